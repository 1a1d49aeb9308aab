/*
 * Serializable bean of one supplier's details: 22 String fields and 4 int fields. Each field has a
 * getter and setter that read and write it directly, with no checks or conversion. Nothing links
 * one field to another, so a caller that changes an id must also change the matching name itself.
 * A String that was never set reads null, and an unset int reads 0.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class SupplierSelectModel implements Serializable {

    /**
     * supplier_code, supplier_name and supplier_full_name are three separate strings; none is
     * derived from another.
     */
    private String supplier_code;
    private String supplier_name;
    private String supplier_full_name;
    /**
     * Five name and mobile pairs follow: contact, saler, shipper, aftersale and returner. Each
     * pair is two independent strings, so a name may be set without a mobile and the reverse.
     */
    private String supplier_contact_name;
    private String supplier_contact_mobile;
    private String supplier_saler_name;
    private String supplier_saler_mobile;
    private String supplier_shipper_name;
    private String supplier_shipper_mobile;
    private String supplier_aftersale_name;
    private String supplier_aftersale_mobile;
    private String supplier_returner_name;
    private String supplier_returner_mobile;
    /**
     * The returner is the only role with its own address string; address below is a separate
     * field.
     */
    private String supplier_returner_address;
    /**
     * The two office phone numbers are kept as two fields rather than a list, so there is no place
     * here for a third.
     */
    private String supplier_office_phone1;
    private String supplier_office_phone2;
    /**
     * supplier_license and supplier_marks are free strings with no format enforced by this class.
     */
    private String supplier_license;
    private String address;
    private String supplier_marks;
    /**
     * logist_id, abstract_id and brand_id are ints that read 0 when never set. The matching
     * logist_name, abstract_name and brand_name below are set separately from them.
     */
    private int logist_id;
    private int abstract_id;
    private int brand_id;
    private String logist_name;
    private String abstract_name;
    private String brand_name;
    /**
     * supplier_id is the last int field; like the others, it reads 0 until set.
     */
    private int supplier_id;

    /**
     * Each accessor pair below maps one to one onto a field above, in the same order.
     */
    public String getSupplier_code() {
        return supplier_code;
    }

    public void setSupplier_code(String supplier_code) {
        this.supplier_code = supplier_code;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_full_name() {
        return supplier_full_name;
    }

    public void setSupplier_full_name(String supplier_full_name) {
        this.supplier_full_name = supplier_full_name;
    }

    public String getSupplier_contact_name() {
        return supplier_contact_name;
    }

    public void setSupplier_contact_name(String supplier_contact_name) {
        this.supplier_contact_name = supplier_contact_name;
    }

    public String getSupplier_contact_mobile() {
        return supplier_contact_mobile;
    }

    public void setSupplier_contact_mobile(String supplier_contact_mobile) {
        this.supplier_contact_mobile = supplier_contact_mobile;
    }

    public String getSupplier_saler_name() {
        return supplier_saler_name;
    }

    public void setSupplier_saler_name(String supplier_saler_name) {
        this.supplier_saler_name = supplier_saler_name;
    }

    public String getSupplier_saler_mobile() {
        return supplier_saler_mobile;
    }

    public void setSupplier_saler_mobile(String supplier_saler_mobile) {
        this.supplier_saler_mobile = supplier_saler_mobile;
    }

    public String getSupplier_shipper_name() {
        return supplier_shipper_name;
    }

    public void setSupplier_shipper_name(String supplier_shipper_name) {
        this.supplier_shipper_name = supplier_shipper_name;
    }

    public String getSupplier_shipper_mobile() {
        return supplier_shipper_mobile;
    }

    public void setSupplier_shipper_mobile(String supplier_shipper_mobile) {
        this.supplier_shipper_mobile = supplier_shipper_mobile;
    }

    public String getSupplier_aftersale_name() {
        return supplier_aftersale_name;
    }

    public void setSupplier_aftersale_name(String supplier_aftersale_name) {
        this.supplier_aftersale_name = supplier_aftersale_name;
    }

    public String getSupplier_aftersale_mobile() {
        return supplier_aftersale_mobile;
    }

    public void setSupplier_aftersale_mobile(String supplier_aftersale_mobile) {
        this.supplier_aftersale_mobile = supplier_aftersale_mobile;
    }

    public String getSupplier_returner_name() {
        return supplier_returner_name;
    }

    public void setSupplier_returner_name(String supplier_returner_name) {
        this.supplier_returner_name = supplier_returner_name;
    }

    public String getSupplier_returner_mobile() {
        return supplier_returner_mobile;
    }

    public void setSupplier_returner_mobile(String supplier_returner_mobile) {
        this.supplier_returner_mobile = supplier_returner_mobile;
    }

    public String getSupplier_returner_address() {
        return supplier_returner_address;
    }

    public void setSupplier_returner_address(String supplier_returner_address) {
        this.supplier_returner_address = supplier_returner_address;
    }

    public String getSupplier_office_phone1() {
        return supplier_office_phone1;
    }

    public void setSupplier_office_phone1(String supplier_office_phone1) {
        this.supplier_office_phone1 = supplier_office_phone1;
    }

    public String getSupplier_office_phone2() {
        return supplier_office_phone2;
    }

    public void setSupplier_office_phone2(String supplier_office_phone2) {
        this.supplier_office_phone2 = supplier_office_phone2;
    }

    public String getSupplier_license() {
        return supplier_license;
    }

    public void setSupplier_license(String supplier_license) {
        this.supplier_license = supplier_license;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSupplier_marks() {
        return supplier_marks;
    }

    public void setSupplier_marks(String supplier_marks) {
        this.supplier_marks = supplier_marks;
    }

    /**
     * The int getters return 0 for an id that was never set, so an unset id cannot be told apart
     * from a stored 0.
     */
    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    public int getAbstract_id() {
        return abstract_id;
    }

    public void setAbstract_id(int abstract_id) {
        this.abstract_id = abstract_id;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    /**
     * These names are returned as stored; they are not looked up from the ids above.
     */
    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public String getAbstract_name() {
        return abstract_name;
    }

    public void setAbstract_name(String abstract_name) {
        this.abstract_name = abstract_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }
}
