/*
 * Holds one day's set of sales and settlement figures as plain mutable state. Each of its nineteen
 * fields has one getter that returns it and one setter that overwrites it, with no checks, derived
 * values or links between fields. Nothing in the class keeps the amounts consistent with each
 * other, so any relation among them must be set up by whoever fills the object.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the runtime derives one from the class
 * shape. Adding, removing or renaming a field or a non-private method changes that value, and
 * streams written before the change then fail to deserialize.
 */
public class SaleDayModel implements Serializable {
    /**
     * Amounts in this class are doubles, so sums of them follow binary floating point: adding 0.1
     * and 0.2 yields 0.30000000000000004, and any rounding for display happens outside this class.
     */
    private double average_amount;
    private double day_gross_profit;
    /**
     * Kept as a String, not a double like the neighbouring amounts, so any text it carries is
     * passed through untouched, and no arithmetic can be done on it without parsing it first.
     */
    private String day_gross_prcent;
    private double other_fee;
    private double bill_amount;
    private double settled_amount;
    private double yingfu_amount;
    private double settle_balance_amount;
    private double yingfu_settle_balance_amount;
    /**
     * An int with no format or range applied here. It starts at 0 until setDate runs, and that 0
     * cannot be told apart from an explicitly stored zero.
     */
    private int date;
    private double bill_total_amount;
    private double sale_money;
    private double yingfu_bill_amount;
    private double tui_money;
    private double zonghe_money;
    private double zonghe_maoli;
    /**
     * Like day_gross_prcent, a String among doubles, so it is stored and returned verbatim.
     */
    private String zonghe_maolilv;
    private double sum_deduct_amount;
    private double huanhuo_tui_money;

    public double getAverage_amount() {
        return average_amount;
    }

    public void setAverage_amount(double average_amount) {
        this.average_amount = average_amount;
    }

    public double getDay_gross_profit() {
        return day_gross_profit;
    }

    public void setDay_gross_profit(double day_gross_profit) {
        this.day_gross_profit = day_gross_profit;
    }

    public String getDay_gross_prcent() {
        return day_gross_prcent;
    }

    public void setDay_gross_prcent(String day_gross_prcent) {
        this.day_gross_prcent = day_gross_prcent;
    }

    public double getOther_fee() {
        return other_fee;
    }

    public void setOther_fee(double other_fee) {
        this.other_fee = other_fee;
    }

    public double getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(double bill_amount) {
        this.bill_amount = bill_amount;
    }

    public double getSettled_amount() {
        return settled_amount;
    }

    public void setSettled_amount(double settled_amount) {
        this.settled_amount = settled_amount;
    }

    public double getYingfu_amount() {
        return yingfu_amount;
    }

    public void setYingfu_amount(double yingfu_amount) {
        this.yingfu_amount = yingfu_amount;
    }

    public double getSettle_balance_amount() {
        return settle_balance_amount;
    }

    public void setSettle_balance_amount(double settle_balance_amount) {
        this.settle_balance_amount = settle_balance_amount;
    }

    public double getYingfu_settle_balance_amount() {
        return yingfu_settle_balance_amount;
    }

    public void setYingfu_settle_balance_amount(double yingfu_settle_balance_amount) {
        this.yingfu_settle_balance_amount = yingfu_settle_balance_amount;
    }

    public int getDate() {
        return date;
    }

    /**
     * Overwrites the stored value outright, so calling it twice keeps only the second value; every
     * setter in the class behaves the same way.
     */
    public void setDate(int date) {
        this.date = date;
    }

    public double getBill_total_amount() {
        return bill_total_amount;
    }

    public void setBill_total_amount(double bill_total_amount) {
        this.bill_total_amount = bill_total_amount;
    }

    public double getSale_money() {
        return sale_money;
    }

    public void setSale_money(double sale_money) {
        this.sale_money = sale_money;
    }

    public double getYingfu_bill_amount() {
        return yingfu_bill_amount;
    }

    public void setYingfu_bill_amount(double yingfu_bill_amount) {
        this.yingfu_bill_amount = yingfu_bill_amount;
    }

    public double getTui_money() {
        return tui_money;
    }

    public void setTui_money(double tui_money) {
        this.tui_money = tui_money;
    }

    public double getZonghe_money() {
        return zonghe_money;
    }

    public void setZonghe_money(double zonghe_money) {
        this.zonghe_money = zonghe_money;
    }

    public double getZonghe_maoli() {
        return zonghe_maoli;
    }

    public void setZonghe_maoli(double zonghe_maoli) {
        this.zonghe_maoli = zonghe_maoli;
    }

    public String getZonghe_maolilv() {
        return zonghe_maolilv;
    }

    public void setZonghe_maolilv(String zonghe_maolilv) {
        this.zonghe_maolilv = zonghe_maolilv;
    }

    public double getSum_deduct_amount() {
        return sum_deduct_amount;
    }

    public void setSum_deduct_amount(double sum_deduct_amount) {
        this.sum_deduct_amount = sum_deduct_amount;
    }

    public double getHuanhuo_tui_money() {
        return huanhuo_tui_money;
    }

    public void setHuanhuo_tui_money(double huanhuo_tui_money) {
        this.huanhuo_tui_money = huanhuo_tui_money;
    }
}
