/*
 * Binds the eleven TextView children of the pop_bottom_bill layout to final fields. Instances come
 * from inflate, which inflates the layout and delegates to bind, or from bind on an existing root.
 * bind checks each id in order and throws a NullPointerException for the first one it cannot find.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Holds the LinearLayout root plus one TextView per required child. The fields, constructor
 * parameters and lookups in bind must stay aligned when views change.
 */
public final class PopBottomBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDingdanList;

  @NonNull
  public final TextView tvDraftList;

  @NonNull
  public final TextView tvGoodsList;

  @NonNull
  public final TextView tvGoodsLiushui;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPrePage;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrintSet;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvScanBill;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so bind is the only way to create an instance. It stores the references as given and
   * relies on bind's null checks.
   */
  private PopBottomBillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDingdanList,
      @NonNull TextView tvDraftList, @NonNull TextView tvGoodsList,
      @NonNull TextView tvGoodsLiushui, @NonNull TextView tvNextPage,
      @NonNull TextView tvPrePage, @NonNull TextView tvPrint, @NonNull TextView tvPrintSet,
      @NonNull TextView tvReview, @NonNull TextView tvScanBill, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvDingdanList = tvDingdanList;
    this.tvDraftList = tvDraftList;
    this.tvGoodsList = tvGoodsList;
    this.tvGoodsLiushui = tvGoodsLiushui;
    this.tvNextPage = tvNextPage;
    this.tvPrePage = tvPrePage;
    this.tvPrint = tvPrint;
    this.tvPrintSet = tvPrintSet;
    this.tvReview = tvReview;
    this.tvScanBill = tvScanBill;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and its layout_
   * attributes are not resolved.
   */
  @NonNull
  public static PopBottomBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, the root is added by addView
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_bottom_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child here is a TextView, so each lookup fails only through absence or a view whose
   * class is not a TextView. The root itself must be a LinearLayout, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static PopBottomBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id left
    // naming the view that was not found.
    missingId: {
      // id is set before each lookup, so a break always reports this exact view. With
      // tv_dingdan_list missing, no other view is looked up.
      id = R.id.tv_dingdan_list;
      TextView tvDingdanList = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdanList == null) {
        break missingId;
      }

      id = R.id.tv_draft_list;
      TextView tvDraftList = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftList == null) {
        break missingId;
      }

      id = R.id.tv_goods_list;
      TextView tvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_goods_liushui;
      TextView tvGoodsLiushui = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLiushui == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_pre_page;
      TextView tvPrePage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePage == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_print_set;
      TextView tvPrintSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSet == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_scan_bill;
      TextView tvScanBill = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBill == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The order must match the constructor's parameters. Since all eleven arguments are
      // TextViews, a swap would compile and silently bind the wrong views.
      return new PopBottomBillBinding((LinearLayout) rootView, tvDingdanList, tvDraftList,
          tvGoodsList, tvGoodsLiushui, tvNextPage, tvPrePage, tvPrint, tvPrintSet, tvReview,
          tvScanBill, tvShare);
    }
    // Reached only through a break. The message names the first missing view in lookup order, e.g.
    // "com.torrenor.kc:id/tv_share".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate or bind are not required to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
