/*
 * Holds one per-customer summary row: the customer id and contact strings, two int times, a bill
 * id and count, a total and a text share value. Fields are stored and returned as given.
 * bill_count, the total and zhanbi are not computed from one another here, so each holds whatever
 * the caller sets.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class SaleCustomerOrderModel implements Serializable {

    private int customer_id;//数据库名字sale customer id
    /**
     * Both times are ints, so an unset time reads as 0, not null.
     */
    private int bill_time,last_bill_time;//数据库名字
    /**
     * customer_qiankuan is a String here, unlike the double field of the same name in
     * SaleCustomerOrderDetailModel.
     */
    private String customer_name, customer_unit_mobile, customer_recevier_address, customer_qiankuan;
    private int bill_id;
    private int bill_count;
    /**
     * A boxed Double that starts null. Unboxing it in arithmetic, such as
     * getHeji_bill_total_amount() * 2, throws NullPointerException until a value is set.
     */
    private  Double heji_bill_total_amount;
    /**
     * Kept as text, so it is stored exactly as the caller formatted it.
     */
    private String zhanbi;

    public Double getHeji_bill_total_amount() {
        return heji_bill_total_amount;
    }
    public void setHeji_bill_total_amount(Double heji_bill_total_amount) {
        this.heji_bill_total_amount = heji_bill_total_amount;
    }

    public int getCustomer_id() {
        return customer_id;
    }
    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }
    public int getBill_time() {
        return bill_time;
    }
    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }
    public String getCustomer_name() {
        return customer_name;
    }
    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }
    public String getCustomer_unit_mobile() {
        return customer_unit_mobile;
    }
    public void setCustomer_unit_mobile(String customer_unit_mobile) {
        this.customer_unit_mobile = customer_unit_mobile;
    }
    public String getCustomer_recevier_address() {
        return customer_recevier_address;
    }
    public void setCustomer_recevier_address(String customer_recevier_address) {
        this.customer_recevier_address = customer_recevier_address;
    }
    public int getBill_id() {
        return bill_id;
    }
    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public int getBill_count() {
        return bill_count;
    }

    public void setBill_count(int bill_count) {
        this.bill_count = bill_count;
    }

    public String getCustomer_qiankuan() {
        return customer_qiankuan;
    }

    public void setCustomer_qiankuan(String customer_qiankuan) {
        this.customer_qiankuan = customer_qiankuan;
    }

    public String getZhanbi() {
        return zhanbi;
    }

    public void setZhanbi(String zhanbi) {
        this.zhanbi = zhanbi;
    }

    public int getLast_bill_time() {
        return last_bill_time;
    }

    public void setLast_bill_time(int last_bill_time) {
        this.last_bill_time = last_bill_time;
    }
}
