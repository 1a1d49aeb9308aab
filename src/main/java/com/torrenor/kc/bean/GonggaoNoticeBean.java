/*
 * Describes one announcement entry: its id, title, contents, detail link, team logo, author and
 * department names, a type code, a creation time and two receiver counts. Each private field goes
 * through a getter/setter pair that stores the value unchanged. The exception is the public
 * isCheck flag, which has no accessors and is read and written directly as a field.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class GonggaoNoticeBean implements Serializable {

    /**
     * An int reached only through setCustomTag and getCustomTag; it defaults to 0 and nothing here
     * limits its range.
     */
    private int customTag;
    private int announce_id;
    private String detail_url;
    private String announce_title;
    private String announce_contents;
    private String team_logo;
    private int announce_type;
    /**
     * Kept as an int, so the creation time is whatever integer the caller stores; no unit or
     * conversion is applied here, and an int cannot exceed 2147483647.
     */
    private int create_time;
    private String user_name;
    private String department_name;
    /**
     * The looked and unlook counts are stored independently; nothing here keeps their sum fixed or
     * either value non-negative.
     */
    private int receiver_looked_count;
    private int receiver_unlook_count;
    /**
     * Public and mutable with no getter or setter, unlike the other fields; it starts false and,
     * not being transient, is written out when the bean is serialized.
     */
    public boolean isCheck;

    public int getCustomTag() {
        return customTag;
    }

    public void setCustomTag(int customTag) {
        this.customTag = customTag;
    }

    public int getAnnounce_id() {
        return announce_id;
    }

    public void setAnnounce_id(int announce_id) {
        this.announce_id = announce_id;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getAnnounce_title() {
        return announce_title;
    }

    public void setAnnounce_title(String announce_title) {
        this.announce_title = announce_title;
    }

    public String getAnnounce_contents() {
        return announce_contents;
    }

    public void setAnnounce_contents(String announce_contents) {
        this.announce_contents = announce_contents;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }

    public int getAnnounce_type() {
        return announce_type;
    }

    public void setAnnounce_type(int announce_type) {
        this.announce_type = announce_type;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public int getReceiver_looked_count() {
        return receiver_looked_count;
    }

    public void setReceiver_looked_count(int receiver_looked_count) {
        this.receiver_looked_count = receiver_looked_count;
    }

    public int getReceiver_unlook_count() {
        return receiver_unlook_count;
    }

    public void setReceiver_unlook_count(int receiver_unlook_count) {
        this.receiver_unlook_count = receiver_unlook_count;
    }
}
