package com.jolimark.printsdk.bean;

/**
 * 打印结果回调: result 0 成功, -1 失败, 100 已连接; serialNumber 为任务号
 */
public interface PrintCallback {
    void printResult(int result, String serialNumber, String msg);

    void onReceiveData(int enumType, byte[] data);
}
