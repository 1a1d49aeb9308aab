/*
 * Holds the root RelativeLayout of layout_quanxian and the TextView found under tv_tishi. Callers
 * either inflate the resource, optionally attaching it to a parent, or call bind on an existing
 * tree; both reach the same check for tv_tishi.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class LayoutQuanxianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only reachable after bind found tv_tishi, so callers need no null check.
   */
  @NonNull
  public final TextView tvTishi;

  private LayoutQuanxianBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTishi) {
    this.rootView = rootView;
    this.tvTishi = tvTishi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuanxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuanxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quanxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuanxianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_tishi;
      // The search covers rootView's descendants; if the view under tv_tishi is not a TextView,
      // the assignment throws ClassCastException rather than yielding null.
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      return new LayoutQuanxianBinding((RelativeLayout) rootView, tvTishi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name of tv_tishi, so the failing
    // id can be read from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
