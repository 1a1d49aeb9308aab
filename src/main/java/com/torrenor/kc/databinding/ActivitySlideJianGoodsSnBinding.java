/*
 * Binds the activity_slide_jian_goods_sn layout; its RelativeLayout root serves both as getRoot
 * and as baseSlideview. bind requires three children, radio1, radio2 and sub_layout, looked up in
 * that order, and any missing one aborts binding with a NullPointerException naming its resource.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivitySlideJianGoodsSnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseSlideview;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RelativeLayout subLayout;

  private ActivitySlideJianGoodsSnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseSlideview, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RelativeLayout subLayout) {
    this.rootView = rootView;
    this.baseSlideview = baseSlideview;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideJianGoodsSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by a separate addView rather than by the inflater, so passing attachToParent
   * as true needs a non-null parent.
   */
  @NonNull
  public static ActivitySlideJianGoodsSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slide_jian_goods_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideJianGoodsSnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if every child exists. The same object is passed again as rootView
      // at construction.
      RelativeLayout baseSlideview = (RelativeLayout) rootView;

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      RelativeLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      return new ActivitySlideJianGoodsSnBinding((RelativeLayout) rootView, baseSlideview, radio1,
          radio2, subLayout);
    }
    // Only reached through a break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
