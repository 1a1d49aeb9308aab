package com.jolimark.printsdk.bean;

/**
 * 一个打印任务的结果: state 0 成功, -1 失败
 */
public class PrintResult {
    public String taskId;
    public int state;
    public String msg;
}
