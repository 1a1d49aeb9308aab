/*
 * Carries a name, a whole-number count and a selection flag as a mutable Serializable value with
 * no validation or derived state.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class PrintPriceSelectBean implements Serializable {

    private String name;
    private int num;
    /**
     * An int rather than a boolean, so any number is accepted; the class gives no value a meaning,
     * and a new instance starts at 0.
     */
    private int isChecked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
