/*
 * Carries a batch of bill rows: a count plus a list of BillDataBean entries, each holding ids,
 * codes, three int status fields and a selected flag. Both classes only store and return values.
 * count is set on its own and is never derived from or checked against the list size.
 */
package com.torrenor.kc.bean;

import java.util.List;

/**
 * Neither class here implements Serializable, unlike the two detail beans, so an instance cannot
 * be written with Java serialization as it stands.
 */
public class YanGoodsBean {

    private int count;
    /**
     * Stored and returned by reference, and null until setBill_data is called.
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

    public static class BillDataBean {

        /**
         * The three status fields are plain ints that read 0 when unset. No values or transitions
         * are enforced here.
         */
        private int jian_status;
        private int yan_status;
        private int fen_status;
        private int bill_data_id;
        private String bill_code;
        private int bill_type;
        private int bill_time;
        /**
         * customer_id and supplier_id are both present and both read 0 when unset.
         */
        private int customer_id;
        private int supplier_id;
        private String logist_code;
        private String sc_name;
        private int bill_id;
        /**
         * Held only in this bean and false by default. It has no link to any status field, so
         * toggling it changes nothing else.
         */
        private boolean selected;

        public int getJian_status() {
            return jian_status;
        }

        public void setJian_status(int jian_status) {
            this.jian_status = jian_status;
        }

        public int getYan_status() {
            return yan_status;
        }

        public void setYan_status(int yan_status) {
            this.yan_status = yan_status;
        }

        public int getFen_status() {
            return fen_status;
        }

        public void setFen_status(int fen_status) {
            this.fen_status = fen_status;
        }

        public int getBill_id() {
            return bill_id;
        }

        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
        }

        public int getBill_data_id() {
            return bill_data_id;
        }

        public void setBill_data_id(int bill_data_id) {
            this.bill_data_id = bill_data_id;
        }

        public String getBill_code() {
            return bill_code;
        }

        public void setBill_code(String bill_code) {
            this.bill_code = bill_code;
        }

        public int getBill_type() {
            return bill_type;
        }

        public void setBill_type(int bill_type) {
            this.bill_type = bill_type;
        }

        public int getBill_time() {
            return bill_time;
        }

        public void setBill_time(int bill_time) {
            this.bill_time = bill_time;
        }

        public int getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
        }

        public int getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(int supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getLogist_code() {
            return logist_code;
        }

        public void setLogist_code(String logist_code) {
            this.logist_code = logist_code;
        }

        public String getSc_name() {
            return sc_name;
        }

        public void setSc_name(String sc_name) {
            this.sc_name = sc_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
