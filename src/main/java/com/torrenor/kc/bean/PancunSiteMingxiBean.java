/*
 * Describes one detail row: goods name and tag, a double count with its unit, agent, store and
 * site names, an add_time string and an integer yin_time. It carries the same fields as
 * InventoryLuruMingxiBean plus site_name, but the two classes are unrelated types, so neither can
 * be passed where the other is expected and a change to one is not mirrored in the other.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class PancunSiteMingxiBean implements Serializable {

    private String goods_name;
    private String goods_tag;
    /**
     * A double count with no sign check; it reads 0.0 until set.
     */
    private double count;
    private String goods_unit;
    private String agent_name;
    private String store_name;
    private String add_time;
    /**
     * site_name is text only; there is no site id beside it in this class.
     */
    private String site_name;
    private int yin_time;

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

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public int getYin_time() {
        return yin_time;
    }

    public void setYin_time(int yin_time) {
        this.yin_time = yin_time;
    }
}
