/*
 * Holds one Long time value that stays null until set, through a direct getter and setter.
 */
package com.torrenor.kc.bean;

/**
 * 存储测试相关数据
 */

public class TestBean {
    private Long str_time;

    public Long getStr_time() {
        return str_time;
    }

    public void setStr_time(Long str_time) {
        this.str_time = str_time;
    }
}
