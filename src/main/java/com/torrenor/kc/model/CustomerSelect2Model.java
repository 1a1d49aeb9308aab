/*
 * Holds one customer record: ids, contact and address text, money balances kept as text, tags and
 * flags, and the names that go with the logistics, worker, department, abstract and area ids. Each
 * getter and setter reads or writes one field directly, with no validation, conversion or
 * calculation, so fields can be set in any order. Ints start at 0, the double at 0.0 and Strings
 * at null.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

/**
 * All fields are primitives or Strings, so an instance can go through Java serialization without
 * any other type needing to support it.
 */
public class CustomerSelect2Model implements Serializable{
    private int customer_id;
    private int company_id;
    private String customer_name;
    /**
     * customer_code is an int, while the other codes are Strings. A code written 007 is held as 7,
     * so leading zeros are lost, and codes above 2147483647 cannot be stored.
     */
    private int customer_code;
    private int preset_price;
    private String customer_unit_name;
    private String customer_unit_addr;
    private String customer_unit_code;
    private String customer_unit_tel;
    /**
     * customer_unit_mobile and customer_unit_mobile1 are independent free-text fields, and no
     * phone format is checked on either.
     */
    private String customer_unit_mobile;
    private String customer_unit_mobile1;
    private String customer_recevier;
    private String recevier_mobile;
    private String id_number;
    private String customer_fax;
    private String customer_license;
    private String customer_marks;
    /**
     * province, city, district and address are stored apart. Nothing here joins them into one
     * address or checks them against area_cid or area_attach.
     */
    private String province;
    private String city;
    private String district;
    private String address;
    private String mnemonic_code;
    /**
     * These money fields are Strings, not numbers, so arithmetic needs parsing first.
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on text
     * that is not a number. customer_receivable_amount and receivable_amount are separate fields,
     * and one can change without the other.
     */
    private String customer_receivable_amount;
    private String receivable_amount;
    private String payable_amount;
    private String balance;
    private String customer_recevier_address;
    /**
     * credit_limit is also text. Comparing it directly with another String orders by characters,
     * so "9" sorts after "10"; parse both values before comparing a limit with a balance.
     */
    private String credit_limit;
    private String customer_card_num;
    private int customer_sys_tag;
    /**
     * logist_id, worker_id and abstract_id are stored apart from logist_name, worker_real_name and
     * abstract_name further down. Setting an id does not update its name, so a caller must set
     * both to keep them matching.
     */
    private int logist_id;
    private int worker_id;
    private int abstract_id;
    private int customer_company_id;
    /**
     * create_time and last_bill_time are ints, so each holds at most 2147483647. Their unit is
     * whatever the caller fills in, since nothing here converts them.
     */
    private int create_time;
    private int customer_tag;
    /**
     * customer_disabled, like the tag and type ints around it, accepts any int and defaults to 0.
     */
    private int customer_disabled;
    private int customer_region;
    private int customer_gp_type;
    private int last_bill_time;//上次单据时间
    private int area_cid;
    /**
     * customer_start_amount is a double and customer_start_amount2 an int, and setting one leaves
     * the other unchanged. A caller casting 12.9 into the int field stores 12.
     */
    private double customer_start_amount;
    private int customer_start_amount2;
    private String logist_name;
    private String worker_real_name;
    private String department_name;
    private String abstract_name;
    private String area_attach;
    /**
     * weilianxi is plain text, null until set, and nothing in this class reads it.
     */
    private String weilianxi;

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(int customer_code) {
        this.customer_code = customer_code;
    }

    public int getPreset_price() {
        return preset_price;
    }

    public void setPreset_price(int preset_price) {
        this.preset_price = preset_price;
    }

    public String getCustomer_unit_name() {
        return customer_unit_name;
    }

    public void setCustomer_unit_name(String customer_unit_name) {
        this.customer_unit_name = customer_unit_name;
    }

    public String getCustomer_unit_addr() {
        return customer_unit_addr;
    }

    public void setCustomer_unit_addr(String customer_unit_addr) {
        this.customer_unit_addr = customer_unit_addr;
    }

    public String getCustomer_unit_code() {
        return customer_unit_code;
    }

    public void setCustomer_unit_code(String customer_unit_code) {
        this.customer_unit_code = customer_unit_code;
    }

    public String getCustomer_unit_tel() {
        return customer_unit_tel;
    }

    public void setCustomer_unit_tel(String customer_unit_tel) {
        this.customer_unit_tel = customer_unit_tel;
    }

    public String getCustomer_unit_mobile() {
        return customer_unit_mobile;
    }

    public void setCustomer_unit_mobile(String customer_unit_mobile) {
        this.customer_unit_mobile = customer_unit_mobile;
    }

    public String getCustomer_receivable_amount() {
        return customer_receivable_amount;
    }

