/*
 * Carries one goods line of an order as a mutable, serializable data object: catalogue data for
 * the goods, stock and purchase history figures, unit conversion data, and the quantities and
 * prices entered for the order. Each field is private and reached only through a getter and setter
 * that read or assign it directly, with no validation, conversion or computed values. Any
 * consistency between related fields (count, price and amount, or a unit and its relation) is
 * therefore up to the callers. No call order is required, and fields that are never set keep Java
 * defaults: null for objects, 0 for int, 0.0 for double.
 */
package com.torrenor.kc.bean;

import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no custom read or write hooks, so default Java serialization writes
 * every field, including the unit_list reference. Serialization succeeds only if the list and its
 * GoodsUnitModel elements are serializable as well.
 */
public class YundianOrderGoodsBean implements Serializable{

    /**
     * Kept as text like most quantity and price fields in this class. Nothing here parses it, so a
     * value such as "3" or "2.5" reaches callers exactly as it was set, and it stays null until a
     * setter runs.
     */
    private String goods_count;

    /**
     * Primitive int identifiers default to 0. A bean that was never given an id therefore looks
     * the same as one given id 0.
     */
    private int goods_id;
    private String goods_name;
    private int company_id;
    private String goods_code;
    private String goods_tag;
    private String goods_model;
    private String goods_spec;
    /**
     * Price fields in this group are Strings, while the sog_ and unit_ price fields further down
     * are numeric. Moving a value between the two kinds needs parsing or formatting by the caller,
     * for example "12.50" to 12.5 and back.
     */
    private String goods_ph_price;
    private String goods_price;
    /**
     * Six separate price slots with no link to goods_price or to each other. Nothing in this class
     * picks one of them, so setting one leaves the others unchanged.
     */
    private String goods_price1;
    private String goods_price2;
    private String goods_price3;
    private String goods_price4;
    private String goods_price5;
    private String goods_price6;
    private String goods_alliance_price;
    private int goods_is_alliance;
    private String goods_barcode_path;
    private String goods_qrcode_path;
    private String goods_pic_detail;
    private String goods_length;
    private String goods_width;
    private String goods_height;
    private String goods_volume;
    private int goods_disable;
    private int goods_store_id;
    private int goods_site_id;
    private int g_unit_id;
    private String goods_origin;
    private int brand_id;
    private String mnemonic_code;
    private String goods_spec_model_code;
    private int goods_state;
    private int category_id;
    private String category_name;
    private String create_time;
    private String goods_total_in_count;
    private String goods_total_in_amount;
    private String goods_average_in_price;
    private String goods_total_out_count;
    private String goods_total_out_amount;
    private String goods_store_amount;
    private String goods_cost_price;
    /**
     * Unit relations and sub units are plain Strings set one by one. Changing goods_sub_unit does
     * not touch goods_unit_relation1 or goods_unit_relation2, so callers must keep each unit and
     * its relation in step.
     */
    private String goods_unit_relation1;
    private String goods_sub_tag;
    private String goods_unit_relation2;
    private String goods_sub_unit;


    private int supplier_id;
    private String goods_marks;//商品备注
    /**
     * An int, unlike the String price beside it, so this count can only hold whole numbers. A
     * fractional quantity such as 2.5 cannot be stored here.
     */
    private int last_purchase_count;//最后进货数量
    private String last_purchase_price;//最后进货单价
    private String last_purchase_discount;
    private String goods_unit;//商品单位
    private String goods_unit_relation;

    private String goods_big_img;
    private String sc_last_price;
    /**
     * Boxed Double rather than double, so these stay null until set. Unboxing a null one into a
     * primitive double throws NullPointerException, unlike the primitive sog_ fields, which start
     * at 0.0.
     */
    private Double last_goods_discount;
    private Double last_goods_price;
    private String last_goods_unit;
    private String goods_retail_price;
    private  String unit;
    /**
     * Boxed like the unit fields around it, so each can be null independently. No method here
     * multiplies unit_price by unit_count or applies unit_relation; any such figure is computed
     * outside this class.
     */
    private  Double unit_relation;
    private  String unit_desc;
    private  Double unit_price;
    private  Double unit_count;
    private  String goods_sn;
    private  String linqi_day;//截至日期
    private  int goods_exp_date;
    private  int default_unit;
    private  String goods_img;//商品图标

    private  String   goods_average_in_price_show;//平均进货价，可放到外面显示
    private  String   goods_cost_price_show;
    private  String goods_ph_unit_price;// 采购单价
    /**
     * Holds whatever list reference was passed in, or null if none was.
     */
    private  List<GoodsUnitModel> unit_list;

