/*
 * Holds one bill's header data for the rest of the program: customer, store, agent and logistics
 * identifiers and names, money totals, status flags, worker ids, a goods list, related page ids
 * and permissions. Every member is a private field reached through a plain getter and setter pair,
 * with no checks, conversions or derived values, so whatever a caller sets is exactly what later
 * reads return. Being Serializable, an instance and the objects it refers to can be written by
 * Java serialization as one object graph.
 */
package com.torrenor.kc.model;

import com.torrenor.kc.bean.BillPermissionsBean;

import java.io.Serializable;
import java.util.List;

/**
 * No equals, hashCode or serialVersionUID is declared. Two instances with identical values
 * therefore compare as different objects. The serialization id is computed from the class's shape,
 * so adding, removing or retyping a field changes it and makes previously serialized instances
 * unreadable.
 */
public class BillMkInfoModel implements Serializable {

    /**
     * Reference fields such as this one stay null until set, while int and double fields read as
     * 0. An id or status of 0 therefore cannot be told apart from one that was never set.
     */
    private String share_url;
    private int market_id;
    private int company_id;
    private String market_code;
    private String bill_time;
    private int customer_id;
    private String customer_name;
    private int store_id;
    private String store_name;
    private int logist_id; //物流id
    private String logist_name; //物流名称
    private String logist_code; //物流单号
    /**
     * All money fields are double, so sums of them can carry binary rounding error (0.1 + 0.2
     * gives 0.30000000000000004); round before comparing or displaying.
     */
    private double logist_fee; //物流费用
    /**
     * Unlike the numeric ids in this class, this one is a String, so compare it with equals rather
     * than ==.
     */
    private String pay_id; //支付方式
    private String pay_name; //支付名称
    private int examine_status; //审核状态
    private double total_amount; //总金额
    private double deduct_amount; //整单优惠
    private double real_amount; //折后金额
    private double cash_amount; //现金到账
    private double settled_amount; //已结算
    private double settle_balance_amount; //欠款余额
    /**
     * Nothing in this class limits is_red or red_status to the codes in their comments. Per those
     * comments, the value 1 means something different in each field, so do not copy one into the
     * other.
     */
    private int is_red; // 1 未红色不显示，0正常未打印，2已红冲
    private int red_status; //0正常未打印，1已打印，2已红冲
    private int agent_id; //销售人id
    private String agent_name; //销售人
    private String bill_marks; //备注
    private int print_count; //打印面单数
    private String guozhang_time; //过账时间
    private double cr_amount; //客退
    /**
     * For Java serialization to succeed, page_bill_ids, the goods_list object and each of its
     * elements, and bill_permissions must be Serializable when non-null; otherwise writing the
     * bill throws NotSerializableException.
     */
    private BillPageIdModel page_bill_ids; //相关单据
    private List<BillMkGoodsInfoModel> goods_list;
    private BillPermissionsBean bill_permissions;
    private int edit_disable; //是否可编辑 (0可编辑，1不可编辑)
    private int storeShenWorkerId;
    private int caiShenWorkerId;
    private int jin_xiu; // 	今日入秀数量
    private int fahuo_status; // int 发货状态(0未发货，1已发货)
    private int jian_status; // 	int 捡货状态(0未捡货，1已捡货)
    private int deliver_status; // 	int 配送状态(0未配送，1已配送)
    private String fendian_name; // 分店名称
    private int fahuo_worker_id; // 发货员id
    /**
     * Picking and checking workers are held here as Strings, while fahuo_worker_id and
     * yanhuo_worker_id are single ints; this class does not split or parse these strings.
     */
    private String jian_workids;
    private String yanhuo_workids;
    private int lianying; // 是否启用连营模式 1启用，0停用
    /**
     * As an int, jin_price holds whole values only; a fractional value passed in through a cast is
     * truncated, e.g. (int) 12.9 gives 12.
     */
    private int jin_price; // 	int 今日单价
    private int jin_saoyan; // 	int 今日扫验数量


    /**
     * These accessors sit above the field they use. Java resolves fields class-wide, so the order
     * has no effect, and the field is still written by default serialization.
     */
    public int getYanhuo_worker_id() {
        return yanhuo_worker_id;
    }

    public void setYanhuo_worker_id(int yanhuo_worker_id) {
        this.yanhuo_worker_id = yanhuo_worker_id;
    }

    private int yanhuo_worker_id; // 验货员id


    public int getJin_saoyan() {
        return jin_saoyan;
    }

    public void setJin_saoyan(int jin_saoyan) {
        this.jin_saoyan = jin_saoyan;
    }

    public int getJin_price() {
        return jin_price;
    }

    public void setJin_price(int jin_price) {
        this.jin_price = jin_price;
    }

    public int getLianying() {
        return lianying;
    }

    public void setLianying(int lianying) {
        this.lianying = lianying;
    }

    public String getYanhuo_workids() {
        return yanhuo_workids;
    }

