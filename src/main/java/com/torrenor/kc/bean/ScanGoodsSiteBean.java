/*
 * Groups one goods item's descriptive text, its store and site labels, a stock quantity and a
 * numeric id into a single mutable record. Each field has a plain getter and setter with no
 * checks, no derived values and no links between fields. Every String starts as null and every
 * number at zero until set, so code that reads an unfilled instance must allow for both.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

/**
 * Uses default Java serialization with no declared serialVersionUID, so adding, removing or
 * retyping a field changes the computed id and stops earlier serialized instances from being read
 * back.
 */
public class ScanGoodsSiteBean implements Serializable {

    /**
     * A plain int; any value is stored, and the class attaches no meaning to particular numbers.
     */
    private int show_top;
    private String goods_name;
    private String goods_spec;
    private String goods_model;
    private String goods_tag;
    private String goods_sn;
    private String store_name;
    /**
     * Kept as text, so leading zeros and non-digit characters survive, but comparing two values
     * compares strings, not numbers.
     */
    private String site_number;
    /**
     * A double, so fractional quantities are allowed; sums of such values can pick up binary
     * rounding error, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double store_g_count;
    private int goods_id;

    public int getShow_top() {
        return show_top;
    }

    public void setShow_top(int show_top) {
        this.show_top = show_top;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public String getGoods_model() {
        return goods_model;
    }

    public void setGoods_model(String goods_model) {
        this.goods_model = goods_model;
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getSite_number() {
        return site_number;
    }

    public void setSite_number(String site_number) {
        this.site_number = site_number;
    }

    public double getStore_g_count() {
        return store_g_count;
    }

    public void setStore_g_count(double store_g_count) {
        this.store_g_count = store_g_count;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }
}
