/*
 * Carries one stock-taking entry keyed by an inventory goods id and a goods id, together with the
 * counted quantity, using plain accessors and no validation.
 */
package com.torrenor.kc.bean;

public class JsonStockTakingBean {
    private int inventory_goods_id;
    private int goods_id;
    /**
     * The count is held as text rather than a number, so no range or format check happens here.
     */
    private String inventory_goods_count;

    public int getInventory_goods_id() {
        return inventory_goods_id;
    }

    public void setInventory_goods_id(int inventory_goods_id) {
        this.inventory_goods_id = inventory_goods_id;
    }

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
}
