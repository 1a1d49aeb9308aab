/*
 * Gathers one order's header values as Strings and its goods as a nested list of String rows,
 * exposed through plain get/set pairs. Every value is already text, so nothing here formats,
 * totals or validates, and a field never set stays null. The goods table is held by reference, and
 * the class is Serializable without an explicit serialVersionUID.
 */
package com.torrenor.kc.model;

import java.io.Serializable;
import java.util.List;

/**
 * Because the serialVersionUID is computed from the class structure, adding, removing or retyping
 * any field changes it and makes previously serialized instances unreadable.
 */
public class ExcelMarketModel implements Serializable {
    private String market_code;

    private String customer_name;
    private String department_name;

    /**
     * cr_amount, real_amount, deduct_amount and cash_amount are independent Strings; for instance,
     * setting real_amount to "100" does not adjust cash_amount or deduct_amount.
     */
    private String cr_amount;
    private String real_amount;
    private String deduct_amount;
    private String cash_amount;
    private String bill_time;
    private String worker_name;
    /**
     * other_value is a single String supplied by the caller; it is not computed from goods_list.
     */
    private String other_value;//其他费用合计
    private String logist_fee;
    private String logist_name;
    private String transport_name;
    private String delivery_man;
    private String feeclass_name; //费用类别
    /**
     * The recevier_mobile spelling is shared by the field, its getter and its setter, so renaming
     * only one of them would break the pairing.
     */
    private String recevier_mobile;
    private String pay_name;
    private String logist_card;

    /**
     * Each element is one row holding a list of cell Strings; no row length is enforced, so rows
     * of different widths are accepted.
     */
    private List<List<String>> goods_list;

    /**
     * company_name, fendian_name and agent_name are stored as given, with no id fields here to tie
     * them to.
     */
    private String company_name;
    private String fendian_name;//分店名称
    private String agent_name;//业务员名称

    /**
     * sc_name, sc_tel and sc_address are held separately and can be set in any combination.
     */
    private String sc_name;
    private String sc_tel;
    private String sc_address;

    /**
     * bill_title and bill_marks are free text; null means the setter was never called.
     */
    private String bill_title;
    private String bill_marks;

    /**
     * Returns the same list object that was set, not a copy, so changes a caller makes to the
     * returned rows show up in this object too.
     */
    public List<List<String>> getGoods_list() {
        return goods_list;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list are visible here;
     * passing null clears the table.
     */
    public void setGoods_list(List<List<String>> goods_list) {
        this.goods_list = goods_list;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getFendian_name() {
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getLogist_fee() {
        return logist_fee;
    }

    public void setLogist_fee(String logist_fee) {
        this.logist_fee = logist_fee;
    }

    public String getDelivery_man() {
        return delivery_man;
    }

    public void setDelivery_man(String delivery_man) {
        this.delivery_man = delivery_man;
    }

    public String getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(String cash_amount) {
        this.cash_amount = cash_amount;
    }

    public String getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(String deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCr_amount() {
        return cr_amount;
    }

    public void setCr_amount(String cr_amount) {
        this.cr_amount = cr_amount;
    }

    public String getRecevier_mobile() {
        return recevier_mobile;
    }

    public void setRecevier_mobile(String recevier_mobile) {
        this.recevier_mobile = recevier_mobile;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getTransport_name() {
        return transport_name;
    }

    public void setTransport_name(String transport_name) {
        this.transport_name = transport_name;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public String getLogist_card() {
        return logist_card;
    }

    public void setLogist_card(String logist_card) {
        this.logist_card = logist_card;
    }

    public String getWorker_name() {
        return worker_name;
    }

    public void setWorker_name(String worker_name) {
        this.worker_name = worker_name;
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

    public String getOther_value() {
        return other_value;
    }

    public void setOther_value(String other_value) {
        this.other_value = other_value;
    }

    public String getSc_name() {
        return sc_name;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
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

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public String getBill_title() {
        return bill_title;
    }

    /**
     * Like every setter here, it accepts null or empty text without complaint.
     */
    public void setBill_title(String bill_title) {
        this.bill_title = bill_title;
    }
}
