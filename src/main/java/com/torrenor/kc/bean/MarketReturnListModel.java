/*
 * Holds one return bill as a Serializable record with the same getter and setter pattern as
 * MarketListModel but a narrower set of fields. The setters store whatever they receive, so status
 * codes and amounts are not range-checked. Text fields default to "" except logist_code,
 * logist_name, bill_marks and print_code, which start as null; only getFendian_name converts null
 * back to "". Because it is a separate class rather than a subclass, a MarketListModel cannot be
 * passed where this type is expected.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

/**
 * Java serialization of an instance works at the field level because every field is a primitive or
 * String.
 */
public class MarketReturnListModel implements Serializable {
    private int market_id = 0;
    private int bill_type;//账目类型   1 挂账  2 月结  3  现金   4  微信  5银行转账
    private double customer_receivable_amount;//客户应收金额
    private String market_code = "";
    private String logist_code;//物流单号
    private String logist_name;//物流公司名字
    private int customer_id;
    private String total_amount = "";
    /**
     * Starts as "" here, whereas the matching field in MarketListModel starts as null, so code
     * handling both classes sees different values for an unset amount.
     */
    private String real_amount = "";
    private String sc_tel = "";
    private String sc_address = "";
    private String create_time = "";
    private String days = "";
    private int print_count;
    private String customer_name = "";
    private String title_name = "";
    private String bill_marks;
    /**
     * With the default 0, an unset bill reads the same as one that carries the first listed code.
     */
    private int examine_status;//审核状态 0 未审核  1  审核通过 2 审核不通过
    private int edit_disable;//是否可以编辑  0 可以  1不可以
    /**
     * Both ids are ints that default to 0 and are reached through separate getters and setters.
     */
    private int storeShenWorkerId, caiShenWorkerId;
    private String fendian_name = "";
    private String print_code;//客户送货单编号，根据手动打印出来的单子，点减按钮，就会有递增的送货单编号
    /**
     * Defaults to 0.0, which cannot be told apart from a real zero balance.
     */
    private double settle_balance_amount;//结余的账目金额

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public String getLogist_code() {
        return logist_code;
    }

    public void setLogist_code(String logist_code) {
        this.logist_code = logist_code;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public int getStoreShenWorkerId() {
        return storeShenWorkerId;
    }

    public void setStoreShenWorkerId(int storeShenWorkerId) {
        this.storeShenWorkerId = storeShenWorkerId;
    }

    public int getCaiShenWorkerId() {
        return caiShenWorkerId;
    }

    public void setCaiShenWorkerId(int caiShenWorkerId) {
        this.caiShenWorkerId = caiShenWorkerId;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public String getFendian_name() {
        // Writes "" back into the field when it was null, so a read changes the object's state. A
        // later setFendian_name(null) is normalised again on the next read.
        fendian_name = fendian_name == null ? "" : fendian_name;
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }


    /**
     * Returns whatever int was last set, or 0 if none; 0 is outside the codes listed on the field.
     */
    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }


    public double getCustomer_receivable_amount() {
        return customer_receivable_amount;
    }

    public void setCustomer_receivable_amount(double customer_receivable_amount) {
        this.customer_receivable_amount = customer_receivable_amount;
    }

    public double getSettle_balance_amount() {
        return settle_balance_amount;
    }

    public void setSettle_balance_amount(double settle_balance_amount) {
        this.settle_balance_amount = settle_balance_amount;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public int getPrint_count() {
        return print_count;
    }

    public void setPrint_count(int print_count) {
        this.print_count = print_count;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSc_address() {
        return sc_address;
    }

    public void setSc_address(String sc_address) {
        this.sc_address = sc_address;
    }

    public String getSc_tel() {
        return sc_tel;
    }

    public void setSc_tel(String sc_tel) {
        this.sc_tel = sc_tel;
    }

    /**
     * Returns null only if it was explicitly set to null, since the field starts as "".
     */
    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getMarket_id() {
        return market_id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

}
