/*
 * Pairs a goods id and a site id with a counted quantity, using plain accessors and no validation.
 */
package com.torrenor.kc.bean;

public class JsonPancunSiteBean {
    private int goods_id;
    /**
     * The count stays a String here, unparsed and possibly null.
     */
    private String inventory_goods_count;
    private int site_id;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getInventory_goods_count() {
        return inventory_goods_count;
    }

    public void setInventory_goods_count(String inventory_goods_count) {
        this.inventory_goods_count = inventory_goods_count;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }
}
