/*
 * Holds a customer id and name, a goods id and name, two boolean flags, and a copy of the goods'
 * prices, units, tags and images as a mutable serializable bean. Most goods amounts are Strings
 * here, while ScanGoodsModel keeps many of the same amounts as doubles, so copying values between
 * the two needs parsing or formatting. last_goods_price, last_goods_discount, unit_relation,
 * unit_price and unit_count are doubles. Accessors only store and return values, with no
 * validation, conversion or derived result.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so a new instance has zero ids and create_time, false flags, zero
 * doubles, and null Strings and lists until setters run.
 */
public class ScanSiteHistoryModel implements Serializable {
    private int customer_id;
    private String customer_name;
    /**
     * create_time and date are independent fields. Setting one never updates the other, so a
     * caller that changes one must change both itself to keep them matching.
     */
    private int create_time;
    private String date;
    private int goods_id;
    private String goods_name;
    /**
     * The boolean getters are isIs_first and isIs_selected. JavaBeans introspection strips the is
     * prefix, so the derived property names are is_first and is_selected, matching the fields.
     */
    private boolean is_first;
    private boolean is_selected;

    /**
     * price sits apart from goods_price and goods_price1 through goods_price6. All of them are
     * Strings, and none is derived from or copied into another.
     */
    private String price;
    private String goods_code;
    private String goods_tag;
    private String goods_model;
    private String goods_spec;
    /**
     * This is a String, so Double.parseDouble("3") gives 3.0, an empty string throws
     * NumberFormatException, and a field left null throws NullPointerException.
     */
    private String goods_count;
    private String goods_ph_price;
    private String goods_price;
    private String goods_price1;
    private String goods_price2;
    private String goods_price3;
    private String goods_price4;
    private String goods_price5;
    private String goods_price6;
    private String goods_unit;
    private String goods_sub_unit;
    /**
     * Four unit relations (goods_unit_relation and goods_unit_relation1 to goods_unit_relation3)
     * are kept here as text, alongside the double unit_relation below. Nothing converts between
     * them or checks that they agree.
     */
    private String goods_unit_relation;
    private String goods_marks;
    private String last_purchase_price;
    private String mnemonic_code;
    private String goods_average_in_price;
    private String goods_cost_price;
    private String goods_unit_relation1;
    private String goods_sub_tag;
    private String goods_sub_unit2;
    private String goods_sub_tag2;
    private String goods_unit_relation2;
    private String goods_sub_price;
    private String goods_sub_price2;
    /**
     * This stays as text, so values such as "6.00" and "6" are different strings even though both
     * parse to 6.0. Compare them after parsing, not as strings.
     */
    private String goods_ph_unit_price;
    private String goods_sn;
    private String goods_sub_unit3;
    private String goods_unit_relation3;
    private String goods_sub_price3;
    private String goods_sub_tag3;
    private String goods_img;
    private String goods_big_img;
    /**
     * This is a double, unlike the String last_purchase_price. The two are set separately, and a
     * caller copying one into the other must convert it.
     */
    private double last_goods_price;
    private double last_goods_discount;// 折扣
    /**
     * unit and unit_relation are a single pair, separate from goods_unit and goods_sub_unit.
     * Setting one pair does not update the other.
     */
    private String unit;
    private double unit_relation;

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

