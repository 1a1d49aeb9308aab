/*
 * Holds one bill row for a day listing: a bill id, two int codes, fee, deduction, profit and total
 * amounts as doubles, and the customer name and lilv as strings. The class does no arithmetic.
 * profit_amount and lilv are not derived from the other amounts here and hold whatever the caller
 * sets.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class SaleDayDetailModel implements Serializable {

    private int bill_data_id;
    private int bill_type,lianying;
    /**
     * All four amounts are primitive doubles, so an unset amount reads 0.0 and cannot be told
     * apart from a real zero.
     */
    private double logist_fee,deduct_amount,profit_amount,bill_total_amount;
    /**
     * lilv is text rather than a number, so it is stored exactly as the caller formats it.
     */
    private String customer_name,lilv;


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

    public double getProfit_amount() {
        return profit_amount;
    }

    public void setProfit_amount(double profit_amount) {
        this.profit_amount = profit_amount;
    }

    public String getLilv() {
        return lilv;
    }

    public void setLilv(String lilv) {
        this.lilv = lilv;
    }
}
