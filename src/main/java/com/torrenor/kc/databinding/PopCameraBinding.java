/*
 * Wraps the pop_camera layout in typed references to its LinearLayout root and three required
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by ID and creates an instance only when all three are found. Otherwise it throws and names
 * the first ID it could not find.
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

public final class PopCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectPicture;

  /**
   * The constructor is private, so every instance comes from bind, after each argument has been
   * checked for null.
   */
  private PopCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectPicture) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvSelectPicture = tvSelectPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout parameters, and addView does
   * the attaching. When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static PopCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_selectPicture;
      TextView tvSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPicture == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast still needs the root itself to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new PopCameraBinding((LinearLayout) rootView, tvCamera, tvCancel, tvSelectPicture);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_cancel is
    // absent, the resource name and the message end in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
