/*
 * Carries a bill's code string, a BillPageIdModel reference and seven int values through plain
 * getters and setters. Setters store what they are given without checks, so a null code, a null
 * page_bill_ids or negative ints pass straight through.
 */
package com.torrenor.kc.common.model;

import com.torrenor.kc.model.BillPageIdModel;

import java.io.Serializable;

public class BillCode implements Serializable {
    private String code;
    /**
     * Held by reference, so the getter returns the same instance that was set and changes made
     * through it are shared. When it is non-null it must be serializable itself, or Java
     * serialization of the enclosing BillCode throws NotSerializableException.
     */
    private BillPageIdModel page_bill_ids;
    /**
     * This and the six int fields below read 0 until set, which cannot be told apart from an
     * explicit 0.
     */
    private int goods_znum;
    private int goods_dnum;
    private int open_yanse_gcount;
    private int open_chima_gcount;
    private int show_goods_model;
    private int show_goods_spec;
    private int show_goods_sn;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BillPageIdModel getPage_bill_ids() {
        return page_bill_ids;
    }

    public void setPage_bill_ids(BillPageIdModel page_bill_ids) {
        this.page_bill_ids = page_bill_ids;
    }

    public int getGoods_znum() {
        return goods_znum;
    }

    public void setGoods_znum(int goods_znum) {
        this.goods_znum = goods_znum;
    }

    public int getGoods_dnum() {
        return goods_dnum;
    }

    public void setGoods_dnum(int goods_dnum) {
        this.goods_dnum = goods_dnum;
    }

    public int getOpen_yanse_gcount() {
        return open_yanse_gcount;
    }

    public void setOpen_yanse_gcount(int open_yanse_gcount) {
        this.open_yanse_gcount = open_yanse_gcount;
    }

    public int getOpen_chima_gcount() {
        return open_chima_gcount;
    }

    public void setOpen_chima_gcount(int open_chima_gcount) {
        this.open_chima_gcount = open_chima_gcount;
    }

    public int getShow_goods_model() {
        return show_goods_model;
    }

    public void setShow_goods_model(int show_goods_model) {
        this.show_goods_model = show_goods_model;
    }

    public int getShow_goods_spec() {
        return show_goods_spec;
    }

    public void setShow_goods_spec(int show_goods_spec) {
        this.show_goods_spec = show_goods_spec;
    }

    public int getShow_goods_sn() {
        return show_goods_sn;
    }

    public void setShow_goods_sn(int show_goods_sn) {
        this.show_goods_sn = show_goods_sn;
    }
}