    public void setCustomer_receivable_amount(String customer_receivable_amount) {
        this.customer_receivable_amount = customer_receivable_amount;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getMnemonic_code() {
        return mnemonic_code;
    }

    public void setMnemonic_code(String mnemonic_code) {
        this.mnemonic_code = mnemonic_code;
    }

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    public int getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(int worker_id) {
        this.worker_id = worker_id;
    }


    public String getCustomer_unit_mobile1() {
        return customer_unit_mobile1;
    }

    public void setCustomer_unit_mobile1(String customer_unit_mobile1) {
        this.customer_unit_mobile1 = customer_unit_mobile1;
    }

    public String getCustomer_recevier() {
        return customer_recevier;
    }

    public void setCustomer_recevier(String customer_recevier) {
        this.customer_recevier = customer_recevier;
    }

    public String getRecevier_mobile() {
        return recevier_mobile;
    }

    public void setRecevier_mobile(String recevier_mobile) {
        this.recevier_mobile = recevier_mobile;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getCredit_limit() {
        return credit_limit;
    }

    public void setCredit_limit(String credit_limit) {
        this.credit_limit = credit_limit;
    }

    public int getCustomer_region() {
        return customer_region;
    }

    public void setCustomer_region(int customer_region) {
        this.customer_region = customer_region;
    }

    public String getCustomer_fax() {
        return customer_fax;
    }

    public void setCustomer_fax(String customer_fax) {
        this.customer_fax = customer_fax;
    }

    public int getCustomer_disabled() {
        return customer_disabled;
    }

    public void setCustomer_disabled(int customer_disabled) {
        this.customer_disabled = customer_disabled;
    }

    public String getCustomer_recevier_address() {
        return customer_recevier_address;
    }

    public void setCustomer_recevier_address(String customer_recevier_address) {
        this.customer_recevier_address = customer_recevier_address;
    }

    public String getCustomer_license() {
        return customer_license;
    }

    public void setCustomer_license(String customer_license) {
        this.customer_license = customer_license;
    }

    public String getCustomer_marks() {
        return customer_marks;
    }

    public void setCustomer_marks(String customer_marks) {
        this.customer_marks = customer_marks;
    }

    public int getAbstract_id() {
        return abstract_id;
    }

    public void setAbstract_id(int abstract_id) {
        this.abstract_id = abstract_id;
    }

    public int getCustomer_company_id() {
        return customer_company_id;
    }

    public void setCustomer_company_id(int customer_company_id) {
        this.customer_company_id = customer_company_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getCustomer_tag() {
        return customer_tag;
    }

    public void setCustomer_tag(int customer_tag) {
        this.customer_tag = customer_tag;
    }

    public String getCustomer_card_num() {
        return customer_card_num;
    }

    public void setCustomer_card_num(String customer_card_num) {
        this.customer_card_num = customer_card_num;
    }

    public int getCustomer_sys_tag() {
        return customer_sys_tag;
    }

    public void setCustomer_sys_tag(int customer_sys_tag) {
        this.customer_sys_tag = customer_sys_tag;
    }

    public int getLast_bill_time() {
        return last_bill_time;
    }

    /**
     * Overwrites the stored time with any int, including one smaller than create_time; no order
     * between the two values is enforced.
     */
    public void setLast_bill_time(int last_bill_time) {
        this.last_bill_time = last_bill_time;
    }

    public String getReceivable_amount() {
        return receivable_amount;
    }

    public void setReceivable_amount(String receivable_amount) {
        this.receivable_amount = receivable_amount;
    }

    public String getPayable_amount() {
        return payable_amount;
    }

    public void setPayable_amount(String payable_amount) {
        this.payable_amount = payable_amount;
    }

    public int getCustomer_gp_type() {
        return customer_gp_type;
    }

    public void setCustomer_gp_type(int customer_gp_type) {
        this.customer_gp_type = customer_gp_type;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * Stores the text as given, so a balance of null or one containing non-numeric characters is
     * accepted here and only fails later, when it is parsed.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getArea_cid() {
        return area_cid;
    }

    public void setArea_cid(int area_cid) {
        this.area_cid = area_cid;
    }

    public double getCustomer_start_amount() {
        return customer_start_amount;
    }

    public void setCustomer_start_amount(double customer_start_amount) {
        this.customer_start_amount = customer_start_amount;
    }

    public int getCustomer_start_amount2() {
        return customer_start_amount2;
    }

    public void setCustomer_start_amount2(int customer_start_amount2) {
        this.customer_start_amount2 = customer_start_amount2;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public String getWorker_real_name() {
        return worker_real_name;
    }

    public void setWorker_real_name(String worker_real_name) {
        this.worker_real_name = worker_real_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getAbstract_name() {
        return abstract_name;
    }

    public void setAbstract_name(String abstract_name) {
        this.abstract_name = abstract_name;
    }

    public String getArea_attach() {
        return area_attach;
    }

    public void setArea_attach(String area_attach) {
        this.area_attach = area_attach;
    }

    public String getWeilianxi() {
        return weilianxi;
    }

    public void setWeilianxi(String weilianxi) {
        this.weilianxi = weilianxi;
    }
}
