/*
 * Binds the dialog_minute_type layout, holding its LinearLayout root and the NoScrollListview with
 * ID lv_minuteType. Both inflate overloads lead into bind, which performs the lookup.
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

public final class DialogMinuteTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListview lvMinuteType;

  private DialogMinuteTypeBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListview lvMinuteType) {
    this.rootView = rootView;
    this.lvMinuteType = lvMinuteType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinuteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinuteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root, rather than parent, as the returned view, so bind sees
    // the layout root. Attaching is left to addView.
    View root = inflater.inflate(R.layout.dialog_minute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinuteTypeBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID.
    int id;
    missingId: {
      // The view must exist below rootView and be a NoScrollListview. A missing one reports its
      // resource name, such as com.torrenor.kc:id/lv_minuteType, and a view of a different class
      // fails the cast.
      NoScrollListview lvMinuteType = (NoScrollListview) ViewBindings.findChildViewById(rootView, R.id.lv_minuteType);
      if (lvMinuteType == null) {
        id = R.id.lv_minuteType;
        break missingId;
      }

      return new DialogMinuteTypeBinding((LinearLayout) rootView, lvMinuteType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
