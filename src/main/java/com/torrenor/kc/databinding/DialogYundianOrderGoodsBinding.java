/*
 * Binds the order goods dialog layout, holding a ListView, a name TextView and a Button. inflate
 * reads R.layout.dialog_yundian_order_goods and forwards the root to bind. bind resolves lv_popup,
 * name and shengchengbill in order and throws naming the first one absent. Callers fill the list,
 * set the name, and handle clicks on the button through the public fields.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogYundianOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPopup;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button shengchengbill;

  private DialogYundianOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvPopup, @NonNull TextView name, @NonNull Button shengchengbill) {
    this.rootView = rootView;
    this.lvPopup = lvPopup;
    this.name = name;
    this.shengchengbill = shengchengbill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYundianOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYundianOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached keeps its layout params. A true attachToParent then
    // adds the root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yundian_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYundianOrderGoodsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // For example, if name is absent, lvPopup resolves, id becomes R.id.name, the break skips
      // the button lookup, and the message names name.
      id = R.id.lv_popup;
      ListView lvPopup = ViewBindings.findChildViewById(rootView, id);
      if (lvPopup == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shengchengbill;
      // The generic return takes its type from this declaration, so the view under this id must be
      // a Button.
      Button shengchengbill = ViewBindings.findChildViewById(rootView, id);
      if (shengchengbill == null) {
        break missingId;
      }

      // Reached only with all three children found. The cast requires a LinearLayout root.
      return new DialogYundianOrderGoodsBinding((LinearLayout) rootView, lvPopup, name,
          shengchengbill);
    }
    // Turns the stored int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
