// Stand-in helper for the Gprinter command library (not served by Maven Central): turns an Android
// Bitmap into the 1-bit rows that the ESC/POS, TSPL and CPCL image commands carry.
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class MonoBitmap {
    public final int widthBytes;
    public final int height;
    /** Row-major, widthBytes per row, bit 7 is the leftmost dot; a set bit is a dark dot. */
    public final byte[] dots;

    public MonoBitmap(Bitmap src, int width) {
        Bitmap b = width > 0 && src.getWidth() != width
                ? Bitmap.createScaledBitmap(src, width, Math.max(1, src.getHeight() * width / src.getWidth()), false) : src;
        widthBytes = (b.getWidth() + 7) / 8;
        height = b.getHeight();
        dots = new byte[widthBytes * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int c = b.getPixel(x, y);
                int grey = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
                if (Color.alpha(c) > 127 && grey < 128) {
                    dots[y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
    }
}
