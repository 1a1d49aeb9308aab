/*
 * Attaches StockTakingMingxiActivity's annotated fields to views found under a root view and
 * routes clicks on the back, both radio buttons, search and scan views to its onClick. The
 * one-argument constructor uses the activity window's decor view as that root. Each clickable view
 * is also kept in its own field so that unbind can clear the activity's fields and remove the
 * listeners it attached.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public class StockTakingMingxiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private StockTakingMingxiActivity target;

  /**
   * These five fields hold the views that received click listeners, so unbind can detach exactly
   * those listeners.
   */
  private View view2131296788;

  private View view2131297079;

  private View view2131297078;

  private View view2131296428;

  private View view2131296426;

  public StockTakingMingxiActivity_ViewBinding(StockTakingMingxiActivity target) {
    // Passes the decor view, so every view is looked up in the whole window layout.
    this(target, target.getWindow().getDecorView());
  }

  public StockTakingMingxiActivity_ViewBinding(final StockTakingMingxiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView reports the field name in its error when the id is not found under source.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    view2131296788 = view;
    // DebouncingOnClickListener calls doClick, which forwards the view to onClick, where its id
    // picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBackName = Utils.findRequiredViewAsType(source, R.id.back_name, "field 'mBackName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radioButton_worker, "field 'mRadioButtonWorker' and method 'onClick'");
    target.mRadioButtonWorker = Utils.castView(view, R.id.radioButton_worker, "field 'mRadioButtonWorker'", RadioButton.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_all, "field 'mRadioButtonAll' and method 'onClick'");
    target.mRadioButtonAll = Utils.castView(view, R.id.radioButton_all, "field 'mRadioButtonAll'", RadioButton.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRadioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'mRadioGroupGender'", RadioGroup.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
    target.mEvGoods = Utils.findRequiredViewAsType(source, R.id.ev_goods, "field 'mEvGoods'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_search_goods, "field 'mButSearchGoods' and method 'onClick'");
    target.mButSearchGoods = Utils.castView(view, R.id.but_search_goods, "field 'mButSearchGoods'", RelativeLayout.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_scan_goods, "field 'mButScanGoods' and method 'onClick'");
    target.mButScanGoods = Utils.castView(view, R.id.but_scan_goods, "field 'mButScanGoods'", RelativeLayout.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'mRlGoods'", RelativeLayout.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", LinearLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    // mLv is bound last, after all click listeners are in place.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    StockTakingMingxiActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before its fields are reset.
    this.target = null;

    target.mLine = null;
    target.mIvBack = null;
    target.mBackName = null;
    target.mRadioButtonWorker = null;
    target.mRadioButtonAll = null;
    target.mRadioGroupGender = null;
    target.mRlTitle = null;
    target.mTvGoods = null;
    target.mEvGoods = null;
    target.mButSearchGoods = null;
    target.mButScanGoods = null;
    target.mRlGoods = null;
    target.mTop = null;
    target.mLayoutContent = null;
    target.mLv = null;

    // Listeners are removed after the fields are nulled, using the views kept here, because the
    // activity's fields no longer reach them.
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
