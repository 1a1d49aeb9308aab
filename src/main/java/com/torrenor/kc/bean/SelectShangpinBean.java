/*
 * Holds one goods row for a selection list: ids, site and store, names and images, a main unit
 * with up to three further units and their prices, stock counts, tags, six numbered prices, and
 * the values last used for this item. It keeps state only: every getter returns its field as
 * stored and every setter overwrites it, with no check, parsing or link between fields. Most
 * prices are text while counts and last-used values are doubles, so callers convert as needed.
 * Both lists are held by reference, not copied.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.GoodsYanchiModel;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no custom hooks and no transient fields, so default Java
 * serialization writes every field; the two lists go along only if the list objects and their
 * elements are themselves serializable.
 */
public class SelectShangpinBean implements Serializable{
    /**
     * Primitive ids and flags start at 0 when never set, so a 0 read back cannot be told apart
     * from an explicit 0.
     */
    private int supplier_id;            //商品供应商
    private int goods_id;               //商品id
    private int ts;
    private int site_id;                //站点ID
    /**
     * Name and other text fields start as null until set; last_goods_unit is the one field given
     * an initial value.
     */
    private String site_name;           //站点名称
    private String store_name;          //仓库名称
    private String goods_name;          //商品名称
    private String goods_model;         //商品型号
    private String goods_spec;          //商品规格
    private String goods_img;           //商品图片
    private String goods_big_img;       //商品大图
    /**
     * Prices in this group are held as text exactly as set; nothing here parses or validates them,
     * so a value like 12.50 and a blank both pass, and any arithmetic must parse first.
     */
    private String goods_price;         //主单位零售价
    private String goods_cost_price;        //主单位成本价
    /**
     * The three further unit prices are separate text fields, so a bean may carry some of them and
     * leave others null.
     */
    private String goods_sub_price;     //副单位零售价
    private String goods_sub_price2;     //副单位零售价
    private String goods_sub_price3;     //副单位零售价
    /**
     * The relation exists twice, as text here and as a double on the next line; the two are
     * separate fields and setting one leaves the other unchanged, so a fresh bean given only the
     * text 12 still reads 0.0 from getGoods_unit_relation2.
     */
    private String goods_unit_relation;     //单位换算关系
    private double goods_unit_relation2;     //单位换算关系
    /**
     * Unit names are plain text; nothing here checks them against unit_list, so the names and the
     * list can name different units.
     */
    private String goods_unit;          //商品的主单位,用于单位选择
    private String goods_sub_unit;      //商品的副单位,用于单位选择
    private String goods_sub_unit2;      //商品的3单位,用于单位选择
    private String goods_sub_unit3;      //商品的4单位,用于单位选择
    /**
     * Average, retail and alliance prices are text as well and start null.
     */
    private String goods_average_in_price;      //主单位平均进价
    private String goods_retail_price;  //主单位统一报价
    private String goods_alliance_price;    //主单位统一联盟价格
    /**
     * The _show prices are separate from goods_average_in_price and goods_cost_price; setting one
     * of a pair does not change the other.
     */
    private String goods_average_in_price_show;     //主单位记录进价
    private String goods_cost_price_show;           //主单位记录成本价
    /**
     * Counts are doubles, so fractional stock such as 2.5 is kept as given; both start at 0.0.
     */
    private double store_g_count;          //主单位库存数量
    private double store_out_count;
    private String goods_code;             //商品码
    private String goods_one_tag;          //大标签
    private String goods_sub_tag;          //小标签
    private String goods_sub_tag2;          //小标签
    private String goods_sub_tag3;          //小标签
    /**
     * is_tejia and tejia_id are independent ints; setting one does not change the other, and both
     * read 0 until set.
     */
    private int is_tejia;                   //是否特价
    private int tejia_id;                   //特价ID

    /**
     * Kept as an int rather than a boolean; with getIsSelect and setIsSelect the bean property
     * name is isSelect, in camel case unlike the underscore names around it.
     */
    private int isSelect;
    /**
     * Held by reference: setUnit_list stores the caller's list and getUnit_list hands back that
     * same object, so edits through either side show in this bean; null until set.
     */
    private List<GoodsUnitModel> unit_list; //商品的单位表
    /**
     * The six numbered prices are plain text slots, with nothing here tying them to goods_price or
     * to each other.
     */
    private String goods_price1;            //商品定价1
    private String goods_price2;
    private String goods_price3;
    private String goods_price4;
    private String goods_price5;
    private String goods_price6;
    private String goods_tag;               //商品库中的附属名称

    /**
     * Starts as an empty string rather than null, so getLast_goods_unit returns a non-null value
     * on a fresh bean until setLast_goods_unit is given null.
     */
    private String last_goods_unit = "";         //最后一次使用单位
    /**
     * Last-used price, production price and discount are doubles starting at 0.0, unlike the text
     * prices above, so they can be used in arithmetic directly.
     */
    private double last_goods_price;         //最后一次使用单价
    private double sc_last_price;         //生产板块最后一次使用单价
    private double last_goods_discount;         //最后一次使用折价
    private String goods_sn;        //条码
    private int goods_up;           //是否上架
    /**
     * Times are ints, stored and returned as given with no conversion.
     */
    private int update_time;        //更新时间
    /**
     * Quantity is text here while the stock counts above are doubles; nothing converts between
     * them.
     */
    private String goods_count;     //商品数量
    private int company_id;         //公司ID
    private double last_zhejia;      //原单据折价
    /**
     * Last arrival site id, name and count are set one by one, so a bean can hold a site id with a
     * null name.
     */
    private int site_in_id;         //上一次到货站点ID
    private String site_in_name;    //上一次到货站点名称
    private double site_in_count;   //上一次到货数量
    private int gc_id;              //商品分类
    private int brand_id;           //商品品牌
    /**
     * Also held by reference through getGclst and setGclst, and null until set.
     */
    private List<GoodsYanchiModel> gclst;
    private int yanchi_order;
    private String goods_marks;        //备注
    private int create_time;        //创建时间

