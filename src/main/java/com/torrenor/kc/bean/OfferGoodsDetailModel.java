/*
 * Describes one goods line of an offer bill: text fields name and identify the item and its
 * images, while unit_count, unit_price and of_goods_amount hold numbers as doubles. Each accessor
 * touches a single field and nothing is derived. So of_goods_amount is not recomputed from count
 * and price, and it can differ from their product if it is set that way.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class OfferGoodsDetailModel implements Serializable {
    private String goods_name;
    private String goods_model;
    private String goods_spec;
    private String goods_sn;
    private String goods_tag;
    private String goods_img;
    private String unit;

    /**
     * The goods_big_img field is declared below these accessors; a Java field is visible
     * throughout its class wherever it appears, so this order has no effect.
     */
    public String getGoods_big_img() {
        return goods_big_img;
    }

    public void setGoods_big_img(String goods_big_img) {
        this.goods_big_img = goods_big_img;
    }

    private String goods_big_img;
    /**
     * Being doubles, these values are subject to binary rounding; for example, 0.1 multiplied by 3
     * yields 0.30000000000000004 rather than exactly 0.3.
     */
    private double unit_count;
    private double unit_price;
    private double of_goods_amount;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_model() {
        return goods_model;
    }

    public void setGoods_model(String goods_model) {
        this.goods_model = goods_model;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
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

    public double getOf_goods_amount() {
        return of_goods_amount;
    }

    public void setOf_goods_amount(double of_goods_amount) {
        this.of_goods_amount = of_goods_amount;
    }
}
