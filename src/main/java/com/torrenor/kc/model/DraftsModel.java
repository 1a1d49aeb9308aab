/*
 * Carries one record as a mutable bean: private fields for ids, status flags, amounts, times,
 * codes and display names, each exposed through a get/set pair that only reads or assigns its
 * field. No method validates, converts or links values, so every consistency rule between fields
 * is the caller's job. Int fields read 0 and String fields read null until set. Unlike the other
 * models in this package, the class does not implement Serializable.
 */
package com.torrenor.kc.model;

/**
 * Every accessor keeps the underscore from its field, so under JavaBeans naming getMarket_id and
 * setMarket_id expose a property named market_id; renaming a method renames that property for any
 * code that finds properties by reflection.
 */
public class DraftsModel {
    /**
     * Numeric ids are primitive int, so an id that was never set cannot be told apart from an
     * explicit 0 and can never be null.
     */
    private int market_id;
    private int company_id;
    private int account_id;
    /**
     * market_code is a String kept apart from market_id; nothing here ties one to the other.
     */
    private String market_code;
    private int customer_id;
    private int store_id;
    private int department_id;
    private int logist_id;
    /**
     * logist_code, logist_fee and logist_images are Strings stored exactly as passed; nothing here
     * parses the fee or splits the images value.
     */
    private String logist_code;
    private String logist_fee;
    private String logist_images;
    private int transport_id;
    /**
     * pay_id is a String while the neighbouring ids are int, so callers must supply it already as
     * text.
     */
    private String pay_id;
    /**
     * examine_status takes any int with no range check, and examine_msg is stored separately, so
     * it is not cleared when the status changes.
     */
    private int examine_status;
    private String examine_msg;
    private int worker_id;
    private int e_worker_id;
    /**
     * All amount fields are Strings rather than numeric types, so no arithmetic or rounding
     * happens here: a caller summing them must parse each one, and a never-set amount is null
     * rather than 0. For example, setting total_amount and deduct_amount does not fill in
     * real_amount, which has its own setter.
     */
    private String total_amount;
    private String deduct_amount;
    private String cash_amount;
    private String real_amount;
    private String payed_amount;
    private String settled_amount;
    private String settle_balance_amount;

    /**
     * collection_id reads 0 until set, like the other int ids; delivery_man is a free String with
     * no link to any id field.
     */
    private int collection_id;
    private String delivery_man;

    /**
     * is_red and red_status are plain ints, not booleans, so any value is accepted; red_parent_id
     * and red_parent_code have separate setters and nothing keeps them in step.
     */
    private int is_red;
    private int red_status;
    private int red_parent_id;
    private String red_parent_code;
    /**
     * agent_name and agent_id are independent, so setting one leaves the other unchanged.
     */
    private String agent_name;
    private int agent_id;

    /**
     * confirm_time is an int while bill_time, update_time and create_time are Strings, so
     * comparing the two kinds needs a conversion by the caller.
     */
    private int confirm_time;

    private String bill_marks;
    /**
     * from_code is a String and from_time an int; they are assigned by separate setters and can
     * disagree.
     */
    private String from_code;//退货单号

    private int from_time;//关联时间

    /**
     * market_disable is an int, so a fresh object reads 0; this class attaches no meaning to its
     * values and enforces nothing from it.
     */
    private int market_disable;//订单是否可修改

    /**
     * alliance_market_id and marketorder_id are plain ints, so 0 is also the value before any
     * setter call.
     */
    private int alliance_market_id;//关联联盟下单id

    private int marketorder_id;//关联两网单id

    /**
     * deliver_status accepts any int; the setter enforces no order between statuses.
     */
    private int deliver_status;//出库状态

    /**
     * e_deliver_name and the three time Strings are stored verbatim, so their format is whatever
     * the caller supplied.
     */
    private String e_deliver_name;
    private String bill_time;
    private String update_time;
    private String create_time;

