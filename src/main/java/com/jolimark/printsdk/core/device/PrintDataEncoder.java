/*
 * Produces classic printer bytes. wrapBytes frames a payload with the marker, the type and a
 * little-endian length; wrapText first encodes text as GB18030, and wrapBitmap first turns an
 * image into a 1-bit raster. encode appends a CRC32, and small helpers give page length, form feed
 * and 24-dot image padding.
 */
package com.jolimark.printsdk.core.device;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.zip.CRC32;

/**
 * 经典蓝牙打印数据编码.
 * 封装格式 (version 0/1): 1B 4A 4D, 类型 1 字节, 长度 4 字节 (低位在前), 数据; version 1 再在末尾加 CRC32 (4 字节, 低位在前).
 */
public class PrintDataEncoder {
    public static final int TYPE_BYTES = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_STRING = 2;
    public static final int TYPE_BITMAP = 3;

    private static final Charset GB = Charset.forName("GB18030");

    public static byte[] wrapBytes(int type, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1b);
        out.write('J');
        out.write('M');
        out.write(type);
        // A length of 300 is written as 2C 01 00 00, and the frame is 8 bytes longer than data.
        writeInt(out, data.length);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    public static byte[] wrapText(int type, String text) {
        return wrapBytes(type, encodeText(text));
    }

    // 整图: 宽 2 字节, 高 2 字节, 然后逐行黑白点阵 (1 为黑点)
    public static byte[] wrapBitmap(int type, Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Rows round up to whole bytes: width 10 needs 2 bytes per row, and the last 6 bits stay
        // 0.
        int rowBytes = (w + 7) / 8;
        byte[] data = new byte[4 + rowBytes * h];
        // Width and height go out low byte first, in 2 bytes each, so values above 65535 keep only
        // their low 16 bits.
        data[0] = (byte) w;
        data[1] = (byte) (w >> 8);
        data[2] = (byte) h;
        data[3] = (byte) (h >> 8);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = bitmap.getPixel(x, y);
                // A pixel is black only when its alpha is over 127 and the average of its red,
                // green and blue is under 128; x = 9 sets bit 0x40 of the row's second byte.
                if (Color.alpha(c) > 127 && (Color.red(c) + Color.green(c) + Color.blue(c)) / 3 < 128) {
                    data[4 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return wrapBytes(type, data);
    }

    public static byte[] encode(byte[] data) {
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(data, 0, data.length);
        // getValue holds an unsigned 32-bit value in a long; the int cast keeps exactly those
        // bits.
        writeInt(out, (int) crc32.getValue());
        return out.toByteArray();
    }

    public static byte[] encodeText(String text) {
        // null gives an empty array, which wrapText frames with length 0.
        return text == null ? new byte[0] : text.getBytes(GB);
    }

    // 页长 (ESC C n, 以行为单位)
    public static byte[] paperHeightCmd(int paperHeight) {
        return new byte[]{0x1b, 'C', (byte) paperHeight};
    }

    // 换页
    public static byte[] endCmd() {
        return new byte[]{0x0c};
    }

    // 24 针打印按 24 点一行, 高度补足为 24 的倍数 (白色)
    public static Bitmap toDot24Bitmap(Bitmap bitmap) {
        // A height of 50 rounds up to 72; a height already divisible by 24 returns the same
        // bitmap, not a copy.
        int h = (bitmap.getHeight() + 23) / 24 * 24;
        if (h == bitmap.getHeight()) {
            return bitmap;
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), h, Bitmap.Config.ARGB_8888);
        out.eraseColor(Color.WHITE);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                out.setPixel(x, y, bitmap.getPixel(x, y));
            }
        }
        return out;
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        // ByteArrayOutputStream.write keeps only the low 8 bits, so each call emits one byte of v.
        out.write(v);
        out.write(v >> 8);
        out.write(v >> 16);
        out.write(v >> 24);
    }
}
