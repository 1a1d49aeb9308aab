/*
 * Holds one bill's summary data (code, contact number, address, time, remarks, amount, images,
 * type, data id) plus an int selection flag, as a serializable bean. Accessors only read or assign
 * the fields.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class billBean implements Serializable{
    private String bill_code;
    private String unit_mobile;
    private String address;
    /**
     * Stored as an int, not as a date object or text; its meaning depends on callers.
     */
    private int bill_time;

    private String bill_marks;
    /**
     * A String, so any arithmetic on the amount needs parsing by the caller.
     */
    private String pay_amount;
    private String logist_images;
    private int bill_type;
    private int bill_data_id;

    /**
     * An int flag that defaults to 0 until setChecked is called.
     */
    private  int isChecked;

    /**
     * Returns the raw int rather than a boolean, so callers must compare it with a number before
     * using it in a condition.
     */
    public int isChecked() {
        return isChecked;
    }

    public void setChecked(int checked) {
        isChecked = checked;
    }

    public int getBill_data_id() {
        return bill_data_id;
    }

    public void setBill_data_id(int bill_data_id) {
        this.bill_data_id = bill_data_id;
    }

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public String getUnit_mobile() {
        return unit_mobile;
    }

    public void setUnit_mobile(String unit_mobile) {
        this.unit_mobile = unit_mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getLogist_images() {
        return logist_images;
    }

    public void setLogist_images(String logist_images) {
        this.logist_images = logist_images;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }
}
