/*
 * Binds the views of the header_offer_view layout to typed final fields, so callers use them
 * without looking them up again. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up all eight required children by id in a fixed order, and only when every
 * one is found does it wrap them and the root in a new instance. A failed lookup makes bind throw
 * a NullPointerException naming that view's resource. A layout edit that drops or renames one of
 * these ids therefore fails when the header is bound, not at first use.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class HeaderOfferViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, and getRoot returns it for callers
   * to place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClientName;

  @NonNull
  public final RelativeLayout rlSearchClientName;

  @NonNull
  public final RelativeLayout rlSelectClient;

  @NonNull
  public final RelativeLayout rlSelectShixiaotime;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvNameShixiaotime;

  @NonNull
  public final TextView tvShixiaotime;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private HeaderOfferViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etClientName,
      @NonNull RelativeLayout rlSearchClientName, @NonNull RelativeLayout rlSelectClient,
      @NonNull RelativeLayout rlSelectShixiaotime, @NonNull TextView tvClientName,
      @NonNull TextView tvHeji, @NonNull TextView tvNameShixiaotime,
      @NonNull TextView tvShixiaotime) {
    this.rootView = rootView;
    this.etClientName = etClientName;
    this.rlSearchClientName = rlSearchClientName;
    this.rlSelectClient = rlSelectClient;
    this.rlSelectShixiaotime = rlSelectShixiaotime;
    this.tvClientName = tvClientName;
    this.tvHeji = tvHeji;
    this.tvNameShixiaotime = tvNameShixiaotime;
    this.tvShixiaotime = tvShixiaotime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller has to add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it; attaching is left
    // to the addView below. Passing true for attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.header_offer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOfferViewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several ids are absent the error names the first in this
    // sequence. With both tv_heji and tv_shixiaotime missing, it reports tv_heji.
    missingId: {
      id = R.id.et_client_name;
      EditText etClientName = ViewBindings.findChildViewById(rootView, id);
      if (etClientName == null) {
        break missingId;
      }

      id = R.id.rl_search_client_name;
      RelativeLayout rlSearchClientName = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchClientName == null) {
        break missingId;
      }

      id = R.id.rl_select_client;
      RelativeLayout rlSelectClient = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectClient == null) {
        break missingId;
      }

      id = R.id.rl_select_shixiaotime;
      RelativeLayout rlSelectShixiaotime = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectShixiaotime == null) {
        break missingId;
      }

      id = R.id.tv_clientName;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_heji;
      TextView tvHeji = ViewBindings.findChildViewById(rootView, id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tv_name_shixiaotime;
      TextView tvNameShixiaotime = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShixiaotime == null) {
        break missingId;
      }

      id = R.id.tv_shixiaotime;
      TextView tvShixiaotime = ViewBindings.findChildViewById(rootView, id);
      if (tvShixiaotime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new HeaderOfferViewBinding((LinearLayout) rootView, etClientName, rlSearchClientName,
          rlSelectClient, rlSelectShixiaotime, tvClientName, tvHeji, tvNameShixiaotime,
          tvShixiaotime);
    }
    // Turns the last id tried into its full resource name, in the form package:type/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
