/*
 * Serializable holder for one user's profile values: photo, name, position and team name as
 * strings, point and um_status as ints. Nothing is checked or derived.
 */
package com.torrenor.kc.wode.bean;

import java.io.Serializable;

public class WodeBean implements Serializable {

    /**
     * Stored as the string given; nothing here loads or checks it.
     */
    private String user_photo;
    private String user_name;
    private String user_position;
    /**
     * The int fields read 0 if they were never set, so a 0 cannot be told apart from a missing
     * value.
     */
    private int point;
    private String team_name;
    private int um_status;

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_position() {
        return user_position;
    }

    public void setUser_position(String user_position) {
        this.user_position = user_position;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public int getUm_status() {
        return um_status;
    }

    public void setUm_status(int um_status) {
        this.um_status = um_status;
    }
}
