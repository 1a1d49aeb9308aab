/*
 * Wraps the item_dialog_select_site layout in a holder with four typed child views: ivIcon,
 * rlShangban, tvFzCount and tvSiteName. inflate turns the layout into a view tree and always
 * routes it through bind. bind resolves each id in a fixed order and builds the holder only when
 * all four are present; otherwise it throws a NullPointerException carrying the resource name of
 * the missing id. Since every field is final and set only by the private constructor, callers
 * never see a partly filled holder.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemDialogSelectSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlShangban;

  @NonNull
  public final TextView tvFzCount;

  @NonNull
  public final TextView tvSiteName;

  private ItemDialogSelectSiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlShangban, @NonNull TextView tvFzCount,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlShangban = rlShangban;
    this.tvFzCount = tvFzCount;
    this.tvSiteName = tvSiteName;
  }

  /**
   * Returns LinearLayout instead of the interface's View, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given; the parent only supplies layout
    // params, and the attachToParent branch does the adding.
    View root = inflater.inflate(R.layout.item_dialog_select_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The search runs among rootView's descendants, so a view with this id outside the inflated
      // tree is never picked up.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_shangban;
      RelativeLayout rlShangban = ViewBindings.findChildViewById(rootView, id);
      if (rlShangban == null) {
        break missingId;
      }

      id = R.id.tv_fz_count;
      TextView tvFzCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFzCount == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      return new ItemDialogSelectSiteBinding((LinearLayout) rootView, ivIcon, rlShangban, tvFzCount,
          tvSiteName);
    }
    // getResourceName yields the full package:id/entry form, so the message shows both the package
    // and the id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
