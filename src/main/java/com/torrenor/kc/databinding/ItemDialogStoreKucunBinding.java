/*
 * Gives typed access to the four required child views of the item_dialog_store_kucun layout:
 * ivIcon, rlShangban, tvNum and typeName. A caller either inflates the layout through one of the
 * inflate overloads or passes an existing root to bind. Both paths end in bind, which validates
 * every id before constructing the holder. If any view is missing, bind throws immediately with
 * that view's resource name rather than returning a holder with null fields.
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

public final class ItemDialogStoreKucunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlShangban;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView typeName;

  private ItemDialogStoreKucunBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlShangban, @NonNull TextView tvNum, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlShangban = rlShangban;
    this.tvNum = tvNum;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogStoreKucunBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the result must be added to a
    // container by the caller if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogStoreKucunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_store_kucun, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogStoreKucunBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_num;
      // A view found under this id that is not a TextView throws ClassCastException at this
      // assignment rather than breaking out.
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ItemDialogStoreKucunBinding((LinearLayout) rootView, ivIcon, rlShangban, tvNum,
          typeName);
    }
    // id still holds the value assigned just before the failed check, so the message points at
    // exactly the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
