// Part of the stand-in for the Jolimark image conversion library: encodes a Bitmap as ESC * bit-image
// bands, each band a column of 8 * bytesPerColumn dots followed by a line feed of that height.
package com.jolimark.imgconvert.cmd;

import android.graphics.Bitmap;
import com.gprinter.command.MonoBitmap;
import java.io.ByteArrayOutputStream;

final class DotBands {
    private DotBands() {
    }

    static byte[] encode(Bitmap bitmap, int mode, int bytesPerColumn) {
        MonoBitmap m = new MonoBitmap(bitmap, 0);
        int width = bitmap.getWidth();
        int bandHeight = 8 * bytesPerColumn;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1b);
        out.write('3');
        out.write(bandHeight);
        for (int top = 0; top < m.height; top += bandHeight) {
            out.write(0x1b);
            out.write('*');
            out.write(mode);
            out.write(width & 0xff);
            out.write(width >> 8);
            for (int x = 0; x < width; x++) {
                for (int k = 0; k < bytesPerColumn; k++) {
                    int column = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int y = top + k * 8 + bit;
                        if (y < m.height && (m.dots[y * m.widthBytes + x / 8] & (0x80 >> (x % 8))) != 0) {
                            column |= 0x80 >> bit;
                        }
                    }
                    out.write(column);
                }
            }
            out.write('\n');
        }
        return out.toByteArray();
    }
}
