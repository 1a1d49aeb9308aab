// Stand-in for the Gprinter command library's EscCommand (not served by Maven Central): builds
// ESC/POS receipt printer bytes for the members the app calls.
package com.gprinter.command;

import android.graphics.Bitmap;
import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {
    public enum ENABLE { OFF, ON }
    public enum FONT { FONTA, FONTB }
    public enum JUSTIFICATION { LEFT, CENTER, RIGHT }
    public enum WIDTH_ZOOM { MUL_1, MUL_2, MUL_3, MUL_4, MUL_5, MUL_6, MUL_7, MUL_8 }
    public enum HEIGHT_ZOOM { MUL_1, MUL_2, MUL_3, MUL_4, MUL_5, MUL_6, MUL_7, MUL_8 }
    public enum HRI_POSITION { NO_PRINT, ABOVE, BELOW, ABOVE_AND_BELOW }

    static final Charset GB = Charset.forName("GB18030");
    private final Vector<Byte> command = new Vector<>();

    protected void add(byte... bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    public void addUserCommand(byte[] bytes) {
        add(bytes);
    }

    public void addInitializePrinter() {
        add((byte) 0x1b, (byte) '@');
    }

    public void addText(String text) {
        if (text != null) {
            add(text.getBytes(GB));
        }
    }

    public void addText(String text, String charsetName) {
        if (text != null) {
            add(text.getBytes(charsetName == null || charsetName.isEmpty() ? GB : Charset.forName(charsetName)));
        }
    }

    public void addPrintAndLineFeed() {
        add((byte) 0x0a);
    }

    public void addPrintAndFeedLines(byte n) {
        add((byte) 0x1b, (byte) 'd', n);
    }

    public void addSetLineSpacing(byte n) {
        add((byte) 0x1b, (byte) '3', n);
    }

    public void addSelectJustification(JUSTIFICATION j) {
        add((byte) 0x1b, (byte) 'a', (byte) j.ordinal());
    }

    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        int n = font.ordinal() | (emphasized == ENABLE.ON ? 0x08 : 0) | (doubleHeight == ENABLE.ON ? 0x10 : 0)
                | (doubleWidth == ENABLE.ON ? 0x20 : 0) | (underline == ENABLE.ON ? 0x80 : 0);
        add((byte) 0x1b, (byte) '!', (byte) n);
    }

    public void addSetCharcterSize(WIDTH_ZOOM w, HEIGHT_ZOOM h) {
        add((byte) 0x1d, (byte) '!', (byte) ((w.ordinal() << 4) | h.ordinal()));
    }

    public void addSetAbsolutePrintPosition(short n) {
        add((byte) 0x1b, (byte) '$', (byte) (n & 0xff), (byte) ((n >> 8) & 0xff));
    }

    public void addSetHorAndVerMotionUnits(byte x, byte y) {
        add((byte) 0x1d, (byte) 'P', x, y);
    }

    /** ESC p: drawer kick pulse on the given pin. */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte t1, byte t2) {
        add((byte) 0x1b, (byte) 'p', (byte) foot.ordinal(), t1, t2);
    }

    /** GS v 0: raster image, scaled to width dots. */
    public void addRastBitImage(Bitmap bitmap, int width, int mode) {
        if (bitmap == null) {
            return;
        }
        MonoBitmap m = new MonoBitmap(bitmap, width);
        add((byte) 0x1d, (byte) 'v', (byte) '0', (byte) mode, (byte) (m.widthBytes & 0xff), (byte) (m.widthBytes >> 8),
                (byte) (m.height & 0xff), (byte) (m.height >> 8));
        add(m.dots);
    }

    public void addSelectPrintingPositionForHRICharacters(HRI_POSITION p) {
        add((byte) 0x1d, (byte) 'H', (byte) p.ordinal());
    }

    public void addSetBarcodeHeight(byte n) {
        add((byte) 0x1d, (byte) 'h', n);
    }

    public void addSetBarcodeWidth(byte n) {
        add((byte) 0x1d, (byte) 'w', n);
    }

    /** Prefixes the content with the CODE128 code-set B selector. */
    public String genCodeB(String content) {
        return "{B" + content;
    }

    public void addCODE128(String content) {
        byte[] data = content.getBytes(GB);
        add((byte) 0x1d, (byte) 'k', (byte) 73, (byte) data.length);
        add(data);
    }

    public void addSelectSizeOfModuleForQRCode(byte n) {
        add((byte) 0x1d, (byte) '(', (byte) 'k', (byte) 3, (byte) 0, (byte) 0x31, (byte) 0x43, n);
    }

    public void addSelectErrorCorrectionLevelForQRCode(byte n) {
        add((byte) 0x1d, (byte) '(', (byte) 'k', (byte) 3, (byte) 0, (byte) 0x31, (byte) 0x45, n);
    }

    public void addStoreQRCodeData(String content) {
        byte[] data = content.getBytes(GB);
        int len = data.length + 3;
        add((byte) 0x1d, (byte) '(', (byte) 'k', (byte) (len & 0xff), (byte) (len >> 8), (byte) 0x31, (byte) 0x50, (byte) 0x30);
        add(data);
    }

    public void addPrintQRCode() {
        add((byte) 0x1d, (byte) '(', (byte) 'k', (byte) 3, (byte) 0, (byte) 0x31, (byte) 0x51, (byte) 0x30);
    }
}
