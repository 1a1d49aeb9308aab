/*
 * Printer kinds, including an ink kind beyond the three PrintParameters constants.
 */
package com.jolimark.printsdk.core.bluetooth;

/**
 * 打印机类型, 由连接时的查询结果确定
 */
public enum PrinterType {
    PT_THERMAL, PT_DOT9, PT_DOT24, PT_INK
}
