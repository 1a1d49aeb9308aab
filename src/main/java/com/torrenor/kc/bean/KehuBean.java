/*
 * Holds one serializable record with two ids, an enable flag, a mobile string and remarks. It has
 * plain getters and setters with no validation.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class KehuBean implements Serializable {

    private int sc_id;
    /**
     * An int flag whose values the class does not restrict.
     */
    private int sc_enable;
    /**
     * Kept as a String, so leading zeros and formatting survive; no format check is made.
     */
    private String sc_mobile;
    private String sc_remarks;
    private int customer_id;
    public int getSc_id() {
        return sc_id;
    }
    public void setSc_id(int sc_id) {
        this.sc_id = sc_id;
    }
    public int getSc_enable() {
        return sc_enable;
    }
    public void setSc_enable(int sc_enable) {
        this.sc_enable = sc_enable;
    }
    public String getSc_mobile() {
        return sc_mobile;
    }
    public void setSc_mobile(String sc_mobile) {
        this.sc_mobile = sc_mobile;
    }
    public String getSc_remarks() {
        return sc_remarks;
    }
    public void setSc_remarks(String sc_remarks) {
        this.sc_remarks = sc_remarks;
    }
    public int getCustomer_id() {
        return customer_id;
    }
    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

}
