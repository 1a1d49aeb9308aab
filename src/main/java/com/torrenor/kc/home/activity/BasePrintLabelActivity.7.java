package com.torrenor.kc.home.activity;
import com.gprinter.command.LabelCommand;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.SPUtils;
import java.util.Vector;

/**
 * Activity base that builds and sends box labels for returned sales goods. The label size comes
 * from the "xiangma_set" preference and the result goes to the printer connection in slot id.
 */
public class BasePrintLabelActivity extends BaseActivity {
    /**
     * Index into DeviceConnFactoryManager's connection array. Every read in this class uses this
     * one slot.
     */
    private int id = 0;
    /**
     * Must be true before any label is built. Otherwise the method only posts message 18 and
     * returns false.
     */
    private boolean connState = false;

    /**
     * Returns true only after the command bytes were handed to the connection. It returns false
     * when disconnected, when xiangma_set is outside 1..7, or when the slot is null. gxm and addr
     * must be non-null because their length() is read. A null mb is concatenated as "null".
     */
    boolean sendLogisticsLabel_market_return_xiangma(int all_num, int order, String mb, String gxm, String addr) {
        // Checked before touching the device array, so a disconnected state never builds commands.
        if (!connState) {
            mHandler.obtainMessage(18).sendToTarget();
            return false;
        }
        // Both the slot and that slot's own connection state must hold. The else branch posts the
        // same message 18 as the connState check.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            // Defaults to 3 when nothing is stored. Values 1..7 pick a size. Any other value
            // returns false before a command object exists, so nothing partial is sent.
            int xiangmaSet = SPUtils.getInt(mActivity, "xiangma_set", 3);
            // These starting values are always overwritten, because every accepted setting assigns
            // both.
            int paramsw = 80;
            int paramsh = 60;
            if (xiangmaSet == 1) {
                //80x60
                paramsw = 80;
                paramsh = 60;
            } else if (xiangmaSet == 2) {
                //70x60
                paramsw = 70;
                paramsh = 60;
            } else if (xiangmaSet == 3) {
                //70x70
                paramsw = 70;
                paramsh = 70;
            } else if (xiangmaSet == 4) {
                //70x80
                paramsw = 70;
                paramsh = 80;
            } else if (xiangmaSet == 5) {
                //70x90
                paramsw = 70;
                paramsh = 90;
            } else if (xiangmaSet == 6) {
                //70x40
                paramsw = 70;
                paramsh = 40;
            } else if (xiangmaSet == 7) {
                //70x50
                paramsw = 70;
                paramsh = 50;
            } else {
                return false;
            }

            // Size, gap and direction are set before addCls. Everything drawn must come after the
            // clear, or the clear would wipe it.
            LabelCommand tsc = new LabelCommand();
            tsc.addSize(paramsw, paramsh);//标签的尺寸 （单位：mm）
            tsc.addGap(2);//标签纸间隙 （单位：mm）
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);

