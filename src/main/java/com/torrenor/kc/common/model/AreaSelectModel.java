/*
 * Pairs a numeric area id with a text attachment string in a mutable Serializable value; neither
 * field is checked.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class AreaSelectModel implements Serializable {

    private int area_id;
    private String area_attach;

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_attach() {
        return area_attach;
    }

    public void setArea_attach(String area_attach) {
        this.area_attach = area_attach;
    }
}
