/*
 * Holds one bill record as three nested plain holders: MarketInfoModel wraps a BillInfo header, a
 * BillPermissionsBean and two page numbers. BillInfo carries the header fields plus a list of
 * GoodsBean detail lines, and each GoodsBean carries the goods, unit and price data of one line.
 * None of the classes computes, validates or converts anything; each field is stored exactly as
 * set. No call order is required, and a field never set keeps its Java default (0 for int, 0.0 for
 * double, null for String, List and object fields), so reaching a line through
 * getBill_data().getGoods() needs a null check at each step.
 */
package com.torrenor.kc.common.model;

import com.torrenor.kc.bean.BillPermissionsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 促销对象
 */
public class MarketInfoModel implements Serializable {

    /**
     * Header and detail lines of the bill. Null until setBill_data is called, so getBill_data() on
     * a fresh instance returns null.
     */
    private BillInfo bill_data;
    /**
     * Kept beside bill_data rather than inside it, so it can be replaced without touching the
     * bill. Its content belongs to BillPermissionsBean and is not read anywhere in this class.
     */
    private BillPermissionsBean bill_permissions;
    /**
     * The page numbers are plain ints with no range check. An unset value reads as 0, which cannot
     * be told apart from a 0 that was set explicitly.
     */
    private int pre_page;
    private int next_page;

    public BillPermissionsBean getBill_permissions() {
        return bill_permissions;
    }

    /**
     * Stores the reference it is given, null included, without copying it. Later changes to the
     * passed object therefore show through this model.
     */
    public void setBill_permissions(BillPermissionsBean bill_permissions) {
        this.bill_permissions = bill_permissions;
    }

    public int getPre_page() {
        return pre_page;
    }

    /**
     * Both page setters accept any int, negative ones included. Any ordering between pre_page and
     * next_page is left to whoever sets them, since nothing here compares them.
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

    /**
     * Returns the same BillInfo instance on every call, so edits made through the returned object
     * change this model directly.
     */
    public BillInfo getBill_data() {
        return bill_data;
    }

    /**
     * Replaces the whole header and its goods list in one step. Passing null leaves the model with
     * no bill until it is set again.
     */
    public void setBill_data(BillInfo bill_data) {
        this.bill_data = bill_data;
    }

    public static class BillInfo implements Serializable {

        /**
         * 合并单据列表
         */
        private String ids;
        /**
         * Held as a separate String beside ids, with no link between the two. Setting one leaves
         * the other untouched, and keeping them aligned is up to the caller.
         */
        private String ids_money;

        //订单供应商名称
        private  String fendian_name;
        //配送公司
        private int transport_id;
        /**
         * Set separately from transport_id, so changing the id does not refresh the name. The same
         * holds for the other id/name pairs here, such as logist_id/logist_name,
         * store_id/store_name and customer_id/customer_name.
         */
        private String transport_name;
        //配送备注
        private String bill_marks;
        //配送员id
        private int delivery_id;
        //配送部
        private int department_id;
        //配送部名称
        private String department_name;
        //配送员
        private String delivery_man;
        //收款  扣点  实收 总金额 物流费  物流待收
        private String cash_amount;
        /**
         * The money fields in this group are independent Strings and none is derived from another.
         * For example, setting cash_amount to "100" and deduct_amount to "5" leaves real_amount at
         * its last set value, or null. Arithmetic needs parsing first:
         * Double.parseDouble(getTotal_amount()) throws NullPointerException while total_amount is
         * still null.
         */
        private String deduct_amount;
        private String real_amount;
        private String total_amount;
        private String logist_fee;
        private String logist_wait_get;
        //物流公司ID,物流公司名称,物流单号
        private int logist_id;
        private String logist_name;
        private String logist_code;
        //付款方式
        private String pay_id;
        private String pay_name;


        private int agent_id;//代理商id
        private String agent_name;//代理商名称
        private  int market_id;//促销主键id
        private  String market_code;//促销单号
        private  int marketreturns_id; //促销退货单id
        private  String marketreturns_code;//促销退货单号
        private int customer_id;//参照客户id
        private String customer_name;//客户名称
        private int store_id;//仓库id
        private String  store_name;//仓库名称
        /**
         * Both times are stored as plain ints with no unit conversion in this class. An unset time
         * reads as 0.
         */
        private int  cre_time;    //创建时间
        private int  bill_time;   //制单时间
        /**
         * A new BillInfo starts at 0, so a bill whose status was never set reads as the first
         * state listed. Nothing here restricts the value to the listed codes, and any int is
         * accepted.
         */
        private int  examine_status;       //判断单据是否可以编辑(0：可以编辑    1：审核中       2:审核未通过        3：审核通过       4：已完善)
        /**
         * Holds the exact list passed to setGoods. It is null rather than empty until set, and it
         * is handed back by reference.
         */
        private List<GoodsBean> goods;//商品对象
        private  String  sc_tel ;  //客户电话
        private  String sc_address; //客户地址
        private  String sc_name ;  //!发货人
        private  int customer_gp_type ; //客户分类id
        private int  fahuo_worker_id ;//!发货人ID
        /**
         * Unset, this reads as 0, the first value listed. Other ints are stored without a check.
         */
        private int  preset_price  ;  //是否预设价格 0-否，1-预设件，2-预设批

