/*
 * Decides which printer class JolimarkPrint sends a task to.
 */
package com.jolimark.printsdk.bean;

/**
 * 传输方式: 经典蓝牙或低功耗蓝牙
 */
public enum TransType {
    TRANS_CLASSIC, TRANS_BLE
}
