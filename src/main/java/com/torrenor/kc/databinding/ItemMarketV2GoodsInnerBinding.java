/*
 * Binds the item_market_v2_goods_inner layout, whose root is a LinearLayout, to three typed
 * fields: an ExtendedEditText, a TextView and a RelativeLayout. inflate builds the view and calls
 * bind. bind looks up the three ids in order and builds the binding only when all of them are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.home.view.ExtendedEditText;

public final class ItemMarketV2GoodsInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedEditText count;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlShangban;

  private ItemMarketV2GoodsInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedEditText count, @NonNull TextView name,
      @NonNull RelativeLayout rlShangban) {
    this.rootView = rootView;
    this.count = count;
    this.name = name;
    this.rlShangban = rlShangban;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketV2GoodsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketV2GoodsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new LinearLayout root, not parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_market_v2_goods_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketV2GoodsInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If count and rl_shangban are both missing, the error names count, because it is checked
      // first and its null ends the block.
      id = R.id.count;
      ExtendedEditText count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_shangban;
      RelativeLayout rlShangban = ViewBindings.findChildViewById(rootView, id);
      if (rlShangban == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a root of another class throws
      // ClassCastException after all three children were found.
      return new ItemMarketV2GoodsInnerBinding((LinearLayout) rootView, count, name, rlShangban);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
