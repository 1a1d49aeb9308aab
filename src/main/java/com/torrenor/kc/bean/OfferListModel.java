/*
 * Carries one row of an offer list as a serializable record with one accessor per field. Most
 * String fields start as an empty string, so reading them before any set gives "" instead of null.
 * The exceptions are bill_marks and offerorder_code, which start as null, and every int field
 * starts at 0.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class OfferListModel implements Serializable {
    private int customer_id;
    /**
     * The empty-string defaults hold only until a setter runs: setSc_tel(null), for example,
     * stores null, and getSc_tel then returns null.
     */
    private String sc_tel = "";
    private String sc_address = "";
    private String create_time = "";
    private String days = "";
    private int print_count;
    private String customer_name = "";
    private String title_name = "";

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getSc_tel() {
        return sc_tel;
    }

    public void setSc_tel(String sc_tel) {
        this.sc_tel = sc_tel;
    }

    public String getSc_address() {
        return sc_address;
    }

    public void setSc_address(String sc_address) {
        this.sc_address = sc_address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public int getPrint_count() {
        return print_count;
    }

    public void setPrint_count(int print_count) {
        this.print_count = print_count;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    /**
     * Unlike the fields above, this one and those declared below have no initializer, so a String
     * among them reads as null until it is set.
     */
    private int bill_type;
    private String bill_marks;

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    private String offerorder_code;

    public String getOfferorder_code() {
        return offerorder_code;
    }

    public void setOfferorder_code(String offerorder_code) {
        this.offerorder_code = offerorder_code;
    }

    /**
     * Both the numeric id and the string code are kept, but nothing links them, so setting one
     * leaves the other unchanged.
     */
    private int offerorder_id;

    public int getOfferorder_id() {
        return offerorder_id;
    }

    public void setOfferorder_id(int offerorder_id) {
        this.offerorder_id = offerorder_id;
    }
}
