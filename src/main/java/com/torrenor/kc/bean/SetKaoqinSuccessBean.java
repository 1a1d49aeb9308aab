package com.torrenor.kc.bean;

/**开启考勤成功
 */

public class SetKaoqinSuccessBean {

}
