/*
 * Holds one row of an allot list as plain fields that are set and read one at a time through
 * getters and setters. No method checks, derives or converts anything, so each value comes back
 * exactly as it was stored. The class is Serializable, so a whole row can be written out and
 * restored. Until a setter runs, the int and double fields read 0, and the String fields and the
 * boxed total amount read null.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class AllotListModel implements Serializable {
    private String allot_code;

    /**
     * create_time and days are kept as raw strings and are never parsed here, so any text,
     * including null, is accepted.
     */
    private String create_time;

    private String days;

    /**
     * A plain int with no range check, so any int can be stored; it is 0 until set.
     */
    private int edit_disable;

    private int allot_id;

    private int storeShenWorkerId;//仓库工作人员id
    private int caiShenWorkerId;//财审工作人员id

    private int examine_status;

    /**
     * A double, so fractional counts survive. goods_num further down is an int, so the two can
     * differ when quantities are not whole, for example 2.5 against 3.
     */
    private double sum_goods_count;

    private String title_name;

    /**
     * Boxed Double rather than double, so it stays null until a value is set. Code that unboxes
     * the getter's result into a double will throw a NullPointerException while it is null.
     */
    private Double total_amount;

    private int goods_num;

    public int getStoreShenWorkerId() {
        return storeShenWorkerId;
    }

    public void setStoreShenWorkerId(int storeShenWorkerId) {
        this.storeShenWorkerId = storeShenWorkerId;
    }

    public int getCaiShenWorkerId() {
        return caiShenWorkerId;
    }

    public void setCaiShenWorkerId(int caiShenWorkerId) {
        this.caiShenWorkerId = caiShenWorkerId;
    }

    public int getAllot_id() {
        return allot_id;
    }

    public void setAllot_id(int allot_id) {
        this.allot_id = allot_id;
    }

    public String getAllot_code() {
        return allot_code;
    }

    public void setAllot_code(String allot_code) {
        this.allot_code = allot_code;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    /**
     * store_in_id pairs with store_out_id below, and store_in_name pairs with store_out_name. The
     * ids and the names are stored separately, and nothing keeps each id in step with its name.
     */
    private int store_in_id;

    public int getStore_in_id() {
        return store_in_id;
    }

    public void setStore_in_id(int store_in_id) {
        this.store_in_id = store_in_id;
    }

    public int getStore_out_id() {
        return store_out_id;
    }

    public void setStore_out_id(int store_out_id) {
        this.store_out_id = store_out_id;
    }

    private int store_out_id;

    /**
     * May return null, because total_amount is a Double that starts unset.
     */
    public Double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(Double total_amount) {
        this.total_amount = total_amount;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    private int print_count;

    public int getPrint_count() {
        return print_count;
    }

    public void setPrint_count(int print_count) {
        this.print_count = print_count;
    }

    public String getStore_in_name() {
        return store_in_name;
    }

    public void setStore_in_name(String store_in_name) {
        this.store_in_name = store_in_name;
    }

    public String getStore_out_name() {
        return store_out_name;
    }

    public void setStore_out_name(String store_out_name) {
        this.store_out_name = store_out_name;
    }

    private String store_in_name;

    private String store_out_name;

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    /**
     * A plain int with no range check; it reads 0 until set.
     */
    private int lianying;

    public int getLianying() {
        return lianying;
    }

    public void setLianying(int lianying) {
        this.lianying = lianying;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public double getSum_goods_count() {
        return sum_goods_count;
    }

    public void setSum_goods_count(double sum_goods_count) {
        this.sum_goods_count = sum_goods_count;
    }
}
