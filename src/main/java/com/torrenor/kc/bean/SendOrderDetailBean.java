/*
 * Holds one bill's detail as plain mutable data: an outer bean with two page numbers, an auto-save
 * value and a nested bill record, which carries header fields and a list of goods lines. Nothing
 * here computes or validates; each getter either returns its field or, for many String fields,
 * first replaces a null field with "" and stores that, so the first read turns null into empty
 * text for good. All three classes implement Serializable, so the bean, bill and goods lines form
 * one object graph, and the list held in the goods field must itself be serializable for that
 * graph to be written. Amounts, counts and most codes are Strings, with no parsing here.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Suppresses the missing-serialVersionUID warning; none of the three classes declares one, so Java
 * derives it from each class's shape, and adding, removing or retyping a field changes it and
 * makes earlier serialized instances unreadable.
 */
@SuppressWarnings("serial")
public class SendOrderDetailBean implements Serializable {

    /**
     * Page values are primitives: a value the data never sets reads as 0, so 0 cannot be told
     * apart from absent.
     */
    private int pre_page;
    private int next_page;
    /**
     * Kept as an int, not a boolean; the bean imposes no range, so any int the data carries is
     * held as given.
     */
    private int auto_save;
    /**
     * Null until setBill_data runs, and its getter has no guard, so code reading bill fields must
     * check this for null first.
     */
    private BillDataBean bill_data;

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

    public int getAuto_save() {
        return auto_save;
    }

    public void setAuto_save(int auto_save) {
        this.auto_save = auto_save;
    }

    /**
     * Returns the stored BillDataBean instance itself, so changes made through it show up in this
     * bean.
     */
    public BillDataBean getBill_data() {
        return bill_data;
    }

    public void setBill_data(BillDataBean bill_data) {
        this.bill_data = bill_data;
    }

    /**
     * Static nested class, so it holds no reference to an outer SendOrderDetailBean and can be
     * built, passed or serialized on its own.
     */
    public static class BillDataBean implements Serializable {

        /**
         * bill_time and cre_time are ints while update_time is a String, so comparing update_time
         * with either needs a conversion first.
         */
        private int bill_time;//单据时间
        /**
         * Every id field in this header is a primitive int and reads as 0 when never set.
         */
        private int market_id;//订单pk
        private String market_code;//订单编号
        private int cre_time;//创建时间
        private String update_time;//最后修改时间
        private int customer_id;//客户pk
        /**
         * Starts as a single space, not empty: a bill whose name is never set returns " " from
         * getCustomer_name, because the getter only swaps null, while one set to null returns "".
         */
        private String customer_name = " ";//客户名称
        private String customer_unit_mobile;
        private String address;
        /**
         * Amounts are Strings held exactly as given; no numeric check or rounding happens in this
         * class.
         */
        private String customer_receivable_amount;
        private int store_id;//仓库pk
        private String store_name;//仓库名称
        private int transport_id;//配送公司pk
        private String transport_name;//配送公司名称
        private int agent_id;//经销商pk
        private String agent_name;//经销商名称
        private int logist_id;//物流公司pk
        private String logist_name;//物流公司名称
        private String logist_bank_num;//物流银行卡号
        private String logist_code;//物流单号
        private int pay_id;//支付方式pk
        private String pay_name;//支付方式名称
        /**
         * real_amount, cash_amount and deduct_amount get null guards in their getters;
         * total_amount and logist_fee below do not and can come back as null.
         */
        private String real_amount;//实收金额
        private String cash_amount;//现结金额
        private String deduct_amount;//抵扣金额
        private String total_amount;//销售金额
        private String logist_fee;//物流费用
        /**
         * delivery_man has no null guard, unlike e_deliver_name just below it.
         */
        private String delivery_man;//出单业务员
        private String e_deliver_name;//出货员
        /**
         * Holds whatever list reference setGoods receives; null until then, and never replaced by
         * an empty list.
         */
        private List<GoodsBean> goods;
        private String bill_marks;  //出单备注
        /**
         * A raw int with no status values or checks defined in this class.
         */
        private int examine_status; //订单状态
        /**
         * Starts as "", yet its getter still guards null because setOutbound_code accepts null and
         * stores it unchanged.
         */
        private String outbound_code = "";  //出货单号
        /**
         * This code and the document codes after it (purchase, retail, returns) have plain getters
         * and can come back as null.
         */
        private String other_outbound_code;
        private String purchase_code; //进货订单编号
        private String retail_code; //零售订单编号
        private String marketreturns_code;//销售退货编号
        /**
         * Null until set; normalized to "" only when getAccount_recive is first called.
         */
        private String account_recive;  //签收人

