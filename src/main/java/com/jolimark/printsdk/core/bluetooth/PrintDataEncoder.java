/*
 * Gives renamed entry points for encoding print data; every method and type constant forwards to
 * core.device.PrintDataEncoder, so the output is byte for byte the same.
 */
package com.jolimark.printsdk.core.bluetooth;

import android.graphics.Bitmap;

/**
 * 低功耗蓝牙打印数据编码, 格式与经典蓝牙相同 (见 core.device.PrintDataEncoder):
 * version 0/1 封装为 类型 + 长度 + 数据, version 1 再加 CRC32.
 */
public class PrintDataEncoder {
    /**
     * TYPE_RAW is 0 (bytes), TYPE_TEXT is 1, TYPE_RICH_TEXT is 2 (string) and TYPE_IMAGE is 3
     * (bitmap); this is the type byte written after the 1B 4A 4D marker.
     */
    public static final int TYPE_RAW = com.jolimark.printsdk.core.device.PrintDataEncoder.TYPE_BYTES;
    public static final int TYPE_TEXT = com.jolimark.printsdk.core.device.PrintDataEncoder.TYPE_TEXT;
    public static final int TYPE_RICH_TEXT = com.jolimark.printsdk.core.device.PrintDataEncoder.TYPE_STRING;
    public static final int TYPE_IMAGE = com.jolimark.printsdk.core.device.PrintDataEncoder.TYPE_BITMAP;

    public static byte[] pack(int type, byte[] data) {
        return com.jolimark.printsdk.core.device.PrintDataEncoder.wrapBytes(type, data);
    }

    public static byte[] packText(int type, String text) {
        return com.jolimark.printsdk.core.device.PrintDataEncoder.wrapText(type, text);
    }

    public static byte[] packImage(int type, Bitmap bitmap) {
        return com.jolimark.printsdk.core.device.PrintDataEncoder.wrapBitmap(type, bitmap);
    }

    /**
     * Appends the CRC32 of data, as used for version 1; it adds no header, so call pack first.
     */
    public static byte[] encodeV1(byte[] data) {
        return com.jolimark.printsdk.core.device.PrintDataEncoder.encode(data);
    }

    public static byte[] encodeText(String text) {
        return com.jolimark.printsdk.core.device.PrintDataEncoder.encodeText(text);
    }

    /**
     * This is ESC C with the height cut to one byte.
     */
    public static byte[] pageLengthCommand(int paperHeight) {
        return com.jolimark.printsdk.core.device.PrintDataEncoder.paperHeightCmd(paperHeight);
    }

    public static byte[] pageEndCommand() {
        return com.jolimark.printsdk.core.device.PrintDataEncoder.endCmd();
    }
}
