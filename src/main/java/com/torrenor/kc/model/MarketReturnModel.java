/*
 * Holds one record in three nested levels: the outer model carries a status number, a message text
 * and one DataBean; the DataBean carries the record's header fields and a list of GoodsListBean
 * lines; each line can carry its own list of UnitListBean entries. Every method is a plain getter
 * or setter, so nothing here computes, validates or converts a value. The levels are joined only
 * by object references, so a caller builds the tree top-down through setData, setGoods_list and
 * setUnit_list and reads it back through the matching getters. No call order is enforced, and a
 * level that was never set reads back as null.
 */
package com.torrenor.kc.model;

import java.util.List;

/**
 * Top of the tree; it keeps no link between its three fields, so a nonzero status and a null data,
 * or any other mix, can sit side by side without complaint.
 */
public class MarketReturnModel {

    /**
     * Primitive int, so an instance that never had setStatus called reports 0, and that cannot be
     * told apart from a status that was explicitly set to 0.
     */
    private int status;
    /**
     * Free text with no length or content rules; it is null until setMsg is called.
     */
    private String msg;
    /**
     * Stays null until setData is called, so any read chain such as getData().getGoods_list()
     * throws a NullPointerException on a fresh instance.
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

    /**
     * Returns the stored DataBean itself rather than a copy, so changes made through the returned
     * object show up in this model too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the passed reference as is; passing null clears the payload, and later edits to the
     * same DataBean remain visible here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created as new MarketReturnModel.DataBean() with no outer
     * model instance; it holds the header fields of one record and owns the goods_list of line
     * items.
     */
    public static class DataBean {

        /**
         * The id fields in this block are primitive ints, so unset ids read as 0, and the largest
         * value they can hold is 2,147,483,647.
         */
        private int marketreturns_id;
        private int company_id;
        private int account_id;
        /**
         * Kept as text while marketreturns_id is an int; nothing ties the two together, so setting
         * one leaves the other unchanged.
         */
        private String marketreturns_code;
        private int customer_id;
        private int department_id;
        private int store_id;
        private int transport_id;
        private int logist_id;
        /**
         * logist_code and logist_fee are Strings while logist_id is an int, so an unset fee reads
         * as null but an unset id reads as 0.
         */
        private String logist_code;
        /**
         * The fee is text, so summing it with other amounts means parsing it first, for example
         * with new BigDecimal(logist_fee), which throws on null or non-numeric text.
         */
        private String logist_fee;
        private String surveyor;
        private String delivery_man;
        /**
         * Each person appears both as an int id and, for surveyor and delivery_man, as a separate
         * String name; setting the id does not fill in the name.
         */
        private int surveyor_id;
        private int worker_id;
        private int e_worker_id;
        private int pay_id;
        private int agent_id;
        /**
         * examine_status and examine_msg are independent fields; changing the status leaves the
         * message as it was.
         */
        private int examine_status;
        /**
         * An int, unlike bill_time, update_time and create_time, which are Strings, so comparing
         * confirm_time with those needs a conversion on one side; unset, it reads as 0.
         */
        private int confirm_time;
        private String examine_msg;
        /**
         * The money fields from here to cr_amount are held as text, and nothing derives one from
         * another: with total_amount "100.00" and deduct_amount "5.00", real_amount still holds
         * whatever was last set, not "95.00".
         */
        private String total_amount;
        private String deduct_amount;
        private String real_amount;
        /**
         * settled_amount and settle_balance_amount are separate strings; setting one does not
         * update the other.
         */
        private String settled_amount;
        private String settle_balance_amount;
        private String payed_amount;
        private String cash_amount;
        private String cr_amount;
        /**
         * payment_id is an int kept apart from pay_id; the two are set and read independently.
         */
        private int payment_id;
        /**
         * The name fields from here to logist_name repeat information that the int ids point to,
         * but they are filled separately, so a name can be null while its id is set.
         */
        private String customer_name;
        private String department_name;
        private String store_name;
        /**
         * Typed as Object unlike the other name fields, so a caller must check its runtime type,
         * for example with instanceof String, before casting, or a ClassCastException follows.
         */
        private Object transport_name;
        private String logist_name;
        private String bill_marks;
        private String from_code;
        /**
         * marketreturns_disable and, further down, edit_disable are plain ints defaulting to 0; no
         * method here reads them to block a setter.
         */
        private int marketreturns_disable;
        /**
         * Int id, 0 when unset; nothing checks that it refers to another record.
         */
        private int alliance_marketreturns_id;
        /**
         * The three time fields are Strings with no format enforced, so ordering them by string
         * comparison only works if they share one fixed layout.
         */
        private String bill_time;
        private String update_time;
        private String create_time;
        /**
         * Changes only through setPrint_count; no method increments it.
         */
        private int print_count;
        /**
         * bill_amount and cp_amount are further text amounts, not computed from the other amount
         * fields or from goods_list.
         */
        private String bill_amount;
        private String cp_amount;
        private int edit_disable;
        /**
         * ids and ids_money are single Strings; any structure packed inside them is not split or
         * checked by this class.
         */
        private String ids;
        private String ids_money;

