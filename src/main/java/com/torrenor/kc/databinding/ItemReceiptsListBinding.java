/*
 * Wraps one inflated item_receipts_list row, a LinearLayout root with four TextViews, in final
 * fields set once by the private constructor. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by ID and returns a complete binding, or throws with the first
 * ID it could not find.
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

public final class ItemReceiptsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView: bind fills it by casting the root itself, not by searching
   * the root's children.
   */
  @NonNull
  public final LinearLayout receiptslistLayout;

  @NonNull
  public final TextView tvReceiptlistAddr;

  @NonNull
  public final TextView tvReceiptlistCount;

  @NonNull
  public final TextView tvReceiptlistName;

  @NonNull
  public final TextView tvReceiptlistSel;

  private ItemReceiptsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout receiptslistLayout, @NonNull TextView tvReceiptlistAddr,
      @NonNull TextView tvReceiptlistCount, @NonNull TextView tvReceiptlistName,
      @NonNull TextView tvReceiptlistSel) {
    this.rootView = rootView;
    this.receiptslistLayout = receiptslistLayout;
    this.tvReceiptlistAddr = tvReceiptlistAddr;
    this.tvReceiptlistCount = tvReceiptlistCount;
    this.tvReceiptlistName = tvReceiptlistName;
    this.tvReceiptlistSel = tvReceiptlistSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row stays detached and its root layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row root rather than the parent,
    // which is what bind needs. Attaching is a separate addView, so attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.item_receipts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any child lookup, so a root that is not a LinearLayout throws
   * ClassCastException first. After that the TextViews are sought in the order addr, count, name,
   * sel.
   */
  @NonNull
  public static ItemReceiptsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    LinearLayout receiptslistLayout = (LinearLayout) rootView;
    // Each step writes id before its lookup, so after a break id still names the view that
    // returned null.
    int id;
    missingId: {
      id = R.id.tv_receiptlist_addr;
      TextView tvReceiptlistAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptlistAddr == null) {
        break missingId;
      }

      id = R.id.tv_receiptlist_count;
      TextView tvReceiptlistCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptlistCount == null) {
        break missingId;
      }

      id = R.id.tv_receiptlist_name;
      TextView tvReceiptlistName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptlistName == null) {
        break missingId;
      }

      id = R.id.tv_receiptlist_sel;
      TextView tvReceiptlistSel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptlistSel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as receiptslistLayout.
      return new ItemReceiptsListBinding((LinearLayout) rootView, receiptslistLayout,
          tvReceiptlistAddr, tvReceiptlistCount, tvReceiptlistName, tvReceiptlistSel);
    }
    // Example: if addr is found but count is not, id holds R.id.tv_receiptlist_count here. The
    // message then ends with the package:type/entry name id/tv_receiptlist_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
