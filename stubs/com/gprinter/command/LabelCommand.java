// Stand-in for the Gprinter command library's LabelCommand (not served by Maven Central): builds
// TSPL label printer commands (text lines, GB18030 text, raw bitmap rows) for the members the app calls.
package com.gprinter.command;

import android.graphics.Bitmap;
import java.util.Vector;

public class LabelCommand {
    public enum FOOT { F2, F5 }
    public enum DIRECTION { FORWARD, BACKWARD }
    public enum MIRROR { NORMAL, MIRROR }
    public enum RESPONSE_MODE { OFF, ON, BATCH }
    public enum ROTATION {
        ROTATION_0(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);
        final int degrees;

        ROTATION(int degrees) {
            this.degrees = degrees;
        }
    }
    public enum FONTMUL { MUL_1, MUL_2, MUL_3, MUL_4, MUL_5, MUL_6, MUL_7, MUL_8, MUL_9, MUL_10 }
    public enum FONTTYPE {
        FONT_1("1"), SIMPLIFIED_CHINESE("TSS24.BF2"), SIMPLIFIED_24_CHINESE("TSS24.BF2");
        final String name;

        FONTTYPE(String name) {
            this.name = name;
        }
    }
    public enum BARCODETYPE {
        CODE128("128"), EAN13("EAN13"), CODE39("39");
        final String name;

        BARCODETYPE(String name) {
            this.name = name;
        }
    }
    public enum READABEL { DISABLE, EANBEL }
    public enum EEC { LEVEL_L, LEVEL_M, LEVEL_Q, LEVEL_H }
    public enum BITMAP_MODE { OVERWRITE, OR, XOR }

    private final Vector<Byte> command = new Vector<>();

    public Vector<Byte> getCommand() {
        return command;
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    private void line(String s) {
        add((s + "\r\n").getBytes(EscCommand.GB));
    }

    public void addSize(int width, int height) {
        line("SIZE " + width + " mm," + height + " mm");
    }

    public void addGap(int gap) {
        line("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        line("DIRECTION " + direction.ordinal() + "," + mirror.ordinal());
    }

    public void addReference(int x, int y) {
        line("REFERENCE " + x + "," + y);
    }

    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        line("SET RESPONSE " + mode.name());
    }

    public void addTear(RESPONSE_MODE mode) {
        line("SET TEAR " + (mode == RESPONSE_MODE.ON ? "ON" : "OFF"));
    }

    public void addTear(EscCommand.ENABLE enable) {
        line("SET TEAR " + enable.name());
    }

    public void addCls() {
        line("CLS");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xMul, FONTMUL yMul, String text) {
        line("TEXT " + x + "," + y + ",\"" + font.name + "\"," + rotation.degrees + "," + (xMul.ordinal() + 1) + ","
                + (yMul.ordinal() + 1) + ",\"" + text + "\"");
    }

    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation, String content) {
        add1DBarcode(x, y, type, height, readable, rotation, 2, 2, content);
    }

    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation, int narrow, int wide, String content) {
        line("BARCODE " + x + "," + y + ",\"" + type.name + "\"," + height + "," + readable.ordinal() + ","
                + rotation.degrees + "," + narrow + "," + wide + ",\"" + content + "\"");
    }

    public void addQRCode(int x, int y, EEC level, int cellWidth, ROTATION rotation, String data) {
        line("QRCODE " + x + "," + y + "," + level.name().substring(6) + "," + cellWidth + ",A," + rotation.degrees
                + ",\"" + data + "\"");
    }

    /** BITMAP x,y,width bytes,height,mode,data: the image is scaled to width dots; a 0 bit prints. */
    public void addBitmap(int x, int y, BITMAP_MODE mode, int width, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        MonoBitmap m = new MonoBitmap(bitmap, width);
        add(("BITMAP " + x + "," + y + "," + m.widthBytes + "," + m.height + "," + mode.ordinal() + ",").getBytes(EscCommand.GB));
        byte[] data = new byte[m.dots.length];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) ~m.dots[i];
        }
        add(data);
        line("");
    }

    public void addBitmap(int x, int y, int width, Bitmap bitmap) {
        addBitmap(x, y, BITMAP_MODE.OVERWRITE, width, bitmap);
    }

    public void addPrint(int m) {
        line("PRINT " + m);
    }

    public void addPrint(int m, int n) {
        line("PRINT " + m + "," + n);
    }

    public void addSound(int level, int interval) {
        line("SOUND " + level + "," + interval);
    }

    public void addCashdrwer(FOOT foot, int t1, int t2) {
        line("CASHDRAWER " + foot.ordinal() + "," + t1 + "," + t2);
    }
}
