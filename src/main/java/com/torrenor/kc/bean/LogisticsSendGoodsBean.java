/*
 * Holds a count and a list of bill records, each record a flat set of ids, names, mobile numbers
 * and logistics fields with plain getters and setters and no logic of its own.
 */
package com.torrenor.kc.bean;

import java.util.List;

public class LogisticsSendGoodsBean {

    /**
     * Kept separately from bill_data and never derived from it, so nothing here keeps it equal to
     * the list size.
     */
    private int count;
    /**
     * Null until set, not an empty list, so callers must check before iterating.
     */
    private List<BillDataBean> bill_data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<BillDataBean> getBill_data() {
        return bill_data;
    }

    public void setBill_data(List<BillDataBean> bill_data) {
        this.bill_data = bill_data;
    }

    /**
     * Static, so a record can be created without an outer instance. The underscore names on fields
     * and accessors give JavaBeans property names such as bill_id and logist_wait_get unchanged,
     * so renaming an accessor changes the property name a name-based mapper sees.
     */
    public static class BillDataBean {

        /**
         * The int fields default to 0 and the String fields to null when a value is never set.
         */
        private int bill_id;
        private String customer_name;
        private String customer_unit_mobile;
        private String logist_name;
        private int logist_id;
        private String logist_code;
        private int bill_type;
        private String logist_wait_get;
        private String supplier_name;
        private int stockorder_id;


        private String supplier_contact_mobile;


        public  int getStockorder_id() {
            return stockorder_id;
        }

        public void setStockorder_id(int stockorder_id) {
            this.stockorder_id = stockorder_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getSupplier_contact_mobile() {
            return supplier_contact_mobile;
        }


        public void setSupplier_contact_mobile(String supplier_contact_mobile) {
            this.supplier_contact_mobile = supplier_contact_mobile;
        }

        public int getBill_id() {
            return bill_id;
        }

        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }


        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_unit_mobile() {
            return customer_unit_mobile;
        }

        public void setCustomer_unit_mobile(String customer_unit_mobile) {
            this.customer_unit_mobile = customer_unit_mobile;
        }

        public String getLogist_name() {
            return logist_name;
        }


        public void setLogist_name(String logist_name) {
            this.logist_name = logist_name;
        }

        public int getLogist_id() {
            return logist_id;
        }

        public void setLogist_id(int logist_id) {
            this.logist_id = logist_id;
        }

        public String getLogist_code() {
            return logist_code;
        }


        public void setLogist_code(String logist_code) {
            this.logist_code = logist_code;
        }

        public int getBill_type() {
            return bill_type;
        }


        public void setBill_type(int bill_type) {
            this.bill_type = bill_type;
        }

        public String getLogist_wait_get() {
            return logist_wait_get;
        }

        public void setLogist_wait_get(String logist_wait_get) {
            this.logist_wait_get = logist_wait_get;
        }
    }
}
