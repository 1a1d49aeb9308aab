/*
 * Serializable holder of three int ids, current, previous and next, each with a getter and setter.
 * OfferModel carries one as page_bill_ids, and an id that was never set reads 0.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class BillPageIdModel implements Serializable {

    private int current_id;
    private int pre_id;
    private int next_id;

    public int getCurrent_id() {
        return current_id;
    }

    public void setCurrent_id(int current_id) {
        this.current_id = current_id;
    }

    public int getPre_id() {
        return pre_id;
    }

    public void setPre_id(int pre_id) {
        this.pre_id = pre_id;
    }

    public int getNext_id() {
        return next_id;
    }

    public void setNext_id(int next_id) {
        this.next_id = next_id;
    }
}
