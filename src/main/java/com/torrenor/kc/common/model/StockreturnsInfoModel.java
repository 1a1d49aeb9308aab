/*
 * Holds one stockreturns bill as a tree of plain values. The outer object carries three int flags
 * and one BillInfo. BillInfo carries the bill header fields and a list of GoodsBean lines, and
 * each GoodsBean carries one line's goods, unit and price fields. No method computes anything:
 * each getter returns the stored field and each setter replaces it. All three classes implement
 * Serializable and the nested ones are static, so the whole tree can go through Java
 * serialization, but only if the ShareModel and GoodsUnitModel objects it points to are
 * serializable too.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * 采退单模板
 */
public class StockreturnsInfoModel implements Serializable {

    /**
     * pre_page, next_page and auto_save are ints rather than booleans, so no range is enforced
     * here; whatever the caller sets is kept, and an unset flag reads as 0.
     */
    private int pre_page;
    private  int next_page;
    private int auto_save;
    /**
     * bill_data stays null until setBill_data is called, so a chain such as
     * getBill_data().getGoods() needs a null check at each level.
     */
    private BillInfo bill_data;

    public int getPre_page() {
        return pre_page;
    }

    /**
     * No setter in this file validates its argument; negative or out-of-range values are stored as
     * given.
     */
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
     * Returns the same BillInfo instance that is held, so edits made through the returned object
     * show up in this model without calling the setter.
     */
    public BillInfo getBill_data() {
        return bill_data;
    }

    /**
     * Stores the reference, not a copy; if two models share one BillInfo, a change through either
     * is seen by both.
     */
    public void setBill_data(BillInfo bill_data) {
        this.bill_data = bill_data;
    }

    /**
     * Static nesting means a BillInfo can be built on its own as new
     * StockreturnsInfoModel.BillInfo() and holds no hidden reference to an outer model, so
     * serializing a BillInfo alone does not drag the outer object with it.
     */
    public static class BillInfo implements Serializable {

        /**
         * storeShenWorkerId and caiShenWorkerId keep camelCase while the fields around them use
         * underscores; Java serialization matches fields by exact name, so renaming either breaks
         * reading older serialized data for that field.
         */
        private int storeShenWorkerId;
        private int caiShenWorkerId;
        private int stockreturns_id;
        /**
         * real_amount is a String here but a double in WmsSearchMarketModel; arithmetic needs
         * parsing first, and Double.parseDouble throws NumberFormatException on text such as "abc"
         * and NullPointerException on null.
         */
        private String real_amount;
        /**
         * examine_status is a bare int with no codes defined in this class; an unset bill reads as
         * 0, the same as a bill explicitly set to 0.
         */
        private int examine_status;
        private String stockreturns_code;
        /**
         * store_id and store_name are kept independently; setting one never updates the other, so
         * the filler must keep the pair consistent.
         */
        private int store_id;
        private String store_name;
        private int supplier_id;
        private String supplier_name;
        /**
         * The int ids (transport_id, logist_id, supplier_id) read 0 when never set, so 0 cannot
         * tell a missing id from a real id of 0.
         */
        private int transport_id;
        private String transport_name;
        private int logist_id;
        private String logist_name;
        private String logist_code;
        /**
         * logist_fee is text like real_amount, so summing it with other amounts requires the same
         * parsing and the same null and format handling.
         */
        private String logist_fee;
        private String bill_marks;
        /**
         * bill_time is a 32-bit int, so it holds values only up to 2,147,483,647; anything larger
         * would have to be narrowed before it could be set.
         */
        private int bill_time;
        /**
         * goods is null until set and may also be set to an empty list; code that loops over it
         * should handle both cases.
         */
        private List<GoodsBean> goods;
        private String url;
        /**
         * share is a reference to a ShareModel; if it is non-null and ShareModel does not
         * implement Serializable, writing the bill throws NotSerializableException.
         */
        private ShareModel share;

        /**
         * agent_id and agent_name sit after the other fields; declaration order has no effect on
         * the accessors or on which fields serialization writes.
         */
        private int agent_id;
        private String  agent_name;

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

        public String getReal_amount() {
            return real_amount;
        }

        public void setReal_amount(String real_amount) {
            this.real_amount = real_amount;
        }

        public int getExamine_status() {
            return examine_status;
        }

        public void setExamine_status(int examine_status) {
            this.examine_status = examine_status;
        }

        public String getStockreturns_code() {
            return stockreturns_code;
        }