    /**
     * Primitive doubles, so they read as 0.0 before being set and are never null. Zero cannot be
     * told apart from "not entered" here.
     */
    private  double   sog_unit_price;//采购单价
    private  String   sog_unit;//采购单位
    private  double   sog_unit_count;//采购数量
    private  double   sog_unit_relation;//采购单位与基础单位的关系
    private  String   sog_marks;//备注信息

    /**
     * Both counts are ints that default to 0. Nothing here compares or reconciles them.
     */
    private  int     tsc;//理论库存数量
    private  int     ts;//True_Stocking数量
    //订货单属性
    private String sog_goods_count;//购买数量
    private String sog_goods_price;//购买单价
    private String sog_goods_amount;//购买总价

    private String goods_sub_unit2;

    /**
     * Sub price strings sit beside goods_sub_unit and goods_sub_unit2 but are set independently of
     * them.
     */
    private  String  goods_sub_price;
    private  String  goods_sub_price2;

    private int goods_up;

    /**
     * Returns the stored int directly; a bean whose id was never set returns 0.
     */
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
    public String getSog_goods_count() {
        return sog_goods_count;
    }

    public void setSog_goods_count(String sog_goods_count) {
        this.sog_goods_count = sog_goods_count;
    }

    public String getSog_goods_price() {
        return sog_goods_price;
    }

    public void setSog_goods_price(String sog_goods_price) {
        this.sog_goods_price = sog_goods_price;
    }

    public String getSog_goods_amount() {
        return sog_goods_amount;
    }

    public void setSog_goods_amount(String sog_goods_amount) {
        this.sog_goods_amount = sog_goods_amount;
    }
    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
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

    /**
     * Returns the raw text as set, possibly null. Callers that need a number must parse it and
     * handle null or malformed text themselves.
     */
    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_ph_price() {
        return goods_ph_price;
    }

