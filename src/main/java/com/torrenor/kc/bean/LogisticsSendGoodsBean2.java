/*
 * Carries a count and a list of bill records like the bean beside it, but both classes here
 * implement Serializable and each record has fewer fields, with logist_name typed as Object.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.List;

public class LogisticsSendGoodsBean2  implements Serializable {

    private int count;
    /**
     * Null unless set; the list instance assigned here must also be serializable when the outer
     * object is written.
     */
    private List<BillDataBean> bill_data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<BillDataBean> getBill_data() {
        return bill_data;
    }

    public void setBill_data(List<BillDataBean> bill_data) {
        this.bill_data = bill_data;
    }

    /**
     * Must be Serializable too, because serializing the outer object also writes every element of
     * bill_data; an element that isn't would make that fail with NotSerializableException.
     */
    public static class BillDataBean implements Serializable {

        private int bill_id;
        private String customer_name;
        private String customer_unit_mobile;
        /**
         * Typed as Object, so any value stored here must itself be serializable for the enclosing
         * object to serialize, and readers must cast it.
         */
        private Object logist_name;
        private int logist_id;
        private String logist_code;
        private int bill_type;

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

        public Object getLogist_name() {
            return logist_name;
        }

        public void setLogist_name(Object logist_name) {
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
    }
}
