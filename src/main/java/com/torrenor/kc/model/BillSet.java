/*
 * Holds a set of bill options as int values, each with its own getter and setter. The setters
 * store any int unchanged, and nothing here interprets the values, so the meaning of each option
 * is decided by the code that reads it. A fresh instance has every option at 0, and no option
 * depends on another or must be set in any order.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

/**
 * Every field is a primitive int, so serialization writes each option as is and needs no other
 * serializable types.
 */
public class BillSet implements Serializable{
    /**
     * jin_you, jin_shou, jin_xiu and jin_zeng are stored independently of the show_ fields, so
     * setting one never changes another.
     */
    private int jin_you;
    private int jin_shou;
    private int jin_xiu;
    private int jin_zeng;
    /**
     * show_site_out_name, show_site_in_name and show_site_name are three separate fields. Setting
     * show_site_name leaves the in and out values as they were.
     */
    private int show_site_out_name;
    private int show_site_in_name;
    private int show_goods_info_marks;
    private int show_goods_marks;
    private int show_goods_discount_price;
    private int show_chima;
    private int show_yanse;
    private int show_goods_discount;
    private int show_site_name;
    private int show_goods_pd;
    private int lower_price;
    private int ling_price_no_save;

    public int getShow_site_name() {
        return show_site_name;
    }

    public void setShow_site_name(int show_site_name) {
        this.show_site_name = show_site_name;
    }

    public int getShow_goods_pd() {
        return show_goods_pd;
    }

    public void setShow_goods_pd(int show_goods_pd) {
        this.show_goods_pd = show_goods_pd;
    }

    public int getShow_goods_discount() {
        return show_goods_discount;
    }

    public void setShow_goods_discount(int show_goods_discount) {
        this.show_goods_discount = show_goods_discount;
    }

    public int getShow_yanse() {
        return show_yanse;
    }

    public void setShow_yanse(int show_yanse) {
        this.show_yanse = show_yanse;
    }

    public int getShow_chima() {
        return show_chima;
    }

    public void setShow_chima(int show_chima) {
        this.show_chima = show_chima;
    }

    public int getShow_goods_marks() {
        return show_goods_marks;
    }

    public void setShow_goods_marks(int show_goods_marks) {
        this.show_goods_marks = show_goods_marks;
    }

    public int getShow_goods_discount_price() {
        return show_goods_discount_price;
    }

    public void setShow_goods_discount_price(int show_goods_discount_price) {
        this.show_goods_discount_price = show_goods_discount_price;
    }

    public int getJin_you() {
        return jin_you;
    }

    public void setJin_you(int jin_you) {
        this.jin_you = jin_you;
    }

    public int getJin_shou() {
        return jin_shou;
    }

    public void setJin_shou(int jin_shou) {
        this.jin_shou = jin_shou;
    }

    public int getJin_xiu() {
        return jin_xiu;
    }

    public void setJin_xiu(int jin_xiu) {
        this.jin_xiu = jin_xiu;
    }

    public int getJin_zeng() {
        return jin_zeng;
    }

    public void setJin_zeng(int jin_zeng) {
        this.jin_zeng = jin_zeng;
    }

    public int getShow_site_out_name() {
        return show_site_out_name;
    }

    public void setShow_site_out_name(int show_site_out_name) {
        this.show_site_out_name = show_site_out_name;
    }

    public int getShow_site_in_name() {
        return show_site_in_name;
    }

    public void setShow_site_in_name(int show_site_in_name) {
        this.show_site_in_name = show_site_in_name;
    }

    public int getShow_goods_info_marks() {
        return show_goods_info_marks;
    }

    public void setShow_goods_info_marks(int show_goods_info_marks) {
        this.show_goods_info_marks = show_goods_info_marks;
    }

    public int getLower_price() {
        return lower_price;
    }

    /**
     * Accepts any int, including negative values, because none of the setters here check a range.
     * lower_price and ling_price_no_save are stored apart from the display options.
     */
    public void setLower_price(int lower_price) {
        this.lower_price = lower_price;
    }

    public int getLing_price_no_save() {
        return ling_price_no_save;
    }

    public void setLing_price_no_save(int ling_price_no_save) {
        this.ling_price_no_save = ling_price_no_save;
    }
}
