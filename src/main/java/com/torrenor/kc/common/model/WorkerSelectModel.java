/*
 * Holds one worker as an int id and a name, each exposed through a plain getter and setter; the
 * class implements Serializable.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

/**
 * 供应商下业务员
 */

public class WorkerSelectModel implements Serializable{

    /**
     * worker_id : 1
     * worker_real_name : dsfds
     */

    private int worker_id;
    /**
     * worker_real_name stays null until the setter is called.
     */
    private String worker_real_name;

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
}
