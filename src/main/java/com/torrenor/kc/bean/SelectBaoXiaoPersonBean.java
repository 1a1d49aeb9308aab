/*
 * Holds one worker entry for a selection list: worker id, real name, receivable amount, department
 * id and name, plus an int check flag. Every accessor simply stores or returns its field.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class SelectBaoXiaoPersonBean implements Serializable {
    private int worker_id;
    private String worker_real_name;
    /**
     * Kept as a String, so no parsing or sum happens here, and it is null until set.
     */
    private String worker_receivable_amount;

    private int department_id;
    private String department_name;
    /**
     * An int rather than a boolean, starting at 0, and setIsChecked accepts any int with no
     * restriction to a particular set of values.
     */
    private int isChecked;

    public String getWorker_receivable_amount() {
        return worker_receivable_amount;
    }

    public void setWorker_receivable_amount(String worker_receivable_amount) {
        this.worker_receivable_amount = worker_receivable_amount;
    }

    public int getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(int worker_id) {
        this.worker_id = worker_id;
    }

    public String getWorker_real_name() {
        return worker_real_name;
    }

    public void setWorker_real_name(String worker_real_name) {
        this.worker_real_name = worker_real_name;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
