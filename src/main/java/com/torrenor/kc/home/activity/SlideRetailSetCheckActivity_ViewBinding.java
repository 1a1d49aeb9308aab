/*
 * Looks up eleven views by id under a root view, stores them in fields of
 * SlideRetailSetCheckActivity, and wires the nine RadioButtons (paytype1, paytype2, search_0 to
 * search_6) to the activity's single onClick method through debouncing listeners. The constructor
 * does every lookup at once, so a missing id or a wrong widget type fails at bind time rather than
 * at first use. unbind reverses the work in a fixed order: it clears the activity's fields, then
 * detaches each listener through the private view fields kept for that purpose.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;

public class SlideRetailSetCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind reads it as its guard and sets it to null so a second call
   * can be detected.
   */
  private SlideRetailSetCheckActivity target;

  /**
   * One field per clickable view; unbind uses these to remove listeners after it has already
   * nulled the matching fields on the activity.
   */
  private View paytype1View;
  private View paytype2View;
  private View search0View;
  private View search1View;
  private View search2View;
  private View search3View;
  private View search4View;
  private View search5View;
  private View search6View;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; otherwise findRequiredView finds no view and throws.
   */
  public SlideRetailSetCheckActivity_ViewBinding(SlideRetailSetCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SlideRetailSetCheckActivity_ViewBinding(final SlideRetailSetCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if no view with this id exists under source,
    // and the quoted description appears in that message; castView then throws if the view is not
    // a RadioButton.
    view = Utils.findRequiredView(source, R.id.paytype1, "field 'mPaytype1' and method 'onClick'");
    target.mPaytype1 = Utils.castView(view, R.id.paytype1, "field 'mPaytype1'", RadioButton.class);
    paytype1View = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been released on the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine buttons call this same method, so onClick has to tell them apart by
        // clickedView's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.paytype2, "field 'mPaytype2' and method 'onClick'");
    target.mPaytype2 = Utils.castView(view, R.id.paytype2, "field 'mPaytype2'", RadioButton.class);
    paytype2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_0, "field 'mSearch0' and method 'onClick'");
    target.mSearch0 = Utils.castView(view, R.id.search_0, "field 'mSearch0'", RadioButton.class);
    search0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_1, "field 'mSearch1' and method 'onClick'");
    target.mSearch1 = Utils.castView(view, R.id.search_1, "field 'mSearch1'", RadioButton.class);
    search1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_2, "field 'mSearch2' and method 'onClick'");
    target.mSearch2 = Utils.castView(view, R.id.search_2, "field 'mSearch2'", RadioButton.class);
    search2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_3, "field 'mSearch3' and method 'onClick'");
    target.mSearch3 = Utils.castView(view, R.id.search_3, "field 'mSearch3'", RadioButton.class);
    search3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_4, "field 'mSearch4' and method 'onClick'");
    target.mSearch4 = Utils.castView(view, R.id.search_4, "field 'mSearch4'", RadioButton.class);
    search4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_5, "field 'mSearch5' and method 'onClick'");
    target.mSearch5 = Utils.castView(view, R.id.search_5, "field 'mSearch5'", RadioButton.class);
    search5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_6, "field 'mSearch6' and method 'onClick'");
    target.mSearch6 = Utils.castView(view, R.id.search_6, "field 'mSearch6'", RadioButton.class);
    search6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These two layouts get no listener, so the find-and-cast helper is enough and no view field
    // is kept for them.
    target.mSubLayout = Utils.findRequiredViewAsType(source, R.id.sub_layout, "field 'mSubLayout'", RelativeLayout.class);
    target.mBaseSlideview = Utils.findRequiredViewAsType(source, R.id.base_slideview, "field 'mBaseSlideview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SlideRetailSetCheckActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the guard trips on a later call even if one of those
    // steps throws.
    this.target = null;

    target.mPaytype1 = null;
    target.mPaytype2 = null;
    target.mSearch0 = null;
    target.mSearch1 = null;
    target.mSearch2 = null;
    target.mSearch3 = null;
    target.mSearch4 = null;
    target.mSearch5 = null;
    target.mSearch6 = null;
    target.mSubLayout = null;
    target.mBaseSlideview = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from its views after unbind.
    paytype1View.setOnClickListener(null);
    paytype1View = null;
    paytype2View.setOnClickListener(null);
    paytype2View = null;
    search0View.setOnClickListener(null);
    search0View = null;
    search1View.setOnClickListener(null);
    search1View = null;
    search2View.setOnClickListener(null);
    search2View = null;
    search3View.setOnClickListener(null);
    search3View = null;
    search4View.setOnClickListener(null);
    search4View = null;
    search5View.setOnClickListener(null);
    search5View = null;
    search6View.setOnClickListener(null);
    search6View = null;
  }
}
