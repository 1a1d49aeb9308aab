/*
 * Looks up MarketReturnActivity's form views (customer, cangku, wuliu, agent, pay and bill-time
 * selectors, totals, remark, list and action buttons), stores them in the activity's fields, and
 * sends clicks on twelve of them to the one onClick(View) handler. The constructor resolves every
 * id in a fixed order and stops at the first missing or wrongly typed view. unbind() must run at
 * most once: it nulls every field it set, then removes and drops each listener it attached, so the
 * views no longer refer to the activity.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MarketReturnActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this.
   */
  private MarketReturnActivity target;

  /**
   * The twelve View fields below each hold one clickable control. unbind() uses them to detach
   * listeners after the typed fields on the activity are already gone.
   */
  private View ivBackView;

  private View tvExtView;

  private View rlSelectCangkuView;

  private View butConCodeView;

  private View btnMenuView;

  private View butSearchCustomerView;

  private View rlSelectWuliuView;

  private View rlSelectAgentView;

  private View rlSelectPayView;

  private View llAddGoodsView;

  private View llUploadView;

  private View rlSelectBilltimeView;

  public MarketReturnActivity_ViewBinding(MarketReturnActivity target) {
    // Uses the decor view as the lookup root, which works only after the layout has been inflated
    // into the window; before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MarketReturnActivity_ViewBinding(final MarketReturnActivity target, View source) {
    this.target = target;

    View view;
    // Clickable controls use two steps, a raw lookup and then castView, because the untyped View
    // is also needed for the listener and its field. castView throws IllegalStateException if the
    // view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    // A DebouncingOnClickListener drops a click that arrives before the reset it posts after each
    // accepted click has run, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable control calls the same handler, and the clicked view passed in is the
        // only way to tell which control fired.
        target.onClick(p0);
      }
    });
    // Controls with no listener use a single typed lookup. It throws when the id is absent or the
    // view is not the requested class.
    target.et_customer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'et_customer'", EditText.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    target.tv_agent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tv_agent'", TextView.class);
    // The id tv_remark is bound as an EditText, so the layout element with that id must be an
    // EditText or this cast throws.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'etRemark'", EditText.class);
    target.layout_ext = Utils.findRequiredViewAsType(source, R.id.layout_ext, "field 'layout_ext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ext, "field 'tv_ext' and method 'onClick'");
    target.tv_ext = Utils.castView(view, R.id.tv_ext, "field 'tv_ext'", TextView.class);
    tvExtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_cangku, "field 'rlSelectCangku' and method 'onClick'");
    target.rlSelectCangku = Utils.castView(view, R.id.rl_select_cangku, "field 'rlSelectCangku'", RelativeLayout.class);
    rlSelectCangkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_con_code, "field 'but_con_code' and method 'onClick'");
    target.but_con_code = Utils.castView(view, R.id.but_con_code, "field 'but_con_code'", RelativeLayout.class);
    butConCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", SwipeRecyclerView.class);
    target.llScanReceive = Utils.findRequiredViewAsType(source, R.id.ll_scan_receive, "field 'llScanReceive'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onClick'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", TextView.class);
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.hintCs = Utils.findRequiredViewAsType(source, R.id.hint_cs, "field 'hintCs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_search_customer, "field 'butSearchCustomer' and method 'onClick'");
    target.butSearchCustomer = Utils.castView(view, R.id.but_search_customer, "field 'butSearchCustomer'", RelativeLayout.class);
    butSearchCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    target.tvCangkuName = Utils.findRequiredViewAsType(source, R.id.tv_cangkuName, "field 'tvCangkuName'", TextView.class);
    target.tvWuliuName = Utils.findRequiredViewAsType(source, R.id.tv_wuliuName, "field 'tvWuliuName'", TextView.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_wuliu, "field 'rlSelectWuliu' and method 'onClick'");
    target.rlSelectWuliu = Utils.castView(view, R.id.rl_select_wuliu, "field 'rlSelectWuliu'", RelativeLayout.class);
    rlSelectWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agentName, "field 'tvAgentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_agent, "field 'rlSelectAgent' and method 'onClick'");
    target.rlSelectAgent = Utils.castView(view, R.id.rl_select_agent, "field 'rlSelectAgent'", RelativeLayout.class);
    rlSelectAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_payName, "field 'tvPayName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_pay, "field 'rlSelectPay' and method 'onClick'");
    target.rlSelectPay = Utils.castView(view, R.id.rl_select_pay, "field 'rlSelectPay'", RelativeLayout.class);
    rlSelectPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemarkHint = Utils.findRequiredViewAsType(source, R.id.tv_remark_hint, "field 'tvRemarkHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_goods, "field 'llAddGoods' and method 'onClick'");
    target.llAddGoods = Utils.castView(view, R.id.ll_add_goods, "field 'llAddGoods'", LinearLayout.class);
    llAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onClick'");
    target.llUpload = Utils.castView(view, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    llUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a field is bound here; this binding sets no listener on scan.
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.tv_amountHad = Utils.findRequiredViewAsType(source, R.id.tv_amount_had, "field 'tv_amountHad'", TextView.class);
    target.tv_amountDis = Utils.findRequiredViewAsType(source, R.id.tv_amount_dis, "field 'tv_amountDis'", TextView.class);
    target.tv_count4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tv_count4'", TextView.class);
    target.mTvNameBilltime = Utils.findRequiredViewAsType(source, R.id.tv_name_billtime, "field 'mTvNameBilltime'", TextView.class);
    target.mTvBilltime = Utils.findRequiredViewAsType(source, R.id.tv_billtime, "field 'mTvBilltime'", TextView.class);
    // This is the last lookup. Once it succeeds, every field and all twelve listener views are
    // set, which is exactly the state unbind() expects.
    view = Utils.findRequiredView(source, R.id.rl_select_billtime, "field 'mRlSelectBilltime' and method 'onClick'");
    target.mRlSelectBilltime = Utils.castView(view, R.id.rl_select_billtime, "field 'mRlSelectBilltime'", RelativeLayout.class);
    rlSelectBilltimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketReturnActivity target = this.target;
    // Stops a second unbind(), which would otherwise call setOnClickListener on the listener-view
    // fields after they were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same forty fields the constructor assigned, so the activity holds no view
    // references after unbinding.
    target.ivBack = null;
    target.et_customer = null;
    target.tvCangku = null;
    target.tv_agent = null;
    target.etRemark = null;
    target.layout_ext = null;
    target.tv_ext = null;
    target.tv_goods_count = null;
    target.tv_count = null;
    target.tv_amount = null;
    target.rlSelectCangku = null;
    target.tv_pay = null;
    target.but_con_code = null;
    target.lv = null;
    target.llScanReceive = null;
    target.line = null;
    target.btnMenu = null;
    target.rlTitle = null;
    target.hintCs = null;
    target.butSearchCustomer = null;
    target.rlCustomer = null;
    target.tvCangkuName = null;
    target.tvWuliuName = null;
    target.tvWuliu = null;
    target.rlSelectWuliu = null;
    target.tvAgentName = null;
    target.rlSelectAgent = null;
    target.tvPayName = null;
    target.rlSelectPay = null;
    target.tvRemarkHint = null;
    target.llAddGoods = null;
    target.llUpload = null;
    target.scan = null;
    target.layoutContent = null;
    target.tv_amountHad = null;
    target.tv_amountDis = null;
    target.tv_count4 = null;
    target.mTvNameBilltime = null;
    target.mTvBilltime = null;
    target.mRlSelectBilltime = null;

    // The listeners hold the activity through the captured constructor parameter, so each must be
    // removed from its view before the reference to that view is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExtView.setOnClickListener(null);
    tvExtView = null;
    rlSelectCangkuView.setOnClickListener(null);
    rlSelectCangkuView = null;
    butConCodeView.setOnClickListener(null);
    butConCodeView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
    butSearchCustomerView.setOnClickListener(null);
    butSearchCustomerView = null;
    rlSelectWuliuView.setOnClickListener(null);
    rlSelectWuliuView = null;
    rlSelectAgentView.setOnClickListener(null);
    rlSelectAgentView = null;
    rlSelectPayView.setOnClickListener(null);
    rlSelectPayView = null;
    llAddGoodsView.setOnClickListener(null);
    llAddGoodsView = null;
    llUploadView.setOnClickListener(null);
    llUploadView = null;
    rlSelectBilltimeView.setOnClickListener(null);
    rlSelectBilltimeView = null;
  }
}
