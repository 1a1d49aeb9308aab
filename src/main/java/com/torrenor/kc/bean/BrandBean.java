/*
 * Serializable holder for a brand's id and name plus its amount and bilv values, all with plain
 * accessors.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class BrandBean implements Serializable {

    private int brand_id;
    private String brand_name;
    /**
     * amount and bilv are kept as strings, so any arithmetic on them needs parsing first.
     */
    private String amount;
    private String bilv;

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBilv() {
        return bilv;
    }

    public void setBilv(String bilv) {
        this.bilv = bilv;
    }
}
