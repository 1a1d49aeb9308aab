/*
 * Holds one goods price record as plain Serializable fields: the goods id, a tip type, a preset
 * price, the last price, the last discount and last_zhejia, plus tsc. Nothing here computes or
 * checks the values.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class ChangeGoodsCustomerPrice implements Serializable {
    private int goods_id;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getPrice_tip_type() {
        return price_tip_type;
    }

    public void setPrice_tip_type(int price_tip_type) {
        this.price_tip_type = price_tip_type;
    }

    private int price_tip_type;
    /**
     * preset_price is an int while the last_* values below are doubles, so a fractional value
     * cannot be stored in preset_price.
     */
    private int preset_price;

    public int getPreset_price() {
        return preset_price;
    }

    public void setPreset_price(int preset_price) {
        this.preset_price = preset_price;
    }

    public double getLast_goods_price() {
        return last_goods_price;
    }

    public void setLast_goods_price(double last_goods_price) {
        this.last_goods_price = last_goods_price;
    }

    public double getLast_goods_discount() {
        return last_goods_discount;
    }

    public void setLast_goods_discount(double last_goods_discount) {
        this.last_goods_discount = last_goods_discount;
    }

    public double getLast_zhejia() {
        return last_zhejia;
    }

    public void setLast_zhejia(double last_zhejia) {
        this.last_zhejia = last_zhejia;
    }

    /**
     * These three doubles start at 0.0 and are stored independently. No method derives one from
     * another.
     */
    private double last_goods_price;
    private double last_goods_discount;
    private double last_zhejia;

    public int getTsc() {
        return tsc;
    }

    public void setTsc(int tsc) {
        this.tsc = tsc;
    }

    /**
     * Any int is accepted; it reads 0 until set.
     */
    private int tsc;

}
