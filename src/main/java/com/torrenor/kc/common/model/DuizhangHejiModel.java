/*
 * Holds eleven String values, seven named m followed by digits plus out, in, qian and share_url,
 * each behind a plain getter and setter. Because every value is a String, any sum or comparison
 * needs parsing first, and a null or non-numeric value makes that parse fail. Nothing here checks
 * the format.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class DuizhangHejiModel implements Serializable {
    private String m1001;

    private String m1002;

    private String m1006;

    private String m1007;

    private String m1022;

    private String m1023;
    private String m9001;

    private String out;

    /**
     * The name in is legal for a field because in is not a Java keyword, and its accessors are
     * getIn and setIn.
     */
    private String in;


    private String qian;

    /**
     * A plain string with no format check, null until set.
     */
    private String share_url;

    public String getM1006() {
        return m1006;
    }

    public void setM1006(String m1006) {
        this.m1006 = m1006;
    }

    public String getM1007() {
        return m1007;
    }

    public void setM1007(String m1007) {
        this.m1007 = m1007;
    }

    public String getM1022() {
        return m1022;
    }

    public void setM1022(String m1022) {
        this.m1022 = m1022;
    }

    public String getM1023() {
        return m1023;
    }

    public void setM1023(String m1023) {
        this.m1023 = m1023;
    }

    public String getM1001() {
        return m1001;
    }

    public void setM1001(String m1001) {
        this.m1001 = m1001;
    }

    public String getM1002() {
        return m1002;
    }

    public void setM1002(String m1002) {
        this.m1002 = m1002;
    }

    public String getOut() {
        return out;
    }

    public void setOut(String out) {
        this.out = out;
    }

    public String getIn() {
        return in;
    }

    public void setIn(String in) {
        this.in = in;
    }

    public String getQian() {
        return qian;
    }

    public void setQian(String qian) {
        this.qian = qian;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getM9001() {
        return m9001;
    }

    public void setM9001(String m9001) {
        this.m9001 = m9001;
    }
}
