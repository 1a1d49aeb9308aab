/*
 * Binds activity_sale_customer_order, whose children use the same eight ids and types as
 * ActivitySaleCustomerBinding but without tv_title. inflate builds the tree from that layout,
 * optionally attaches it, and passes the root to bind, which looks up each child in field order
 * and builds an immutable instance. The first id not found under the root ends the search, and
 * bind throws a NullPointerException naming it instead of returning a partial binding.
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

public final class ActivitySaleCustomerOrderBinding implements ViewBinding {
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
   * The tv_sure view must be an ImageView or a subclass; another view class with that id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvSure;

  /**
   * Private and unchecked: it trusts bind to have found every view, which is the only path that
   * calls it.
   */
  private ActivitySaleCustomerOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView lv, @NonNull TextView tvB1,
      @NonNull TextView tvB2, @NonNull TextView tvB3, @NonNull ImageView tvSure) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.llBottom = llBottom;
    this.lv = lv;
    this.tvB1 = tvB1;
    this.tvB2 = tvB2;
    this.tvB3 = tvB3;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleCustomerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives the inflated layout root; passing true would return
    // parent instead and break the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.activity_sale_customer_order, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleCustomerOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search stops at the first null: if lv were absent, id would be R.id.lv and the four
    // views after it would never be looked up.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // eight children were found.
      return new ActivitySaleCustomerOrderBinding((LinearLayout) rootView, ivBack, layoutContent,
          llBottom, lv, tvB1, tvB2, tvB3, tvSure);
    }
    // The name comes from the id left by the failed lookup, e.g. "com.torrenor.kc:id/tv_b2" if
    // tvB2 were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it needs no throws clause and propagates out of both inflate
    // overloads as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
