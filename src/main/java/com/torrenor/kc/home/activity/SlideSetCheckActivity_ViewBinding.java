/*
 * Binds views of a SlideSetCheckActivity layout to the activity's fields and sends clicks on six
 * radio buttons to its one onClick method. The constructor finds each view by id, casts it, stores
 * it on the activity and, for each clickable view, keeps a handle and attaches a debouncing
 * listener. unbind reverses this and can be called only once.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;

public class SlideSetCheckActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private SlideSetCheckActivity target;

  /**
   * The binding keeps its own handles to the six clickable views so that unbind can still detach
   * their listeners after it has cleared the activity's fields.
   */
  private View mDuoXuanView;
  private View mDanxuanView;
  private View mSearch0View;
  private View mSearch1View;
  private View mSearch2View;
  private View mSearch3View;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup throws.
   */
  public SlideSetCheckActivity_ViewBinding(SlideSetCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SlideSetCheckActivity_ViewBinding(final SlideSetCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description when the id is
    // absent under source. castView throws if the view found is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.duo_xuan, "field 'mDuoXuan' and method 'onClick'");
    target.mDuoXuan = Utils.castView(view, R.id.duo_xuan, "field 'mDuoXuan'", RadioButton.class);
    mDuoXuanView = view;
    // The debouncing listener forwards only one of several rapid taps to target.onClick. It passes
    // the tapped view, so onClick can tell the six buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.danxuan, "field 'mDanxuan' and method 'onClick'");
    target.mDanxuan = Utils.castView(view, R.id.danxuan, "field 'mDanxuan'", RadioButton.class);
    mDanxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two RelativeLayouts are bound as fields only and get no click handling, so unbind has
    // no listener to detach for them.
    target.mSubLayout = Utils.findRequiredViewAsType(source, R.id.sub_layout, "field 'mSubLayout'", RelativeLayout.class);
    target.mBaseSlideview = Utils.findRequiredViewAsType(source, R.id.base_slideview, "field 'mBaseSlideview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_0, "field 'search_0' and method 'onClick'");
    target.search_0 = Utils.castView(view, R.id.search_0, "field 'search_0'", RadioButton.class);
    mSearch0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_1, "field 'search_1' and method 'onClick'");
    target.search_1 = Utils.castView(view, R.id.search_1, "field 'search_1'", RadioButton.class);
    mSearch1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_2, "field 'search_2' and method 'onClick'");
    target.search_2 = Utils.castView(view, R.id.search_2, "field 'search_2'", RadioButton.class);
    mSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_3, "field 'search_3' and method 'onClick'");
    target.search_3 = Utils.castView(view, R.id.search_3, "field 'search_3'", RadioButton.class);
    mSearch3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SlideSetCheckActivity target = this.target;
    // A second call fails here instead of dereferencing the already-nulled view handles below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDuoXuan = null;
    target.mDanxuan = null;
    target.mSubLayout = null;
    target.mBaseSlideview = null;
    target.search_0 = null;
    target.search_1 = null;
    target.search_2 = null;
    target.search_3 = null;

    // Each listener captures the activity, so clearing it stops the view tree from keeping the
    // activity reachable.
    mDuoXuanView.setOnClickListener(null);
    mDuoXuanView = null;
    mDanxuanView.setOnClickListener(null);
    mDanxuanView = null;
    mSearch0View.setOnClickListener(null);
    mSearch0View = null;
    mSearch1View.setOnClickListener(null);
    mSearch1View = null;
    mSearch2View.setOnClickListener(null);
    mSearch2View = null;
    mSearch3View.setOnClickListener(null);
    mSearch3View = null;
  }
}
