/*
 * Maps one goods line of a locally stored table to a bean that ORMLite persists field by field;
 * StorePhDbUtils is the DAO wrapper for it. Nearly every member is a direct getter or setter on
 * one column. unit_list is the exception: it stores a list of GoodsUnitModel as JSON text, written
 * with Gson and read back with fastjson. Related values come in mixed forms, such as doubles for
 * unit counts and prices next to strings for the of_ goods amounts and the numbered price slots,
 * so callers convert between them themselves. Table and column names follow the class and field
 * names.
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
 * No tableName is given, so ORMLite names the table after the class. Rows are read by building
 * beans through the implicit no-argument constructor, which must stay available.
 */
@DatabaseTable
public class StorePhOrmGoodsBean implements Comparable<StorePhOrmGoodsBean>, Serializable {

    /**
     * ORMLite fills this in on insert and writes it back into the bean. update and delete locate
     * the row by it, so a bean with an unassigned id matches no row.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField()
    private String goods_pd;
    @DatabaseField()
    private String goods_discount;
    @DatabaseField()
    private int site_id;
    @DatabaseField()
    private String site_name;
    @DatabaseField()
    private int store_id;
    @DatabaseField()
    private String store_name;
    @DatabaseField()
    private String last_goods_unit;
    /**
     * The of_ group parallels the plain unit fields but mixes types: the unit relation, count and
     * price are doubles, while the goods count, price, discount and amount are strings that need
     * parsing before any arithmetic.
     */
    @DatabaseField()
    private String of_unit;
    @DatabaseField()
    private double of_unit_relation;
    @DatabaseField()
    private double of_unit_count;
    @DatabaseField()
    private double of_unit_price;
    @DatabaseField()
    private String of_unit_desc;
    @DatabaseField()
    private String of_goods_count;
    @DatabaseField()
    private String of_goods_price;
    @DatabaseField()
    private String of_goods_discount;
    @DatabaseField()
    private String of_goods_amount;
    @DatabaseField()
    private double last_ph_price;
    @DatabaseField()
    private double present_price;
    @DatabaseField()
    private double second_number;
    /**
     * This is text, while unit_relation and last_unit_relation are doubles, so the two cannot be
     * swapped without converting.
     */
    @DatabaseField()
    private String goods_unit_relation;

    @DatabaseField()
    private String good_code;
    /**
     * Starts at 1 rather than 0, so a bean that is never given setNumber stores 1. Beans read from
     * the database are built with 1 and then overwritten by the stored column value.
     */
    @DatabaseField()
    private double number = 1;
    /**
     * StorePhDbUtils.queryById looks rows up by this column, naming it by the string "goods_id",
     * so renaming the field breaks that query. Several rows may share one value.
     */
    @DatabaseField()
    private int goods_id;
    @DatabaseField()
    private String goods_name;
    @DatabaseField()
    private String goods_spec;
    @DatabaseField()
    private String goods_model;
    @DatabaseField()
    private String goods_img;
    @DatabaseField()
    private double last_goods_price;
    @DatabaseField()
    private double last_unit_relation;
    @DatabaseField()
    private double goods_count;
    @DatabaseField()
    private String goods_unit;
    /**
     * Holds a JSON array of GoodsUnitModel. Use getUnit_list and setUnit_list rather than reading
     * this column raw.
     */
    @DatabaseField()
    private String unit_list;
    @DatabaseField()
    private String unit;
    @DatabaseField()
    private String unit_desc;
    @DatabaseField()
    private double unit_relation;
    @DatabaseField()
    private double unit_count;
    @DatabaseField()
    private double unit_price;
    @DatabaseField()
    private int default_unit;
    /**
     * The price slots default to the empty string rather than null, so their getters return null
     * only if null was passed to a setter or stored in the row.
     */
    @DatabaseField()
    private String goods_price = "";
    @DatabaseField()
    private String goods_price1 = "";
    @DatabaseField()
    private String goods_price2 = "";
    @DatabaseField()
    private String goods_price3 = "";
    @DatabaseField()
    private String goods_price4 = "";
    @DatabaseField()
    private String goods_price5 = "";
    @DatabaseField()
    private String goods_price6 = "";
    /**
     * Kept as text, unlike the double last_ph_price, so comparing the two needs a parse.
     */
    @DatabaseField()
    private String goods_ph_price;
    @DatabaseField()
    private String goods_average_in_price;
    @DatabaseField()
    private String goods_cost_price;
    @DatabaseField()
    private double sc_last_price;
    @DatabaseField()
    private String goods_sn;
    @DatabaseField()
    private String goods_tag;
    @DatabaseField()
    private String goods_sub_tag;
    @DatabaseField()
    private String goods_sub_tag2;
    @DatabaseField()
    private String goods_tag_ds;
    @DatabaseField()
    private String goods_tag_remarks;
    @DatabaseField()
    private int supplier_id;
    @DatabaseField()
    private String supplier_name;
    @DatabaseField()
    private int chima_id;
    @DatabaseField()
    private String chima_name;
    @DatabaseField()
    private int yanse_id;
    @DatabaseField()
    private String yanse_name;
    @DatabaseField()
    private String goods_marks;
    /**
     * Stored as an int rather than a boolean, so any value round-trips unchanged, not only 0 and
     * 1.
     */
    @DatabaseField()
    private int is_gift;
    @DatabaseField()
    private double zhejia;
    @DatabaseField()
    private String goods_big_img;
    @DatabaseField()
    private String goods_info_marks;

    public String getGoods_pd() {
        return goods_pd;
    }

