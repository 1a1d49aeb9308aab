/*
 * Pairs a goods id with one double price value. Both are primitives, so an instance that was never
 * set reads as id 0 and price 0.0.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

/**
 * 建议价格 模型 类
 */
public class GoodsPriceJianyi implements Serializable {

    private int goods_id;
    private double price_jianyi;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public double getPrice_jianyi() {
        return price_jianyi;
    }

    public void setPrice_jianyi(double price_jianyi) {
        this.price_jianyi = price_jianyi;
    }

}
