/*
 * Describes a store by id and name together with a selection flag and two text figures, as a
 * mutable Serializable value with no validation.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class StoreBean implements Serializable {

    private int store_id;
    private String store_name;
    /**
     * An int flag rather than a boolean, so any number is stored; a new instance starts at 0.
     */
    private int isChecked;
    /**
     * Amount and bilv are kept as Strings, so callers must parse them before arithmetic, and
     * malformed text is stored without error.
     */
    private String amount;
    private String bilv;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBilv() {
        return bilv;
    }

    public void setBilv(String bilv) {
        this.bilv = bilv;
    }
}