        /**
         * is_red, red_status and red_parent_id are ints that default to 0; red_parent_id is not
         * checked against any existing record.
         */
        private int is_red;
        private int red_status;
        private int red_parent_id;

        /**
         * Filled separately from agent_id, so the name and the id can disagree.
         */
        private String agent_name;

        /**
         * The accessors below are plain get/set pairs in an order that differs from the field
         * declarations; that order has no effect on behaviour.
         */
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

        /**
         * Returns an int here, while GoodsListBean.getStore_id returns Object, so code that moves
         * a store id between the two levels must convert it.
         */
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

        /**
         * Returns 0 if setLogist_id was never called, the same value as an explicitly stored 0.
         */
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

        /**
         * Returns the raw text; callers that need a number must parse it and handle null.
         */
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

        public int getPay_id() {
            return pay_id;
        }

        public void setPay_id(int pay_id) {
            this.pay_id = pay_id;
        }

        /**
         * Returns the stored int as set; this class attaches no meaning to particular values.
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

        /**
         * Returns the text as stored, with no rounding or trimming.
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

        /**
         * Not recomputed from total_amount and deduct_amount; it returns only what setReal_amount
         * last stored.
         */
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

        /**
         * Independent from getPay_id; the two can hold different values.
         */
        public int getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(int payment_id) {
            this.payment_id = payment_id;
        }

        /**
         * Reads the header's own copy; GoodsListBean has a separate is_red field that is not
         * synced with this one.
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

        /**
         * Returns 0 when unset.
         */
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

        /**
         * Returns 0 when unset, so an unset value and a stored 0 look the same to a caller.
         */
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

        /**
         * Returns the stored count unchanged; reading it does not increment it.
         */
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

        /**
         * Returns the stored string without splitting it.
         */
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
         * Returns Object, so the caller decides how to treat it; a null here may mean it was never
         * set or was set to null.
         */
        public Object getTransport_name() {
            return transport_name;
        }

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
         * Returns the stored list itself, not a copy, so adding or removing lines through it
         * changes this bean; it is null until setGoods_list is called.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Stores the given list reference, so later changes the caller makes to that list are seen
         * here; passing null clears the lines.
         */
        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Declared after its accessors, which Java allows because a field is visible throughout
         * the class body; moving it would not change behaviour.
         */
        private List<GoodsListBean> goods_list;

        /**
         * Static nested inside DataBean, so it is created as new
         * MarketReturnModel.DataBean.GoodsListBean() without either outer instance; instances are
         * reached from a DataBean through goods_list.
         */
        public static class GoodsListBean {

