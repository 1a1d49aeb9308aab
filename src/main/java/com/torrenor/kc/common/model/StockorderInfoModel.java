/*
 * Holds one stock-order bill as plain data: the outer object carries two page numbers and one
 * bill, the bill carries header values and a list of goods lines, and each goods line carries its
 * own unit list. No method computes, checks or converts anything. Every getter returns the stored
 * field and every setter overwrites it, so values come back exactly as they were set. All three
 * levels implement Serializable, so serializing the outer object also writes the bill, its share
 * and its goods. Nested objects are never created by default, so callers must set them before
 * reading through them.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. It owns a single bill rather than a list, so each instance describes one bill
 * together with the page numbers around it.
 */
public class StockorderInfoModel implements Serializable {
    /**
     * A plain int with no sentinel, so a value that was never set and an explicit 0 read back the
     * same. Whatever 0 or a negative number means is decided by the code that sets it.
     */
    private int pre_page;
    /**
     * Stored apart from pre_page and never checked against it. For example, pre_page 3 and
     * next_page 3 are both kept exactly as given.
     */
    private int next_page;
    /**
     * Null until setBill_data is called. Code that walks into the bill, its goods or its share
     * must check for null first, because calling a getter on a null reference throws
     * NullPointerException.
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

    /**
     * Returns the held BillInfo instance itself, so changes made through the returned object are
     * seen by everyone who holds this model.
     */
    public BillInfo getBill_data() {
        return bill_data;
    }

    public void setBill_data(BillInfo bill_data) {
        this.bill_data = bill_data;
    }

    /**
     * Static nested, so it can be created and serialized without an outer StockorderInfoModel.
     * Money values are Strings, while every id except pay_id and both times are ints, so any sum
     * or comparison must parse the amounts first. For example, Double.parseDouble("12.50") gives
     * 12.5, a null field throws NullPointerException, and a non-numeric one throws
     * NumberFormatException.
     */
    public static class BillInfo implements Serializable {

        private int stockorder_id;
        private String stockorder_code;
        private int supplier_id;
        private String supplier_name;
        private int store_id;
        private String store_name;
        private int transport_id;
        private String transport_name;
        private int logist_id;
        private String logist_name;
        private String logist_code;
        /**
         * Unlike the int ids beside it, this is a String. Compare it with equals, not ==, and
         * expect null where the int ids would default to 0.
         */
        private String pay_id;
        private String pay_name;
        /**
         * Kept as text like the other amounts, so "10" and "10.00" are different Strings even
         * though they parse to the same number.
         */
        private String cash_amount;
        /**
         * Held in a 32-bit int, so values above 2147483647 cannot be stored. The class fixes no
         * unit for it.
         */
        private int cre_time;
        /**
         * Free-form String with no parsing here. Nothing keeps it in step with ids or pay_names,
         * so changing one leaves the others as they were.
         */
        private String ids_money;
        private String pay_names;
        /**
         * Real, deduct and total amounts are three separate Strings with no arithmetic check among
         * them. For example, total "100", deduct "10" and real "95" are all kept unchanged.
         */
        private String real_amount;
        private String deduct_amount;
        private String total_amount;
        private int agent_id;
        private String agent_name;
        private String logist_fee;
        /**
         * An int that defaults to 0, so a bill whose status was never set cannot be told apart
         * from one set to 0.
         */
        private int examine_status;
        private String delivery_man;
        private String bill_marks;
        private int delivery_id;
        /**
         * Independent of cre_time. Setting one never changes the other.
         */
        private int bill_time;
        private int department_id;
        private String department_name;
        /**
         * For Java serialization of a bill that holds a share, ShareModel must itself be
         * serializable, or writeObject throws NotSerializableException. A null share is written
         * without trouble.
         */
        private ShareModel share;
        private String ids;
        /**
         * Null until setGoods is called. When a list is present, its runtime class and its
         * GoodsBean elements are serialized along with the bill.
         */
        private List<GoodsBean> goods;

        public ShareModel getShare() {
            return share;
        }

