/*
 * Connects the receive screen's layout to ReceiveActivity. The constructor finds each view by id,
 * casts it to the field's type and stores it on the activity. Twelve views get a debounced click
 * listener that forwards to the activity's one onClick method. Nine of these also fill activity
 * fields, while but_search_supplier, btn_menu and btn_add_bill get only a listener. Each clickable
 * view is kept in a field of this class so that unbind can detach its listener, and unbind also
 * nulls every activity field set here. The expected order is to construct once, then call unbind
 * at most once.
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

public class ReceiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private ReceiveActivity target;

  /**
   * The clicked views are held only so unbind can remove their listeners. For the three views with
   * no activity field, these are the only references kept.
   */
  private View ivBackView;
  private View butSearchSupplierView;
  private View rlSelectCangkuView;
  private View rlSelectWuliuView;
  private View rlSelectPayView;
  private View rlSelectAgentView;
  private View tvExtView;
  private View llUploadView;
  private View rlSelectBilltimeView;
  private View btnMenuView;
  private View btnAddBillView;
  private View llAddGoodsView;

  /**
   * The decor view is the lookup root, so the activity's content view must already be set, or the
   * first required lookup throws.
   */
  public ReceiveActivity_ViewBinding(ReceiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source. The first missing view or wrong type throws
   * IllegalStateException and stops the constructor, so the fields bound before it stay set and
   * the later ones stay unset.
   */
  public ReceiveActivity_ViewBinding(final ReceiveActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable binding follows the same four steps: find the view, cast it to the field's
    // type, remember it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    // The debouncing listener drops a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onClick once. The tapped view is passed on, so onClick
    // must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in this written order, so when several ids are missing, the error names the
    // first one reached, here tv_ext before ll_scan_receive.
    view = Utils.findRequiredView(source, R.id.tv_ext, "field 'tv_ext' and method 'onClick'");
    target.tv_ext = Utils.castView(view, R.id.tv_ext, "field 'tv_ext'", TextView.class);
    tvExtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llScanReceive is found and cast in one call and gets no listener, so it has no entry among
    // the click view fields.
    target.llScanReceive = Utils.findRequiredViewAsType(source, R.id.ll_scan_receive, "field 'llScanReceive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_cangku, "field 'rlSelectCangku' and method 'onClick'");
    target.rlSelectCangku = Utils.castView(view, R.id.rl_select_cangku, "field 'rlSelectCangku'", RelativeLayout.class);
    rlSelectCangkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_pay, "field 'rlSelectPay' and method 'onClick'");
    target.rlSelectPay = Utils.castView(view, R.id.rl_select_pay, "field 'rlSelectPay'", RelativeLayout.class);
    rlSelectPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_agent, "field 'rlSelectAgent' and method 'onClick'");
    target.rlSelectAgent = Utils.castView(view, R.id.rl_select_agent, "field 'rlSelectAgent'", RelativeLayout.class);
    rlSelectAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_wuliu, "field 'rlSelectWuliu' and method 'onClick'");
    target.rlSelectWuliu = Utils.castView(view, R.id.rl_select_wuliu, "field 'rlSelectWuliu'", RelativeLayout.class);
    rlSelectWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These labels, edit boxes and the scan image are display-only bindings. They are found and
    // cast in one call and get no click listener.
    target.tvWuliuName = Utils.findRequiredViewAsType(source, R.id.tv_wuliuName, "field 'tvWuliuName'", TextView.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agentName, "field 'tvAgentName'", TextView.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    target.tvCangkuName = Utils.findRequiredViewAsType(source, R.id.tv_cangkuName, "field 'tvCangkuName'", TextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_payName, "field 'tvPayName'", TextView.class);
    // etRemark is looked up under the tv_remark id but cast to EditText, so that layout element
    // must be an EditText or a subclass, or the cast throws.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkHint = Utils.findRequiredViewAsType(source, R.id.tv_remark_hint, "field 'tvRemarkHint'", TextView.class);
    target.tv_agent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tv_agent'", TextView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    // lv must be a SwipeRecyclerView (the imported class) or a subclass in the layout for this
    // cast to pass.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", SwipeRecyclerView.class);
    target.et_supplier = Utils.findRequiredViewAsType(source, R.id.et_supplier, "field 'et_supplier'", EditText.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    // The bill time row gets the same find, cast, remember and listen steps as the other selection
    // rows.
    view = Utils.findRequiredView(source, R.id.rl_select_billtime, "field 'mRlSelectBilltime' and method 'onClick'");
    target.mRlSelectBilltime = Utils.castView(view, R.id.rl_select_billtime, "field 'mRlSelectBilltime'", RelativeLayout.class);
    rlSelectBilltimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBilltime = Utils.findRequiredViewAsType(source, R.id.tv_billtime, "field 'mTvBilltime'", TextView.class);
    target.mTvNameBilltime = Utils.findRequiredViewAsType(source, R.id.tv_name_billtime, "field 'mTvNameBilltime'", TextView.class);
    // The add goods and upload rows also route through onClick, so adding another clickable view
    // means handling its id there as well.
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
    target.layout_ext = Utils.findRequiredViewAsType(source, R.id.layout_ext, "field 'layout_ext'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.but_con_code = Utils.findRequiredViewAsType(source, R.id.but_con_code, "field 'but_con_code'", RelativeLayout.class);
    // These three views get only a listener. The activity holds no reference to them, so onClick
    // can recognise them only through the passed view's id.
    view = Utils.findRequiredView(source, R.id.but_search_supplier, "method 'onClick'");
    butSearchSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onClick'");
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_bill, "method 'onClick'");
    btnAddBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveActivity target = this.target;
    // A second call finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object lives
    // on. After this, any use of these fields in the activity throws NullPointerException.
    target.ivBack = null;
    target.tv_ext = null;
    target.llScanReceive = null;
    target.rlSelectCangku = null;
    target.rlSelectPay = null;
    target.rlSelectAgent = null;
    target.rlSelectWuliu = null;
    target.tvWuliuName = null;
    target.tvWuliu = null;
    target.tvAgentName = null;
    target.tvCangku = null;
    target.tvCangkuName = null;
    target.tvPayName = null;
    target.etRemark = null;
    target.tvRemarkHint = null;
    target.tv_agent = null;
    target.tv_goods_count = null;
    target.tv_count = null;
    target.tv_amount = null;
    target.tv_pay = null;
    target.lv = null;
    target.et_supplier = null;
    target.scan = null;
    target.mRlSelectBilltime = null;
    target.mTvBilltime = null;
    target.mTvNameBilltime = null;
    target.llAddGoods = null;
    target.llUpload = null;
    target.layout_ext = null;
    target.layoutContent = null;
    target.but_con_code = null;

    // Each anonymous listener captures target. Removing it before dropping the reference stops the
    // view from keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    butSearchSupplierView.setOnClickListener(null);
    butSearchSupplierView = null;
    rlSelectCangkuView.setOnClickListener(null);
    rlSelectCangkuView = null;
    rlSelectWuliuView.setOnClickListener(null);
    rlSelectWuliuView = null;
    rlSelectPayView.setOnClickListener(null);
    rlSelectPayView = null;
    rlSelectAgentView.setOnClickListener(null);
    rlSelectAgentView = null;
    tvExtView.setOnClickListener(null);
    tvExtView = null;
    llUploadView.setOnClickListener(null);
    llUploadView = null;
    rlSelectBilltimeView.setOnClickListener(null);
    rlSelectBilltimeView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
    btnAddBillView.setOnClickListener(null);
    btnAddBillView = null;
    llAddGoodsView.setOnClickListener(null);
    llAddGoodsView = null;
  }
}
