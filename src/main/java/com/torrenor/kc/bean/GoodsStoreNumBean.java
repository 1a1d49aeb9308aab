/*
 * Describes one goods item's stock in one store: goods and store ids, the store name, a unit name,
 * a count and a list of GoodsUnitModel entries. The count here is a double, while GoodsBean keeps
 * its counts as Strings.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.List;
import com.torrenor.kc.common.model.GoodsUnitModel;

public class GoodsStoreNumBean implements Serializable {

    private String store_name;
    private double store_count;
    /**
     * The setter keeps the list it is given and the getter returns that same reference, so edits
     * made through either side change this bean; serializing the bean also serializes the list and
     * each element in it.
     */
    private List<GoodsUnitModel> unit_list;
    private String goods_unit;
    private int goods_id;
    private int store_id;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public double getStore_count() {
        return store_count;
    }

    public void setStore_count(double store_count) {
        this.store_count = store_count;
    }

    public List<GoodsUnitModel> getUnit_list() {
        return unit_list;
    }

    public void setUnit_list(List<GoodsUnitModel> unit_list) {
        this.unit_list = unit_list;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }
}
