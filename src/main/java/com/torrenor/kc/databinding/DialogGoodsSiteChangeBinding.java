/*
 * Builds a typed holder over the dialog_goods_site_change layout, holding a LinearLayout, a
 * ListView and four TextViews beside the root. inflate builds the tree from the layout resource,
 * and bind then finds each child by id in a fixed order. The first absent child ends the search
 * and becomes a NullPointerException carrying its resource name. Fields are final and set once, so
 * a holder keeps the references found at bind time.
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

public final class DialogGoodsSiteChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llT;

  @NonNull
  public final ListView lvPopup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogSiteName;

  @NonNull
  public final TextView tvDialogStoreName;

  @NonNull
  public final TextView tvSure;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private DialogGoodsSiteChangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llT,
      @NonNull ListView lvPopup, @NonNull TextView tvCancel, @NonNull TextView tvDialogSiteName,
      @NonNull TextView tvDialogStoreName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llT = llT;
    this.lvPopup = lvPopup;
    this.tvCancel = tvCancel;
    this.tvDialogSiteName = tvDialogSiteName;
    this.tvDialogStoreName = tvDialogStoreName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSiteChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSiteChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done separately so that
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_goods_site_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSiteChangeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if tv_cancel alone were missing, the ll_t and lv_popup lookups would pass, id
      // would then hold R.id.tv_cancel, and the break would leave that id for the message below.
      id = R.id.ll_t;
      LinearLayout llT = ViewBindings.findChildViewById(rootView, id);
      if (llT == null) {
        break missingId;
      }

      id = R.id.lv_popup;
      ListView lvPopup = ViewBindings.findChildViewById(rootView, id);
      if (lvPopup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_site_name;
      TextView tvDialogSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSiteName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_store_name;
      TextView tvDialogStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStoreName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching getRoot's declared type.
      return new DialogGoodsSiteChangeBinding((LinearLayout) rootView, llT, lvPopup, tvCancel,
          tvDialogSiteName, tvDialogStoreName, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is unchecked, so it also propagates through both inflate overloads to their
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
