package com.torrenor.kc.home.activity;

import android.graphics.Bitmap;

import com.gprinter.command.LabelCommand;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.SPUtils;
import java.util.Vector;

/**
 * Base activity that builds label printer command bytes. It relies on the inherited mActivity and
 * getTextImgBitMap.
 */
public class BasePrintLabelActivity extends BaseActivity {

    // 箱唛清单标签：按 "xiangma_set" 选择的尺寸生成打印指令，未知尺寸返回空数组
    public byte[] sendLogisticsLabel_xiangma_zalvobex_qingdan() {
        // A new command object is created per call, so no commands carry over between labels.
        LabelCommand tsc = new LabelCommand();
        // When the setting has never been saved, 3 is used, which gives the 70x70 layout.
        int xiangma_set = SPUtils.getInt(mActivity, "xiangma_set",3);
        if (xiangma_set==1){
            tsc.addSize(80,60); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==2){
            tsc.addSize(70,60); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==3){
            tsc.addSize(70,70); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==4){
            tsc.addSize(70,80); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==5){
            tsc.addSize(70,90); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==6){
            tsc.addSize(70,40); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==7){
            tsc.addSize(70,50); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==8){
            tsc.addSize(80,70); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==9){
            tsc.addSize(80,80); // 设置标签尺寸，按照实际尺寸设置
        }else {
            // Any value outside 1..9 builds no commands and returns a zero-length array, so
            // callers must treat an empty result as nothing to print.
            return new byte[0];
        }

        tsc.addGap(0); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 开启带Response的打印，用于连续打印
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式开启

        // Drawing commands must come after this clear. Anything added before it would be wiped
        // from the buffer.
        tsc.addCls();// 清除打印缓冲区

        // This second chain must list the same values as the size chain above. A value added there
        // but not here yields a sized, cleared label with no content.
        if (xiangma_set==1){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            // The bitmap width here must match the width passed to addBitmap on the next line. The
            // 80-wide sizes (1, 8, 9) use 630 and the 70-wide sizes use 540.
            Bitmap bitmap_name = getTextImgBitMap(company_name, 630, 50, 50);
            // The company name is placed at the top left as an image. The text lines below start
            // lower so they do not overlap it.
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 630, bitmap_name);
            tsc.addText(75, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(235, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            // The footer's y position grows with label height: 280 at 40 high, 360 at 50, 430 at
            // 60, 520 at 70, 600 at 80 and 680 at 90. Moving it past the label height would push
            // it off the label.
            tsc.addText(20, 430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");

        }else if (xiangma_set==2){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 540, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 540, bitmap_name);
            tsc.addText(70, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(230, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");

        }else if (xiangma_set==3){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 540, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 540, bitmap_name);
            tsc.addText(70, 180, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(230, 300, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }else if (xiangma_set==4){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 540, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 540, bitmap_name);
            tsc.addText(70, 200, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(230, 320, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }else if (xiangma_set==5){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 540, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 540, bitmap_name);
            tsc.addText(70, 220, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(230, 340, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 680, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }else if (xiangma_set==6){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 540, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 540, bitmap_name);
            // On the shortest label (40 high) both large lines move up, to 70 and 190, to fit
            // above the footer at 280.
            tsc.addText(70, 70, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(230, 190, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 280, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }else if (xiangma_set==7){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 540, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 540, bitmap_name);
            tsc.addText(70, 110, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(230, 230, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 360, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }else if (xiangma_set==8){
            // Size 8 (80x70) reuses size 1's header positions but takes its footer y of 520 from
            // the 70-high layout.
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 630, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 630, bitmap_name);
            tsc.addText(75, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(235, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }else if (xiangma_set==9){
            // Size 9 (80x80) reuses size 1's header positions with the 80-high footer y of 600.
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 630, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 630, bitmap_name);
            tsc.addText(75, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(235, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }


        // Print and sound commands are added only after all drawing, so the printer receives the
        // complete layout first.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The command list holds boxed Bytes and is copied element by element into a plain array
        // for sending. An empty list gives an empty array.
        Vector<Byte> datas = tsc.getCommand();
        // 转换为字节数组
        byte[] bytes = new byte[datas.size()];
        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                bytes[i] = (byte) datas.get(i);
            }
        }
        return bytes;
    }


}
