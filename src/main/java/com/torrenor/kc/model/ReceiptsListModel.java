/*
 * Holds one row of a list: ids, a code, amount and contact strings, a time, names and a days
 * value. Unlike most models here, every field has an initializer, so a fresh instance reads 0 for
 * ids and "" for strings instead of null. Getters and setters store and return values unchanged,
 * with no checks.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

/**
 * 批发单历史列表对象
 */
public class ReceiptsListModel implements Serializable {
    /**
     * With these initial values, a caller can call string methods on any getter result without a
     * null check, unless a setter has stored null. An id left at 0 cannot be told apart from a
     * real id of 0.
     */
    private int market_id =0;
    private String market_code ="";
    private int customer_id =0;
    /**
     * The amounts are text, so an empty "" is stored as it is. Parsing it, and handling the empty
     * case, is left to the reader.
     */
    private String total_amount ="";
    private String real_amount ="";
    private String sc_tel ="";
    private String sc_address ="";
    private String create_time ="";
    private String customer_name ="";
    private String title_name ="";
    private int marketorder_id =0;
    private String days ="";

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public int getMarketorder_id() {
        return marketorder_id;
    }

    public void setMarketorder_id(int marketorder_id) {
        this.marketorder_id = marketorder_id;
    }

    public int getMarket_id() {
        return market_id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }
}
