/*
 * Binds the item_network_print layout, a LinearLayout root holding one required TextView,
 * tvPrintName. inflate creates the view and hands its root to bind, which throws a
 * NullPointerException naming tv_print_name if that view is absent.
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

public final class ItemNetworkPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrintName;

  private ItemNetworkPrintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrintName) {
    this.rootView = rootView;
    this.tvPrintName = tvPrintName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_network_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkPrintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_print_name;
      // With a single lookup, a failed check always names tv_print_name in the exception below.
      TextView tvPrintName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class throws ClassCastException even
      // when tvPrintName was found.
      return new ItemNetworkPrintBinding((LinearLayout) rootView, tvPrintName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
