/*
 * Serializable holder for a response with an int status, a message and a list of records. Each
 * record keeps sign_time and sign_type as ints, start and end times as strings, an address and an
 * int sign_status. Nothing is checked or derived.
 */
package com.torrenor.kc.wode.bean;

import java.io.Serializable;
import java.util.List;

public class MyKaoQinBean implements Serializable {

    private int status;
    private String msg;
    /**
     * Stays null until setData is called.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data; every field is a plain value with a getter and a setter and no checks.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored as an int, while sign_start_time and sign_end_time are strings.
         */
        private int sign_time;
        private int sign_type;
        private String sign_start_time;
        private String sign_end_time;
        private String address;
        /**
         * Like the other int fields, it reads 0 if it was never set.
         */
        private int sign_status;

        public int getSign_time() {
            return sign_time;
        }

        public void setSign_time(int sign_time) {
            this.sign_time = sign_time;
        }

        public int getSign_type() {
            return sign_type;
        }

        public void setSign_type(int sign_type) {
            this.sign_type = sign_type;
        }

        public String getSign_start_time() {
            return sign_start_time;
        }

        public void setSign_start_time(String sign_start_time) {
            this.sign_start_time = sign_start_time;
        }

        public String getSign_end_time() {
            return sign_end_time;
        }

        public void setSign_end_time(String sign_end_time) {
            this.sign_end_time = sign_end_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getSign_status() {
            return sign_status;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }
    }
}
