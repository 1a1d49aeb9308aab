/*
 * Generic reply envelope holding an int status, a msg string and a payload of type T. Nothing is
 * checked; status starts at 0, and msg and data start at null.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class ResultModel<T> implements Serializable {

    private int status;
    private String msg;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
