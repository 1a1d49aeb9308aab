/*
 * Holds one version record: an id, a numeric code, a name, description text, a download address
 * and a list of menu strings. Each has a direct getter and setter with no logic.
 */
package com.torrenor.kc.bean;

import java.util.List;

public class VersionBean {


    /**
     * av_id :
     * av_code :
     * av_name :
     * av_content :
     * av_url :
     * version_menus :
     */

    private int av_id;
    /**
     * Because av_code is an int, comparing two records is a numeric check. For example, 12 > 9 is
     * true, whereas as text "12" would sort before "9".
     */
    private int av_code;//版本id，大的是新的
    private String av_name;//版本名称
    private String av_content;//描述信息
    private String av_url;//下载地址
    /**
     * version_menus is null until set, and the getter returns the stored list itself rather than a
     * copy.
     */
    private List<String> version_menus;

    public int getAv_id() {
        return av_id;
    }

    public void setAv_id(int av_id) {
        this.av_id = av_id;
    }

    public int getAv_code() {
        return av_code;
    }

    public void setAv_code(int av_code) {
        this.av_code = av_code;
    }

    public String getAv_name() {
        return av_name;
    }

    public void setAv_name(String av_name) {
        this.av_name = av_name;
    }

    public String getAv_content() {
        return av_content;
    }

    public void setAv_content(String av_content) {
        this.av_content = av_content;
    }

    public String getAv_url() {
        return av_url;
    }

    public void setAv_url(String av_url) {
        this.av_url = av_url;
    }

    public List<String> getVersion_menus() {
        return version_menus;
    }

    public void setVersion_menus(List<String> version_menus) {
        this.version_menus = version_menus;
    }
}