    public void setGoods_pd(String goods_pd) {
        this.goods_pd = goods_pd;
    }

    public String getGoods_discount() {
        return goods_discount;
    }

    public void setGoods_discount(String goods_discount) {
        this.goods_discount = goods_discount;
    }

    public int getSite_id() {
        return site_id;
    }

    /**
     * Site id and site_name are independent columns; setting one does not update the other.
     */
    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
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

    public String getLast_goods_unit() {
        return last_goods_unit;
    }

    public void setLast_goods_unit(String last_goods_unit) {
        this.last_goods_unit = last_goods_unit;
    }

    public String getOf_unit() {
        return of_unit;
    }

    public void setOf_unit(String of_unit) {
        this.of_unit = of_unit;
    }

    public double getOf_unit_relation() {
        return of_unit_relation;
    }

    public void setOf_unit_relation(double of_unit_relation) {
        this.of_unit_relation = of_unit_relation;
    }

    public double getOf_unit_count() {
        return of_unit_count;
    }

    public void setOf_unit_count(double of_unit_count) {
        this.of_unit_count = of_unit_count;
    }

    public double getOf_unit_price() {
        return of_unit_price;
    }

    public void setOf_unit_price(double of_unit_price) {
        this.of_unit_price = of_unit_price;
    }

    public String getOf_unit_desc() {
        return of_unit_desc;
    }

    public void setOf_unit_desc(String of_unit_desc) {
        this.of_unit_desc = of_unit_desc;
    }

    public String getOf_goods_count() {
        return of_goods_count;
    }

    public void setOf_goods_count(String of_goods_count) {
        this.of_goods_count = of_goods_count;
    }

    public String getOf_goods_price() {
        return of_goods_price;
    }

    public void setOf_goods_price(String of_goods_price) {
        this.of_goods_price = of_goods_price;
    }

    public String getOf_goods_discount() {
        return of_goods_discount;
    }

    public void setOf_goods_discount(String of_goods_discount) {
        this.of_goods_discount = of_goods_discount;
    }

    public String getOf_goods_amount() {
        return of_goods_amount;
    }

    public void setOf_goods_amount(String of_goods_amount) {
        this.of_goods_amount = of_goods_amount;
    }

    public double getLast_ph_price() {
        return last_ph_price;
    }

    public void setLast_ph_price(double last_ph_price) {
        this.last_ph_price = last_ph_price;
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

    /**
     * Overwrites the initial value of 1 with no range check; zero or negative values are stored as
     * given.
     */
    public void setNumber(double number) {
        this.number = number;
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

    public double getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(double goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    /**
     * Parses a new list on every call, so editing the returned list does not change the stored
     * text until the list is passed to setUnit_list. A null column gives null rather than an empty
     * list. The round trip depends on Gson and fastjson agreeing on GoodsUnitModel's JSON keys.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return JSON.parseObject(this.unit_list, new TypeReference<List<GoodsUnitModel>>() {
        });
    }

    /**
     * Replaces the whole stored text. An empty list becomes "[]" and reads back as an empty list,
     * while null becomes the text "null" and reads back as null.
     */
    public void setUnit_list(List<GoodsUnitModel> share) {
        this.unit_list = new Gson().toJson(share);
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

    public int getDefault_unit() {
        return default_unit;
    }

    public void setDefault_unit(int default_unit) {
        this.default_unit = default_unit;
    }

    public String getGoods_price() {
        return goods_price;
    }

    /**
     * Accepts null, which replaces the empty-string default and is stored as null.
     */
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

    public int getSupplier_id() {
        return supplier_id;
    }

    /**
     * Supplier id and supplier_name are separate columns, and the caller keeps them in step.
     */
    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    /**
     * Includes only id, goods_id, goods_name, goods_model and goods_spec. A bean that has not been
     * inserted shows id=0.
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

    public int getChima_id() {
        return chima_id;
    }

    /**
     * Setting chima_id leaves chima_name unchanged; both must be set to keep the pair consistent.
     */
    public void setChima_id(int chima_id) {
        this.chima_id = chima_id;
    }

    public String getChima_name() {
        return chima_name;
    }

    public void setChima_name(String chima_name) {
        this.chima_name = chima_name;
    }

    public int getYanse_id() {
        return yanse_id;
    }

    /**
     * Setting yanse_id leaves yanse_name unchanged; both must be set to keep the pair consistent.
     */
    public void setYanse_id(int yanse_id) {
        this.yanse_id = yanse_id;
    }

    public String getYanse_name() {
        return yanse_name;
    }

    public void setYanse_name(String yanse_name) {
        this.yanse_name = yanse_name;
    }

    public String getGoods_marks() {
        return goods_marks;
    }

    public void setGoods_marks(String goods_marks) {
        this.goods_marks = goods_marks;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    public double getZhejia() {
        return zhejia;
    }

    public void setZhejia(double zhejia) {
        this.zhejia = zhejia;
    }

    public String getGoods_big_img() {
        return goods_big_img;
    }

    public void setGoods_big_img(String goods_big_img) {
        this.goods_big_img = goods_big_img;
    }

    public String getGoods_info_marks() {
        return goods_info_marks;
    }

    public void setGoods_info_marks(String goods_info_marks) {
        this.goods_info_marks = goods_info_marks;
    }

    /**
     * Every pair compares equal. A stable sort therefore keeps the existing order, and a TreeSet
     * or TreeMap keyed on these beans would hold only one of them.
     */
    @Override
    public int compareTo(StorePhOrmGoodsBean o) {
        return 0;
    }
}
