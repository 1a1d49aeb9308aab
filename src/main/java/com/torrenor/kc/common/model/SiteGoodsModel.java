/*
 * Serializable holder of one goods entry's display data: image, name, spec and model strings, four
 * double prices, a double store_g_count and goods_ph_price. Every member is a plain getter or
 * setter, so nothing is computed, rounded or cross-checked here.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class SiteGoodsModel implements Serializable {

    private String goods_img;
    private String goods_name;
    private String goods_spec;
    private String goods_model;
    /**
     * goods_price through goods_price3 are four independent doubles; an unset one reads as 0.0,
     * the same as a real zero price.
     */
    private double goods_price;
    private double goods_price1;
    private double goods_price2;
    private double goods_price3;
    /**
     * This is a double, so fractional counts can be stored; like the prices, it defaults to 0.0.
     */
    private double store_g_count;
    /**
     * Unlike the other prices, this is held as a String, so it is null until set and must be
     * parsed before any arithmetic.
     */
    private String goods_ph_price;

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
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

    public double getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public double getGoods_price1() {
        return goods_price1;
    }

    public void setGoods_price1(double goods_price1) {
        this.goods_price1 = goods_price1;
    }

    public double getGoods_price2() {
        return goods_price2;
    }

    public void setGoods_price2(double goods_price2) {
        this.goods_price2 = goods_price2;
    }

    public double getGoods_price3() {
        return goods_price3;
    }

    public void setGoods_price3(double goods_price3) {
        this.goods_price3 = goods_price3;
    }

    public double getStore_g_count() {
        return store_g_count;
    }

    public void setStore_g_count(double store_g_count) {
        this.store_g_count = store_g_count;
    }

    public String getGoods_ph_price() {
        return goods_ph_price;
    }

    public void setGoods_ph_price(String goods_ph_price) {
        this.goods_ph_price = goods_ph_price;
    }
}
