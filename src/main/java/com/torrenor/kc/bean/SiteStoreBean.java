/*
 * Links a store, by id and name, with a site, by id and number, in one mutable Serializable
 * record.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class SiteStoreBean implements Serializable {

    private String store_name;
    /**
     * The site is held twice, as a text number and as an int id; nothing keeps the two consistent,
     * so setting one leaves the other unchanged.
     */
    private String site_number;
    private int store_id;
    private int site_id;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getSite_number() {
        return site_number;
    }

    public void setSite_number(String site_number) {
        this.site_number = site_number;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }
}
