/*
 * Connects the market bill screen's layout to MarketActivity by finding each required view under a
 * root, casting it to the class the activity declares, and assigning it to the activity's field.
 * Fifteen of those views also get a click listener that forwards to the activity's single
 * onClick(View). The binder keeps its own reference to each of those fifteen views so that
 * unbind() can detach the listeners after it has cleared the activity's fields. Construction must
 * happen after the layout exists. unbind() works once and throws if repeated.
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
 * The binder holds the activity and the fifteen clickable views from construction until unbind, so
 * it must not outlive the screen without unbind being called.
 */
public class MarketActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks a binder that has already been unbound. Only unbind sets it to null.
   */
  private MarketActivity target;

  /**
   * These fields are private to the binder and exist only for unbind. The activity's own fields
   * for the same views are nulled before the listeners are removed.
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
  private View btnAddBillView;
  private View rlSelectFendianView;
  private View rlSelectBilltimeView;
  private View rlSelectDepartmentView;

  public MarketActivity_ViewBinding(MarketActivity target) {
    // Searching from the decor view covers the whole window. The content view must already be
    // inflated, or the first findRequiredView call throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because each anonymous listener below captures it. That capture
   * is why unbind has to remove the listeners.
   */
  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown for a missing id. For clickable views
    // it names both the field and onClick, so the message shows what needs that view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // ivBack must be a LinearLayout under this id. castView throws rather than assigning a view of
    // another class.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    // Clicks go through DebouncingOnClickListener, which drops any click arriving before the
    // re-enable posted by the previous one has run. Two taps in the same frame on any of these
    // views produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler forwards the clicked view to the same onClick, so the activity separates
        // the fifteen sources by that argument.
        target.onClick(p0);
      }
    });
    // Views that are only read or written, not clicked, are bound with findRequiredViewAsType.
    // That call finds and type-checks in one step and leaves the binder no reference to keep.
    target.et_customer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'et_customer'", EditText.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    target.tv_agent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tv_agent'", TextView.class);
    // The id and the field differ here: etRemark is filled from R.id.tv_remark. A lookup failure
    // names 'etRemark', and the view under that id must be an EditText.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'etRemark'", EditText.class);
    target.layout_ext = Utils.findRequiredViewAsType(source, R.id.layout_ext, "field 'layout_ext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ext, "field 'tv_ext' and method 'onClick'");
    // tv_ext is a TextView that is both stored and clickable, so it goes through findRequiredView
    // plus castView instead of the typed lookup.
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
    target.tv_amountHad = Utils.findRequiredViewAsType(source, R.id.tv_amount_had, "field 'tv_amountHad'", TextView.class);
    target.tv_amountDis = Utils.findRequiredViewAsType(source, R.id.tv_amount_dis, "field 'tv_amountDis'", TextView.class);
    target.tv_count4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tv_count4'", TextView.class);
    // A missing id here throws after ivBack and tv_ext already have listeners attached. The
    // constructor then returns no binder, so those listeners stay in place.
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
    // but_con_code is bound as a RelativeLayout. The layout element must match that class for the
    // cast to succeed.
    target.but_con_code = Utils.castView(view, R.id.but_con_code, "field 'but_con_code'", RelativeLayout.class);
    butConCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lv is typed as SwipeRecyclerView from the yanzhenjie library, so a plain RecyclerView under
    // this id fails the cast.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", SwipeRecyclerView.class);
    target.llScanReceive = Utils.findRequiredViewAsType(source, R.id.ll_scan_receive, "field 'llScanReceive'", LinearLayout.class);
    // line uses findRequiredView with no cast, so any View subclass is accepted. Only a missing id
    // throws.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onClick'");
    // btnMenu is a TextView that acts as a button. Its clicks reach onClick just like the layout
    // rows.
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
    // Each selector row follows the same three steps: find and cast, keep the view in a binder
    // field, then attach a forwarding listener. Leaving out the middle step would leave unbind
    // unable to detach that listener.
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
    target.tvLogistWaitGet = Utils.findRequiredViewAsType(source, R.id.tv_logist_wait_get, "field 'tvLogistWaitGet'", TextView.class);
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
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    // The field is named mBtnAddBill, but the binder's own reference is btnAddBillView. The
    // description string uses the field name, so error messages mention mBtnAddBill.
    view = Utils.findRequiredView(source, R.id.btn_add_bill, "field 'mBtnAddBill' and method 'onClick'");
    target.mBtnAddBill = Utils.castView(view, R.id.btn_add_bill, "field 'mBtnAddBill'", TextView.class);
    btnAddBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFendian = Utils.findRequiredViewAsType(source, R.id.tv_fendian, "field 'mTvFendian'", TextView.class);
    target.mTvDeliveryId = Utils.findRequiredViewAsType(source, R.id.tv_delivery_id, "field 'mTvDeliveryId'", TextView.class);
    target.mTvFendianName = Utils.findRequiredViewAsType(source, R.id.tv_fendian_name, "field 'mTvFendianName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_fendian, "field 'mRlSelectFendian' and method 'onClick'");
    target.mRlSelectFendian = Utils.castView(view, R.id.rl_select_fendian, "field 'mRlSelectFendian'", RelativeLayout.class);
    rlSelectFendianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNameBilltime = Utils.findRequiredViewAsType(source, R.id.tv_name_billtime, "field 'mTvNameBilltime'", TextView.class);
    target.mTvBilltime = Utils.findRequiredViewAsType(source, R.id.tv_billtime, "field 'mTvBilltime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_billtime, "field 'mRlSelectBilltime' and method 'onClick'");
    target.mRlSelectBilltime = Utils.castView(view, R.id.rl_select_billtime, "field 'mRlSelectBilltime'", RelativeLayout.class);
    rlSelectBilltimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mTvDepartmentName'", TextView.class);
    // mTvDepartment is bound as an EditText even though tv_department_name is a TextView. The two
    // ids need different element classes in the layout.
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", EditText.class);
    // This is the last clickable view, so rlSelectDepartmentView must be non-null by the end of
    // construction for unbind to work.
    view = Utils.findRequiredView(source, R.id.rl_select_department, "field 'mRlSelectDepartment' and method 'onClick'");
    target.mRlSelectDepartment = Utils.castView(view, R.id.rl_select_department, "field 'mRlSelectDepartment'", RelativeLayout.class);
    rlSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first so that the field can be cleared before the activity's
    // fields are nulled through the local.
    MarketActivity target = this.target;
    // Calling unbind twice fails here, before it reaches the listener references that the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields removes the activity's hold on the views, including the
    // SwipeRecyclerView and the EditTexts, so a discarded layout is not retained through
    // MarketActivity.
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
    target.tv_amountHad = null;
    target.tv_amountDis = null;
    target.tv_count4 = null;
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
    target.tvLogistWaitGet = null;
    target.llAddGoods = null;
    target.llUpload = null;
    target.scan = null;
    target.layoutContent = null;
    target.mBtnAddBill = null;
    target.mTvFendian = null;
    target.mTvDeliveryId = null;
    target.mTvFendianName = null;
    target.mRlSelectFendian = null;
    target.mTvNameBilltime = null;
    target.mTvBilltime = null;
    target.mRlSelectBilltime = null;
    target.mTvDepartmentName = null;
    target.mTvDepartment = null;
    target.mRlSelectDepartment = null;

    // Each listener is detached before its reference is dropped. A listener left attached would
    // keep the activity reachable from the view through the captured target.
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
    btnAddBillView.setOnClickListener(null);
    btnAddBillView = null;
    rlSelectFendianView.setOnClickListener(null);
    rlSelectFendianView = null;
    rlSelectBilltimeView.setOnClickListener(null);
    rlSelectBilltimeView = null;
    rlSelectDepartmentView.setOnClickListener(null);
    // After this the binder holds no views and no target, and any further unbind call throws
    // IllegalStateException.
    rlSelectDepartmentView = null;
  }
}
