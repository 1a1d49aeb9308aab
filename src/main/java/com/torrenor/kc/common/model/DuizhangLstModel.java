/*
 * Describes one row: delivery, bill and bill-data ids, bill type and name, customer, supplier and
 * fendian values, a settle balance, time strings, a share_url and a boolean sel. The class only
 * stores values. Nothing resets sel or ties it to any other field, so it keeps its state on the
 * instance until setSel is called again.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class DuizhangLstModel implements Serializable {
    private int delivery_id;
    private int bill_id;

    private int bill_type;

    private int bill_data_id;

    private String bill_time;
    /**
     * The accessor pair isSel/setSel follows the JavaBeans boolean pattern that property-based
     * tools use to find a boolean property. It starts false.
     */
    private boolean sel;

    /**
     * Held as a String, so arithmetic on the balance needs parsing and fails on null or
     * non-numeric text.
     */
    private String settle_balance_amount;

    private String customer_name;

    private String share_url;

    /**
     * The explicit 0 equals the int default, so either way an instance reads 0 until setYin_time
     * is called.
     */
    private int yin_time = 0;

    /**
     * customer_id and supplier_id are ints here, while BillModel keeps customer_id as a String.
     */
    private int customer_id;

    private int supplier_id;

    private String bill_type_name;

    private String fendian_name;

    private int lianying;

    /**
     * A String kept separate from bill_time, so setting one leaves the other unchanged.
     */
    private String time;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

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

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public int getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(int delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getSettle_balance_amount() {
        return settle_balance_amount;
    }

    public void setSettle_balance_amount(String settle_balance_amount) {
        this.settle_balance_amount = settle_balance_amount;
    }

    public int getLianying() {
        return lianying;
    }

    public void setLianying(int lianying) {
        this.lianying = lianying;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBill_type_name() {
        return bill_type_name;
    }

    public void setBill_type_name(String bill_type_name) {
        this.bill_type_name = bill_type_name;
    }

    public String getFendian_name() {
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }

    public int getYin_time() {
        return yin_time;
    }

    public void setYin_time(int yin_time) {
        this.yin_time = yin_time;
    }


    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }


    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }
}
