/*
 * Serializable holder for a user's name, id and department name, read and written through getters
 * and setters.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class ApprovePersonBean implements Serializable {

    private String user_name;
    /**
     * This is a primitive int, so an unset id reads 0 rather than null.
     */
    private int user_id;
    private String department_name;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }
}
