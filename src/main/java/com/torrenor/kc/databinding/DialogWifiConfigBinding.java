/*
 * Binds the Wi-Fi settings dialog layout to two typed EditText fields. Either inflate overload
 * builds the view tree from R.layout.dialog_wifi_config and passes it to bind. bind looks up both
 * inputs by id and either returns a binding holding them or throws. Callers then read or prefill
 * the address and port fields through the public final references and show the dialog through
 * getRoot.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogWifiConfigBinding implements ViewBinding {
  /**
   * The root is kept private and given out only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWifiIp;

  @NonNull
  public final EditText etWifiPort;

  private DialogWifiConfigBinding(@NonNull LinearLayout rootView, @NonNull EditText etWifiIp,
      @NonNull EditText etWifiPort) {
    this.rootView = rootView;
    this.etWifiIp = etWifiIp;
    this.etWifiPort = etWifiPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_wifi_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConfigBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the exact view that
    // was absent. The labelled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.et_wifi_ip;
      EditText etWifiIp = ViewBindings.findChildViewById(rootView, id);
      if (etWifiIp == null) {
        break missingId;
      }

      id = R.id.et_wifi_port;
      EditText etWifiPort = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPort == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and a different root type throws
      // ClassCastException here.
      return new DialogWifiConfigBinding((LinearLayout) rootView, etWifiIp, etWifiPort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
