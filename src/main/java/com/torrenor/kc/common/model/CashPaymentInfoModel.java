/*
 * Wraps one cash payment record, held as the nested BillInfo, together with two int page values,
 * pre_page and next_page. BillInfo has the sixteen core payment fields that CashPaymentListModel
 * and CashPaymentDetailModel also declare, but not is_red, red_status, edit_disable or
 * bill_permissions. No method links the page values to bill_data, so each of the three is set on
 * its own.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class CashPaymentInfoModel implements Serializable {
    /**
     * Both page values read 0 until set, so a 0 can mean unset as well as a real value.
     */
    private int pre_page;
    private int next_page;
    /**
     * Null until setBill_data is called. getBill_data returns the stored instance, so edits
     * through it change this wrapper's record.
     */
    private BillInfo bill_data;

    public int getPre_page() {
        return pre_page;
    }

    public void setPre_page(int pre_page) {
        this.pre_page = pre_page;
    }

    public int getNext_page() {
        return next_page;
    }

    public void setNext_page(int next_page) {
        this.next_page = next_page;
    }

    public BillInfo getBill_data() {
        return bill_data;
    }

    public void setBill_data(BillInfo bill_data) {
        this.bill_data = bill_data;
    }

    /**
     * As a static nested class it holds no reference to an enclosing CashPaymentInfoModel. It can
     * be created on its own with new CashPaymentInfoModel.BillInfo(), and serializing it does not
     * pull in an outer object. It declares Serializable itself because a nested class does not
     * inherit the interfaces of its enclosing class.
     */
    public static class BillInfo implements Serializable {

        private int cash_pm_id;
        private String cash_pm_code;
        private String cash_pm_content;
        private int agent_id;
        private String agent_name;
        private int pay_id;
        private String bill_marks;
        /**
         * bill_time is an int here, as in the other cash payment models, but a String in
         * BillModel.
         */
        private int bill_time;
        private int feeclass_id;
        private int acc_id;
        private String acc_name;
        private int lianying;
        private String pay_name;
        private String feeclass_name;
        private int examine_status;
        /**
         * Stored as a double, so decimal amounts such as 0.1 are held approximately. Sums can
         * differ from exact decimal totals in the last digits.
         */
        private double real_amount;

        public int getCash_pm_id() {
            return cash_pm_id;
        }

        public void setCash_pm_id(int cash_pm_id) {
            this.cash_pm_id = cash_pm_id;
        }

        public String getCash_pm_code() {
            return cash_pm_code;
        }

        public void setCash_pm_code(String cash_pm_code) {
            this.cash_pm_code = cash_pm_code;
        }

        public String getCash_pm_content() {
            return cash_pm_content;
        }

        public void setCash_pm_content(String cash_pm_content) {
            this.cash_pm_content = cash_pm_content;
        }

        public int getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(int agent_id) {
            this.agent_id = agent_id;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public int getPay_id() {
            return pay_id;
        }

        public void setPay_id(int pay_id) {
            this.pay_id = pay_id;
        }

        public String getBill_marks() {
            return bill_marks;
        }

        public void setBill_marks(String bill_marks) {
            this.bill_marks = bill_marks;
        }

        public int getBill_time() {
            return bill_time;
        }

        public void setBill_time(int bill_time) {
            this.bill_time = bill_time;
        }

        public int getFeeclass_id() {
            return feeclass_id;
        }

        public void setFeeclass_id(int feeclass_id) {
            this.feeclass_id = feeclass_id;
        }

        public int getAcc_id() {
            return acc_id;
        }

        public void setAcc_id(int acc_id) {
            this.acc_id = acc_id;
        }

        public String getAcc_name() {
            return acc_name;
        }

        public void setAcc_name(String acc_name) {
            this.acc_name = acc_name;
        }

        public int getLianying() {
            return lianying;
        }

        public void setLianying(int lianying) {
            this.lianying = lianying;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public String getFeeclass_name() {
            return feeclass_name;
        }

        public void setFeeclass_name(String feeclass_name) {
            this.feeclass_name = feeclass_name;
        }

        public int getExamine_status() {
            return examine_status;
        }

        public void setExamine_status(int examine_status) {
            this.examine_status = examine_status;
        }

        public double getReal_amount() {
            return real_amount;
        }

        public void setReal_amount(double real_amount) {
            this.real_amount = real_amount;
        }
    }
}
