/*
 * Formats a bill as text and bitmap data and streams it to a Bluetooth printer through one static
 * OutputStream that every helper writes to. printMarket runs a job: it constructs an instance so
 * the socket's stream lands in that field, resets the printer, and may send a header command
 * chosen by the model's ps_id. It then prints a centred title, lays out label/value pairs three
 * per line, prints the goods table through printEntry_new and its padding helpers, and emits a
 * footer as plain lines or as an image bitmap, followed by a form feed and finish(). Widths are
 * counted in encoded bytes from getBytesLength. Each text write flushes and then sleeps 200 ms,
 * and image downloads are synchronous, so a job blocks its calling thread for seconds.
 */
package com.torrenor.kc.print.BOLUTEKBLE;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.torrenor.kc.model.PrintWeituoModel;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances only seed the static stream; every printing method is static and writes to
 * outputStream, so constructing another instance redirects all later output of every caller to the
 * newer stream.
 */
public class PrintWeiTuo {
    /*
     * 初始化打印机
     */
    public static final byte[] RESET = {0x1b, 0x40};
    /*
     * 换页命令
     * */
    public static final byte[] OUT = {0x0c};
    /*
     * 倍高 倍宽 打印模式
     * */
    public static final byte[] FONT_FOUR_DOUBLE = {};
    /*
     * 取消倍高 倍宽 打印模式
     * */
    public static final byte[] FONT_FOUR_DOUBLE_CANCEL = {};
    /*打印换行，和回到行首 */
    public static final byte[] LF = {0x0a};
    public static final byte[] CR = {0x0d};
    public static final byte[] VERTICAL_SPACING_0 = {0x1b, 0x30};
    public static final byte[] DAO = {};
    /**
     * Shared by every static helper: set by the constructor, closed and reset to null by finish(),
     * so a new PrintWeiTuo must be constructed before the next job writes anything.
     */
    private static OutputStream outputStream = null;
    /*下划线 开/关*/
    public static final byte[] XIAHUAXIAN_YES = {};
    public static final byte[] XIAHUAXIAN_NO = {};
    /*行间距*/
    public static final byte[] JIANJU_DEFAULT = {0x1b, 0x32};
    public static final byte[] JIANJU_20 = {};
    /*页头1 头2 头3 头4*/
    public static final byte[] PAGE_H1 = {};
    public static final byte[] PAGE_H2 = {};
    public static final byte[] PAGE_H3 = {};
    public static final byte[] PAGE_H4 = {};
    private static final byte[] PAPER_UNIT = {};
    public static final byte[] XL1 = {};
    public static final byte[] BX = {};
    /**
     * Line width in bytes that printData centres or right-aligns against; being a mutable static,
     * changing it shifts the alignment of every later call.
     */
    public static int LINE_BYTE_SIZE = 100;
    /**
     * Byte column around which the three-column helpers centre the middle text: left text plus
     * padding ends at LEFT_LENGTH minus half the middle width.
     */
    public static int LEFT_LENGTH = 50;
    /**
     * Bytes reserved from the middle point to the end of the right text; together with LEFT_LENGTH
     * this puts the right text's last byte near column 99.
     */
    public static int RIGHT_LENGTH = 50;
    /**
     * Measured in chars (String.length), not bytes: a longer left column is cut to this many chars
     * and ".." is appended before byte widths are computed.
     */
    public static int LEFT_TEXT_MAX_LENGTH = 33;
    //按指定编码写出
    private OutputStreamWriter mWriter = null;

    /**
     * The writer is built with charsetName before the stream is stored, so an unsupported name
     * throws here and leaves the static field pointing at the previous stream.
     */
    public PrintWeiTuo(OutputStream out, String charsetName) throws IOException {
        mWriter = new OutputStreamWriter(out, charsetName);
        outputStream = out;
    }

    /**
     * Returns whatever stream the last constructor stored, or null once finish() has run.
     */
    public static OutputStream getOutputStream() {
        return outputStream;
    }

