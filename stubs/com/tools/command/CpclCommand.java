// Stand-in for the printer SDK's com.tools.command.CpclCommand (not served by Maven Central): builds
// CPCL text commands (and CPCL graphics) for the members the app calls.
package com.tools.command;

import android.graphics.Bitmap;
import com.gprinter.command.MonoBitmap;
import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Builds a CPCL job by appending each command as GB18030 text to the one byte vector that
 * getCommand returns, so commands print in the order they are called; text commands end with CR
 * LF, while the CG header runs straight into the raw dot bytes before its CR LF.
 */
public class CpclCommand {
    public enum ALIGNMENT { LEFT, CENTER, RIGHT }
    public enum COMMAND { BARCODE, VBARCODE }
    public enum CPCLBARCODETYPE { CODE128, CODE39, EAN13 }
    public enum TEXT_FONT {
        FONT_0(0), FONT_4(4), FONT_13(55);
        final int value;

        TEXT_FONT(int value) {
            this.value = value;
        }
    }

    private static final Charset GB = Charset.forName("GB18030");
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
        add((s + "\r\n").getBytes(GB));
    }

    public void addInitializePrinter(int height, int qty) {
        line("! 0 200 200 " + height + " " + qty);
    }

    public void addInitializePrinter() {
        addInitializePrinter(0, 1);
    }

    public void addJustification(ALIGNMENT alignment) {
        line(alignment.name());
    }

    public void addSetmag(int width, int height) {
        line("SETMAG " + width + " " + height);
    }

    public void addText(TEXT_FONT font, int x, int y, String text) {
        line("TEXT " + font.value + " 0 " + x + " " + y + " " + text);
    }

    public void addBarcode(COMMAND command, CPCLBARCODETYPE type, int height, int x, int y, String text) {
        String name = type == CPCLBARCODETYPE.CODE128 ? "128" : type == CPCLBARCODETYPE.CODE39 ? "39" : "EAN13";
        line(command.name() + " " + name + " 1 1 " + height + " " + x + " " + y + " " + text);
    }

    public void addBarcodeText(int font, int offset) {
        line("BARCODE-TEXT " + font + " 0 " + offset);
    }

    public void addBQrcode(int x, int y, String text) {
        line("BARCODE QR " + x + " " + y + " M 2 U 6");
        line("MA," + text);
        line("ENDQR");
    }

    /** CG: binary graphics. */
    public void addCGraphics(int x, int y, int width, Bitmap bitmap) {
        MonoBitmap m = new MonoBitmap(bitmap, width);
        add(("CG " + m.widthBytes + " " + m.height + " " + x + " " + y + " ").getBytes(GB));
        add(m.dots);
        line("");
    }

    /** EG: graphics as hexadecimal text. */
    public void addEGraphics(int x, int y, int width, Bitmap bitmap) {
        MonoBitmap m = new MonoBitmap(bitmap, width);
        StringBuilder hex = new StringBuilder();
        for (byte b : m.dots) {
            hex.append(String.format("%02X", b & 0xff));
        }
        line("EG " + m.widthBytes + " " + m.height + " " + x + " " + y + " " + hex);
    }

    public void addPrint() {
        line("PRINT");
    }
}
