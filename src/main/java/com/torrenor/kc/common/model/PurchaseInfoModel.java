/*
 * Models one page of a purchase bill across three nested levels. The outer object holds the
 * previous and next page numbers and a BillInfo. BillInfo holds the bill header fields and a list
 * of GoodsBean lines. GoodsBean holds one goods line with its units, prices, batch, colour and
 * size data. All three are serializable beans whose accessors only store and return fields, so any
 * parsing, totalling or validation happens in the code that fills or reads them.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * 采购单
 */
public class PurchaseInfoModel implements Serializable {
    /**
     * Both page numbers are primitives and read 0 when never set, which can't be told apart from a
     * real 0. None of the three classes declares a serialVersionUID, so Java computes one from
     * each class's structure; adding, removing or retyping a field changes it, and objects
     * serialized before such a change then fail to deserialize with InvalidClassException.
     */
    private int next_page;
    private int pre_page;
    /**
     * The whole bill is reached only through this field, which is null until setBill_data is
     * called, so readers must check it before calling any BillInfo getter.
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
     * Declared static, so a BillInfo holds no reference to a PurchaseInfoModel and can be built,
     * passed and serialized on its own. It has to implement Serializable because serializing the
     * outer object writes this object too; otherwise that would fail with
     * NotSerializableException.
     */
    public static class BillInfo implements Serializable {
        /**
         * Serializing a bill also writes this object, so it succeeds only if the ShareModel
         * instance is itself serializable at runtime; a null value is simply written as null.
         */
        private ShareModel share;//分享信息

        private int agent_id;//代理商id 如果为0 表示显示本公司为代理商
        private String agent_name;//代理商名称
        /**
         * The status is a bare int and setExamine_status does no range check, so any value outside
         * the listed codes is stored as given.
         */
        private int examine_status;//采购单状态   0未审核 1代审核，2审核驳回，3审核通过
        /**
         * Money values in this class are kept as text, not numbers, so any arithmetic needs
         * parsing first. Parsing a null or empty value throws, so callers should guard for both
         * before computing with any amount.
         */
        private String cash_amount;//实付款

        /**
         * The id fields are primitive ints, so an id never set reads as 0 rather than null; only
         * the agent id has a stated meaning for 0, so for the other ids a 0 may simply mean the
         * value was absent.
         */
        private int purchase_id;//采购单ID
        private String purchase_code;//采购单编号
	    private int supplier_id;//供应商ID
        private String supplier_name;//供应商名称
        private int store_id;//仓库ID
        private String store_name;//仓库名称
        private int transport_id;//运输方式ID
        private String transport_name;//运输方式名称
        private int logist_id;//物流宝物流ID
        private String logist_name;//物流宝物流名称
        private String logist_code;//物流单号内部单号

        /**
         * The settlement id is a String although most other ids here are int, so it can be null or
         * non-numeric and has to be compared as text.
         */
        private String pay_id;//结算方式ID
        private String pay_name;//结算方式名称
        /**
         * No code here derives one amount from another: deduct_amount, real_amount, total_amount
         * and logist_fee are stored exactly as given, so keeping them consistent is up to whoever
         * sets them.
         */
        private String deduct_amount;//抹零金额
        private String real_amount;//实收金额
        private String total_amount;//合计金额
        private String logist_fee;//物流费用
        private String delivery_man;
        private String bill_marks;//备注
        /**
         * Creation and bill times are int fields with no unit shown here; an int holds at most
         * 2147483647, so a larger value cannot be stored in either field.
         */
        private int cre_time;//创建时间
        /**
         * The list is stored and returned as the same reference, with no copy, so changes made
         * through the list from getGoods alter this bill's lines. It is null until set. For
         * serialization, the List implementation must be serializable, as ArrayList is, and so
         * must each element, which GoodsBean is.
         */
        private List<GoodsBean> goods;//商品列表
        /**
         * Held as an int while logist_code is a String, so a number with letters or leading zeros
         * can't be kept here, and values above 2147483647 don't fit.
         */
        private int delivery_id;//物流单号外部单号
        private int bill_time;
        private int department_id;
        private String department_name;
        /**
         * The payment ids, their amounts and their names are three separate strings with no format
         * enforced here; nothing checks that they agree in count or order.
         */
        private String ids;//支付方式
        private String ids_money;//支付方式对应的金额
        private String pay_names;//支付方式名称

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

