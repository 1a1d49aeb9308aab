/*
 * Describes one goods line of a stock-in bill: the item's identity and display text, a set of sg_
 * quantity, price, discount and amount values, a set of unit_ values with a unit name and
 * conversion value, and the code of the bill the line belongs to. Each getter and setter reads or
 * writes one field as is. No value is calculated from another, so every value a caller needs must
 * be set directly.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

//采购入库商品数据
public class BillStockorderGoodsInfoModel implements Serializable {
    /**
     * goods_id is an int defaulting to 0, while goods_sn is a separate String code. This class
     * does not keep the two in step.
     */
    private int goods_id;//商品ID
    private String goods_name;//商品名称
    private String goods_spec;//商品规格
    private String goods_model;//商品型号
    private String goods_img;//商品图片
    /**
     * Nothing here derives sg_goods_amount from the count, price and discount, or converts between
     * the sg_ and unit_ values. Each of these doubles holds exactly what was last set, or 0.0 if
     * nothing was set.
     */
    private double sg_goods_count;//入库数量
    private double sg_goods_price;//入库单价
    private double sg_goods_discount;//入库折扣
    private double sg_goods_amount;//入库金额
    private String unit;//单位
    private double unit_count;//数量
    private double unit_price;//单价
    private double unit_relation;//单位换算关系
    private String goods_tag;
    private String goods_sn;//商品编码
    /**
     * stockorder_code ties the line to a bill only by value. It is null until set and is not
     * checked against any bill.
     */
    private String stockorder_code;//入库单号


    public String getStockorder_code() {
        return stockorder_code;
    }

    public void setStockorder_code(String stockorder_code) {
        this.stockorder_code = stockorder_code;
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

    /**
     * Stores the value as given, with no check for zero. It defaults to 0.0, so a caller dividing
     * by it before it is set gets Infinity or NaN rather than an exception.
     */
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
}
