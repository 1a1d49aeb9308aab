/*
 * Binds 36 views of a StorageActivity layout onto the activity's fields and sends clicks on twelve
 * of them to the activity's single onClick method. The constructor searches the source view by
 * resource id, checks each view's widget type and assigns it to the matching activity field. For
 * each clickable view it also keeps a private handle and attaches a debouncing listener. unbind
 * may run only once: it nulls all 36 fields, then uses the private handles to detach the twelve
 * listeners, so the activity and its views stop referencing each other through this binding.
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
import com.torrenor.kc.view.swipemenu.SwipeMenuListView;

public class StorageActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind uses null here as its
   * already-cleared marker.
   */
  private StorageActivity target;

  /**
   * There is one handle per view that gets a click listener below. These stay separate from the
   * activity's fields because unbind nulls those fields before it detaches the listeners.
   */
  private View mIvBackView;
  private View mTvExtView;
  private View mRlSelectCangkuView;
  private View mBtnSaveDraftView;
  private View mButConCodeView;
  private View mBtnMenuView;
  private View mButSearchCustomerView;
  private View mRlSelectWuliuView;
  private View mRlSelectAgentView;
  private View mRlSelectPayView;
  private View mLlAddGoodsView;
  private View mLlUploadView;

  /**
   * Searches from the window's decor view, so this only works once the activity's content view is
   * in place; a missing id makes the lookup throw.
   */
  public StorageActivity_ViewBinding(StorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order and stops at the first failure. A missing id or a wrong widget type
   * throws an IllegalStateException carrying the quoted description, which leaves fields bound
   * earlier set and later ones untouched.
   */
  public StorageActivity_ViewBinding(final StorageActivity target, View source) {
    this.target = target;

    View view;
    // castView checks ivBack against LinearLayout, so changing that view's widget type in the
    // layout requires changing this class argument and the field type together.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    mIvBackView = view;
    // This anonymous listener captures target, which is why unbind must clear it. doClick receives
    // the tapped view, so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without click handlers use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no handle here.
    target.et_customer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'et_customer'", EditText.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    target.tv_agent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tv_agent'", TextView.class);
    // The field etRemark is filled from id tv_remark, and the view at that id must be an EditText.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'etRemark'", EditText.class);
    target.layout_ext = Utils.findRequiredViewAsType(source, R.id.layout_ext, "field 'layout_ext'", LinearLayout.class);
    // tv_ext is both bound as a TextView and made clickable, while layout_ext, bound just above,
    // is not clickable.
    view = Utils.findRequiredView(source, R.id.tv_ext, "field 'tv_ext' and method 'onClick'");
    target.tv_ext = Utils.castView(view, R.id.tv_ext, "field 'tv_ext'", TextView.class);
    mTvExtView = view;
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
    mRlSelectCangkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btn_save_draft' and method 'onClick'");
    target.btn_save_draft = Utils.castView(view, R.id.btn_save_draft, "field 'btn_save_draft'", TextView.class);
    mBtnSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    // Clicks anywhere on this RelativeLayout reach onClick with the layout itself as the view.
    view = Utils.findRequiredView(source, R.id.but_con_code, "field 'but_con_code' and method 'onClick'");
    target.but_con_code = Utils.castView(view, R.id.but_con_code, "field 'but_con_code'", RelativeLayout.class);
    mButConCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lv must be the project's SwipeMenuListView; a plain ListView at this id fails the type
    // check.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", SwipeMenuListView.class);
    target.llScanReceive = Utils.findRequiredViewAsType(source, R.id.ll_scan_receive, "field 'llScanReceive'", LinearLayout.class);
    // line is looked up without a type check, so any View at this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onClick'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", TextView.class);
    mBtnMenuView = view;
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
    mButSearchCustomerView = view;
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
    mRlSelectWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agentName, "field 'tvAgentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_agent, "field 'rlSelectAgent' and method 'onClick'");
    target.rlSelectAgent = Utils.castView(view, R.id.rl_select_agent, "field 'rlSelectAgent'", RelativeLayout.class);
    mRlSelectAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_payName, "field 'tvPayName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_pay, "field 'rlSelectPay' and method 'onClick'");
    target.rlSelectPay = Utils.castView(view, R.id.rl_select_pay, "field 'rlSelectPay'", RelativeLayout.class);
    mRlSelectPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemarkHint = Utils.findRequiredViewAsType(source, R.id.tv_remark_hint, "field 'tvRemarkHint'", TextView.class);
    // sv must be a ScrollView, and the cast rejects any other container.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_goods, "field 'llAddGoods' and method 'onClick'");
    target.llAddGoods = Utils.castView(view, R.id.ll_add_goods, "field 'llAddGoods'", LinearLayout.class);
    mLlAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onClick'");
    target.llUpload = Utils.castView(view, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    mLlUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two lookups bind plain fields only; once they succeed, all 36 fields set by this
    // constructor are non-null.
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
  }

  /**
   * unbind cannot be repeated: the first call clears everything and the second throws.
   */
  @Override
  public void unbind() {
    StorageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be released even if the activity object outlives
    // it. Activity code that reads these fields after unbind gets null.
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
    target.btn_save_draft = null;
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
    target.sv = null;
    target.llAddGoods = null;
    target.llUpload = null;
    target.scan = null;
    target.layoutContent = null;

    // The constructor filled these handles for every clickable view, so none is null on the first
    // unbind. Setting each listener to null drops the anonymous listener and its reference to the
    // activity.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mTvExtView.setOnClickListener(null);
    mTvExtView = null;
    mRlSelectCangkuView.setOnClickListener(null);
    mRlSelectCangkuView = null;
    mBtnSaveDraftView.setOnClickListener(null);
    mBtnSaveDraftView = null;
    mButConCodeView.setOnClickListener(null);
    mButConCodeView = null;
    mBtnMenuView.setOnClickListener(null);
    mBtnMenuView = null;
    mButSearchCustomerView.setOnClickListener(null);
    mButSearchCustomerView = null;
    mRlSelectWuliuView.setOnClickListener(null);
    mRlSelectWuliuView = null;
    mRlSelectAgentView.setOnClickListener(null);
    mRlSelectAgentView = null;
    mRlSelectPayView.setOnClickListener(null);
    mRlSelectPayView = null;
    mLlAddGoodsView.setOnClickListener(null);
    mLlAddGoodsView = null;
    // llUpload is the last clickable view; any view made clickable in the constructor needs its
    // own handle field and a matching pair of lines here.
    mLlUploadView.setOnClickListener(null);
    mLlUploadView = null;
  }
}
