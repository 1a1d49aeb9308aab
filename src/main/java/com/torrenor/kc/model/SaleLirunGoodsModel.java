/*
 * Describes one goods line by four String identifiers plus profit_amount and sale_amount, each
 * read and written through its own accessor pair with no checks.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class SaleLirunGoodsModel implements Serializable {
    private String goods_name;
    private String goods_model;
    private String goods_spec;
    private String goods_sn;
    /**
     * profit_amount and sale_amount are the only numeric fields. Both are doubles defaulting to
     * 0.0, so an unset amount and a real zero look the same.
     */
    private double profit_amount;
    private double sale_amount;
    /**
     * A String rather than a number, so it is returned exactly as stored, and a caller must parse
     * it before counting or summing.
     */
    private String fz_count;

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

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public double getProfit_amount() {
        return profit_amount;
    }

    public void setProfit_amount(double profit_amount) {
        this.profit_amount = profit_amount;
    }

    public double getSale_amount() {
        return sale_amount;
    }

    public void setSale_amount(double sale_amount) {
        this.sale_amount = sale_amount;
    }

    public String getFz_count() {
        return fz_count;
    }

    public void setFz_count(String fz_count) {
        this.fz_count = fz_count;
    }
}
