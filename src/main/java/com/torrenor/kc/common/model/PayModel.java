/*
 * Holds one payment choice: its id, name, image text and default flag, plus a checked flag and
 * numeric and text fields that callers fill. Fields are declared between the accessors, which
 * changes nothing about how they behave.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class PayModel implements Serializable {
  private int  pay_id;
  private String pay_name;
  private String col_code_img;
  private int is_default;

  public double getDisNum() {
    return disNum;
  }

  public void setDisNum(double disNum) {
    this.disNum = disNum;
  }

  private double disNum;

  public double getNums() {
    return nums;
  }

  public void setNums(double nums) {
    this.nums = nums;
  }

  private double nums;
  /**
   * payNums, payIds and pay_names are Strings separate from the single pay_id and pay_name; no
   * code here joins or splits them.
   */
  private String payNums;

  public String getPayNums() {
    return payNums;
  }

  public void setPayNums(String payNums) {
    this.payNums = payNums;
  }
  public String getPayIds() {
    return payIds;
  }

  public void setPayIds(String payIds) {
    this.payIds = payIds;
  }

  public String getPay_names() {
    return pay_names;
  }

  public void setPay_names(String pay_names) {
    this.pay_names = pay_names;
  }

  private String payIds;
  private String pay_names;

  public double getPayNum() {
    return payNum;
  }

  public void setPayNum(double payNum) {
    this.payNum = payNum;
  }

  /**
   * payNum and isChecked are set explicitly to 0 and false, the values Java gives anyway, so each
   * new object starts unchecked with payNum zero.
   */
  private double payNum = 0;

  public boolean isChecked() {
    return isChecked;
  }

  /**
   * Following the JavaBeans naming for booleans, isChecked() with setChecked() exposes a property
   * named checked rather than isChecked.
   */
  public void setChecked(boolean checked) {
    isChecked = checked;
  }

  private boolean isChecked = false;


  public int getPay_id() {
    return pay_id;
  }

  public void setPay_id(int pay_id) {
    this.pay_id = pay_id;
  }

  public String getPay_name() {
    return pay_name;
  }

  public void setPay_name(String pay_name) {
    this.pay_name = pay_name;
  }

  public String getCol_code_img() {
    return col_code_img;
  }

  public void setCol_code_img(String col_code_img) {
    this.col_code_img = col_code_img;
  }

  public int getIs_default() {
    return is_default;
  }

  public void setIs_default(int is_default) {
    this.is_default = is_default;
  }
}
