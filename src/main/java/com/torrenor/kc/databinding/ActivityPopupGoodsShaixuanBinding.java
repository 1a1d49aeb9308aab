/*
 * Binds the activity_popup_goods_shaixuan layout, whose root is a RelativeLayout, to twenty-one
 * typed fields. They are two RadioButtons (danxuan and duoXuan), four LinearLayouts, nine
 * rbShowPrice RadioButtons, four search RadioButtons and a ScrollView, plus baseSlideview. bind is
 * the single path to an instance: inflate creates the tree and passes it on, and bind looks the
 * views up in a fixed order. The first one it cannot find ends the process with an exception.
 * baseSlideview is not looked up at all; it is the root view itself.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityPopupGoodsShaixuanBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as baseSlideview.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view cast to RelativeLayout rather than a descendant, so it can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout baseSlideview;

  @NonNull
  public final RadioButton danxuan;

  @NonNull
  public final RadioButton duoXuan;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llDz;

  @NonNull
  public final LinearLayout llShowPrice;

  @NonNull
  public final RadioButton rbShowPrice0;

  @NonNull
  public final RadioButton rbShowPrice1;

  @NonNull
  public final RadioButton rbShowPrice2;

  @NonNull
  public final RadioButton rbShowPrice3;

  @NonNull
  public final RadioButton rbShowPrice4;

  @NonNull
  public final RadioButton rbShowPrice5;

  @NonNull
  public final RadioButton rbShowPrice6;

  @NonNull
  public final RadioButton rbShowPrice7;

  @NonNull
  public final RadioButton rbShowPrice8;

  @NonNull
  public final RadioButton search0;

  @NonNull
  public final RadioButton search1;

  @NonNull
  public final RadioButton search2;

  @NonNull
  public final RadioButton search3;

  @NonNull
  public final ScrollView subLayout;

  private ActivityPopupGoodsShaixuanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseSlideview, @NonNull RadioButton danxuan,
      @NonNull RadioButton duoXuan, @NonNull LinearLayout ll, @NonNull LinearLayout llCon,
      @NonNull LinearLayout llDz, @NonNull LinearLayout llShowPrice,
      @NonNull RadioButton rbShowPrice0, @NonNull RadioButton rbShowPrice1,
      @NonNull RadioButton rbShowPrice2, @NonNull RadioButton rbShowPrice3,
      @NonNull RadioButton rbShowPrice4, @NonNull RadioButton rbShowPrice5,
      @NonNull RadioButton rbShowPrice6, @NonNull RadioButton rbShowPrice7,
      @NonNull RadioButton rbShowPrice8, @NonNull RadioButton search0,
      @NonNull RadioButton search1, @NonNull RadioButton search2, @NonNull RadioButton search3,
      @NonNull ScrollView subLayout) {
    this.rootView = rootView;
    this.baseSlideview = baseSlideview;
    this.danxuan = danxuan;
    this.duoXuan = duoXuan;
    this.ll = ll;
    this.llCon = llCon;
    this.llDz = llDz;
    this.llShowPrice = llShowPrice;
    this.rbShowPrice0 = rbShowPrice0;
    this.rbShowPrice1 = rbShowPrice1;
    this.rbShowPrice2 = rbShowPrice2;
    this.rbShowPrice3 = rbShowPrice3;
    this.rbShowPrice4 = rbShowPrice4;
    this.rbShowPrice5 = rbShowPrice5;
    this.rbShowPrice6 = rbShowPrice6;
    this.rbShowPrice7 = rbShowPrice7;
    this.rbShowPrice8 = rbShowPrice8;
    this.search0 = search0;
    this.search1 = search1;
    this.search2 = search2;
    this.search3 = search3;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupGoodsShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupGoodsShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the result is the RelativeLayout root that bind
    // expects. It is added to parent only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_goods_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupGoodsShaixuanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // ClassCastException before any missing child could be reported.
      RelativeLayout baseSlideview = (RelativeLayout) rootView;

      id = R.id.danxuan;
      // findChildViewById is generic and returns the found view as the type of the local it is
      // assigned to. A view of a different class under this ID throws ClassCastException here
      // instead of breaking to the error path.
      RadioButton danxuan = ViewBindings.findChildViewById(rootView, id);
      if (danxuan == null) {
        break missingId;
      }

      id = R.id.duo_xuan;
      RadioButton duoXuan = ViewBindings.findChildViewById(rootView, id);
      if (duoXuan == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_con;
      LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.ll_dz;
      LinearLayout llDz = ViewBindings.findChildViewById(rootView, id);
      if (llDz == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so if the block is left early it holds the ID that
      // failed. For example, a layout without rb_show_price3 passes the first nine lookups and
      // then reports that name.
      id = R.id.ll_show_price;
      LinearLayout llShowPrice = ViewBindings.findChildViewById(rootView, id);
      if (llShowPrice == null) {
        break missingId;
      }

      id = R.id.rb_show_price0;
      RadioButton rbShowPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (rbShowPrice0 == null) {
        break missingId;
      }

      id = R.id.rb_show_price1;
      RadioButton rbShowPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (rbShowPrice1 == null) {
        break missingId;
      }

      id = R.id.rb_show_price2;
      RadioButton rbShowPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (rbShowPrice2 == null) {
        break missingId;
      }

      id = R.id.rb_show_price3;
      RadioButton rbShowPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (rbShowPrice3 == null) {
        break missingId;
      }

      id = R.id.rb_show_price4;
      RadioButton rbShowPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (rbShowPrice4 == null) {
        break missingId;
      }

      id = R.id.rb_show_price5;
      RadioButton rbShowPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (rbShowPrice5 == null) {
        break missingId;
      }

      id = R.id.rb_show_price6;
      RadioButton rbShowPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (rbShowPrice6 == null) {
        break missingId;
      }

      id = R.id.rb_show_price7;
      RadioButton rbShowPrice7 = ViewBindings.findChildViewById(rootView, id);
      if (rbShowPrice7 == null) {
        break missingId;
      }

      id = R.id.rb_show_price8;
      RadioButton rbShowPrice8 = ViewBindings.findChildViewById(rootView, id);
      if (rbShowPrice8 == null) {
        break missingId;
      }

      id = R.id.search_0;
      RadioButton search0 = ViewBindings.findChildViewById(rootView, id);
      if (search0 == null) {
        break missingId;
      }

      id = R.id.search_1;
      RadioButton search1 = ViewBindings.findChildViewById(rootView, id);
      if (search1 == null) {
        break missingId;
      }

      id = R.id.search_2;
      RadioButton search2 = ViewBindings.findChildViewById(rootView, id);
      if (search2 == null) {
        break missingId;
      }

      id = R.id.search_3;
      RadioButton search3 = ViewBindings.findChildViewById(rootView, id);
      if (search3 == null) {
        break missingId;
      }

      // sub_layout is the last of the twenty lookups. Reaching the constructor means every named
      // view exists under the root.
      id = R.id.sub_layout;
      ScrollView subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      // rootView and baseSlideview are passed as two arguments but are the same RelativeLayout.
      // Code that changes one changes the other.
      return new ActivityPopupGoodsShaixuanBinding((RelativeLayout) rootView, baseSlideview,
          danxuan, duoXuan, ll, llCon, llDz, llShowPrice, rbShowPrice0, rbShowPrice1, rbShowPrice2,
          rbShowPrice3, rbShowPrice4, rbShowPrice5, rbShowPrice6, rbShowPrice7, rbShowPrice8,
          search0, search1, search2, search3, subLayout);
    }
    // getResourceName gives the package, type and entry name, so the exception points to the ID in
    // the layout XML instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
