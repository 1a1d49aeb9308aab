/*
 * Holds one goods record as plain mutable state with a getter and setter per field, for carrying
 * goods data between layers or across serialization. Accessor names keep the underscored field
 * names, so bean-style tools see properties such as goods_id and goods_state. Setters store values
 * without checks or conversion. Most getters return the field as stored, but the two for
 * goods_sub_tag3 and goods_sub_unit3 turn null into an empty string. No method depends on another
 * or on call order, and no field is derived from another.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and data serialized before the change then fails to deserialize.
 */
public class GoodsInfoModel implements Serializable {

    /**
     * Primitive fields start at 0, 0.0 or false, so an unset goods_id reads the same as an
     * explicit 0; callers cannot tell the two apart from this object alone.
     */
    private int goods_id;
    /**
     * String fields start as null and their getters return null until set, except goods_sub_tag3
     * and goods_sub_unit3, whose getters replace null with an empty string.
     */
    private String goods_code;
    private String goods_name;
    private String goods_tag;
    private String goods_spec;
    private String goods_model;
    private String goods_unit;
    private String goods_sub_unit;
    /**
     * The unit field suffixes do not line up: the units are goods_sub_unit, goods_sub_unit2 and
     * goods_sub_unit3, but the relations are goods_unit_relation, goods_unit_relation1 and
     * goods_unit_relation2. Match them by the rules of the code that fills them, not by suffix.
     */
    private double goods_unit_relation;
    private String goods_sub_unit2;
    private double goods_unit_relation1;
    private String goods_sub_tag;
    private String goods_origin;
    /**
     * Prices are binary doubles, so arithmetic on them can drift. For example 0.1 + 0.2 gives
     * 0.30000000000000004, so round before showing or comparing totals.
     */
    private double goods_price;
    private double goods_alliance_price;
    private double goods_width;
    private double goods_length;
    private double goods_height;
    /**
     * Volume is stored on its own. Nothing here computes it from width, length and height, so
     * changing a dimension leaves goods_volume unchanged.
     */
    private double goods_volume;
    private String goods_pic_path;
    private String goods_pic_detail;
    private int brand_id;
    private String brand_name;
    private int supplier_id;
    private String supplier_name;
    private int store_id;
    private String store_name;
    private int site_id;
    private String site_number;
    /**
     * Kept separately from yanse_ids, and open_chima_gcount from chima_ids. Setting a list does
     * not update its count, and setting a count does not change a list.
     */
    private int open_yanse_gcount;
    private int open_chima_gcount;
    private String linqi_day;
    private String goods_exp_date;
    /**
     * Only stores the flag. Nothing in this class hides or clears goods_cost_price when it is
     * false.
     */
    private boolean show_cost_price;
    private double goods_cost_price;
    private double goods_price1;
    private double goods_price2;
    private double goods_price3;
    private String goods_sub_tag2;
    private String goods_sub_unit3;
    private String goods_sub_tag3;
    private double goods_sub_price;
    private double goods_sub_price2;
    private double goods_sub_price3;
    /**
     * A boolean, so its getter is isGoods_state rather than a get method, following the bean
     * convention for boolean properties.
     */
    private boolean goods_state;
    private String goods_sn;
    /**
     * Like show_cost_price, this stores the flag only. goods_average_in_price keeps its value
     * whatever the flag holds.
     */
    private boolean show_goods_average_in_price;
    private double goods_average_in_price;
    private int gc_id;
    private String gc_name;
    private int goods_up;
    private int goods_znum;
    private int goods_dnum;
    private String goods_marks;
    private double goods_unit_relation2;
    /**
     * These show_ flags are ints, while show_cost_price and show_goods_average_in_price are
     * booleans. This class does not interpret the int values; it stores whatever the caller sets.
     */
    private int show_goods_model;
    private int show_goods_spec;
    private int show_goods_sn;

    /**
     * Both lists start as null and stay null until a setter runs, so callers must check for null
     * before iterating.
     */
    private List<Integer> yanse_ids;
    private List<Integer> chima_ids;

    public boolean isGoods_state() {
        return goods_state;
    }

    public void setGoods_state(boolean goods_state) {
        this.goods_state = goods_state;
    }

