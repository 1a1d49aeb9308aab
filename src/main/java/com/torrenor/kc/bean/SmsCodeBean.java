/*
 * Holds one SMS code as an int, so leading zeros are lost.
 */
package com.torrenor.kc.bean;

/**短信验证码
 */

public class SmsCodeBean {

    private int sms_code;

    public int getSms_code() {
        return sms_code;
    }

    public void setSms_code(int sms_code) {
        this.sms_code = sms_code;
    }
}
