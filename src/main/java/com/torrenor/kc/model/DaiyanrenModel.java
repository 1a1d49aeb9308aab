/*
 * Serializable bean of five String properties: image, qr, company_name, phone and user_name. Each
 * has a plain getter and setter with no checks, so any of them may be null.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class DaiyanrenModel implements Serializable {

    private String image;
    private String qr;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    /**
     * These fields are declared after the accessors above; their position in the class does not
     * affect those accessors.
     */
    private String company_name;
    private String phone;
    private String user_name;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
