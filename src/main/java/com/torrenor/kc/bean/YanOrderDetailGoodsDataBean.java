/*
 * Plain mutable Serializable holder for five fields, read and written only through paired getters
 * and setters that store any value unchanged.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class YanOrderDetailGoodsDataBean implements Serializable {

    private int bill_data_id;
    /**
     * num is kept as a String, so no parsing, rounding or range check happens here; callers that
     * compute with it must parse it and handle null or non-numeric text.
     */
    private String num;
    private int goods_t_id;
    private int goods_id;
    private int bill_type;

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public int getBill_data_id() {
        return bill_data_id;
    }

    public void setBill_data_id(int bill_data_id) {
        this.bill_data_id = bill_data_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_t_id() {
        return goods_t_id;
    }

    public void setGoods_t_id(int goods_t_id) {
        this.goods_t_id = goods_t_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
