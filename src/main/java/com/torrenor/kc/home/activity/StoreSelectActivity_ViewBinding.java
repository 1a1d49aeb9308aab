/*
 * Wires StoreSelectActivity to its layout: the constructor looks up nine views by id, stores each
 * in a field of the activity, and sends clicks on the back, add-store and search views to the
 * activity's single onClick method. unbind reverses this and may run only once, after which the
 * activity's fields and the three held click views are null.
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

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StoreSelectActivity_ViewBinding implements Unbinder {
  private StoreSelectActivity target;

  /**
   * Kept only so unbind can detach its listener; the three click views are held here because each
   * carries a listener that captures target.
   */
  private View ivBackView;

  private View addStoreView;

  private View llSearchView;

  public StoreSelectActivity_ViewBinding(StoreSelectActivity target) {
    // Lookups start from the window's decor view, so this must run after the activity has set its
    // content view; otherwise findRequiredView throws for the first id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  public StoreSelectActivity_ViewBinding(final StoreSelectActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the id is absent, and castView
    // below throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackView = view;
    // All three listeners forward to the same onClick, so the activity must tell the views apart
    // by the clicked view's id; the debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_store, "field 'mAddStore' and method 'onClick'");
    target.mAddStore = Utils.castView(view, R.id.add_store, "field 'mAddStore'", TextView.class);
    addStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBackRight = Utils.findRequiredViewAsType(source, R.id.back_right, "field 'mBackRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", SwipeRecyclerView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    target.mActivitySelectEntrepot = Utils.findRequiredViewAsType(source, R.id.activity_select_entrepot, "field 'mActivitySelectEntrepot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreSelectActivity target = this.target;
    // Clearing target first makes a second call throw here instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mAddStore = null;
    target.mBackRight = null;
    target.mLlSearch = null;
    target.mEtSearch = null;
    target.mLine = null;
    target.mLv = null;
    target.mLayoutContent = null;
    target.mActivitySelectEntrepot = null;

    // Each anonymous listener holds the activity, so removing it stops a view that outlives the
    // binding from keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addStoreView.setOnClickListener(null);
    addStoreView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
