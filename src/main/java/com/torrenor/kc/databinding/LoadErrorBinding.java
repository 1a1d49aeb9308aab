/*
 * Binds the load_error layout, a LinearLayout root holding one required button, butReload. Both
 * inflate overloads end in bind, which looks up the button by id and throws if it is absent, so
 * every instance holds a non-null button and root.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class LoadErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butReload;

  private LoadErrorBinding(@NonNull LinearLayout rootView, @NonNull Button butReload) {
    this.rootView = rootView;
    this.butReload = butReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens below, and only when asked,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.but_reload;
      Button butReload = ViewBindings.findChildViewById(rootView, id);
      if (butReload == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LoadErrorBinding((LinearLayout) rootView, butReload);
    }
    // For example, a layout without but_reload gives a message whose resource name ends in
    // :id/but_reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
