/*
 * Binds the activity_slide_retail_set_check layout, whose RelativeLayout root is exposed both by
 * getRoot and as baseSlideview. bind resolves eleven children in a fixed order: llcon, two paytype
 * buttons, seven search buttons and sub_layout. It then passes them to the private constructor,
 * and the first id not found aborts binding with a NullPointerException naming it.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivitySlideRetailSetCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseSlideview;

  @NonNull
  public final LinearLayout llcon;

  @NonNull
  public final RadioButton paytype1;

  @NonNull
  public final RadioButton paytype2;

  /**
   * Bound from R.id.search_0. The search fields drop the underscore of their ids, so search0
   * through search6 map to search_0 through search_6.
   */
  @NonNull
  public final RadioButton search0;

  @NonNull
  public final RadioButton search1;

  @NonNull
  public final RadioButton search2;

  @NonNull
  public final RadioButton search3;

  @NonNull
  public final RadioButton search4;

  @NonNull
  public final RadioButton search5;

  @NonNull
  public final RadioButton search6;

  @NonNull
  public final RelativeLayout subLayout;

  /**
   * Private, so instances come only from bind once every argument was found; nothing is validated
   * again here.
   */
  private ActivitySlideRetailSetCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseSlideview, @NonNull LinearLayout llcon,
      @NonNull RadioButton paytype1, @NonNull RadioButton paytype2, @NonNull RadioButton search0,
      @NonNull RadioButton search1, @NonNull RadioButton search2, @NonNull RadioButton search3,
      @NonNull RadioButton search4, @NonNull RadioButton search5, @NonNull RadioButton search6,
      @NonNull RelativeLayout subLayout) {
    this.rootView = rootView;
    this.baseSlideview = baseSlideview;
    this.llcon = llcon;
    this.paytype1 = paytype1;
    this.paytype2 = paytype2;
    this.search0 = search0;
    this.search1 = search1;
    this.search2 = search2;
    this.search3 = search3;
    this.search4 = search4;
    this.search5 = search5;
    this.search6 = search6;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideRetailSetCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, so no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, shapes the root's layout params during inflation. Attachment is a
   * separate addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySlideRetailSetCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slide_retail_set_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its id into id, so when a break leaves the labelled block, id still
   * names the missing view. For example, if search_3 is absent, llcon through search_2 were found
   * and the message reports search_3.
   */
  @NonNull
  public static ActivitySlideRetailSetCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type throws ClassCastException before any
      // child is searched.
      RelativeLayout baseSlideview = (RelativeLayout) rootView;

      id = R.id.llcon;
      LinearLayout llcon = ViewBindings.findChildViewById(rootView, id);
      if (llcon == null) {
        break missingId;
      }

      id = R.id.paytype1;
      RadioButton paytype1 = ViewBindings.findChildViewById(rootView, id);
      if (paytype1 == null) {
        break missingId;
      }

      id = R.id.paytype2;
      RadioButton paytype2 = ViewBindings.findChildViewById(rootView, id);
      if (paytype2 == null) {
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

      id = R.id.search_4;
      RadioButton search4 = ViewBindings.findChildViewById(rootView, id);
      if (search4 == null) {
        break missingId;
      }

      id = R.id.search_5;
      RadioButton search5 = ViewBindings.findChildViewById(rootView, id);
      if (search5 == null) {
        break missingId;
      }

      id = R.id.search_6;
      RadioButton search6 = ViewBindings.findChildViewById(rootView, id);
      if (search6 == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      RelativeLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      return new ActivitySlideRetailSetCheckBinding((RelativeLayout) rootView, baseSlideview, llcon,
          paytype1, paytype2, search0, search1, search2, search3, search4, search5, search6,
          subLayout);
    }
    // getResourceName yields the package-qualified name of the failing id, giving a readable
    // message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
