/*
 * Binds activity_sale_customer, a LinearLayout-rooted layout with a RecyclerView, a bottom
 * LinearLayout, an ImageView and several TextViews. The inflate overloads produce the view tree
 * and hand its root to bind, which looks up nine required children in the same order as the fields
 * and wraps them, with the root, in an immutable instance. A missing child aborts the whole bind
 * with a NullPointerException naming the first absent id, so no partially filled binding is ever
 * returned.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivitySaleCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TextView tvB1;

  @NonNull
  public final TextView tvB2;

  @NonNull
  public final TextView tvB3;

  /**
   * The tv_sure view must be an ImageView or a subclass, or the assignment in bind throws
   * ClassCastException; TextView methods are not available through this field.
   */
  @NonNull
  public final ImageView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling it.
   */
  private ActivitySaleCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView lv, @NonNull TextView tvB1,
      @NonNull TextView tvB2, @NonNull TextView tvB3, @NonNull ImageView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.llBottom = llBottom;
    this.lv = lv;
    this.tvB1 = tvB1;
    this.tvB2 = tvB2;
    this.tvB3 = tvB3;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching; the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the layout root, not parent, the returned view, which is
    // what bind and the LinearLayout cast expect.
    View root = inflater.inflate(R.layout.activity_sale_customer, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id keeps the value set just before the failed lookup: if ll_bottom is missing,
    // id equals R.id.ll_bottom and the lookups for lv through tv_title never run.
    missingId: {
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_b1;
      TextView tvB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvB1 == null) {
        break missingId;
      }

      id = R.id.tv_b2;
      TextView tvB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvB2 == null) {
        break missingId;
      }

      id = R.id.tv_b3;
      TextView tvB3 = ViewBindings.findChildViewById(rootView, id);
      if (tvB3 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      ImageView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new ActivitySaleCustomerBinding((LinearLayout) rootView, ivBack, layoutContent,
          llBottom, lv, tvB1, tvB2, tvB3, tvSure, tvTitle);
    }
    // getResourceName converts the int id into its package:type/entry form so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