            tsc.addReference(0, 0);//纸张左上角的坐标
            tsc.addTear(LabelCommand.RESPONSE_MODE.ON);//撕纸模式开启
            tsc.addCls();// 清除打印缓冲区
            // 绘制简体中文
            Integer y = 10, x_psaa = 0;
            if (xiangmaSet == 1) {
                // The header image is 630 wide for setting 1 and 540 for the others. The cursor
                // then moves 60 down.
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 630, getTextImgBitMap("\u9500\u552e\u9000\u8d27", 630, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                // Wrap count at 8 characters per line. For example, 20 characters gives ceil(2.5)
                // = 3 lines, a 3-row bitmap, and y += 180. With 8 or fewer characters, including
                // an empty string (0 lines), the value is printed as double-size text and y += 70.
                int length = (int) Math.ceil(gxm.length() / 8.0);
                if (length > 1) {
                    // The value starts to the right of its caption. The x offsets 110, 90 and 70
                    // differ per caption, so keep each one paired with its caption.
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(gxm, 428, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                // An extra gap of 10 is added only after the first field.
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                // Example: mb "A", order 2, all_num 5 gives "A (2-5)". That is 7 characters, so 1
                // line and plain double-size text.
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length2 = (int) Math.ceil(alls.length() / 8.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(alls, 428, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                // In setting 1 this field wraps at 9 characters into a 468-wide bitmap, unlike the
                // 8 / 428 used for the other fields. Keep the divisor and the width in step.
                int length3 = (int) Math.ceil(addr.length() / 9.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(addr, 468, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            } else if (xiangmaSet == 2) {
                // Setting 2 prints the stored company name as the header instead of the fixed
                // caption used by the other settings.
                String title = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(title, 540, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                // Setting 2 wraps this field at 9 characters, 468 wide. The count field below uses
                // 8 characters and a narrower 380 width.
                int length = (int) Math.ceil(gxm.length() / 9.0);
                if (length > 1) {
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(gxm, 468, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length3 = (int) Math.ceil(alls.length() / 8.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 380, getTextChangeBitMap(alls, 380, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                int length2 = (int) Math.ceil(addr.length() / 9.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(addr, 468, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            } else if (xiangmaSet == 3) {
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("\u9500\u552e\u9000\u8d27", 540, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                int length = (int) Math.ceil(gxm.length() / 8.0);
                if (length > 1) {
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(gxm, 428, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length3 = (int) Math.ceil(alls.length() / 8.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(alls, 428, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                // From setting 3 on, every field wraps at 8 characters into a 428-wide bitmap.
                int length2 = (int) Math.ceil(addr.length() / 8.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(addr, 428, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            } else if (xiangmaSet == 4) {
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("\u9500\u552e\u9000\u8d27", 540, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                int length = (int) Math.ceil(gxm.length() / 8.0);
                if (length > 1) {
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(gxm, 428, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length3 = (int) Math.ceil(alls.length() / 8.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(alls, 428, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                int length2 = (int) Math.ceil(addr.length() / 8.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(addr, 428, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            } else if (xiangmaSet == 5) {
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("\u9500\u552e\u9000\u8d27", 540, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                int length = (int) Math.ceil(gxm.length() / 8.0);
                if (length > 1) {
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(gxm, 428, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length3 = (int) Math.ceil(alls.length() / 8.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(alls, 428, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                int length2 = (int) Math.ceil(addr.length() / 8.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(addr, 428, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            } else if (xiangmaSet == 6) {
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("\u9500\u552e\u9000\u8d27", 540, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                int length = (int) Math.ceil(gxm.length() / 8.0);
                if (length > 1) {
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(gxm, 428, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length3 = (int) Math.ceil(alls.length() / 8.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(alls, 428, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                int length2 = (int) Math.ceil(addr.length() / 8.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(addr, 428, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            } else if (xiangmaSet == 7) {//70x50
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("\u9500\u552e\u9000\u8d27", 540, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                int length = (int) Math.ceil(gxm.length() / 8.0);
                if (length > 1) {
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(gxm, 428, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length3 = (int) Math.ceil(alls.length() / 8.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(alls, 428, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                int length2 = (int) Math.ceil(addr.length() / 8.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(addr, 428, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            }
            // Print, sound and cash-drawer commands are appended after all drawing, so they run
            // once the content is in the buffer.
            tsc.addPrint(1, 1);
            tsc.addSound(2, 100);
            tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
            // Every queued command is serialized here. Anything added to tsc after this line is
            // not sent.
            Vector<Byte> datas = tsc.getCommand();
            // 发送数据
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                return false;
            }
            // No printer reply is awaited here. A true result only means the send call was made.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
            return true;
        } else {
            // This path is reached when the slot is null or reports itself disconnected even
            // though connState is true.
            mHandler.obtainMessage(18).sendToTarget();
        }
        return false;
    }

}