        /**
         * Plain accessor; returns null when the code was never set.
         */
        public String getMarketreturns_code() {
            return marketreturns_code;
        }

        public void setMarketreturns_code(String marketreturns_code) {
            this.marketreturns_code = marketreturns_code;
        }

        public void setRetail_code(String retail_code) {
            this.retail_code = retail_code;
        }

        public String getRetail_code() {
            return retail_code;
        }

        public void setPurchase_code(String purchase_code) {
            this.purchase_code = purchase_code;
        }

        public String getPurchase_code() {
            return purchase_code;
        }

        public String getOther_outbound_code() {
            return other_outbound_code;
        }

        public void setOther_outbound_code(String other_outbound_code) {
            this.other_outbound_code = other_outbound_code;
        }

        /**
         * Writes "" back into the field, not only into the result, so this getter mutates the
         * bean: after one read the null is gone for good.
         */
        public String getOutbound_code() {
            if (outbound_code == null) {
                outbound_code = "";
            }
            return outbound_code;
        }

        public void setOutbound_code(String outbound_code) {
            this.outbound_code = outbound_code;
        }

        /**
         * Normalization happens in the getter, not the setter, so the field stays null until it is
         * first read.
         */
        public String getAccount_recive() {
            if (account_recive == null) {
                account_recive = "";
            }
            return account_recive;
        }

        public void setAccount_recive(String account_recive) {
            this.account_recive = account_recive;
        }

        public int getBill_time() {
            return bill_time;
        }

        public void setBill_time(int bill_time) {
            this.bill_time = bill_time;
        }

        public int getMarket_id() {
            return market_id;
        }

        public void setMarket_id(int market_id) {
            this.market_id = market_id;
        }

        public int getExamine_status() {
            return examine_status;
        }

        public void setExamine_status(int examine_status) {
            this.examine_status = examine_status;
        }

