/*
 * Holds the values of one market-return bill as plain mutable state. Each private field is paired
 * with a getter that returns it unchanged and a setter that overwrites it without checks. Nothing
 * links the fields: setting total_amount leaves real_amount, settled_amount and every other amount
 * as they were, so a caller that needs them consistent must set each one itself. Ids, statuses,
 * flags and the two int times read 0 until set, while amounts, codes, texts and the two String
 * times read null. The class declares Serializable with no serialVersionUID, so the JVM derives
 * one from the class shape, and adding or removing a field changes it.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

public class MarketReturnCommitModel implements Serializable {

  /**
   * Because an int field starts at 0, a bill whose id was never set cannot be told apart from one
   * whose id was set to 0.
   */
  private int marketreturns_id;
  private int company_id;
  private int account_id;
  /**
   * Kept as a String and stored exactly as given; no format or length is checked here.
   */
  private String marketreturns_code;
  private int customer_id;
  private int store_id;
  private int department_id;
  private String logist_code;
  private int logist_id;
  /**
   * Money values in this class, this one included, are Strings, so any sum or comparison needs the
   * caller to parse them first and to handle null when the field was never set.
   */
  private String logist_fee;
  private String surveyor;
  /**
   * pay_id is a String while payment_id further down is an int; they are separate fields, and
   * neither setter updates the other.
   */
  private String pay_id;
  /**
   * examine_status and examine_msg are independent, so changing the status leaves the old message
   * in place unless it is set too.
   */
  private int examine_status;
  private String examine_msg;
  /**
   * worker_id and e_worker_id are two separate ints, each 0 until set, and no code here relates
   * one to the other.
   */
  private int worker_id;
  private int e_worker_id;
  /**
   * total_amount, deduct_amount and real_amount are three unrelated Strings here; no difference or
   * sum between them is computed or enforced, so changing one leaves the others stale.
   */
  private String total_amount;
  private String deduct_amount;
  private String real_amount;
  private String settled_amount;
  private String settle_balance_amount;
  private String payed_amount;
  private String cash_amount;
  private int payment_id;
  /**
   * is_red, red_status and red_parent_id are ints starting at 0, and no setter checks or adjusts
   * the others when one changes.
   */
  private int is_red;
  private int red_status;
  private int red_parent_id;
  private String agent_name;
  private String delivery_man;
  private int surveyor_id;
  private int agent_id;
  /**
   * confirm_time and bill_time are ints, while update_time and create_time are Strings, so code
   * that compares or formats times must handle both forms.
   */
  private int confirm_time;
  private String bill_marks;
  private String from_code;
  /**
   * An int flag with no range check; any value passed to the setter is stored as given.
   */
  private int marketreturns_disable;
  private int alliance_marketreturns_id;
  private int transport_id;
  private int bill_time;
  private String update_time;
  private String create_time;
  /**
   * There is no increment method, so raising the count means reading it, adding one and setting
   * the result.
   */
  private int print_count;
  private String bill_amount;
  private String cp_amount;
  private int edit_disable;
  /**
   * ids and ids_money are single Strings; any list held inside them is split and joined by
   * callers, not by this class.
   */
  private String ids;
  private String ids_money;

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

  public int getBill_time() {
    return bill_time;
  }

  public void setBill_time(int bill_time) {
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

  /**
   * Stores the reference as given, with no splitting, trimming or validation of the text.
   */
  public void setIds(String ids) {
    this.ids = ids;
  }

  public String getIds_money() {
    return ids_money;
  }

  public void setIds_money(String ids_money) {
    this.ids_money = ids_money;
  }
}
