/*
 * Binds the detail dialog layout, whose only required child is a ListView. inflate reads
 * R.layout.dialog_wms_jian_detail and hands the root to bind. bind checks for lv_cst and either
 * returns the binding or throws with the missing id's name.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogWmsJianDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvCst;

  private DialogWmsJianDetailBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCst) {
    this.rootView = rootView;
    this.lvCst = lvCst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWmsJianDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWmsJianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wms_jian_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWmsJianDetailBinding bind(@NonNull View rootView) {
    // Set before the lookup so the code after the block can turn it into a readable resource name.
    int id;
    missingId: {
      id = R.id.lv_cst;
      ListView lvCst = ViewBindings.findChildViewById(rootView, id);
      if (lvCst == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, and the cast fails for any other layout root.
      return new DialogWmsJianDetailBinding((LinearLayout) rootView, lvCst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
