/*
 * Serializable holder for a response with an int status, a message, and data as one plain string
 * rather than a nested object.
 */
package com.torrenor.kc.wode.bean;

import java.io.Serializable;

public class ShowWebViewSuccessBean implements Serializable {

    private int status;
    private String data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
