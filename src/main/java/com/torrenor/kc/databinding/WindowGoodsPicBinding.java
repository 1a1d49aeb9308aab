/*
 * Binds a LinearLayout root with one required ImageView, imgQr, giving callers direct access to
 * it. inflate delegates to bind, which throws a NullPointerException naming the id when the image
 * view is absent.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class WindowGoodsPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQr;

  private WindowGoodsPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQr) {
    this.rootView = rootView;
    this.imgQr = imgQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowGoodsPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowGoodsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means bind works on the layout root itself. Attaching, when requested, is
    // done afterwards by addView.
    View root = inflater.inflate(R.layout.window_goods_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowGoodsPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup. A null result breaks out with id still set, so the message below names
      // this view.
      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once the image view is found.
      return new WindowGoodsPicBinding((LinearLayout) rootView, imgQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
