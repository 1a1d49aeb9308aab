/*
 * Holds one goods line of a stock return: identifiers and display text as Strings, goods_id as an
 * int, and counts, prices and amounts as doubles. Each field sits behind a getter and a setter
 * that only read or assign it. No field is computed from another, so sg_goods_amount is not
 * recalculated when sg_goods_count or sg_goods_price change.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

/**
 * Every field is a String, int or double, so default serialization needs nothing further from the
 * field types. The serialVersionUID is still computed from the class shape because none is
 * declared.
 */
public class StockreturnsDetailGoodsModel implements Serializable {
    private String stockreturns_code;
    private int goods_id;
    private String goods_name;
    private String goods_spec;
    private String goods_model;
    private String goods_img;
    /**
     * Count fields are doubles rather than ints, so fractional quantities are stored as given.
     */
    private double sg_goods_count;
    private double sg_goods_price;
    /**
     * Accepts any double with no range check, so values below 0 or above any expected bound pass
     * through unchanged.
     */
    private double sg_goods_discount;
    private double sg_goods_amount;
    private String unit;
    /**
     * unit, unit_count, unit_price and unit_relation are four independent fields. Setting one
     * leaves the others as they were, and no conversion between them happens here.
     */
    private double unit_count;
    private double unit_price;
    private double unit_relation;
    private String goods_tag;
    private String goods_sn;
    /**
     * Another plain double that defaults to 0.0; nothing in the class reads it besides its getter.
     */
    private double sg_zhejia;

    public String getStockreturns_code() {
        return stockreturns_code;
    }

    public void setStockreturns_code(String stockreturns_code) {
        this.stockreturns_code = stockreturns_code;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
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

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public double getSg_goods_count() {
        return sg_goods_count;
    }

    public void setSg_goods_count(double sg_goods_count) {
        this.sg_goods_count = sg_goods_count;
    }

    public double getSg_goods_price() {
        return sg_goods_price;
    }

    public void setSg_goods_price(double sg_goods_price) {
        this.sg_goods_price = sg_goods_price;
    }

    public double getSg_goods_discount() {
        return sg_goods_discount;
    }

    public void setSg_goods_discount(double sg_goods_discount) {
        this.sg_goods_discount = sg_goods_discount;
    }

    public double getSg_goods_amount() {
        return sg_goods_amount;
    }

    public void setSg_goods_amount(double sg_goods_amount) {
        this.sg_goods_amount = sg_goods_amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getUnit_count() {
        return unit_count;
    }

    public void setUnit_count(double unit_count) {
        this.unit_count = unit_count;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public double getUnit_relation() {
        return unit_relation;
    }

    public void setUnit_relation(double unit_relation) {
        this.unit_relation = unit_relation;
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

    public double getSg_zhejia() {
        return sg_zhejia;
    }

    public void setSg_zhejia(double sg_zhejia) {
        this.sg_zhejia = sg_zhejia;
    }
}