    public void setYanhuo_workids(String yanhuo_workids) {
        this.yanhuo_workids = yanhuo_workids;
    }

    public String getJian_workids() {
        return jian_workids;
    }

    public void setJian_workids(String jian_workids) {
        this.jian_workids = jian_workids;
    }

    public int getFahuo_worker_id() {
        return fahuo_worker_id;
    }

    public void setFahuo_worker_id(int fahuo_worker_id) {
        this.fahuo_worker_id = fahuo_worker_id;
    }

    /**
     * Times such as guozhang_time and bill_time are kept as raw Strings with no format check or
     * parsing here, so callers that compare or sort them must parse them first.
     */
    public String getGuozhang_time() {
        return guozhang_time;
    }

    public void setGuozhang_time(String guozhang_time) {
        this.guozhang_time = guozhang_time;
    }

    public String getFendian_name() {
        return fendian_name;
    }

    public void setFendian_name(String fendian_name) {
        this.fendian_name = fendian_name;
    }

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

    public int getFahuo_status() {
        return fahuo_status;
    }

    public void setFahuo_status(int fahuo_status) {
        this.fahuo_status = fahuo_status;
    }

    public int getJin_xiu() {
        return jin_xiu;
    }

    public void setJin_xiu(int jin_xiu) {
        this.jin_xiu = jin_xiu;
    }


    public int getCaiShenWorkerId() {
        return caiShenWorkerId;
    }

    public void setCaiShenWorkerId(int caiShenWorkerId) {
        this.caiShenWorkerId = caiShenWorkerId;
    }

    public int getStoreShenWorkerId() {
        return storeShenWorkerId;
    }

    public void setStoreShenWorkerId(int storeShenWorkerId) {
        this.storeShenWorkerId = storeShenWorkerId;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    /**
     * Setting this flag only stores the number. No setter in this class is blocked when it is 1,
     * so any editing lock must be enforced by callers.
     */
    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    public BillPermissionsBean getBill_permissions() {
        return bill_permissions;
    }

    public void setBill_permissions(BillPermissionsBean bill_permissions) {
        this.bill_permissions = bill_permissions;
    }

    public List<BillMkGoodsInfoModel> getGoods_list() {
        return goods_list;
    }

    /**
     * Stores the caller's list itself rather than a copy, and getGoods_list returns that same
     * list, so edits made through either reference show up in this bill; null is accepted.
     */
    public void setGoods_list(List<BillMkGoodsInfoModel> goods_list) {
        this.goods_list = goods_list;
    }

    public BillPageIdModel getPage_bill_ids() {
        return page_bill_ids;
    }

    /**
     * Kept by reference in the same way as goods_list; passing null clears it.
     */
    public void setPage_bill_ids(BillPageIdModel page_bill_ids) {
        this.page_bill_ids = page_bill_ids;
    }

    public double getCr_amount() {
        return cr_amount;
    }

    public void setCr_amount(double cr_amount) {
        this.cr_amount = cr_amount;
    }

    public int getPrint_count() {
        return print_count;
    }

    /**
     * A plain int with no bounds; a negative count is stored as given.
     */
    public void setPrint_count(int print_count) {
        this.print_count = print_count;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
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

    public int getRed_status() {
        return red_status;
    }

    public void setRed_status(int red_status) {
        this.red_status = red_status;
    }

    public int getIs_red() {
        return is_red;
    }

    public void setIs_red(int is_red) {
        this.is_red = is_red;
    }

    public double getSettle_balance_amount() {
        return settle_balance_amount;
    }

    /**
     * The balance is stored independently of real_amount and settled_amount. Setting one amount
     * never updates another, so a caller that changes any amount must set the related ones itself.
     */
    public void setSettle_balance_amount(double settle_balance_amount) {
        this.settle_balance_amount = settle_balance_amount;
    }

    public double getSettled_amount() {
        return settled_amount;
    }

    public void setSettled_amount(double settled_amount) {
        this.settled_amount = settled_amount;
    }

    public double getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(double cash_amount) {
        this.cash_amount = cash_amount;
    }

    public double getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(double real_amount) {
        this.real_amount = real_amount;
    }

    public double getDeduct_amount() {
        return deduct_amount;
    }

    /**
     * No setter recalculates real_amount. For example, with total_amount 100 and deduct_amount 10,
     * real_amount stays at whatever was last set, or 0 if it was never set.
     */
    public void setDeduct_amount(double deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public double getLogist_fee() {
        return logist_fee;
    }

    public void setLogist_fee(double logist_fee) {
        this.logist_fee = logist_fee;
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

    public int getLogist_id() {
        return logist_id;
    }

    public void setLogist_id(int logist_id) {
        this.logist_id = logist_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }


    public String getMarket_code() {
        return market_code;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    /**
     * market_id and market_code are set separately and are never checked against each other here.
     */
    public int getMarket_id() {
        return market_id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public String getShare_url() {
        return share_url;
    }

    /**
     * The URL text is kept as given, null or empty included, with no parsing or validation.
     */
    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
