/*
 * Serializable holder for a response with an int status, a message and a data object that carries
 * one edition_name string; every field is read and written through plain getters and setters.
 */
package com.torrenor.kc.wode.bean;

import java.io.Serializable;

public class CodeInformationBean implements Serializable {

    private int status;
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The nested data payload, which holds only edition_name.
     */
    public static class DataBean implements Serializable {

        private String edition_name;

        public String getEdition_name() {
            return edition_name;
        }

        public void setEdition_name(String edition_name) {
            this.edition_name = edition_name;
        }
    }
}
