/*
 * Pairs an integer type code with a path string; the accessors store them unchanged, so type reads
 * 0 and path null until set.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class ImgBean implements Serializable {

    private int type;
    private String path;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
