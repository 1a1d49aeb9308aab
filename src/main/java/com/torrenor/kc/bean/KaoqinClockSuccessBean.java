/*
 * Holds the reply to a sign-in: a result code, a setting time, a sign type, a location and range,
 * a router code, a last sign time, and a list of ModesBean entries. Each ModesBean gives one
 * mode's times along with its sign status and type. Every member is a plain field with a getter
 * and setter, and nothing is computed. Unlike KaoQinListBean, neither this class nor its ModesBean
 * implements Serializable.
 */
package com.torrenor.kc.bean;

import java.util.List;

/**
 * 签到返回值
 */
public class KaoqinClockSuccessBean {
    /**
     * code : 0
     * sign_type : 1
     * sign_range : 100
     * sign_time : 上一次签到时间
     * modes : [{"ssm_id":"79","ssm_name":"工作日","sign_start_time":"00:00","sign_end_time":"23:59","sign_status":1,"sign_type":1}]
     */

    private int code;
    /**
     * Kept as text, with no format enforced.
     */
    private String setting_time;
    private int sign_type;
    private double address_lng;
    private double address_lat;
    /**
     * This is a String, while KaoQinListBean holds sign_range as an int, so moving a value between
     * them needs conversion.
     */
    private String sign_range;
    private String router_code;
    /**
     * Declared as an int, so a missing value reads as 0, which callers cannot tell apart from a
     * real 0.
     */
    private int sign_time;
    /**
     * The list is held by reference and may be null; the getter hands back the same list the
     * setter received.
     */
    private List<ModesBean> modes;

    public int getSign_time() {
        return sign_time;
    }

    public void setSign_time(int sign_time) {
        this.sign_time = sign_time;
    }

    public String getRouter_code() {
        return router_code;
    }

    public void setRouter_code(String router_code) {
        this.router_code = router_code;
    }

    public String getSign_range() {
        return sign_range;
    }

    public void setSign_range(String sign_range) {
        this.sign_range = sign_range;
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

    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getSetting_time() {
        return setting_time;
    }

    public void setSetting_time(String setting_time) {
        this.setting_time = setting_time;
    }

    public List<ModesBean> getModes() {
        return modes;
    }

    public void setModes(List<ModesBean> modes) {
        this.modes = modes;
    }

    /**
     * Holds one mode's time window with its outcome. The status and type codes are stored as given
     * and are never range-checked.
     */
    public static class ModesBean {
        /**
         * ssm_id : 79
         * ssm_name : 工作日
         * sign_start_time : 00:00
         * sign_end_time : 23:59
         * sign_status : 1
         * sign_type : 1
         */

        private int ssm_id;
        private String ssm_name;
        /**
         * The times stay as text, such as 00:00 and 23:59 in the example, and no parsing happens
         * here.
         */
        private String sign_start_time;
        private String sign_end_time;
        private int sign_status;//	签到状态：1正常 2迟到 3未签到
        private int sign_type;//	签到类型：1上班，2 下班

        public int getSsm_id() {
            return ssm_id;
        }

        public void setSsm_id(int ssm_id) {
            this.ssm_id = ssm_id;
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

        public int getSign_status() {
            return sign_status;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }

        public int getSign_type() {
            return sign_type;
        }

        public void setSign_type(int sign_type) {
            this.sign_type = sign_type;
        }
    }
}