        /**
         * The share field is declared below its accessors. Field order in a Java class does not
         * affect access, so these methods use it normally. ShareModel's content is not read here.
         */
        public ShareModel getShare() {
            return share;
        }

        public void setShare(ShareModel share) {
            this.share = share;
        }

        /**
         * Null until setShare is called. It is independent of the other BillInfo fields.
         */
        private ShareModel share;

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
         * Returns the raw code. Any mapping to editable or read-only behaviour happens in the code
         * that reads it.
         */
        public int getExamine_status() {
            return examine_status;
        }

        public void setExamine_status(int examine_status) {
            this.examine_status = examine_status;
        }

        /**
         * Returns the text exactly as stored, with no formatting or rounding. A caller that needs
         * a number must parse it and handle null.
         */
        public String getCash_amount() {
            return cash_amount;
        }

        public void setCash_amount(String cash_amount) {
            this.cash_amount = cash_amount;
        }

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

        public int getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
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

        /**
         * Returns the String form of pay_id as stored, which may be null, even when pay_name is
         * set.
         */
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

        /**
         * Returns 0 for a bill whose creation time was never set. Code that shows or sorts by time
         * should treat that value specially.
         */
        public int getCre_time() {
            return cre_time;
        }

        public void setCre_time(int cre_time) {
            this.cre_time = cre_time;
        }

        /**
         * Returns the live list. Adding or removing GoodsBean lines through it changes this bill
         * without any setter call, and iterating it while it is null throws NullPointerException.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Stores the reference, not a copy. The caller keeps sharing the list with this bill, and
         * passing null clears the lines.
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

        public String getFendian_name() {
            return fendian_name;
        }

        public void setFendian_name(String fendian_name) {
            this.fendian_name = fendian_name;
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

        public String getSc_name() {
            return sc_name;
        }

        public void setSc_name(String sc_name) {
            this.sc_name = sc_name;
        }

        public int getCustomer_gp_type() {
            return customer_gp_type;
        }

        public void setCustomer_gp_type(int customer_gp_type) {
            this.customer_gp_type = customer_gp_type;
        }

        public int getFahuo_worker_id() {
            return fahuo_worker_id;
        }

        public void setFahuo_worker_id(int fahuo_worker_id) {
            this.fahuo_worker_id = fahuo_worker_id;
        }

        public int getPreset_price() {
            return preset_price;
        }

        public void setPreset_price(int preset_price) {
            this.preset_price = preset_price;
        }

        /**
         * ids is a single String. The class offers no parsing, so any list it carries must be
         * split by the reader.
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

        /**
         * pay_names is declared further down, below these accessors. As with share, that placement
         * does not change how the field is accessed.
         */
        public String getPay_names() {
            return pay_names;
        }

        public void setPay_names(String pay_names) {
            this.pay_names = pay_names;
        }

        public String getLogist_wait_get() {
            return logist_wait_get;
        }

        public void setLogist_wait_get(String logist_wait_get) {
            this.logist_wait_get = logist_wait_get;
        }

        /**
         * Independent of pay_id and pay_name. Setting one of the three never changes the others.
         */
        private  String pay_names;  //参照预收

        //明细列表信息
        public static class GoodsBean implements Serializable {
            /**
             * Each GoodsBean is one detail line of the bill. Its store_id and store_name are
             * separate from BillInfo's fields of the same names, so a line can carry a different
             * store than the header, and nothing here copies one into the other.
             */
            private int site_id;//!数据归属部门
            private int store_id;//!仓库id
            private String store_name;
            private String site_number;//!仓库编号
            private String goods_img;    // 商品小图
            private int goods_id;    //商品id
            private String goods_name;  //商品名称
            private String goods_model; //规格型号
            private String goods_spec;  //规格参数
            private String goods_marks;  //商品简介
            private String chima_name;//尺码名称
            private String yanse_name;//颜色名称
            /**
             * One of several price Strings on a line. Each is stored on its own, and none is
             * derived from goods_price or any other.
             */
            private String goods_ph_price ;  //商品批发价
            private String goods_sn ;  //!商品编码
            private String goods_exp ; //!商品保质期


