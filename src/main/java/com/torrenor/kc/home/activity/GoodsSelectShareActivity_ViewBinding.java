/*
 * Connects GoodsSelectShareActivity's fields to its layout through Butter Knife. Each required
 * view is found by id, cast to its field's type and stored in the activity. Five of them get a
 * click listener that forwards to the activity's single onClick, and the list is bound as a
 * ListView. unbind nulls every bound field and detaches the five listeners, and may run only once.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;

public class GoodsSelectShareActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private GoodsSelectShareActivity target;

  /**
   * Kept so unbind can reach the five clickable views and remove their listeners.
   */
  private View view2131296788;

  private View view2131296914;

  private View view2131296420;

  private View view2131296352;

  private View view2131297274;

  public GoodsSelectShareActivity_ViewBinding(GoodsSelectShareActivity target) {
    // Searches the whole window's view tree for each id.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSelectShareActivity_ViewBinding(final GoodsSelectShareActivity target, View source
  ) {
    this.target = target;

    View view;
    // The description text only feeds Butter Knife's error for a missing or mistyped view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    view2131296788 = view;
    // A click that arrives before the previous one has been handled is dropped; the rest go to
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_confirm, "field 'but_confirm' and method 'onClick'");
    target.but_confirm = Utils.castView(view, R.id.but_confirm, "field 'but_confirm'", TextView.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lay_bottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'lay_bottom'", LinearLayout.class);
    target.g_bill = Utils.findRequiredViewAsType(source, R.id.g_bill, "field 'g_bill'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_item, "field 'add_item' and method 'onClick'");
    target.add_item = Utils.castView(view, R.id.add_item, "field 'add_item'", TextView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_check, "field 'set_check' and method 'onClick'");
    target.set_check = Utils.castView(view, R.id.set_check, "field 'set_check'", TextView.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a ListView, the type of the activity's field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ListView.class);
  }

  @Override
  public void unbind() {
    GoodsSelectShareActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.llSearch = null;
    target.but_confirm = null;
    target.lay_bottom = null;
    target.g_bill = null;
    target.add_item = null;
    target.set_check = null;
    target.recyclerView = null;

    // Removing the listeners drops the references the views hold to the activity through the
    // anonymous classes.
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
  }
}
