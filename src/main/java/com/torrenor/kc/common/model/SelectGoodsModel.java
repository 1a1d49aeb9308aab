/*
 * Carries one goods record as offered for selection: identity and codes, names with separate print
 * variants, supplier and store quantity, units, prices, tags, brand, dimensions, weights and
 * shelf-life day counts. Each private field is reached only through a getter and setter that copy
 * the value in or out with no parsing, validation or rounding, so the object holds exactly what
 * the last setter call gave it. Unset references stay null and unset numbers stay 0, except
 * is_selected, which is set to 0 explicitly. Some quantities are typed String and others double,
 * so callers convert between them themselves.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives the serialization id from the class structure;
 * adding, removing or retyping a field makes instances serialized before the change fail to
 * deserialize.
 */
public class SelectGoodsModel implements Serializable {
    private int goods_id;
    private String goods_name;
    private String goods_model;
    private String goods_spec;
    /**
     * Kept as a String, so it is null until set and any text is accepted; numeric use needs
     * parsing by the caller.
     */
    private String goods_count;

    private int supplier_id;
    private String store_name;
    /**
     * A primitive double, so an unset value reads as 0.0 and cannot be told apart from a real zero
     * quantity.
     */
    private double store_g_count;

    private String goods_unit;
    private String goods_sub_unit;
    /**
     * Held as free text; nothing here ties it to goods_unit or goods_sub_unit or checks that it
     * matches them.
     */
    private String goods_unit_relation;

    /**
     * Typed String, unlike last_goods_price and goods_price1 to goods_price6, which are double; no
     * code here converts between them or keeps them equal.
     */
    private String goods_price;

    private String goods_img;
    private double last_goods_price;
    /**
     * An int flag rather than a boolean, starting at 0; the setter takes any int without a range
     * check.
     */
    private int is_selected = 0;

    /**
     * Stored as a String although the listed codes are digits, so a test for a code has to compare
     * text, for example "1".equals(goods_tag), not the number 1.
     */
    private String goods_tag;//标签:1新品,2热销,3替换
    private String goods_tag_remarks;//标签备注
    private String goods_tag_remarks_print;//标签备注打印显示
    private String goods_sub_tag;
    private String goods_sub_tag2;
    private String goods_tag_ds;
    private String goods_sn;
    private String goods_code;

    private String brand_name;
    private int brand_id;

    /**
     * The three dimensions are doubles defaulting to 0.0; no setter checks for negative values or
     * converts units.
     */
    private double goods_length;//长
    private double goods_width;//宽
    private double goods_height;//高
    /**
     * Unlike the double dimensions above, this and goods_volume are Strings, so they may be null
     * or non-numeric.
     */
    private String goods_marks;//重量
    private String goods_volume; //体积m^3

    /**
     * These ints default to 0 when never set, so a missing value reads the same as a real 0.
     */
    private int gc_id;//类别ID
    private int zhouzhuan;//周转期
    private int goods_exp_date;//保质期天数

    private int linqi_day;//临期天数
    private String mao_zhong; //毛重kg

    private String jing_zhong; //净重kg
    private String xiang_size;//外箱尺寸mm
    private String chanpin_size;//产品尺寸mm
    /**
     * This field and the three after it have no private modifier, so any class in the same package
     * can read or write them directly, bypassing the setters.
     */
    String goods_name_print;
    String goods_origin;//产地
    String goods_model_print;
    String goods_spec_print;

    /**
     * Six independent double price slots, each 0.0 until set; nothing here relates them to
     * goods_price or to each other.
     */
    private double goods_price1;
    private double goods_price2;
    private double goods_price3;
    private double goods_price4;
    private double goods_price5;
    private double goods_price6;
    private String short_name;

    /**
     * Returns the stored double as is; doubles cannot hold most decimal fractions exactly, so for
     * example 0.1 + 0.2 gives 0.30000000000000004 and sums of these prices need rounding before
     * display.
     */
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

    public String getGoods_spec_print() {
        return goods_spec_print;
    }

    public void setGoods_spec_print(String goods_spec_print) {
        this.goods_spec_print = goods_spec_print;
    }

    public String getGoods_origin() {
        return goods_origin;
    }

