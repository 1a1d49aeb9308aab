/*
 * Describes one goods item by id, name, spec, model, price and two counts. Apart from goods_id,
 * each value is a String, so counts and price reach callers as text and any arithmetic needs
 * parsing first; the accessors do no parsing or checks.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    private String goods_name;
    private String goods_spec;
    private String goods_model;
    /**
     * Both counts are Strings: an unset count reads null, not 0, so callers summing them must
     * handle null as well as non-numeric text.
     */
    private String ph_goods_count;
    private String second_goods_count;
    private int goods_id;
    private String goods_price;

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

    public String getPh_goods_count() {
        return ph_goods_count;
    }

    public void setPh_goods_count(String ph_goods_count) {
        this.ph_goods_count = ph_goods_count;
    }

    public String getSecond_goods_count() {
        return second_goods_count;
    }

    public void setSecond_goods_count(String second_goods_count) {
        this.second_goods_count = second_goods_count;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }
}
