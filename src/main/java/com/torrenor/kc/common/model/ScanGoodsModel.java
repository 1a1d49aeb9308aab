/*
 * Holds one goods record as a mutable serializable bean. Values go in through setters and come
 * back out through the matching getters, with no validation, conversion or derived value in
 * between. Numeric amounts are spread across double, int and String fields, so a caller that
 * compares or totals them must parse the String ones itself. Nested lists for units, stores and
 * gclst entries are held by reference, so serializing the object writes them out along with it,
 * and Java serialization then needs their elements to be serializable too.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so a new instance starts with every int and double at 0 and every
 * String and List at null. A reader cannot tell an unset price or id from a real zero.
 */
public class ScanGoodsModel implements Serializable {
    /**
     * The accessors keep the underscore, as in getGoods_id, so JavaBeans introspection derives the
     * property name goods_id, the same as the field; any mapper that matches on property names
     * sees these exact field names.
     */
    private int goods_id;
    private String goods_name;
    private String goods_spec;
    private String goods_model;
    /**
     * goods_price and goods_price1 through goods_price6 are independent double slots, each with
     * its own accessor pair. Setting one leaves the others unchanged, and nothing here picks which
     * slot applies.
     */
    private double goods_price;
    private double goods_price1;
    private double goods_price2;
    private double goods_price3;
    private double goods_price4;
    private double goods_price5;
    private double goods_price6;
    /**
     * This is stored as text, unlike last_unit_relation, which is a double. Double.parseDouble
     * turns "12" into 12.0, throws NullPointerException while the field is still null, and throws
     * NumberFormatException on an empty or non-numeric string.
     */
    private String goods_unit_relation;
    private String goods_img;
    /**
     * setGoods_detail stores the caller's list itself and getGoods_detail returns that same list.
     * Adding to or clearing the returned list therefore changes this model as well.
     */
    private List<String> goods_detail;
    /**
     * Two cost figures are kept side by side as doubles. Neither is computed from the other, so
     * each must be set separately.
     */
    private double goods_cost_price;
    private double goods_cost_price_true;
    /**
     * This is a double, so a fractional count such as 2.5 is representable; ScanSiteHistoryModel
     * keeps its goods_count as a String instead.
     */
    private double goods_count;
    /**
     * This is text rather than a number, unlike goods_price. A value such as "8.50" keeps its
     * trailing zero here but becomes 8.5 once parsed to double.
     */
    private String goods_ph_price;
    private String goods_ph_price_true;
    private String goods_tag;
    private String goods_sn;
    private double goods_average_in_price;
    private String goods_unit_relation1;
    private String goods_sub_price3;
    private String goods_sub_tag3;
    private String goods_unit_relation2;
    private String goods_sub_unit3;
    /**
     * Doubles hold binary approximations, so adding 0.1 and 0.2 taken from fields like these gives
     * 0.30000000000000004. Rounding is left to whoever totals or formats them.
     */
    private double goods_price_jianyi;
    private double keyong;
    private String goods_marks;
    /**
     * These ints default to 0 until a setter runs, so 0 is also what a never-filled object reports
     * for goods_up, jin_price and tejia_id.
     */
    private int goods_up;
    private String goods_big_img;
    private int jin_price;
    private int tejia_id;
    /**
     * This list is held by reference and stays null until setStore_goods is called; no empty list
     * is created in its place.
     */
    private List<StoreModel> store_goods;

    /**
     * The sub price, sub unit and code fields are all Strings, set independently of the double
     * price slots above. Changing goods_price does not update goods_sub_price, and setting
     * goods_sub_price does not update goods_price.
     */
    private String goods_sub_price;
    private String goods_sub_price2;
    private String goods_unit;
    private String goods_sub_unit;
    private String goods_sub_unit2;
    private String good_code;

    /**
     * unit_list sits alongside the flat unit fields (goods_unit, goods_sub_unit, goods_sub_unit2,
     * goods_sub_unit3). Nothing keeps the two forms in step, so a caller that edits one must
     * update the other itself.
     */
    private List<GoodsUnitModel> unit_list;
    /**
     * The last_* group mixes doubles for price, relation and ph price with a String unit.
     * default_unit is a plain int; none of these is checked against unit_list or goods_unit.
     */
    private double last_goods_price;
    private double last_unit_relation;
    private String last_goods_unit;
    private double last_ph_price;
    private int default_unit;
    /**
     * Like the other lists, gclst is stored and returned as the same reference and is null until
     * set.
     */
    private List<GoodsYanchiModel> gclst;

    /**
     * This may return null, so callers that iterate it must check first.
     */
    public List<GoodsYanchiModel> getGclst() {
        return gclst;
    }

    public void setGclst(List<GoodsYanchiModel> gclst) {
        this.gclst = gclst;
    }

    public int getDefault_unit() {
        return default_unit;
    }

    public void setDefault_unit(int default_unit) {
        this.default_unit = default_unit;
    }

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

    public double getLast_unit_relation() {
        return last_unit_relation;
    }

    public void setLast_unit_relation(double last_unit_relation) {
        this.last_unit_relation = last_unit_relation;
    }

