/*
 * Holds a count and a list of bill records as a plain mutable container with no logic of its own.
 * Each BillDataDTO is a flat record of ids, codes, names and status ints, read and written only
 * through its paired getters and setters. Nothing ties count to the size of bill_data, because the
 * two are set independently, so a caller that needs the number of records actually held should
 * check the list. Neither class implements Serializable, unlike the other two beans in this
 * package.
 */
package com.torrenor.kc.bean;

import java.util.List;

public class WmsJianAllotLstBean {

    /**
     * Primitive, so it reads 0 until set, which cannot be told apart from an explicit zero.
     */
    private int count;
    /**
     * Null until setBill_data is called, so callers iterating it must tell an unset list from an
     * empty one.
     */
    private List<BillDataDTO> bill_data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the list show up in this
     * object.
     */
    public List<BillDataDTO> getBill_data() {
        return bill_data;
    }

    public void setBill_data(List<BillDataDTO> bill_data) {
        this.bill_data = bill_data;
    }

    /**
     * Static, so instances are built without an enclosing WmsJianAllotLstBean and can sit in the
     * list on their own.
     */
    public static class BillDataDTO {

        private int bill_data_id;
        private String bill_code;
        private int bill_type;
        /**
         * bill_time is an int while jianhuo_time below is a String, so comparing or sorting the
         * two needs a conversion first.
         */
        private int bill_time;
        /**
         * Status and flag fields are plain ints with no range check, and any int a setter receives
         * is kept as is.
         */
        private int examine_status;
        private int edit_disable;
        private int storeShenWorkerId;
        private int caiShenWorkerId;
        /**
         * String fields start as null, not empty, so callers formatting them for display must
         * handle null.
         */
        private String logist_code;
        private String logist_name;
        private String allot_marks;
        private int transport_id;
        private int jian_worker_id;
        private String jianhuo_time;
        private String print_code;
        private String transport_name;
        private String jian_worker_name;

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

        public int getExamine_status() {
            return examine_status;
        }

        public void setExamine_status(int examine_status) {
            this.examine_status = examine_status;
        }

        public int getEdit_disable() {
            return edit_disable;
        }

        public void setEdit_disable(int edit_disable) {
            this.edit_disable = edit_disable;
        }

        public int getStoreShenWorkerId() {
            return storeShenWorkerId;
        }

        public void setStoreShenWorkerId(int storeShenWorkerId) {
            this.storeShenWorkerId = storeShenWorkerId;
        }

        public int getCaiShenWorkerId() {
            return caiShenWorkerId;
        }

        public void setCaiShenWorkerId(int caiShenWorkerId) {
            this.caiShenWorkerId = caiShenWorkerId;
        }

        public String getLogist_code() {
            return logist_code;
        }

        public void setLogist_code(String logist_code) {
            this.logist_code = logist_code;
        }

        public String getLogist_name() {
            return logist_name;
        }

        public void setLogist_name(String logist_name) {
            this.logist_name = logist_name;
        }

        public String getAllot_marks() {
            return allot_marks;
        }

        public void setAllot_marks(String allot_marks) {
            this.allot_marks = allot_marks;
        }

        public int getTransport_id() {
            return transport_id;
        }

        public void setTransport_id(int transport_id) {
            this.transport_id = transport_id;
        }

        public int getJian_worker_id() {
            return jian_worker_id;
        }

        public void setJian_worker_id(int jian_worker_id) {
            this.jian_worker_id = jian_worker_id;
        }

        public String getJianhuo_time() {
            return jianhuo_time;
        }

        public void setJianhuo_time(String jianhuo_time) {
            this.jianhuo_time = jianhuo_time;
        }

        public String getPrint_code() {
            return print_code;
        }

        public void setPrint_code(String print_code) {
            this.print_code = print_code;
        }

        public String getTransport_name() {
            return transport_name;
        }

        public void setTransport_name(String transport_name) {
            this.transport_name = transport_name;
        }

        public String getJian_worker_name() {
            return jian_worker_name;
        }

        public void setJian_worker_name(String jian_worker_name) {
            this.jian_worker_name = jian_worker_name;
        }
    }
}
