/*
 * Maps one row of an ORMLite table named after the class. Each row holds a goods item, customer,
 * store and site ids with their names, and several sets of unit, count and price columns. Numbers
 * are split between types: the of_goods_ values, goods_price to goods_price6, goods_ph_price,
 * goods_cost_price, goods_discount and goods_unit_relation are text, while counts, relations and
 * the other prices are doubles. Nearly every member is a plain getter/setter pair. unit_list alone
 * is converted, written as JSON by Gson and read back by fastjson, and compareTo treats all beans
 * as equal.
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

@DatabaseTable
public class MarketOrmGoodsBean implements Comparable<MarketOrmGoodsBean>, Serializable {

    /**
     * ORMLite builds each loaded row through this no-argument constructor and then sets the column
     * fields, so initializers such as number = 1 run first and are then replaced by the stored
     * values.
     */
    public MarketOrmGoodsBean() {
    }

    /**
     * Assigned by the database on create and used by update and delete to find the row; the class
     * has no getter or setter for it.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * The column name comes from the field name, so queries must use good_code exactly as written.
     */
    @DatabaseField
    private String good_code;
    /**
     * Starts at 1 for a bean built in code, so a new bean saved without setNumber stores 1.0,
     * while the other doubles start at 0.0.
     */
    @DatabaseField
    private double number = 1;
    @DatabaseField
    private int customer_id;
    @DatabaseField
    private String customer_name;
    @DatabaseField
    private int goods_id;
    @DatabaseField
    private String goods_name;
    @DatabaseField
    private String goods_spec;
    @DatabaseField
    private String goods_model;
    @DatabaseField
    private String goods_img;
    @DatabaseField
    private double last_goods_price;
    @DatabaseField
    private double last_unit_relation;
    /**
     * goods_count is a double, while of_goods_count below is kept as a string; they are separate
     * columns and no code here links them.
     */
    @DatabaseField
    private double goods_count;

    @DatabaseField
    private String goods_unit;

    /**
     * Stored apart from goods_unit, so the two can hold different unit names.
     */
    @DatabaseField
    private String last_goods_unit;

    /**
     * The of_unit group (name, relation, count, price, description) matches the unit group below
     * column for column, but no code in this class copies values between them.
     */
    @DatabaseField
    private String  of_unit;
    @DatabaseField
    private double  of_unit_relation;
    @DatabaseField
    private double  of_unit_count;
    @DatabaseField
    private double  of_unit_price;
    @DatabaseField
    private String  of_unit_desc;

    /**
     * These four of_goods_ values are stored as text, so they keep whatever formatting the caller
     * gives and need parsing before any arithmetic.
     */
    @DatabaseField
    private String of_goods_count;
    @DatabaseField
    private String of_goods_price;
    @DatabaseField
    private String of_goods_discount;
    @DatabaseField
    private String of_goods_amount;

    /**
     * unit, unit_desc, unit_relation, unit_count and unit_price form the unit set; unit_relation
     * is a double, while goods_unit_relation further down holds a string.
     */
    @DatabaseField
    private String  unit;
    @DatabaseField
    private String unit_desc;
    @DatabaseField
    private double  unit_relation;
    @DatabaseField
    private double  unit_count;
    @DatabaseField
    private double  unit_price;
    // JSON-serialized list of GoodsUnitModel
    @DatabaseField
    private String  unit_list;
    /**
     * An int column that is 0 until set.
     */
    @DatabaseField
    private int default_unit;

    /**
     * last_ph_price is a double while goods_ph_price below is text; they are separate columns, and
     * neither is derived from the other here.
     */
    @DatabaseField
    private double last_ph_price;
    @DatabaseField
    private double present_price;
    /**
     * The seven goods_price columns start as empty strings instead of null, so a bean built in
     * code and saved without them stores empty text, and their getters return a non-null string
     * until a setter replaces it.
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
     * goods_ph_price and goods_cost_price have no initializer, unlike the goods_price columns
     * above, so they stay null until set.
     */
    @DatabaseField
    private String goods_ph_price;
    @DatabaseField
    private String goods_cost_price;
    @DatabaseField
    private double sc_last_price;
    @DatabaseField
    private String goods_sn;
    /**
     * goods_tag, the two sub tags, goods_tag_ds and goods_tag_remarks are independent text
     * columns, each set on its own.
     */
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
    private String goods_unit_relation;
    /**
     * A separate double from number, and it starts at 0.0, not 1.
     */
    @DatabaseField
    private double second_number;
    @DatabaseField
    private String goods_discount;
    /**
     * Store and site are each an id plus a name in two columns, and setting one does not change
     * the other.
     */
    @DatabaseField
    private int store_id;
    @DatabaseField
    private String store_name;
    @DatabaseField
    private int site_id;
    @DatabaseField
    private String site_name;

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

    public void setNumber(double number) {
        // Replaces the default of 1 given at construction.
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
     * Parses unit_list with fastjson on every call, building new GoodsUnitModel objects each time,
     * so changes to the returned list reach the column only through setUnit_list.
     */
    public List<GoodsUnitModel> getUnit_list(){
        return  JSON.parseObject(unit_list, new TypeReference<List<GoodsUnitModel>>(){});
    }

    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        // Writes the list as JSON with a new Gson on each call. Because reading uses fastjson,
        // GoodsUnitModel must map the same field names in both libraries for the round trip to
        // keep its data.
        Gson gson = new Gson();
        this.unit_list = gson.toJson(unit_list);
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
     * Accepts null, which replaces the empty-string default, and getGoods_price then returns null.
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

    @Override
    public String toString() {
        // Prints only id, goods_id and the name, model and spec; prices, units, counts and the
        // customer, store and site columns are left out.
        return "MarketOrmGoodsBean{" +
                "id=" + id +
                ", goods_id=" + goods_id +
                ", goods_name='" + goods_name + '\'' +
                ", goods_model='" + goods_model + '\'' +
                ", goods_spec='" + goods_spec + '\'' +
                '}';
    }

    @Override
    public int compareTo(MarketOrmGoodsBean compareOrmGoodsBean) {
        // Reports every pair as equal, so a stable sort of these beans keeps the list in its
        // original order.
        return 0;
    }
}
