/*
 * Holds one persisted goods row for OrmLite: the table annotation maps the class to a table, and
 * each annotated field becomes a column named after the field, keyed by a database-generated id.
 * Most members are plain getters and setters with no checks or conversions. The unit list is the
 * one derived value: it is kept as a JSON string column, written with Gson and parsed back with
 * fastjson on every get. compareTo reports every pair as equal, and toString prints only
 * identifying fields.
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
 * 商品基础信息
 */
@DatabaseTable
public class StoreLianyingMarketOrmGoodsBean implements Comparable<StoreLianyingMarketOrmGoodsBean>, Serializable {
    /**
     * 单位列表，以JSON字符串保存
     */
    @DatabaseField
    private String unit_list;

    /**
     * Getters and setters sit apart from their fields throughout the class; Java allows use before
     * declaration, so this order has no effect on the mapped columns.
     */
    public int getYanse_id() {
        return yanse_id;
    }

    public void setYanse_id(int yanse_id) {
        this.yanse_id = yanse_id;
    }

    public String getYanse_name() {
        return yanse_name;
    }

    public void setYanse_name(String yanse_name) {
        this.yanse_name = yanse_name;
    }

    public int getChima_id() {
        return chima_id;
    }

    public void setChima_id(int chima_id) {
        this.chima_id = chima_id;
    }

    public String getChima_name() {
        return chima_name;
    }

