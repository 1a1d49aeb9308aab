/*
 * Models a response in three levels: status and msg sit at the top, data holds a DataBean, and
 * that DataBean holds a list named date of DateBean rows. Each row carries one bill's ids,
 * amounts, contact text, time, print count and names. All three classes are Serializable and the
 * nested ones are static, so a whole tree can be built or deserialized without an enclosing
 * instance. Accessors only move values in and out, and reading data does not depend on status.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.List;

public class ReceiptsModel implements Serializable {

    /**
     * A plain int that nothing here gives a meaning to; a value never set reads as 0.
     */
    private int status;
    private String msg;
    /**
     * DataBean is Serializable, so Java serialization of a ReceiptsModel carries data along
     * with it.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it holds no hidden reference to a ReceiptsModel and can be created on its own
     * with new ReceiptsModel.DataBean().
     */
    public static class DataBean implements Serializable {
        private List<DateBean> date;

        /**
         * The accessors are named get_date and set_date rather than getDate and setDate, so code
         * that finds the list through the usual accessor-name pattern will not match them.
         */
        public List<DateBean> get_date() {
            return date;
        }

        public void set_date(List<DateBean> date) {
            this.date = date;
        }

        /**
         * Each instance is one row of the date list. Its int fields read as 0 and its String
         * fields as null when the source gave no value.
         */
        public static class DateBean implements Serializable {

            private int market_id;
            private String market_code;
            private int customer_id;
            /**
             * Amounts are kept as Strings exactly as supplied, so any arithmetic on them needs
             * parsing first. A malformed value fails only at the point where it is parsed.
             */
            private String total_amount;
            private String real_amount;
            private String sc_tel;
            private String sc_address;
            private String create_time;
            private String days;
            private int print_count;
            private String customer_name;
            private String title_name;

            public int getMarket_id() {
                return market_id;
            }

            public void setMarket_id(int market_id) {
                this.market_id = market_id;
            }

            public String getMarket_code() {
                return market_code;
            }

            public void setMarket_code(String market_code) {
                this.market_code = market_code;
            }

            public int getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(int customer_id) {
                this.customer_id = customer_id;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getReal_amount() {
                return real_amount;
            }

            public void setReal_amount(String real_amount) {
                this.real_amount = real_amount;
            }

            public String getSc_tel() {
                return sc_tel;
            }

            public void setSc_tel(String sc_tel) {
                this.sc_tel = sc_tel;
            }

            public String getSc_address() {
                return sc_address;
            }

            public void setSc_address(String sc_address) {
                this.sc_address = sc_address;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public int getPrint_count() {
                return print_count;
            }

            public void setPrint_count(int print_count) {
                this.print_count = print_count;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getTitle_name() {
                return title_name;
            }

            public void setTitle_name(String title_name) {
                this.title_name = title_name;
            }
        }
    }
}
