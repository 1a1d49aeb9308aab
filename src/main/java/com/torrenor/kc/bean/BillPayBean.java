/*
 * Holds one payable or settlement bill entry as plain fields behind getters and setters, with no
 * validation or arithmetic. The amount fields are doubles that start at 0.0, the ids and type are
 * ints that start at 0, and the strings start as null. It is Serializable, so entries can be
 * written out and restored whole.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class BillPayBean implements Serializable {
    private String bill_time;

    private int bill_type;
    private int bill_data_id;
    /**
     * customer_id is a String here while supplier_id is an int, so the two ids need different
     * handling when compared or parsed.
     */
    private String customer_id;

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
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

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public double getYouhui_money() {
        return youhui_money;
    }

    public void setYouhui_money(double youhui_money) {
        this.youhui_money = youhui_money;
    }

    /**
     * youhui_money, cr_amount, settle_balance_amount and settled_amount are stored independently.
     * No method derives one from another or checks that they add up.
     */
    private double youhui_money;

    public double getSettle_balance_amount() {
        return settle_balance_amount;
    }

    public void setSettle_balance_amount(double settle_balance_amount) {
        this.settle_balance_amount = settle_balance_amount;
    }

    public double getCr_amount() {
        return cr_amount;
    }

    public void setCr_amount(double cr_amount) {
        this.cr_amount = cr_amount;
    }

    private double cr_amount;
    private double settle_balance_amount;

    /**
     * Returns the marker declared below. It starts at 0 and changes only through setIsSelected,
     * which accepts any int.
     */
    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    //帮助属性
    private int isSelected = 0;

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    private String bill_code;
    private int supplier_id;

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public double getSettled_amount() {
        return settled_amount;
    }

    public void setSettled_amount(double settled_amount) {
        this.settled_amount = settled_amount;
    }

    /**
     * A double with no bounds check, so negative values are accepted as given.
     */
    private double settled_amount;

    public int getLianying() {
        return lianying;
    }

    public void setLianying(int lianying) {
        this.lianying = lianying;
    }

    private int lianying;

}
