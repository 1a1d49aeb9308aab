/*
 * Binds OfferActivity's fields to the views in its layout and sends taps on seven views (back, the
 * ext label, the client search row, the menu and price buttons, add goods and upload) to the
 * activity's onClick. The constructor fills every field and attaches the listeners, and unbind
 * sets the fields to null, removes the listeners and can run only once.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OfferActivity_ViewBinding implements Unbinder {
  private OfferActivity target;

  /**
   * These keep each clickable view so that unbind can detach its listener, including ll_add_goods
   * and ll_upload, which have no field in the activity.
   */
  private View ivBackView;
  private View tvExtView;
  private View rlSearchClientNameView;
  private View btnMenuView;
  private View btnSelpriceView;
  private View llAddGoodsView;
  private View llUploadView;

  /**
   * The decor view is the search root, so this must run after the content view is set.
   */
  public OfferActivity_ViewBinding(OfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferActivity_ViewBinding(final OfferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this string names the field and method in
    // that exception.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    // All seven listeners call the same target.onClick, so that method has to switch on the view
    // id; the debouncing base class drops a repeat tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    // The field et_customer reads the layout id et_client_name, and rl_search reads
    // rl_search_client_name; renaming a field does not change which view it gets.
    target.et_customer = Utils.findRequiredViewAsType(source, R.id.et_client_name, "field 'et_customer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_search_client_name, "field 'rl_search' and method 'onClick'");
    target.rl_search = Utils.castView(view, R.id.rl_search_client_name, "field 'rl_search'", RelativeLayout.class);
    rlSearchClientNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btn_menu' and method 'onClick'");
    target.btn_menu = Utils.castView(view, R.id.btn_menu, "field 'btn_menu'", Button.class);
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_heji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tv_heji'", TextView.class);
    // The field mBtnSelprice is bound to btn_selprice and must be a Button, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_selprice, "field 'mBtnSelprice' and method 'onClick'");
    target.mBtnSelprice = Utils.castView(view, R.id.btn_selprice, "field 'mBtnSelprice'", Button.class);
    btnSelpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", SwipeRecyclerView.class);
    // This view is bound only for its click, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.ll_add_goods, "method 'onClick'");
    llAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload, "method 'onClick'");
    llUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfferActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layout_ext = null;
    target.tv_ext = null;
    target.tv_order = null;
    target.et_customer = null;
    target.rl_search = null;
    target.btn_menu = null;
    target.tv_heji = null;
    target.mBtnSelprice = null;
    target.lv = null;

    // The listeners hold the activity, so each one is removed before its kept view is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExtView.setOnClickListener(null);
    tvExtView = null;
    rlSearchClientNameView.setOnClickListener(null);
    rlSearchClientNameView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
    btnSelpriceView.setOnClickListener(null);
    btnSelpriceView = null;
    llAddGoodsView.setOnClickListener(null);
    llAddGoodsView = null;
    llUploadView.setOnClickListener(null);
    llUploadView = null;
  }
}
