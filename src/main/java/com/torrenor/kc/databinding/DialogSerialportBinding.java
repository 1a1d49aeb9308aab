/*
 * Binds the dialog_serialport layout: a confirm Button and two Spinners under a LinearLayout root.
 * inflate creates the views and passes the root to bind, which resolves the three IDs in order. It
 * returns an instance holding them, or throws naming the first ID it could not find.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogSerialportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Spinner spBaudrate;

  @NonNull
  public final Spinner spSerialportPath;

  private DialogSerialportBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Spinner spBaudrate, @NonNull Spinner spSerialportPath) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.spBaudrate = spBaudrate;
    this.spSerialportPath = spSerialportPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSerialportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSerialportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that root is always the layout's own LinearLayout.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_serialport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSerialportBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID.
    int id;
    missingId: {
      // The first gap decides the message. With btn_confirm present but sp_baudrate missing, id is
      // R.id.sp_baudrate and the exception reads Missing required view with ID:
      // com.torrenor.kc:id/sp_baudrate, whatever the state of sp_serialport_path.
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        id = R.id.btn_confirm;
        break missingId;
      }

      Spinner spBaudrate = (Spinner) ViewBindings.findChildViewById(rootView, R.id.sp_baudrate);
      if (spBaudrate == null) {
        id = R.id.sp_baudrate;
        break missingId;
      }

      Spinner spSerialportPath = (Spinner) ViewBindings.findChildViewById(rootView, R.id.sp_serialport_path);
      if (spSerialportPath == null) {
        id = R.id.sp_serialport_path;
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Each lookup's cast likewise requires the
      // matching widget class.
      return new DialogSerialportBinding((LinearLayout) rootView, btnConfirm, spBaudrate,
          spSerialportPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
