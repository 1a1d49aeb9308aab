/*
 * Serializable holder for a string ma, an open flag and three int settings for font size, page
 * width and page height.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class GoodsMingpaiBean implements Serializable {

    private String ma;
    private boolean open;
    /**
     * The three sizes read 0 until set; no unit is fixed and no lower bound is checked here.
     */
    private int font_size;
    private int page_width;
    private int page_height;

    public String getMa() {
        return ma;
    }

    public void setMa(String ma) {
        this.ma = ma;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getFont_size() {
        return font_size;
    }

    public void setFont_size(int font_size) {
        this.font_size = font_size;
    }

    public int getPage_width() {
        return page_width;
    }

    public void setPage_width(int page_width) {
        this.page_width = page_width;
    }

    public int getPage_height() {
        return page_height;
    }

    public void setPage_height(int page_height) {
        this.page_height = page_height;
    }
}
