/*
 * Carries one market search row: ids, a code, customer and other names, a bill time, an amount,
 * status ints and two worker ids. Each value passes unchanged through a plain getter and setter,
 * and the class implements Serializable. Two more status fields, jian_status and deliver_status,
 * are declared after most of the accessors; placement does not change behaviour.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

/**
 * wms销售查询 单据
 */

public class WmsSearchMarketModel implements Serializable {

    /**
     * market_id and customer_id read 0 when unset, and the String names start as null.
     */
    private int market_id;
    private String market_code;
    private String fendian_name;
    private int customer_id;
    private String customer_name;
    private String sc_name;
    private int bill_time;
    /**
     * real_amount is a primitive double here, while StockreturnsInfoModel.BillInfo keeps its
     * real_amount as a String; copying between them needs a parse or a format step.
     */
    private double real_amount;
    /**
     * edit_disable and examine_status are plain ints with no codes defined in this class.
     */
    private int edit_disable;
    private int examine_status;

    /**
     * These camelCase worker ids use the same spelling as the other models; renaming one breaks
     * Java serialization of older data.
     */
    private int storeShenWorkerId;
    private int caiShenWorkerId;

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

    public int getMarket_id() {
        return market_id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getFendian_name() {
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }

    public String getSc_name() {
        return sc_name;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }

    public int getBill_time() {
        return bill_time;
    }

    public void setBill_time(int bill_time) {
        this.bill_time = bill_time;
    }

    public double getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(double real_amount) {
        this.real_amount = real_amount;
    }

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    /**
     * 状态
     */
    private int jian_status;

    /**
     * jian_status is declared just above, between the accessors; this changes nothing for the
     * getter or for serialization.
     */
    public int getJian_status() {
        return jian_status;
    }

    public void setJian_status(int jian_status) {
        this.jian_status = jian_status;
    }

    /**
     * 发货
     */
    private int deliver_status;

    public int getDeliver_status() {
        return deliver_status;
    }

    /**
     * Stores any int as given, and an unset value reads as 0.
     */
    public void setDeliver_status(int deliver_status) {
        this.deliver_status = deliver_status;
    }
}
