/*
 * Holds one goods line of a bill as a mutable Serializable bean. It carries identity and
 * description Strings; quantity, price, discount and amount as doubles; unit data; and the list of
 * units the goods can use. Every method is a plain getter or setter, so nothing here derives an
 * amount from count and price or converts between units. Callers keep those values consistent with
 * each other.
 */
package com.torrenor.kc.model;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a line also writes unit_list, so each GoodsUnitModel in it must be serializable at
 * run time.
 */
public class BillMkGoodsInfoModel implements Serializable {

    private String market_code;
    private int goods_id;
    private String goods_sn;
    private String goods_name;
    private String goods_tag;
    private String goods_spec;
    private String goods_model;
    private String goods_img;
    /**
     * Quantities and money are binary doubles, so decimal values such as 0.1 are stored inexactly
     * and sums over many lines can drift by tiny fractions. Unset values read 0.0.
     */
    private double mg_goods_count;
    private double mg_goods_price;
    private double mg_goods_discount;
    /**
     * Not recalculated when count, price or discount change; setting those leaves this value as it
     * was.
     */
    private double mg_goods_amount;
    /**
     * unit_count, unit_relation and unit_price are stored independently of mg_goods_count and
     * mg_goods_price; no method here converts one set into the other.
     */
    private double unit_count;
    private String unit;
    private String unit_desc;
    private double unit_relation;
    private double unit_price;
    /**
     * A plain int with no range check; an unset line reads 0.
     */
    private int lianying;
    /**
     * last_goods_unit and last_goods_price are set separately, so a price can exist without its
     * unit (null) or a unit without its price (0.0).
     */
    private String last_goods_unit;
    private double last_goods_price;
    private int is_gift;
    private double mg_zhejia;
    private String mg_marks;

    /**
     * Package-private, unlike the private fields, so classes in this package can read or replace
     * it without the accessors. It is null until set.
     */
    List<GoodsUnitModel> unit_list;

    public String getLast_goods_unit() {
        return last_goods_unit;
    }

    public void setLast_goods_unit(String last_goods_unit) {
        this.last_goods_unit = last_goods_unit;
    }

    public double getLast_goods_price() {
        return last_goods_price;
    }

    public void setLast_goods_price(double last_goods_price) {
        this.last_goods_price = last_goods_price;
    }

    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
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

    public double getMg_goods_count() {
        return mg_goods_count;
    }

    public void setMg_goods_count(double mg_goods_count) {
        this.mg_goods_count = mg_goods_count;
    }

    public double getMg_goods_price() {
        return mg_goods_price;
    }

    public void setMg_goods_price(double mg_goods_price) {
        this.mg_goods_price = mg_goods_price;
    }

    public double getMg_goods_discount() {
        return mg_goods_discount;
    }

    public void setMg_goods_discount(double mg_goods_discount) {
        this.mg_goods_discount = mg_goods_discount;
    }

    public double getMg_goods_amount() {
        return mg_goods_amount;
    }

    public void setMg_goods_amount(double mg_goods_amount) {
        this.mg_goods_amount = mg_goods_amount;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this line's units.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return unit_list;
    }

    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        this.unit_list = unit_list;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit_desc() {
        return unit_desc;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

    public double getUnit_relation() {
        return unit_relation;
    }

    public void setUnit_relation(double unit_relation) {
        this.unit_relation = unit_relation;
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

    public int getLianying() {
        return lianying;
    }

    public void setLianying(int lianying) {
        this.lianying = lianying;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    public double getMg_zhejia() {
        return mg_zhejia;
    }

    /**
     * Stored as given, with no link to mg_goods_discount or mg_goods_price.
     */
    public void setMg_zhejia(double mg_zhejia) {
        this.mg_zhejia = mg_zhejia;
    }

    public String getMg_marks() {
        return mg_marks;
    }

    public void setMg_marks(String mg_marks) {
        this.mg_marks = mg_marks;
    }


}
