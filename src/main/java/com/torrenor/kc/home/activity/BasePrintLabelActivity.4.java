package com.torrenor.kc.home.activity;

import android.text.TextUtils;
import com.gprinter.command.LabelCommand;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.SPUtils;
import java.util.Vector;

public class BasePrintLabelActivity extends BaseActivity {

    /**
     * When this is false, all checks and building are skipped, message 18 is posted and the method
     * returns false.
     */
    private boolean connState;
    /**
     * Index into the DeviceConnFactoryManager array. It must be within bounds, since the array is
     * indexed before the null check.
     */
    private int id;

    /**
     * Builds one label for one package of a bill and sends it to the printer slot chosen by id.
     * The parameters wallIndex and wallCount are printed as " (wallIndex-wallCount)" after the
     * barcode content and after the print code, so package 2 of 5 shows "(2-5)". configMap lists
     * field codes "1" to "10" in print order. A code not listed below is skipped without moving
     * yyy, and a repeated code prints its block again. Every element must be non-null, because
     * equals is called on it. The method returns true only after the command bytes are handed to
     * the device, and every early exit returns false.
     */
    boolean sendLogisticsLabel_xiangma(int wallCount, int wallIndex, LogisticsInfoBean bean, String[] configMap, String billMarks) {
        if (connState) {
            // Message 18 is posted only for connection failures: connState false (at the end of
            // the method), or this slot being empty or reporting not connected. Validation
            // failures below return false without posting anything, so the handler sees only the
            // connection cases.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                    || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                mHandler.obtainMessage(18).sendToTarget();
                return false;
            } else {
                // A new command buffer is used for each call, so nothing from a previous label
                // carries over. Everything appended below is sent as one block.
                LabelCommand tsc = new LabelCommand();

                // The label size comes from the stored setting "xiangma_set" and defaults to 3 (70
                // x 70) when it was never saved. Only 1 to 9 are known, and any other value
                // returns false before a single byte is built. The same value picks the layout
                // branch further down. A size added here needs a matching layout branch there, or
                // the label is sent with setup and print commands but no content.
                int set = SPUtils.getInt(mActivity, "xiangma_set", 3);
                if (set == 1) {
                    tsc.addSize(80, 60);
                } else if (set == 2) {
                    tsc.addSize(70, 60);
                } else if (set == 3) {
                    tsc.addSize(70, 70);
                } else if (set == 4) {
                    tsc.addSize(70, 80);
                } else if (set == 5) {
                    tsc.addSize(70, 90);
                } else if (set == 6) {
                    tsc.addSize(70, 40);
                } else if (set == 7) {
                    tsc.addSize(70, 50);
                } else if (set == 8) {
                    tsc.addSize(80, 70);
                } else if (set == 9) {
                    tsc.addSize(80, 80);
                } else {
                    return false;
                }

                // getBill_code must not be null. An empty code returns false because the barcode
                // value is cut out of it.
                String billCode = bean.getBill_code();
                if (billCode.isEmpty()) {
                    return false;
                }
                String code = "";
                // The barcode value is the third "_"-separated token. Without "@" it comes from
                // the whole code, so "A_B_123" gives "123". With "@", only the text between the
                // first and second "@" is split, so "X@A_B_123" gives "123" and "X@A_B_7@Y" gives
                // "7". Fewer than three tokens in that part throws ArrayIndexOutOfBoundsException
                // instead of returning false. A code ending right after its only "@" leaves no
                // second part once split drops trailing empties, and it also throws.
                if (billCode.indexOf("@") == -1) {
                    code = billCode.split("_")[2];
                } else {
                    String[] newStrs = billCode.split("@");
                    code = newStrs[1].split("_")[2];
                }
                // The bill type is prepended as digits. Type 1006 with token "123" becomes
                // "1006123", and the barcode then encodes "1006123 (2-5)" for package 2 of 5. Only
                // these four types are accepted. Any other type returns false before a command is
                // sent, and no handler message is posted.
                if (bean.getBill_type() == 1006) {
                    code = "1006" + code;
                } else if (bean.getBill_type() == 1023) {
                    code = "1023" + code;
                } else if (bean.getBill_type() == 1024) {
                    code = "1024" + code;
                } else if (bean.getBill_type() == 1011) {
                    code = "1011" + code;
                } else {
                    return false;
                }
                // 设置标签间隙
                tsc.addGap(2);
                // 设置打印方向
                tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
                // 开启带Response的打印
                tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
                // 设置原点坐标
                tsc.addReference(0, 0);
                // 撕纸模式开启
                tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
                // 清除打印缓冲区
                tsc.addCls();

                // yyy 为当前打印行的纵坐标，configMap 决定打印的字段及顺序
                Integer yyy = 10;
                Integer sp = 0;

                // Each size has its own branch, and the branches differ only in the company-name
                // bitmap width and the fixed y of the footer line. yyy starts at 10 and moves down
                // after each block: 70 for a one-row field or the company name, 30 for the
                // barcode, and 60 per row for wrapped text. yyy is never compared with the label
                // height. Long configMaps or long values therefore run past the footer line or off
                // the label.
                if (set == 1) {
                    // Size 1 (80 x 60). The company name bitmap is 630 wide, matching the other
                    // 80-wide sizes, and the footer sits at y 430.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            // The stored company name is drawn as a bitmap at x 5, not as printer
                            // text, and takes a 70 row.
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 630, getTextImgBitMap(companyName, 630, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            // The barcode is CODE128, 20 high, with the readable line disabled.
                            // The " (i-n)" suffix is encoded in the bars but not printed under
                            // them. yyy moves only 30, which leaves 10 below the bars before the
                            // next block.
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            // The print code with the package suffix is printed in double-width,
                            // double-height font, so it needs a 70 row. Example: print code "P7",
                            // package 3 of 4 gives "P7 (3-4)".
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            // A null logistics name becomes "". That gives 0 rows, so the caption
                            // prints with an empty value and still takes a 70 row.
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            // Nine characters are taken to fit one double-size row. The row count
                            // is ceil(length / 9.0): 9 gives 1, 10 gives 2, 19 gives 3, and 0
                            // gives 0. A count of one or zero goes through addText; two or more go
                            // through a wrapped bitmap.
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                // The bitmap starts at x 80, beside the caption, and is 468 wide.
                                // The row count and the 60 row height passed here must match the
                                // yyy advance below, or the next block overlaps this one or leaves
                                // a gap.
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                // 10 characters give 2 rows and yyy += 120; 20 characters give 3
                                // rows and yyy += 180.
                                yyy += logistNameNum * 60;
                            } else {
                                // The value is printed at x 80 in double size after the
                                // single-size caption at x 20, and a 70 row covers it.
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            // getAddress must not be null, because length() is called on it
                            // directly.
                            String address = bean.getAddress();
                            // An address of 30 characters needs ceil(30 / 9.0) = 4 rows, so it
                            // adds 240 to yyy.
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            // getCustomer_name must not be null, because length() is called on it
                            // directly.
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name is printed only when it is not "". getFendian_name
                            // must not be null for the equals call.
                            if (!bean.getFendian_name().equals("")) {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getFendian_name());
                                String fendianName = bean.getFendian_name();
                                // The branch rows have no caption of their own and sit at x 80
                                // under the customer name, using the same nine-per-row count.
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            // getSc_name must not be null, because length() is called on it
                            // directly.
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            // This summary comes from bean.getBill_marks and is separate from the
                            // billMarks argument printed after the loop. When both are set, both
                            // appear. The value must not be null.
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            // Codes "9" and "10" share the caption "电话：" but read different
                            // sources: getSc_tel here, and the customer mobile for "10". The value
                            // must not be null.
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            // getCustomer_unit_mobile must not be null, because isEmpty is called
                            // on it.
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The code falls back to getCustomer_unit_mobile1 only when the first
                            // value is "". An empty fallback prints an empty value in a 70 row.
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks from the argument are printed after all configured fields whatever
                    // configMap holds. TextUtils.isEmpty is true for both null and "", and in that
                    // case nothing is added and yyy stays put.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        // Remarks of 25 characters need ceil(25 / 9.0) = 3 rows, so they add 180
                        // to yyy.
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer sits at the fixed y 430, not at yyy, so it stays put however many
                    // fields are printed. With company name, barcode and print code, yyy reaches
                    // 180, and three more one-row fields bring it to 390. A fourth would start at
                    // 460, past the footer line.
                    tsc.addText(20, 430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 2) {
                    // Size 2 (70 x 60). The company name bitmap is 540 wide, as for the other
                    // 70-wide sizes, and the footer is at y 430 as for size 1.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            // The bitmap is 540 wide instead of 630, so the name is fitted into
                            // the narrower label.
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(companyName, 540, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            // Same nine-per-row rule. A 14-character name gives 2 rows and moves
                            // yyy by 120.
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name goes in the rows under the customer name only when
                            // it is not "". getFendian_name must not be null.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The fallback to the second mobile is used only when the first is "".
                            // Both values must be non-null.
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks follow the configured fields. Null or "" adds nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 430, the same as size 1, since both labels are
                    // 60 high. After the header blocks reach 180, a fourth one-row field would
                    // start at 460, past the footer.
                    tsc.addText(20, 430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 3) {
                    // Size 3 (70 x 70), which is also the default. The company name bitmap is 540
                    // wide and the footer is at y 520.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            // The company name comes from stored preferences on every call and
                            // every repeat of code "1". It is drawn 540 wide.
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(companyName, 540, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            // An 18-character address needs exactly 2 rows, and yyy += 120. At 19
                            // characters it needs 3 rows, and yyy += 180.
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name is printed only when it is not "", and it must not
                            // be null for the equals call.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is exactly "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks are printed after the loop whatever configMap holds. Null or ""
                    // prints nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 520. From 180 after the header blocks, four
                    // one-row fields reach 460, and a fifth would start at 530, past the footer.
                    tsc.addText(20, 520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 4) {
                    // Size 4 (70 x 80). The company name bitmap is 540 wide and the footer is at y
                    // 600.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(companyName, 540, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            // ceil(length / 9.0) decides single text or wrapped bitmap. Exactly 9
                            // characters still prints as one double-size text row.
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name is printed only when it is not "". getFendian_name
                            // must not be null.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks are appended after the loop. Null or "" is skipped.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 600. From 180, five one-row fields reach 530,
                    // and a sixth starts right at 600, on the footer line.
                    tsc.addText(20, 600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 5) {
                    // Size 5 (70 x 90), the tallest. The company name bitmap is 540 wide and the
                    // footer is at y 680.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(companyName, 540, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            // A 40-character address gives ceil(40 / 9.0) = 5 rows, which move yyy
                            // by 300.
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name is printed only when it is not "", and it must not
                            // be null.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks follow the loop. Null or "" adds nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 680. From 180, seven one-row fields reach 670,
                    // and an eighth would start at 740, past the footer.
                    tsc.addText(20, 680, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 6) {
                    // Size 6 (70 x 40), the shortest. The company name bitmap is 540 wide and the
                    // footer is at y 280.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            // On this label the company name, barcode and print code alone bring
                            // yyy from 10 to 180, leaving 100 above the footer line.
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(companyName, 540, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            // A wrapped value of 2 rows here moves yyy by 120. From 180 that
                            // reaches 300, past the footer at 280.
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name is printed only when it is not "", and it must not
                            // be null.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks follow the loop. Null or "" adds nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 280. From 180, one one-row field reaches 250,
                    // and a second would start at 320, past the footer.
                    tsc.addText(20, 280, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 7) {
                    // Size 7 (70 x 50). The company name bitmap is 540 wide and the footer is at y
                    // 360.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(companyName, 540, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            // The address uses the same nine-per-row count, so 10 characters
                            // already move yyy by 120 instead of 70.
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name is printed only when it is not "", and it must not
                            // be null.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks follow the loop. Null or "" adds nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 360. From 180, two one-row fields reach 320,
                    // and a third would start at 390, past the footer.
                    tsc.addText(20, 360, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 8) {
                    // Size 8 (80 x 70). The company name bitmap is 630 wide, as for size 1, and
                    // the footer is at y 520, as for size 3.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            // The bitmap is 630 wide to match the 80-wide label; the other field
                            // bitmaps stay at 468 from x 80.
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 630, getTextImgBitMap(companyName, 630, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name rows appear only when the name is not "".
                            // getFendian_name must not be null.
                            if (!bean.getFendian_name().equals("")) {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getFendian_name());
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks follow the loop. Null or "" adds nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 520, the same as the 70 x 70 size, since both
                    // are 70 high. From 180, a fifth one-row field would start at 530, past it.
                    tsc.addText(20, 520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 9) {
                    // Size 9 (80 x 80). The company name bitmap is 630 wide and the footer is at y
                    // 600, as for size 4.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            // The company name takes a 630-wide bitmap and a 70 row, as in the
                            // other 80-wide layouts.
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 630, getTextImgBitMap(companyName, 630, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name rows appear only when the name is not "".
                            // getFendian_name must not be null.
                            if (!bean.getFendian_name().equals("")) {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getFendian_name());
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks follow the loop. Null or "" adds nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 600. From 180, five one-row fields reach 530,
                    // and a sixth starts on the footer line at 600.
                    tsc.addText(20, 600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");
                }


                // 打印标签
                tsc.addPrint(1, 1);
                // 打印标签后 蜂鸣器响
                tsc.addSound(2, 100);
                // 开钱箱
                tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
                // getCommand collects every command appended so far, in append order. Anything
                // appended after this line would not be sent.
                Vector<Byte> datas = tsc.getCommand();

                // The slot is read again just before sending. If it is null now, the method
                // returns false without posting message 18, and the command built above is
                // dropped. The connection state is not re-read here, only the null slot.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    return false;
                }
                // The whole label goes out in one call, including the print, beep and cash-drawer
                // commands appended above. The result of the call is not inspected, so a true
                // return means only that the bytes were handed over.
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);

                return true;
            }
        }
        // Reached only when connState is false; the connected branch always returns inside.
        mHandler.obtainMessage(18).sendToTarget();
        return false;
    }
}
