/*
 * Describes one product line stored as a row through ORMLite: every field marked as a database
 * field becomes a column, and the id is assigned by the database on insert. Accessors copy values
 * straight in and out, except the unit list, which is kept as JSON text and converted on each get
 * and set. AllotDbUtils reads and writes these beans through its DAO and looks them up by
 * goods_id.
 */
package com.torrenor.kc.ormlite;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/**
 * The table has no explicit name, so ORMLite derives it from the class. Every field is a primitive
 * or a String, including unit_list, so serializing a bean carries the unit list as its JSON text.
 */
@DatabaseTable
public class AllotOrmGoodsBean implements Comparable<AllotOrmGoodsBean>, Serializable {

    public String getGoods_discount() {
        return goods_discount;
    }

    public void setGoods_discount(String goods_discount) {
        this.goods_discount = goods_discount;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    /**
     * Kept as text, unlike the double price fields below, so the value is stored exactly as set
     * and any arithmetic needs a parse first.
     */
    @DatabaseField
    private String goods_discount;

    /**
     * site_id and site_name are set independently; nothing here keeps the id and the name
     * consistent with each other.
     */
    @DatabaseField
    private int site_id;

    @DatabaseField
    private String site_name;

    @DatabaseField
    private String goods_unit;

    @DatabaseField
    private String goods_big_img;

    /**
     * Starts at 1 for beans built in code, so a row inserted without setNumber stores 1, whereas
     * second_number, left unset, stores 0.
     */
    @DatabaseField
    private double number = 1;// 数量
    @DatabaseField
    private int gc_id;//  分类ID
    @DatabaseField
    private String good_code;// 编号

    /**
     * A double, unlike the string goods_price fields, so an unset value reads as 0 rather than as
     * an empty string.
     */
    @DatabaseField
    private double present_price;// 现价

    @DatabaseField
    private double second_number;// 辅计量数量

    /**
     * The last_ fields are separate columns from unit, unit_price and unit_relation; setting one
     * group never changes the other.
     */
    @DatabaseField
    private String last_goods_unit;

    @DatabaseField
    private double last_goods_price;

    @DatabaseField
    private double last_unit_relation;

    /**
     * goods_count is its own column, apart from number and unit_count; nothing in this class
     * derives one from another.
     */
    @DatabaseField
    private double goods_count;

    @DatabaseField
    private double last_ph_price;

    @DatabaseField
    private double sc_last_price;//上次调拨价格

    public String getGoods_unit_relation() {
        return goods_unit_relation;
    }

    public void setGoods_unit_relation(String goods_unit_relation) {
        this.goods_unit_relation = goods_unit_relation;
    }

    public String getGood_code() {
        return good_code;
    }

    public void setGood_code(String good_code) {
        this.good_code = good_code;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    /**
     * Leave at 0 before insert. After create, ORMLite writes the database-assigned value back
     * here, and delete and update use it to find the row, so a bean whose id was never filled in
     * points at no stored row.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * goods_id is an ordinary column with no uniqueness rule, and it is the key
     * AllotDbUtils.queryById filters on, so one product can appear in several rows.
     */
    @DatabaseField
    private int goods_id;
    @DatabaseField
    private String goods_sn;
    @DatabaseField
    private String goods_name;
    @DatabaseField
    private String goods_tag;
    @DatabaseField
    private String goods_sub_tag;
    @DatabaseField
    private String goods_sub_tag2;
    @DatabaseField
    private String goods_tag_ds;
    @DatabaseField
    private String goods_tag_remarks;
    @DatabaseField
    private String goods_model;
    @DatabaseField
    private String goods_spec;
    @DatabaseField
    private String goods_marks;
    @DatabaseField
    private String goods_img;
    @DatabaseField
    private int default_unit;
    /**
     * goods_price through goods_price6 start as empty strings rather than null for beans built in
     * code; a row read back holds whatever text was stored.
     */
    @DatabaseField
    private String goods_price = "";
    @DatabaseField
    private String goods_price1 = "";
    @DatabaseField
    private String goods_price2 = "";
    @DatabaseField
    private String goods_price3 = "";
    @DatabaseField
    private String goods_price4 = "";
    @DatabaseField
    private String goods_price5 = "";
    @DatabaseField
    private String goods_price6 = "";
    /**
     * These three price strings have no initializer, so they stay null until set, unlike the
     * goods_price fields above.
     */
    @DatabaseField
    private String goods_ph_price;
    @DatabaseField
    private String goods_average_in_price;
    @DatabaseField
    private String goods_cost_price;
    /**
     * Holds the unit list as JSON text; work with it through getUnit_list and setUnit_list rather
     * than as a raw string.
     */
    @DatabaseField
    private String unit_list;
    @DatabaseField
    private String goods_unit_relation;
    @DatabaseField
    private String unit;
    @DatabaseField
    private String unit_desc;
    /**
     * unit_relation, unit_count and unit_price are doubles that read 0 until set.
     */
    @DatabaseField
    private double unit_relation;
    @DatabaseField
    private double unit_count;
    @DatabaseField
    private double unit_price;

    /**
     * The outgoing and incoming site ids and names are four independent columns; the ids read 0
     * and the names null until set.
     */
    @DatabaseField
    private int site_out_id;
    @DatabaseField
    private int site_in_id;
    @DatabaseField
    private String site_out_name;
    @DatabaseField
    private String site_in_name;
    @DatabaseField
    private int brand_id;


    public int getGc_id() {
        return gc_id;
    }

    public void setGc_id(int gc_id) {
        this.gc_id = gc_id;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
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

    public String getGoods_tag_ds() {
        return goods_tag_ds;
    }

    public void setGoods_tag_ds(String goods_tag_ds) {
        this.goods_tag_ds = goods_tag_ds;
    }

    public String getGoods_tag_remarks() {
        return goods_tag_remarks;
    }

    public void setGoods_tag_remarks(String goods_tag_remarks) {
        this.goods_tag_remarks = goods_tag_remarks;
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

    public String getGoods_ph_price() {
        return goods_ph_price;
    }

    public void setGoods_ph_price(String goods_ph_price) {
        this.goods_ph_price = goods_ph_price;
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

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;

    }

    public int getDefault_unit() {
        return default_unit;
    }

    public void setDefault_unit(int default_unit) {
        this.default_unit = default_unit;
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

    public double getUnit_relation() {
        return unit_relation;
    }

    public void setUnit_relation(double unit_relation) {
        this.unit_relation = unit_relation;
    }

    public String getUnit_desc() {
        return unit_desc;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Parses the stored JSON with fastjson into a new list on every call, so editing the returned
     * list does not change the stored text; call setUnit_list to save changes.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return JSON.parseObject(unit_list, new TypeReference<List<GoodsUnitModel>>() {
        });
    }

    /**
     * Writing uses Gson (a new instance per call) while reading uses fastjson, so a round trip
     * depends on both libraries mapping GoodsUnitModel's fields the same way. A null argument
     * stores the text null.
     */
    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        Gson gson = new Gson();
        this.unit_list = gson.toJson(unit_list);
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public double getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(double goods_count) {
        this.goods_count = goods_count;
    }

    public double getLast_unit_relation() {
        return last_unit_relation;
    }

    public void setLast_unit_relation(double last_unit_relation) {
        this.last_unit_relation = last_unit_relation;
    }

    public double getLast_goods_price() {
        return last_goods_price;
    }

    public void setLast_goods_price(double last_goods_price) {
        this.last_goods_price = last_goods_price;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_model() {
        return goods_model;
    }

    public void setGoods_model(String goods_model) {
        this.goods_model = goods_model;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Returns 0 for any pair, so all beans compare equal and a stable sort such as
     * Collections.sort leaves their order as it was.
     */
    @Override
    public int compareTo(AllotOrmGoodsBean o) {
        return 0;
    }

    /**
     * Prints only id, goods_id, name, model and spec; prices, units, counts and sites are left
     * out.
     */
    @Override
    public String toString() {
        return "MarketOrmGoodsBean{" +
                "id=" + id +
                ", goods_id=" + goods_id +
                ", goods_name='" + goods_name + '\'' +
                ", goods_model='" + goods_model + '\'' +
                ", goods_spec='" + goods_spec + '\'' +
                '}';
    }

    public double getLast_ph_price() {
        return last_ph_price;
    }

    public void setLast_ph_price(double last_ph_price) {
        this.last_ph_price = last_ph_price;
    }

    public String getGoods_marks() {
        return goods_marks;
    }

    public void setGoods_marks(String goods_marks) {
        this.goods_marks = goods_marks;
    }

    public String getGoods_big_img() {
        return goods_big_img;
    }

    public void setGoods_big_img(String goods_big_img) {
        this.goods_big_img = goods_big_img;
    }

    public double getPresent_price() {
        return present_price;
    }

    public void setPresent_price(double present_price) {
        this.present_price = present_price;
    }

    public double getSecond_number() {
        return second_number;
    }

    public void setSecond_number(double second_number) {
        this.second_number = second_number;
    }

    public String getLast_goods_unit() {
        return last_goods_unit;
    }

    public void setLast_goods_unit(String last_goods_unit) {
        this.last_goods_unit = last_goods_unit;
    }

    public int getSite_out_id() {
        return site_out_id;
    }

    public void setSite_out_id(int site_out_id) {
        this.site_out_id = site_out_id;
    }

    public int getSite_in_id() {
        return site_in_id;
    }

    public void setSite_in_id(int site_in_id) {
        this.site_in_id = site_in_id;
    }

    public String getSite_out_name() {
        return site_out_name;
    }

    public void setSite_out_name(String site_out_name) {
        this.site_out_name = site_out_name;
    }

    public String getSite_in_name() {
        return site_in_name;
    }

    public void setSite_in_name(String site_in_name) {
        this.site_in_name = site_in_name;
    }
}
