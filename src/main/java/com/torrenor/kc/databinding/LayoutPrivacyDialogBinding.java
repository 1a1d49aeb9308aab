/*
 * Wraps the layout_privacy_dialog resource, whose root must be a LinearLayout, together with the
 * TextView found under privacy_tv. Inflation and binding share one path: inflate builds the tree
 * without attaching, adds it to the parent only when asked, and bind checks for the required child
 * before building the holder.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class LayoutPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyTv;

  private LayoutPrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView privacyTv) {
    this.rootView = rootView;
    this.privacyTv = privacyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it shape layout params while false keeps the inflater from
    // attaching; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If privacy_tv is absent the break skips the return and lands on the throw, which reports
    // that id; a root that is not a LinearLayout fails the cast with ClassCastException.
    missingId: {
      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      return new LayoutPrivacyDialogBinding((LinearLayout) rootView, privacyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
