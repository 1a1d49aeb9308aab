// Stand-in for the Jolimark image conversion library (com.jolimark.imgconvert, not served by Maven
// Central): turns a Bitmap into a thermal printer raster image command (ESC/POS GS v 0).
package com.jolimark.imgconvert.cmd;

import android.graphics.Bitmap;
import com.gprinter.command.MonoBitmap;

public class TJmCmdThermal {
    public byte[] convertImage(Bitmap bitmap) {
        MonoBitmap m = new MonoBitmap(bitmap, 0);
        byte[] out = new byte[8 + m.dots.length];
        byte[] head = {0x1d, 'v', '0', 0, (byte) (m.widthBytes & 0xff), (byte) (m.widthBytes >> 8),
                (byte) (m.height & 0xff), (byte) (m.height >> 8)};
        System.arraycopy(head, 0, out, 0, 8);
        System.arraycopy(m.dots, 0, out, 8, m.dots.length);
        return out;
    }
}