    public double getLast_ph_price() {
        return last_ph_price;
    }

    public void setLast_ph_price(double last_ph_price) {
        this.last_ph_price = last_ph_price;
    }

    public String getGood_code() {
        return good_code;
    }

    public void setGood_code(String good_code) {
        this.good_code = good_code;
    }

    /**
     * This returns the stored list itself or null; sorting or filtering the result in place alters
     * this model.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return unit_list;
    }

    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        this.unit_list = unit_list;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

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

    /**
     * This returns null rather than an empty list when no stores were set.
     */
    public List<StoreModel> getStore_goods() {
        return store_goods;
    }

    public void setStore_goods(List<StoreModel> store_goods) {
        this.store_goods = store_goods;
    }

    public double getGoods_price4() {
        return goods_price4;
    }

    public void setGoods_price4(double goods_price4) {
        this.goods_price4 = goods_price4;
    }

    public double getGoods_price5() {
        return goods_price5;
    }

    public void setGoods_price5(double goods_price5) {
        this.goods_price5 = goods_price5;
    }

    public double getGoods_price6() {
        return goods_price6;
    }

    public void setGoods_price6(double goods_price6) {
        this.goods_price6 = goods_price6;
    }

    public double getGoods_cost_price() {
        return goods_cost_price;
    }

    public void setGoods_cost_price(double goods_cost_price) {
        this.goods_cost_price = goods_cost_price;
    }

    public double getGoods_cost_price_true() {
        return goods_cost_price_true;
    }

    public void setGoods_cost_price_true(double goods_cost_price_true) {
        this.goods_cost_price_true = goods_cost_price_true;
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

    public String getGoods_unit_relation() {
        return goods_unit_relation;
    }

    public void setGoods_unit_relation(String goods_unit_relation) {
        this.goods_unit_relation = goods_unit_relation;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    /**
     * Together with setGoods_detail, this passes the list straight through with no copying.
     */
    public List<String> getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(List<String> goods_detail) {
        this.goods_detail = goods_detail;
    }

    public double getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(double goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_ph_price() {
        return goods_ph_price;
    }

    public void setGoods_ph_price(String goods_ph_price) {
        this.goods_ph_price = goods_ph_price;
    }

    public String getGoods_ph_price_true() {
        return goods_ph_price_true;
    }

    public void setGoods_ph_price_true(String goods_ph_price_true) {
        this.goods_ph_price_true = goods_ph_price_true;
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

    public double getGoods_average_in_price() {
        return goods_average_in_price;
    }

    public void setGoods_average_in_price(double goods_average_in_price) {
        this.goods_average_in_price = goods_average_in_price;
    }

    public String getGoods_unit_relation1() {
        return goods_unit_relation1;
    }

    public void setGoods_unit_relation1(String goods_unit_relation1) {
        this.goods_unit_relation1 = goods_unit_relation1;
    }

    public String getGoods_sub_price3() {
        return goods_sub_price3;
    }

    public void setGoods_sub_price3(String goods_sub_price3) {
        this.goods_sub_price3 = goods_sub_price3;
    }

    public String getGoods_sub_tag3() {
        return goods_sub_tag3;
    }

    public void setGoods_sub_tag3(String goods_sub_tag3) {
        this.goods_sub_tag3 = goods_sub_tag3;
    }

    public String getGoods_unit_relation2() {
        return goods_unit_relation2;
    }

    public void setGoods_unit_relation2(String goods_unit_relation2) {
        this.goods_unit_relation2 = goods_unit_relation2;
    }

    public String getGoods_sub_unit3() {
        return goods_sub_unit3;
    }

    public void setGoods_sub_unit3(String goods_sub_unit3) {
        this.goods_sub_unit3 = goods_sub_unit3;
    }

    /**
     * This returns the raw double as stored; no rounding or currency scaling is applied.
     */
    public double getGoods_price_jianyi() {
        return goods_price_jianyi;
    }

    public void setGoods_price_jianyi(double goods_price_jianyi) {
        this.goods_price_jianyi = goods_price_jianyi;
    }

    public double getKeyong() {
        return keyong;
    }

    public void setKeyong(double keyong) {
        this.keyong = keyong;
    }

    public String getGoods_marks() {
        return goods_marks;
    }

    public void setGoods_marks(String goods_marks) {
        this.goods_marks = goods_marks;
    }

    /**
     * This returns the raw int; any meaning of particular values is decided by callers.
     */
    public int getGoods_up() {
        return goods_up;
    }

    public void setGoods_up(int goods_up) {
        this.goods_up = goods_up;
    }

    public int getJin_price() {
        return jin_price;
    }

    public void setJin_price(int jin_price) {
        this.jin_price = jin_price;
    }

    public String getGoods_big_img() {
        return goods_big_img;
    }

    public void setGoods_big_img(String goods_big_img) {
        this.goods_big_img = goods_big_img;
    }

    /**
     * This returns 0 when setTejia_id was never called, the same as an explicit setTejia_id(0).
     */
    public int getTejia_id() {
        return tejia_id;
    }

    public void setTejia_id(int tejia_id) {
        this.tejia_id = tejia_id;
    }
}
