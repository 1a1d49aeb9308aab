// Stand-in for the Jolimark image conversion library (com.jolimark.imgconvert, not served by Maven
// Central): turns a Bitmap into 9-pin dot-matrix bit-image bands (ESC * 1, 8 dots high).
package com.jolimark.imgconvert.cmd;

import android.graphics.Bitmap;

public class TJmCmdDot9 {
    public byte[] convertImage(Bitmap bitmap) {
        return DotBands.encode(bitmap, 1, 1);
    }
}
