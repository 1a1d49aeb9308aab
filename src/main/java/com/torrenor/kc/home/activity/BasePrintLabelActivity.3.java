package com.torrenor.kc.home.activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import com.gprinter.command.LabelCommand;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.SelectSiteModel;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.print.PrinterCommand;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.SPUtils;

import java.math.BigDecimal;
import java.util.Vector;

//继承BaseActivity
public class BasePrintLabelActivity extends BaseActivity {

    /**
     * Gate checked before every print. Both it and the manager slot at index id must be connected.
     */
    private boolean connState = false;
    /**
     * Index into DeviceConnFactoryManager's array. Every method here talks to this single slot.
     */
    private int id = 0;

    /*不干胶商品标签20*10
     @param i         份数
     @param type      标签类型 2 使用暗码, 3 使用第二暗码, 其他使用条码
     @param items     商品详情
     */
    boolean sendLabel_20_10(Context mContext, int address, int i, int type, SelectGoodsModel items) {
        // Prints one 20x10 mm label with the goods name as a bitmap and a barcode from the code
        // picked by type. Returns false and posts message 18 when not connected, or message 8 when
        // the printer is not in TSC mode.
        int print_qianzhi_type = SPUtils.getInt(mContext, "print_qianzhi_type", 0);
        int print_style_type = SPUtils.getInt(mContext, "print_style_type", 0);
        String print_qianzhi_zhi = SPUtils.getString(mContext, "print_qianzhi_zhi", "");


        String gs = "";
        if (items.getGoods_spec() != null && !items.getGoods_spec().equals("")) {
            gs = items.getGoods_spec() + " ";
        }
        if (items.getGoods_model() != null && !items.getGoods_model().equals("")) {
            gs = gs + items.getGoods_model();
        }


        String print_tag = items.getGoods_tag();

        if (type == 2) {
            print_tag = items.getGoods_sub_tag();
        }

        if (type == 3) {
            print_tag = items.getGoods_sub_tag2();
        }

        // An empty code counts as success: nothing is printed and no message is sent, so batch
        // callers move on to the next item. print_tag must not be null here, or trim throws.
        if (print_tag.trim().equals("")) {
            return true;
        }

        // Only when goods_tag_ds is not "1" are the *_print fields filled in, and they are written
        // onto the caller's model. When it is "1", the caller must already have set
        // goods_name_print, or the name bitmap below gets no text.
        if (!items.getGoods_tag_ds().equals("1")) {
            items.setGoods_tag_remarks(print_tag);
            items.setGoods_name_print(items.getGoods_name());
            items.setGoods_model_print(gs);
            items.setGoods_spec_print("");
            items.setGoods_tag_remarks_print(print_tag);
        }

        String goods_name = items.getGoods_name().replaceAll("\"", "");

        //判断打印机连接状态
        if (!connState) {
            // Message 18 is posted on both connection failures below. Both the local flag and the
            // manager's slot must report connected.
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null)
                || (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }
        //TSC  判断指令模式
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
            //初始化指令系统
            LabelCommand tsc = new LabelCommand();
            //设置打印宽度  mm
            tsc.addSize(20, 10);
            //设置打印间隙 mm
            tsc.addGap(2);
            //设置打印方向 正向打印
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            //启用打印机检查打印机功能
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            //设置原点
            tsc.addReference(0, 0);
            //撕纸模式开
            tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
            //清除打印缓冲区
            tsc.addCls();

            //计算 字符串 全等高计算
            tsc.addBitmap(5, 5, LabelCommand.BITMAP_MODE.OVERWRITE, 150, getTextChangeBitMap(items.getGoods_name_print(), 150, 2, 20, 16));

            //绘制条形码
            if (print_tag.length() == 13) {
                // The choice rests on length only. A 13-character code goes out as EAN13 even if
                // it is not all digits, and any other length goes out as CODE128.
                tsc.add1DBarcode(10, 50, LabelCommand.BARCODETYPE.EAN13, 12, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, 1, 1, print_tag);
            }
            //绘制 一维条形码
            else {
                tsc.add1DBarcode(10, 50, LabelCommand.BARCODETYPE.CODE128, 12, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, 1, 1, print_tag);
            }

            //打印标签
            tsc.addPrint(i, 1);
            //打印标签后 蜂鸣器响
            tsc.addSound(2, 100);
            //打开钱箱
            tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
            Vector<Byte> datas = tsc.getCommand();
            //发送数据
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                return false;
            }
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
            return true;
        } else {
            //提示 指令不支持
            mHandler.obtainMessage(8).sendToTarget();
            return false;
        }
    }


    /*70*38不干胶价格标签 */
    boolean sendPriceLabel_40_30(int address, int i, int type, SelectGoodsModel items) {
        // Prints a 70x38 mm price label whose price field is chosen by type 0 to 6. Coordinates
        // are in printer dots, not mm.
        String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
        String goods_price_str = "";
        if (type == 0) {
            goods_price_str = items.getGoods_price();
        } else if (type == 1) {
            goods_price_str = items.getGoods_price1()+"";
        } else if (type == 2) {
            goods_price_str = items.getGoods_price2()+"";
        } else if (type == 3) {
            goods_price_str = items.getGoods_price3()+"";
        } else if (type == 4) {
            goods_price_str = items.getGoods_price4()+"";
        } else if (type == 5) {
            goods_price_str = items.getGoods_price5()+"";
        } else if (type == 6) {
            goods_price_str = items.getGoods_price6()+"";
        }

        // new BigDecimal("") would throw, so an empty price is mapped to a numeric zero first. Any
        // other text that is not a number still throws NumberFormatException below.
        if(goods_price_str.equals("0.0000")||goods_price_str.equals("")){
            goods_price_str = "0.00";
        }

        //去掉多余的小数位
        BigDecimal bigDecimal = new BigDecimal(goods_price_str);
        // Trim trailing zeros down to no fewer than two decimals, and only when nothing beyond the
        // third decimal is lost. compareTo ignores scale, so "12.5000" becomes 12.500 and then
        // 12.50, "12.3450" stops at 12.345, and "12.34567" fails the first test and prints
        // unchanged.
        BigDecimal decimal = bigDecimal.setScale(3, BigDecimal.ROUND_DOWN);
        if (decimal.compareTo(bigDecimal) == 0) {
            BigDecimal decimal2 = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
            if (decimal2.compareTo(bigDecimal) == 0) {
                bigDecimal = decimal2;
            } else {
                bigDecimal = decimal;
            }
        }

        goods_price_str = bigDecimal.toString();

        // Every zero price, whether "0", "0.0000" or a type outside 0 to 6, ends up as "0.00" here
        // and prints as blank. The "/元" suffix is still printed.
        if(goods_price_str.equals("0.00")){
            goods_price_str = "";
        }

        //判断打印机连接状态
        if (!connState) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null)
                || (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }
        //初始化指令系统
        LabelCommand tsc = new LabelCommand();
        //设置打印宽度  mm
        tsc.addSize(70, 38);
        //设置打印间隙 mm
        tsc.addGap(2);
        //设置打印方向 反向打印
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        //启用打印机检查打印机功能
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        //设置原点
        tsc.addReference(0, 0);
        //撕纸模式开
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        //清除打印缓冲区
        tsc.addCls();
        //绘制字符串
        tsc.addText(20, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, company_name);

        tsc.addText(100, 82, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, items.getGoods_name());

        tsc.addText(80, 132, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, items.getGoods_origin());
        tsc.addText(210, 132, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, items.getGoods_unit());
        tsc.addText(80, 170, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, items.getGoods_spec());

        // Both branches encode goods_tag in the barcode. Only the text line above it differs:
        // remarks_print when goods_tag_ds is "1", the raw goods_tag otherwise. goods_tag_ds must
        // not be null.
        if (items.getGoods_tag_ds().equals("1")) {
            tsc.addText(70, 200, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, items.getGoods_tag_remarks_print());

            if (items.getGoods_tag().length() == 13) {
                tsc.add1DBarcode(30, 230, LabelCommand.BARCODETYPE.EAN13, 30, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, items.getGoods_tag());
            }
            //绘制 一维条形码
            else {
                tsc.add1DBarcode(30, 230, LabelCommand.BARCODETYPE.CODE128, 30, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, items.getGoods_tag());
            }
        } else {
            tsc.addText(70, 200, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, items.getGoods_tag());

            if (items.getGoods_tag().length() == 13) {
                tsc.add1DBarcode(30, 230, LabelCommand.BARCODETYPE.EAN13, 30, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, items.getGoods_tag());
            }
            //绘制 一维条形码
            else {
                tsc.add1DBarcode(30, 230, LabelCommand.BARCODETYPE.CODE128, 30, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, items.getGoods_tag());
            }
        }

        tsc.addText(350, 180, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goods_price_str);

        tsc.addText(490, 240, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "/元");
        //打印标签
        tsc.addPrint(i, 1);
        //打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        //打开钱箱
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        return true;
    }


    /*货架标签二维码*/
    boolean sendSiteLabel_40_30(String num, int type, int i, String company, String address) {
        //判断打印机连接状态
        if (!connState) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null)
                || (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }
        //初始化指令系统
        LabelCommand tsc = new LabelCommand();
        //设置打印宽度  mm
        tsc.addSize(40, 30);
        //设置打印间隙 mm
        tsc.addGap(2);
        //设置打印方向 正向打印
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        //启用打印机检查打印机功能
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        //设置原点
        tsc.addReference(0, 0);
        //撕纸模式开
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        //清除打印缓冲区
        tsc.addCls();

        //绘制 汉字
        tsc.addText(10, 20, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_4, LabelCommand.FONTMUL.MUL_4, company);

        //绘制条形码CODE128条形码
        if (type == 1) {
            // Type 1 prints a CODE128 barcode with readable text and type 2 prints a QR code. Any
            // other type prints the company name only.
            tsc.add1DBarcode(10, 120, LabelCommand.BARCODETYPE.CODE128, 50, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, num);
        }
        //绘制二维码
        if (type == 2) {
            tsc.addQRCode(80, 120, LabelCommand.EEC.LEVEL_L, 4, LabelCommand.ROTATION.ROTATION_0, num);
        }

        //打印标签
        tsc.addPrint(i, 1);
        //打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        //打开钱箱
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        return true;
    }




    /*货架号标签60*40*/
    boolean sendSiteLabel_60_40(Context mContext, int i, SelectSiteModel items, int type) {
        //判断打印机连接状态
        if (!connState) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null)
                || (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }

        int print_goodsSite_qianzhi_type = SPUtils.getInt(mContext, "print_goodsSite_qianzhi_type", 0);
        String print_goodsSite_qianzhi_zhi = SPUtils.getString(mContext, "print_goodsSite_qianzhi_zhi", "");

        LabelCommand tsc = new LabelCommand();
        //设置打印宽度  mm
        tsc.addSize(60, 40);
        //设置打印间隙 mm
        tsc.addGap(2);
        //设置打印方向 正向打印
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        //启用打印机检查打印机功能
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        //设置原点
        tsc.addReference(0, 0);
        //撕纸模式开
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        //清除打印缓冲区
        tsc.addCls();

        //绘制 汉字
        tsc.addBitmap(10, 40, LabelCommand.BITMAP_MODE.OVERWRITE, 470, getTextImgBitMap(items.getSite_number(), 470, 65, 65));

        // Type 1 to 4 picks an arrow. Any other value prints no arrow. Negative coordinates are
        // passed to the printer as given.
        if (type == 1) {
            tsc.addText(-30, 20, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5, "↑");
        } else if (type == 2) {
            tsc.addText(-30, 180, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5, "↓");
        } else if (type == 3) {
            tsc.addText(30, -30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5, "←");
        } else if (type == 4) {
            tsc.addText(330, -30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5, "→");
        }


        //绘制 二维码**6
        tsc.addQRCode(180, 120, LabelCommand.EEC.LEVEL_L, 6, LabelCommand.ROTATION.ROTATION_0, items.getSite_number());
        //打印标签
        tsc.addPrint(i, 1);
        //打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        //打开钱箱
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        return true;
    }

    /*货架号标签40*30*/

    boolean sendSiteLabel_40_30(Context mContext, int i, SelectSiteModel items) {
        //判断打印机连接状态
        if (!connState) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null)
                || (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }

        int print_goodsSite_qianzhi_type = SPUtils.getInt(mContext, "print_goodsSite_qianzhi_type", 0);
        String print_goodsSite_qianzhi_zhi = SPUtils.getString(mContext, "print_goodsSite_qianzhi_zhi", "");

        LabelCommand tsc = new LabelCommand();
        //设置打印宽度  mm
        tsc.addSize(40, 30);
        //设置打印间隙 mm
        tsc.addGap(2);
        //设置打印方向 正向打印
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        //启用打印机检查打印机功能
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        //设置原点
        tsc.addReference(0, 0);
        //撕纸模式开
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        //清除打印缓冲区
        tsc.addCls();

        //绘制 汉字
        tsc.addBitmap(10, 20, LabelCommand.BITMAP_MODE.OVERWRITE, 350, getTextImgBitMap(items.getSite_number(), 350, 55, 35));

        //绘制 二维码**4
        tsc.addQRCode(120, 80, LabelCommand.EEC.LEVEL_L, 4, LabelCommand.ROTATION.ROTATION_0, items.getSite_number());
        //打印标签
        tsc.addPrint(i, 1);
        //打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        //打开钱箱
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        return true;
    }


    /*生成 汉字 图片*/
    public Bitmap getTextImgBitMap(String content, int width, int height, int textSize) {
        // Draws content centred on a white bitmap of exactly width x height and wraps at width
        // minus 8. Lines that do not fit the height are clipped. With 350x55 at size 35, only
        // about one line shows.
        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.white));
        mCanvas.drawRect(new RectF(0, 0, width, height), mPaint);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        StaticLayout layout = new StaticLayout(content, textPaint, mBitmap.getWidth() - 8,
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        mCanvas.translate(0, 0f);

        layout.draw(mCanvas);
        return mBitmap;
    }


    /*标签 字符串 换行计算高度*/
    public Bitmap getTextChangeBitMap(String content, int width, int row, int h, int textSize) {
        // Bitmap height is row times h, for example 2 x 20 = 40 px. Text is wrapped at width minus
        // 8 and centred, and anything below that height is clipped.
        int height = row * h;
        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.white));
        mCanvas.drawRect(new RectF(0, 0, width, height), mPaint);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        StaticLayout layout = new StaticLayout(content, textPaint, mBitmap.getWidth() - 8,
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        mCanvas.translate(0, 0f);

        layout.draw(mCanvas);
        return mBitmap;
    }

}
