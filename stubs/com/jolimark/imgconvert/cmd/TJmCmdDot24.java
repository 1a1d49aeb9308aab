// Stand-in for the Jolimark image conversion library (com.jolimark.imgconvert, not served by Maven
// Central): turns a Bitmap into 24-pin dot-matrix bit-image bands (ESC * 33, 24 dots high).
package com.jolimark.imgconvert.cmd;

import android.graphics.Bitmap;

public class TJmCmdDot24 {
    public byte[] convertImage(Bitmap bitmap) {
        return DotBands.encode(bitmap, 33, 3);
    }
}
