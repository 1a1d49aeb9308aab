/*
 * Holds one submit entry that pairs bill_data_id with num, both plain ints that read as 0 until
 * set, through direct getters and setters.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class SonghuoSubmitBean implements Serializable {

    /**
     * bill_data_id : 640
     * num : 1
     */

    private int bill_data_id;
    private int num;

    public int getBill_data_id() {
        return bill_data_id;
    }

    public void setBill_data_id(int bill_data_id) {
        this.bill_data_id = bill_data_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
