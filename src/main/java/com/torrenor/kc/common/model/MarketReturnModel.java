/*
 * Models a bill read back for display in three levels: the outer wrapper, a BillInfo with the
 * bill's header values, and a list of GoodsBean lines under it. Callers reach the lines through
 * getBill_data() and then getGoods(). Each getter returns the stored reference itself, so changes
 * made through a returned object or list show in its holder. Unlike MarketReturnCommitModel,
 * BillInfo carries names next to ids, types transport_name and pay_name as Object, and keeps its
 * creation time as the int cre_time.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps one bill together with paging values. pre_page, next_page and auto_save read 0 until set,
 * and bill_data reads null, so callers must check bill_data before reaching into it. This
 * outer class and its nested classes declare Serializable.
 */
public class MarketReturnModel implements Serializable {

  /**
   * pre_page and next_page are plain ints with no bounds check, and nothing here ties them to each
   * other or to bill_data.
   */
  private int pre_page;
  private int next_page;
  /**
   * Any int is stored as given; no value is treated specially in this class.
   */
  private int auto_save;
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

  public int getAuto_save() {
    return auto_save;
  }

  public void setAuto_save(int auto_save) {
    this.auto_save = auto_save;
  }

  public BillInfo getBill_data() {
    return bill_data;
  }

  public void setBill_data(BillInfo bill_data) {
    this.bill_data = bill_data;
  }

  /**
   * Being a static nested class, BillInfo can be built without an outer MarketReturnModel and
   * attached afterwards through setBill_data.
   */
  public static class BillInfo implements Serializable {

    private int marketreturns_id;
    private String marketreturns_code;
    private int customer_id;
    private String customer_name;
    private int store_id;
    private String store_name;
    private int transport_id;
    /**
     * Typed as Object, so any value can be stored; a caller must check for null and for the
     * runtime type before using it as text.
     */
    private Object transport_name;
    private int logist_id;
    private String logist_name;
    private String logist_code;
    private String pay_id;
    /**
     * Like transport_name, this is an Object and needs the same null and type checks before use.
     */
    private Object pay_name;
    private String deduct_amount;
    private String real_amount;
    private String cash_amount;
    private String total_amount;
    private String logist_fee;
    private String surveyor;
    private String bill_marks;
    /**
     * cre_time is an int while update_time is a String, so the two times cannot be compared
     * without converting one of them.
     */
    private int cre_time;
    private String update_time;
    private int examine_status;

    public int getMarketreturns_id() {
      return marketreturns_id;
    }

    public void setMarketreturns_id(int marketreturns_id) {
      this.marketreturns_id = marketreturns_id;
    }

    public int getExamine_status() {
      return examine_status;
    }

    public void setExamine_status(int examine_status) {
      this.examine_status = examine_status;
    }

    /**
     * This field is declared among the accessors but behaves like the others: it reads null until
     * setGoods is called, so a loop over getGoods() needs a null check first.
     */
    private List<GoodsBean> goods;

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

    public Object getTransport_name() {
      return transport_name;
    }

    public void setTransport_name(Object transport_name) {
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

    public Object getPay_name() {
      return pay_name;
    }

    public void setPay_name(Object pay_name) {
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

    public String getCash_amount() {
      return cash_amount;
    }

    public void setCash_amount(String cash_amount) {
      this.cash_amount = cash_amount;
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

    public String getSurveyor() {
      return surveyor;
    }

    public void setSurveyor(String surveyor) {
      this.surveyor = surveyor;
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

    public String getUpdate_time() {
      return update_time;
    }

    public void setUpdate_time(String update_time) {
      this.update_time = update_time;
    }

    public List<GoodsBean> getGoods() {
      return goods;
    }

    /**
     * Keeps the caller's list itself, so items the caller later adds to or removes from that list
     * change this bill's lines too.
     */
    public void setGoods(List<GoodsBean> goods) {
      this.goods = goods;
    }

    /**
     * One line of the bill; being static, it is built on its own and then placed in the list
     * handed to setGoods.
     */
    public static class GoodsBean implements Serializable {
      private int goods_id;
      private String goods_name;
      /**
       * Count, price, discount and amount are Strings here, while fields with the same names are
       * doubles in MarketorderGoodsModel, so moving values between the two needs parsing or
       * formatting by the caller.
       */
      private String mg_goods_count;
      private String mg_goods_price;
      private String goods_model;
      private String goods_spec;
      private String mg_goods_discount;
      private String mg_goods_amount;
      /**
       * site_id and site_number are typed as Object and read null until set, so their runtime type
       * must be checked before use.
       */
      private Object site_id;
      private Object site_number;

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

      public Object getSite_id() {
        return site_id;
      }

      public void setSite_id(Object site_id) {
        this.site_id = site_id;
      }

      public Object getSite_number() {
        return site_number;
      }

      public void setSite_number(Object site_number) {
        this.site_number = site_number;
      }
    }
  }
}
