/*
 * Binds the dialog_jxc_popup_btn layout, which holds a TextView add and the lv_popup list. inflate
 * builds the tree and hands its root to bind, which finds both children and returns an instance
 * only when both exist.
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

public final class DialogJxcPopupBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ListView lvPopup;

  private DialogJxcPopupBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull ListView lvPopup) {
    this.rootView = rootView;
    this.add = add;
    this.lvPopup = lvPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJxcPopupBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJxcPopupBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent. Attaching
    // happens only through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_jxc_popup_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJxcPopupBtnBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID.
    int id;
    // Checks run in field order, so when both views are missing only add is reported. If just
    // lv_popup is absent, id becomes R.id.lv_popup and the message ends with its resource name,
    // such as com.torrenor.kc:id/lv_popup.
    missingId: {
      TextView add = (TextView) ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        id = R.id.add;
        break missingId;
      }

      ListView lvPopup = (ListView) ViewBindings.findChildViewById(rootView, R.id.lv_popup);
      if (lvPopup == null) {
        id = R.id.lv_popup;
        break missingId;
      }

      return new DialogJxcPopupBtnBinding((LinearLayout) rootView, add, lvPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
