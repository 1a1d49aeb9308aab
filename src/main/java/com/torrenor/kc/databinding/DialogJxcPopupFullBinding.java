/*
 * Binds the dialog_jxc_popup_full layout, which exposes one ListView, lvPopup, under a
 * LinearLayout root. inflate creates the views and bind locates the list, so a built instance
 * always has both references set.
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

public final class DialogJxcPopupFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPopup;

  private DialogJxcPopupFullBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPopup) {
    this.rootView = rootView;
    this.lvPopup = lvPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJxcPopupFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJxcPopupFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, which keeps root equal to
    // the inflated layout so bind can cast it. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_jxc_popup_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJxcPopupFullBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID.
    int id;
    missingId: {
      ListView lvPopup = (ListView) ViewBindings.findChildViewById(rootView, R.id.lv_popup);
      if (lvPopup == null) {
        id = R.id.lv_popup;
        break missingId;
      }

      return new DialogJxcPopupFullBinding((LinearLayout) rootView, lvPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