            private  String goods_pihao	;//!商品批号

            /**
             * unit_desc and mg_unit are free-form Strings, stored whole. The class does not split
             * them on "/" or "*", so reading the combined forms described here is the caller's
             * job.
             */
            private String unit_desc ; //明细单位   多单位的组合名字（件*2箱/件箱），单单位（箱）
            private String mg_unit;   //01-单位id/02-单位id/03-单位id
            private String goods_unit;   //商品计量单位数据
            /**
             * The unit records of this line. Null until set, and returned by reference, so changes
             * through getUnit_list() alter the line directly.
             */
            private List<GoodsUnitModel> unit_list;
            /**
             * The mg_unit_* Strings and the double fields unit_relation, unit_count and unit_price
             * further down are two separate forms. Setting one never updates the other, so code
             * that edits quantities must write whichever form its reader uses.
             */
            private  String  mg_unit_desc  ;   //--表明细---单位明细（包含多少个计量单位）
            private  String  mg_unit_count  ;     //--表明细-商品单位下的数量（具体填写到数值）
            private  String  mg_unit_price ;    //--表明细-商品单位下的单价（具体到所填数值）
            private  String  mg_unit_relation  ;  //--表明细-商品单位的换算关系

            /**
             * The sub prices pair with the sub unit names by position: goods_sub_price with
             * goods_sub_unit, and goods_sub_price2 with goods_sub_unit2. Nothing enforces that
             * both halves of a pair are set.
             */
            private  String  goods_sub_price  ;  //二级单位单价
            private  String  goods_sub_price2  ;  //三级单位单价
            private  String  goods_sub_unit  ;  //二级单位名称
            private  String  goods_sub_unit2  ;  //三级单位名称

            /**
             * Both ids default to 0 when a line has no colour or size set. They are not checked
             * against yanse_name or chima_name.
             */
            private int mg_yanse_id ;//!颜色id
            private int mg_chima_id;//!尺码id


            /**
             * Count, price, discount and amount are stored independently, and the amount is not
             * computed here. For example, count "2" and price "10" leave mg_goods_amount at
             * whatever was set, not "20".
             */
            private String  mg_goods_count;  //--表明细-商品数量（共多少计量单位）
            private String  mg_goods_price;  //--表明细-商品单价
            private  String   mg_goods_discount	;  //--表明细-商品折扣
            private  String   mg_goods_amount  ;  //--表明细-商品金额

            private String unit; //单单位（箱）
            /**
             * These doubles default to 0.0. Dividing by an unset unit_relation gives Infinity (5.0
             * / 0.0) or NaN (0.0 / 0.0) instead of an exception, so callers should check for 0
             * before dividing.
             */
            private double unit_relation; //多单位的换算关系
            private double unit_count; //单位数量
            private double unit_price; //单位单价

            /**
             * Seven separate price slots are kept as Strings. Nothing in this class selects among
             * them or keeps them consistent.
             */
            private String goods_price; // 商品单价
            private String goods_price1; // 商品价格1
            private String goods_price2; // 商品价格2
            private String goods_price3; // 商品价格3
            private String goods_price4; // 商品价格4
            private String goods_price5; // 商品价格5
            private String goods_price6; // 商品价格6

            /**
             * Both values are plain Strings. Which one is shown is not decided here; see the _show
             * flags below, which this class also does not read.
             */
            private String goods_average_in_price ;// 平均入库价
            private String goods_cost_price ;// 最高进价



            /**
             * Unlike most prices on the line, this is a double. It reads as 0.0 when unset, which
             * cannot be told apart from a real zero price.
             */
            private double sc_last_price;	// 上次价格
            private String mg_marks	;
            /**
             * Unset, this reads as 0. Any other int is accepted without a check.
             */
            private int	is_gift	;  //1--赠品  0 -- 非赠品
            /**
             * Defaults to 0.0 and is not applied to mg_goods_price or mg_goods_amount by this
             * class.
             */
            private double mg_zhejia ;  //折价

            //促销需要的字段
            private   String goods_big_img;//商品大图
            /**
             * Held as a String rather than a boolean or int. A check against a code therefore
             * compares text and must handle null.
             */
            private  String goods_pd ;//--!库存是否盘点
            private String goods_addr;  //!商品所在地，供应商地址