    public void setGoods_ph_price(String goods_ph_price) {
        this.goods_ph_price = goods_ph_price;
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

    public String getGoods_alliance_price() {
        return goods_alliance_price;
    }

    public void setGoods_alliance_price(String goods_alliance_price) {
        this.goods_alliance_price = goods_alliance_price;
    }

    public int getGoods_is_alliance() {
        return goods_is_alliance;
    }

    public void setGoods_is_alliance(int goods_is_alliance) {
        this.goods_is_alliance = goods_is_alliance;
    }

    public String getGoods_barcode_path() {
        return goods_barcode_path;
    }

    public void setGoods_barcode_path(String goods_barcode_path) {
        this.goods_barcode_path = goods_barcode_path;
    }

    public String getGoods_qrcode_path() {
        return goods_qrcode_path;
    }

    public void setGoods_qrcode_path(String goods_qrcode_path) {
        this.goods_qrcode_path = goods_qrcode_path;
    }

    public String getGoods_pic_detail() {
        return goods_pic_detail;
    }

    public void setGoods_pic_detail(String goods_pic_detail) {
        this.goods_pic_detail = goods_pic_detail;
    }

    public String getGoods_length() {
        return goods_length;
    }

    public void setGoods_length(String goods_length) {
        this.goods_length = goods_length;
    }

    public String getGoods_width() {
        return goods_width;
    }

    public void setGoods_width(String goods_width) {
        this.goods_width = goods_width;
    }

    public String getGoods_height() {
        return goods_height;
    }

    public void setGoods_height(String goods_height) {
        this.goods_height = goods_height;
    }

    public String getGoods_volume() {
        return goods_volume;
    }

    public void setGoods_volume(String goods_volume) {
        this.goods_volume = goods_volume;
    }

    public int getGoods_disable() {
        return goods_disable;
    }

    public void setGoods_disable(int goods_disable) {
        this.goods_disable = goods_disable;
    }

    public int getGoods_store_id() {
        return goods_store_id;
    }

    public void setGoods_store_id(int goods_store_id) {
        this.goods_store_id = goods_store_id;
    }

    public int getGoods_site_id() {
        return goods_site_id;
    }

    public void setGoods_site_id(int goods_site_id) {
        this.goods_site_id = goods_site_id;
    }

    public int getG_unit_id() {
        return g_unit_id;
    }

    public void setG_unit_id(int g_unit_id) {
        this.g_unit_id = g_unit_id;
    }

    public String getGoods_origin() {
        return goods_origin;
    }

    public void setGoods_origin(String goods_origin) {
        this.goods_origin = goods_origin;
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

    public String getGoods_unit_relation() {
        return goods_unit_relation;
    }

    public void setGoods_unit_relation(String goods_unit_relation) {
        this.goods_unit_relation = goods_unit_relation;
    }

    public String getGoods_marks() {
        return goods_marks;
    }

    public void setGoods_marks(String goods_marks) {
        this.goods_marks = goods_marks;
    }

    /**
     * Returns 0 when no value was set, the same as an explicit zero count.
     */
    public int getLast_purchase_count() {
        return last_purchase_count;
    }

    public void setLast_purchase_count(int last_purchase_count) {
        this.last_purchase_count = last_purchase_count;
    }

    public String getLast_purchase_price() {
        return last_purchase_price;
    }

    public void setLast_purchase_price(String last_purchase_price) {
        this.last_purchase_price = last_purchase_price;
    }

    public String getLast_purchase_discount() {
        return last_purchase_discount;
    }

    public void setLast_purchase_discount(String last_purchase_discount) {
        this.last_purchase_discount = last_purchase_discount;
    }
    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getMnemonic_code() {
        return mnemonic_code;
    }

    public void setMnemonic_code(String mnemonic_code) {
        this.mnemonic_code = mnemonic_code;
    }

    public String getGoods_spec_model_code() {
        return goods_spec_model_code;
    }

    public void setGoods_spec_model_code(String goods_spec_model_code) {
        this.goods_spec_model_code = goods_spec_model_code;
    }

    public int getGoods_state() {
        return goods_state;
    }

    public void setGoods_state(int goods_state) {
        this.goods_state = goods_state;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getGoods_total_in_count() {
        return goods_total_in_count;
    }

    public void setGoods_total_in_count(String goods_total_in_count) {
        this.goods_total_in_count = goods_total_in_count;
    }

    public String getGoods_total_in_amount() {
        return goods_total_in_amount;
    }

    public void setGoods_total_in_amount(String goods_total_in_amount) {
        this.goods_total_in_amount = goods_total_in_amount;
    }

    public String getGoods_average_in_price() {
        return goods_average_in_price;
    }

    public void setGoods_average_in_price(String goods_average_in_price) {
        this.goods_average_in_price = goods_average_in_price;
    }

    public String getGoods_total_out_count() {
        return goods_total_out_count;
    }

    public void setGoods_total_out_count(String goods_total_out_count) {
        this.goods_total_out_count = goods_total_out_count;
    }

    public String getGoods_total_out_amount() {
        return goods_total_out_amount;
    }

    public void setGoods_total_out_amount(String goods_total_out_amount) {
        this.goods_total_out_amount = goods_total_out_amount;
    }

    public String getGoods_store_amount() {
        return goods_store_amount;
    }

    public void setGoods_store_amount(String goods_store_amount) {
        this.goods_store_amount = goods_store_amount;
    }

    public String getGoods_cost_price() {
        return goods_cost_price;
    }

    public void setGoods_cost_price(String goods_cost_price) {
        this.goods_cost_price = goods_cost_price;
    }

    public String getGoods_unit_relation1() {
        return goods_unit_relation1;
    }

    public void setGoods_unit_relation1(String goods_unit_relation1) {
        this.goods_unit_relation1 = goods_unit_relation1;
    }


    public String getGoods_sub_tag() {
        return goods_sub_tag;
    }

    public void setGoods_sub_tag(String goods_sub_tag) {
        this.goods_sub_tag = goods_sub_tag;
    }

    public String getGoods_sub_unit2() {
        return goods_sub_unit2;
    }

    public void setGoods_sub_unit2(String goods_sub_unit2) {
        this.goods_sub_unit2 = goods_sub_unit2;
    }

    /**
     * Reads goods_sub_tag2, which is declared further down. Java resolves field names across the
     * whole class body, so the order of declarations does not affect this method.
     */
    public String getGoods_sub_tag2() {
        return goods_sub_tag2;
    }

    public void setGoods_sub_tag2(String goods_sub_tag2) {
        this.goods_sub_tag2 = goods_sub_tag2;
    }

    public String getGoods_unit_relation2() {
        return goods_unit_relation2;
    }

    public void setGoods_unit_relation2(String goods_unit_relation2) {
        this.goods_unit_relation2 = goods_unit_relation2;
    }

    /**
     * Declared after the accessors that use it. Moving it up beside the other sub unit fields
     * would not change behaviour.
     */
    private String  goods_sub_tag2;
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
    public int getGoods_up() {
        return goods_up;
    }

    public void setGoods_up(int goods_up) {
        this.goods_up = goods_up;
    }

    public String getGoods_ph_unit_price() {
        return goods_ph_unit_price;
    }

    public void setGoods_ph_unit_price(String goods_ph_unit_price) {
        this.goods_ph_unit_price = goods_ph_unit_price;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }
    public int getGoods_exp_date() {
        return goods_exp_date;
    }

    public void setGoods_exp_date(int goods_exp_date) {
        this.goods_exp_date = goods_exp_date;
    }
    public int getDefault_unit() {
        return default_unit;
    }

    public void setDefault_unit(int default_unit) {
        this.default_unit = default_unit;
    }
    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }
    public String getSc_last_price() {
        return sc_last_price;
    }

    public void setSc_last_price(String sc_last_price) {
        this.sc_last_price = sc_last_price;
    }


    /**
     * May return null, since the field is a boxed Double that starts unset. Assigning the result
     * to a primitive double without a null check throws NullPointerException.
     */
    public Double getLast_goods_price() {
        return last_goods_price;
    }

    /**
     * Accepts null, which clears the stored price back to the unset state.
     */
    public void setLast_goods_price(Double last_goods_price) {
        this.last_goods_price = last_goods_price;
    }

    /**
     * May also return null when no discount was set.
     */
    public Double getLast_goods_discount() {
        return last_goods_discount;
    }

    public void setLast_goods_discount(Double last_goods_discount) {
        this.last_goods_discount = last_goods_discount;
    }


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * May return null. Callers that divide or multiply by this relation must check for null first,
     * and for zero before dividing.
     */
    public Double getUnit_relation() {
        return unit_relation;
    }

    public void setUnit_relation(Double unit_relation) {
        this.unit_relation = unit_relation;
    }

    public String getUnit_desc() {
        return unit_desc;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

    /**
     * Returns the boxed price or null; no value is computed from count or relation.
     */
    public Double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(Double unit_price) {
        this.unit_price = unit_price;
    }

    /**
     * Returns the boxed count or null, independent of sog_unit_count.
     */
    public Double getUnit_count() {
        return unit_count;
    }

    public void setUnit_count(Double unit_count) {
        this.unit_count = unit_count;
    }

    /**
     * Returns the same list object that was stored, not a copy. Adding or removing elements
     * through the returned list changes what this bean holds.
     */
    public List<GoodsUnitModel> getUnit_list() {
        return unit_list;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show up
     * through getUnit_list. Passing null clears it.
     */
    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        this.unit_list = unit_list;
    }

    public String getLinqi_day() {
        return linqi_day;
    }

    public void setLinqi_day(String linqi_day) {
        this.linqi_day = linqi_day;
    }

    public String getLast_goods_unit() {
        return last_goods_unit;
    }

    public void setLast_goods_unit(String last_goods_unit) {
        this.last_goods_unit = last_goods_unit;
    }

    public String getGoods_big_img() {
        return goods_big_img;
    }

    public void setGoods_big_img(String goods_big_img) {
        this.goods_big_img = goods_big_img;
    }

    /**
     * Never null; returns 0.0 until a price is set.
     */
    public double getSog_unit_price() {
        return sog_unit_price;
    }

    public void setSog_unit_price(double sog_unit_price) {
        this.sog_unit_price = sog_unit_price;
    }

    public String getSog_unit() {
        return sog_unit;
    }

    public void setSog_unit(String sog_unit) {
        this.sog_unit = sog_unit;
    }

    /**
     * Returns 0.0 until set. Nothing here multiplies it by sog_unit_price or sog_unit_relation.
     */
    public double getSog_unit_count() {
        return sog_unit_count;
    }

    public void setSog_unit_count(double sog_unit_count) {
        this.sog_unit_count = sog_unit_count;
    }

    /**
     * Returns 0.0 if never set. A caller dividing by this value must check for zero.
     */
    public double getSog_unit_relation() {
        return sog_unit_relation;
    }

    public void setSog_unit_relation(double sog_unit_relation) {
        this.sog_unit_relation = sog_unit_relation;
    }

    public String getSog_marks() {
        return sog_marks;
    }

    public void setSog_marks(String sog_marks) {
        this.sog_marks = sog_marks;
    }

    /**
     * Returns 0 by default. The value is kept apart from ts, so any difference between them is
     * worked out by callers.
     */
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

    /**
     * Kept separate from goods_average_in_price. Setting one never updates the other, so callers
     * fill each one themselves.
     */
    public String getGoods_average_in_price_show() {
        return goods_average_in_price_show;
    }

    public void setGoods_average_in_price_show(String goods_average_in_price_show) {
        this.goods_average_in_price_show = goods_average_in_price_show;
    }

    /**
     * Likewise kept apart from goods_cost_price and not derived from it here.
     */
    public String getGoods_cost_price_show() {
        return goods_cost_price_show;
    }

    public void setGoods_cost_price_show(String goods_cost_price_show) {
        this.goods_cost_price_show = goods_cost_price_show;
    }
}
