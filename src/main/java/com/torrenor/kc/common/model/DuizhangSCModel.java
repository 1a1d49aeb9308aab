/*
 * Wraps one String, duizhang_url2, behind a getter and setter. It stays null until set.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class DuizhangSCModel implements Serializable {
    private String duizhang_url2;

    public String getDuizhang_url2() {
        return duizhang_url2;
    }

    public void setDuizhang_url2(String duizhang_url2) {
        this.duizhang_url2 = duizhang_url2;
    }
}
