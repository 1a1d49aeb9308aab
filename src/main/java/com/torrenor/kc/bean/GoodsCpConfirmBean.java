/*
 * Holds one goods line as a serializable, mutable record: a count, a unit with its description and
 * a numeric relation, a price and a discount, the store by id and name, a position index, several
 * descriptive strings, and yanse and chima id/name pairs. Each accessor only reads or writes its
 * own field, with no checks and nothing derived, so any unit conversion or pricing is left to the
 * caller. Count, price and discount are doubles, so fractional amounts fit but sums can carry
 * floating-point rounding. No serialVersionUID is declared, so Java computes one from the class
 * shape, and adding or removing a field changes it.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class GoodsCpConfirmBean implements Serializable {

    /**
     * Double rather than int, so part units such as 2.5 can be held; it reads 0.0 until set.
     */
    private double count;
    private String unit;
    private String unit_desc;
    /**
     * Kept beside unit but never combined with count or price in this class; whatever multiplies
     * by it lives in the caller.
     */
    private double unit_relation;
    private double price;
    /**
     * The id and store_name are set separately and nothing keeps them in step, so update both
     * together.
     */
    private int store_id;
    private String store_name;
    /**
     * Plain int, 0 by default; nothing here checks that it is in range or unique among lines.
     */
    private int index;
    private double goods_discount;
    private String goods_pd;
    private String goods_exp;
    private String goods_pihao;
    private String goods_addr;
    private int yanse_id;
    private String yanse_name;
    private int chima_id;
    private String chima_name;
    private String goods_marks;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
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

    public double getGoods_discount() {
        return goods_discount;
    }

    public void setGoods_discount(double goods_discount) {
        this.goods_discount = goods_discount;
    }

    public String getGoods_pd() {
        return goods_pd;
    }

    public void setGoods_pd(String goods_pd) {
        this.goods_pd = goods_pd;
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
}
