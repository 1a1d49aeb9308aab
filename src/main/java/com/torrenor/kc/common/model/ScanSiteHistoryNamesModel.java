/*
 * Carries two lists of plain records: clst holds ClstBean entries and glst holds GlstBean entries,
 * and there is no behavior beyond getters and setters. Data enters only through the setters and
 * leaves through the getters. Nothing is computed, validated or copied on the way, so list
 * arguments are kept by reference. The outer class and both static nested classes implement
 * Serializable. A whole instance, lists and elements included, can therefore pass through Java
 * object serialization, provided every reachable element type is serializable too.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and bytes written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class ScanSiteHistoryNamesModel implements Serializable {

    /**
     * Null until setClst is called; code that iterates it must handle null as well as an empty
     * list, since neither is turned into the other here.
     */
    private List<ClstBean> clst;
    /**
     * Follows the same null-until-set rule as clst; it holds GlstBean rows and may be replaced
     * wholesale by setGlst at any time.
     */
    private List<GlstBean> glst;


    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the returned
     * list changes this model directly.
     */
    public List<GlstBean> getGlst() {
        return glst;
    }

    /**
     * Keeps the caller's list reference; null is accepted and simply clears the field, and later
     * edits the caller makes to that list show up here.
     */
    public void setGlst(List<GlstBean> glst) {
        this.glst = glst;
    }

    /**
     * Has the same reference semantics as getGlst: the caller receives the live list.
     */
    public List<ClstBean> getClst() {
        return clst;
    }

    /**
     * Stores the given reference unchecked, so a list containing null elements or repeated
     * customers is kept as is.
     */
    public void setClst(List<ClstBean> clst) {
        this.clst = clst;
    }

    /**
     * Static, so instances are made without an outer ScanSiteHistoryNamesModel. It defines no
     * equals or hashCode, so two beans with the same customer_id are still distinct in sets and as
     * map keys.
     */
    public static class ClstBean implements Serializable {
        /**
         * Primitive int, so an unset id reads as 0 and cannot be told apart from an explicit 0.
         */
        private int customer_id;
        /**
         * Null when never set; the setter stores any string, empty included, unchanged.
         */
        private String customer_name;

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
    }

    /**
     * Static nested record of per-item fields. Like ClstBean it has no equals or hashCode, so list
     * lookups such as contains or indexOf compare by identity, not by goods_id. Int fields start
     * at 0 and String fields at null when a bean is built with the implicit no-argument
     * constructor.
     */
    public static class GlstBean implements Serializable {
        /**
         * The int id fields here are primitive, so each defaults to 0 and can hold at most
         * 2147483647.
         */
        private int brand_id;
        private int category_id;
        private String category_name;
        private int g_unit_id;
        private int gc_id;
        /**
         * Price, cost and amount values are kept as text rather than numbers, so arithmetic needs
         * parsing first. For example, "12.50" becomes 12.50 via new BigDecimal, while a null value
         * makes that constructor throw NullPointerException and non-numeric text makes it throw
         * NumberFormatException.
         */
        private String goods_alliance_price;
        private String goods_average_in_price;
        private String goods_barcode_path;
        private String goods_big_img;
        private String goods_code;
        private String goods_cost_price;
        /**
         * Held as a String, so a value such as "3" must be parsed before numeric comparison; plain
         * string comparison would put "10" before "9".
         */
        private String goods_count;
        /**
         * Int field with no range restriction; any int, negative included, is stored as given.
         */
        private int goods_disable;
        /**
         * Dimension text is stored as given with no format check, so goods_length, goods_width,
         * goods_height and goods_volume are not kept consistent with each other.
         */
        private String goods_height;
        private int goods_id;
        private String goods_img;
        private int goods_is_alliance;
        private String goods_length;
        private String goods_marks;
        private String goods_model;
        private String goods_name;
        private String goods_origin;
        private String goods_ph_price;
        private String goods_pic_detail;
        private String goods_price;
        /**
         * The numbered price fields are separate members rather than an array, so code that loops
         * over them must name each getter. Adding another one means a new field plus its getter
         * and setter.
         */
        private String goods_price1;
        private String goods_price2;
        private String goods_price3;
        private String goods_price4;
        private String goods_price5;
        private String goods_price6;
        private String goods_qrcode_path;
        private int goods_site_id;
        private String goods_spec;
        private String goods_spec_model_code;
        private int goods_state;
        private String goods_store_amount;
        private int goods_store_id;
        /**
         * The sub price, tag and unit fields come in sets: an unsuffixed one, then 2 and 3.
         * goods_unit_relation also has a 1 suffix, giving four relation fields against three sub
         * units.
         */
        private String goods_sub_price;
        private String goods_sub_price2;
        private String goods_sub_price3;
        private String goods_sub_tag;
        private String goods_sub_tag2;
        private String goods_sub_tag3;
        private String goods_sub_unit;
        private String goods_sub_unit2;
        private String goods_sub_unit3;
        private String goods_tag;
        private String goods_total_in_amount;
        private String goods_total_in_count;
        private String goods_total_out_amount;
        private String goods_total_out_count;
        private String goods_unit;
        private String goods_unit_relation;
        private String goods_unit_relation1;
        private String goods_unit_relation2;
        private String goods_unit_relation3;
        private int goods_up;
        private String goods_volume;
        private String goods_width;
        /**
         * These last_goods values and last_purchase_count are ints, while last_purchase_discount
         * and last_purchase_price just below are Strings. Callers read the former directly as
         * numbers and must parse the latter.
         */
        private int last_goods_discount;
        private int last_goods_price;
        private int last_purchase_count;
        private String last_purchase_discount;
        private String last_purchase_price;
        private String mnemonic_code;
        private String sc_last_price;
        private String goods_ph_unit_price;
        private int supplier_id;
        private int company_id;
        private String goods_sn;
        /**
         * Int, so any value above 2147483647 cannot be stored, and a caller holding a long must
         * narrow it before calling setUpdate_time.
         */
        private int update_time;
        private int default_unit;
        private String unit;
        /**
         * Unlike goods_unit_relation and its numbered variants, which are Strings, this one is an
         * int.
         */
        private int unit_relation;
        private String unit_desc;
        /**
         * Held as int, so it carries no fractional part; a price like 12.5 must be scaled or
         * rounded by the caller before setUnit_price.
         */
        private int unit_price;
        private int unit_count;
        /**
         * Each element is serialized along with the bean. Serializing a GlstBean with a non-empty
         * unit_list therefore succeeds only if GoodsUnitModel and the list implementation are
         * serializable.
         */
        private List<GoodsUnitModel> unit_list;


        /**
         * Accessor names keep the underscores of the fields, so JavaBeans introspection reports
         * properties named like goods_id. Renaming a field without its pair of methods, or the
         * reverse, splits the property name seen by such tools.
         */
        public int getGoods_id() {
            return goods_id;
        }

        /**
         * Accepts any int, 0 and negatives included, with no uniqueness check across the glst
         * list.
         */
        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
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

        /**
         * Stores the text unchecked; an empty string, a negative number or a non-numeric value is
         * kept as given.
         */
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

        /**
         * goods_is_alliance is an int rather than a boolean, so any int is accepted and callers
         * decide which values count.
         */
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

        /**
         * Store and site ids are plain ints, and no link between them and any other object in this
         * file is checked.
         */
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
         * Returns the int count directly, 0 when unset, unlike the String-typed last purchase
         * fields beside it.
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

        public int getGc_id() {
            return gc_id;
        }

        public void setGc_id(int gc_id) {
            this.gc_id = gc_id;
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

        /**
         * The getter and setter pairs follow a different order than the field declarations; that
         * order has no effect on behavior or serialization.
         */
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

        public String getGoods_sub_unit3() {
            return goods_sub_unit3;
        }

        public void setGoods_sub_unit3(String goods_sub_unit3) {
            this.goods_sub_unit3 = goods_sub_unit3;
        }

        public String getGoods_unit_relation3() {
            return goods_unit_relation3;
        }

        public void setGoods_unit_relation3(String goods_unit_relation3) {
            this.goods_unit_relation3 = goods_unit_relation3;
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
         * Returns the stored int as is; no conversion to any time type happens here.
         */
        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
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

        public String getGoods_big_img() {
            return goods_big_img;
        }

        public void setGoods_big_img(String goods_big_img) {
            this.goods_big_img = goods_big_img;
        }

        public String getSc_last_price() {
            return sc_last_price;
        }

        public void setSc_last_price(String sc_last_price) {
            this.sc_last_price = sc_last_price;
        }

        /**
         * Returns an int, while sc_last_price and last_purchase_price are Strings, so comparing
         * them needs a parse on the String side.
         */
        public int getLast_goods_price() {
            return last_goods_price;
        }

        public void setLast_goods_price(int last_goods_price) {
            this.last_goods_price = last_goods_price;
        }

        public int getLast_goods_discount() {
            return last_goods_discount;
        }

        public void setLast_goods_discount(int last_goods_discount) {
            this.last_goods_discount = last_goods_discount;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Returns 0 when never set, so a caller doing integer division by this value would get an
         * ArithmeticException.
         */
        public int getUnit_relation() {
            return unit_relation;
        }

        public void setUnit_relation(int unit_relation) {
            this.unit_relation = unit_relation;
        }

        public String getUnit_desc() {
            return unit_desc;
        }

        public void setUnit_desc(String unit_desc) {
            this.unit_desc = unit_desc;
        }

        public int getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(int unit_price) {
            this.unit_price = unit_price;
        }

        public int getUnit_count() {
            return unit_count;
        }

        public void setUnit_count(int unit_count) {
            this.unit_count = unit_count;
        }

        /**
         * Returns the live list or null; callers that add units through it change this bean
         * directly.
         */
        public List<GoodsUnitModel> getUnit_list() {
            return unit_list;
        }

        /**
         * Stores the reference unchecked, so null, an empty list or a list with repeated units are
         * all kept.
         */
        public void setUnit_list(List<GoodsUnitModel> unit_list) {
            this.unit_list = unit_list;
        }
    }
}