        public void setShare(ShareModel share) {
            this.share = share;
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

        /**
         * Returns the raw int as stored. No range is enforced, so any int set earlier comes back
         * unchanged.
         */
        public int getExamine_status() {
            return examine_status;
        }

        public void setExamine_status(int examine_status) {
            this.examine_status = examine_status;
        }

        public String getCash_amount() {
            return cash_amount;
        }

        public void setCash_amount(String cash_amount) {
            this.cash_amount = cash_amount;
        }

        public int getStockorder_id() {
            return stockorder_id;
        }

        public void setStockorder_id(int stockorder_id) {
            this.stockorder_id = stockorder_id;
        }

        public String getStockorder_code() {
            return stockorder_code;
        }

        public void setStockorder_code(String stockorder_code) {
            this.stockorder_code = stockorder_code;
        }

        public int getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(int supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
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

        public String getTransport_name() {
            return transport_name;
        }

        public void setTransport_name(String transport_name) {
            this.transport_name = transport_name;
        }

        public int getLogist_id() {
            return logist_id;
        }

        public void setLogist_id(int logist_id) {
            this.logist_id = logist_id;
        }

        public String getLogist_name() {
            return logist_name;
        }

        public void setLogist_name(String logist_name) {
            this.logist_name = logist_name;
        }

        public String getLogist_code() {
            return logist_code;
        }

        public void setLogist_code(String logist_code) {
            this.logist_code = logist_code;
        }

        public String getPay_id() {
            return pay_id;
        }

        public void setPay_id(String pay_id) {
            this.pay_id = pay_id;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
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

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getLogist_fee() {
            return logist_fee;
        }

        public void setLogist_fee(String logist_fee) {
            this.logist_fee = logist_fee;
        }

        public String getDelivery_man() {
            return delivery_man;
        }

        public void setDelivery_man(String delivery_man) {
            this.delivery_man = delivery_man;
        }

        public String getBill_marks() {
            return bill_marks;
        }

        public void setBill_marks(String bill_marks) {
            this.bill_marks = bill_marks;
        }

        public int getCre_time() {
            return cre_time;
        }

        public void setCre_time(int cre_time) {
            this.cre_time = cre_time;
        }

        /**
         * Returns the held list itself, not a copy, and it may be null. Adding or removing through
         * it changes this bill's goods.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show up here, and
         * changes made here show up in the caller's list.
         */
        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public int getDelivery_id() {
            return delivery_id;
        }

        public void setDelivery_id(int delivery_id) {
            this.delivery_id = delivery_id;
        }

        public int getBill_time() {
            return bill_time;
        }

        public void setBill_time(int bill_time) {
            this.bill_time = bill_time;
        }

        public int getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(int department_id) {
            this.department_id = department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        /**
         * Returns the String exactly as set. No splitting or trimming happens here.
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

        public String getPay_names() {
            return pay_names;
        }

        public void setPay_names(String pay_names) {
            this.pay_names = pay_names;
        }

        /**
         * One goods line of the bill. Similar unit data exists in two forms: unit_relation,
         * unit_count and unit_price are doubles that default to 0.0, while sg_unit_relation,
         * sg_unit_count and sg_unit_price are Strings that default to null. No method converts
         * between the two forms, so writing one leaves the other untouched.
         */
        public static class GoodsBean implements Serializable {

            private int goods_id;
            private String goods_name;
            /**
             * Count, price, discount and amount are independent Strings. The class does not derive
             * the amount, so count "2" and price "3.5" keep whatever amount was set, not
             * necessarily "7".
             */
            private String sg_goods_count;
            private String sg_goods_price;
            private String goods_model;
            private String goods_spec;
            private String sg_goods_discount;
            private String sg_goods_amount;
            /**
             * Separate from the bill's fields of the same name, so a line can name a different
             * store than its bill, and nothing here lines them up.
             */
            private int store_id;
            private String store_name;
            private int site_id;
            private String site_number;
            /**
             * The image and the big image are two unrelated Strings. Setting one does not fill the
             * other.
             */
            private String goods_img;
            private String goods_unit;
            /**
             * Null until set. The element type GoodsUnitModel must be serializable for a line
             * holding a non-empty list to serialize.
             */
            private List<GoodsUnitModel> unit_list;
            private String unit;
            private String unit_desc;
            private String sg_unit_desc;
            private String sg_unit_count;
            /**
             * Doubles carry binary rounding, so 0.1 + 0.2 gives 0.30000000000000004. Compare these
             * values with a tolerance, or convert them with BigDecimal.valueOf when exact figures
             * matter.
             */
            private double unit_relation;
            private double unit_count;
            private String sg_unit;
            private double unit_price;
            private String goods_price;
            private String sg_unit_price;
            private String sg_unit_relation;
            /**
             * Six price slots with no index-based accessor. Code that picks a slot by number has
             * to choose among the six getters itself.
             */
            private String goods_price1;
            private String goods_price2;
            private String goods_price3;
            private String goods_price4;
            private String goods_price5;
            private String goods_price6;
            private String goods_ph_price;
            private String goods_average_in_price;
            private String goods_cost_price;
            /**
             * A primitive double that defaults to 0.0, so a missing last price and a real zero
             * read back the same.
             */
            private double sc_last_price;
            private String goods_sn;
            private String goods_tag;
            private String sg_marks;
            private String goods_big_img;
            /**
             * These four values are stored as Strings with no parsing or format check. An empty
             * string and null stay distinct.
             */
            private String goods_exp;
            private String goods_pihao;
            private String goods_addr;
            private String goods_pd;
            /**
             * Two price fields and two unit fields are stored separately. Nothing ties
             * goods_sub_price to goods_sub_unit, so keeping each price with its unit is up to the
             * caller.
             */
            private String goods_sub_price;
            private String goods_sub_price2;
            private String goods_sub_unit;
            private String goods_sub_unit2;

            public String getGoods_exp() {
                return goods_exp;
            }

            public void setGoods_exp(String goods_exp) {
                this.goods_exp = goods_exp;
            }

            public String getGoods_pihao() {
                return goods_pihao;
            }

            public void setGoods_pihao(String goods_pihao) {
                this.goods_pihao = goods_pihao;
            }

            public String getGoods_addr() {
                return goods_addr;
            }

            public void setGoods_addr(String goods_addr) {
                this.goods_addr = goods_addr;
            }

            public String getGoods_pd() {
                return goods_pd;
            }

            public void setGoods_pd(String goods_pd) {
                this.goods_pd = goods_pd;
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

            public String getGoods_sub_unit() {
                return goods_sub_unit;
            }

            public void setGoods_sub_unit(String goods_sub_unit) {
                this.goods_sub_unit = goods_sub_unit;
            }

            public String getGoods_sub_unit2() {
                return goods_sub_unit2;
            }

            public void setGoods_sub_unit2(String goods_sub_unit2) {
                this.goods_sub_unit2 = goods_sub_unit2;
            }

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

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getSg_goods_count() {
                return sg_goods_count;
            }

            public void setSg_goods_count(String sg_goods_count) {
                this.sg_goods_count = sg_goods_count;
            }

            public String getSg_goods_price() {
                return sg_goods_price;
            }

            public void setSg_goods_price(String sg_goods_price) {
                this.sg_goods_price = sg_goods_price;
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

            public String getSg_goods_discount() {
                return sg_goods_discount;
            }

            public void setSg_goods_discount(String sg_goods_discount) {
                this.sg_goods_discount = sg_goods_discount;
            }

            public String getSg_goods_amount() {
                return sg_goods_amount;
            }

            public void setSg_goods_amount(String sg_goods_amount) {
                this.sg_goods_amount = sg_goods_amount;
            }

            public int getSite_id() {
                return site_id;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
            }

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getSite_number() {
                return site_number;
            }

            public void setSite_number(String site_number) {
                this.site_number = site_number;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_unit() {
                return goods_unit;
            }

            public void setGoods_unit(String goods_unit) {
                this.goods_unit = goods_unit;
            }

            /**
             * Returns the held list reference, or null if none was set. Editing it edits this
             * line's units directly.
             */
            public List<GoodsUnitModel> getUnit_list() {
                return unit_list;
            }

            /**
             * Keeps the given reference without copying it, so the caller and this line share one
             * list.
             */
            public void setUnit_list(List<GoodsUnitModel> unit_list) {
                this.unit_list = unit_list;
            }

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
             * Returns whatever double was stored, including 0.0 when it was never set.
             */
            public double getUnit_relation() {
                return unit_relation;
            }

            /**
             * Accepts any double, including 0, negative values and NaN. In double arithmetic,
             * dividing by a 0 relation gives Infinity or NaN instead of throwing.
             */
            public void setUnit_relation(double unit_relation) {
                this.unit_relation = unit_relation;
            }

            public double getUnit_count() {
                return unit_count;
            }

            public void setUnit_count(double unit_count) {
                this.unit_count = unit_count;
            }

            /**
             * Returns the stored double. It is not recomputed from sg_unit_price or goods_price.
             */
            public double getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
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

            public String getGoods_ph_price() {
                return goods_ph_price;
            }

            public void setGoods_ph_price(String goods_ph_price) {
                this.goods_ph_price = goods_ph_price;
            }

            public String getGoods_average_in_price() {
                return goods_average_in_price;
            }

            public void setGoods_average_in_price(String goods_average_in_price) {
                this.goods_average_in_price = goods_average_in_price;
            }

            public String getGoods_cost_price() {
                return goods_cost_price;
            }

            public void setGoods_cost_price(String goods_cost_price) {
                this.goods_cost_price = goods_cost_price;
            }

            /**
             * Returns 0.0 when unset. Code that treats 0 as "no price" cannot tell that case apart
             * from a real zero.
             */
            public double getSc_last_price() {
                return sc_last_price;
            }

            public void setSc_last_price(double sc_last_price) {
                this.sc_last_price = sc_last_price;
            }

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

            public String getSg_marks() {
                return sg_marks;
            }

            public void setSg_marks(String sg_marks) {
                this.sg_marks = sg_marks;
            }

            public String getGoods_big_img() {
                return goods_big_img;
            }

            /**
             * Like every setter in these classes, it only replaces the field. No trimming,
             * validation or notification happens, so the value stored is exactly the value given.
             */
            public void setGoods_big_img(String goods_big_img) {
                this.goods_big_img = goods_big_img;
            }
        }
    }
}
