/*
 * Binds the dialog_kaoqin_type layout, whose only required child is a NoScrollListview with ID
 * lv_kaoqin_type. inflate creates the tree, and bind finds that list and pairs it with the
 * LinearLayout root.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

public final class DialogKaoqinTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never null on a built instance. Its type is NoScrollListview,
   * so the layout's lv_kaoqin_type view must be that class or the cast in bind fails.
   */
  @NonNull
  public final NoScrollListview lvKaoqinType;

  private DialogKaoqinTypeBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListview lvKaoqinType) {
    this.rootView = rootView;
    this.lvKaoqinType = lvKaoqinType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKaoqinTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKaoqinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_kaoqin_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKaoqinTypeBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID.
    int id;
    missingId: {
      NoScrollListview lvKaoqinType = (NoScrollListview) ViewBindings.findChildViewById(rootView, R.id.lv_kaoqin_type);
      if (lvKaoqinType == null) {
        id = R.id.lv_kaoqin_type;
        break missingId;
      }

      return new DialogKaoqinTypeBinding((LinearLayout) rootView, lvKaoqinType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
