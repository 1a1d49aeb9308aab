/*
 * Holds one selectable entry for a dialog: its id, name, and start and end times, plus an int
 * selection flag. It has plain accessors only.
 */
package com.torrenor.kc.bean;

/**
 * 周期类型弹窗
 */
public class KaoQinTypeDialogBean {
    /**
     * ssm_id : 17
     * ssm_name : 工作日
     * sign_start_time : 09:00
     * sign_end_time : 18:00
     */

    private int ssm_id;
    private String ssm_name;
    /**
     * The times are plain strings that are neither parsed nor compared.
     */
    private String sign_start_time;
    private String sign_end_time;
    /**
     * The setter accepts any int, so keeping the value within the two states noted here is up to
     * callers. A new instance starts at 0.
     */
    private int isSelected;  //0未被选中  1选中

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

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
}
