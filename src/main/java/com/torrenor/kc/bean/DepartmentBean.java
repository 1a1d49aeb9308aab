/*
 * Holds one department as a serializable value: a name, an integer id and an integer isChecked
 * marker, each read and written only through its getter and setter.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class DepartmentBean implements Serializable {

    private String department_name;
    private int department_id;
    /**
     * An int rather than a boolean; any value is stored unchanged and an unset bean reads 0.
     */
    private int isChecked;

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
