/*
 * Groups a list of bills with two summary blocks of identical shape, each holding a day, a total
 * amount as text and a count. The nested types are static, so they can be created without an
 * enclosing instance. All three fields stay null until their setters run.
 */
package com.torrenor.kc.bean;

import java.util.List;

public class MarketListV3Model {

    private ZuoDTO zuo;
    private JinDTO jin;
    /**
     * Unlike its elements, this class does not implement Serializable.
     */
    private List<MarketListModel> bill_list;

    public ZuoDTO getZuo() {
        return zuo;
    }

    public void setZuo(ZuoDTO zuo) {
        this.zuo = zuo;
    }

    public JinDTO getJin() {
        return jin;
    }

    public void setJin(JinDTO jin) {
        this.jin = jin;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this model.
     */
    public List<MarketListModel> getBill_list() {
        return bill_list;
    }

    public void setBill_list(List<MarketListModel> bill_list) {
        this.bill_list = bill_list;
    }

    public static class ZuoDTO {

        private String day;
        private String total_amount;
        /**
         * count is an int while total_amount is a String, so the two cannot be checked against
         * each other without parsing.
         */
        private int count;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }

    public static class JinDTO {

        private String day;
        private String total_amount;
        private int count;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }
}
