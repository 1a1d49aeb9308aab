/*
 * Groups a list of retail bills with two summary records of the same shape, held in the zuo and
 * jin fields. Each summary has a day label, a text total and an int count. There are only getters
 * and setters: every reference field starts as null, and count starts as 0.
 */
package com.torrenor.kc.bean;

import java.util.List;

public class RetailListV3Model {
    /**
     * 昨日待审(单据条数,合计金额)
     */
    private ZuoDTO zuo;
    /**
     * 今日待审(单据条数,合计金额)
     */
    private JinDTO jin;
    /**
     * This field stays null until setBill_list is called. The list passed in is stored as is, not
     * copied, so later changes the caller makes to it show through getBill_list.
     */
    private List<RetailListModel> bill_list;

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

    public List<RetailListModel> getBill_list() {
        return bill_list;
    }

    public void setBill_list(List<RetailListModel> bill_list) {
        this.bill_list = bill_list;
    }

    /**
     * ZuoDTO and JinDTO declare the same fields but are distinct types. An instance of one cannot
     * be assigned to the other's field without copying values across.
     */
    public static class ZuoDTO {
        private String  day;//日期
        private String  total_amount;
        private int count;//数量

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
        private String  total_amount;
        private int count;//数量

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
