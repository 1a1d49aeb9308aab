/*
 * Binds RetailActivity's layout views to its fields and sends clicks on eleven of them to the
 * activity's onClick(View). Construction looks up each id under the root, type-checks it and
 * assigns it to the target. For clickable views it also attaches a debouncing listener and
 * remembers the view in a private field. unbind() later clears the target reference, nulls every
 * bound field and detaches all eleven listeners, and may run only once per binding. The list field
 * is typed as a SwipeRecyclerView from an external library, so the layout must use that widget for
 * the cast to succeed.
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

/**
 * Returned to the activity as an Unbinder; the activity keeps it and calls unbind() when its views
 * are no longer needed.
 */
public class RetailActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; unbind() nulls it, which both detaches the binding from the activity and
   * makes any repeat unbind() throw.
   */
  private RetailActivity target;

  /**
   * These eleven fields keep the clickable views so unbind() can remove their listeners; the
   * activity's fields for the same views are cleared separately.
   */
  private View view2131755202;

  private View view2131755306;

  private View view2131755311;

  private View view2131755314;

  private View view2131755320;

  private View view2131755322;

  private View view2131755323;

  private View view2131755324;

  private View view2131755358;

  private View view2131755360;

  private View view2131755363;

  /**
   * Searches from the window's decor view, so the activity must have set its content layout before
   * this runs or the first required lookup throws.
   */
  public RetailActivity_ViewBinding(RetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so one missing or mistyped id aborts construction with an
   * IllegalStateException, leaving the fields assigned before it already set on target.
   */
  public RetailActivity_ViewBinding(final RetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, naming both the field and the
    // onClick method bound to this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    view2131755202 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive while an earlier one is still
    // being debounced, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names are assigned exactly as they are declared on the activity; renaming one there
    // requires the same change here and in unbind().
    target.et_customer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'et_customer'", EditText.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_amountHad = Utils.findRequiredViewAsType(source, R.id.tv_amount_had, "field 'tv_amountHad'", TextView.class);
    target.tv_amountDis = Utils.findRequiredViewAsType(source, R.id.tv_amount_dis, "field 'tv_amountDis'", TextView.class);
    target.tv_count4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tv_count4'", TextView.class);
    // The whole RelativeLayout receives the click, and onClick is passed this layout as its
    // argument, not a child view.
    view = Utils.findRequiredView(source, R.id.rl_select_cangku, "field 'rlSelectCangku' and method 'onClick'");
    target.rlSelectCangku = Utils.castView(view, R.id.rl_select_cangku, "field 'rlSelectCangku'", RelativeLayout.class);
    view2131755306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast; it fails if the view with id lv is
    // not a SwipeRecyclerView.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", SwipeRecyclerView.class);
    target.llScanReceive = Utils.findRequiredViewAsType(source, R.id.ll_scan_receive, "field 'llScanReceive'", LinearLayout.class);
    // Bound as a plain View, so no widget type is enforced for line.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.hintCs = Utils.findRequiredViewAsType(source, R.id.hint_cs, "field 'hintCs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_search_customer, "field 'butSearchCustomer' and method 'onClick'");
    target.butSearchCustomer = Utils.castView(view, R.id.but_search_customer, "field 'butSearchCustomer'", RelativeLayout.class);
    view2131755311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    target.tvCangkuName = Utils.findRequiredViewAsType(source, R.id.tv_cangkuName, "field 'tvCangkuName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onClick'");
    target.llUpload = Utils.castView(view, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    view2131755314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scan is only stored; clicks on it do not reach onClick through this binding.
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    // mSetCheck is a TextView here, so the layout widget for set_check must be a TextView or one
    // of its subclasses for castView to accept it.
    view = Utils.findRequiredView(source, R.id.set_check, "field 'mSetCheck' and method 'onClick'");
    target.mSetCheck = Utils.castView(view, R.id.set_check, "field 'mSetCheck'", TextView.class);
    view2131755320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPayname = Utils.findRequiredViewAsType(source, R.id.payname, "field 'mPayname'", TextView.class);
    // Both amount inputs are EditText fields without listeners; the activity reads their contents
    // itself when it needs them.
    target.mYouhuiMoney = Utils.findRequiredViewAsType(source, R.id.youhui_money, "field 'mYouhuiMoney'", EditText.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'mPayMoney'", EditText.class);
    // The three bill actions below are wired identically to the same onClick, so the activity
    // distinguishes them by the view it receives.
    view = Utils.findRequiredView(source, R.id.bill_new_add, "field 'mBillNewAdd' and method 'onClick'");
    target.mBillNewAdd = Utils.castView(view, R.id.bill_new_add, "field 'mBillNewAdd'", TextView.class);
    view2131755322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_save_caogao, "field 'mBillSaveCaogao' and method 'onClick'");
    target.mBillSaveCaogao = Utils.castView(view, R.id.bill_save_caogao, "field 'mBillSaveCaogao'", TextView.class);
    view2131755323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_caogao_list, "field 'mBillCaogaoList' and method 'onClick'");
    target.mBillCaogaoList = Utils.castView(view, R.id.bill_caogao_list, "field 'mBillCaogaoList'", TextView.class);
    view2131755324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBackRight is stored without a listener, unlike the view with id iv_back, which is
    // clickable.
    target.mBackRight = Utils.findRequiredViewAsType(source, R.id.back_right, "field 'mBackRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_payname, "field 'mLlPayname' and method 'onClick'");
    target.mLlPayname = Utils.castView(view, R.id.ll_payname, "field 'mLlPayname'", LinearLayout.class);
    view2131755358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_goods, "field 'mLlAddGoods' and method 'onClick'");
    target.mLlAddGoods = Utils.castView(view, R.id.ll_add_goods, "field 'mLlAddGoods'", LinearLayout.class);
    view2131755360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNameBilltime = Utils.findRequiredViewAsType(source, R.id.tv_name_billtime, "field 'mTvNameBilltime'", TextView.class);
    target.mTvBilltime = Utils.findRequiredViewAsType(source, R.id.tv_billtime, "field 'mTvBilltime'", TextView.class);
    // Last clickable view; its holder field view2131755363 is the final one detached in unbind().
    view = Utils.findRequiredView(source, R.id.rl_select_billtime, "field 'mRlSelectBilltime' and method 'onClick'");
    target.mRlSelectBilltime = Utils.castView(view, R.id.rl_select_billtime, "field 'mRlSelectBilltime'", RelativeLayout.class);
    view2131755363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetailActivity target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-four bound fields, including those with listeners, so activity code that
    // reads them after unbind() sees null.
    target.ivBack = null;
    target.et_customer = null;
    target.tvCangku = null;
    target.tv_goods_count = null;
    target.tv_count = null;
    target.tv_amount = null;
    target.tv_amountHad = null;
    target.tv_amountDis = null;
    target.tv_count4 = null;
    target.rlSelectCangku = null;
    target.lv = null;
    target.llScanReceive = null;
    target.line = null;
    target.rlTitle = null;
    target.hintCs = null;
    target.butSearchCustomer = null;
    target.rlCustomer = null;
    target.tvCangkuName = null;
    target.llUpload = null;
    target.scan = null;
    target.layoutContent = null;
    target.mSetCheck = null;
    target.mPayname = null;
    target.mYouhuiMoney = null;
    target.mPayMoney = null;
    target.mBillNewAdd = null;
    target.mBillSaveCaogao = null;
    target.mBillCaogaoList = null;
    target.mBackRight = null;
    target.mLlPayname = null;
    target.mLlAddGoods = null;
    target.mTvNameBilltime = null;
    target.mTvBilltime = null;
    target.mRlSelectBilltime = null;

    // Each listener is removed before its holder field is nulled; without this the view would keep
    // the anonymous listener and, through it, the activity.
    view2131755202.setOnClickListener(null);
    view2131755202 = null;
    view2131755306.setOnClickListener(null);
    view2131755306 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;
    view2131755314.setOnClickListener(null);
    view2131755314 = null;
    view2131755320.setOnClickListener(null);
    view2131755320 = null;
    view2131755322.setOnClickListener(null);
    view2131755322 = null;
    view2131755323.setOnClickListener(null);
    view2131755323 = null;
    view2131755324.setOnClickListener(null);
    view2131755324 = null;
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131755360.setOnClickListener(null);
    view2131755360 = null;
    view2131755363.setOnClickListener(null);
    view2131755363 = null;
  }
}
