/*
 * Holds one store's id and name with two decimal totals, as a mutable Serializable value; nothing
 * derives or sums anything here.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class YuchangeHejiBean implements Serializable {

    private int store_id;
    /**
     * Both totals are doubles, so fractional values are allowed and sums may carry binary rounding
     * error; goods_num and goods_count are independent.
     */
    private double goods_num;
    private double goods_count;
    private String store_name;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public double getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(double goods_num) {
        this.goods_num = goods_num;
    }

    public double getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(double goods_count) {
        this.goods_count = goods_count;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}