    private String goods_ph_price;             //批发价

    private int tsc;
    private double unit_price;       //单价

    /**
     * Each accessor below reads or writes exactly one field; none validates, trims, copies or
     * converts, so a null or blank argument is stored as is.
     */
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

    public String getGoods_sub_unit2() {
        return goods_sub_unit2;
    }

    public void setGoods_sub_unit2(String goods_sub_unit2) {
        this.goods_sub_unit2 = goods_sub_unit2;
    }

    public double getLast_goods_discount() {
        return last_goods_discount;
    }

    public void setLast_goods_discount(double last_goods_discount) {
        this.last_goods_discount = last_goods_discount;
    }

    /**
     * Returns the empty-string default until set, since the field initializer runs when the bean
     * is built, before any setter.
     */
    public String getLast_goods_unit() {
        return last_goods_unit;
    }

    public void setLast_goods_unit(String last_goods_unit) {
        this.last_goods_unit = last_goods_unit;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_unit_relation() {
        return goods_unit_relation;
    }

    /**
     * Changing the text relation does not update goods_unit_relation2.
     */
    public void setGoods_unit_relation(String goods_unit_relation) {
        this.goods_unit_relation = goods_unit_relation;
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

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    /**
     * Returns the stock count as a double, 0.0 if never set.
     */
    public double getStore_g_count() {
        return store_g_count;
    }

    public void setStore_g_count(double store_g_count) {
        this.store_g_count = store_g_count;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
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

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Returns the stored list itself, so callers iterating it see later changes made through any
     * other holder of the same list.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return unit_list;
    }

    /**
     * Stores the given list without copying; passing null makes getUnit_list return null.
     */
    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        this.unit_list = unit_list;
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

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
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

    /**
     * Reads the double form of the relation, independent of getGoods_unit_relation.
     */
    public double getGoods_unit_relation2() {
        return goods_unit_relation2;
    }

    public void setGoods_unit_relation2(double goods_unit_relation2) {
        this.goods_unit_relation2 = goods_unit_relation2;
    }

    public String getGoods_sub_unit3() {
        return goods_sub_unit3;
    }

    public void setGoods_sub_unit3(String goods_sub_unit3) {
        this.goods_sub_unit3 = goods_sub_unit3;
    }

    public int getGoods_up() {
        return goods_up;
    }

    public void setGoods_up(int goods_up) {
        this.goods_up = goods_up;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public double getLast_zhejia() {
        return last_zhejia;
    }

    public void setLast_zhejia(double last_zhejia) {
        this.last_zhejia = last_zhejia;
    }

    public String getGoods_big_img() {
        return goods_big_img;
    }

    public void setGoods_big_img(String goods_big_img) {
        this.goods_big_img = goods_big_img;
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

    public String getGoods_marks() {
        return goods_marks;
    }

    public void setGoods_marks(String goods_marks) {
        this.goods_marks = goods_marks;
    }

    public String getSite_in_name() {
        return site_in_name;
    }

    public void setSite_in_name(String site_in_name) {
        this.site_in_name = site_in_name;
    }

    public int getSite_in_id() {
        return site_in_id;
    }

    public void setSite_in_id(int site_in_id) {
        this.site_in_id = site_in_id;
    }

    public double getSite_in_count() {
        return site_in_count;
    }

    public void setSite_in_count(double site_in_count) {
        this.site_in_count = site_in_count;
    }

    /**
     * Returns store_out_count, which is separate from store_g_count; nothing here subtracts one
     * from the other.
     */
    public double getStore_out_count() {
        return store_out_count;
    }

    public void setStore_out_count(double store_out_count) {
        this.store_out_count = store_out_count;
    }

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

    /**
     * Returns the same list object given to setGclst, not a copy.
     */
    public List<GoodsYanchiModel> getGclst() {
        return gclst;
    }

    public void setGclst(List<GoodsYanchiModel> gclst) {
        this.gclst = gclst;
    }

    public int getYanchi_order() {
        return yanchi_order;
    }

    public void setYanchi_order(int yanchi_order) {
        this.yanchi_order = yanchi_order;
    }

    public int getTsc() {
        return tsc;
    }

    public void setTsc(int tsc) {
        this.tsc = tsc;
    }

    public int getTs() {
        return ts;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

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

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getGoods_one_tag() {
        return goods_one_tag;
    }

    public void setGoods_one_tag(String goods_one_tag) {
        this.goods_one_tag = goods_one_tag;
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

    public int getIs_tejia() {
        return is_tejia;
    }

    /**
     * Stores the flag only; tejia_id keeps its previous value.
     */
    public void setIs_tejia(int is_tejia) {
        this.is_tejia = is_tejia;
    }

    public int getTejia_id() {
        return tejia_id;
    }

    /**
     * Stores the id only; is_tejia is not changed.
     */
    public void setTejia_id(int tejia_id) {
        this.tejia_id = tejia_id;
    }
}
