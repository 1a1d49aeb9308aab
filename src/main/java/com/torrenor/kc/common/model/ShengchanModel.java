/*
 * Holds a goods_id together with the text values gd_date, exp_date, pihao and addr and an int num,
 * all read and written through plain getters and setters.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class ShengchanModel implements Serializable {
    private int goods_id;
    /**
     * Dates are plain Strings; no format is parsed or checked, and nothing here keeps exp_date
     * later than gd_date.
     */
    private String gd_date;
    private String exp_date;
    private String pihao;
    private String addr;
    /**
     * Defaults to 0 and the setter accepts negative values.
     */
    private int num;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGd_date() {
        return gd_date;
    }

    public void setGd_date(String gd_date) {
        this.gd_date = gd_date;
    }

    public String getExp_date() {
        return exp_date;
    }

    public void setExp_date(String exp_date) {
        this.exp_date = exp_date;
    }

    public String getPihao() {
        return pihao;
    }

    public void setPihao(String pihao) {
        this.pihao = pihao;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
