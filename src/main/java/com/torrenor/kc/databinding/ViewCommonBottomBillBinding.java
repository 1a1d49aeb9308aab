/*
 * Binds the bottom bill layout's FrameLayout root and its three required children, two
 * LinearLayouts and an ImageView, for callers to use directly. The inflate overloads inflate the
 * layout and delegate to bind. bind finds each child by id and throws if any is absent.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ViewCommonBottomBillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAddGoods;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final ImageView scan;

  private ViewCommonBottomBillBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAddGoods, @NonNull LinearLayout llUpload, @NonNull ImageView scan) {
    this.rootView = rootView;
    this.llAddGoods = llAddGoods;
    this.llUpload = llUpload;
    this.scan = scan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonBottomBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonBottomBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. It is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_common_bottom_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonBottomBillBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing child. The lookup
    // order is add goods, then upload, then scan.
    int id;
    missingId: {
      id = R.id.ll_add_goods;
      LinearLayout llAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (llAddGoods == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all three children are found. A missing
      // child is therefore reported before a wrong root type.
      return new ViewCommonBottomBillBinding((FrameLayout) rootView, llAddGoods, llUpload, scan);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
