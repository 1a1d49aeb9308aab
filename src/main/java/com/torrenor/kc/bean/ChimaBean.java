/*
 * Serializable holder for a chima_name, a chima_id and a check flag, with plain accessors.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class ChimaBean implements Serializable {

    private String chima_name;
    private int chima_id;
    /**
     * isChecked is an int rather than a boolean, and nothing here interprets its values.
     */
    private int isChecked;

    public String getChima_name() {
        return chima_name;
    }

    public void setChima_name(String chima_name) {
        this.chima_name = chima_name;
    }

    public int getChima_id() {
        return chima_id;
    }

    public void setChima_id(int chima_id) {
        this.chima_id = chima_id;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
