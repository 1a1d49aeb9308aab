/*
 * Binds the dialog_bluetooth_list layout to a holder that exposes its scan button and its
 * paired-devices list view. The inflate overloads create the view tree and hand it to bind, which
 * checks for both children in order before building the holder. A caller therefore gets either all
 * references non-null or an exception naming the first id that could not be found.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogBluetoothListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBluetoothScan;

  @NonNull
  public final ListView lvPairedDevices;

  private DialogBluetoothListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btBluetoothScan, @NonNull ListView lvPairedDevices) {
    this.rootView = rootView;
    this.btBluetoothScan = btBluetoothScan;
    this.lvPairedDevices = lvPairedDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no parent-derived layout parameters
   * and is not attached anywhere.
   */
  @NonNull
  public static DialogBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bluetooth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btBluetoothScan;
      // Lookups run in declared order; if this button is absent, the list view is never searched
      // and the error names btBluetoothScan.
      Button btBluetoothScan = ViewBindings.findChildViewById(rootView, id);
      if (btBluetoothScan == null) {
        break missingId;
      }

      id = R.id.lvPairedDevices;
      ListView lvPairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (lvPairedDevices == null) {
        break missingId;
      }

      return new DialogBluetoothListBinding((LinearLayout) rootView, btBluetoothScan,
          lvPairedDevices);
    }
    // getResourceName yields the full package:type/entry name of the missing id, which makes up
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
