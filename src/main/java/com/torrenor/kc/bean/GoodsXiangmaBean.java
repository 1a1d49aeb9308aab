/*
 * Serializable holder for a string ma and an open flag, null and false until set, with the same
 * two fields GoodsMingpaiBean starts with.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class GoodsXiangmaBean implements Serializable {

    private String ma;
    private boolean open;

    public String getMa() {
        return ma;
    }

    public void setMa(String ma) {
        this.ma = ma;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
