package com.torrenor.kc.bean;

/**
 * 考勤类型列表
 */
public class KaoQinListTypeBean {
}
