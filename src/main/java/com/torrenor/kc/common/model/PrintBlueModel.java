/*
 * Carries paper size, paper type and the bill text to print, as a serializable bean whose setters
 * store each value unchanged.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

/**
 * 打印参数
 */
public class PrintBlueModel implements Serializable {
    /**
     * Width and height are boxed Double and stay null until set, so unboxing either into a double
     * too early throws NullPointerException, while the primitive pager_type starts at 0.
     */
    private Double pager_width;
    private int pager_type;
    private Double pager_height;
    private String bill_content;

    public Double getPager_width() {
        return pager_width;
    }

    public void setPager_width(Double pager_width) {
        this.pager_width = pager_width;
    }

    public int getPager_type() {
        return pager_type;
    }

    public void setPager_type(int pager_type) {
        this.pager_type = pager_type;
    }

    public Double getPager_height() {
        return pager_height;
    }

    public void setPager_height(Double pager_height) {
        this.pager_height = pager_height;
    }

    public String getBill_content() {
        return bill_content;
    }

    public void setBill_content(String bill_content) {
        this.bill_content = bill_content;
    }
}