    /**
     * fa_id and fa_content are stored independently, the id as an int and the content as a String.
     */
    private int fa_id;
    private String fa_content;
    /**
     * print_count changes only through setPrint_count; nothing here increments it, so a caller
     * counting prints must read it, add one and write it back.
     */
    private int print_count;
    private String sc_tel;
    private String sc_address;
    /**
     * bill_amount and cp_amount are Strings like the other amounts, so a value such as "12.50"
     * keeps its exact text and reads null when unset.
     */
    private String bill_amount;
    private String cp_amount;
    /**
     * logist_submitters, logist_reviewers and print_worders are single Strings; any joining or
     * splitting of several names is left to the caller.
     */
    private String logist_submitters;//物流录单人
    private String logist_reviewers;//物流审单人
    private String print_worders;
    /**
     * transport_time and transport_id have separate setters, so either can be set without the
     * other.
     */
    private int transport_time;
    /**
     * edit_disable is a separate int from market_disable; setting one does not change the other.
     */
    private int edit_disable;
    /**
     * cost_amount and profit_amount are not computed from real_amount or from each other; for
     * example, setting cost_amount to "80" leaves profit_amount null until it is set explicitly.
     */
    private String cost_amount;//出库单成本价
    private String profit_amount;//出库单毛利

    //退货单
    private String ids;
    /**
     * ids, ids_money and the back_ and pays_ fields are all Strings; nothing here checks that
     * ids_money matches ids, or that back_amount and pays_amount match their id and name fields.
     */
    private String ids_money;
    private String back_id;
    private String back_name;
    private String back_amount;
    private String pays_id;
    private String pays_name;
    private String pays_amount;

    /**
     * The name fields sit beside the ids above, but each has its own setter, so a name can go
     * stale when only its id changes: setCustomer_id(7) leaves customer_name as it was.
     */
    private String customer_name;//客户名称
    private String logist_name;//物流公司名称
    private String department_name;//部门名称
    private String store_name;//仓库名称
    private String worker_name;//员工名称

    /**
     * Getters return the field as stored; for int fields the result is 0 until the matching setter
     * runs.
     */
    public int getMarket_id() {
        return market_id;
    }

    /**
     * Setters assign without checks, so negative or repeated values overwrite silently and the
     * last call wins.
     */
    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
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

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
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

    public String getLogist_fee() {
        return logist_fee;
    }

    public void setLogist_fee(String logist_fee) {
        this.logist_fee = logist_fee;
    }

    public String getLogist_images() {
        return logist_images;
    }

    public void setLogist_images(String logist_images) {
        this.logist_images = logist_images;
    }

