/*
 * Binds the dialog_show_big_img layout, pairing an ImageView and a TextView with their
 * LinearLayout root. inflate builds the tree and bind looks up both children, returning an
 * instance only when each is found.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogShowBigImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBigGoods;

  @NonNull
  public final TextView tvStr;

  private DialogShowBigImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBigGoods,
      @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.ivBigGoods = ivBigGoods;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented form: the root is returned without being added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view for bind. The parent, when given, only
    // informs layout params, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_show_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowBigImgBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID.
    int id;
    missingId: {
      // iv_big_goods is checked first, so if both views are missing the exception names
      // com.torrenor.kc:id/iv_big_goods and tv_str is never looked up.
      ImageView ivBigGoods = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_big_goods);
      if (ivBigGoods == null) {
        id = R.id.iv_big_goods;
        break missingId;
      }

      TextView tvStr = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_str);
      if (tvStr == null) {
        id = R.id.tv_str;
        break missingId;
      }

      return new DialogShowBigImgBinding((LinearLayout) rootView, ivBigGoods, tvStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
