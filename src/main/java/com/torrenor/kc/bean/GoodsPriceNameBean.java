/*
 * Pairs an integer num with a name string; both accessors store values unchanged, with num reading
 * 0 and name null until set.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class GoodsPriceNameBean implements Serializable {

    private int num;
    private String name;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