    /**
     * Closes the stream but, unlike finish(), keeps the reference; catching Exception also absorbs
     * the NullPointerException raised when finish() has already cleared the field.
     */
    public void CloseIS() {
        try {
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 以位图模式打印图片，每24点高为一段
    private static void draw2PxPoint10_fen(Bitmap bmp, int imgType) throws IOException, InterruptedException {
        // Preamble before the strips: ESC 3 0 sets zero line spacing so consecutive 24-dot strips
        // touch, and ESC a 0 selects left alignment; the first three bytes are sent as they stand.
        outputStream.write(0x1B);
        outputStream.write(0x73);
        outputStream.write(1);
        outputStream.write(0x1B);
        outputStream.write(0x33);
        outputStream.write(0);
        outputStream.write(0x1B);
        outputStream.write(0x61);
        outputStream.write(0x00);
        outputStream.flush();
        // 图像二值信息
        int nDataBinSize = bmp.getWidth() * 24;
        int nDataSize = nDataBinSize + 1000;
        int bmpHeight = bmp.getHeight();
        // Float division makes the loop run ceil(height/24) times: height 240 gives 10 strips, 250
        // gives 10.42 and so 11, whose rows below the image read as white through px2Byte's bounds
        // check.
        float count = bmpHeight / 24.0f;
        for (int s = 0; s < count; s++) {
            int[] data = new int[nDataSize];
            int idx = 0;
            data[idx++] = 0x1B;
            data[idx++] = 0x2A;
            data[idx++] = imgType;
            // Width is split low byte first: 1400 gives nL = 120 and nH = 5, since 5*256 + 120 =
            // 1400.
            data[idx++] = bmp.getWidth() % 256;     // nL
            data[idx++] = bmp.getWidth() / 256;      // nH
            // Data is column-major: for each x, three bytes cover rows s*24 to s*24+23 from top to
            // bottom, the top pixel of each 8-row group taking the most significant bit.
            for (int i = 0; i < bmp.getWidth(); i++) {
                for (int j = 0; j < 3; j++) {
                    int a = 0;
                    // The if-chain sets bit 7-b when pixel b is dark, i.e. it adds 0x80 >> b; dark
                    // pixels only at b = 0 and b = 7 give a = 0x81.
                    for (int b = 0; b < 8; b++) {
                        int c = px2Byte(i, s * 24 + j * 8 + b, bmp);
                        boolean bool = (c == 1);
                        if (b == 0) {
                            if (bool) {
                                a += 0x80;
                            }
                        } else if (b == 1) {
                            if (bool) {
                                a += 0x40;
                            }
                        } else if (b == 2) {
                            if (bool) {
                                a += 0x20;
                            }
                        } else if (b == 3) {
                            if (bool) {
                                a += 0x10;
                            }
                        } else if (b == 4) {
                            if (bool) {
                                a += 0x08;
                            }
                        } else if (b == 5) {
                            if (bool) {
                                a += 0x04;
                            }
                        } else if (b == 6) {
                            if (bool) {
                                a += 0x02;
                            }
                        } else if (b == 7) {
                            if (bool) {
                                a += 0x01;
                            }
                        }

                    }
                    data[idx++] = (a);
                }

            }

            // Only the idx entries filled for this strip are copied and sent; write(int) transmits
            // the low 8 bits of each.
            int[] binData = new int[idx];
            System.arraycopy(data, 0, binData, 0, idx);
            for (int i = 0; i < binData.length; i++) {
                outputStream.write(binData[i]);

            }
            // A 300 ms wait per strip means the 10-strip footer image costs at least 3 s before
            // the final 200 ms pause.
            Thread.sleep(300);
            outputStream.flush();

            // ESC J 24 feeds the paper by 24 dot rows, exactly one strip, so the next strip prints
            // directly below; the CR then returns to the line start.
            outputStream.write(0x1B);
            outputStream.write(0x4A);
            outputStream.write(24);//走纸
            outputStream.flush();
            outputStream.write(0x0d);
            outputStream.flush();
        }

        // After the last strip, ESC 2 restores the default line spacing that the preamble's ESC 3
        // 0 replaced, so later text lines are not printed on top of each other.
        outputStream.write(0x1B);
        outputStream.write(0x73);
        outputStream.write(0);
        outputStream.flush();
        outputStream.write(0x1B);
        outputStream.write(0x32);
        outputStream.flush();

        Thread.sleep(200);

    }

    /**
     * Returns 1 for a dark pixel (gray below 128) and 0 for a light pixel or a coordinate outside
     * the bitmap; alpha is ignored, so 0xFF7F7F7F gives gray 127 and prints, while 0xFF808080
     * gives 128 and stays blank.
     */
    private static byte px2Byte(int x, int y, Bitmap bit) {
        if (x < bit.getWidth() && y < bit.getHeight()) {
            byte b;
            int pixel = bit.getPixel(x, y);
            int red = (pixel & 0x00ff0000) >> 16; // 取高两位
            int green = (pixel & 0x0000ff00) >> 8; // 取中两位
            int blue = pixel & 0x000000ff; // 取低两位
            int gray = RGB2Gray(red, green, blue);
            if (gray < 128) {
                b = 1;
            } else {
                b = 0;
            }
            return b;
        }
        return 0;
    }

    /**
     * Luma weights summing to 1.0 keep the result in 0..255; the cast truncates, e.g. pure red
     * 255,0,0 gives 76.245 and so 76, which px2Byte prints as dark.
     */
    private static int RGB2Gray(int r, int g, int b) {
        return (int) (0.299 * r + 0.587 * g + 0.114 * b); // 灰度转化公式
    }

    //打印输入单据底部内容
    public static void printBillBotton(boolean bol, List<String> strList, List<String> bmpList, List<String> otherStrList) throws IOException, InterruptedException {
        // With no images nothing is printed, not even the strList lines, so the footer is empty
        // whenever bmpList is empty.
        if (bmpList.size() == 0) {
            return;
        }
        Bitmap bitmap = null;
        int printW = 1400; //纸实际宽度
        int startX = 10;
        int startY = 35;
        int height = 240;
        bitmap = Bitmap.createBitmap(1400, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(26);
        //为true时绘制左侧字符串
        if (bol) {
            //绘制左侧字符串
            for (int i = 0; i < strList.size(); i++) {
                canvas.drawText(strList.get(i), startX, startY, paint);
                // Lines step 35 px from y = 35 on a 240 px canvas, so only the first six lines (y
                // 35 to 210) appear; later ones fall outside the bitmap.
                startY += 35;

            }

        }
        // Images fill 200 px boxes from the right edge leftwards with 20 px gaps: x 1200 to 1400
        // first, then 980 to 1180, then 760 to 960, and so on.
        int widthMax = printW;
        int widthMin = widthMax - 200;
        int count = 0;
        // Walking bmpList backwards puts its last image rightmost; otherStrList must hold a
        // caption at every index used here.
        for (int i = bmpList.size() - 1; i >= 0; i--) {

            String url = bmpList.get(i);
            // Each image is fetched synchronously on the calling thread; any network or stream
            // exception propagates to printMarket's catch, which then skips the rest of the job.
            final HttpURLConnection httpConnection = (HttpURLConnection) new URL(url).openConnection();
            httpConnection.setDoInput(true);
            httpConnection.connect();
            final InputStream is = httpConnection.getInputStream();
            final Bitmap logo = BitmapFactory.decodeStream(is);
            is.close();
            int dw = logo.getWidth();
            int dh = logo.getHeight();
            if (count != 0) {
                widthMax = widthMin - 20;
                widthMin = widthMin - 220;
            }
            // The whole source image is scaled into a 200x200 box without keeping its aspect
            // ratio, leaving y 200 to 240 for the caption drawn at y 230.
            canvas.drawBitmap(logo, new Rect(0, 0, dw, dh), new Rect(widthMin, 0, widthMax, 200), null);

            //绘制底部字符串

            canvas.drawText(otherStrList.get(i), widthMin + 50, 200 + 30, paint);
            LogUtil.e(widthMin + "");
            count++;
        }
        // The finished 1400x240 canvas is sent as 10 bit-image strips.
        draw2PxPoint10_fen(bitmap, 39);

    }

    //单据打印
    public static void printMarket(Context context, BluetoothSocket bluetoothSocket, PrintWeituoModel p) {
        // One try block covers the whole job: any exception is only logged, and finish() is then
        // not reached, so the stream is left open.
        try {
            // The instance itself is unused afterwards except as an argument; constructing it is
            // what points the static stream at this socket.
            PrintWeiTuo print = new PrintWeiTuo(bluetoothSocket.getOutputStream(), "");
            selectCommand(RESET);
            //头+标题
            if (SPUtils.getInt(context, "wt_page", 1) == 1) {
                if (p.getPs_id() == 4) {
                    selectCommand(PAGE_H1);
                } else if (p.getPs_id() == 3 || p.getPs_id() == 6) {
                    selectCommand(PAGE_H2);
                } else if (p.getPs_id() == 2 || p.getPs_id() == 5) {
                    selectCommand(PAGE_H3);
                } else if (p.getPs_id() == 1) {
                    selectCommand(PAGE_H4);
                }
            }


            // Title and optional subtitle sit between the double-size commands and are centred
            // with printData mode 1.
            selectCommand(FONT_FOUR_DOUBLE);
            printTextWithLB(printData(p.getTitle(), 1));
            if (!TextUtils.isEmpty(p.getSub_title())) {
                selectCommand(LF);
                printTextWithLB(printData(p.getSub_title(), 1));
            }
            selectCommand(FONT_FOUR_DOUBLE_CANCEL);

            // Only the first entry of btoul1 is printed, title directly followed by value.
            if (p.getBtoul1().size() > 0) {
                printTextWithLB(p.getBtoul1().get(0).getTitle() + "" + p.getBtoul1().get(0).getZhi());
            }
            List<PrintWeituoModel.PrintZhi> btoul2 = p.getBtoul2();
            List<PrintWeituoModel.PrintZhi> btoul2Row = new ArrayList<>();
            // Groups items three per line: the row list is cleared at each index divisible by 3
            // and printed at each index with remainder 2 or at the last item. For 5 items, indexes
            // 0 to 2 print one full line, 3 and 4 print a two-item line; an empty list prints
            // nothing.
            for (int i = 0; i < btoul2.size(); i++) {
                int isbase = i / 3;//下标标准值
                int myindex = i % 3;//下标值
                if (myindex == 0) {
                    btoul2Row.clear();
                    if (i == btoul2.size() - 1) {
                        btoul2Row.add(btoul2.get(i));
                        printTextWithLB(printThreeData_new(btoul2Row));
                    } else {
                        btoul2Row.add(btoul2.get(i));
                    }
                } else if (myindex == 2) {
                    btoul2Row.add(btoul2.get(i));
                    printTextWithLB(printThreeData_new(btoul2Row));
                } else {
                    if (i == btoul2.size() - 1) {
                        btoul2Row.add(btoul2.get(i));
                        printTextWithLB(printThreeData_new(btoul2Row));
                    } else {
                        btoul2Row.add(btoul2.get(i));
                    }
                }

            }
            if (p.getBtoul3().size() > 0) {
                printTextWithLB(p.getBtoul3().get(0).getTitle() + "" + p.getBtoul3().get(0).getZhi());
            }
            // Two or more entries print the first two on one line separated by a fixed run of
            // spaces; entries after the second are ignored.
            if (p.getBtoul4().size() > 1) {
                printTextWithLB(p.getBtoul4().get(0).getTitle() + "" + p.getBtoul4().get(0).getZhi() + "                                    " + p.getBtoul4().get(1).getTitle() + "" + p.getBtoul4().get(1).getZhi());
            } else if (p.getBtoul4().size() > 0) {
                printTextWithLB(p.getBtoul4().get(0).getTitle() + "" + p.getBtoul4().get(0).getZhi());
            }
            selectCommand(BX);
            selectCommand(new byte[]{});
            // Keys and types must match the casts in printEntry_new: zinum as a List<Integer> of
            // column widths and goods_biao as rows whose first row holds the headings.
            Map<String, Object> paramEntry = new HashMap<>();
            paramEntry.put("billEntryColumnWidthRatio", p.getZinum());
            List<List<String>> goods_list = p.getGoods_biao();
            List<List<String>> billEntry = new ArrayList<>();
            // Copies only the outer list; the row lists themselves are shared with the model.
            for (int i = 0; i < goods_list.size(); i++) {
                billEntry.add(goods_list.get(i));
            }
            paramEntry.put("billEntry", billEntry);
            printEntry_new(print, paramEntry);
            selectCommand(new byte[]{});
            // Same three-per-line grouping as btoul2 above, applied to the biaowei entries.
            List<PrintWeituoModel.PrintZhi> biaowei = p.getBiaowei_lst();
            List<PrintWeituoModel.PrintZhi> biaoweiRow = new ArrayList<>();
            for (int i = 0; i < biaowei.size(); i++) {
                int isbase = i / 3;//下标标准值
                int myindex = i % 3;//下标值
                if (myindex == 0) {
                    biaoweiRow.clear();
                    if (i == biaowei.size() - 1) {
                        biaoweiRow.add(biaowei.get(i));
                        printTextWithLB(printThreeData_new(biaoweiRow));
                    } else {
                        biaoweiRow.add(biaowei.get(i));
                    }
                } else if (myindex == 2) {
                    biaoweiRow.add(biaowei.get(i));
                    printTextWithLB(printThreeData_new(biaoweiRow));
                } else {
                    if (i == biaowei.size() - 1) {
                        biaoweiRow.add(biaowei.get(i));
                        printTextWithLB(printThreeData_new(biaoweiRow));
                    } else {
                        biaoweiRow.add(biaowei.get(i));
                    }
                }

            }
            // Same three-per-line grouping again, applied to the gsinfo entries.
            List<PrintWeituoModel.PrintZhi> gsinfo = p.getGsinfo_lst();
            List<PrintWeituoModel.PrintZhi> gsinfoRow = new ArrayList<>();
            for (int i = 0; i < gsinfo.size(); i++) {
                int isbase = i / 3;//下标标准值
                int myindex = i % 3;//下标值
                if (myindex == 0) {
                    gsinfoRow.clear();
                    if (i == gsinfo.size() - 1) {
                        gsinfoRow.add(gsinfo.get(i));
                        printTextWithLB(printThreeData_new(gsinfoRow));
                    } else {
                        gsinfoRow.add(gsinfo.get(i));
                    }
                } else if (myindex == 2) {
                    gsinfoRow.add(gsinfo.get(i));
                    printTextWithLB(printThreeData_new(gsinfoRow));
                } else {
                    if (i == gsinfo.size() - 1) {
                        gsinfoRow.add(gsinfo.get(i));
                        printTextWithLB(printThreeData_new(gsinfoRow));
                    } else {
                        gsinfoRow.add(gsinfo.get(i));
                    }
                }

            }

            // Text lines are printed directly only when get_other_info is set and there are no
            // images; otherwise printBillBotton runs, which prints nothing when erarr is empty.
            if (p.getGet_other_info() && p.getErarr().size() == 0) {
                for (int i = 0; i < p.getGet_other_value().size(); i++) {
                    printTextWithLB(p.getGet_other_value().get(i));
                }
            } else {
                printBillBotton(p.getGet_other_info(), p.getGet_other_value(), p.getErarr(), p.getErtitle());
            }
            // Form feed, a 200 ms pause, then finish() closes the socket's output stream, so the
            // next job needs a new instance.
            selectCommand(OUT);
            Thread.sleep(200);
            finish();

        } catch (Exception e) {
            LogUtil.e(e.getMessage() + "");
            e.printStackTrace();
        }
    }


    /**
     * 清单打印
     */
    private static void printEntry_new(PrintWeiTuo print, Map<String, Object> params) {
        // Unchecked casts: wrong value types surface as ClassCastException when elements are read,
        // not here.
        List<List<String>> billEntry = (List<List<String>>) params.get("billEntry");
        List<Integer> billEntryColumnWidthRatio = (List<Integer>) params.get("billEntryColumnWidthRatio");
        String topLine = "";
        String line = "";
        String bottomLine = "";
        String merge = "";
        // For each column of width w, merge grows by 2w spaces, e.g. widths [2, 3] give 10 spaces;
        // the other three strings are built per width unit and per column in the same pass.
        for (int i = 0; i < billEntryColumnWidthRatio.size(); i++) {
            int cellWidth = billEntryColumnWidthRatio.get(i);
            for (int j = 0; j < cellWidth; j++) {
                topLine += "";
                line += "";
                bottomLine += "";
                merge += "  "; // 空格2个
            }
            if (i == billEntryColumnWidthRatio.size() - 1) {
                topLine += "";
                line += "";
                merge += "";
                bottomLine += "";
            } else {
                topLine += "";
                line += "";
                merge += "";
                bottomLine += "";
            }

        }

        selectCommand(XL1);
        selectCommand(new byte[]{});
        printText(topLine + "\n");
        // 打印列名
        selectCommand(XL1);
        // merge is sent without a newline, so the heading text continues on the same printed line
        // after it.
        printText(merge);
        selectCommand(XL1);
        // Requires at least one row, and every row needs at least as many cells as there are
        // widths.
        printText(getTextCenter_new(billEntryColumnWidthRatio, billEntry.get(0)) + "\n");
        // 打印明细
        for (int i = 1; i < billEntry.size(); i++) {
            if (billEntry.get(i).get(0).equals("") || billEntry.get(i).get(0).isEmpty()) {
                selectCommand(JIANJU_20);
            } else {
                selectCommand(JIANJU_DEFAULT);
                printText(line + "\n");
            }
            printText(merge);
            selectCommand(XL1);
            printText(getTextLeft_new(billEntryColumnWidthRatio, billEntry.get(i), billEntry.get(0)) + "\n");
        }
        printText(bottomLine + "\n");
        selectCommand(JIANJU_DEFAULT);
    }

    /**
     * Each column occupies width*2+2 bytes: padding is split evenly, with one extra trailing space
     * when odd. Width 4 and a 3-byte cell give a 10-byte slot as 3 spaces, text, 3 spaces and 1
     * more; a cell longer than its slot makes the padding loops run zero times, so it overflows
     * into the next column.
     */
    private static String getTextCenter_new(List<Integer> maxPaperWidth, List<String> dataList) {
        StringBuffer sb = new StringBuffer(" ");
        for (Integer i = 0; i < maxPaperWidth.size(); i++) {
            LogUtil.e(dataList.get(i) + "");
            //中间值
            int userlen = getBytesLength(dataList.get(i));
            int length2 = (maxPaperWidth.get(i) * 2 + 2 - userlen) / 2;
            int length3 = (maxPaperWidth.get(i) * 2 + 2 - userlen) % 2;
            for (int j = 0; j < length2; j++) {
                sb.append(" ");
            }
            sb.append(dataList.get(i));
            for (int j = 0; j < length2; j++) {
                sb.append(" ");
            }
            if (length3 == 1)
                sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * The first column is centred like the heading; other columns are truncated when too long,
     * otherwise centred or left-aligned depending on their heading.
     */
    private static String getTextLeft_new(List<Integer> maxPaperWidth, List<String> dataList, List<String> heading) {
        StringBuffer sb = new StringBuffer(" ");
        for (Integer i = 0; i < maxPaperWidth.size(); i++) {
            if (i == 0) {
                //某一行第一项
                int userlen = getBytesLength(dataList.get(i));
                int length2 = (maxPaperWidth.get(i) * 2 + 2 - userlen) / 2;
                int length3 = (maxPaperWidth.get(i) * 2 + 2 - userlen) % 2;
                for (int j = 0; j < length2; j++) {
                    sb.append(" ");
                }
                sb.append(dataList.get(i));
                for (int j = 0; j < length2; j++) {
                    sb.append(" ");
                }
                if (length3 == 1)
                    sb.append(" ");

            } else {
                int userlen = getBytesLength(dataList.get(i));
                // Overlong cell: the loop keeps the longest prefix, of at most slot-1 chars, whose
                // byte length fits the slot. With one byte per char, slot 10 and a 12-char cell
                // give its first 9 chars, appended with no padding.
                if (userlen > maxPaperWidth.get(i) * 2 + 2) {
                    //某一行当前项长度超出了最大长度
                    String truncated = "";
                    for (int k = 0; k < maxPaperWidth.get(i) * 2 + 2; k++) {
                        if (getBytesLength(dataList.get(i).substring(0, k)) <= maxPaperWidth.get(i) * 2 + 2) {
                            truncated = dataList.get(i).substring(0, k);
                        } else {
                            truncated = dataList.get(i).substring(0, k - 1);
                            if (userlen % 2 == 1) {
                                truncated = truncated + " ";
                            }
                            break;
                        }
                    }
                    sb.append(truncated);
                    continue;
                }
                // When the column's heading equals any of the listed literals, the cell is centred
                // within its slot; otherwise it is left-aligned below.
                if (heading.get(i).equals("") || heading.get(i).equals("") || heading.get(i).equals("") || heading.get(i).equals("") ||
                        heading.get(i).equals("") || heading.get(i).equals("") ||
                        heading.get(i).equals("") || heading.get(i).equals("") || heading.get(i).equals("") || heading.get(i).equals("") ||
                        heading.get(i).equals("")) {
                    //某一行当前项不超出长度，居中显示
                    //中间值
                    int userlen2 = getBytesLength(dataList.get(i));
                    int length5 = (maxPaperWidth.get(i) * 2 + 2 - userlen2) / 2;
                    int length6 = (maxPaperWidth.get(i) * 2 + 2 - userlen2) % 2;
                    for (int j = 0; j < length5; j++) {
                        sb.append(" ");
                    }
                    sb.append(dataList.get(i));
                    for (int j = 0; j < length5; j++) {
                        sb.append(" ");
                    }
                    if (length6 == 1)
                        sb.append(" ");

                } else {
                    //某一行当前项不超出长度，正常显示
                    sb.append(dataList.get(i));
                    // Left-aligned cell padded with slot minus its byte length spaces, so the next
                    // column starts at a fixed offset.
                    for (int j = 0; j < maxPaperWidth.get(i) * 2 + 2 - userlen; j++) {
                        sb.append(" ");
                    }
                }


            }
        }
        return sb.toString();
    }

    /**
     * Callers pass one to three items; each becomes title:value, with missing positions left
     * empty.
     */
    public static String printThreeData_new(List<PrintWeituoModel.PrintZhi> s) {
        String left, center, right;
        int myindex = s.size();
        if (myindex == 3) {
            //正常输出
            left = s.get(0).getTitle() + ":" + s.get(0).getZhi();
            center = s.get(1).getTitle() + ":" + s.get(1).getZhi();
            right = s.get(2).getTitle() + ":" + s.get(2).getZhi();
        } else if (s.size() == 2) {
            //正常输出
            left = s.get(0).getTitle() + ":" + s.get(0).getZhi();
            center = s.get(1).getTitle() + ":" + s.get(1).getZhi();
            right = "";
        } else {
            //正常输出
            left = s.get(0).getTitle() + ":" + s.get(0).getZhi();
            center = "";
            right = "";
        }
        StringBuilder sb = new StringBuilder();
        int leftLength = 0, midLength = 0, rightLength = 0;
        if(left.length()>LEFT_TEXT_MAX_LENGTH){
            left = left.substring(0,LEFT_TEXT_MAX_LENGTH)+"..";
        }
        leftLength = getBytesLength(left);
        midLength = getBytesLength(center);
        rightLength = getBytesLength(right);

        sb.append(left);
        // Padding puts the centre text's midpoint at LEFT_LENGTH: a 10-byte left and 8-byte centre
        // give 36 spaces, so the centre spans bytes 46 to 53.
        for (int i = 0; i < LEFT_LENGTH - leftLength-(midLength/2); i++) {
            sb.append(" ");
        }
        sb.append(center);
        // With a 6-byte right text this adds 40 spaces, bringing the line to 94 bytes before the
        // delete below.
        for (int i = 0; i < RIGHT_LENGTH-(midLength/2) - rightLength; i++) {
            sb.append(" ");
        }
        // Dropping the last char before appending right ends the line at byte 99 (94 - 1 + 6) in
        // the example; when neither padding loop ran, the char removed is the last char of the
        // text before it.
        sb.delete(sb.length() - 1, sb.length()).append(right);

        return sb.toString();
    }

    /**
     * Array-based table: row 0 is the centred heading, rows from index 2 follow, and row 1 is
     * printed last, after the body and before the amount line.
     */
    private static void printEntry(PrintWeiTuo print, Map<String, Object> params) {
        List<String[]> billEntry = (List<String[]>) params.get("billEntry");
        // Here widths are Integer[] and rows String[], unlike the List-based printEntry_new, so a
        // map built for one will not pass the other's casts.
        Integer[] billEntryColumnWidthRatio = (Integer[]) params.get("billEntryColumnWidthRatio");
        selectCommand(XL1);
        selectCommand(new byte[]{});
        printText("");
        // 打印列名
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        printText(getTextCenter(billEntryColumnWidthRatio, billEntry.get(0)) + "\n");
        // 打印明细
        for (int i = 2; i < billEntry.size(); i++) {
            printText("");
            printText("");
            selectCommand(XL1);
            printText(getTextLeft(billEntryColumnWidthRatio, billEntry.get(i)) + "\n");
        }
        printText("");
        printText("");
        selectCommand(XL1);
        printText(getTextLeft(billEntryColumnWidthRatio, billEntry.get(1)) + "\n");
        printText("");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        // String concatenation prints "null" when entryTotalAmount_1 is absent from the map.
        printText("   合计 金额大写：" + params.get("entryTotalAmount_1") + "   \n");
        printText("");
    }

    /**
     * Widths here are raw byte counts with no doubling: width 10 and a 3-byte cell give 3 spaces,
     * text, 3 spaces and one more, 10 bytes in all.
     */
    private static String getTextCenter(Integer[] cellContent, String[] cellData) {
        StringBuffer sb = new StringBuffer(" ");
        for (Integer i = 0; i < cellContent.length; i++) {
            //中间值
            int userlen = getBytesLength(cellData[i]);
            int length2 = (cellContent[i] - userlen) / 2;
            int length3 = (cellContent[i] - userlen) % 2;
            for (int j = 0; j < length2; j++) {
                sb.append(" ");
            }
            sb.append(cellData[i]);
            for (int j = 0; j < length2; j++) {
                sb.append(" ");
            }
            if (length3 == 1)
                sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * First column centred as in getTextCenter; others are left-aligned and padded to their width,
     * and overlong cells are not truncated, pushing later columns right.
     */
    private static String getTextLeft(Integer[] cellContent, String[] cellData) {
        StringBuffer sb = new StringBuffer(" ");
        for (Integer i = 0; i < cellContent.length; i++) {
            if (i == 0) {
                int userlen = getBytesLength(cellData[i]);
                int length2 = (cellContent[i] - userlen) / 2;
                int length3 = (cellContent[i] - userlen) % 2;
                for (int j = 0; j < length2; j++) {
                    sb.append(" ");
                }
                sb.append(cellData[i]);
                for (int j = 0; j < length2; j++) {
                    sb.append(" ");
                }
                if (length3 == 1)
                    sb.append(" ");

            } else {
                int userlen = getBytesLength(cellData[i]);
                sb.append(cellData[i]);
                for (int j = 0; j < cellContent[i] - userlen; j++) {
                    sb.append(" ");
                }
            }
        }
        return sb.toString();
    }

    /**
     * 打印Head(标题)
     * **/
    private static void printHead(PrintWeiTuo print, Map<String, Object> params) {
        // Reads heading, subheading, serviceCall, contact, customer and bill keys from params;
        // absent values in the three-column lines print as "null".
        selectCommand(FONT_FOUR_DOUBLE); //标题，小票抬头
        printTextWithLB(printData((String) params.get("heading"), 1));
        selectCommand(LF);
        printTextWithLB(printData((String) params.get("subheading"), 1)); //副标题，小票抬头
        selectCommand(FONT_FOUR_DOUBLE_CANCEL);
        printText(params.get("serviceCall") + ""); //客服电话
        selectCommand(LF);
        printTextWithLB(printThreeData(params.get("contactName") + "", params.get("contactCall") + "", params.get("billDate") + ""));
        printTextWithLB(printThreeData(params.get("customerAddr") + "", params.get("saler") + "", params.get("billNumber") + ""));
        selectCommand(BX);
        selectCommand(new byte[]{});
    }

    /**
     * 打印文字
     *
     * @param text 需要打印的文字
     */
    public static void printTextWithLB(String text) {
        // IOException is only printed, so a broken link does not stop the job; interruption is
        // rethrown as RuntimeException, which printMarket's catch handles.
        try {
            text = text + "\n";
            byte[] target = text.getBytes("");
            outputStream.write(target, 0, target.length);
            outputStream.flush();
            // Every line costs a fixed 200 ms after its flush.
            Thread.sleep(200);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    // alignMode: 1 居中，2 靠右，其他 靠左
    public static String printData(String data, int alignMode) {
        // Byte length is doubled and the computed offset halved again, so spaces = (LINE_BYTE_SIZE
        // - 2*bytes) / 4. A 20-byte title gets 15 spaces centred and 30 right-aligned; text over
        // 50 bytes gets no padding.
        StringBuilder sb = new StringBuilder();
        int byteLength = getBytesLength(data) * 2;
        int startIndex = 0;
        if (alignMode == 1) {
            startIndex = (LINE_BYTE_SIZE - byteLength) / 2;
        } else if (alignMode == 2) {
            startIndex = LINE_BYTE_SIZE - byteLength;
        }
        for (int i = 0; i < startIndex / 2; i++) {
            sb.append(" ");
        }
        sb.append(data);
        return sb.toString();
    }

    /**
     * 三列打印
     *
     * @param productdata1
     *            左列
     * @param productdata
     *            中列
     * @param productdatat
     *            右列
     * @return 拼接后的一行文字
     */
    public static String printThreeData(String productdata1, String productdata, String productdatat) {
        // Same layout as printThreeData_new, but taking the three column strings directly; when
        // neither padding loop runs, the trailing delete removes the middle text's last char.
        StringBuilder sb = new StringBuilder();
        int leftLength = 0, midLength = 0, rightLength = 0;
        if(productdata1.length()>LEFT_TEXT_MAX_LENGTH){
            productdata1 = productdata1.substring(0,LEFT_TEXT_MAX_LENGTH)+"..";
        }
        leftLength = getBytesLength(productdata1);
        midLength = getBytesLength(productdata);
        rightLength = getBytesLength(productdatat);

        sb.append(productdata1);
        for (int i = 0; i < LEFT_LENGTH - leftLength-(midLength/2); i++) {
            sb.append(" ");
        }
        sb.append(productdata);
        for (int i = 0; i < RIGHT_LENGTH-(midLength/2) - rightLength; i++) {
            sb.append(" ");
        }
        sb.delete(sb.length() - 1, sb.length()).append(productdatat);

        return sb.toString();
    }


    /**
     * 获取数据长度
     *
     * @param msg
     * @return 按编码计算的字节长度
     */
    public static int getBytesLength(String msg) {
        // Every padding and truncation calculation counts these bytes, not chars.
        return msg.getBytes(Charset.forName("")).length;
    }

    /**
     * 选择命令
     *
     * @param command
     */
    public static void selectCommand(byte[] command) {
        // Writes and flushes raw command bytes with no delay, unlike the text writers; an empty
        // array writes nothing, and I/O errors are only printed.
        try {
            outputStream.write(command);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印文字
     *
     * @param text 需要打印的文字
     */
    public static void printText(String text) {
        // Same as printTextWithLB without the added newline, so several calls can build one
        // printed line.
        try {
            byte[] target = text.getBytes("");
            outputStream.write(target, 0, target.length);
            outputStream.flush();
            Thread.sleep(200);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 关闭流
     */
    public static void finish() {
        // close() runs before the reset, so if it throws the field keeps the closed stream instead
        // of becoming null.
        try {
            outputStream.close();
            outputStream = null;
        } catch (IOException ignored) {
        }
    }


}