    public void setChima_name(String chima_name) {
        this.chima_name = chima_name;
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
     * Prices come back as the Strings stored; this class never parses or formats them, so callers
     * must handle null or non-numeric text themselves.
     */
    public String getGoods_retail_price() {
        return goods_retail_price;
    }

    public void setGoods_retail_price(String goods_retail_price) {
        this.goods_retail_price = goods_retail_price;
    }

    public String getGoods_alliance_price() {
        return goods_alliance_price;
    }

    public void setGoods_alliance_price(String goods_alliance_price) {
        this.goods_alliance_price = goods_alliance_price;
    }

    public String getGoods_average_in_price_show() {
        return goods_average_in_price_show;
    }

    public void setGoods_average_in_price_show(String goods_average_in_price_show) {
        this.goods_average_in_price_show = goods_average_in_price_show;
    }

    public String getGoods_cost_price_show() {
        return goods_cost_price_show;
    }

    public void setGoods_cost_price_show(String goods_cost_price_show) {
        this.goods_cost_price_show = goods_cost_price_show;
    }

    public int getIs_tejia() {
        return is_tejia;
    }

    public void setIs_tejia(int is_tejia) {
        this.is_tejia = is_tejia;
    }

    /**
     * Kept as an int column rather than a boolean, so any integer can be stored; the bean does not
     * restrict it.
     */
    @DatabaseField
    private int is_tejia;          // 是否特价

    /**
     * With no getter or setter, only OrmLite reads and writes this: the database assigns it on
     * create, OrmLite copies it back into the bean, and the DAO's update and delete find the row
     * by it.
     */
    @DatabaseField(generatedId = true)
    private int id; //唯一
    @DatabaseField
    private String goods_marks;
    @DatabaseField
    private int is_gift;         /**是否是赠品*/
    /**
     * A double with no default, so it reads 0.0 until set; is_gift above is stored independently
     * of it.
     */
    @DatabaseField
    private double zhejia;      /**赠品折价*/
    @DatabaseField
    private String goods_big_img;    /**商品放大图*/
    @DatabaseField
    private String goods_info_marks;      /**商品特性*/
    @DatabaseField
    private String goods_retail_price;
    @DatabaseField
    private String goods_alliance_price;      /**联盟价*/
    /**
     * The _show Strings are separate columns from goods_average_in_price and goods_cost_price
     * further down; setting one never updates the other.
     */
    @DatabaseField
    private String goods_average_in_price_show;
    @DatabaseField
    private String goods_cost_price_show; /**成本价字符串*/
    @DatabaseField
    private int yanse_id; /**颜色ID*/
    @DatabaseField
    private String yanse_name; /**颜色*/
    @DatabaseField
    private int chima_id;/**尺码ID*/
    @DatabaseField
    private String chima_name;/**尺码*/



    /**
     * store_id, site_id and customer_id are plain ints that read as 0 until set; the matching name
     * Strings are set separately, and nothing keeps an id and its name in step.
     */
    @DatabaseField
    private int store_id;/**所属合作店ID*/
    @DatabaseField
    private String store_name;/**所属合作店*/
    /**
     * Stored as free text; nothing here parses it as a date or checks it.
     */
    @DatabaseField
    private String goods_exp;//过期时间
    @DatabaseField
    private int site_id;/**所属店铺ID*/
    @DatabaseField
    private String site_name;/**所属店铺名称*/
    @DatabaseField
    private int customer_id; //所属客户ID
    @DatabaseField
    private String customer_name; //所属客户名称

    /**
     * goods_discount and goods_pd are Strings with no default, so they stay null until set or
     * loaded.
     */
    @DatabaseField
    private String goods_discount;
    @DatabaseField
    private String goods_pd;

    public String getGoods_exp() {
        return goods_exp;
    }

    public void setGoods_exp(String goods_exp) {
        this.goods_exp = goods_exp;
    }

    public String getGoods_pihao() {
        return goods_pihao;
    }

    public void setGoods_pihao(String goods_pihao) {
        this.goods_pihao = goods_pihao;
    }

    @DatabaseField
    private String goods_pihao;
    @DatabaseField
    private String goods_addr;

    public String getGoods_addr() {
        return goods_addr;
    }

    public void setGoods_addr(String goods_addr) {
        this.goods_addr = goods_addr;
    }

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

    /**
     * Distinct from the generated id: the goods DbUtils queryById looks rows up by the literal
     * column name goods_id, so renaming this field also renames the column and breaks that query.
     * Several rows may share one value.
     */
    @DatabaseField
    private int goods_id;

    public String getLast_goods_unit() {
        return last_goods_unit;
    }

    public void setLast_goods_unit(String last_goods_unit) {
        this.last_goods_unit = last_goods_unit;
    }

    /**
     * Each last_* field is set on its own; nothing ties last_goods_unit to last_goods_price or
     * last_unit_relation declared further down.
     */
    @DatabaseField
    private String last_goods_unit;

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
     * The of_* group mixes types: unit relation, count and price are doubles, while goods count,
     * price, discount and amount are Strings, and no method converts between them.
     */
    @DatabaseField
    private String of_unit;
    @DatabaseField
    private double of_unit_relation;
    @DatabaseField
    private double of_unit_count;
    @DatabaseField
    private double of_unit_price;
    @DatabaseField
    private String of_unit_desc;
    @DatabaseField
    private String of_goods_count;
    @DatabaseField
    private String of_goods_price;
    @DatabaseField
    private String of_goods_discount;
    @DatabaseField
    private String of_goods_amount;
    /**
     * last_ph_price and present_price are doubles while goods_ph_price is a String; no code in the
     * bean links them.
     */
    @DatabaseField
    private double last_ph_price;
    @DatabaseField
    private double present_price;
    /**
     * Defaults to 0.0, unlike number, which starts at 1.
     */
    @DatabaseField
    private double second_number;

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

    /**
     * The annotation still applies across the blank line, so goods_unit_relation is a mapped
     * column like the others.
     */
    @DatabaseField

    private String goods_unit_relation;

    @DatabaseField
    private String good_code;
    /**
     * Starts at 1 so a freshly built bean counts as one; for loaded rows OrmLite creates the
     * object with this default and then overwrites it with the stored value.
     */
    @DatabaseField
    private double number = 1;    //数量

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

    /**
     * goods_name, goods_spec and goods_model, together with goods_id and id, are the only fields
     * toString prints.
     */
    @DatabaseField

    private String goods_name;
    @DatabaseField

    private String goods_spec;
    @DatabaseField

    private String goods_model;

    public double getLast_goods_price() {
        return last_goods_price;
    }

    public void setLast_goods_price(double last_goods_price) {
        this.last_goods_price = last_goods_price;
    }

    @DatabaseField

    private String goods_img;
    @DatabaseField

    private double last_goods_price;

    public double getLast_unit_relation() {
        return last_unit_relation;
    }

    public void setLast_unit_relation(double last_unit_relation) {
        this.last_unit_relation = last_unit_relation;
    }

    @DatabaseField

    private double last_unit_relation;


    @DatabaseField
    private double goods_count;
    /**
     * goods_unit and unit are separate text columns, and the JSON unit_list at the top of the
     * class carries the full unit set; none of these setters update the others.
     */
    @DatabaseField
    private String goods_unit; //商品单位
    @DatabaseField
    private String unit;//最小单位名称
    @DatabaseField
    private String unit_desc;//单位描述
    @DatabaseField
    private double unit_relation;//最小单位数量
    @DatabaseField
    private double unit_count; //最小单位数量
    @DatabaseField
    private double unit_price; //最小单位单价
    /**
     * An int column with no default, so it reads 0 until set or loaded.
     */
    @DatabaseField
    private int default_unit;//默认单位
    /**
     * The seven goods_price fields start as empty strings, so a new bean's getters return ""
     * rather than null and an insert stores empty text; loaded rows carry whatever the column
     * holds.
     */
    @DatabaseField
    private String goods_price = "";//零售价
    @DatabaseField
    private String goods_price1 = "";//连营二级
    @DatabaseField
    private String goods_price2 = "";//连营三级
    @DatabaseField
    private String goods_price3 = "";//连营四级
    @DatabaseField
    private String goods_price4 = "";//联盟价
    @DatabaseField
    private String goods_price5 = "";//一般平价
    @DatabaseField
    private String goods_price6 = "";//金卡价
    /**
     * From here on the price and tag Strings have no initializer and start as null.
     */
    @DatabaseField
    private String goods_ph_price;//批量价
    @DatabaseField
    private String goods_average_in_price; //平均进价
    @DatabaseField
    private String goods_cost_price; //最后进价
    /**
     * A double, unlike the String purchase prices above it, so it reads as 0.0 when never set.
     */
    @DatabaseField
    private double sc_last_price; //上次商厂价
    @DatabaseField
    private String goods_sn;
    @DatabaseField
    private String goods_tag; //标签1
    @DatabaseField
    private String goods_sub_tag; //标签2
    @DatabaseField
    private String goods_sub_tag2;//标签3
    @DatabaseField
    private String goods_tag_ds; //单色标签
    @DatabaseField
    private String goods_tag_remarks;//标签摘要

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
     * Parses the JSON column with fastjson on every call and returns a fresh list, so changes made
     * to that list are not kept; pass the edited list back through setUnit_list to update the
     * stored string.
     */
    public List<GoodsUnitModel> getUnit_list() {

        return JSON.parseObject(unit_list, new TypeReference<List<GoodsUnitModel>>() {
        });
    }

    /**
     * Serialises with Gson while the getter reads with fastjson, so GoodsUnitModel's property
     * names must map the same way in both libraries or values are lost on the round trip.
     */
    public void setUnit_list(List<GoodsUnitModel> unit_list) {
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

    /**
     * Only the ids and the three descriptive names are printed; string fields are quoted, and a
     * null prints as null.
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

    /**
     * Every pair compares as equal: a stable sort such as Collections.sort keeps the input order,
     * and a TreeSet or TreeMap keyed by this bean keeps only the first of them.
     */
    @Override
    public int compareTo(StoreLianyingMarketOrmGoodsBean another) {
        return 0;
    }



}
