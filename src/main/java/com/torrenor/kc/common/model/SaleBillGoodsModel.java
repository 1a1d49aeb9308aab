/*
 * Carries one sale-bill line: goods identity and description, a whole-number count, and price,
 * discount and amount values, each in a private field with a getter and setter that store or
 * return it unchanged.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one and breaks
 * deserialization of data written earlier.
 */
public class SaleBillGoodsModel implements Serializable {

    private int goods_id;
    private String goods_name;
    private String goods_model;
    private String goods_spec;
    /**
     * As an int, the count holds only whole numbers and reads 0 when unset. A quantity such as 1.5
     * cannot be stored here.
     */
    private int mg_goods_count;
    private String mg_goods_price;
    private String mg_goods_discount;
    /**
     * The amount is stored, not computed. Setting count 3 and price "2.00" leaves the amount
     * unchanged until setMg_goods_amount is called.
     */
    private String mg_goods_amount;
    private String site_number;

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

    public int getMg_goods_count() {
        return mg_goods_count;
    }

    public void setMg_goods_count(int mg_goods_count) {
        this.mg_goods_count = mg_goods_count;
    }

    public String getMg_goods_price() {
        return mg_goods_price;
    }

    public void setMg_goods_price(String mg_goods_price) {
        this.mg_goods_price = mg_goods_price;
    }

    public String getMg_goods_discount() {
        return mg_goods_discount;
    }

    public void setMg_goods_discount(String mg_goods_discount) {
        this.mg_goods_discount = mg_goods_discount;
    }

    public String getMg_goods_amount() {
        return mg_goods_amount;
    }

    public void setMg_goods_amount(String mg_goods_amount) {
        this.mg_goods_amount = mg_goods_amount;
    }

    public String getSite_number() {
        return site_number;
    }

    public void setSite_number(String site_number) {
        this.site_number = site_number;
    }
}
