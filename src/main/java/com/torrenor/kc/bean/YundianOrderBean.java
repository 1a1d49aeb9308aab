/*
 * Holds one order record of seventeen fields as a mutable Serializable object. Each field has a
 * getter and setter pair that stores and returns the value unchanged, with no validation,
 * conversion or cross-field checks. so_count, so_amount and date are Strings, while the ids,
 * is_read, customer_gp_type and preset_price are ints that read as 0 until set.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

/**
 * 云店订单类
 */
public class YundianOrderBean implements Serializable {

    private int customer_id;
    private String customer_name;
    private int so_id;
    /**
     * date is plain text; nothing here parses it or fixes a format, so a caller that sorts or
     * compares orders by date must parse it first.
     */
    private String date;
    private String so_from;
    private String wx_name;
    /**
     * is_market is a String whereas is_read is an int, so callers test one by text comparison and
     * the other numerically.
     */
    private String is_market;
    private String mobile;
    /**
     * so_count and so_amount are Strings, so summing them over several orders needs each value
     * parsed, with null or non-numeric text handled first.
     */
    private String so_count;
    private String so_sn;
    private String so_amount;
    private int store_id;
    private String store_name;
    private int wx_user_id;
    private int is_read;
    private int customer_gp_type;
    /**
     * preset_price is an int and so carries no fractional part, unlike so_amount, which can hold
     * any text.
     */
    private int preset_price;

    public int getSo_id() {
        return so_id;
    }

    public void setSo_id(int so_id) {
        this.so_id = so_id;
    }

    public String getSo_sn() {
        return so_sn;
    }

    public void setSo_sn(String so_sn) {
        this.so_sn = so_sn;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSo_from() {
        return so_from;
    }

    public void setSo_from(String so_from) {
        this.so_from = so_from;
    }

    public String getWx_name() {
        return wx_name;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIs_market() {
        return is_market;
    }

    public void setIs_market(String is_market) {
        this.is_market = is_market;
    }

    public String getSo_count() {
        return so_count;
    }

    public void setSo_count(String so_count) {
        this.so_count = so_count;
    }

    public String getSo_amount() {
        return so_amount;
    }

    public void setSo_amount(String so_amount) {
        this.so_amount = so_amount;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getWx_user_id() {
        return wx_user_id;
    }

    public void setWx_user_id(int wx_user_id) {
        this.wx_user_id = wx_user_id;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public int getCustomer_gp_type() {
        return customer_gp_type;
    }

    public void setCustomer_gp_type(int customer_gp_type) {
        this.customer_gp_type = customer_gp_type;
    }

    public int getPreset_price() {
        return preset_price;
    }

    public void setPreset_price(int preset_price) {
        this.preset_price = preset_price;
    }
}
