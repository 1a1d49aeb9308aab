/*
 * Holds one goods line as a flat serializable record of 41 fields: ids and names for the goods,
 * sites, store and logist, quantities, prices, unit data, several prefixed id pairs and free-text
 * details. Each field has a plain getter/setter pair that stores and returns the value unchanged,
 * with no parsing, rounding or cross-field checks. Quantities and prices are split between Strings
 * (goods_count, goods_price and the other price texts) and doubles (the unit_ values,
 * goods_price_discount, pv_amount), so callers must convert the String ones before doing
 * arithmetic.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class JsonGoodsBean implements Serializable {

    private String goods_name;
    private int goods_id;
    /**
     * goods_count and goods_price are text; an unset one reads null rather than 0, and any number
     * parsing and its failures happen in the callers.
     */
    private String goods_count;
    private String goods_price;
    private String unit;
    private String unit_desc;
    /**
     * The unit_ values are doubles: unit_count and unit_price are stored as given and are not
     * recomputed from goods_count, goods_price or unit_relation, so a caller that changes one must
     * update the others itself.
     */
    private double unit_count;
    private double unit_price;
    /**
     * unit_relation reads 0.0 when unset, so a caller that divides by it must guard against zero.
     */
    private double unit_relation;
    /**
     * goods_discount is a String while goods_price_discount below is a double; the two are
     * independent fields and neither is derived from the other here.
     */
    private String goods_discount;
    /**
     * Ids read 0 when never set, so this bean alone cannot tell an id of 0 apart from a missing
     * one.
     */
    private int site_id;
    private String site_name;
    private String goods_marks;
    /**
     * last_ph_price, goods_ph_price and goods_cost_price are Strings kept exactly as received,
     * with no format check.
     */
    private String last_ph_price;
    private String goods_ph_price;
    private String goods_sn;
    private int logist_id;
    private String logist_name;
    private double goods_price_discount;
    private String goods_tag;
    private String goods_pd;
    /**
     * store_id and store_name are set separately; the bean does not look one up from the other.
     */
    private int store_id;
    private String store_name;
    /**
     * The ph_, sg_ and mg_ groups each hold a yanse id and a chima id, with sg_goods_id as a
     * further int; each is an independent int with no link enforced between them.
     */
    private int ph_yanse_id;
    private int ph_chima_id;
    private int sg_goods_id;
    /**
     * The site_in and site_out ids and names are four separate fields; setting an id does not
     * update its name, so both must be set together.
     */
    private int site_in_id;
    private int site_out_id;
    private String site_in_name;
    private String site_out_name;
    private String goods_cost_price;
    private int sg_yanse_id;
    private int sg_chima_id;
    private int mg_yanse_id;
    private int mg_chima_id;
    /**
     * goods_exp, goods_pihao and goods_addr are free text with no length or format check.
     */
    private String goods_exp;
    private String goods_pihao;
    private String goods_addr;
    /**
     * is_gift and is_tejia are ints rather than booleans; any int is accepted and an unset flag
     * reads 0.
     */
    private int is_gift;
    /**
     * pv_amount is a double and is not computed from the price or count fields.
     */
    private double pv_amount;
    private int is_tejia;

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

    public double getUnit_relation() {
        return unit_relation;
    }

    public void setUnit_relation(double unit_relation) {
        this.unit_relation = unit_relation;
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

    public String getGoods_marks() {
        return goods_marks;
    }

    public void setGoods_marks(String goods_marks) {
        this.goods_marks = goods_marks;
    }

    public String getLast_ph_price() {
        return last_ph_price;
    }

    public void setLast_ph_price(String last_ph_price) {
        this.last_ph_price = last_ph_price;
    }

    public String getGoods_ph_price() {
        return goods_ph_price;
    }

    public void setGoods_ph_price(String goods_ph_price) {
        this.goods_ph_price = goods_ph_price;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public double getGoods_price_discount() {
        return goods_price_discount;
    }

    public void setGoods_price_discount(double goods_price_discount) {
        this.goods_price_discount = goods_price_discount;
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public String getGoods_pd() {
        return goods_pd;
    }

    public void setGoods_pd(String goods_pd) {
        this.goods_pd = goods_pd;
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

    public int getPh_yanse_id() {
        return ph_yanse_id;
    }

    public void setPh_yanse_id(int ph_yanse_id) {
        this.ph_yanse_id = ph_yanse_id;
    }

    public int getPh_chima_id() {
        return ph_chima_id;
    }

    public void setPh_chima_id(int ph_chima_id) {
        this.ph_chima_id = ph_chima_id;
    }

    public int getSg_goods_id() {
        return sg_goods_id;
    }

    public void setSg_goods_id(int sg_goods_id) {
        this.sg_goods_id = sg_goods_id;
    }

    public int getSite_in_id() {
        return site_in_id;
    }

    public void setSite_in_id(int site_in_id) {
        this.site_in_id = site_in_id;
    }

    public int getSite_out_id() {
        return site_out_id;
    }

    public void setSite_out_id(int site_out_id) {
        this.site_out_id = site_out_id;
    }

    public String getSite_in_name() {
        return site_in_name;
    }

    public void setSite_in_name(String site_in_name) {
        this.site_in_name = site_in_name;
    }

    public String getSite_out_name() {
        return site_out_name;
    }

    public void setSite_out_name(String site_out_name) {
        this.site_out_name = site_out_name;
    }

    public String getGoods_cost_price() {
        return goods_cost_price;
    }

    public void setGoods_cost_price(String goods_cost_price) {
        this.goods_cost_price = goods_cost_price;
    }

    public int getSg_yanse_id() {
        return sg_yanse_id;
    }

    public void setSg_yanse_id(int sg_yanse_id) {
        this.sg_yanse_id = sg_yanse_id;
    }

    public int getSg_chima_id() {
        return sg_chima_id;
    }

    public void setSg_chima_id(int sg_chima_id) {
        this.sg_chima_id = sg_chima_id;
    }

    public int getMg_yanse_id() {
        return mg_yanse_id;
    }

    public void setMg_yanse_id(int mg_yanse_id) {
        this.mg_yanse_id = mg_yanse_id;
    }

    public int getMg_chima_id() {
        return mg_chima_id;
    }

    public void setMg_chima_id(int mg_chima_id) {
        this.mg_chima_id = mg_chima_id;
    }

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

    public String getGoods_addr() {
        return goods_addr;
    }

    public void setGoods_addr(String goods_addr) {
        this.goods_addr = goods_addr;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    public double getPv_amount() {
        return pv_amount;
    }

    public void setPv_amount(double pv_amount) {
        this.pv_amount = pv_amount;
    }

    public int getIs_tejia() {
        return is_tejia;
    }

    public void setIs_tejia(int is_tejia) {
        this.is_tejia = is_tejia;
    }
}
