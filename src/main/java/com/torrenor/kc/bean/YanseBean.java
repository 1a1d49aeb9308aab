/*
 * Mutable holder for an id, a name and an int marker; unlike its neighbours it does not implement
 * Serializable.
 */
package com.torrenor.kc.bean;

public class YanseBean {

    private int yanse_id;
    private String yanse_name;
    /**
     * An int rather than a boolean, and the setter accepts any int value.
     */
    private int isChecked;

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getYanse_id() {
        return yanse_id;
    }

    public void setYanse_id(int yanse_id) {
        this.yanse_id = yanse_id;
    }

    public String getYanse_name() {
        return yanse_name;
    }

    public void setYanse_name(String yanse_name) {
        this.yanse_name = yanse_name;
    }
}
