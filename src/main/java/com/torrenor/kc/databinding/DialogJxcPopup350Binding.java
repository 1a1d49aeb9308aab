/*
 * Wraps the dialog_jxc_popup350 layout, whose only bound child is a ListView, in a holder that
 * exposes it beside the root LinearLayout.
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

public final class DialogJxcPopup350Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPopup;

  /**
   * Private; bind is the only caller and passes the list view only once it has been found.
   */
  private DialogJxcPopup350Binding(@NonNull LinearLayout rootView, @NonNull ListView lvPopup) {
    this.rootView = rootView;
    this.lvPopup = lvPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJxcPopup350Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJxcPopup350Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind expects; parent then
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_jxc_popup350, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJxcPopup350Binding bind(@NonNull View rootView) {
    // The labeled block holds a single check here, so the error path can only ever name lv_popup.
    int id;
    missingId: {
      id = R.id.lv_popup;
      ListView lvPopup = ViewBindings.findChildViewById(rootView, id);
      if (lvPopup == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogJxcPopup350Binding((LinearLayout) rootView, lvPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
