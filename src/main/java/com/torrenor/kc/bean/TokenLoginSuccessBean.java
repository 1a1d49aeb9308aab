/*
 * Holds the data returned on a successful token login: the token, user identity and contact text,
 * team and company labels, and several integer setting flags. Every field is a plain value set and
 * read through accessors with no checks or derived state. A fresh instance has null strings and
 * zero numbers, so reading fields before they are set yields those defaults.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

/**
 * Default Java serialization includes every field, login_token among them, in the serialized
 * bytes; no field is marked transient.
 */
public class TokenLoginSuccessBean implements Serializable {

    /**
     * Stored as given; the class does not check its format or expiry.
     */
    private String login_token;
    private int user_id;
    private String user_name;
    private String mobile;
    private String department_name;
    /**
     * Team and user ids are plain ints, so 0 is both the default and a value that could be set on
     * purpose; the class cannot tell the two apart.
     */
    private int team_id;
    private String company_short_name;
    /**
     * These five settings are ints rather than booleans, so any number is accepted; the class
     * assigns no meaning to particular values.
     */
    private int open_yanchi_gcount;
    private int sale_fentan_lirun;
    private int jinhuo_fentan_junjia;
    private int wms_jian_site_type;
    private int worker_is_admin;

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public String getCompany_short_name() {
        return company_short_name;
    }

    public void setCompany_short_name(String company_short_name) {
        this.company_short_name = company_short_name;
    }

    public int getOpen_yanchi_gcount() {
        return open_yanchi_gcount;
    }

    public void setOpen_yanchi_gcount(int open_yanchi_gcount) {
        this.open_yanchi_gcount = open_yanchi_gcount;
    }

    public int getSale_fentan_lirun() {
        return sale_fentan_lirun;
    }

    public void setSale_fentan_lirun(int sale_fentan_lirun) {
        this.sale_fentan_lirun = sale_fentan_lirun;
    }

    public int getJinhuo_fentan_junjia() {
        return jinhuo_fentan_junjia;
    }

    public void setJinhuo_fentan_junjia(int jinhuo_fentan_junjia) {
        this.jinhuo_fentan_junjia = jinhuo_fentan_junjia;
    }

    public int getWms_jian_site_type() {
        return wms_jian_site_type;
    }

    public void setWms_jian_site_type(int wms_jian_site_type) {
        this.wms_jian_site_type = wms_jian_site_type;
    }

    public int getWorker_is_admin() {
        return worker_is_admin;
    }

    public void setWorker_is_admin(int worker_is_admin) {
        this.worker_is_admin = worker_is_admin;
    }
}
