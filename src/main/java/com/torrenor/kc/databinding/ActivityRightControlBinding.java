/*
 * Binds the activity_right_control layout: inflate creates the tree, optionally attaches it, and
 * passes its root to bind, which finds three required children under a LinearLayout root. The
 * first absent id stops the search and raises a NullPointerException naming that id's resource.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityRightControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView here, whereas the other bindings in this package type iv_back as LinearLayout,
   * so code shared across these screens cannot treat the field uniformly.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGetControl;

  @NonNull
  public final TextView tvUpdataInfo;

  private ActivityRightControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvGetControl, @NonNull TextView tvUpdataInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvGetControl = tvGetControl;
    this.tvUpdataInfo = tvUpdataInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not parent, reaches bind; parent only supplies
    // LayoutParams, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_right_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the missing
    // view, e.g. R.id.tv_get_control if that lookup returned null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_get_control;
      TextView tvGetControl = ViewBindings.findChildViewById(rootView, id);
      if (tvGetControl == null) {
        break missingId;
      }

      id = R.id.tv_updata_info;
      TextView tvUpdataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all three children were found.
      return new ActivityRightControlBinding((LinearLayout) rootView, ivBack, tvGetControl,
          tvUpdataInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
