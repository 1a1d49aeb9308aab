/*
 * Static helpers: log wrappers under one tag, byte-array joining and fixed-size splitting, and a
 * bitmap copy with its transparent pixels turned white.
 */
package com.jolimark.printsdk.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/**
 * 打印 SDK 工具: 日志, 字节数组拼接与分包, 图片预处理
 */
public class PrintUtils {
    private static final String TAG = "printsdk";

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * debug and info are aliases of logDebug and logInfo.
     */
    public static void debug(String msg) {
        logDebug(msg);
    }

    public static void info(String msg) {
        logInfo(msg);
    }

    public static byte[] concat(byte[] head, byte[] tail) {
        // Returns a new array with head first; neither input is changed.
        byte[] out = new byte[head.length + tail.length];
        System.arraycopy(head, 0, out, 0, head.length);
        System.arraycopy(tail, 0, out, head.length, tail.length);
        return out;
    }

    public static byte[] append(byte[] data, byte[] tail) {
        return concat(data, tail);
    }

    // 按 size 分包, 最后一包可能较短
    public static List<byte[]> splitBytes(byte[] data, int size) {
        List<byte[]> blocks = new ArrayList<>();
        // size must be positive, since i advances by size. 10 bytes at size 4 give blocks of 4, 4
        // and 2, and empty data gives an empty list.
        for (int i = 0; i < data.length; i += size) {
            int len = Math.min(size, data.length - i);
            byte[] block = new byte[len];
            System.arraycopy(data, i, block, 0, len);
            blocks.add(block);
        }
        return blocks;
    }

    public static List<byte[]> split(byte[] data, int size) {
        return splitBytes(data, size);
    }

    // 透明处理为白色, 便于转换为黑白点阵
    public static Bitmap prepareBitmap(Bitmap bitmap) {
        // The work is done on a mutable ARGB_8888 copy, so the input bitmap is not modified.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                // A pixel with alpha below 128 becomes opaque white; every other pixel keeps its
                // color and alpha.
                if (Color.alpha(out.getPixel(x, y)) < 128) {
                    out.setPixel(x, y, Color.WHITE);
                }
            }
        }
        return out;
    }
}
