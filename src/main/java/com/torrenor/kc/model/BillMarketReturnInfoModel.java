/*
 * Holds one market return bill as a mutable, Serializable bean. It carries header data for
 * parties, staff, money, status and times, plus its goods lines, neighbour-bill ids and panel
 * permissions. Every method is a plain getter or setter, so the class stores and returns values
 * without checking, converting or computing anything. Money amounts are kept as Strings and most
 * ids and status codes as ints. As a result, an unset amount reads null while an unset int reads
 * 0. Callers must parse and validate whatever they read back.
 */
package com.torrenor.kc.model;

import com.torrenor.kc.bean.BillPermissionsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field below, including the goods list, page ids,
 * permissions and transport_name. If any of those values has a run-time class that is not
 * serializable, writing the whole bill fails with NotSerializableException.
 */
public class BillMarketReturnInfoModel implements Serializable {

    private String logist_code;   //物流单号
    /**
     * Unlike the int ids around it, this is a String, so it is passed through as text; nothing in
     * this class splits or checks it.
     */
    private String pay_id;  //结算方式IDs
    private int worker_id;    //截单员ID
    private int e_worker_id;    //归档员ID
    /**
     * All money fields from here down to cash_amount are Strings, and no arithmetic happens in
     * this class. A caller must parse them before adding or comparing, and an unset amount is null
     * rather than zero.
     */
    private String total_amount;   //退货金额
    private String deduct_amount;   //优惠金额
    private String real_amount;   //实际金额
    private String settled_amount;   //已结算金额
    private String settle_balance_amount;           //结算余额抵扣
    private String payed_amount;   //已付款金额
    private String cash_amount;           //现金
    private int payment_id;
    /**
     * Only 0 and 1 are described, but the setter stores any int unchanged, so other values can
     * reach callers.
     */
    private int is_red;   //0 核销或红冲 1生成红冲数据
    /**
     * Only 0 and 2 are described. A new instance starts at 0 because int fields default to zero.
     */
    private int red_status;   //0 未退仓 2 退仓
    /**
     * Reads 0 when unset, so a parent id of 0 cannot be told apart from having no parent.
     */
    private int red_parent_id;   //已退仓添加的红冲數據，存在該字段
    private int agent_id;
    private String agent_name;
    /**
     * Held as an int while bill_time, create_time and update_time are Strings, so comparing it
     * with them needs a conversion first.
     */
    private int confirm_time;
    private String bill_marks;
    private String from_code;
    /**
     * Kept apart from edit_disable below; setting either field leaves the other unchanged, so the
     * two can disagree.
     */
    private int marketreturns_disable;   //0 可编辑 1 封单
    private int alliance_marketreturns_id;   //0 正常订货 联营订单
    private String bill_time;   //单据时间
    private String create_time;   //创建时间
    private int print_count;   //打印次数
    private String bill_amount;   //单据金额
    private String cp_amount;   //成本金额
    private int edit_disable;   // 0 可编辑 禁止修改
    /**
     * ids and ids_money are plain Strings with no parsing here. They are set by separate calls, so
     * nothing keeps them in step with each other.
     */
    private String ids;   //页面标识 勾选数据
    private String ids_money;   //页面标识 金额
    private String customer_name;
    private String cr_amount;
    private String department_name;
    private String store_name;
    /**
     * Typed Object, so its run-time class depends on whatever set it; a caller must check the type
     * before casting.
     */
    private Object transport_name;
    private String logist_name;
    private String pay_name;

    private String update_time;      //单据修改时间
    private int marketreturns_id;   //单据ID
    private int company_id;
    private int account_id;
    private String marketreturns_code;   //订单号
    private int customer_id;
    private int store_id;
    private int department_id;
    private int logist_id;
    private String logist_fee;
    private String surveyor;    //商品清点负责人
    private String delivery_man;    //送货人
    private int transport_id;
    /**
     * Codes 2, 3 and 4 are in use, and a fresh instance holds 0, which matches none of them.
     */
    private int examine_status;   //签收状态，待签收，已签收已评价，已签收待评价 2 4 3
    private String examine_msg;
    private int surveyor_id;    //业务员ID
    /**
     * Spelled in camelCase unlike the snake_case fields around it, so any mapping by field name
     * sees it under exactly this spelling.
     */
    private int caiShenWorkerId;               //管理员ID
    private String fendian_name;           //门店
    /**
     * The explicit 0 equals the int default, so it only makes mode 0 visible. A bill restored by
     * Java deserialization takes the stream's value instead, since field initializers of a
     * Serializable class are not rerun then.
     */
    private int    jin_price = 0;           //  0退(单价 + 最低限价)，1退(合计 + 最低限价 x 数量)


    /**
     * Null until setGoods_list is called, so a caller iterating it on a freshly built bill gets a
     * NullPointerException.
     */
    private List<BillMkReturnGoodsInfoModel> goods_list;
    /**
     * Null until set; it carries the neighbouring bill ids described in PageBillIdsBean.
     */
    private PageBillIdsBean page_bill_ids;
    private String share_url;
    private int storeShenWorkerId;