            private String goods_retail_price	; //商品最近零售价
            private String goods_alliance_price	; //商品最近加盟价
            /**
             * Both flags are Strings, so a test like "0".equals(getGoods_cost_price_show())
             * compares text. That test is false while the field is null, rather than defaulting to
             * 0.
             */
            private String goods_average_in_price_show;	//显示库存均价或成本价 0-显示库存均价，1-显示成本价
            private String goods_cost_price_show;//显示库存均价或成本价 0-显示库存均价，1-显示成本价
            /**
             * Held as Strings and never compared with mg_goods_count or with each other by this
             * class.
             */
            private String jianhuo_num; //捡货数量
            private String yanhuo_num;//验货数量
            //促销
            private int is_tejia;   //是否特价 0-否，1-是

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

            /**
             * Returns 0 when no colour id was set. The name is read separately through
             * getYanse_name.
             */
            public int getMg_yanse_id() {
                return mg_yanse_id;
            }

            public void setMg_yanse_id(int mg_yanse_id) {
                this.mg_yanse_id = mg_yanse_id;
            }

            public int getMg_chima_id() {
                return mg_chima_id;
            }

            public void setMg_chima_id(int mg_chima_id) {
                this.mg_chima_id = mg_chima_id;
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

            public String getMg_unit_desc() {
                return mg_unit_desc;
            }

            public void setMg_unit_desc(String mg_unit_desc) {
                this.mg_unit_desc = mg_unit_desc;
            }

            /**
             * Returns the String as stored. Turning it into a number needs parsing, just like the
             * double getUnit_count, which already holds one.
             */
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

            /**
             * Returns the count text as stored. It may disagree with unit_count, since the two are
             * never synchronised.
             */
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
             * Returns the same list set earlier, or null. No empty list is created on demand.
             */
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

            /**
             * Returns 0.0 for a line whose relation was never set. See the field note on division.
             */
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

            /**
             * The numbered price getters each return their own slot unchanged. A null slot stays
             * null and is not filled from goods_price.
             */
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
             * Returns a primitive, so a missing last price comes back as 0.0 rather than null.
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

            /**
             * goods_tag is declared further down, after getGoods_marks. Java field order does not
             * affect these accessors.
             */
            public String getGoods_tag() {
                return goods_tag;
            }

            public void setGoods_tag(String goods_tag) {
                this.goods_tag = goods_tag;
            }

            public String getMg_marks() {
                return mg_marks;
            }

            public void setMg_marks(String mg_marks) {
                this.mg_marks = mg_marks;
            }

            /**
             * Returns the raw flag. Code testing for a gift should compare with 1, because an
             * unset line reads 0.
             */
            public int getIs_gift() {
                return is_gift;
            }

            public void setIs_gift(int is_gift) {
                this.is_gift = is_gift;
            }

            public double getMg_zhejia() {
                return mg_zhejia;
            }

            public void setMg_zhejia(double mg_zhejia) {
                this.mg_zhejia = mg_zhejia;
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

            /**
             * Null until setGoods_tag is called, and independent of every other field on the line.
             */
            private   String goods_tag;//商品标签

            public String getGoods_retail_price() {
                return goods_retail_price;
            }

            public void setGoods_retail_price(String goods_retail_price) {
                this.goods_retail_price = goods_retail_price;
            }

            public String getGoods_alliance_price() {
                return goods_alliance_price;
            }

            public void setGoods_alliance_price(String goods_alliance_price) {
                this.goods_alliance_price = goods_alliance_price;
            }

            /**
             * Returns the flag text exactly as stored. It is not combined with
             * getGoods_cost_price_show, which is a separate field.
             */
            public String getGoods_average_in_price_show() {
                return goods_average_in_price_show;
            }

            public void setGoods_average_in_price_show(String goods_average_in_price_show) {
                this.goods_average_in_price_show = goods_average_in_price_show;
            }

            public String getGoods_cost_price_show() {
                return goods_cost_price_show;
            }

            public void setGoods_cost_price_show(String goods_cost_price_show) {
                this.goods_cost_price_show = goods_cost_price_show;
            }

            /**
             * Returns the picking quantity as text. It is not checked against the inspected
             * quantity from getYanhuo_num.
             */
            public String getJianhuo_num() {
                return jianhuo_num;
            }

            public void setJianhuo_num(String jianhuo_num) {
                this.jianhuo_num = jianhuo_num;
            }

            public String getYanhuo_num() {
                return yanhuo_num;
            }

            public void setYanhuo_num(String yanhuo_num) {
                this.yanhuo_num = yanhuo_num;
            }

            /**
             * Returns 0 for a line never marked. Any nonzero value set earlier is returned as is.
             */
            public int getIs_tejia() {
                return is_tejia;
            }

            public void setIs_tejia(int is_tejia) {
                this.is_tejia = is_tejia;
            }
        }

    }


}
