/*
 * Gathers one return order's header values as Strings and its goods as a nested list of String
 * rows, with company details, amounts and notes behind plain get/set pairs. Nothing here computes
 * or checks values, and each field is null until set.
 */
package com.torrenor.kc.model;

import java.io.Serializable;
import java.util.List;

/**
 * It is Serializable with no explicit serialVersionUID, so changing the set of fields changes the
 * derived id and breaks reading older serialized data.
 */
public class ExcelMarketreturnsModel implements Serializable {
    private String customer_name;

    private String marketreturns_code;
    private String company_name;

    private String real_amount;
    private String deduct_amount;
    private String cash_amount;
    private String bill_time;
    private String worker_name;
    /**
     * goods_list rows are lists of cell Strings of any length; the list is held by reference, not
     * copied.
     */
    private List<List<String>> goods_list;

    /**
     * Hands back the stored list itself, so callers who edit it change this object's table.
     */
    public List<List<String>> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<List<String>> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * These fields are declared after the goods_list accessors but are ordinary instance fields
     * like the rest; declaration order has no effect on the accessors.
     */
    private String company_address;
    private String company_mobile;
    /**
     * company_tax is text, so its formatting is kept exactly as supplied.
     */
    private String company_tax;

    private String pay_name;

    private String sc_tel;
    private String sc_address;

    private String bill_title;
    private String bill_marks;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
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

    public void setBill_title(String bill_title) {
        this.bill_title = bill_title;
    }

    /**
     * marketreturns_code is the only code field in this class and has no numeric id beside it.
     */
    public String getMarketreturns_code() {
        return marketreturns_code;
    }

    public void setMarketreturns_code(String marketreturns_code) {
        this.marketreturns_code = marketreturns_code;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getCompany_mobile() {
        return company_mobile;
    }

    public void setCompany_mobile(String company_mobile) {
        this.company_mobile = company_mobile;
    }

    public String getCompany_tax() {
        return company_tax;
    }

    /**
     * Overwrites the stored value outright; as with the other setters, null is accepted.
     */
    public void setCompany_tax(String company_tax) {
        this.company_tax = company_tax;
    }
}