    /**
     * Null until set; nothing in this class reads it or falls back to a default.
     */
    private BillPermissionsBean bill_permissions; // 面板权限

    public int getMarketreturns_id() {
        return marketreturns_id;
    }

    public void setMarketreturns_id(int marketreturns_id) {
        this.marketreturns_id = marketreturns_id;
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

    public String getMarketreturns_code() {
        return marketreturns_code;
    }

    public void setMarketreturns_code(String marketreturns_code) {
        this.marketreturns_code = marketreturns_code;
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

    public String getSurveyor() {
        return surveyor;
    }

    public void setSurveyor(String surveyor) {
        this.surveyor = surveyor;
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

    /**
     * Returns the raw code; a 0 here means no status has been set.
     */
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

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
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

    public String getPayed_amount() {
        return payed_amount;
    }

    public void setPayed_amount(String payed_amount) {
        this.payed_amount = payed_amount;
    }

    public String getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(String cash_amount) {
        this.cash_amount = cash_amount;
    }

    public int getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(int payment_id) {
        this.payment_id = payment_id;
    }

    /**
     * Returns whatever int was stored, with no mapping to a boolean.
     */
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

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getDelivery_man() {
        return delivery_man;
    }

    public void setDelivery_man(String delivery_man) {
        this.delivery_man = delivery_man;
    }

    public int getSurveyor_id() {
        return surveyor_id;
    }

    public void setSurveyor_id(int surveyor_id) {
        this.surveyor_id = surveyor_id;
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

    public int getMarketreturns_disable() {
        return marketreturns_disable;
    }

    public void setMarketreturns_disable(int marketreturns_disable) {
        this.marketreturns_disable = marketreturns_disable;
    }

    public int getAlliance_marketreturns_id() {
        return alliance_marketreturns_id;
    }

    public void setAlliance_marketreturns_id(int alliance_marketreturns_id) {
        this.alliance_marketreturns_id = alliance_marketreturns_id;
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

    public int getPrint_count() {
        return print_count;
    }

    public void setPrint_count(int print_count) {
        this.print_count = print_count;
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

    public int getEdit_disable() {
        return edit_disable;
    }

    public void setEdit_disable(int edit_disable) {
        this.edit_disable = edit_disable;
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

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCr_amount() {
        return cr_amount;
    }

    public void setCr_amount(String cr_amount) {
        this.cr_amount = cr_amount;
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

    /**
     * Returns the raw Object with no cast; the caller decides its type.
     */
    public Object getTransport_name() {
        return transport_name;
    }

    /**
     * Accepts any object, including null. Its serializability is checked only when the bill is
     * serialized.
     */
    public void setTransport_name(Object transport_name) {
        this.transport_name = transport_name;
    }

    public String getLogist_name() {
        return logist_name;
    }

    public void setLogist_name(String logist_name) {
        this.logist_name = logist_name;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bill.
     */
    public List<BillMkReturnGoodsInfoModel> getGoods_list() {
        return goods_list;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up in this
     * bill too.
     */
    public void setGoods_list(List<BillMkReturnGoodsInfoModel> goods_list) {
        this.goods_list = goods_list;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public PageBillIdsBean getPage_bill_ids() {
        return page_bill_ids;
    }

    /**
     * Stores the given bean as is; passing null clears the navigation ids.
     */
    public void setPage_bill_ids(PageBillIdsBean page_bill_ids) {
        this.page_bill_ids = page_bill_ids;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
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

    public int getJin_price() {
        return jin_price;
    }

    /**
     * Accepts any int without a range check, even though only modes 0 and 1 are described.
     */
    public void setJin_price(int jin_price) {
        this.jin_price = jin_price;
    }

    public BillPermissionsBean getBill_permissions() {
        return bill_permissions;
    }

    public void setBill_permissions(BillPermissionsBean bill_permissions) {
        this.bill_permissions = bill_permissions;
    }

    /**
     * As a static nested class, its instances hold no reference to an enclosing bill and can be
     * created and serialized on their own.
     */
    public static class PageBillIdsBean implements Serializable {

        /**
         * pre_id and next_id are ints while current_id is a String, so comparing the current id
         * with either neighbour needs a conversion. An unset neighbour reads 0.
         */
        private int pre_id;
        private int next_id;
        private String current_id;
        /**
         * A plain int with no range check in its setter; it reads 0 when unset.
         */
        private int add_next;

        public int getPre_id() {
            return pre_id;
        }

        public void setPre_id(int pre_id) {
            this.pre_id = pre_id;
        }

        public int getNext_id() {
            return next_id;
        }

        public void setNext_id(int next_id) {
            this.next_id = next_id;
        }

        /**
         * Null until set, unlike the int neighbour ids, which read 0.
         */
        public String getCurrent_id() {
            return current_id;
        }

        public void setCurrent_id(String current_id) {
            this.current_id = current_id;
        }

        public int getAdd_next() {
            return add_next;
        }

        public void setAdd_next(int add_next) {
            this.add_next = add_next;
        }
    }
}
