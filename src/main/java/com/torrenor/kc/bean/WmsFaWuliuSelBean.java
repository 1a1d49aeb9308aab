/*
 * Holds one selectable entry, an id and a name, together with a selected flag. The flag defaults
 * to false and changes only through setSelected, so it can be flipped for each entry without
 * touching the id or name.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class WmsFaWuliuSelBean implements Serializable {
    private int logist_id;
    private String logist_name;
    private boolean selected;

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
