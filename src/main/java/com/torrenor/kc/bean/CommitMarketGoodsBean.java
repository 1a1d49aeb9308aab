/*
 * Holds one goods line as plain fields behind getters and setters. Nothing here parses, computes
 * or cross-checks a value. Unlike most beans in this package it does not implement Serializable.
 * Quantity, price and discount are kept as strings, while the unit figures, pv_amount,
 * goods_price_discount and the waitget values are doubles, so the same kind of figure appears in
 * two representations. Until a setter runs, the ints and doubles read 0 and the strings read null.
 */
package com.torrenor.kc.bean;

//提交业务单据使用的实体类
public class CommitMarketGoodsBean {

    public double getPv_amount() {
        return pv_amount;
    }

    public void setPv_amount(double pv_amount) {
        this.pv_amount = pv_amount;
    }

    /**
     * A double that starts at 0.0 and has no bounds check.
     */
    private double pv_amount;

    public String getGoods_exp() {
        return goods_exp;
    }

    public void setGoods_exp(String goods_exp) {
        this.goods_exp = goods_exp;
    }

    /**
     * goods_exp, goods_pihao, goods_addr and goods_pd are free text; no format is enforced.
     */
    private String goods_exp;

    public String getGoods_pihao() {
        return goods_pihao;
    }

    public void setGoods_pihao(String goods_pihao) {
        this.goods_pihao = goods_pihao;
    }

    private String goods_pihao;

    public String getGoods_addr() {
        return goods_addr;
    }

    public void setGoods_addr(String goods_addr) {
        this.goods_addr = goods_addr;
    }

    private String goods_addr;

    public String getGoods_pd() {
        return goods_pd;
    }

    public void setGoods_pd(String goods_pd) {
        this.goods_pd = goods_pd;
    }

    private String goods_pd;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * goods_id and mg_goods_id are separate ints, and nothing keeps them equal or related.
     */
    private int goods_id;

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

    public String getGoods_discount() {
        return goods_discount;
    }

    public void setGoods_discount(String goods_discount) {
        this.goods_discount = goods_discount;
    }

    /**
     * goods_count, goods_price and goods_discount are strings and are never parsed here. A
     * non-numeric value such as "abc" is stored without complaint, and any conversion to a number
     * happens wherever the value is read.
     */
    private String goods_count;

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

    public String getGoods_marks() {
        return goods_marks;
    }

    public void setGoods_marks(String goods_marks) {
        this.goods_marks = goods_marks;
    }

    private String goods_price;
    private String goods_discount;
    /**
     * site_id and store_id each have a matching name field. The id and the name are set
     * separately, so they can disagree.
     */
    private int site_id;
    private String site_name;
    private int store_id;
    private String store_name;
    private String goods_marks;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * unit and unit_desc are strings. The unit_relation, unit_count and unit_price doubles below
     * are stored independently, and nothing multiplies or divides them here.
     */
    private String unit;

    public String getUnit_desc() {
        return unit_desc;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

    private String unit_desc;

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

    /**
     * Three independent doubles, each starting at 0.0. If callers expect unit_count times
     * unit_relation to match goods_count, they must keep that in step themselves, because this
     * class does not.
     */
    private double unit_relation;
    private double unit_count;
    private double unit_price;

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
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

    private String goods_tag;
    private int mg_yanse_id;
    /**
     * mg_yanse_id and mg_chima_id are plain ints that read 0 until set.
     */
    private int mg_chima_id;

    public int getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    /**
     * is_gift is an int rather than a boolean, so any int can be stored, not just two states.
     */
    private int is_gift;

    public double getGoods_price_discount() {
        return goods_price_discount;
    }

    public void setGoods_price_discount(double goods_price_discount) {
        this.goods_price_discount = goods_price_discount;
    }

    private double goods_price_discount;

    public int getBu_gen_zong() {
        return bu_gen_zong;
    }

    public void setBu_gen_zong(int bu_gen_zong) {
        this.bu_gen_zong = bu_gen_zong;
    }

    /**
     * A plain int flag with no range check; it reads 0 until set.
     */
    private int bu_gen_zong;

    public double getWaitget_danjia() {
        return waitget_danjia;
    }

    public void setWaitget_danjia(double waitget_danjia) {
        this.waitget_danjia = waitget_danjia;
    }

    public double getWaitget_money() {
        return waitget_money;
    }

    public void setWaitget_money(double waitget_money) {
        this.waitget_money = waitget_money;
    }

    private double waitget_danjia;
    /**
     * waitget_danjia and waitget_money are set separately, and nothing derives one from the other.
     */
    private double waitget_money;

    public String getJianhuo_num() {
        return jianhuo_num;
    }

    public void setJianhuo_num(String jianhuo_num) {
        this.jianhuo_num = jianhuo_num;
    }

    public String getYanhuo_num() {
        return yanhuo_num;
    }

    public void setYanhuo_num(String yanhuo_num) {
        this.yanhuo_num = yanhuo_num;
    }

    /**
     * jianhuo_num and yanhuo_num are strings, so like goods_count they are not validated as
     * numbers here.
     */
    private String jianhuo_num;
    private String yanhuo_num;

    public int getMg_goods_id() {
        return mg_goods_id;
    }

    public void setMg_goods_id(int mg_goods_id) {
        this.mg_goods_id = mg_goods_id;
    }

    private int mg_goods_id;

    public int getIs_tejia() {
        return is_tejia;
    }

    public void setIs_tejia(int is_tejia) {
        this.is_tejia = is_tejia;
    }

    /**
     * Another int flag with no range check; it reads 0 until set.
     */
    private int is_tejia;

}
