package com.torrenor.kc.home.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import com.gprinter.command.LabelCommand;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.print.PrinterCommand;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import java.util.Vector;

// Label-printing routines that build and send TSC label commands for several label sizes.
public class BasePrintLabelActivity extends BaseActivity {
    /**
     * Index into the DeviceConnFactoryManager array for the printer that every sendLabel_* routine
     * sends to.
     */
    private int id = 0;
    /**
     * Must be true before anything prints. While it is false, every sendLabel_* routine posts
     * message 18 and returns false.
     */
    private boolean connState = false;

    /**
     * Renders str as centred text for addBitmap. wordCount is the text size in pixels and lineSize
     * is the bitmap height.
     */
    public Bitmap getNewBitMap(String str, int lineSize,int wordCount){
        // The bitmap is a fixed 200 px wide and lineSize tall, so text past that height is cut
        // off. For example, a 60 px bitmap at text size 20 holds about two lines, and a 28 px one
        // holds one.
        Bitmap newBitmap = Bitmap.createBitmap(200, lineSize, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(newBitmap);

        // 创建画笔
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // A new bitmap starts fully transparent, so it is filled white before the text is drawn.
        paint.setColor(getResources().getColor(R.color.white));

        // 白色背景
        canvas.drawRect(new RectF(0, 0, 200, lineSize), paint);

        final TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        // Anti-aliasing is off so glyph pixels are plain black or white, with no grey edges.
        textPaint.setAntiAlias(false);
        textPaint.setTextSize(wordCount);

        // 文字居中排版，宽度为图片宽度减去8
        StaticLayout layout = new StaticLayout(str, textPaint, newBitmap.getWidth() - 8,
                Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);

        float textX = 0;

        float textY = 0;

        // The origin stays at the top-left, so the first text line starts at y 0 of the bitmap.
        canvas.translate(textX, textY);
        layout.draw(canvas);

        return newBitmap;
    }

    /**
     * Prints labelNum copies of one 40 x 30 mm goods label. isAddCode 1 adds a barcode, 2 adds a
     * QR code, and any other value adds neither. Returns true when the command was sent or the tag
     * is blank, and false otherwise.
     */
    boolean sendLabel_40_30(Context context,int isAddCode,int labelNum,int tagType,SelectGoodsModel bean) {
        int print_qianzhi_type = SPUtils.getInt(context,"print_qianzhi_type",0);
        int print_style_type = SPUtils.getInt(context,"print_style_type",0);
        String print_qianzhi_zhi = SPUtils.getString(context,"print_qianzhi_zhi","");
        // Joins spec and model with one space. For example, spec "500ml" and model "A1" give
        // "500ml A1", spec alone gives "500ml " with a trailing space, and model alone gives "A1".
        String goods_model_temp = "";
        if(bean.getGoods_spec()!=null && !bean.getGoods_spec().equals("")){
            goods_model_temp =  bean.getGoods_spec()+" ";
        }
        if(bean.getGoods_model()!=null && !bean.getGoods_model().equals("")){
            goods_model_temp =  goods_model_temp+bean.getGoods_model();
        }

        // tagType 2 and 3 pick the sub tags. Any other value prints the main tag.
        String goods_tag = bean.getGoods_tag();
        if(tagType == 2){
            goods_tag = bean.getGoods_sub_tag();
        }
        if(tagType == 3){
            goods_tag = bean.getGoods_sub_tag2();
        }

        // The selected tag must be non-null. A blank tag skips the label but returns true, so the
        // caller counts it as handled rather than as a printer failure.
        if(goods_tag.trim().equals("")){
            return true;
        }

        // Unless Goods_tag_ds is "1", the print fields on the bean are overwritten with defaults,
        // and the bean keeps these values after the call. With the defaults, the line under the
        // barcode repeats the tag text and the spec line is empty.
        if(!bean.getGoods_tag_ds().equals("1")){
            bean.setGoods_tag_remarks(goods_tag);
            bean.setGoods_name_print(bean.getGoods_name());
            bean.setGoods_model_print(goods_model_temp);
            bean.setGoods_spec_print("");
            bean.setGoods_tag_remarks_print(goods_tag);
        }

        if (!connState) {
            mHandler.obtainMessage(18).sendToTarget(); // 打印机未连接
        } else {
            // Both checks are needed, because connState alone does not show that slot id holds a
            // live connection.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                mHandler.obtainMessage(18).sendToTarget(); // 打印机未连接
                return false;
            }
            // Only TSC mode takes these label commands. Any other command mode gets message 8
            // instead.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                LabelCommand tsc = new LabelCommand();
                // TSC SIZE and GAP are in millimetres: a 40 x 30 mm label with a 2 mm gap.
                tsc.addSize(40, 30); // 标签尺寸宽x高
                tsc.addGap(2); // 标签间隙,如无间隙和间距则填写0
                tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
                tsc.addReference(0, 0); // 设置原点坐标
                tsc.addTear(LabelCommand.RESPONSE_MODE.ON);// 撕纸模式开启
                // CLS empties the image buffer, so the setup commands come before it and every
                // drawing command after it.
                tsc.addCls();// 清除打印缓冲区

                // Style 0 puts a 70-dot barcode at y 125, and style 1 a 35-dot barcode at y 160.
                // Any other style adds no content, only the setup and print commands.
                if(print_style_type == 0){
                    tsc.addBitmap(10, 10, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_name_print(),60,20));
                    tsc.addBitmap(10, 80, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_model_print(),28,20));
                    tsc.addBitmap(10, 115, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_spec_print(),28,20));

