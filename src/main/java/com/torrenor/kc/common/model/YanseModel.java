/*
 * Holds four values under yanse_ names, one int id and three strings, as a serializable bean; each
 * setter stores its argument unchanged and each getter returns it, with no checks.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class YanseModel implements Serializable {
    /**
     * Reads 0 until set, since an int has no null.
     */
    private int yanse_id;
    private String yanse_code;
    private String yanse_name;
    private String yanse_marks;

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

    public String getYanse_code() {
        return yanse_code;
    }

    public void setYanse_code(String yanse_code) {
        this.yanse_code = yanse_code;
    }

    public String getYanse_marks() {
        return yanse_marks;
    }

    public void setYanse_marks(String yanse_marks) {
        this.yanse_marks = yanse_marks;
    }
}
