/*
 * Holds a chima entry: an int chima_id plus name, code and marks strings, with plain accessors.
 * chima_id reads 0 and the strings read null until set, and the setters accept any value,
 * including duplicates and empty strings.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class ChimaModel implements Serializable {
    private int chima_id;
    private String chima_name;
    private String chima_code;
    private String chima_marks;

    public int getChima_id() {
        return chima_id;
    }

    public void setChima_id(int chima_id) {
        this.chima_id = chima_id;
    }

    public String getChima_name() {
        return chima_name;
    }

    public void setChima_name(String chima_name) {
        this.chima_name = chima_name;
    }

    public String getChima_code() {
        return chima_code;
    }

    public void setChima_code(String chima_code) {
        this.chima_code = chima_code;
    }

    public String getChima_marks() {
        return chima_marks;
    }

    public void setChima_marks(String chima_marks) {
        this.chima_marks = chima_marks;
    }
}
