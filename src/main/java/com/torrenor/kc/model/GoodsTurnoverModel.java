/*
 * Holds one exported row of goods data: descriptive text, a bill time, a unit and its count, and
 * price and amount figures. Each field is set and read on its own. No method derives one value
 * from another, so goods_t_amount is not recomputed when the count or the price changes.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

/**
 * 周转率 导出模型
 */
public class GoodsTurnoverModel implements Serializable {

    /**
     * Eight String fields share this declaration, fz_count among them, so that count is kept as
     * text rather than as a number.
     */
    private String gt_unit,bill_time,goods_name,goods_model,goods_spec,fz_count,goods_sn,sc_name;
    /**
     * gt_unit_count is a boxed Double that starts null, while the doubles below start at 0.0.
     * Unboxing a null count, as in double c = m.getGt_unit_count(), throws NullPointerException.
     */
    private Double  gt_unit_count;
    private double gt_unit_price, goods_t_amount,gt_zhejia;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_model() { return goods_model;  }

    public void setGoods_model(String goods_model) { this.goods_model = goods_model;  }

    public String getGoods_spec() {
        return goods_spec;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public String getGoods_sn() { return goods_sn; }

    public void setGoods_sn(String goods_sn) { this.goods_sn = goods_sn; }

    public String getSc_name() {
        return sc_name;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }

    public String getGt_unit() {
        return gt_unit;
    }

    public void setGt_unit(String gt_unit) {
        this.gt_unit = gt_unit;
    }

    public Double getGt_unit_count() {
        return gt_unit_count;
    }

    public void setGt_unit_count(Double gt_unit_count) {
        this.gt_unit_count = gt_unit_count;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public double getGt_unit_price() {
        return gt_unit_price;
    }

    public void setGt_unit_price(double gt_unit_price) {
        this.gt_unit_price = gt_unit_price;
    }

    public double getGoods_t_amount() {
        return goods_t_amount;
    }

    public void setGoods_t_amount(double goods_t_amount) {
        this.goods_t_amount = goods_t_amount;
    }

    public String getFz_count() {
        return fz_count;
    }

    public void setFz_count(String fz_count) {
        this.fz_count = fz_count;
    }

    public double getGt_zhejia() {
        return gt_zhejia;
    }

    public void setGt_zhejia(double gt_zhejia) {
        this.gt_zhejia = gt_zhejia;
    }
}