    public int getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(int transport_id) {
        this.transport_id = transport_id;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public int getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(int examine_status) {
        this.examine_status = examine_status;
    }

    public String getExamine_msg() {
        return examine_msg;
    }

    public void setExamine_msg(String examine_msg) {
        this.examine_msg = examine_msg;
    }

    public int getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(int worker_id) {
        this.worker_id = worker_id;
    }

    public int getE_worker_id() {
        return e_worker_id;
    }

    public void setE_worker_id(int e_worker_id) {
        this.e_worker_id = e_worker_id;
    }

    /**
     * Returns the stored text, or null if setTotal_amount was never called; callers parsing it
     * must handle null and non-numeric text.
     */
    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(String deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public String getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(String cash_amount) {
        this.cash_amount = cash_amount;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getPayed_amount() {
        return payed_amount;
    }

    public void setPayed_amount(String payed_amount) {
        this.payed_amount = payed_amount;
    }

    public String getSettled_amount() {
        return settled_amount;
    }

    public void setSettled_amount(String settled_amount) {
        this.settled_amount = settled_amount;
    }

    public String getSettle_balance_amount() {
        return settle_balance_amount;
    }

    public void setSettle_balance_amount(String settle_balance_amount) {
        this.settle_balance_amount = settle_balance_amount;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(int collection_id) {
        this.collection_id = collection_id;
    }

    public String getDelivery_man() {
        return delivery_man;
    }

    public void setDelivery_man(String delivery_man) {
        this.delivery_man = delivery_man;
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

    public int getRed_parent_id() {
        return red_parent_id;
    }

    public void setRed_parent_id(int red_parent_id) {
        this.red_parent_id = red_parent_id;
    }

    public String getRed_parent_code() {
        return red_parent_code;
    }

    public void setRed_parent_code(String red_parent_code) {
        this.red_parent_code = red_parent_code;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public int getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    public int getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(int confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getBill_marks() {
        return bill_marks;
    }

    public void setBill_marks(String bill_marks) {
        this.bill_marks = bill_marks;
    }

    public String getFrom_code() {
        return from_code;
    }

    public void setFrom_code(String from_code) {
        this.from_code = from_code;
    }

    public int getFrom_time() {
        return from_time;
    }

    public void setFrom_time(int from_time) {
        this.from_time = from_time;
    }

    public int getMarket_disable() {
        return market_disable;
    }

    public void setMarket_disable(int market_disable) {
        this.market_disable = market_disable;
    }

    public int getAlliance_market_id() {
        return alliance_market_id;
    }

    public void setAlliance_market_id(int alliance_market_id) {
        this.alliance_market_id = alliance_market_id;
    }

    public int getMarketorder_id() {
        return marketorder_id;
    }

    public void setMarketorder_id(int marketorder_id) {
        this.marketorder_id = marketorder_id;
    }

    public int getDeliver_status() {
        return deliver_status;
    }

    public void setDeliver_status(int deliver_status) {
        this.deliver_status = deliver_status;
    }

    public String getE_deliver_name() {
        return e_deliver_name;
    }

    public void setE_deliver_name(String e_deliver_name) {
        this.e_deliver_name = e_deliver_name;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getFa_id() {
        return fa_id;
    }

    public void setFa_id(int fa_id) {
        this.fa_id = fa_id;
    }

    public String getFa_content() {
        return fa_content;
    }

    public void setFa_content(String fa_content) {
        this.fa_content = fa_content;
    }

    public int getPrint_count() {
        return print_count;
    }

    /**
     * Overwrites the count outright; passing the old count plus one is how a caller records
     * another print.
     */
    public void setPrint_count(int print_count) {
        this.print_count = print_count;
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

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getCp_amount() {
        return cp_amount;
    }

    public void setCp_amount(String cp_amount) {
        this.cp_amount = cp_amount;
    }

    public String getLogist_submitters() {
        return logist_submitters;
    }

    public void setLogist_submitters(String logist_submitters) {
        this.logist_submitters = logist_submitters;
    }

    public String getLogist_reviewers() {
        return logist_reviewers;
    }

    public void setLogist_reviewers(String logist_reviewers) {
        this.logist_reviewers = logist_reviewers;
    }

    public String getPrint_worders() {
        return print_worders;
    }

    public void setPrint_worders(String print_worders) {
        this.print_worders = print_worders;
    }

    public int getTransport_time() {
        return transport_time;
    }

    public void setTransport_time(int transport_time) {
        this.transport_time = transport_time;
    }

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
    }

    public String getCost_amount() {
        return cost_amount;
    }

    public void setCost_amount(String cost_amount) {
        this.cost_amount = cost_amount;
    }

    public String getProfit_amount() {
        return profit_amount;
    }

    public void setProfit_amount(String profit_amount) {
        this.profit_amount = profit_amount;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIds_money() {
        return ids_money;
    }

    public void setIds_money(String ids_money) {
        this.ids_money = ids_money;
    }

    public String getBack_id() {
        return back_id;
    }

    public void setBack_id(String back_id) {
        this.back_id = back_id;
    }

    public String getBack_name() {
        return back_name;
    }

    public void setBack_name(String back_name) {
        this.back_name = back_name;
    }

    public String getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(String back_amount) {
        this.back_amount = back_amount;
    }

    public String getPays_id() {
        return pays_id;
    }

    public void setPays_id(String pays_id) {
        this.pays_id = pays_id;
    }

    public String getPays_name() {
        return pays_name;
    }

    public void setPays_name(String pays_name) {
        this.pays_name = pays_name;
    }

    public String getPays_amount() {
        return pays_amount;
    }

    public void setPays_amount(String pays_amount) {
        this.pays_amount = pays_amount;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getWorker_name() {
        return worker_name;
    }

    public void setWorker_name(String worker_name) {
        this.worker_name = worker_name;
    }
}
