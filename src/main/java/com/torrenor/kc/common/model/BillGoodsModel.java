/*
 * Describes one goods line: id, image path, name, tag, serial text, spec and model strings, plus
 * two decimal quantities. All fields are independent and set only through setters with no
 * validation. Strings start null and numbers zero, so an instance filled only in part shows those
 * defaults for the rest.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class BillGoodsModel implements Serializable {

    private int goods_id;
    /**
     * An image path string; nothing checks that it points to an existing image.
     */
    private String goods_img;
    private String goods_name;
    private String goods_tag;
    private String goods_sn;
    private String goods_spec;
    private String goods_model;
    /**
     * Both quantities are doubles and stored independently; nothing here keeps picking_count at or
     * below goods_t_count, so callers enforcing such a limit must check it themselves.
     */
    private double goods_t_count;
    private double picking_count;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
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

    public double getGoods_t_count() {
        return goods_t_count;
    }

    public void setGoods_t_count(double goods_t_count) {
        this.goods_t_count = goods_t_count;
    }

    public double getPicking_count() {
        return picking_count;
    }

    public void setPicking_count(double picking_count) {
        this.picking_count = picking_count;
    }
}
