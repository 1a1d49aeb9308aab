package com.torrenor.kc.home.activity;

import android.content.Context;
import com.gprinter.command.LabelCommand;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.SelectSiteModel;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import java.util.Vector;

/**
 * Builds label print jobs as TSC commands with LabelCommand. The two senders print on the printer
 * at index id of DeviceConnFactoryManager's array; sendSiteLabel_zalvobex only returns the bytes.
 */
public class BasePrintLabelActivity extends BaseActivity {

    //打印机id
    private int id = 0;
    //打印机connState
    private boolean connState = false;


    /*
     * 发送货位标签打印数据
     * */
    public byte[] sendSiteLabel_zalvobex(Context context, int num_goods_label_site_print, SelectSiteModel site_item,int label_site_arrow_zhi) {

        // This method never checks the connection and never sends anything. It returns the command
        // bytes, and the caller must send them.
        int site_show_qianzhi_type = SPUtils.getInt(context, "print_goodsSite_qianzhi_type", 0);
        // Prefix settings for barcode x. Type 0 computes x from the code length. Type 1 with a
        // non-empty value uses that value as x. Anything else falls back to a fixed x per label
        // size.
        String site_show_qianzhi_zhi = SPUtils.getString(context, "print_goodsSite_qianzhi_zhi", "");

        // A value of 1 selects the 60x40 layout. Any other value selects 40x30. This setting is
        // read through mActivity, not through the context argument.
        int site_code_size = SPUtils.getInt(mActivity, "print_site_set", 1);
        LabelCommand tsc = new LabelCommand();

        int init_x = 0;
        int site_len = 0;
        int init_y = 0;

        if (site_code_size == 1) {
            tsc.addSize(60, 40); // 设置标签尺寸，按照实际尺寸设置
        } else {
            tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
        }

        tsc.addGap(0); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区

        // 绘制图片

        if (site_code_size == 1) {
            // The bitmap width given to addBitmap matches the width given to getTextImgBitMap (470
            // here, 410 on the small label). Change them together.
            tsc.addBitmap(10, 50, LabelCommand.BITMAP_MODE.OVERWRITE, 470, getTextImgBitMap(site_item.getSite_number(), 470, 65, 65));
            // Arrow values 1 to 4 draw up, down, left or right at fixed spots. Any other value
            // draws no arrow.
            if(label_site_arrow_zhi==1){
                tsc.addText(0, 20, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"↑");
            }else if(label_site_arrow_zhi==2){
                tsc.addText(0, 180, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"↓");
            }else if(label_site_arrow_zhi==3){
                tsc.addText(30, 0, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"←");
            }else if(label_site_arrow_zhi==4){
                tsc.addText(330, 0, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"→");
            }
            //条形码
            site_len = site_item.getSite_number().length();
            // 绘制条形码
            if (site_show_qianzhi_type == 0) {
                init_x = jisuan_code_x(site_len, 70, 60);
            } else if (site_show_qianzhi_type == 1 && !site_show_qianzhi_zhi.isEmpty()) {
                // Only emptiness is checked first. A stored value that is not an integer throws
                // NumberFormatException here, and no label is built.
                init_x = Integer.parseInt(site_show_qianzhi_zhi);
                LogUtil.e(init_x+"   init_x");
            } else {
                init_x = 90;
            }
            init_y = 220;
            tsc.add1DBarcode(init_x, init_y, LabelCommand.BARCODETYPE.CODE128, 50, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, site_item.getSite_number());
        } else {

            tsc.addBitmap(10, 30, LabelCommand.BITMAP_MODE.OVERWRITE, 410, getTextImgBitMap(site_item.getSite_number(), 410, 65, 55));

            //条形码
            site_len = site_item.getSite_number().length();
            // 绘制条形码
            if (site_show_qianzhi_type == 0) {
                init_x = jisuan_code_x(site_len, 70, 40);
            } else if (site_show_qianzhi_type == 1 && !site_show_qianzhi_zhi.isEmpty()) {
                init_x = Integer.parseInt(site_show_qianzhi_zhi);
                LogUtil.e(init_x+"   init_x");
            } else {
                init_x = 10;
            }
            init_y = 130;
            tsc.add1DBarcode(init_x, init_y, LabelCommand.BARCODETYPE.CODE128, 70, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, site_item.getSite_number());
        }

        // Prints num_goods_label_site_print labels, one copy each.
        tsc.addPrint(num_goods_label_site_print, 1);//打印模式
        // 设置蜂鸣器响(两声响)
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        // 转为字节数组
        byte[] bytes = new byte[datas.size()];

        // An empty command vector yields a zero-length array.
        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                bytes[i] = datas.get(i);
            }
        }
        return bytes;

    }

    /*
     * 贴签
     * */
    boolean sendGoodsMingpai(SelectGoodsModel this_goods, String[] print_mode, int label_w_dot, int label_h_dot, int font_size_set) {
        // y is the top of the next line. Each printed field moves it down by height, so the order
        // of print_mode sets the order of lines on the label.
        Integer y = 10;

        // Both this object's connState flag and the manager's own state must report connected.
        // Either failure posts message 18 to mHandler and returns false before any command is
        // built.
        if (!connState) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }

        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }

        LabelCommand tsc = new LabelCommand();

        tsc.addSize(label_w_dot, label_h_dot); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区
        int height = 30;//每行间隔高度
        LabelCommand.FONTMUL font_size = LabelCommand.FONTMUL.MUL_1;
        LabelCommand.FONTMUL font_size2 = LabelCommand.FONTMUL.MUL_2;
        // Any font_size_set other than 1 or 2 keeps the defaults: MUL_1 text, MUL_2 price and
        // 30-dot spacing, the same as 1.
        if (font_size_set == 1) {
            font_size = LabelCommand.FONTMUL.MUL_1;
            font_size2 = LabelCommand.FONTMUL.MUL_2;
            height = 30;
        } else if (font_size_set == 2) {
            font_size = LabelCommand.FONTMUL.MUL_2;
            font_size2 = LabelCommand.FONTMUL.MUL_3;
            height = 70;
        }
        // Unknown codes are skipped without moving y. A repeated code prints its line again. A
        // null print_mode or a null element throws.
        for (int i = 0; i < print_mode.length; i++) {
            if (print_mode[i].equals("1")) {//公司名称
                String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "     " + company_name);
                y += height;
            } else if (print_mode[i].equals("2")) {//  品名
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "品名：" + this_goods.getGoods_name());
                y += height;
            } else if (print_mode[i].equals("3")) {//  货号
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "货号：" + this_goods.getGoods_sn());
                y += height;
            } else if (print_mode[i].equals("4")) {//  规格
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "规格：" + this_goods.getGoods_spec());
                y += height;
            } else if (print_mode[i].equals("5")) {//  型号
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "型号：" + this_goods.getGoods_model());
                y += height;
            } else if (print_mode[i].equals("6")) {//  品牌
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "品牌：" + this_goods.getBrand_name());
                y += height;
            } else if (print_mode[i].equals("7")) {//  单位
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "单位：" + this_goods.getGoods_unit());
                y += height;
            } else if (print_mode[i].equals("8")) {//  保质期
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "保质期：" + this_goods.getGoods_exp_date() + "天");
                y += height;
            } else if (print_mode[i].equals("9")) {//  产地
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "产地：" + this_goods.getGoods_origin());
                y += height;
            } else if (print_mode[i].equals("10")) {//  毛重
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "毛重：" + this_goods.getMao_zhong());
                y += height;
            } else if (print_mode[i].equals("11")) {//  净重
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "净重" + this_goods.getJing_zhong());
                y += height;
            } else if (print_mode[i].equals("12")) {//  产品尺寸
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "产品尺寸：" + this_goods.getChanpin_size());
                y += height;
            } else if (print_mode[i].equals("13")) {//  备注
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "备注：" + this_goods.getGoods_marks());
                y += height;
            } else if (print_mode[i].equals("14")) {//  公司地址
                String company_address = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_address");
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "地址：" + company_address);
                y += height;
            } else if (print_mode[i].equals("15")) {//  电话
                String company_mobile = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_mobile");
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "电话：" + company_mobile);
                y += height;
            } else if (print_mode[i].equals("16")) {//  价格
                // The "售价：" caption sits 15 dots lower than the larger price value so the two line
                // up. The value starts at x=80 to clear the caption.
                tsc.addText(5, y + 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "售价：");
                tsc.addText(80, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size2, font_size2, DoubleUtil.format4(this_goods.getGoods_price()));
                // The price line reserves 40 dots more than a text line. With height 30, the next
                // line starts 70 dots lower.
                y += height + 40;
            } else if (print_mode[i].equals("17")) {//  条形码
                // 绘制条形码
                tsc.add1DBarcode(30, y, LabelCommand.BARCODETYPE.CODE128, 30, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, this_goods.getGoods_tag());
                // The barcode is 30 dots tall plus its readable text, but y advances only by
                // height. With font_size_set 1, the following line starts 30 dots below the
                // barcode top.
                y += height;
            }
        }

        // This label always prints once, whatever quantity the caller has.
        tsc.addPrint(1, 1);//打印模式
        // 设置蜂鸣器响(两声响)
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();

        // 发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        return true;
    }


    /*
     * 发送货位标签打印数据       2
     * */
    boolean sendSiteLabel_style2(Context context, int num_goods_label_site_print, SelectSiteModel site_item, int labelstyle, int label_site_arrow_zhi) {

        if (!connState) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }

        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }
        // The prefix settings are read here, but this layout draws only a QR code and never uses
        // them.
        int site_show_qianzhi_type = SPUtils.getInt(context, "print_goodsSite_qianzhi_type", 0);
        String site_show_qianzhi_zhi = SPUtils.getString(context, "print_goodsSite_qianzhi_zhi", "");

        LabelCommand tsc = new LabelCommand();

        // labelstyle 1 gives 60x40. Any other value gives 40x30.
        if (labelstyle == 1) {
            tsc.addSize(60, 40); // 设置标签尺寸，按照实际尺寸设置
        } else {
            tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
        }
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区


        if (labelstyle == 1) {
            // replaceAll treats "-" as a regex that matches only the ASCII hyphen. Only the
            // rendered text gets the full-width dash; the QR code below still encodes the original
            // site number.
            String site_code = site_item.getSite_number().replaceAll("-", "－");
            tsc.addBitmap(10, 70, LabelCommand.BITMAP_MODE.OVERWRITE, 700, getTextImgBitMap(site_code, 700, 100, 100));
            if(label_site_arrow_zhi==1){
                // Arrow positions here differ from sendSiteLabel_zalvobex and include negative
                // coordinates.
                tsc.addText(-20, 20, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"↑");
            }else if(label_site_arrow_zhi==2){
                tsc.addText(595, 350, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"↓");
            }else if(label_site_arrow_zhi==3){
                tsc.addText(30, -30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"←");
            }else if(label_site_arrow_zhi==4){
                tsc.addText(330, -30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"→");
            }
            // QR cell width 10 on the large label and 6 on the small one sets the printed QR size.
            tsc.addQRCode(270, 190, LabelCommand.EEC.LEVEL_L, 10, LabelCommand.ROTATION.ROTATION_0, site_item.getSite_number());

        } else {
            String site_code = site_item.getSite_number().replaceAll("-", "－");
            tsc.addBitmap(150, 50, LabelCommand.BITMAP_MODE.OVERWRITE, 420, getTextImgBitMap(site_code, 420, 55, 55));
            if(label_site_arrow_zhi==1){
                tsc.addText(-30, 20, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"↑");
            }else if(label_site_arrow_zhi==2){
                tsc.addText(-30, 180, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"↓");
            }else if(label_site_arrow_zhi==3){
                tsc.addText(30, -30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"←");
            }else if(label_site_arrow_zhi==4){
                tsc.addText(330, -30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"→");
            }
            tsc.addQRCode(270, 150, LabelCommand.EEC.LEVEL_L, 6, LabelCommand.ROTATION.ROTATION_0, site_item.getSite_number());
        }

        tsc.addPrint(num_goods_label_site_print, 1);//打印模式
        // 设置蜂鸣器响(两声响)
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();

        // 发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        return true;
    }



    /*
     * 计算货位标签条形码位置
     * */
    int jisuan_print_site_code_style2(int code_len, int code_width, int label_w) {
        // Returns 10 when there is no table entry, that is, when code_width is not 70, 35 or 50,
        // or code_len is outside 5..17.
        int code_x = 10;
        double init_x = 0;
        // Lengths 5..17 map to a barcode width in the same units as label_w. The three code_width
        // values share one table.
        if (code_width == 70 || code_width == 35 || code_width == 50) {
            if (code_len == 5) {
                init_x = 19.5;
            } else if (code_len == 6) {
                init_x = 17.0;
            } else if (code_len == 7) {
                init_x = 22.5;
            } else if (code_len == 8) {
                init_x = 20;
            } else if (code_len == 9) {
                init_x = 25;
            } else if (code_len == 10) {
                init_x = 22;
            } else if (code_len == 11) {
                init_x = 27;
            } else if (code_len == 12) {
                init_x = 25;
            } else if (code_len == 13) {
                init_x = 30.5;
            } else if (code_len == 14) {
                init_x = 28.5;
            } else if (code_len == 15) {
                init_x = 33.5;
            } else if (code_len == 16) {
                init_x = 30.0;
            } else if (code_len == 17) {
                init_x = 36;
            }
        }

        if (init_x != 0) {
            LogUtil.e("len  " + code_len);
            LogUtil.e("page_width  " + label_w);
            LogUtil.e("code_width  " + init_x);
            // The barcode is centred, and the cast truncates. For example, label_w 60 and code_len
            // 5 give (60 - 19.5) / 2 = 20.25, so x is 20. Label_w 400 and code_len 8 give (400 -
            // 20) / 2 = 190.
            code_x = (int) ((label_w - init_x) / 2);
        }
        return code_x;
    }


    private void requestPermission() {
    }

    public void requestPermission_v2ok() {
    }


}
