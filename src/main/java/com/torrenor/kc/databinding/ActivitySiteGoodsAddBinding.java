/*
 * Binds the activity_site_goods_add layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the tree, and bind resolves fourteen required children by id before calling the
 * private constructor. Here the root is not stored as an extra field; it is cast only once, at
 * construction, so a root of the wrong type is detected only after all lookups pass. A missing
 * child stops binding at the first absent id in lookup order.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivitySiteGoodsAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll5;

  /**
   * Declared as a plain View, so this lookup accepts whatever view type carries ll_view in the
   * layout; the same holds for v1 and v3.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rlB;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivitySiteGoodsAddBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll5, @NonNull View llView,
      @NonNull ListView lv, @NonNull RelativeLayout rlB, @NonNull TextView siteName,
      @NonNull TextView storeName, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull View v1, @NonNull View v3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll5 = ll5;
    this.llView = llView;
    this.lv = lv;
    this.rlB = rlB;
    this.siteName = siteName;
    this.storeName = storeName;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.v1 = v1;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own. Attaching is a separate addView after inflation, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySiteGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_site_goods_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup so that, on a break, id still names the absent view. For
   * example, if tv_save is missing, every id up to tv_cancel was found and the message names
   * tv_save.
   */
  @NonNull
  public static ActivitySiteGoodsAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_b;
      RelativeLayout rlB = ViewBindings.findChildViewById(rootView, id);
      if (rlB == null) {
        break missingId;
      }

      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, so a root of another type throws
      // ClassCastException rather than the missing-view exception, and only once all fourteen
      // children were found.
      return new ActivitySiteGoodsAddBinding((RelativeLayout) rootView, ivBack, ll1, ll2, ll3, ll5,
          llView, lv, rlB, siteName, storeName, tvCancel, tvSave, v1, v3);
    }
    // Converts the failing numeric id into its resource name, so the exception identifies the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