    /**
     * unit_desc is declared after its accessors. Java resolves fields anywhere in the class body,
     * so that placement does not affect behavior.
     */
    public String getUnit_desc() {
        return unit_desc;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

    private String unit_desc;

    /**
     * unit_price and unit_count are doubles that nothing here multiplies; a line total such as 3.5
     * times 2.0 giving 7.0 is left to callers.
     */
    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    private double unit_price;

    public double getUnit_count() {
        return unit_count;
    }

    public void setUnit_count(double unit_count) {
        this.unit_count = unit_count;
    }

    private double unit_count;

    /**
     * This returns the stored list itself or null, so callers must check for null before
     * iterating. Changes made through the returned list show up in this model.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return unit_list;
    }

    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        this.unit_list = unit_list;
    }

    private List<GoodsUnitModel> unit_list;


    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_big_img() {
        return goods_big_img;
    }

    public void setGoods_big_img(String goods_big_img) {
        this.goods_big_img = goods_big_img;
    }

    public String getGoods_sub_tag3() {
        return goods_sub_tag3;
    }

    public void setGoods_sub_tag3(String goods_sub_tag3) {
        this.goods_sub_tag3 = goods_sub_tag3;
    }

    public String getGoods_sub_price3() {
        return goods_sub_price3;
    }

    public void setGoods_sub_price3(String goods_sub_price3) {
        this.goods_sub_price3 = goods_sub_price3;
    }

    public String getGoods_unit_relation3() {
        return goods_unit_relation3;
    }

    public void setGoods_unit_relation3(String goods_unit_relation3) {
        this.goods_unit_relation3 = goods_unit_relation3;
    }

    public String getGoods_sub_unit3() {
        return goods_sub_unit3;
    }

    public void setGoods_sub_unit3(String goods_sub_unit3) {
        this.goods_sub_unit3 = goods_sub_unit3;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getGoods_ph_unit_price() {
        return goods_ph_unit_price;
    }

    public void setGoods_ph_unit_price(String goods_ph_unit_price) {
        this.goods_ph_unit_price = goods_ph_unit_price;
    }

    public String getGoods_sub_price2() {
        return goods_sub_price2;
    }

    public void setGoods_sub_price2(String goods_sub_price2) {
        this.goods_sub_price2 = goods_sub_price2;
    }

    public String getGoods_sub_price() {
        return goods_sub_price;
    }

    public void setGoods_sub_price(String goods_sub_price) {
        this.goods_sub_price = goods_sub_price;
    }

    public String getGoods_unit_relation2() {
        return goods_unit_relation2;
    }

    public void setGoods_unit_relation2(String goods_unit_relation2) {
        this.goods_unit_relation2 = goods_unit_relation2;
    }

    public String getGoods_sub_tag2() {
        return goods_sub_tag2;
    }

    public void setGoods_sub_tag2(String goods_sub_tag2) {
        this.goods_sub_tag2 = goods_sub_tag2;
    }

    public String getGoods_sub_unit2() {
        return goods_sub_unit2;
    }

    public void setGoods_sub_unit2(String goods_sub_unit2) {
        this.goods_sub_unit2 = goods_sub_unit2;
    }

    public String getGoods_sub_tag() {
        return goods_sub_tag;
    }

    public void setGoods_sub_tag(String goods_sub_tag) {
        this.goods_sub_tag = goods_sub_tag;
    }

    public String getGoods_unit_relation1() {
        return goods_unit_relation1;
    }

    public void setGoods_unit_relation1(String goods_unit_relation1) {
        this.goods_unit_relation1 = goods_unit_relation1;
    }

    /**
     * This returns text, while ScanGoodsModel.getGoods_cost_price returns a double; copying across
     * means parsing, for example "4.20" to 4.2.
     */
    public String getGoods_cost_price() {
        return goods_cost_price;
    }

    public void setGoods_cost_price(String goods_cost_price) {
        this.goods_cost_price = goods_cost_price;
    }

    public String getGoods_average_in_price() {
        return goods_average_in_price;
    }

    public void setGoods_average_in_price(String goods_average_in_price) {
        this.goods_average_in_price = goods_average_in_price;
    }

    /**
     * This returns the stored value as is, with no case folding or trimming. Any matching against
     * user input must normalize both sides itself.
     */
    public String getMnemonic_code() {
        return mnemonic_code;
    }

    public void setMnemonic_code(String mnemonic_code) {
        this.mnemonic_code = mnemonic_code;
    }

    /**
     * This is text, so an unset value is null rather than 0. Check for null before parsing.
     */
    public String getLast_purchase_price() {
        return last_purchase_price;
    }

    public void setLast_purchase_price(String last_purchase_price) {
        this.last_purchase_price = last_purchase_price;
    }

    public String getGoods_marks() {
        return goods_marks;
    }

    public void setGoods_marks(String goods_marks) {
        this.goods_marks = goods_marks;
    }

    public String getGoods_unit_relation() {
        return goods_unit_relation;
    }

    public void setGoods_unit_relation(String goods_unit_relation) {
        this.goods_unit_relation = goods_unit_relation;
    }

    public String getGoods_sub_unit() {
        return goods_sub_unit;
    }

    public void setGoods_sub_unit(String goods_sub_unit) {
        this.goods_sub_unit = goods_sub_unit;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getGoods_price6() {
        return goods_price6;
    }

    public void setGoods_price6(String goods_price6) {
        this.goods_price6 = goods_price6;
    }

    public String getGoods_price5() {
        return goods_price5;
    }

    public void setGoods_price5(String goods_price5) {
        this.goods_price5 = goods_price5;
    }

    public String getGoods_price4() {
        return goods_price4;
    }

    public void setGoods_price4(String goods_price4) {
        this.goods_price4 = goods_price4;
    }

    public String getGoods_price3() {
        return goods_price3;
    }

    public void setGoods_price3(String goods_price3) {
        this.goods_price3 = goods_price3;
    }

    public String getGoods_price2() {
        return goods_price2;
    }

    public void setGoods_price2(String goods_price2) {
        this.goods_price2 = goods_price2;
    }

    public String getGoods_price1() {
        return goods_price1;
    }

    public void setGoods_price1(String goods_price1) {
        this.goods_price1 = goods_price1;
    }

    /**
     * This returns the stored string unchanged, which may be null or empty. Callers converting it
     * to a number must handle both cases before calling Double.parseDouble.
     */
    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_ph_price() {
        return goods_ph_price;
    }

    public void setGoods_ph_price(String goods_ph_price) {
        this.goods_ph_price = goods_ph_price;
    }

    /**
     * This returns the count as text. A caller summing counts across rows must parse each one, for
     * example "2" and "1.5" to a total of 3.5.
     */
    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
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

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    /**
     * This is an int, so values are limited to 2147483647. The getter returns it unchanged, with
     * no relation to date.
     */
    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    /**
     * This reads only the stored flag. Nothing here sets it from row order or the other fields.
     */
    public boolean isIs_first() {
        return is_first;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }

    /**
     * setIs_selected changes only this object's flag and does not touch is_first or any other
     * instance.
     */
    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
