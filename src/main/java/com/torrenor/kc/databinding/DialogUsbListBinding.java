/*
 * Binds the dialog_usb_list layout: inflate builds the tree and bind finds the lvUsbDevices
 * ListView below the LinearLayout root, returning an instance that holds both.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogUsbListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvUsbDevices;

  private DialogUsbListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvUsbDevices) {
    this.rootView = rootView;
    this.lvUsbDevices = lvUsbDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsbListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout for bind. Attaching is done only via addView, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_usb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsbListBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID.
    int id;
    missingId: {
      // If this view is absent, the exception message ends with com.torrenor.kc:id/lvUsbDevices. A
      // view of another class fails the ListView cast.
      ListView lvUsbDevices = (ListView) ViewBindings.findChildViewById(rootView, R.id.lvUsbDevices);
      if (lvUsbDevices == null) {
        id = R.id.lvUsbDevices;
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException.
      return new DialogUsbListBinding((LinearLayout) rootView, lvUsbDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
