/*
 * Binds WmsDaySetActivity to a slide container and three radio buttons, search_0 to search_2; taps
 * on any of the three go through a debounced listener to the activity's single onClick. unbind
 * clears the four fields and the three listeners and throws if called a second time.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;

public class WmsDaySetActivity_ViewBinding implements Unbinder {
  private WmsDaySetActivity target;

  /**
   * Held only so unbind can detach this button's listener; the activity's field is nulled
   * separately.
   */
  private View search_0View;

  private View search_1View;

  private View search_2View;

  public WmsDaySetActivity_ViewBinding(WmsDaySetActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WmsDaySetActivity_ViewBinding(final WmsDaySetActivity target, View source) {
    this.target = target;

    View view;
    target.mBaseSlideview = Utils.findRequiredViewAsType(source, R.id.base_slideview, "field 'mBaseSlideview'", RelativeLayout.class);
    // findRequiredView throws if search_0 is missing and castView throws if it is not a
    // RadioButton, so the layout must use that type for all three ids.
    view = Utils.findRequiredView(source, R.id.search_0, "field 'search_0' and method 'onClick'");
    target.search_0 = Utils.castView(view, R.id.search_0, "field 'search_0'", RadioButton.class);
    search_0View = view;
    // The listener sits on the RadioButton itself, so onClick runs on every tap, including a tap
    // on a button that is already checked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_1, "field 'search_1' and method 'onClick'");
    target.search_1 = Utils.castView(view, R.id.search_1, "field 'search_1'", RadioButton.class);
    search_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_2, "field 'search_2' and method 'onClick'");
    target.search_2 = Utils.castView(view, R.id.search_2, "field 'search_2'", RadioButton.class);
    search_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WmsDaySetActivity target = this.target;
    // Clearing target right after this check means a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseSlideview = null;
    target.search_0 = null;
    target.search_1 = null;
    target.search_2 = null;

    search_0View.setOnClickListener(null);
    search_0View = null;
    search_1View.setOnClickListener(null);
    search_1View = null;
    search_2View.setOnClickListener(null);
    search_2View = null;
  }
}
