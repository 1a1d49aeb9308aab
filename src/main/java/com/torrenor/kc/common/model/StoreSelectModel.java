/*
 * Holds one store as a selectable entry: an int id, a name, a double store_g_count and an
 * isChecked flag, all as plain get/set fields.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class StoreSelectModel implements Serializable {

    private int store_id;
    private String store_name;
    private double store_g_count;
    /**
     * This flag is stored as an int rather than a boolean; this class gives its values no meaning
     * and it defaults to 0.
     */
    private int isChecked;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public double getStore_g_count() {
        return store_g_count;
    }

    public void setStore_g_count(double store_g_count) {
        this.store_g_count = store_g_count;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