    public double getGoods_sub_price() {
        return goods_sub_price;
    }

    public void setGoods_sub_price(double goods_sub_price) {
        this.goods_sub_price = goods_sub_price;
    }

    public double getGoods_sub_price2() {
        return goods_sub_price2;
    }

    public void setGoods_sub_price2(double goods_sub_price2) {
        this.goods_sub_price2 = goods_sub_price2;
    }

    public double getGoods_cost_price() {
        return goods_cost_price;
    }

    public void setGoods_cost_price(double goods_cost_price) {
        this.goods_cost_price = goods_cost_price;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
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

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getGoods_sub_unit() {
        return goods_sub_unit;
    }

    public void setGoods_sub_unit(String goods_sub_unit) {
        this.goods_sub_unit = goods_sub_unit;
    }

    public double getGoods_unit_relation() {
        return goods_unit_relation;
    }

    public void setGoods_unit_relation(double goods_unit_relation) {
        this.goods_unit_relation = goods_unit_relation;
    }

    public String getGoods_origin() {
        return goods_origin;
    }

    public void setGoods_origin(String goods_origin) {
        this.goods_origin = goods_origin;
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

    public double getGoods_alliance_price() {
        return goods_alliance_price;
    }

    public void setGoods_alliance_price(double goods_alliance_price) {
        this.goods_alliance_price = goods_alliance_price;
    }

    public double getGoods_width() {
        return goods_width;
    }

    public void setGoods_width(double goods_width) {
        this.goods_width = goods_width;
    }

    public double getGoods_length() {
        return goods_length;
    }

    public void setGoods_length(double goods_length) {
        this.goods_length = goods_length;
    }

    public double getGoods_height() {
        return goods_height;
    }

    public void setGoods_height(double goods_height) {
        this.goods_height = goods_height;
    }

    public double getGoods_volume() {
        return goods_volume;
    }

    public void setGoods_volume(double goods_volume) {
        this.goods_volume = goods_volume;
    }

    public String getGoods_pic_path() {
        return goods_pic_path;
    }

    public void setGoods_pic_path(String goods_pic_path) {
        this.goods_pic_path = goods_pic_path;
    }

    public String getGoods_pic_detail() {
        return goods_pic_detail;
    }

    public void setGoods_pic_detail(String goods_pic_detail) {
        this.goods_pic_detail = goods_pic_detail;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public String getSite_number() {
        return site_number;
    }

    public void setSite_number(String site_number) {
        this.site_number = site_number;
    }

    public int getOpen_yanse_gcount() {
        return open_yanse_gcount;
    }

    public void setOpen_yanse_gcount(int open_yanse_gcount) {
        this.open_yanse_gcount = open_yanse_gcount;
    }

    public int getOpen_chima_gcount() {
        return open_chima_gcount;
    }

    public void setOpen_chima_gcount(int open_chima_gcount) {
        this.open_chima_gcount = open_chima_gcount;
    }

    public List<Integer> getYanse_ids() {
        return yanse_ids;
    }

    /**
     * Stores the caller's list reference rather than a copy, and the getter returns that same
     * object. A later add or remove through either reference is seen by both the caller and this
     * model.
     */
    public void setYanse_ids(List<Integer> yanse_ids) {
        this.yanse_ids = yanse_ids;
    }

    public List<Integer> getChima_ids() {
        return chima_ids;
    }

    public void setChima_ids(List<Integer> chima_ids) {
        this.chima_ids = chima_ids;
    }

    public String getGoods_sub_unit2() {
        return goods_sub_unit2;
    }

    public void setGoods_sub_unit2(String goods_sub_unit2) {
        this.goods_sub_unit2 = goods_sub_unit2;
    }

    public double getGoods_unit_relation1() {
        return goods_unit_relation1;
    }

    public void setGoods_unit_relation1(double goods_unit_relation1) {
        this.goods_unit_relation1 = goods_unit_relation1;
    }

    public String getGoods_sub_tag() {
        return goods_sub_tag;
    }

    public void setGoods_sub_tag(String goods_sub_tag) {
        this.goods_sub_tag = goods_sub_tag;
    }

    public String getGoods_sub_tag2() {
        return goods_sub_tag2;
    }

    public void setGoods_sub_tag2(String goods_sub_tag2) {
        this.goods_sub_tag2 = goods_sub_tag2;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public boolean isShow_cost_price() {
        return show_cost_price;
    }

    public void setShow_cost_price(boolean show_cost_price) {
        this.show_cost_price = show_cost_price;
    }

    public String getLinqi_day() {
        return linqi_day;
    }

    public void setLinqi_day(String linqi_day) {
        this.linqi_day = linqi_day;
    }

    public String getGoods_exp_date() {
        return goods_exp_date;
    }

    public void setGoods_exp_date(String goods_exp_date) {
        this.goods_exp_date = goods_exp_date;
    }


    public boolean isShow_goods_average_in_price() {
        return show_goods_average_in_price;
    }

    public void setShow_goods_average_in_price(boolean show_goods_average_in_price) {
        this.show_goods_average_in_price = show_goods_average_in_price;
    }

    public double getGoods_average_in_price() {
        return goods_average_in_price;
    }

    public void setGoods_average_in_price(double goods_average_in_price) {
        this.goods_average_in_price = goods_average_in_price;
    }

    public double getGoods_sub_price3() {
        return goods_sub_price3;
    }

    public void setGoods_sub_price3(double goods_sub_price3) {
        this.goods_sub_price3 = goods_sub_price3;
    }

    public String getGoods_sub_tag3() {
        // Writes the empty string back into the field, so the first call changes the object's
        // state. After it, serialization sees "" where the field was null. A later
        // setGoods_sub_tag3(null) brings null back until the next get.
        goods_sub_tag3 = goods_sub_tag3 == null ? "" : goods_sub_tag3;
        return goods_sub_tag3;
    }

    public void setGoods_sub_tag3(String goods_sub_tag3) {
        this.goods_sub_tag3 = goods_sub_tag3;
    }

    public double getGoods_unit_relation2() {
        return goods_unit_relation2;
    }

    public void setGoods_unit_relation2(double goods_unit_relation2) {
        this.goods_unit_relation2 = goods_unit_relation2;
    }

    public String getGoods_sub_unit3() {
        // Uses the same null-to-empty write-back as getGoods_sub_tag3, so reading goods_sub_unit3
        // once leaves it as "" instead of null.
        goods_sub_unit3 = goods_sub_unit3 == null ? "" : goods_sub_unit3;
        return goods_sub_unit3;
    }

    public void setGoods_sub_unit3(String goods_sub_unit3) {
        this.goods_sub_unit3 = goods_sub_unit3;
    }

    public int getGc_id() {
        return gc_id;
    }

    /**
     * The parameter is named sp_id, but the value goes into gc_id. Bean tools take the property
     * name gc_id from the method name, not from the parameter.
     */
    public void setGc_id(int sp_id) {
        this.gc_id = sp_id;
    }
    public String getGc_name() {
        return gc_name;
    }

    /**
     * As with setGc_id, the parameter named sp_name is stored in gc_name.
     */
    public void setGc_name(String sp_name) {
        this.gc_name = sp_name;
    }
    public int getGoods_up() {
        return goods_up;
    }

    public void setGoods_up(int goods_up) {
        this.goods_up = goods_up;
    }

    public int getGoods_znum() {
        return goods_znum;
    }

    public void setGoods_znum(int goods_znum) {
        this.goods_znum = goods_znum;
    }

    public int getGoods_dnum() {
        return goods_dnum;
    }

    public void setGoods_dnum(int goods_dnum) {
        this.goods_dnum = goods_dnum;
    }

    public String getGoods_marks() {
        return goods_marks;
    }

    public void setGoods_marks(String goods_marks) {
        this.goods_marks = goods_marks;
    }

    public int getShow_goods_model() {
        return show_goods_model;
    }

    public void setShow_goods_model(int show_goods_model) {
        this.show_goods_model = show_goods_model;
    }

    public int getShow_goods_spec() {
        return show_goods_spec;
    }

    public void setShow_goods_spec(int show_goods_spec) {
        this.show_goods_spec = show_goods_spec;
    }

    public int getShow_goods_sn() {
        return show_goods_sn;
    }

    public void setShow_goods_sn(int show_goods_sn) {
        this.show_goods_sn = show_goods_sn;
    }
}
