/*
 * Carries one list entry as a delivery id plus name, contact and address strings, with a getter
 * and setter for each field and no logic between them.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

/**
 * 仓库分店 列表
 */
public class FendianModel implements Serializable {
    /**
     * A primitive int, so an entry never given an id reads as 0 rather than null, and that cannot
     * be told apart from a real id of 0.
     */
    private int delivery_id;
    private String fendian_name;
    private String recevier_mobile;
    private String address;
    private String recevier_name;


    public int getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(int delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getFendian_name() {
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }

    public String getRecevier_mobile() {
        return recevier_mobile;
    }

    public void setRecevier_mobile(String recevier_mobile) {
        this.recevier_mobile = recevier_mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRecevier_name() {
        return recevier_name;
    }

    public void setRecevier_name(String recevier_name) {
        this.recevier_name = recevier_name;
    }
}
