package com.torrenor.kc.home.activity;
import android.text.TextUtils;

import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.torrenor.kc.bean.WmsJianDetailBean;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import java.util.List;
import java.util.Vector;

/**
 * Base activity that builds printer command streams and sends them to the printer slot selected by
 * id: TSC label commands for the box-list label, and ESC receipt commands for the picking list.
 */
public class BasePrintLabelActivity extends BaseActivity {

    /**
     * Slot index into DeviceConnFactoryManager's manager array. Every send in this class goes to
     * this slot.
     */
    private int id = 0;

    private boolean connState = false;


    //箱码清单标签
    boolean sendLogisticsLabel_xiangma_qingdan() {
        // If not connected, it posts message 18 to mHandler and returns false before any command
        // is built. The disconnected-slot branch below posts the same message.
        if (!connState) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }
        // The slot must be non-null and report a live connection, or nothing is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            LabelCommand tsc = new LabelCommand();
            // The stored size code defaults to 3, which gives 70×70. Codes 1–9 map to width×height
            // in mm. Any other code returns false without sending and without posting message 18.
            int num = SPUtils.getInt(mActivity, "xiangma_set", 3);
            if (num == 1) {
                tsc.addSize(80, 60); // 设置标签尺寸
            } else if (num == 2) {
                tsc.addSize(70, 60); // 设置标签尺寸
            } else if (num == 3) {
                tsc.addSize(70, 70); // 设置标签尺寸
            } else if (num == 4) {
                tsc.addSize(70, 80); // 设置标签尺寸
            } else if (num == 5) {
                tsc.addSize(70, 90); // 设置标签尺寸
            } else if (num == 6) {
                tsc.addSize(70, 40); // 设置标签尺寸
            } else if (num == 7) {
                tsc.addSize(70, 50); // 设置标签尺寸
            } else if (num == 8) {
                tsc.addSize(80, 70); // 设置标签尺寸
            } else if (num == 9) {
                tsc.addSize(80, 80); // 设置标签尺寸
            } else {
                return false;
            }
            // Sets a 2 mm gap between labels.
            tsc.addGap(2); // 设置标签间隙
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);// 设置原点坐标
            tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式开启

            // The buffer is cleared after the page setup and before any drawing, so nothing from
            // the previous label is printed again. Drawing commands must stay after this line.
            tsc.addCls();//清除打印缓冲区
            // Layouts follow the same codes as the size branch. Codes 1, 8 and 9 are 80 mm wide
            // and render the company name 630 wide. The 70 mm wide codes use 540. The footer's y
            // grows with label height (40 mm → 280, 60 → 430, 70 → 520, 80 → 600, 90 → 680).
            if (num == 1) {
                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 630,
                        getTextImgBitMap(companyName, 630, 50, 50));

                tsc.addText(75, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(235, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");

                tsc.addText(20, 430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");


            } else if (num == 2) {

                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 540,
                        getTextImgBitMap(companyName, 540, 50, 50));

                tsc.addText(70, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(230, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");


                tsc.addText(20, 430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");

            } else if (num == 3) {

                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 540,
                        getTextImgBitMap(companyName, 540, 50, 50));

                tsc.addText(70, 180, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(230, 300, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");


                tsc.addText(20, 520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");

            } else if (num == 4) {
                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 540,
                        getTextImgBitMap(companyName, 540, 50, 50));

                tsc.addText(70, 200, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(230, 320, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");


                tsc.addText(20, 600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");
            } else if (num == 5) {

                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 540,
                        getTextImgBitMap(companyName, 540, 50, 50));

                tsc.addText(70, 220, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(230, 340, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");


                tsc.addText(20, 680, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");

            } else if (num == 6) {

                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 540,
                        getTextImgBitMap(companyName, 540, 50, 50));

                tsc.addText(70, 70, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(230, 190, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");


                tsc.addText(20, 280, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");
            } else if (num == 7) {
                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 540,
                        getTextImgBitMap(companyName, 540, 50, 50));

                tsc.addText(70, 110, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(230, 230, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");
                tsc.addText(20, 360, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");
            } else if (num == 8) {
                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 630,
                        getTextImgBitMap(companyName, 630, 50, 50));

                tsc.addText(75, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(235, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");

                tsc.addText(20, 520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");
            } else if (num == 9) {

                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 630,
                        getTextImgBitMap(companyName, 630, 50, 50));

                tsc.addText(75, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(235, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");

                tsc.addText(20, 600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");
            }

            // Prints one set, one copy.
            tsc.addPrint(1, 1);
            // 打印标签后 蜂鸣器响
            tsc.addSound(2, 100);
            tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
            Vector<Byte> datas = tsc.getCommand();
            // Checks the slot again after the commands are built. It returns false without sending
            // if the slot became null.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null)
                return false;

            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
            return true;


        } else {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }
    }


    // 按字符数估算条码宽度并返回居中的 x 偏移（点），未知宽度时返回 10
    int jisuan_code_x(int len, int code_width, int page_width) {
        int code_width2 = 10;
        double width = 0;
        if (code_width == 70 || code_width == 35 || code_width == 50) {
            if (len == 5) {
                width = 19.5;
            } else if (len == 6) {
                width = 17;
            } else if (len == 7) {
                width = 22.5;
            } else if (len == 8) {
                width = 20;
            } else if (len == 9) {
                width = 25;
            } else if (len == 10) {
                width = 22;
            } else if (len == 11) {
                width = 27;
            } else if (len == 12) {
                width = 25;
            } else if (len == 13) {
                width = 30.5;
            } else if (len == 14) {
                width = 28.5;
            } else if (len == 15) {
                width = 33.5;
            } else if (len == 16) {
                width = 30;
            } else if (len == 17) {
                width = 36;
            }
        }

        if (width != 0) {
            LogUtil.e("len  " + len);
            LogUtil.e("page_width  " + page_width);
            LogUtil.e("code_width  " + width);
            // Half the leftover width centres the code, and dividing by 0.125 turns mm into dots.
            // For example, len 7 (22.5 mm) on a 50 mm page gives (50 − 22.5) / 2 = 13.75 mm, which
            // is 110 dots.
            double num = (page_width - width) / 2;
            num = num / 0.125;
            // The cast truncates any fraction of a dot.
            code_width2 = (int) num;
        }


        return code_width2;
    }

    /**
     * Uses the same width table and formula as jisuan_code_x, but the table applies only when
     * code_width is 12. Otherwise it returns 10.
     */
    int jisuan_code_30_15(int len, int code_width, int page_width) {
        int code_width2 = 10;
        double width = 0;
        if (code_width == 12) {
            if (len == 5) {
                width = 19.5;
            } else if (len == 6) {
                width = 17;
            } else if (len == 7) {
                width = 22.5;
            } else if (len == 8) {
                width = 20;
            } else if (len == 9) {
                width = 25;
            } else if (len == 10) {
                width = 22;
            } else if (len == 11) {
                width = 27;
            } else if (len == 12) {
                width = 25;
            } else if (len == 13) {
                width = 30.5;
            } else if (len == 14) {
                width = 28.5;
            } else if (len == 15) {
                width = 33.5;
            } else if (len == 16) {
                width = 30;
            } else if (len == 17) {
                width = 36;
            }
        }

        if (width != 0) {
            LogUtil.e("len  " + len);
            LogUtil.e("page_width  " + page_width);
            LogUtil.e("code_width  " + width);
            double num = (page_width - width) / 2;
            num = num / 0.125;
            code_width2 = (int) num;
        }


        return code_width2;
    }


    /**
     * Prints one picking-list receipt. index is zero-based and is shown as index + 1 after size,
     * so index 0 of 3 prints "3-1".
     */
    boolean sendWmsJianFendanLabel(int index, int size, WmsJianDetailBean detailBean, List<WmsJianDetailBean.GoodsBean> commodityList) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSetLineSpacing((byte) 25);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The header line is centred and printed with enlarged modes. Modes are switched off again
        // before the bill code.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(detailBean.getCustomer_name() + "  拣货单(" + DoubleUtil.format(size) + "-" + (index + 1) + ")" + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText(detailBean.getBill_code() + "\n");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        // set is a comma-terminated list of field codes, matched by substring "n,". A code without
        // its trailing comma is never matched. Codes: 1 name, 2 site number, 3 tag, 4 sn, 5 model,
        // 6 unit, 7 sale count, 8 store name. The default enables all eight.
        String set = SPUtils.getString(mActivity, "print_wmsjian_peizhi", "1,2,3,4,5,6,7,8,");

        esc.addText("------------------------------------------------\n");
        // With an empty list, only the header, one separator line and the footer are printed.
        for (int i = 0; i < commodityList.size(); i++) {
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            if (set.contains("1,")) {
                esc.addText(commodityList.get(i).getGoods_name() + "\n");

            }
            esc.addPrintAndFeedLines((byte) 1);

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            String tiaoma = "";

            // Each enabled field is followed by "/". Store name is also prefixed with three
            // spaces.
            if (set.contains("3,")) {
                tiaoma = tiaoma + commodityList.get(i).getGoods_tag() + "/";
            }
            if (set.contains("4,")) {
                tiaoma = tiaoma + commodityList.get(i).getGoods_sn() + "/";
            }

            if (set.contains("5,")) {
                tiaoma = tiaoma + commodityList.get(i).getGoods_model() + "/";
            }

            if (set.contains("8,")) {
                tiaoma = tiaoma + "   " + commodityList.get(i).getStore_name() + "/";

            }
            // 去掉末尾的分隔符
            if (!TextUtils.isEmpty(tiaoma)) {
                // Drops the trailing "/". If no field is enabled, an empty line is printed
                // instead.
                tiaoma = tiaoma.substring(0, tiaoma.length() - 1);
            }
            esc.addText(tiaoma + "\n");

            esc.addPrintAndFeedLines((byte) 1);

            String goods_count = "";
            // With both 6 and 7 enabled, it prints "(" + count + unit + ")" with no space between
            // count and unit. With only one enabled, just that value goes inside the parentheses.
            if (set.contains("7,") && set.contains("6,")) {
                goods_count = "(" + DoubleUtil.format4(commodityList.get(i).getSale_count());
                goods_count = goods_count + commodityList.get(i).getGoods_unit() + ")";
            } else if (set.contains("7,")) {
                goods_count = "(" + DoubleUtil.format4(commodityList.get(i).getSale_count()) + ")";
            } else if (set.contains("6,")) {
                goods_count = "(" + commodityList.get(i).getGoods_unit() + ")";
            }

            if (set.contains("2,")) {
                // The site number is appended even when goods_count is empty, so the line can
                // start with spaces.
                goods_count = goods_count + "   " + commodityList.get(i).getSite_number() + " ";
            }

            // The quantity line is printed double size and right-aligned. Size is reset to 1×1
            // right after, so the separator below keeps normal width.
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
            esc.addText(goods_count + "\n");
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

            esc.addPrintAndFeedLines((byte) 1);
            esc.addText("------------------------------------------------\n");
        }


        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("经办人:");
        esc.addText(detailBean.getAgent_name() + "\n");
        // Sends a pulse on the F5 drawer pin.
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) -1, (byte) -1);
        // Feeds 15 lines so the end of the list passes the cutter or tear edge.
        esc.addPrintAndFeedLines((byte) 15);

        // Sends the raw ESC/POS GS r 1 command, which asks the printer to transmit its
        // paper-sensor status.
        esc.addUserCommand(new byte[]{0x1D, 0x72, 1});

        Vector<Byte> datas = esc.getCommand();
        //发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);

        return true;
    }







}