                    if (isAddCode == 1) {
                        int init_x = 35;
                        // Type 0 derives the x position from the tag length. Type 1 uses the
                        // stored offset. Any other type keeps 35.
                        if(print_qianzhi_type == 0){
                            init_x = jisuan_code_x(goods_tag.length(),70,40);

                        }else if(print_qianzhi_type == 1){
                            if(!print_qianzhi_zhi.isEmpty()){
                                // The stored offset is parsed as a plain integer. A non-numeric
                                // value throws NumberFormatException and nothing is printed.
                                init_x = Integer.parseInt(print_qianzhi_zhi);
                                LogUtil.e(init_x + "   init_x");
                            }else{
                                init_x = 35;
                            }


                        }
                        if(TextUtils.isEmpty(bean.getGoods_tag_remarks_print())){
                            //TSC打印机 0 90表示旋转的角度
                            if (goods_tag.length() == 13) {
                                tsc.add1DBarcode(init_x, 125, LabelCommand.BARCODETYPE.EAN13,70, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }else{
                                tsc.add1DBarcode(init_x, 125, LabelCommand.BARCODETYPE.CODE128,70, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }
                        }else{
                            if (goods_tag.length() == 13) {
                                tsc.add1DBarcode(init_x, 125, LabelCommand.BARCODETYPE.EAN13,70, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }else{
                                tsc.add1DBarcode(init_x, 125, LabelCommand.BARCODETYPE.CODE128,70, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }
                            // The remark sits at y 195, the barcode top 125 plus its height 70, so
                            // it starts right below the bars.
                            tsc.addBitmap(10, 195, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_tag_remarks_print(),28,20));
                        }
                    }else if(isAddCode == 2){
                        // QR code at (80, 115), error level L, cell width 6. No remark line is
                        // printed with it.
                        tsc.addQRCode(80,115, LabelCommand.EEC.LEVEL_L,6, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                    }
                }else if(print_style_type == 1){
                    tsc.addBitmap(10, 10, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_name_print(),60,20));
                    tsc.addBitmap(10, 80, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_model_print(),28,20));
                    tsc.addBitmap(10, 115, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_spec_print(),28,20));

                    if (isAddCode == 1) {
                        int init_x = 35;
                        if(print_qianzhi_type == 0){
                            // The last-but-one argument equals this style's barcode height, 35,
                            // just as style 0 passes 70.
                            init_x = jisuan_code_x(goods_tag.length(),35,40);

                        }else if(print_qianzhi_type == 1){
                            // An empty stored offset keeps the default of 35.
                            if(!print_qianzhi_zhi.isEmpty()){
                                init_x = Integer.parseInt(print_qianzhi_zhi);
                            }


                        }
                        if(TextUtils.isEmpty(bean.getGoods_tag_remarks_print())){
                            //TSC打印机 0 90表示旋转的角度
                            if (goods_tag.length() == 13) {
                                tsc.add1DBarcode(init_x, 160, LabelCommand.BARCODETYPE.EAN13,35, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }else{
                                tsc.add1DBarcode(init_x, 160, LabelCommand.BARCODETYPE.CODE128,35, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }
                        }else{
                            if (goods_tag.length() == 13) {
                                tsc.add1DBarcode(init_x, 160, LabelCommand.BARCODETYPE.EAN13,35, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }else{
                                tsc.add1DBarcode(init_x, 160, LabelCommand.BARCODETYPE.CODE128,35, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }

                            tsc.addBitmap(10, 190, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_tag_remarks_print(),28,20));
                        }
                    }else if(isAddCode == 2){
                        tsc.addQRCode(80,115, LabelCommand.EEC.LEVEL_L,6, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                    }
                }



                // labelNum sets, one copy each.
                tsc.addPrint(labelNum, 1); // 打印标签
                tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
                tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
                Vector<Byte> datas = tsc.getCommand(); // 发送数据

                // The slot is read again just before sending. If it has been cleared since the
                // checks above, the built command is dropped and false is returned.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    return false;
                }

                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);


                return true;
            } else {
                mHandler.obtainMessage(8).sendToTarget(); // 非TSC指令模式
                return false;
            }
        }