    public void setGoods_origin(String goods_origin) {
        this.goods_origin = goods_origin;
    }

    public String getGoods_name_print() {
        return goods_name_print;
    }

    public void setGoods_name_print(String goods_name_print) {
        this.goods_name_print = goods_name_print;
    }

    public String getGoods_model_print() {
        return goods_model_print;
    }

    public void setGoods_model_print(String goods_model_print) {
        this.goods_model_print = goods_model_print;
    }

    public String getGoods_tag_remarks_print() {
        return goods_tag_remarks_print;
    }

    public void setGoods_tag_remarks_print(String goods_tag_remarks_print) {
        this.goods_tag_remarks_print = goods_tag_remarks_print;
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

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public double getStore_g_count() {
        return store_g_count;
    }

    public void setStore_g_count(double store_g_count) {
        this.store_g_count = store_g_count;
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

    public String getGoods_price() {
        return goods_price;
    }

    /**
     * Accepts any text or null, so a price format check has to happen where the value is read.
     */
    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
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

    /**
     * Stores the value without rounding, so a price computed as 10.0 / 3 is kept as
     * 3.3333333333333335.
     */
    public void setLast_goods_price(double last_goods_price) {
        this.last_goods_price = last_goods_price;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public String getGoods_tag_remarks() {
        return goods_tag_remarks;
    }

    public void setGoods_tag_remarks(String goods_tag_remarks) {
        this.goods_tag_remarks = goods_tag_remarks;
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

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public double getGoods_length() {
        return goods_length;
    }

    /**
     * Changing a dimension does not touch goods_volume: setting length 2, width 3 and height 4
     * leaves goods_volume at whatever text it held, not 24.
     */
    public void setGoods_length(double goods_length) {
        this.goods_length = goods_length;
    }

    public double getGoods_width() {
        return goods_width;
    }

    public void setGoods_width(double goods_width) {
        this.goods_width = goods_width;
    }

    public double getGoods_height() {
        return goods_height;
    }

    public void setGoods_height(double goods_height) {
        this.goods_height = goods_height;
    }

    public String getGoods_marks() {
        return goods_marks;
    }

    public void setGoods_marks(String goods_marks) {
        this.goods_marks = goods_marks;
    }

    public String getGoods_volume() {
        return goods_volume;
    }

    public void setGoods_volume(String goods_volume) {
        this.goods_volume = goods_volume;
    }

    public int getGc_id() {
        return gc_id;
    }

    public void setGc_id(int gc_id) {
        this.gc_id = gc_id;
    }

    public int getZhouzhuan() {
        return zhouzhuan;
    }

    public void setZhouzhuan(int zhouzhuan) {
        this.zhouzhuan = zhouzhuan;
    }

    public int getGoods_exp_date() {
        return goods_exp_date;
    }

    /**
     * No check ties this day count to linqi_day, so a near-expiry day count larger than the shelf
     * life is stored as given.
     */
    public void setGoods_exp_date(int goods_exp_date) {
        this.goods_exp_date = goods_exp_date;
    }

    public int getLinqi_day() {
        return linqi_day;
    }

    public void setLinqi_day(int linqi_day) {
        this.linqi_day = linqi_day;
    }

    public String getMao_zhong() {
        return mao_zhong;
    }

    /**
     * Weight values arrive as Strings, so unit text or an empty string is kept as given and is not
     * converted to a number.
     */
    public void setMao_zhong(String mao_zhong) {
        this.mao_zhong = mao_zhong;
    }

    public String getJing_zhong() {
        return jing_zhong;
    }

    public void setJing_zhong(String jing_zhong) {
        this.jing_zhong = jing_zhong;
    }

    public String getXiang_size() {
        return xiang_size;
    }

    public void setXiang_size(String xiang_size) {
        this.xiang_size = xiang_size;
    }

    public String getChanpin_size() {
        return chanpin_size;
    }

    public void setChanpin_size(String chanpin_size) {
        this.chanpin_size = chanpin_size;
    }

    public String getShort_name() {
        return short_name;
    }

    /**
     * Nothing here derives short_name from goods_name; the two are set separately and may differ
     * or be null.
     */
    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }
}
