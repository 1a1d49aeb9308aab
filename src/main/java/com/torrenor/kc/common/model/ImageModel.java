/*
 * Pairs a path string with an int type in a mutable Serializable value; neither field is checked.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class ImageModel implements Serializable {

    private String path;
    private int type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
