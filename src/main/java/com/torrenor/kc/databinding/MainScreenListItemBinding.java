/*
 * Binds the main_screen_list_item layout, whose root is a RelativeLayout, to four required
 * children: btTestConnect, ivOperationItem, tvInfo and tvOperationItem. Callers inflate the layout
 * or bind an existing view. bind checks each id in turn and either returns a binding with all four
 * set or throws naming the first one missing.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class MainScreenListItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and callers can use RelativeLayout
   * methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btTestConnect;

  @NonNull
  public final ImageView ivOperationItem;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOperationItem;

  private MainScreenListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btTestConnect, @NonNull ImageView ivOperationItem, @NonNull TextView tvInfo,
      @NonNull TextView tvOperationItem) {
    this.rootView = rootView;
    this.btTestConnect = btTestConnect;
    this.ivOperationItem = ivOperationItem;
    this.tvInfo = tvInfo;
    this.tvOperationItem = tvOperationItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done separately below,
    // and only then must the parent be non-null.
    View root = inflater.inflate(R.layout.main_screen_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order matters for the error: if ivOperationItem and tvInfo are both absent,
      // ivOperationItem is the one reported.
      id = R.id.btTestConnect;
      Button btTestConnect = ViewBindings.findChildViewById(rootView, id);
      if (btTestConnect == null) {
        break missingId;
      }

      id = R.id.ivOperationItem;
      // Assigning the generic lookup result to ImageView casts it, so a view of another class with
      // this id throws ClassCastException rather than being skipped.
      ImageView ivOperationItem = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationItem == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOperationItem;
      TextView tvOperationItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationItem == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a RelativeLayout or this
      // cast throws.
      return new MainScreenListItemBinding((RelativeLayout) rootView, btTestConnect, ivOperationItem,
          tvInfo, tvOperationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
