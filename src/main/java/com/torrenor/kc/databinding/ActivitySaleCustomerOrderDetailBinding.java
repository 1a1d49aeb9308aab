/*
 * Binds activity_sale_customer_order_detail: a LinearLayout root with an iv_back LinearLayout, a
 * content RelativeLayout and a PullToRefreshListView. inflate creates the tree from that layout
 * and passes its root to bind, which resolves the three children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivitySaleCustomerOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Unlike the RecyclerView lv in the other sale-customer bindings, this lv is a
   * PullToRefreshListView; the view with that id must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView lv;

  private ActivitySaleCustomerOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent,
      @NonNull PullToRefreshListView lv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleCustomerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleCustomerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind gets the layout's own root; parent, if given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_sale_customer_order_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleCustomerOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so after a break it names the missing view, e.g.
    // R.id.layout_content.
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

      id = R.id.lv;
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root, checked only after all three lookups
      // succeed.
      return new ActivitySaleCustomerOrderDetailBinding((LinearLayout) rootView, ivBack,
          layoutContent, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
