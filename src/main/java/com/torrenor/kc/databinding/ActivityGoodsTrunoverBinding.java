/*
 * Binds the activity_goods_trunover layout, exposing its LinearLayout root and 13 child views, one
 * of them a PullToRefreshListView from the pull-to-refresh library. Creation goes either through
 * inflate, which builds the tree and forwards it, or straight through bind on an existing root.
 * bind resolves the ids in a fixed order and constructs the binding only once all are found. Every
 * field is final and non-null on a returned instance.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivityGoodsTrunoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * The layout must declare this id with PullToRefreshListView or a subclass; a plain ListView
   * there would make bind throw ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvGoods;

  /**
   * Typed as ImageView, so the tv_sure element in the layout must be an ImageView for bind to
   * succeed.
   */
  @NonNull
  public final ImageView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind; it stores each argument unchanged, so the binding holds the very views
   * found in the tree.
   */
  private ActivityGoodsTrunoverBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomerName, @NonNull EditText etGoodsName, @NonNull LinearLayout ivBack,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivGoods,
      @NonNull RelativeLayout layoutContent, @NonNull PullToRefreshListView lv,
      @NonNull RelativeLayout rlCustomer, @NonNull RelativeLayout rlGoods,
      @NonNull TextView tvCustomer, @NonNull TextView tvGoods, @NonNull ImageView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCustomerName = etCustomerName;
    this.etGoodsName = etGoodsName;
    this.ivBack = ivBack;
    this.ivCustomer = ivCustomer;
    this.ivGoods = ivGoods;
    this.layoutContent = layoutContent;
    this.lv = lv;
    this.rlCustomer = rlCustomer;
    this.rlGoods = rlGoods;
    this.tvCustomer = tvCustomer;
    this.tvGoods = tvGoods;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root, the same View given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsTrunoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsTrunoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own root; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_goods_trunover, parent, false);
    // Attaching with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing all 13 ids among its descendants; on success, no field
   * is null.
   */
  @NonNull
  public static ActivityGoodsTrunoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_customer_name;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      EditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The lookup is generic, so the cast to PullToRefreshListView happens at this assignment and
      // throws for a view of another class before the null check runs.
      id = R.id.lv;
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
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

      // Reached only after the thirteenth lookup; a root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new ActivityGoodsTrunoverBinding((LinearLayout) rootView, etCustomerName, etGoodsName,
          ivBack, ivCustomer, ivGoods, layoutContent, lv, rlCustomer, rlGoods, tvCustomer, tvGoods,
          tvSure, tvTitle);
    }
    // id holds the first missing id in lookup order, for example tv_goods if it and tv_title were
    // both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
