/*
 * Binds the payment screen's views into fields of BillPayActivity and sends taps on five of them
 * to the activity's single onClick method. The constructor finds, casts and stores each view.
 * Clickable views are also kept in private fields, which unbind uses to detach their listeners.
 * unbind nulls all fields and listeners and throws if it is called a second time.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;

public class BillPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private BillPayActivity target;

  private View ivBackView;
  private View quanshouView;
  private View tvPayNameView;
  private View saveView;
  private View quanxuanView;

  /**
   * Binds against the window's decor view, which holds the layout only after the activity has set
   * its content view.
   */
  public BillPayActivity_ViewBinding(BillPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the lookup throw IllegalStateException with a
   * message naming the field, so binding fails at once rather than leaving a null field.
   */
  public BillPayActivity_ViewBinding(final BillPayActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a plain View, then cast into its field and remembered
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackView = view;
    // Debouncing swallows a repeat tap fired in quick succession, so a double tap on back or any
    // other of these views triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view to the same onClick, and the activity tells them
        // apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanshou, "field 'mQuanshou' and method 'onClick'");
    target.mQuanshou = Utils.castView(view, R.id.quanshou, "field 'mQuanshou'", TextView.class);
    quanshouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a cast, so a view of any type is accepted for this id.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", ListView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_name, "field 'mTvPayName' and method 'onClick'");
    target.mTvPayName = Utils.castView(view, R.id.tv_pay_name, "field 'mTvPayName'", TextView.class);
    tvPayNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quanxuan, "field 'mQuanxuan' and method 'onClick'");
    target.mQuanxuan = Utils.castView(view, R.id.quanxuan, "field 'mQuanxuan'", TextView.class);
    quanxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSum1 = Utils.findRequiredViewAsType(source, R.id.sum1, "field 'mSum1'", TextView.class);
    target.mSum2 = Utils.findRequiredViewAsType(source, R.id.sum2, "field 'mSum2'", TextView.class);
    target.mSum3 = Utils.findRequiredViewAsType(source, R.id.sum3, "field 'mSum3'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second unbind hits the
    // null check.
    BillPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views; later reads of them
    // return null.
    target.mIvBack = null;
    target.mQuanshou = null;
    target.mLine = null;
    target.mName = null;
    target.mTvName = null;
    target.mTvCount = null;
    target.mLv = null;
    target.mTvPay = null;
    target.mTvPayName = null;
    target.mLlButton = null;
    target.mLayoutContent = null;
    target.mSave = null;
    target.mTitle = null;
    target.mQuanxuan = null;
    target.mSum1 = null;
    target.mSum2 = null;
    target.mSum3 = null;

    // Listener removal uses the private view references, which unbind still holds at this point,
    // and then drops each one.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    quanshouView.setOnClickListener(null);
    quanshouView = null;
    tvPayNameView.setOnClickListener(null);
    tvPayNameView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    quanxuanView.setOnClickListener(null);
    quanxuanView = null;
  }
}
