/*
 * Describes one plan as a serializable data holder. It stores address text and coordinates, a sign
 * range, a binding flag, a router name and code, a selection flag, and a list of nested ModesBean
 * entries. Each ModesBean holds start and end times, before and after windows, and rest-day and
 * day strings. All members are plain fields reached through getters and setters, and no method
 * computes or validates anything. Both the outer class and ModesBean implement Serializable, so an
 * instance can be serialized whole, list included.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.List;

public class KaoQinListBean implements Serializable {

    /**
     * sign_range : 100
     * is_band : 0
     * ssr_id : 17
     * team_id : 103
     * ssr_name : 考勤计划-996
     * router_name : 考勤机-CC备注9
     */

    private String address;
    /**
     * The coordinates are primitive doubles, so an unset location reads as 0.0 rather than null,
     * and callers cannot tell a missing value from a true zero.
     */
    private double address_lng;
    private double address_lat;
    /**
     * The range is a whole number that the class neither bounds nor checks for being positive.
     */
    private int sign_range;
    private int is_band;// 是否绑定（1是，0否）
    /**
     * The creation time is kept as raw text, and no format is enforced.
     */
    private String create_time;
    /**
     * Each ModesBean also carries an ssr_id, and nothing here keeps the two in step.
     */
    private int ssr_id;
    private int team_id; // 团队id
    private String ssr_name;
    private String router_name;
    private String router_code;
    /**
     * A new instance starts with this set to 0.
     */
    private int isCheck;// 是否选中
    /**
     * The list is held by reference: the getter returns the list the setter stored, so outside
     * changes show through, and it may be null. Serializing this bean also serializes the list,
     * which only succeeds if the list implementation and each element are serializable.
     */
    private List<ModesBean> modes;

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getSsr_id() {
        return ssr_id;
    }

    public void setSsr_id(int ssr_id) {
        this.ssr_id = ssr_id;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public String getSsr_name() {
        return ssr_name;
    }

    public void setSsr_name(String ssr_name) {
        this.ssr_name = ssr_name;
    }

    public double getAddress_lng() {
        return address_lng;
    }

    public void setAddress_lng(double address_lng) {
        this.address_lng = address_lng;
    }

    public double getAddress_lat() {
        return address_lat;
    }

    public void setAddress_lat(double address_lat) {
        this.address_lat = address_lat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSign_range() {
        return sign_range;
    }

    public void setSign_range(int sign_range) {
        this.sign_range = sign_range;
    }

    public int getIs_band() {
        return is_band;
    }

    public void setIs_band(int is_band) {
        this.is_band = is_band;
    }

    public String getRouter_name() {
        return router_name;
    }

    public void setRouter_name(String router_name) {
        this.router_name = router_name;
    }

    public String getRouter_code() {
        return router_code;
    }

    public void setRouter_code(String router_code) {
        this.router_code = router_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<ModesBean> getModes() {
        return modes;
    }

    public void setModes(List<ModesBean> modes) {
        this.modes = modes;
    }

    /**
     * Implements Serializable so it can be written out inside a serialized KaoQinListBean.
     */
    public static class ModesBean implements Serializable{
        /**
         * ssr_id : 17
         * ssm_id : 17
         * team_id : 103
         * ssm_name : 工作日
         * sign_start_time : 09:00
         * sign_end_time : 18:00
         * sign_before_time : 30
         * sign_after_time : 30
         * rest_week_this : 6,7
         * rest_week_next : 6,7
         * date_week_this : 1
         * days : 0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31
         */

        private int ssr_id;
        private int ssm_id;
        private int team_id;
        private String ssm_name;
        /**
         * The start and end times are strings such as 09:00. Nothing here parses or compares them,
         * so an end earlier than the start is not rejected.
         */
        private String sign_start_time;
        private String sign_end_time;
        /**
         * Both windows are ints with no bound check; the example above shows 30.
         */
        private int sign_before_time;
        private int sign_after_time;
        /**
         * The rest days are comma-separated text such as 6,7, and splitting and reading them is
         * left to callers.
         */
        private String rest_week_this;
        private String rest_week_next;
        private int date_week_this;
        /**
         * A comma-separated list of numbers stored as unparsed text; the example above runs from 0
         * to 31.
         */
        private String days;
        /**
         * The outer bean has its own create_time, and the two are separate fields.
         */
        private String create_time;

        public int getSsm_id() {
            return ssm_id;
        }

        public void setSsm_id(int ssm_id) {
            this.ssm_id = ssm_id;
        }

        public int getSsr_id() {
            return ssr_id;
        }

        public void setSsr_id(int ssr_id) {
            this.ssr_id = ssr_id;
        }

        public int getTeam_id() {
            return team_id;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public String getSsm_name() {
            return ssm_name;
        }

        public void setSsm_name(String ssm_name) {
            this.ssm_name = ssm_name;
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

        public int getSign_before_time() {
            return sign_before_time;
        }

        public void setSign_before_time(int sign_before_time) {
            this.sign_before_time = sign_before_time;
        }

        public int getSign_after_time() {
            return sign_after_time;
        }

        public void setSign_after_time(int sign_after_time) {
            this.sign_after_time = sign_after_time;
        }

        public String getRest_week_this() {
            return rest_week_this;
        }

        public void setRest_week_this(String rest_week_this) {
            this.rest_week_this = rest_week_this;
        }

        public String getRest_week_next() {
            return rest_week_next;
        }

        public void setRest_week_next(String rest_week_next) {
            this.rest_week_next = rest_week_next;
        }

        public int getDate_week_this() {
            return date_week_this;
        }

        public void setDate_week_this(int date_week_this) {
            this.date_week_this = date_week_this;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }
    }
}
