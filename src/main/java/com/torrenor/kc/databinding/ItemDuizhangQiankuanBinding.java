/*
 * Binds the item_duizhang_qiankuan layout, exposing two LinearLayouts (item and share) and two
 * TextViews (lie1 and lie2). inflate builds the tree and passes it to bind, which finds each id in
 * order. bind returns a holder only when all four are present and throws on the first one missing.
 * Callers reach the outer container through getRoot, which is different from the item child.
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

public final class ItemDuizhangQiankuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant found by its own id; it is distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView lie1;

  @NonNull
  public final TextView lie2;

  @NonNull
  public final LinearLayout share;

  private ItemDuizhangQiankuanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView lie1, @NonNull TextView lie2, @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.item = item;
    this.lie1 = lie1;
    this.lie2 = lie2;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuizhangQiankuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuizhangQiankuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_duizhang_qiankuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuizhangQiankuanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.item;
      // The search covers rootView's descendants only, so item must be nested inside the root
      // rather than being the root element itself.
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.lie1;
      TextView lie1 = ViewBindings.findChildViewById(rootView, id);
      if (lie1 == null) {
        break missingId;
      }

      id = R.id.lie2;
      TextView lie2 = ViewBindings.findChildViewById(rootView, id);
      if (lie2 == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is cast to LinearLayout, so the layout must start
      // with one.
      return new ItemDuizhangQiankuanBinding((LinearLayout) rootView, item, lie1, lie2, share);
    }
    // Reached only through a break. If lie1 and share are both absent, lie1 is checked first and
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