        /**
         * market_code starts null and is normalized on first read; market_id beside it is an int
         * and needs no guard.
         */
        public String getMarket_code() {
            if (market_code == null) {
                market_code = "";
            }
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

        /**
         * Example: a new bean never given a name returns " " (no swap, since the field is not
         * null); after setCustomer_name(null) the same call returns "" and leaves "" in the field.
         */
        public String getCustomer_name() {
            if (customer_name == null) {
                customer_name = "";
            }
            return customer_name;
        }
        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        /**
         * Guarded like the name; an unset mobile reads as "" rather than null.
         */
        public String getCustomer_unit_mobile() {
            if (customer_unit_mobile == null) {
                customer_unit_mobile = "";
            }
            return customer_unit_mobile;
        }

        public void setCustomer_unit_mobile(String customer_unit_mobile) {
            this.customer_unit_mobile = customer_unit_mobile;
        }

        public String getAddress() {
            if (address == null) {
                address = "";
            }
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * This amount is guarded, so callers that parse it must still handle "", which
         * Double.parseDouble or new BigDecimal reject with NumberFormatException.
         */
        public String getCustomer_receivable_amount() {
            if (customer_receivable_amount == null) {
                customer_receivable_amount = "";
            }
            return customer_receivable_amount;
        }

        public void setCustomer_receivable_amount(String customer_receivable_amount) {
            this.customer_receivable_amount = customer_receivable_amount;
        }



        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        /**
         * store_name is guarded while store_id reads as 0 when unset; the two are set
         * independently with no check that they match.
         */
        public String getStore_name() {
            if (store_name == null) {
                store_name = "";
            }
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public int getTransport_id() {
            return transport_id;
        }

        public void setTransport_id(int transport_id) {
            this.transport_id = transport_id;
        }

        /**
         * Same lazy rule for each name, code and bank number of the transport, agent and logistics
         * parties below.
         */
        public String getTransport_name() {
            if (transport_name == null) {
                transport_name = "";
            }
            return transport_name;
        }

        public void setTransport_name(String transport_name) {
            this.transport_name = transport_name;
        }

        public int getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(int agent_id) {
            this.agent_id = agent_id;
        }

        public String getAgent_name() {
            if (agent_name == null) {
                agent_name = "";
            }
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public int getLogist_id() {
            return logist_id;
        }

        public void setLogist_id(int logist_id) {
            this.logist_id = logist_id;
        }

        public String getLogist_name() {
            if (logist_name == null) {
                logist_name = "";
            }
            return logist_name;
        }

        public void setLogist_name(String logist_name) {
            this.logist_name = logist_name;
        }

        public String getLogist_bank_num() {
            if (logist_bank_num == null) {
                logist_bank_num = "";
            }
            return logist_bank_num;
        }

        public void setLogist_bank_num(String logist_bank_num) {
            this.logist_bank_num = logist_bank_num;
        }

        public String getLogist_code() {
            if (logist_code == null) {
                logist_code = "";
            }
            return logist_code;
        }

        public void setLogist_code(String logist_code) {
            this.logist_code = logist_code;
        }

        public int getPay_id() {
            return pay_id;
        }

        public void setPay_id(int pay_id) {
            this.pay_id = pay_id;
        }

        /**
         * pay_name is normalized on read; pay_id stays 0 when unset.
         */
        public String getPay_name() {
            if (pay_name == null) {
                pay_name = "";
            }
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        /**
         * An unset deduction reads as "", not "0", so summing amounts needs an explicit empty-text
         * case.
         */
        public String getDeduct_amount() {
            if (deduct_amount == null) {
                deduct_amount = "";
            }
            return deduct_amount;
        }

        public void setDeduct_amount(String deduct_amount) {
            this.deduct_amount = deduct_amount;
        }
        public String getReal_amount() {
            if (real_amount == null) {
                real_amount = "";
            }
            return real_amount;
        }

        public void setReal_amount(String real_amount) {
            this.real_amount = real_amount;
        }
        public String getCash_amount() {
            if (cash_amount == null) {
                cash_amount = "";
            }
            return cash_amount;
        }

        public void setCash_amount(String cash_amount) {
            this.cash_amount = cash_amount;
        }

        /**
         * No null guard: returns null when the field was never set, unlike the three amount
         * getters above it.
         */
        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        /**
         * Also unguarded; an unset fee comes back as null.
         */
        public String getLogist_fee() {
            return logist_fee;
        }

        public void setLogist_fee(String logist_fee) {
            this.logist_fee = logist_fee;
        }

        /**
         * Returns null when unset, unlike getE_deliver_name.
         */
        public String getDelivery_man() {
            return delivery_man;
        }

        public void setDelivery_man(String delivery_man) {
            this.delivery_man = delivery_man;
        }

        /**
         * Normalized on read, so remarks never come back as null once this getter has run.
         */
        public String getBill_marks() {
            if (bill_marks == null) {
                bill_marks = "";
            }
            return bill_marks;
        }

        public void setBill_marks(String bill_marks) {
            this.bill_marks = bill_marks;
        }

        public String getE_deliver_name() {
            if (e_deliver_name == null) {
                e_deliver_name = "";
            }
            return e_deliver_name;
        }

        public void setE_deliver_name(String e_deliver_name) {
            this.e_deliver_name = e_deliver_name;
        }

        public int getCre_time() {
            return cre_time;
        }

        public void setCre_time(int cre_time) {
            this.cre_time = cre_time;
        }

        /**
         * Returns null when unset; no format is enforced on this time String.
         */
        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }


        /**
         * Returns the stored list itself, not a copy: adding or removing lines through it changes
         * this bill, and null comes back if setGoods was never called.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * also change this bill.
         */
        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Declared after the methods but ordinary instance fields like the rest; neither these two
         * nor their getters guard null.
         */
        private String stockorder_code; //报损编号
        private String stockreturns_code;   //报溢编号

        public String getStockorder_code() {
            return stockorder_code;
        }

        public void setStockorder_code(String stockorder_code) {
            this.stockorder_code = stockorder_code;
        }

        public String getStockreturns_code() {
            return stockreturns_code;
        }

        public void setStockreturns_code(String stockreturns_code) {
            this.stockreturns_code = stockreturns_code;
        }

        /**
         * One goods line; its fields fall into groups sharing a two-letter prefix, each repeating
         * the same unit, unit count, price, relation, goods count and amount shape. The groups are
         * independent: nothing here keeps one in step with another or with the base goods_unit
         * fields.
         */
        public static class GoodsBean implements Serializable{

            private int goods_id;   //商品pk
            private String goods_name;  //商品名称
            /**
             * Counts are Strings with no numeric form; the getter turns a null out_count into "".
             */
            private String out_count;   //退货商品数量
            private String out_sub_count;   //退货商品辅数量
            private String ot_goods_count;  //报损/报溢商品数量

            private String mg_unit_desc;    //销售下单单位
            private String mg_unit_count;
            private String mg_unit; //销售下单单位名称
            private String mg_unit_price; //销售下单单位价格
            private String mg_unit_relation;
            private String mg_goods_count;//销售下单单位订货数量
            private String mg_goods_amount;
            private String mg_goods_discount;
            /**
             * The only double among the prices, so it reads as 0.0 when unset and can never be
             * absent, while every other price here is a String that starts null.
             */
            private double mg_goods_price;
            private String mg_marks;    //商品销售订单备注
            private String goods_model; //商品规格
            private String goods_spec;  //商品品牌
            private String goods_unit;  //商品明细单位
            private String goods_sub_unit;  //商品明细辅数量单位
            private String goods_unit_relation; //商品单位转换
            private String oth_ot_goods_count;  //商品其它出货订货数量
            /**
             * site_id and site_number are set separately; nothing checks that they refer to the
             * same location.
             */
            private int site_id;    //商品库位PK
            private String site_number; //商品库位

            /**
             * Plain String with no guard; an unset stock level comes back as null, not "0".
             */
            private String store_g_count ;  //商品当前可用库存

            private String ph_unit_desc; //进货下单单位
            private String ph_unit_count;
            private String ph_unit; //进货下单单位名称
            private String ph_unit_price; //进货下单单位价格
            private String ph_unit_relation;
            private String ph_goods_count;//进货下单单位订货数量
            private String ph_goods_amount;
            /**
             * The ph group is the only one whose count, amount and discount getters are all
             * null-guarded; its unit fields are not.
             */
            private String ph_goods_discount;

            private String rg_unit_desc ;  //出单单位
            private String rg_unit_count ;  //出单件数
            private String rg_unit ;      //出单单位
            private String rg_unit_price;   //出单单位单价
            private String rg_unit_relation;    //出单单位转换
            private String rg_goods_count;  //出单数量	出单数量
            private String rg_goods_amount;  //出单金额	出单金额
            /**
             * rg has a discount field like mg and ph; the sg group below has none.
             */
            private String rg_goods_discount;   //出单折扣	出单折扣


            private String sg_unit_desc; //报损下单单位
            private String sg_unit_count;
            private String sg_unit; //报损下单单位名称
            private String sg_unit_price; //报损下单单位价格
            private String sg_unit_relation;
            private String sg_goods_count;//报损下单单位订货数量
            /**
             * sg fields have plain getters and come back as null when unset.
             */
            private String sg_goods_amount;

            private String goods_sn; //商品条码
            private String goods_tag;   //商品标签

            /**
             * Plain accessor; no guard, so null passes straight through.
             */
            public String getStore_g_count() {
                return store_g_count;
            }

            public void setStore_g_count(String store_g_count) {
                this.store_g_count = store_g_count;
            }

            public String getMg_unit_desc() {
                return mg_unit_desc;
            }

            public void setMg_unit_desc(String mg_unit_desc) {
                this.mg_unit_desc = mg_unit_desc;
            }

            public String getMg_unit_count() {
                return mg_unit_count;
            }

            public void setMg_unit_count(String mg_unit_count) {
                this.mg_unit_count = mg_unit_count;
            }

            public String getMg_unit() {
                return mg_unit;
            }

            public void setMg_unit(String mg_unit) {
                this.mg_unit = mg_unit;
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

            public String getRg_unit_desc() {
                return rg_unit_desc;
            }

            public void setRg_unit_desc(String rg_unit_desc) {
                this.rg_unit_desc = rg_unit_desc;
            }

            public String getRg_unit_count() {
                return rg_unit_count;
            }

            public void setRg_unit_count(String rg_unit_count) {
                this.rg_unit_count = rg_unit_count;
            }

            public String getRg_unit() {
                return rg_unit;
            }

            public void setRg_unit(String rg_unit) {
                this.rg_unit = rg_unit;
            }

            public String getRg_unit_price() {
                return rg_unit_price;
            }

            public void setRg_unit_price(String rg_unit_price) {
                this.rg_unit_price = rg_unit_price;
            }

            public String getRg_unit_relation() {
                return rg_unit_relation;
            }

            public void setRg_unit_relation(String rg_unit_relation) {
                this.rg_unit_relation = rg_unit_relation;
            }

            /**
             * Only rg_goods_count in its group is null-guarded; rg_unit, rg_unit_price and the
             * others return null when unset.
             */
            public String getRg_goods_count() {
                if (rg_goods_count == null) {
                    rg_goods_count = "";
                }
                return rg_goods_count;
            }

            public void setRg_goods_count(String rg_goods_count) {
                this.rg_goods_count = rg_goods_count;
            }

            public String getPh_unit_desc() {
                return ph_unit_desc;
            }

            public void setPh_unit_desc(String ph_unit_desc) {
                this.ph_unit_desc = ph_unit_desc;
            }
            public String getPh_unit_count() {
                return ph_unit_count;
            }

            public void setPh_unit_count(String ph_unit_count) {
                this.ph_unit_count = ph_unit_count;
            }

            public String getPh_unit() {
                return ph_unit;
            }

            public void setPh_unit(String ph_unit) {
                this.ph_unit = ph_unit;
            }

            public String getPh_unit_price() {
                return ph_unit_price;
            }

            public void setPh_unit_price(String ph_unit_price) {
                this.ph_unit_price = ph_unit_price;
            }

            public String getPh_unit_relation() {
                return ph_unit_relation;
            }

            /**
             * The parameter name differs from the field, but the value lands in ph_unit_relation.
             */
            public void setPh_unit_relation(String unit_relation) {
                this.ph_unit_relation = unit_relation;
            }

            /**
             * Example: a line with no ph data returns "" from this getter and the amount and
             * discount getters, but null from getPh_unit and getPh_unit_price.
             */
            public String getPh_goods_count() {
                if (ph_goods_count == null) {
                    ph_goods_count = "";
                }
                return ph_goods_count;
            }

            public void setPh_goods_count(String ph_goods_count) {
                this.ph_goods_count = ph_goods_count;
            }

            public String getPh_goods_amount() {
                if (ph_goods_amount == null) {
                    ph_goods_amount = "";
                }
                return ph_goods_amount;
            }

            public void setPh_goods_amount(String ph_goods_amount) {
                this.ph_goods_amount = ph_goods_amount;
            }

            public String getPh_goods_discount() {
                if (ph_goods_discount == null) {
                    ph_goods_discount = "";
                }
                return ph_goods_discount;
            }

            public void setPh_goods_discount(String ph_goods_discount) {
                this.ph_goods_discount = ph_goods_discount;
            }

            public String getOth_ot_goods_count() {
                if (oth_ot_goods_count == null) {
                    oth_ot_goods_count = "";
                }
                return oth_ot_goods_count;
            }

            public void setOth_ot_goods_count(String oth_ot_goods_count) {
                this.oth_ot_goods_count = oth_ot_goods_count;
            }

            public String getOt_goods_count() {
                if (ot_goods_count == null) {
                    ot_goods_count = "";
                }
                return ot_goods_count;
            }

            public void setOt_goods_count(String ot_goods_count) {
                this.ot_goods_count = ot_goods_count;
            }

            /**
             * Guarded, while out_sub_count below is not: a line with neither set returns "" here
             * and null from getOut_sub_count.
             */
            public String getOut_count() {
                if (out_count == null) {
                    out_count = "";
                }
                return out_count;
            }

            public void setOut_count(String out_count) {
                this.out_count = out_count;
            }

            public String getOut_sub_count() {
                return out_sub_count;
            }

            public void setOut_sub_count(String out_sub_count) {
                this.out_sub_count = out_sub_count;
            }

            public String getMg_marks() {
                if (mg_marks == null) {
                    mg_marks = "";
                }
                return mg_marks;
            }

            public void setMg_marks(String mg_marks) {
                this.mg_marks = mg_marks;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                if (goods_name == null) {
                    goods_name = "";
                }
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            /**
             * Guarded count beside unguarded getMg_goods_amount and getMg_goods_discount, so a
             * line with no mg data mixes "" and null.
             */
            public String getMg_goods_count() {
                if (mg_goods_count == null) {
                    mg_goods_count = "";
                }
                return mg_goods_count;
            }

            public void setMg_goods_count(String mg_goods_count) {
                this.mg_goods_count = mg_goods_count;
            }

            /**
             * Primitive double; no rounding or scale is kept, so decimal prices follow double
             * precision.
             */
            public double getMg_goods_price() {
                return mg_goods_price;
            }

            public void setMg_goods_price(double mg_goods_price) {
                this.mg_goods_price = mg_goods_price;
            }

            public String getGoods_model() {
                if (goods_model == null) {
                    goods_model = "";
                }
                return goods_model;
            }

            public void setGoods_model(String goods_model) {
                this.goods_model = goods_model;
            }

            public String getGoods_spec() {
                if (goods_spec == null) {
                    goods_spec = "";
                }
                return goods_spec;
            }

            public void setGoods_spec(String goods_spec) {
                this.goods_spec = goods_spec;
            }

            public String getMg_goods_discount() {
                return mg_goods_discount;
            }

            public void setMg_goods_discount(String mg_goods_discount) {
                this.mg_goods_discount = mg_goods_discount;
            }

            public String getMg_goods_amount() {
                return mg_goods_amount;
            }

            public void setMg_goods_amount(String mg_goods_amount) {
                this.mg_goods_amount = mg_goods_amount;
            }

            public String getGoods_unit() {
                if (goods_unit == null) {
                    goods_unit = "";
                }
                return goods_unit;
            }

            public void setGoods_unit(String goods_unit) {
                this.goods_unit = goods_unit;
            }

            public String getGoods_sub_unit() {
                if (goods_sub_unit == null) {
                    goods_sub_unit = "";
                }
                return goods_sub_unit;
            }

            public void setGoods_sub_unit(String goods_sub_unit) {
                this.goods_sub_unit = goods_sub_unit;
            }

            /**
             * Normalized on read, but no format is checked, so any text a caller splits or parses
             * here may be "".
             */
            public String getGoods_unit_relation() {
                if (goods_unit_relation == null) {
                    goods_unit_relation = "";
                }
                return goods_unit_relation;
            }

            public void setGoods_unit_relation(String goods_unit_relation) {
                this.goods_unit_relation = goods_unit_relation;
            }

            public int getSite_id() {
                return site_id;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
            }

            public String getSite_number() {
                return site_number;
            }

            public void setSite_number(String site_number) {
                this.site_number = site_number;
            }

            public String getRg_goods_discount() {
                return rg_goods_discount;
            }

            public void setRg_goods_discount(String rg_goods_discount) {
                this.rg_goods_discount = rg_goods_discount;
            }

            public String getRg_goods_amount() {
                return rg_goods_amount;
            }

            public void setRg_goods_amount(String rg_goods_amount) {
                this.rg_goods_amount = rg_goods_amount;
            }

            @Override
            public String toString() {
                // Reads the fields directly, not through the getters, so null prints as the text
                // null. Example: a line with goods_unit never set prints goods_unit='null', but
                // after one getGoods_unit() call the field holds "" and the same line prints
                // goods_unit=''. Only count and unit fields appear; names, ids, prices and amounts
                // are left out.
                return "GoodsBean{" +
                        "mg_goods_count='" + mg_goods_count + '\'' +
                        ", goods_unit='" + goods_unit + '\'' +
                        ", goods_sub_unit='" + goods_sub_unit + '\'' +
                        ", goods_unit_relation='" + goods_unit_relation + '\'' +
                        ", out_count='" + out_count + '\'' +
                        ", out_sub_count='" + out_sub_count + '\'' +
                        ", oth_ot_goods_count='" + oth_ot_goods_count + '\'' +
                        ", ot_goods_count='" + ot_goods_count + '\'' +
                        '}';
            }

            /**
             * None of the sg getters guard null; each returns exactly what was stored.
             */
            public String getSg_unit_desc() {
                return sg_unit_desc;
            }

            public void setSg_unit_desc(String sg_unit_desc) {
                this.sg_unit_desc = sg_unit_desc;
            }
            public String getSg_unit_count() {
                return sg_unit_count;
            }

            public void setSg_unit_count(String sg_unit_count) {
                this.sg_unit_count = sg_unit_count;
            }

            public String getSg_unit() {
                return sg_unit;
            }

            public void setSg_unit(String sg_unit) {
                this.sg_unit = sg_unit;
            }

            public String getSg_unit_price() {
                return sg_unit_price;
            }

            public void setSg_unit_price(String sg_unit_price) {
                this.sg_unit_price = sg_unit_price;
            }

            public String getSg_unit_relation() {
                return sg_unit_relation;
            }

            public void setSg_unit_relation(String sg_unit_relation) {
                this.sg_unit_relation = sg_unit_relation;
            }

            public String getSg_goods_count() {
                return sg_goods_count;
            }

            public void setSg_goods_count(String sg_goods_count) {
                this.sg_goods_count = sg_goods_count;
            }

            public String getSg_goods_amount() {
                return sg_goods_amount;
            }

            public void setSg_goods_amount(String sg_goods_amount) {
                this.sg_goods_amount = sg_goods_amount;
            }

            /**
             * Barcode and tag have plain getters and return null when unset.
             */
            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public String getGoods_tag() {
                return goods_tag;
            }

            public void setGoods_tag(String goods_tag) {
                this.goods_tag = goods_tag;
            }
        }

    }
}
