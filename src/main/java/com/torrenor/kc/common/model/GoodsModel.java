/*
 * Holds a short goods entry as serializable mutable state with one getter and setter per field and
 * no checks. It carries goods id, name, spec and model alongside ph_ count, discount, price and
 * amount values and site details. No field is computed from another.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class GoodsModel implements Serializable {

    private int goods_id;
    private String goods_name;
    private String goods_spec;
    private String goods_model;
    /**
     * Typed as String here, unlike the int supplier_id in GoodsInfoModel, so moving values between
     * the two models needs an explicit conversion.
     */
    private String supplier_id;
    /**
     * The ph_ count, discount, price and amount values are kept as text. Nothing here parses them
     * or checks that amount matches count times price, so callers must parse them and handle null
     * or non-numeric text.
     */
    private String ph_goods_count;
    private String ph_goods_discount;
    private String ph_goods_price;
    private String ph_goods_amount;
    private int site_id;
    private String site_number;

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

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getPh_goods_count() {
        return ph_goods_count;
    }

    public void setPh_goods_count(String ph_goods_count) {
        this.ph_goods_count = ph_goods_count;
    }

    public String getPh_goods_discount() {
        return ph_goods_discount;
    }

    public void setPh_goods_discount(String ph_goods_discount) {
        this.ph_goods_discount = ph_goods_discount;
    }

    public String getPh_goods_price() {
        return ph_goods_price;
    }

    public void setPh_goods_price(String ph_goods_price) {
        this.ph_goods_price = ph_goods_price;
    }

    public String getPh_goods_amount() {
        return ph_goods_amount;
    }

    public void setPh_goods_amount(String ph_goods_amount) {
        this.ph_goods_amount = ph_goods_amount;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public String getSite_number() {
        return site_number;
    }

    public void setSite_number(String site_number) {
        this.site_number = site_number;
    }
}
