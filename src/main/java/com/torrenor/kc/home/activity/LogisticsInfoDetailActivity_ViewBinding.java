/*
 * Looks up the widgets of the logistics detail screen under one root view, stores each in the
 * matching field of LogisticsInfoDetailActivity, and sends clicks on six of them to the activity's
 * onclick(View). The one-argument constructor only picks the root and hands off to the
 * two-argument one, which does every lookup in a fixed order and keeps its own reference to each
 * clickable view. unbind() undoes this by nulling the activity's fields and detaching the six
 * listeners. It works once only; a second call throws.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollGridView;

/**
 * The binder is the only object that holds both the activity and the six clickable views, so it is
 * the one place that can undo the wiring.
 */
public class LogisticsInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null here is how unbind detects
   * that it already ran.
   */
  private LogisticsInfoDetailActivity target;

  /**
   * These references are kept apart from the activity's fields because unbind nulls those fields
   * first and still needs these views to remove their click listeners.
   */
  private View rlSelectLogistView;
  private View ivBackView;
  private View rlCameraView;
  private View rlUnitNameView;
  private View rlAddNewView;
  private View rlTransportTypeView;

  public LogisticsInfoDetailActivity_ViewBinding(LogisticsInfoDetailActivity target) {
    // The window's decor view is the search root, so an id anywhere in the window is found. The
    // activity's layout must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInfoDetailActivity_ViewBinding(final LogisticsInfoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent. The description string
    // goes into that message and names both the field and the click method that depend on this
    // view.
    view = Utils.findRequiredView(source, R.id.rl_select_logist, "field 'rlSelectLogist' and method 'onclick'");
    // castView checks the class. If a view of another type sits under this id, it throws instead
    // of assigning.
    target.rlSelectLogist = Utils.castView(view, R.id.rl_select_logist, "field 'rlSelectLogist'", RelativeLayout.class);
    rlSelectLogistView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread runs the
    // re-enable posted by an earlier click from any such listener. A quick double tap therefore
    // reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same onclick with themselves as the argument, so the
        // activity tells them apart by that view.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    // ivBack is bound as a LinearLayout, so the element with this id must be a LinearLayout or a
    // subclass for the cast to pass.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera, "field 'rlCamera' and method 'onclick'");
    target.rlCamera = Utils.castView(view, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    rlCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that get no click handler, so the binder keeps no reference of its own.
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", NoScrollGridView.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.etOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_order_number, "field 'etOrderNumber'", EditText.class);
    target.tvLogistName = Utils.findRequiredViewAsType(source, R.id.tv_logist_name, "field 'tvLogistName'", TextView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvMoblie = Utils.findRequiredViewAsType(source, R.id.tv_moblie, "field 'tvMoblie'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBillMarks = Utils.findRequiredViewAsType(source, R.id.tv_bill_marks, "field 'tvBillMarks'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_unit_name, "field 'rlUnitName' and method 'onclick'");
    target.rlUnitName = Utils.castView(view, R.id.rl_unit_name, "field 'rlUnitName'", RelativeLayout.class);
    rlUnitNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_addNew, "field 'rlAddNew' and method 'onclick'");
    target.rlAddNew = Utils.castView(view, R.id.rl_addNew, "field 'rlAddNew'", RelativeLayout.class);
    rlAddNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // If any lookup fails partway through, the constructor throws after the earlier fields and
    // listeners are already set. No binder is returned, so unbind can never clear them.
    target.layoutBills = Utils.findRequiredViewAsType(source, R.id.layout_bills, "field 'layoutBills'", LinearLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.llBillInfo = Utils.findRequiredViewAsType(source, R.id.ll_bill_info, "field 'llBillInfo'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.logistWaitGet = Utils.findRequiredViewAsType(source, R.id.logist_wait_get, "field 'logistWaitGet'", EditText.class);
    target.mTransportName = Utils.findRequiredViewAsType(source, R.id.transport_name, "field 'mTransportName'", TextView.class);
    target.mTvTransportName = Utils.findRequiredViewAsType(source, R.id.tv_transport_name, "field 'mTvTransportName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_transport_type, "field 'mRlTransportType' and method 'onclick'");
    target.mRlTransportType = Utils.castView(view, R.id.rl_transport_type, "field 'mRlTransportType'", RelativeLayout.class);
    rlTransportTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvLogistCard = Utils.findRequiredViewAsType(source, R.id.tv_logist_card, "field 'mTvLogistCard'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsInfoDetailActivity target = this.target;
    // A second unbind fails here instead of reaching the listener fields below, which the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views, so an old view tree is not kept
    // alive through the activity after unbinding.
    target.rlSelectLogist = null;
    target.ivBack = null;
    target.rlCamera = null;
    target.gvPhoto = null;
    target.tvImgCount = null;
    target.etOrderNumber = null;
    target.tvLogistName = null;
    target.tvUnitName = null;
    target.tvMoblie = null;
    target.tvAdress = null;
    target.tvBillName = null;
    target.tvBianhao = null;
    target.tvDate = null;
    target.tvMoney = null;
    target.tvBillMarks = null;
    target.tvTitle = null;
    target.rlUnitName = null;
    target.ivIcon = null;
    target.rlAddNew = null;
    target.layoutBills = null;
    target.llView = null;
    target.llBillInfo = null;
    target.sv = null;
    target.logistWaitGet = null;
    target.mTransportName = null;
    target.mTvTransportName = null;
    target.mRlTransportType = null;
    target.mTvLogistCard = null;

    // Each anonymous listener captures the activity, so removing the listeners also cuts the path
    // from these views back to it.
    rlSelectLogistView.setOnClickListener(null);
    rlSelectLogistView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlCameraView.setOnClickListener(null);
    rlCameraView = null;
    rlUnitNameView.setOnClickListener(null);
    rlUnitNameView = null;
    rlAddNewView.setOnClickListener(null);
    rlAddNewView = null;
    rlTransportTypeView.setOnClickListener(null);
    rlTransportTypeView = null;
  }
}
