/*
 * Binds the item_dialog_style_sel layout, which needs just two children, rlShangban and
 * tvStyleName, under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * checks both ids in turn and constructs the holder only if both are found; otherwise it throws
 * with the missing id's name. All fields are final, so a holder stays tied to the one tree it was
 * built from.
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

public final class ItemDialogStyleSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlShangban;

  @NonNull
  public final TextView tvStyleName;

  private ItemDialogStyleSelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlShangban, @NonNull TextView tvStyleName) {
    this.rootView = rootView;
    this.rlShangban = rlShangban;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogStyleSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogStyleSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, is used only for layout params, and attaching is left
    // to the flag.
    View root = inflater.inflate(R.layout.item_dialog_style_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogStyleSelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.rl_shangban;
      // Lookups start under the root; the root itself is not matched even if it carries this id.
      RelativeLayout rlShangban = ViewBindings.findChildViewById(rootView, id);
      if (rlShangban == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a LinearLayout root.
      return new ItemDialogStyleSelBinding((LinearLayout) rootView, rlShangban, tvStyleName);
    }
    // If rl_shangban is absent, the message names it even when tv_style_name is missing too, since
    // that check never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
