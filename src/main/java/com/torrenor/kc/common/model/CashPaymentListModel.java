/*
 * Holds one cash payment row: the sixteen core fields shared with CashPaymentInfoModel.BillInfo
 * plus is_red, red_status and edit_disable. It matches CashPaymentDetailModel field for field
 * except that it has no bill_permissions, so this class cannot carry that bean. Accessors pass
 * values through, and nothing computes or validates any value.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class CashPaymentListModel implements Serializable {
    /**
     * cash_pm_id and the other int ids read 0 until set, so an unset id cannot be told apart from
     * an id of 0.
     */
    private int cash_pm_id;
    private String cash_pm_code;
    private String cash_pm_content;
    private int agent_id;
    private String agent_name;
    private int pay_id;
    private String bill_marks;
    /**
     * bill_time is an int in this model, so copying it from BillModel or DuizhangLstModel, where
     * it is a String, needs parsing.
     */
    private int bill_time;
    private int feeclass_id;
    private int acc_id;
    private String acc_name;
    /**
     * lianying is an int here and in DuizhangLstModel, so the value can be copied between them
     * without conversion.
     */
    private int lianying;
    private String pay_name;
    private String feeclass_name;
    private int examine_status;
    /**
     * is_red, red_status and edit_disable are independent ints, and this class enforces no rule
     * linking them.
     */
    private int is_red;
    private int red_status;
    private int edit_disable;
    /**
     * Stored as a double, and binary floating point holds values such as 0.1 only approximately.
     * Totals summed from rows can therefore differ from exact decimal sums in the last digits.
     */
    private double real_amount;

    public int getCash_pm_id() {
        return cash_pm_id;
    }

    public void setCash_pm_id(int cash_pm_id) {
        this.cash_pm_id = cash_pm_id;
    }

    public String getCash_pm_code() {
        return cash_pm_code;
    }

    public void setCash_pm_code(String cash_pm_code) {
        this.cash_pm_code = cash_pm_code;
    }

    public String getCash_pm_content() {
        return cash_pm_content;
    }

    public void setCash_pm_content(String cash_pm_content) {
        this.cash_pm_content = cash_pm_content;
    }

    public int getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public int getPay_id() {
        return pay_id;
    }

    public void setPay_id(int pay_id) {
        this.pay_id = pay_id;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public int getFeeclass_id() {
        return feeclass_id;
    }

    public void setFeeclass_id(int feeclass_id) {
        this.feeclass_id = feeclass_id;
    }

    public int getAcc_id() {
        return acc_id;
    }

    public void setAcc_id(int acc_id) {
        this.acc_id = acc_id;
    }

    public String getAcc_name() {
        return acc_name;
    }

    public void setAcc_name(String acc_name) {
        this.acc_name = acc_name;
    }

    public int getLianying() {
        return lianying;
    }

    public void setLianying(int lianying) {
        this.lianying = lianying;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getFeeclass_name() {
        return feeclass_name;
    }

    public void setFeeclass_name(String feeclass_name) {
        this.feeclass_name = feeclass_name;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public double getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(double real_amount) {
        this.real_amount = real_amount;
    }

    public int getIs_red() {
        return is_red;
    }

    public void setIs_red(int is_red) {
        this.is_red = is_red;
    }

    public int getRed_status() {
        return red_status;
    }

    public void setRed_status(int red_status) {
        this.red_status = red_status;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }
}
