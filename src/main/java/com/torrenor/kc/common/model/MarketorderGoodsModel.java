/*
 * Describes one goods line of a market order together with the goods' catalog values: identity,
 * images, the line's count, price, discount and amount, the chosen unit and several price fields.
 * Line figures are doubles starting at 0.0, while catalog prices are Strings starting at null. No
 * method computes anything: mg_goods_amount is not derived from count, price and discount, and
 * unit_count is not derived from unit_relation, so code that changes one value must also set the
 * values that depend on it.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

public class MarketorderGoodsModel implements Serializable {
    private String goods_sn;
    private String goods_tag;
    private String goods_big_img;
    /**
     * goods_sub_price, goods_sub_price2, goods_sub_unit and goods_sub_unit2 are four separate
     * Strings; nothing here pairs a price with a unit or checks that both are set.
     */
    private String goods_sub_price;
    private String goods_sub_price2;
    private String goods_sub_unit;
    private String goods_sub_unit2;
    private int goods_id;
    private String goods_name;
    private String goods_spec;
    private String goods_model;
    private String goods_img;
    /**
     * Line values are doubles, so binary rounding applies; for example, 0.1 + 0.2 gives
     * 0.30000000000000004, so totals may need rounding before display or an equality test.
     */
    private double mg_goods_count;
    private double mg_goods_price;
    private double mg_goods_discount;
    /**
     * Stored as given; setting count, price or discount does not recompute this amount, and
     * setting this amount does not change them.
     */
    private double mg_goods_amount;
    private String mg_marks;
    private String goods_unit;
    //单位
    private String unit;
    //单位关系
    private double unit_relation;
    //单位售价
    private double unit_price;
    /**
     * unit, unit_relation, unit_price and unit_count are stored side by side, and none of them is
     * computed from the others here.
     */
    private double unit_count;
    /**
     * Holds GoodsUnitModel entries and reads null until set, so a caller must check for null
     * before looping over it.
     */
    private List<GoodsUnitModel> unit_list;
    /**
     * goods_price and goods_price1 through goods_price6 are seven separate Strings; this class
     * never chooses one of them or copies any of them into mg_goods_price.
     */
    private String goods_price;
    private String goods_price1;
    private String goods_price2;
    private String goods_price3;
    private String goods_price4;
    private String goods_price5;
    private String goods_price6;
    private String goods_ph_price;
    private String goods_average_in_price;
    private String goods_cost_price;
    /**
     * Both start at 0.0, so a price that was never set reads the same as a real price of zero.
     */
    private double last_goods_price;
    private double sc_last_price;

    public String getGoods_sub_price() {
        return goods_sub_price;
    }

    public void setGoods_sub_price(String goods_sub_price) {
        this.goods_sub_price = goods_sub_price;
    }

    public String getGoods_sub_price2() {
        return goods_sub_price2;
    }

    public void setGoods_sub_price2(String goods_sub_price2) {
        this.goods_sub_price2 = goods_sub_price2;
    }

    public String getGoods_sub_unit() {
        return goods_sub_unit;
    }

    public void setGoods_sub_unit(String goods_sub_unit) {
        this.goods_sub_unit = goods_sub_unit;
    }

    public String getGoods_sub_unit2() {
        return goods_sub_unit2;
    }

    public void setGoods_sub_unit2(String goods_sub_unit2) {
        this.goods_sub_unit2 = goods_sub_unit2;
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

    public String getMg_marks() {
        return mg_marks;
    }

    public void setMg_marks(String mg_marks) {
        this.mg_marks = mg_marks;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getUnit_relation() {
        return unit_relation;
    }

    public void setUnit_relation(double unit_relation) {
        this.unit_relation = unit_relation;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public double getUnit_count() {
        return unit_count;
    }

    public void setUnit_count(double unit_count) {
        this.unit_count = unit_count;
    }

    /**
     * Returns the stored list itself, so changes made to it by the caller show in this object.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return unit_list;
    }

    /**
     * Keeps the reference passed in, so later changes to that list change this line's units.
     */
    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        this.unit_list = unit_list;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_price1() {
        return goods_price1;
    }

    public void setGoods_price1(String goods_price1) {
        this.goods_price1 = goods_price1;
    }

    public String getGoods_price2() {
        return goods_price2;
    }

    public void setGoods_price2(String goods_price2) {
        this.goods_price2 = goods_price2;
    }

    public String getGoods_price3() {
        return goods_price3;
    }

    public void setGoods_price3(String goods_price3) {
        this.goods_price3 = goods_price3;
    }

    public String getGoods_price4() {
        return goods_price4;
    }

    public void setGoods_price4(String goods_price4) {
        this.goods_price4 = goods_price4;
    }

    public String getGoods_price5() {
        return goods_price5;
    }

    public void setGoods_price5(String goods_price5) {
        this.goods_price5 = goods_price5;
    }

    public String getGoods_price6() {
        return goods_price6;
    }

    public void setGoods_price6(String goods_price6) {
        this.goods_price6 = goods_price6;
    }

    public String getGoods_ph_price() {
        return goods_ph_price;
    }

    public void setGoods_ph_price(String goods_ph_price) {
        this.goods_ph_price = goods_ph_price;
    }

    public String getGoods_average_in_price() {
        return goods_average_in_price;
    }

    public void setGoods_average_in_price(String goods_average_in_price) {
        this.goods_average_in_price = goods_average_in_price;
    }

    public String getGoods_cost_price() {
        return goods_cost_price;
    }

    public void setGoods_cost_price(String goods_cost_price) {
        this.goods_cost_price = goods_cost_price;
    }

    public double getLast_goods_price() {
        return last_goods_price;
    }

    public void setLast_goods_price(double last_goods_price) {
        this.last_goods_price = last_goods_price;
    }

    public double getSc_last_price() {
        return sc_last_price;
    }

    public void setSc_last_price(double sc_last_price) {
        this.sc_last_price = sc_last_price;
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

    public String getGoods_big_img() {
        return goods_big_img;
    }

    public void setGoods_big_img(String goods_big_img) {
        this.goods_big_img = goods_big_img;
    }
}