            /**
             * marketreturns_id, company_id, marketreturns_code and is_red repeat header fields at
             * line level; they are separate copies, and nothing keeps them equal to the DataBean's
             * values.
             */
            private int marketreturns_id;
            private int company_id;
            private int mg_goods_id;
            private String marketreturns_code;
            private int goods_id;
            private int is_red;
            /**
             * site_id is an int, while site_number further down is an Object and site_name a
             * String; the three are set independently.
             */
            private int site_id;
            private String site_name;
            /**
             * The mg_goods fields are text and not derived from each other: with mg_goods_count
             * "2" and mg_goods_price "3.50", mg_goods_amount stays whatever was set, not "7.00".
             */
            private String mg_goods_count;
            private String mg_goods_price;
            private String mg_goods_discount;
            private String mg_goods_amount;
            private String mg_marks;
            private String create_time;
            /**
             * The mg_unit fields are kept apart from the unit, unit_price and unit_count fields
             * further down; setting one group leaves the other unchanged.
             */
            private String mg_unit;
            private String mg_unit_count;
            private String mg_unit_desc;
            private String mg_unit_price;
            private String mg_unit_relation;
            private int supplier_id;
            /**
             * An int, unlike the other goods text fields, so a leading zero cannot survive: a
             * value such as 00123 can only be stored as 123.
             */
            private int goods_code;
            private String goods_tag;
            private String goods_name;
            private String goods_model;
            private String goods_spec;
            /**
             * goods_count is text, while last_purchase_count further down is an int.
             */
            private String goods_count;
            private String goods_ph_price;
            /**
             * goods_price and goods_price1 to goods_price6 are independent strings; none is
             * computed from another.
             */
            private String goods_price;
            private String goods_price1;
            private String goods_price2;
            private String goods_price3;
            private String goods_price4;
            private String goods_price5;
            private String goods_price6;
            /**
             * goods_alliance_price is text while goods_is_alliance is an int; setting one does not
             * change the other.
             */
            private String goods_alliance_price;
            private int goods_is_alliance;
            /**
             * The path fields hold text as given; this class does not load or check what they
             * point to.
             */
            private String goods_barcode_path;
            private String goods_qrcode_path;
            private String goods_pic_detail;
            /**
             * Length, width, height and volume are separate strings; goods_volume is not computed
             * from the other three.
             */
            private String goods_length;
            private String goods_width;
            private String goods_height;
            private String goods_volume;
            /**
             * goods_disable, goods_state and goods_up are ints that default to 0.
             */
            private int goods_disable;
            private int goods_store_id;
            private int goods_site_id;
            private int g_unit_id;
            private String goods_origin;
            private String goods_unit;
            private String goods_sub_unit;
            private String goods_unit_relation;
            private String goods_marks;
            /**
             * An int count beside a String price and discount, so adding them up means parsing the
             * two strings first.
             */
            private int last_purchase_count;
            private String last_purchase_price;
            private String last_purchase_discount;
            private int brand_id;
            private String mnemonic_code;
            private String goods_spec_model_code;
            private int goods_state;
            private int category_id;
            private String category_name;
            private int gc_id;
            /**
             * The running totals are independent: goods_average_in_price is not recomputed from
             * goods_total_in_amount divided by goods_total_in_count.
             */
            private String goods_total_in_count;
            private String goods_total_in_amount;
            private String goods_average_in_price;
            private String goods_total_out_count;
            private String goods_total_out_amount;
            private String goods_store_amount;
            /**
             * Text like the other prices; not derived from any of them.
             */
            private String goods_cost_price;
            /**
             * The unit relation, sub-unit and sub-tag fields with suffixes 1 and 2 are separate
             * strings with no link between numbered and unnumbered forms.
             */
            private String goods_unit_relation1;
            private String goods_sub_tag;
            private String goods_sub_unit2;
            private String goods_sub_tag2;
            private String goods_unit_relation2;
            private String goods_sub_price;
            private String goods_sub_price2;
            private int goods_up;
            /**
             * site_number and store_id are typed as Object, so reading them needs a runtime type
             * check before casting; store_id here is separate from DataBean.store_id, which is an
             * int.
             */
            private Object site_number;
            private Object store_id;
            private String brand_name;
            private String supplier_name;
            private String goods_img;

