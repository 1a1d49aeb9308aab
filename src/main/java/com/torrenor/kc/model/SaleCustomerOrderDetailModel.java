/*
 * Holds one bill line tied to a customer: ids, the customer name, a bill time string, bill and fee
 * amounts as doubles, and two int codes. Values are only stored and returned. No method relates
 * the total to the fees, the deduction or the balance.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class SaleCustomerOrderDetailModel implements Serializable {

    private int customer_id;//数据库名字sale customer id
    /**
     * bill_time is a String here, but SaleCustomerOrderModel keeps bill_time as an int, so moving
     * a value between the two needs an explicit conversion.
     */
    private String bill_time;//数据库名字
    /**
     * customer_qiankuan is a double here but a String in SaleCustomerOrderModel. Double amounts
     * also carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double bill_total_amount, customer_qiankuan;//数据库名字
    private int bill_data_id;
    private String customer_name;
    /**
     * Plain ints with no constants defined in this class. They read 0 until set.
     */
    private int bill_type, lianying;
    private double logist_fee, deduct_amount, settle_balance_amount;


    public int getBill_type() {
        return bill_type;
    }
    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }
    public int getBill_data_id() {
        return bill_data_id;
    }
    public void setBill_data_id(int bill_data_id) {
        this.bill_data_id = bill_data_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }
    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }
    public double getBill_total_amount() {
        return bill_total_amount;
    }
    public void setBill_total_amount(double bill_total_amount) {
        this.bill_total_amount = bill_total_amount;
    }
    public int getCustomer_id() {
        return customer_id;
    }
    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }
    public String getBill_time() {
        return bill_time;
    }
    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public int getLianying() {
        return lianying;
    }
    public void setLianying(int lianying) {
        this.lianying = lianying;
    }
    public double getLogist_fee() {
        return logist_fee;
    }
    public void setLogist_fee(double logist_fee) {
        this.logist_fee = logist_fee;
    }
    public double getDeduct_amount() {
        return deduct_amount;
    }
    public void setDeduct_amount(double deduct_amount) {
        this.deduct_amount = deduct_amount;
    }
    public double getSettle_balance_amount() {
        return settle_balance_amount;
    }
    public void setSettle_balance_amount(double settle_balance_amount) {
        this.settle_balance_amount = settle_balance_amount;
    }

    public double getCustomer_qiankuan() {
        return customer_qiankuan;
    }

    public void setCustomer_qiankuan(double customer_qiankuan) {
        this.customer_qiankuan = customer_qiankuan;
    }
}
