/*
 * Binds the dialog_jxc_lie_popup layout to a holder with a ListView and five TextViews numbered 1
 * to 5. Both inflate overloads go through bind, which looks up the list view first and then the
 * text views in numeric order. The first miss stops the search and becomes a NullPointerException
 * naming that id, so a returned holder always has every field set.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogJxcLiePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Other dialog layouts use the same lv_popup id name and so share one R.id value; bind finds the
   * view only within this root's tree.
   */
  @NonNull
  public final ListView lvPopup;

  @NonNull
  public final TextView tvH1;

  @NonNull
  public final TextView tvH2;

  @NonNull
  public final TextView tvH3;

  @NonNull
  public final TextView tvH4;

  @NonNull
  public final TextView tvH5;

  private DialogJxcLiePopupBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPopup,
      @NonNull TextView tvH1, @NonNull TextView tvH2, @NonNull TextView tvH3,
      @NonNull TextView tvH4, @NonNull TextView tvH5) {
    this.rootView = rootView;
    this.lvPopup = lvPopup;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
    this.tvH3 = tvH3;
    this.tvH4 = tvH4;
    this.tvH5 = tvH5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJxcLiePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static DialogJxcLiePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jxc_lie_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJxcLiePopupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lv_popup;
      ListView lvPopup = ViewBindings.findChildViewById(rootView, id);
      if (lvPopup == null) {
        break missingId;
      }

      // Example: if tv_h3 is missing, lv_popup, tv_h1 and tv_h2 resolve, id becomes R.id.tv_h3,
      // and tv_h4 and tv_h5 are never searched.
      id = R.id.tv_h1;
      TextView tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tv_h2;
      TextView tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      id = R.id.tv_h3;
      TextView tvH3 = ViewBindings.findChildViewById(rootView, id);
      if (tvH3 == null) {
        break missingId;
      }

      id = R.id.tv_h4;
      TextView tvH4 = ViewBindings.findChildViewById(rootView, id);
      if (tvH4 == null) {
        break missingId;
      }

      id = R.id.tv_h5;
      TextView tvH5 = ViewBindings.findChildViewById(rootView, id);
      if (tvH5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogJxcLiePopupBinding((LinearLayout) rootView, lvPopup, tvH1, tvH2, tvH3, tvH4,
          tvH5);
    }
    // The message carries the resolved resource name, such as the entry for tv_h3 in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