        public List<GoodsBean> getGoods() {
            return goods;
        }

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
         * Also a static nested class, so it carries no reference to its enclosing BillInfo and a
         * goods line can exist without a bill. It implements Serializable because BillInfo's goods
         * list holds these objects and is written along with the bill.
         */
        public static class GoodsBean implements Serializable {
            private int goods_id;//商品ID
            private String goods_name;//商品名称
            private int sg_goods_id;
            private int site_id;//储位ID
            private String site_number;//储位号码
            private String goods_model;//商品货号
            private String goods_spec;//规格
            private String goods_sn;//条形码
            private String goods_img;//商品图片
            private String goods_unit;//商品基本单位
            /**
             * The unit fields come in two sets: unit, unit_desc, unit_relation, unit_count and
             * unit_price here use double for numbers, while the ph_unit_ fields below hold
             * similarly named values as strings. The two sets are never synced in this class, so
             * changing one leaves the other as it was.
             */
            private String unit;
            private String unit_desc;
            /**
             * Double fields start at 0.0 when never set, so a missing relation or count looks the
             * same as a real 0. Dividing by a 0.0 relation in double arithmetic gives no exception
             * but Infinity, as in 10 / 0.0, or NaN, as in 0 / 0.0.
             */
            private double unit_relation;
            private double unit_count;
            private double unit_price;//单位单价
            /**
             * Sale and distribution prices are strings while the last purchase price below is a
             * double, so comparing them needs parsing on one side, for example new
             * BigDecimal("12.50") against an sc_last_price of 12.5.
             */
            private String goods_price;//销售价
            private String goods_price1;//分销价
            private String goods_cost_price;//成本价
            private double sc_last_price;//最后进价
            /**
             * The count, price, discount rate and discount amount of the line are strings that are
             * not derived from each other here, so the amount does not change when the count or
             * price is reset.
             */
            private String ph_goods_count;//变化数量
            private String ph_goods_price;//变化单价
            private String ph_goods_discount;//折扣率
            private String ph_goods_amount;//折扣金额
            private String ph_marks;
        	/**
        	 * Batch number and expiry are free text; no date format is checked, so comparing
        	 * expiries needs parsing where they are read.
        	 */
        	private String	goods_pihao	;//批号
        	private String	goods_exp	;//有效期
        	private String	goods_addr	;
        	private String	goods_pd	;//盘点数量值
        	/**
        	 * The two transfer prices and the two sub units are separate fields with their own
        	 * accessors; setting one never changes its partner.
        	 */
        	private String	goods_sub_price	;//调拨价
        	private String	goods_sub_price2	;//调拨价
        	private String	goods_sub_unit	;
        	private String	goods_sub_unit2	;
            /**
             * Unlike the numeric unit fields above, these are strings, so ph_unit_count,
             * ph_unit_price and ph_unit_relation must be parsed before any arithmetic, and may be
             * null.
             */
            private String ph_unit_desc;//现场变化数量单位
            private String ph_unit_count;
            private String ph_unit;
            private String ph_unit_price;
            private String ph_unit_relation;
            private String goods_big_img;//商品大图
            /**
             * The unit list is kept by reference as given and is null until set; serializing this
             * line also writes the list and each GoodsUnitModel in it, so those objects must be
             * serializable at runtime.
             */
            private List<GoodsUnitModel> unit_list;// 商品单位列表