        public void setStockreturns_code(String stockreturns_code) {
            this.stockreturns_code = stockreturns_code;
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

        public String getLogist_fee() {
            return logist_fee;
        }

        public void setLogist_fee(String logist_fee) {
            this.logist_fee = logist_fee;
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

        /**
         * Returns the live list, so adding or removing GoodsBean entries through the result
         * changes this bill directly.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Keeps the caller's list object itself; later changes the caller makes to that list are
         * reflected here.
         */
        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * May return null when no share was set.
         */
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
         * GoodsBean is nested in BillInfo and is referred to from outside as
         * StockreturnsInfoModel.BillInfo.GoodsBean; being static, it keeps no link back to the
         * BillInfo that lists it.
         */
        public static class GoodsBean implements Serializable {
            private int sg_goods_id;
            private int company_id;
            /**
             * stockreturns_id and stockreturns_code repeat the bill-level values on each line, but
             * nothing here keeps them equal to BillInfo's copies.
             */
            private int stockreturns_id;
            private String stockreturns_code;
            private int goods_id;
            private int site_id;
            /**
             * Count, price, discount and amount are all Strings, and sg_goods_amount is stored
             * rather than derived: a count of "2" and a price of "3.50" give an amount of "7.00"
             * only if the filler sets it that way.
             */
            private String sg_goods_count;
            private String sg_goods_price;
            private String sg_goods_discount;
            private String sg_goods_amount;
            private String sg_marks;
            private String create_time;
            /**
             * The sg_unit_* fields are a text set for the line's unit, kept apart from the Double
             * unit_* fields below; neither set is computed from the other.
             */
            private String sg_unit_desc;
            private String sg_unit_count;
            private String sg_unit;
            private String sg_unit_price;
            private String sg_unit_relation;
            private String goods_sn;
            private String site_name;
            /**
             * store_id and store_name per line are separate from BillInfo's store fields, so a
             * line can carry a different store without any check.
             */
            private int store_id;
            private String store_name;
            /**
             * sg_zhejia is a boxed Double that starts as null, so unboxing it into a double before
             * a value is set throws NullPointerException.
             */
            private Double sg_zhejia;
            private String goods_name;
            private String goods_spec;
            private String goods_model;
            private int supplier_id;
            private String site_number;
            private String goods_tag;
            private String goods_pic_path;
            /**
             * The unit name and relation fields are Strings; goods_unit_relation1 is declared
             * after goods_unit_relation2, and this order has no effect on behaviour.
             */
            private String goods_unit;
            private String goods_sub_unit;
            private String goods_unit_relation;
            private String goods_sub_unit2;
            private String goods_unit_relation2;
            private String goods_unit_relation1;
            /**
             * goods_price through goods_price6, goods_ph_price and goods_cost_price are seven
             * numbered prices plus two more, all kept as text with no link between them.
             */
            private String goods_price;
            private String goods_price1;
            private String goods_price2;
            private String goods_price3;
            private String goods_price4;
            private String goods_price5;
            private String goods_price6;
            private String goods_ph_price;
            private String goods_cost_price;
            /**
             * goods_sub_unit3 carries its own goods_sub_price3 and goods_sub_tag3, and they are
             * set one by one with nothing tying the three together.
             */
            private String goods_sub_unit3;
            private String goods_sub_price3;
            private String goods_sub_tag3;
            private String goods_img;
            /**
             * unit_relation, unit_price and unit_count are boxed Doubles that are null when unset,
             * unlike the String sg_unit_* fields above.
             */
            private String unit;
            private Double unit_relation;
            private String unit_desc;
            private Double unit_price;
            private Double unit_count;
            /**
             * If unit_list is non-null and holds GoodsUnitModel objects that are not Serializable,
             * serializing the line fails with NotSerializableException.
             */
            private List<GoodsUnitModel> unit_list;

            private String goods_average_in_price;
            private String goods_big_img;
            private String goods_marks;

            /**
             * sg_yanse_id and sg_chima_id are int ids, and yanse_name and chima_name are separate
             * Strings; setting an id does not fill in its name.
             */
            private int sg_yanse_id;
            private int sg_chima_id;
            private String yanse_name;
            private String chima_name;

            public int getSg_goods_id() {
                return sg_goods_id;
            }

            public void setSg_goods_id(int sg_goods_id) {
                this.sg_goods_id = sg_goods_id;
            }

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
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

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getSite_id() {
                return site_id;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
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

            public String getSg_marks() {
                return sg_marks;
            }

            public void setSg_marks(String sg_marks) {
                this.sg_marks = sg_marks;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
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

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public String getSite_name() {
                return site_name;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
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

            /**
             * Returns the boxed value, which may be null; check before unboxing.
             */
            public Double getSg_zhejia() {
                return sg_zhejia;
            }

            public void setSg_zhejia(Double sg_zhejia) {
                this.sg_zhejia = sg_zhejia;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public void setGoods_spec(String goods_spec) {
                this.goods_spec = goods_spec;
            }

            public String getGoods_model() {
                return goods_model;
            }

            public void setGoods_model(String goods_model) {
                this.goods_model = goods_model;
            }

            public int getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(int supplier_id) {
                this.supplier_id = supplier_id;
            }

            public String getSite_number() {
                return site_number;
            }

            public void setSite_number(String site_number) {
                this.site_number = site_number;
            }

            public String getGoods_tag() {
                return goods_tag;
            }

            public void setGoods_tag(String goods_tag) {
                this.goods_tag = goods_tag;
            }

            public String getGoods_pic_path() {
                return goods_pic_path;
            }

            public void setGoods_pic_path(String goods_pic_path) {
                this.goods_pic_path = goods_pic_path;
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

            public String getGoods_sub_unit2() {
                return goods_sub_unit2;
            }

            public void setGoods_sub_unit2(String goods_sub_unit2) {
                this.goods_sub_unit2 = goods_sub_unit2;
            }

            public String getGoods_unit_relation2() {
                return goods_unit_relation2;
            }

            public void setGoods_unit_relation2(String goods_unit_relation2) {
                this.goods_unit_relation2 = goods_unit_relation2;
            }

            public String getGoods_unit_relation1() {
                return goods_unit_relation1;
            }

            public void setGoods_unit_relation1(String goods_unit_relation1) {
                this.goods_unit_relation1 = goods_unit_relation1;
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

            public String getGoods_cost_price() {
                return goods_cost_price;
            }

            public void setGoods_cost_price(String goods_cost_price) {
                this.goods_cost_price = goods_cost_price;
            }

            public String getGoods_sub_unit3() {
                return goods_sub_unit3;
            }

            public void setGoods_sub_unit3(String goods_sub_unit3) {
                this.goods_sub_unit3 = goods_sub_unit3;
            }

            public String getGoods_sub_price3() {
                return goods_sub_price3;
            }

            public void setGoods_sub_price3(String goods_sub_price3) {
                this.goods_sub_price3 = goods_sub_price3;
            }

            public String getGoods_sub_tag3() {
                return goods_sub_tag3;
            }

            public void setGoods_sub_tag3(String goods_sub_tag3) {
                this.goods_sub_tag3 = goods_sub_tag3;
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

            /**
             * Like unit_price and unit_count, this returns a Double that may be null.
             */
            public Double getUnit_relation() {
                return unit_relation;
            }

            public void setUnit_relation(Double unit_relation) {
                this.unit_relation = unit_relation;
            }

            public String getUnit_desc() {
                return unit_desc;
            }

            public void setUnit_desc(String unit_desc) {
                this.unit_desc = unit_desc;
            }

            public Double getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(Double unit_price) {
                this.unit_price = unit_price;
            }

            public Double getUnit_count() {
                return unit_count;
            }

            public void setUnit_count(Double unit_count) {
                this.unit_count = unit_count;
            }

            /**
             * Returns the live list, not a copy, so edits through it change this line's units.
             */
            public List<GoodsUnitModel> getUnit_list() {
                return unit_list;
            }

            public void setUnit_list(List<GoodsUnitModel> unit_list) {
                this.unit_list = unit_list;
            }

            public String getGoods_average_in_price() {
                return goods_average_in_price;
            }

            public void setGoods_average_in_price(String goods_average_in_price) {
                this.goods_average_in_price = goods_average_in_price;
            }

            public String getGoods_big_img() {
                return goods_big_img;
            }

            public void setGoods_big_img(String goods_big_img) {
                this.goods_big_img = goods_big_img;
            }

            public String getGoods_marks() {
                return goods_marks;
            }

            public void setGoods_marks(String goods_marks) {
                this.goods_marks = goods_marks;
            }

            public int getSg_yanse_id() {
                return sg_yanse_id;
            }

            public void setSg_yanse_id(int sg_yanse_id) {
                this.sg_yanse_id = sg_yanse_id;
            }

            public int getSg_chima_id() {
                return sg_chima_id;
            }

            public void setSg_chima_id(int sg_chima_id) {
                this.sg_chima_id = sg_chima_id;
            }

            public String getYanse_name() {
                return yanse_name;
            }

            public void setYanse_name(String yanse_name) {
                this.yanse_name = yanse_name;
            }

            public String getChima_name() {
                return chima_name;
            }

            public void setChima_name(String chima_name) {
                this.chima_name = chima_name;
            }

        }
    }
}
