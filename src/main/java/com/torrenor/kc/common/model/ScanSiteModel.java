/*
 * Holds one site's int ids and text fields plus a goods_list of SiteGoodsModel, all open to Java
 * serialization. Its plain getters and setters store values unchecked and keep lists by reference.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

public class ScanSiteModel implements Serializable {

    private int site_id;
    private int store_id;
    private String site_number;
    private String site_tag;

    /**
     * Null until setGoods_list is called; the getter hands back this same list, so edits through
     * it change the model.
     */
    private List<SiteGoodsModel> goods_list;

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getSite_number() {
        return site_number;
    }

    public void setSite_number(String site_number) {
        this.site_number = site_number;
    }

    public String getSite_tag() {
        return site_tag;
    }

    public void setSite_tag(String site_tag) {
        this.site_tag = site_tag;
    }

    public List<SiteGoodsModel> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<SiteGoodsModel> goods_list) {
        this.goods_list = goods_list;
    }
}
