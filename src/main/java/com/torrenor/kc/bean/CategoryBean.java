/*
 * Serializable holder for a category's gc_id, gc_name and level, plus amount and bilv, with plain
 * getters and setters.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {

    private int gc_id;
    private String gc_name;
    /**
     * level is an int that defaults to 0; no code here gives its values a meaning.
     */
    private int level;
    /**
     * Like bilv, this is a string, so numbers must be parsed before use.
     */
    private String amount;
    private String bilv;

    public int getGc_id() {
        return gc_id;
    }

    public void setGc_id(int gc_id) {
        this.gc_id = gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public void setGc_name(String gc_name) {
        this.gc_name = gc_name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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
