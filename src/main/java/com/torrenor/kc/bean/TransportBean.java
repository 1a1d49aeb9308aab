/*
 * Pairs a transport id and name with a selection flag in a mutable Serializable value.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class TransportBean implements Serializable {

    private String transport_name;
    private int transport_id;
    /**
     * Any int is stored; the class does not restrict it to 0 or 1, and new instances start at 0.
     */
    private int isChecked;

    public String getTransport_name() {
        return transport_name;
    }

    public void setTransport_name(String transport_name) {
        this.transport_name = transport_name;
    }

    public int getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(int transport_id) {
        this.transport_id = transport_id;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