        // Reached only when connState is false, after the not-connected message has been posted.
        return false;
    }

    /**
     * Prints a 30 x 15 mm label with the name, a barcode and the remark line. isAddCode,
     * print_style_type and the offset preferences are not consulted here, so a barcode always
     * prints. Returns true when sent or when the tag is blank.
     */
    boolean sendLabel_30_15(Context context,int isAddCode,int labelNum,int tagType,SelectGoodsModel bean) {
        int print_qianzhi_type = SPUtils.getInt(context,"print_qianzhi_type",0);
        int print_style_type = SPUtils.getInt(context,"print_style_type",0);
        String print_qianzhi_zhi = SPUtils.getString(context,"print_qianzhi_zhi","");
        String goods_model_temp = "";
        if(bean.getGoods_spec()!=null && !bean.getGoods_spec().equals("")){
            goods_model_temp =  bean.getGoods_spec()+" ";
        }
        if(bean.getGoods_model()!=null && !bean.getGoods_model().equals("")){
            goods_model_temp =  goods_model_temp+bean.getGoods_model();
        }

        String goods_tag = bean.getGoods_tag();
        if(tagType == 2){
            goods_tag = bean.getGoods_sub_tag();
        }
        if(tagType == 3){
            goods_tag = bean.getGoods_sub_tag2();
        }

        if(goods_tag.trim().equals("")){
            return true;
        }

        if(!bean.getGoods_tag_ds().equals("1")){
            bean.setGoods_tag_remarks(goods_tag);
            bean.setGoods_name_print(bean.getGoods_name());
            bean.setGoods_model_print(goods_model_temp);
            bean.setGoods_spec_print("");
            bean.setGoods_tag_remarks_print(goods_tag);
        }

        String name = bean.getGoods_name().replaceAll("\"","");;

        if (!connState) {
            mHandler.obtainMessage(18).sendToTarget(); // 打印机未连接
        } else {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                mHandler.obtainMessage(18).sendToTarget(); // 打印机未连接
                return false;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                LabelCommand tsc = new LabelCommand();
                tsc.addSize(30, 15); // 标签尺寸宽x高
                tsc.addGap(2); // 标签间隙,如无间隙和间距则填写0
                tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
                tsc.addReference(0, 0); // 设置原点坐标
                tsc.addTear(LabelCommand.RESPONSE_MODE.ON);// 撕纸模式开启
                tsc.addCls();// 清除打印缓冲区


                tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE,240 , getTextChangeBitMap(bean.getGoods_name_print(),240,2,30,24));

                //TSC打印机 0 90表示旋转的角度
                if (goods_tag.length() == 13) {
                    tsc.add1DBarcode(65, 70, LabelCommand.BARCODETYPE.EAN13,12, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,1,1,goods_tag);
                }else{
                    tsc.add1DBarcode(65, 70, LabelCommand.BARCODETYPE.CODE128,12, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,1,1,goods_tag);
                }
                tsc.addBitmap(5, 85, LabelCommand.BITMAP_MODE.OVERWRITE,240 , getTextChangeBitMap(bean.getGoods_tag_remarks_print(),240,1,30,24));



                tsc.addPrint(labelNum, 1); // 打印标签
                tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
                tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
                Vector<Byte> datas = tsc.getCommand(); // 发送数据

                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    return false;
                }

                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);


                return true;
            } else {
                mHandler.obtainMessage(8).sendToTarget(); // 非TSC指令模式
                return false;
            }
        }

        return false;
    }

    /**
     * Prints a 30 x 20 mm label with the same layout as 30 x 15, but with a taller barcode at y 85
     * and the remark at y 120. isAddCode and the style preferences are not used, so a barcode
     * always prints.
     */
    boolean sendLabel_30_20(Context context,int isAddCode,int labelNum,int tagType,SelectGoodsModel bean) {
        int print_qianzhi_type = SPUtils.getInt(context,"print_qianzhi_type",0);
        int print_style_type = SPUtils.getInt(context,"print_style_type",0);
        String print_qianzhi_zhi = SPUtils.getString(context,"print_qianzhi_zhi","");
        String goods_model_temp = "";
        if(bean.getGoods_spec()!=null && !bean.getGoods_spec().equals("")){
            goods_model_temp =  bean.getGoods_spec()+" ";
        }
        if(bean.getGoods_model()!=null && !bean.getGoods_model().equals("")){
            goods_model_temp =  goods_model_temp+bean.getGoods_model();
        }

        String goods_tag = bean.getGoods_tag();
        if(tagType == 2){
            goods_tag = bean.getGoods_sub_tag();
        }
        if(tagType == 3){
            goods_tag = bean.getGoods_sub_tag2();
        }

        if(goods_tag.trim().equals("")){
            return true;
        }

        if(!bean.getGoods_tag_ds().equals("1")){
            bean.setGoods_tag_remarks(goods_tag);
            bean.setGoods_name_print(bean.getGoods_name());
            bean.setGoods_model_print(goods_model_temp);
            bean.setGoods_spec_print("");
            bean.setGoods_tag_remarks_print(goods_tag);
        }

        String name = bean.getGoods_name().replaceAll("\"","");;

        if (!connState) {
            mHandler.obtainMessage(18).sendToTarget(); // 打印机未连接
        } else {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                mHandler.obtainMessage(18).sendToTarget(); // 打印机未连接
                return false;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                LabelCommand tsc = new LabelCommand();
                tsc.addSize(30, 20); // 标签尺寸宽x高
                tsc.addGap(2); // 标签间隙,如无间隙和间距则填写0
                tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
                tsc.addReference(0, 0); // 设置原点坐标
                tsc.addTear(LabelCommand.RESPONSE_MODE.ON);// 撕纸模式开启
                tsc.addCls();// 清除打印缓冲区


                tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE,240 , getTextChangeBitMap(bean.getGoods_name_print(),240,2,30,24));

                //TSC打印机 0 90表示旋转的角度
                if (goods_tag.length() == 13) {
                    // Here the trailing bar arguments are 2,2, where the smaller labels pass 1,1.
                    tsc.add1DBarcode(20, 85, LabelCommand.BARCODETYPE.EAN13,30, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,2,2,goods_tag);
                }else{
                    tsc.add1DBarcode(20, 85, LabelCommand.BARCODETYPE.CODE128,30, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,2,2,goods_tag);
                }
                tsc.addBitmap(5, 120, LabelCommand.BITMAP_MODE.OVERWRITE,240 , getTextChangeBitMap(bean.getGoods_tag_remarks_print(),240,1,30,24));



                tsc.addPrint(labelNum, 1); // 打印标签
                tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
                tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
                Vector<Byte> datas = tsc.getCommand(); // 发送数据

                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    return false;
                }

                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);


                return true;
            } else {
                mHandler.obtainMessage(8).sendToTarget(); // 非TSC指令模式
                return false;
            }
        }

        return false;
    }

    /**
     * Prints a 25 x 15 mm label. Unlike the 30 mm sizes, it adds the model line at y 55 between
     * the name and the barcode. isAddCode and the style preferences are not used.
     */
    boolean sendLabel_25_15(Context context,int isAddCode,int labelNum,int tagType,SelectGoodsModel bean) {
        int print_qianzhi_type = SPUtils.getInt(context,"print_qianzhi_type",0);
        int print_style_type = SPUtils.getInt(context,"print_style_type",0);
        String print_qianzhi_zhi = SPUtils.getString(context,"print_qianzhi_zhi","");
        String goods_model_temp = "";
        if(bean.getGoods_spec()!=null && !bean.getGoods_spec().equals("")){
            goods_model_temp =  bean.getGoods_spec()+" ";
        }
        if(bean.getGoods_model()!=null && !bean.getGoods_model().equals("")){
            goods_model_temp =  goods_model_temp+bean.getGoods_model();
        }

        String goods_tag = bean.getGoods_tag();
        if(tagType == 2){
            goods_tag = bean.getGoods_sub_tag();
        }
        if(tagType == 3){
            goods_tag = bean.getGoods_sub_tag2();
        }

        if(goods_tag.trim().equals("")){
            return true;
        }

        if(!bean.getGoods_tag_ds().equals("1")){
            bean.setGoods_tag_remarks(goods_tag);
            bean.setGoods_name_print(bean.getGoods_name());
            bean.setGoods_model_print(goods_model_temp);
            bean.setGoods_spec_print("");
            bean.setGoods_tag_remarks_print(goods_tag);
        }

        String name = bean.getGoods_name().replaceAll("\"","");;

        if (!connState) {
            mHandler.obtainMessage(18).sendToTarget(); // 打印机未连接
        } else {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                mHandler.obtainMessage(18).sendToTarget(); // 打印机未连接
                return false;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                LabelCommand tsc = new LabelCommand();
                tsc.addSize(25, 15); // 标签尺寸宽x高
                tsc.addGap(2); // 标签间隙,如无间隙和间距则填写0
                tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
                tsc.addReference(0, 0); // 设置原点坐标
                tsc.addTear(LabelCommand.RESPONSE_MODE.ON);// 撕纸模式开启
                tsc.addCls();// 清除打印缓冲区


                tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE,190 , getTextChangeBitMap(bean.getGoods_name_print(),190,2,25,20));
                // With the default print fields, this line shows the joined spec and model text.
                tsc.addBitmap(5, 55, LabelCommand.BITMAP_MODE.OVERWRITE,190 , getTextChangeBitMap(bean.getGoods_model_print(),190,1,25,20));


                //TSC打印机 0 90表示旋转的角度
                if (goods_tag.length() == 13) {
                    tsc.add1DBarcode(40, 80, LabelCommand.BARCODETYPE.EAN13,12, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,1,1,goods_tag);
                }else{
                    tsc.add1DBarcode(40, 80, LabelCommand.BARCODETYPE.CODE128,12, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,1,1,goods_tag);
                }
                tsc.addBitmap(5, 93, LabelCommand.BITMAP_MODE.OVERWRITE,190 , getTextChangeBitMap(bean.getGoods_tag_remarks_print(),190,1,25,20));



                tsc.addPrint(labelNum, 1); // 打印标签
                tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
                tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
                Vector<Byte> datas = tsc.getCommand(); // 发送数据

                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    return false;
                }

                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);


                return true;
            } else {
                mHandler.obtainMessage(8).sendToTarget(); // 非TSC指令模式
                return false;
            }
        }

        return false;
    }



}
