/*
 * Holds a text label, an int icon value, a type string and an int count as a mutable Serializable
 * value with no checks.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class WorkBean implements Serializable {

    private String textContent;
    /**
     * The class attaches no meaning to this number and does not check it; a new instance reads 0.
     */
    private int icon;
    private String type;
    /**
     * A plain int that starts at 0; negative values are stored unchanged.
     */
    private int count;

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
