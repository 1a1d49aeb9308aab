/*
 * Serializable bean pairing a goods_id with a site_id and its site_number string. Both ids read 0
 * until set, and site_number reads null.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class GoodsSiteModel implements Serializable {

    private int goods_id;
    private int site_id;
    private String site_number;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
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