            /**
             * unit, unit_relation, unit_desc, unit_price and unit_count are separate from the
             * mg_unit fields above and from the entries in unit_list.
             */
            private String unit;
            private String unit_relation;
            private String unit_desc;
            private String unit_price;
            private String unit_count;

            /**
             * Null until setUnit_list is called; its entries are not cross-checked against the
             * single unit fields above.
             */
            private List<UnitListBean> unit_list;

            /**
             * Text field with its own accessor pair; nothing here compares it with
             * last_purchase_price.
             */
            private String sc_last_price;

            /**
             * The accessors below are plain get/set pairs listed in an order unlike the field
             * declarations.
             */
            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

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

            /**
             * Returns 0 when unset, like the other int ids at line level.
             */
            public int getMg_goods_id() {
                return mg_goods_id;
            }

            public void setMg_goods_id(int mg_goods_id) {
                this.mg_goods_id = mg_goods_id;
            }

            public String getMarketreturns_code() {
                return marketreturns_code;
            }

            public void setMarketreturns_code(String marketreturns_code) {
                this.marketreturns_code = marketreturns_code;
            }

            public int getIs_red() {
                return is_red;
            }

            public void setIs_red(int is_red) {
                this.is_red = is_red;
            }

            public int getSite_id() {
                return site_id;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
            }