            private String goods_marks;// 商品备注
            /**
             * Colour and size are each kept as an int id plus a separate name; no setter looks one
             * up from the other, so both have to be set together, and an unset id reads as 0.
             */
            private int ph_yanse_id;// 颜色ID
            private int ph_chima_id;// 尺码ID
            private String yanse_name;// 颜色名称
            private String chima_name;// 尺码名称
            private String goods_ph_price;//单价
            private String goods_average_in_price;//平均进价

            /**
             * A double that starts at 0.0, so a line never given this rate reads as 0 rather than
             * null; it is independent of ph_goods_discount, which holds a rate as a string.
             */
            private double ph_zhejia;//颜色尺码折扣率

            /**
             * Price slots 4 to 6 are strings like the other price fields and stay null until set.
             */
            private String  goods_price4;
            private String  goods_price5;
            private String  goods_price6;

            /**
             * The line has its own store id and name, apart from the bill's store fields in
             * BillInfo; nothing here copies the bill's store onto its lines, so a line can name
             * another store or none.
             */
            private String store_name;//仓库名称
            private int store_id;

            private String goods_tag;//商品标签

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

            public void setPh_unit_relation(String ph_unit_relation) {
                this.ph_unit_relation = ph_unit_relation;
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

            public String getPh_goods_count() {
                return ph_goods_count;
            }

            public void setPh_goods_count(String ph_goods_count) {
                this.ph_goods_count = ph_goods_count;
            }

            public String getPh_goods_price() {
                return ph_goods_price;
            }

            public void setPh_goods_price(String ph_goods_price) {
                this.ph_goods_price = ph_goods_price;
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

            public String getPh_goods_discount() {
                return ph_goods_discount;
            }

            public void setPh_goods_discount(String ph_goods_discount) {
                this.ph_goods_discount = ph_goods_discount;
            }

            public String getPh_goods_amount() {
                return ph_goods_amount;
            }

            public void setPh_goods_amount(String ph_goods_amount) {
                this.ph_goods_amount = ph_goods_amount;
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

            public List<GoodsUnitModel> getUnit_list() {
                return unit_list;
            }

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

            public double getUnit_relation() {
                return unit_relation;
            }

            public void setUnit_relation(double unit_relation) {
                this.unit_relation = unit_relation;
            }

            public double getUnit_count() {
                return unit_count;
            }

            public void setUnit_count(double unit_count) {
                this.unit_count = unit_count;
            }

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

            /**
             * goods_price2 and goods_price3 are used here though their fields are declared further
             * down; Java resolves fields anywhere in the class body, so their position changes
             * nothing.
             */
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

            /**
             * Default Java serialization lists fields by type and name, not by position in the
             * source, so declaring these two last does not change the serialized form.
             */
            private String goods_price2;

            private String goods_price3;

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
             * Returns the primitive, so a line with no last purchase price reports 0.0, which
             * callers can't tell apart from a real price of 0.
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

            public String getPh_marks() {
                return ph_marks;
            }

            public void setPh_marks(String ph_marks) {
                this.ph_marks = ph_marks;
            }

            public int getSg_goods_id() {
                return sg_goods_id;
            }

            public void setSg_goods_id(int sg_goods_id) {
                this.sg_goods_id = sg_goods_id;
            }

            public double getPh_zhejia() {
                return ph_zhejia;
            }

            public void setPh_zhejia(double ph_zhejia) {
                this.ph_zhejia = ph_zhejia;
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

            public int getPh_yanse_id() {
                return ph_yanse_id;
            }

            public void setPh_yanse_id(int ph_yanse_id) {
                this.ph_yanse_id = ph_yanse_id;
            }

            public int getPh_chima_id() {
                return ph_chima_id;
            }

            public void setPh_chima_id(int ph_chima_id) {
                this.ph_chima_id = ph_chima_id;
            }

            /**
             * Names are returned as stored and can be null even when ph_yanse_id or ph_chima_id is
             * set, since each is written by its own setter.
             */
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
