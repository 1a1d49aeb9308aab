/*
 * Holds one category record as a plain serializable bean: its id, name, code and remarks, plus the
 * id and name of its parent category, each read and written through a getter and setter pair with
 * no checks or derived values.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

/**
 * 品类
 */
public class PinleiModel implements Serializable {
    private int gc_id;//品类ID
    private String gc_name;//品类名称
    private String gc_code;//品类代码
    private String gc_marks;//品类备注
    /**
     * The parent is kept both as an id and as a copied name; no setter keeps them in step, so code
     * that fills one must fill the other, and an unset parent id reads as 0.
     */
    private int p_gc_id;//父品类ID
    private String p_gc_name;//父品类名称

    public int getGc_id() {
        return gc_id;
    }

    public void setGc_id(int gc_id) {
        this.gc_id = gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public void setGc_name(String gc_name) {
        this.gc_name = gc_name;
    }

    public String getGc_code() {
        return gc_code;
    }

    public void setGc_code(String gc_code) {
        this.gc_code = gc_code;
    }

    public String getGc_marks() {
        return gc_marks;
    }

    public void setGc_marks(String gc_marks) {
        this.gc_marks = gc_marks;
    }

    public int getP_gc_id() {
        return p_gc_id;
    }

    public void setP_gc_id(int p_gc_id) {
        this.p_gc_id = p_gc_id;
    }

    public String getP_gc_name() {
        return p_gc_name;
    }

    public void setP_gc_name(String p_gc_name) {
        this.p_gc_name = p_gc_name;
    }
}
