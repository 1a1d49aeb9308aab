/*
 * Wraps a single String, blue_marks, with one getter and one setter.
 */
package com.torrenor.kc.bean;

public class Print2Bean {
    private String blue_marks;

    public String getBlue_marks() {
        return blue_marks;
    }

    public void setBlue_marks(String blue_marks) {
        this.blue_marks = blue_marks;
    }
}
