/*
 * Holds one bill as a flat serializable record that can describe several kinds of bill. It carries
 * separate id and code pairs for market, retail, market returns, purchase and stock returns, plus
 * a stock order id, alongside customer, contact, amount, review and worker fields. Every field is
 * independent and has its own accessor; nothing ties an id to its code or chooses which pair
 * applies, and bill_type is stored but never consulted here. Only getFendian_name does more than
 * return its field.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class ReceiptsModel2 implements Serializable {

    /**
     * These six fields start at 0 or "", so a bill of one kind still returns non-null values for
     * the pairs belonging to the other kinds.
     */
    private int market_id = 0;
    private String market_code = "";
    private int retail_id = 0;
    private String retail_code = "";
    private int marketreturns_id = 0;
    private String marketreturns_code = "";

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

    public int getRetail_id() {
        return retail_id;
    }

    public void setRetail_id(int retail_id) {
        this.retail_id = retail_id;
    }

    public String getRetail_code() {
        return retail_code;
    }

    public void setRetail_code(String retail_code) {
        this.retail_code = retail_code;
    }

    public int getMarketreturns_id() {
        return marketreturns_id;
    }

    public void setMarketreturns_id(int marketreturns_id) {
        this.marketreturns_id = marketreturns_id;
    }

    public String getMarketreturns_code() {
        return marketreturns_code;
    }

    public void setMarketreturns_code(String marketreturns_code) {
        this.marketreturns_code = marketreturns_code;
    }

    /**
     * The String fields in this block also default to "", while customer_id and print_count
     * default to 0.
     */
    private int customer_id;
    /**
     * total_amount and real_amount are Strings, but the amounts declared further down are doubles,
     * so the two groups need different handling when compared or summed. For example, "12.50" must
     * be parsed before it can be added to back_amount.
     */
    private String total_amount = "";
    private String real_amount = "";
    private String sc_tel = "";
    private String sc_address = "";
    private String create_time = "";
    private String days = "";
    private int print_count;
    private String customer_name = "";
    private String title_name = "";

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

    /**
     * These amounts are doubles, so sums can pick up binary rounding errors; 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    private double customer_receivable_amount;//应收账款
    private double settle_balance_amount;
    private int bill_type;

    public double getCustomer_receivable_amount() {
        return customer_receivable_amount;
    }

    public void setCustomer_receivable_amount(double customer_receivable_amount) {
        this.customer_receivable_amount = customer_receivable_amount;
    }

    public double getSettle_balance_amount() {
        return settle_balance_amount;
    }

    public void setSettle_balance_amount(double settle_balance_amount) {
        this.settle_balance_amount = settle_balance_amount;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    /**
     * Starts as "", but setFendian_name can still store null, which getFendian_name then replaces.
     */
    private String fendian_name = "";

    /**
     * Turns a null field into "" and writes that back before returning, so this getter has a side
     * effect. After setFendian_name(null), the first call stores "" in the field and every later
     * call returns it too, which means the result is never null.
     */
    public String getFendian_name() {
        if (this.fendian_name == null) {
            this.fendian_name = "";
        }
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }

    /**
     * From here on no field has an initializer, so purchase_code, stockreturns_code,
     * customer_unit_mobile, fendian and customer_recevier_address read as null, and the numeric
     * fields as 0, until they are set.
     */
    private int purchase_id;
    private String purchase_code;
    private int stockorder_id;
    /**
     * Stored as raw ints; no value is interpreted or range-checked here.
     */
    private int examine_status;
    private int edit_disable;

    public int getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(int purchase_id) {
        this.purchase_id = purchase_id;
    }

    public String getPurchase_code() {
        return purchase_code;
    }

    public void setPurchase_code(String purchase_code) {
        this.purchase_code = purchase_code;
    }

    public int getStockorder_id() {
        return stockorder_id;
    }

    public void setStockorder_id(int stockorder_id) {
        this.stockorder_id = stockorder_id;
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

    /**
     * Worker ids are plain ints; an unset id reads as 0, and nothing here tells that apart from a
     * real id of 0.
     */
    private int storeShenWorkerId;
    private int caiShenWorkerId;
    private int stockreturns_id;
    private String stockreturns_code;
    private String customer_unit_mobile;
    /**
     * A separate field from fendian_name. getFendian applies no null substitution, so it can
     * return null while getFendian_name returns "".
     */
    private String fendian;
    private String customer_recevier_address;
    /**
     * These three doubles are stored independently; nothing here derives one from another or from
     * the other amounts.
     */
    private double deduct_amount;
    private double back_amount;
    private double pays_amount;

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

    public int getStockreturns_id() {
        return stockreturns_id;
    }

    public void setStockreturns_id(int stockreturns_id) {
        this.stockreturns_id = stockreturns_id;
    }

    public String getStockreturns_code() {
        return stockreturns_code;
    }

    public void setStockreturns_code(String stockreturns_code) {
        this.stockreturns_code = stockreturns_code;
    }

    public String getCustomer_unit_mobile() {
        return customer_unit_mobile;
    }

    public void setCustomer_unit_mobile(String customer_unit_mobile) {
        this.customer_unit_mobile = customer_unit_mobile;
    }

    public String getFendian() {
        return fendian;
    }

    public void setFendian(String fendian) {
        this.fendian = fendian;
    }

    public String getCustomer_recevier_address() {
        return customer_recevier_address;
    }

    public void setCustomer_recevier_address(String customer_recevier_address) {
        this.customer_recevier_address = customer_recevier_address;
    }

    public double getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(double deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public double getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(double back_amount) {
        this.back_amount = back_amount;
    }

    public double getPays_amount() {
        return pays_amount;
    }

    public void setPays_amount(double pays_amount) {
        this.pays_amount = pays_amount;
    }
}
