/*
 * Binds the shipment selection dialog layout, which holds a TextView and a ListView. inflate reads
 * R.layout.dialog_wms_fa_wuliu_sel and forwards the root to bind. bind resolves both children in a
 * fixed order and stops at the first one that is absent. On success, callers fill lvPopup with
 * rows and react to bnQue, reaching the whole dialog through getRoot.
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

public final class DialogWmsFaWuliuSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bnQue;

  @NonNull
  public final ListView lvPopup;

  private DialogWmsFaWuliuSelBinding(@NonNull LinearLayout rootView, @NonNull TextView bnQue,
      @NonNull ListView lvPopup) {
    this.rootView = rootView;
    this.bnQue = bnQue;
    this.lvPopup = lvPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWmsFaWuliuSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWmsFaWuliuSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A true attachToParent with a null parent
    // would fail at parent.addView.
    View root = inflater.inflate(R.layout.dialog_wms_fa_wuliu_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWmsFaWuliuSelBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Lookups run bn_que then lv_popup. If both are absent, only bn_que is reported, because the
      // first break ends the search.
      id = R.id.bn_que;
      TextView bnQue = ViewBindings.findChildViewById(rootView, id);
      if (bnQue == null) {
        break missingId;
      }

      id = R.id.lv_popup;
      ListView lvPopup = ViewBindings.findChildViewById(rootView, id);
      if (lvPopup == null) {
        break missingId;
      }

      return new DialogWmsFaWuliuSelBinding((LinearLayout) rootView, bnQue, lvPopup);
    }
    // getResourceName returns the full resource name in package:type/entry form, so the exception
    // message states which id in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
