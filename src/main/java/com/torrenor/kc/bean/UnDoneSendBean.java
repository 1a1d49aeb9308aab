package com.torrenor.kc.bean;

/**
 * 未完成工单相关的数数据
 */

public class UnDoneSendBean {
}
