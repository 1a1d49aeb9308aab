/*
 * Carries a count, an int named yanhuo_change and a list of bill rows, where each nested
 * BillDataBean row holds bill codes, int statuses, worker ids and names, times and an amount. It
 * keeps state only: every accessor reads or writes one field with no checks, and the list is held
 * by reference. Neither class here implements Serializable, unlike SelectShangpinBean.
 */
package com.torrenor.kc.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance has count 0, yanhuo_change 0
 * and a null bill_data until the setters run.
 */
public class SendGoodsBean {
    /**
     * Stored apart from bill_data, so nothing keeps it equal to the list size; a bean with count 5
     * and a two-row list is accepted as is.
     */
    private int count;
    private int yanhuo_change;
    /**
     * Held by reference: setBill_data stores the caller's list and getBill_data returns that same
     * object, so rows added through either show here.
     */
    private List<BillDataBean> bill_data;

    public int getCount() {
        return count;
    }

    /**
     * Stores the number only; bill_data is not touched.
     */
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
     * Returns the int as stored, 0 if never set.
     */
    public int getYanhuo_change() {
        return yanhuo_change;
    }

    public void setYanhuo_change(int yanhuo_change) {
        this.yanhuo_change = yanhuo_change;
    }

    /**
     * Static nested, so rows hold no link to an outer SendGoodsBean and can be built alone with
     * new SendGoodsBean.BillDataBean().
     */
    public static class BillDataBean {
        private String bill_code;
        private int bill_type;
        /**
         * bill_time is an int while transport_time, yanhuo_time and jianhuo_time below are text,
         * so the two kinds of time need different handling by callers.
         */
        private int bill_time;
        private String logist_code;
        private String sc_name;
        /**
         * Status and flag ints start at 0 and take any int; nothing here limits them to a set of
         * codes.
         */
        private int examine_status;
        private int is_red;
        private int red_status;
        private int edit_disable;
        /**
         * These two ids use camel case, so their bean property names are storeShenWorkerId and
         * caiShenWorkerId, unlike the underscore names around them.
         */
        private int storeShenWorkerId;
        private int caiShenWorkerId;
        private String fendian_name;
        private String bill_marks;
        private String sc_address;
        private String print_code;
        private String logist_name;
        /**
         * The amount is a double, the only non-int number in the row, and starts at 0.0.
         */
        private double real_amount;
        private String transport_name;
        private String transport_time;
        /**
         * A single worker id and name pair, kept apart from the text jian_workids further down;
         * setting one leaves the other as it was.
         */
        private int jian_worker_id;
        private String dabao_num;
        private String yanhuo_time;
        private String jianhuo_time;
        private String jian_worker_name;
        /**
         * Same split as above: yanhuo_worker_id and yanhuo_worker_name are apart from the text
         * yanhuo_workids.
         */
        private int yanhuo_worker_id;
        private String yanhuo_worker_name;
        private String jian_workids;
        private String yanhuo_workids;
        private int deliver_status;
        private int jian_status;
        private String customer_name;
        /**
         * Row id, 0 until setBill_data_id is called.
         */
        private int bill_data_id;

        /**
         * Accessors below each read or write one field with no checks; a setter given null stores
         * null.
         */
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

        public int getExamine_status() {
            return examine_status;
        }

        public void setExamine_status(int examine_status) {
            this.examine_status = examine_status;
        }

        public int getIs_red() {
            return is_red;
        }

        public void setIs_red(int is_red) {
            this.is_red = is_red;
        }

        public int getRed_status() {
            return red_status;
        }

        public void setRed_status(int red_status) {
            this.red_status = red_status;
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

        public String getFendian_name() {
            return fendian_name;
        }

        public void setFendian_name(String fendian_name) {
            this.fendian_name = fendian_name;
        }

        public String getBill_marks() {
            return bill_marks;
        }

        public void setBill_marks(String bill_marks) {
            this.bill_marks = bill_marks;
        }

        public String getSc_address() {
            return sc_address;
        }

        public void setSc_address(String sc_address) {
            this.sc_address = sc_address;
        }

        public String getPrint_code() {
            return print_code;
        }

        public void setPrint_code(String print_code) {
            this.print_code = print_code;
        }

        public String getLogist_name() {
            return logist_name;
        }

        public void setLogist_name(String logist_name) {
            this.logist_name = logist_name;
        }

        /**
         * Returns the stored double with no rounding.
         */
        public double getReal_amount() {
            return real_amount;
        }

        public void setReal_amount(double real_amount) {
            this.real_amount = real_amount;
        }

        public String getTransport_name() {
            return transport_name;
        }

        public void setTransport_name(String transport_name) {
            this.transport_name = transport_name;
        }

        public String getTransport_time() {
            return transport_time;
        }

        public void setTransport_time(String transport_time) {
            this.transport_time = transport_time;
        }

        public int getJian_worker_id() {
            return jian_worker_id;
        }

        public void setJian_worker_id(int jian_worker_id) {
            this.jian_worker_id = jian_worker_id;
        }

        public String getDabao_num() {
            return dabao_num;
        }

        public void setDabao_num(String dabao_num) {
            this.dabao_num = dabao_num;
        }

        public String getYanhuo_time() {
            return yanhuo_time;
        }

        public void setYanhuo_time(String yanhuo_time) {
            this.yanhuo_time = yanhuo_time;
        }

        public String getJianhuo_time() {
            return jianhuo_time;
        }

        public void setJianhuo_time(String jianhuo_time) {
            this.jianhuo_time = jianhuo_time;
        }

        public String getJian_worker_name() {
            return jian_worker_name;
        }

        public void setJian_worker_name(String jian_worker_name) {
            this.jian_worker_name = jian_worker_name;
        }

        public int getYanhuo_worker_id() {
            return yanhuo_worker_id;
        }

        public void setYanhuo_worker_id(int yanhuo_worker_id) {
            this.yanhuo_worker_id = yanhuo_worker_id;
        }

        public String getYanhuo_worker_name() {
            return yanhuo_worker_name;
        }

        public void setYanhuo_worker_name(String yanhuo_worker_name) {
            this.yanhuo_worker_name = yanhuo_worker_name;
        }

        /**
         * Returns the text exactly as set; nothing here splits it into separate ids.
         */
        public String getJian_workids() {
            return jian_workids;
        }

        public void setJian_workids(String jian_workids) {
            this.jian_workids = jian_workids;
        }

        public String getYanhuo_workids() {
            return yanhuo_workids;
        }

        public void setYanhuo_workids(String yanhuo_workids) {
            this.yanhuo_workids = yanhuo_workids;
        }

        /**
         * Returns the raw int; no mapping to names happens here.
         */
        public int getDeliver_status() {
            return deliver_status;
        }

        public void setDeliver_status(int deliver_status) {
            this.deliver_status = deliver_status;
        }

        public int getJian_status() {
            return jian_status;
        }

        public void setJian_status(int jian_status) {
            this.jian_status = jian_status;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        /**
         * Overwrites the name with the given text, null included.
         */
        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }
    }
}
