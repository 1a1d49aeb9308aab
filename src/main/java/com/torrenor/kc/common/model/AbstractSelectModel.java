/*
 * Serializable bean that pairs an integer id with a string name through plain getters and setters,
 * with no validation.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class AbstractSelectModel implements Serializable {

    /**
     * Stays 0 until set; the name stays null until set.
     */
    private int abstract_id;
    private String abstract_name;

    public int getAbstract_id() {
        return abstract_id;
    }

    public void setAbstract_id(int abstract_id) {
        this.abstract_id = abstract_id;
    }

    public String getAbstract_name() {
        return abstract_name;
    }

    public void setAbstract_name(String abstract_name) {
        this.abstract_name = abstract_name;
    }
}