            public String getSite_name() {
                return site_name;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public String getMg_goods_count() {
                return mg_goods_count;
            }

            public void setMg_goods_count(String mg_goods_count) {
                this.mg_goods_count = mg_goods_count;
            }

            public String getMg_goods_price() {
                return mg_goods_price;
            }

            public void setMg_goods_price(String mg_goods_price) {
                this.mg_goods_price = mg_goods_price;
            }

            public String getMg_goods_discount() {
                return mg_goods_discount;
            }

            public void setMg_goods_discount(String mg_goods_discount) {
                this.mg_goods_discount = mg_goods_discount;
            }

            /**
             * Returns the stored text; it is not recomputed from the count and price fields.
             */
            public String getMg_goods_amount() {
                return mg_goods_amount;
            }

            public void setMg_goods_amount(String mg_goods_amount) {
                this.mg_goods_amount = mg_goods_amount;
            }

            public String getMg_marks() {
                return mg_marks;
            }

            public void setMg_marks(String mg_marks) {
                this.mg_marks = mg_marks;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getMg_unit() {
                return mg_unit;
            }

            public void setMg_unit(String mg_unit) {
                this.mg_unit = mg_unit;
            }

            public String getMg_unit_count() {
                return mg_unit_count;
            }

            public void setMg_unit_count(String mg_unit_count) {
                this.mg_unit_count = mg_unit_count;
            }

            public String getMg_unit_desc() {
                return mg_unit_desc;
            }

            public void setMg_unit_desc(String mg_unit_desc) {
                this.mg_unit_desc = mg_unit_desc;
            }

            public String getMg_unit_price() {
                return mg_unit_price;
            }

            public void setMg_unit_price(String mg_unit_price) {
                this.mg_unit_price = mg_unit_price;
            }

            public String getMg_unit_relation() {
                return mg_unit_relation;
            }

            public void setMg_unit_relation(String mg_unit_relation) {
                this.mg_unit_relation = mg_unit_relation;
            }

            public String getSc_last_price() {
                return sc_last_price;
            }

            public void setSc_last_price(String sc_last_price) {
                this.sc_last_price = sc_last_price;
            }

            public String getUnit_desc() {
                return unit_desc;
            }

            public void setUnit_desc(String unit_desc) {
                this.unit_desc = unit_desc;
            }

            public int getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(int supplier_id) {
                this.supplier_id = supplier_id;
            }

            /**
             * Returns the int form, so a code that had leading zeros comes back without them.
             */
            public int getGoods_code() {
                return goods_code;
            }

            public void setGoods_code(int goods_code) {
                this.goods_code = goods_code;
            }

            public String getGoods_tag() {
                return goods_tag;
            }

            public void setGoods_tag(String goods_tag) {
                this.goods_tag = goods_tag;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_model() {
                return goods_model;
            }

            public void setGoods_model(String goods_model) {
                this.goods_model = goods_model;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public void setGoods_spec(String goods_spec) {
                this.goods_spec = goods_spec;
            }

            public String getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(String goods_count) {
                this.goods_count = goods_count;
            }

            public String getGoods_ph_price() {
                return goods_ph_price;
            }

            public void setGoods_ph_price(String goods_ph_price) {
                this.goods_ph_price = goods_ph_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_price1() {
                return goods_price1;
            }

            public void setGoods_price1(String goods_price1) {
                this.goods_price1 = goods_price1;
            }

            public String getGoods_price2() {
                return goods_price2;
            }

            public void setGoods_price2(String goods_price2) {
                this.goods_price2 = goods_price2;
            }

            public String getGoods_price3() {
                return goods_price3;
            }

            public void setGoods_price3(String goods_price3) {
                this.goods_price3 = goods_price3;
            }

            public String getGoods_price4() {
                return goods_price4;
            }

            public void setGoods_price4(String goods_price4) {
                this.goods_price4 = goods_price4;
            }

            public String getGoods_price5() {
                return goods_price5;
            }

            public void setGoods_price5(String goods_price5) {
                this.goods_price5 = goods_price5;
            }

            public String getGoods_price6() {
                return goods_price6;
            }

            public void setGoods_price6(String goods_price6) {
                this.goods_price6 = goods_price6;
            }

            public String getGoods_alliance_price() {
                return goods_alliance_price;
            }

            public void setGoods_alliance_price(String goods_alliance_price) {
                this.goods_alliance_price = goods_alliance_price;
            }

            /**
             * Returns the stored int, 0 when unset; it does not look at goods_alliance_price.
             */
            public int getGoods_is_alliance() {
                return goods_is_alliance;
            }

            public void setGoods_is_alliance(int goods_is_alliance) {
                this.goods_is_alliance = goods_is_alliance;
            }

            public String getGoods_barcode_path() {
                return goods_barcode_path;
            }

            public void setGoods_barcode_path(String goods_barcode_path) {
                this.goods_barcode_path = goods_barcode_path;
            }

            public String getGoods_qrcode_path() {
                return goods_qrcode_path;
            }

            public void setGoods_qrcode_path(String goods_qrcode_path) {
                this.goods_qrcode_path = goods_qrcode_path;
            }

            public String getGoods_pic_detail() {
                return goods_pic_detail;
            }

            public void setGoods_pic_detail(String goods_pic_detail) {
                this.goods_pic_detail = goods_pic_detail;
            }

            public String getGoods_length() {
                return goods_length;
            }

            public void setGoods_length(String goods_length) {
                this.goods_length = goods_length;
            }

            public String getGoods_width() {
                return goods_width;
            }

            public void setGoods_width(String goods_width) {
                this.goods_width = goods_width;
            }

            public String getGoods_height() {
                return goods_height;
            }

            public void setGoods_height(String goods_height) {
                this.goods_height = goods_height;
            }

            /**
             * Returns whatever was last set; not worked out from length, width and height.
             */
            public String getGoods_volume() {
                return goods_volume;
            }

            public void setGoods_volume(String goods_volume) {
                this.goods_volume = goods_volume;
            }

            public int getGoods_disable() {
                return goods_disable;
            }

            public void setGoods_disable(int goods_disable) {
                this.goods_disable = goods_disable;
            }

            public int getGoods_store_id() {
                return goods_store_id;
            }

            public void setGoods_store_id(int goods_store_id) {
                this.goods_store_id = goods_store_id;
            }

            public int getGoods_site_id() {
                return goods_site_id;
            }

            public void setGoods_site_id(int goods_site_id) {
                this.goods_site_id = goods_site_id;
            }

            public int getG_unit_id() {
                return g_unit_id;
            }

            public void setG_unit_id(int g_unit_id) {
                this.g_unit_id = g_unit_id;
            }

            public String getGoods_origin() {
                return goods_origin;
            }

            public void setGoods_origin(String goods_origin) {
                this.goods_origin = goods_origin;
            }

            public String getGoods_unit() {
                return goods_unit;
            }

            public void setGoods_unit(String goods_unit) {
                this.goods_unit = goods_unit;
            }

            public String getGoods_sub_unit() {
                return goods_sub_unit;
            }

            public void setGoods_sub_unit(String goods_sub_unit) {
                this.goods_sub_unit = goods_sub_unit;
            }

            public String getGoods_unit_relation() {
                return goods_unit_relation;
            }

            public void setGoods_unit_relation(String goods_unit_relation) {
                this.goods_unit_relation = goods_unit_relation;
            }

            public String getGoods_marks() {
                return goods_marks;
            }

            public void setGoods_marks(String goods_marks) {
                this.goods_marks = goods_marks;
            }

            public int getLast_purchase_count() {
                return last_purchase_count;
            }

            public void setLast_purchase_count(int last_purchase_count) {
                this.last_purchase_count = last_purchase_count;
            }

            public String getLast_purchase_price() {
                return last_purchase_price;
            }

            public void setLast_purchase_price(String last_purchase_price) {
                this.last_purchase_price = last_purchase_price;
            }

            public String getLast_purchase_discount() {
                return last_purchase_discount;
            }

            public void setLast_purchase_discount(String last_purchase_discount) {
                this.last_purchase_discount = last_purchase_discount;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public String getMnemonic_code() {
                return mnemonic_code;
            }

            public void setMnemonic_code(String mnemonic_code) {
                this.mnemonic_code = mnemonic_code;
            }

            public String getGoods_spec_model_code() {
                return goods_spec_model_code;
            }

            public void setGoods_spec_model_code(String goods_spec_model_code) {
                this.goods_spec_model_code = goods_spec_model_code;
            }

            public int getGoods_state() {
                return goods_state;
            }

            public void setGoods_state(int goods_state) {
                this.goods_state = goods_state;
            }

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public int getGc_id() {
                return gc_id;
            }

            public void setGc_id(int gc_id) {
                this.gc_id = gc_id;
            }

            public String getGoods_total_in_count() {
                return goods_total_in_count;
            }

            public void setGoods_total_in_count(String goods_total_in_count) {
                this.goods_total_in_count = goods_total_in_count;
            }

            public String getGoods_total_in_amount() {
                return goods_total_in_amount;
            }

            public void setGoods_total_in_amount(String goods_total_in_amount) {
                this.goods_total_in_amount = goods_total_in_amount;
            }

            /**
             * Returns the stored text rather than dividing the total in amount by the total in
             * count.
             */
            public String getGoods_average_in_price() {
                return goods_average_in_price;
            }

            public void setGoods_average_in_price(String goods_average_in_price) {
                this.goods_average_in_price = goods_average_in_price;
            }

            public String getGoods_total_out_count() {
                return goods_total_out_count;
            }

            public void setGoods_total_out_count(String goods_total_out_count) {
                this.goods_total_out_count = goods_total_out_count;
            }

            public String getGoods_total_out_amount() {
                return goods_total_out_amount;
            }

            public void setGoods_total_out_amount(String goods_total_out_amount) {
                this.goods_total_out_amount = goods_total_out_amount;
            }

            public String getGoods_store_amount() {
                return goods_store_amount;
            }

            public void setGoods_store_amount(String goods_store_amount) {
                this.goods_store_amount = goods_store_amount;
            }

            public String getGoods_cost_price() {
                return goods_cost_price;
            }

            public void setGoods_cost_price(String goods_cost_price) {
                this.goods_cost_price = goods_cost_price;
            }

            public String getGoods_unit_relation1() {
                return goods_unit_relation1;
            }

            public void setGoods_unit_relation1(String goods_unit_relation1) {
                this.goods_unit_relation1 = goods_unit_relation1;
            }

            public String getGoods_sub_tag() {
                return goods_sub_tag;
            }

            public void setGoods_sub_tag(String goods_sub_tag) {
                this.goods_sub_tag = goods_sub_tag;
            }

            public String getGoods_sub_unit2() {
                return goods_sub_unit2;
            }

            public void setGoods_sub_unit2(String goods_sub_unit2) {
                this.goods_sub_unit2 = goods_sub_unit2;
            }

            public String getGoods_sub_tag2() {
                return goods_sub_tag2;
            }

            public void setGoods_sub_tag2(String goods_sub_tag2) {
                this.goods_sub_tag2 = goods_sub_tag2;
            }

            public String getGoods_unit_relation2() {
                return goods_unit_relation2;
            }

            public void setGoods_unit_relation2(String goods_unit_relation2) {
                this.goods_unit_relation2 = goods_unit_relation2;
            }

            public String getGoods_sub_price() {
                return goods_sub_price;
            }

            public void setGoods_sub_price(String goods_sub_price) {
                this.goods_sub_price = goods_sub_price;
            }

            public String getGoods_sub_price2() {
                return goods_sub_price2;
            }

            public void setGoods_sub_price2(String goods_sub_price2) {
                this.goods_sub_price2 = goods_sub_price2;
            }

            public int getGoods_up() {
                return goods_up;
            }

            public void setGoods_up(int goods_up) {
                this.goods_up = goods_up;
            }

            /**
             * Returns Object; callers must check its runtime type before casting it.
             */
            public Object getSite_number() {
                return site_number;
            }

            public void setSite_number(Object site_number) {
                this.site_number = site_number;
            }

            /**
             * Shares its name with DataBean.getStore_id but returns Object instead of int, so the
             * two cannot be swapped without a conversion.
             */
            public Object getStore_id() {
                return store_id;
            }

            public void setStore_id(Object store_id) {
                this.store_id = store_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUnit_relation() {
                return unit_relation;
            }

            public void setUnit_relation(String unit_relation) {
                this.unit_relation = unit_relation;
            }

            /**
             * Returns the stored list itself, so edits through it change this line; it is null
             * before setUnit_list.
             */
            public List<UnitListBean> getUnit_list() {
                return unit_list;
            }

            /**
             * Keeps the passed reference; passing null clears the unit entries.
             */
            public void setUnit_list(List<UnitListBean> unit_list) {
                this.unit_list = unit_list;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(String unit_price) {
                this.unit_price = unit_price;
            }

            public String getUnit_count() {
                return unit_count;
            }

            public void setUnit_count(String unit_count) {
                this.unit_count = unit_count;
            }

            /**
             * Static nested three levels deep, created as new
             * MarketReturnModel.DataBean.GoodsListBean.UnitListBean(); its four String fields are
             * not linked to the unit fields of the owning line.
             */
            public static class UnitListBean {

                private String unit;
                private String unit_desc;
                /**
                 * Named relation here but unit_relation on GoodsListBean; the two are separate
                 * values.
                 */
                private String relation;
                /**
                 * Text, so numeric use needs parsing and a null check.
                 */
                private String price;

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getUnit_desc() {
                    return unit_desc;
                }

                public void setUnit_desc(String unit_desc) {
                    this.unit_desc = unit_desc;
                }

                /**
                 * Returns the stored text, null if never set.
                 */
                public String getRelation() {
                    return relation;
                }

                public void setRelation(String relation) {
                    this.relation = relation;
                }

                /**
                 * Returns the price text as stored, with no parsing or formatting.
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
