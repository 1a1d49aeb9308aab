/*
 * Holds one logist entry as serializable mutable state: an int id plus card, code, marks and name
 * strings, each with a plain getter and setter.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class LogistSelectModel implements Serializable {

    private String logist_card;
    private String logist_code;
    private String logist_marks;
    /**
     * An int that defaults to 0 when unset, so an entry whose id was never assigned reads as id 0.
     */
    private int logist_id;
    private String logist_name;

    public String getLogist_card() {
        return logist_card;
    }

    public void setLogist_card(String logist_card) {
        this.logist_card = logist_card;
    }

    public String getLogist_code() {
        return logist_code;
    }

    public void setLogist_code(String logist_code) {
        this.logist_code = logist_code;
    }

    public String getLogist_marks() {
        return logist_marks;
    }

    public void setLogist_marks(String logist_marks) {
        this.logist_marks = logist_marks;
    }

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
}
