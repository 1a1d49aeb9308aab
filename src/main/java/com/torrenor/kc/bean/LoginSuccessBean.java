/*
 * Holds user, team and company details together with a login_token and an umeng_token, names,
 * phone numbers, a company address, a user_photo string and several integer switches, as one
 * serializable record. Each accessor copies its value unchanged, so an unset id or switch reads 0
 * and an unset string reads null.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class LoginSuccessBean implements Serializable {

    private int user_id;
    private int team_id;
    /**
     * Kept exactly as set; the class has no logic to check, refresh or clear it.
     */
    private String login_token;
    private String department_name;
    private String mobile;
    /**
     * worker_is_admin is an int, not a boolean; the bean accepts any value, and an unset one reads
     * 0.
     */
    private int worker_is_admin;
    /**
     * umeng_token and open_umeng are separate fields; setting one does not change the other.
     */
    private String umeng_token;
    private int open_umeng;
    /**
     * wms_jian_site_type, open_yanchi_gcount, sale_fentan_lirun and jinhuo_fentan_junjia are plain
     * ints with no range check; this class gives them no meaning beyond the stored number.
     */
    private int wms_jian_site_type;
    private int open_yanchi_gcount;
    private int sale_fentan_lirun;
    private int jinhuo_fentan_junjia;
    /**
     * The company_ strings and company_id are independent; nothing here keeps the name, phone or
     * address matched to the id.
     */
    private String company_short_name;
    private String company_mobile;
    private String company_address;
    private int company_id;
    /**
     * user_name and user_photo are stored as given; user_photo is a String with no format check.
     */
    private String user_name;
    private String user_photo;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getWorker_is_admin() {
        return worker_is_admin;
    }

    public void setWorker_is_admin(int worker_is_admin) {
        this.worker_is_admin = worker_is_admin;
    }

    public String getUmeng_token() {
        return umeng_token;
    }

    public void setUmeng_token(String umeng_token) {
        this.umeng_token = umeng_token;
    }

    public int getOpen_umeng() {
        return open_umeng;
    }

    public void setOpen_umeng(int open_umeng) {
        this.open_umeng = open_umeng;
    }

    public int getWms_jian_site_type() {
        return wms_jian_site_type;
    }

    public void setWms_jian_site_type(int wms_jian_site_type) {
        this.wms_jian_site_type = wms_jian_site_type;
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

    public String getCompany_short_name() {
        return company_short_name;
    }

    public void setCompany_short_name(String company_short_name) {
        this.company_short_name = company_short_name;
    }

    public String getCompany_mobile() {
        return company_mobile;
    }

    public void setCompany_mobile(String company_mobile) {
        this.company_mobile = company_mobile;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }
}
