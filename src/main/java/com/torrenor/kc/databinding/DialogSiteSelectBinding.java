/*
 * Binds the dialog_site_select layout under a RelativeLayout root, exposing an EditText, a
 * LinearLayout, a ListView and a RelativeLayout found by ID. inflate builds the tree, and bind
 * resolves the four IDs in order. It builds an instance only when all are present, and otherwise
 * throws with the first missing ID's resource name.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogSiteSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputSite;

  @NonNull
  public final LinearLayout llSearchSite;

  @NonNull
  public final ListView lvPopup;

  @NonNull
  public final RelativeLayout rlSitetop;

  /**
   * Private: instances come only from bind, after every lookup succeeded.
   */
  private DialogSiteSelectBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInputSite,
      @NonNull LinearLayout llSearchSite, @NonNull ListView lvPopup,
      @NonNull RelativeLayout rlSitetop) {
    this.rootView = rootView;
    this.etInputSite = etInputSite;
    this.llSearchSite = llSearchSite;
    this.lvPopup = lvPopup;
    this.rlSitetop = rlSitetop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSiteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSiteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, which bind casts to
    // RelativeLayout. addView attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_site_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSiteSelectBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID.
    int id;
    missingId: {
      // The order is et_input_site, ll_search_site, lv_popup, rl_sitetop. If only ll_search_site
      // is missing, id is R.id.ll_search_site and the message ends with
      // com.torrenor.kc:id/ll_search_site.
      EditText etInputSite = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_input_site);
      if (etInputSite == null) {
        id = R.id.et_input_site;
        break missingId;
      }

      LinearLayout llSearchSite = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_search_site);
      if (llSearchSite == null) {
        id = R.id.ll_search_site;
        break missingId;
      }

      ListView lvPopup = (ListView) ViewBindings.findChildViewById(rootView, R.id.lv_popup);
      if (lvPopup == null) {
        id = R.id.lv_popup;
        break missingId;
      }

      RelativeLayout rlSitetop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_sitetop);
      if (rlSitetop == null) {
        id = R.id.rl_sitetop;
        break missingId;
      }

      // rootView must be a RelativeLayout here. rlSitetop is a separate RelativeLayout found below
      // it, not the root.
      return new DialogSiteSelectBinding((RelativeLayout) rootView, etInputSite, llSearchSite,
          lvPopup, rlSitetop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
