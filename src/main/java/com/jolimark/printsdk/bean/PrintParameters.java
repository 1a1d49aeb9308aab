/*
 * Carries one print task's payload and settings as public fields that the printers read directly;
 * the type expected in data follows ptype, and createBitmapPrint fills in an image task.
 */
package com.jolimark.printsdk.bean;

import android.graphics.Bitmap;

/**
 * 一个打印任务.
 * ptype: 0 字节, 1 文本, 2 字符串, 3 表格, 4 图片(转为打印机图形指令), 5 图片(version 0/1 时整图封装);
 * printType: 打印机类型 PT_THERMAL 热敏, PT_DOT9 9针, PT_DOT24 24针;
 * version: 0 和 1 时数据按封装格式发送 (1 再加校验), 2 起发送原始指令.
 */
public class PrintParameters {
    public static final int PT_THERMAL = 0;
    public static final int PT_DOT9 = 1;
    public static final int PT_DOT24 = 2;

    public int ptype;
    public Object data;
    /**
     * This is the creation time in milliseconds, so two tasks built in the same millisecond share
     * an id unless one is assigned.
     */
    public String taskid = String.valueOf(System.currentTimeMillis());
    public int printType = PT_THERMAL;
    public String printModel;
    public int copies = 1;
    /**
     * A new task is sent as raw commands unless this is changed to 0 or 1.
     */
    public int version = 2;
    public int paper_width;
    public int paper_height;
    public int paper_type;

    /**
     * Only ptype, data and printType are set; copies stays 1, version stays 2 and the paper fields
     * stay 0.
     */
    public static PrintParameters createBitmapPrint(Bitmap bitmap, int printType) {
        PrintParameters parameters = new PrintParameters();
        parameters.ptype = 4;
        parameters.data = bitmap;
        parameters.printType = printType;
        return parameters;
    }

    @Override
    public String toString() {
        // Leaves out data, so logging a task prints no payload.
        return "PrintParameters{ptype=" + ptype + ", taskid=" + taskid + ", printType=" + printType
                + ", printModel=" + printModel + ", copies=" + copies + ", version=" + version
                + ", paper=" + paper_width + "x" + paper_height + ", paper_type=" + paper_type + "}";
    }
}
