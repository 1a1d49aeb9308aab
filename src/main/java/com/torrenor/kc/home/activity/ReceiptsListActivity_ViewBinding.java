/*
 * Binds the receipts list screen's layout into fields of ReceiptsListActivity, and sends taps on
 * the back button, the search row and the shaixuan label to the activity's one onClick method. The
 * constructor finds each view by id, casts it to the field's type and stores it on the activity.
 * The three clickable views are also kept in this class so that unbind can later detach their
 * listeners and clear the activity's fields. A binding is built once and can be unbound only once.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.torrenor.kc.R;

public class ReceiptsListActivity_ViewBinding implements Unbinder {
  private ReceiptsListActivity target;

  private View ivBackView;
  private View llSearchView;
  private View shaixuanView;

  /**
   * Uses the window's decor view as the root for every lookup, so this must run after the
   * activity's content view is set, or the first required lookup throws.
   */
  public ReceiptsListActivity_ViewBinding(ReceiptsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptsListActivity_ViewBinding(final ReceiptsListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if source has no view with the id.
    // castView also throws if the view is not the declared class. The quoted string only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackView = view;
    // A debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a double tap reaches onClick once. Each listener passes the tapped view, so
    // onClick must tell the three apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLine is stored as a plain View, so no cast can fail here.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", RecyclerView.class);
    target.mActivitySelectEntrepot = Utils.findRequiredViewAsType(source, R.id.activity_select_entrepot, "field 'mActivitySelectEntrepot'", LinearLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shaixuan, "field 'mShaixuan' and method 'onClick'");
    target.mShaixuan = Utils.castView(view, R.id.shaixuan, "field 'mShaixuan'", TextView.class);
    shaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptsListActivity target = this.target;
    // Clearing this.target before anything else makes a second unbind throw at this check rather
    // than later on null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEtSearch = null;
    target.mLlSearch = null;
    target.mLine = null;
    target.mLv = null;
    target.mActivitySelectEntrepot = null;
    target.mLayoutContent = null;
    target.mShaixuan = null;

    // Each anonymous listener holds target, so detaching it stops the views from keeping the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    shaixuanView.setOnClickListener(null);
    shaixuanView = null;
  }
}
