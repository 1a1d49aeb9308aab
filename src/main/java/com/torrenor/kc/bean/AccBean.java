/*
 * Serializable pair of an accountant id and name, with getters and setters.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields alters the one the JVM derives.
 */
public class AccBean implements Serializable {

    private int accountant_id;
    private String accountant_name;

    public int getAccountant_id() {
        return accountant_id;
    }

    public void setAccountant_id(int accountant_id) {
        this.accountant_id = accountant_id;
    }

    public String getAccountant_name() {
        return accountant_name;
    }

    public void setAccountant_name(String accountant_name) {
        this.accountant_name = accountant_name;
    }
}
