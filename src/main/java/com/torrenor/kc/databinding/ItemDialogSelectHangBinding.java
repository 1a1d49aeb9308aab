/*
 * Binds the item_dialog_select_hang layout to typed fields so callers can use ivIcon, rlShangban,
 * time and typeName without searching the view tree again. The two inflate methods build the tree
 * and hand its root to bind. bind looks up each of the four required children by id. It either
 * wraps them with the root in a new instance or throws, naming the first id it did not find. Every
 * field is set once in the private constructor, so an instance always holds non-null views from a
 * single inflated tree.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemDialogSelectHangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlShangban;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView typeName;

  private ItemDialogSelectHangBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlShangban, @NonNull TextView time, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlShangban = rlShangban;
    this.time = time;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static ItemDialogSelectHangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent, while
    // attaching stays with the flag below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dialog_select_hang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectHangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_shangban;
      RelativeLayout rlShangban = ViewBindings.findChildViewById(rootView, id);
      if (rlShangban == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new ItemDialogSelectHangBinding((LinearLayout) rootView, ivIcon, rlShangban, time,
          typeName);
    }
    // Reached only through a break. If both time and type_name are absent, time is checked first,
    // so its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
