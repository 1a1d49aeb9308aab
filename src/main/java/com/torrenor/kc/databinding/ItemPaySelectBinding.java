/*
 * Binds a row inflated from R.layout.item_pay_select to its two required children: an EditText and
 * a TextView. inflate builds the view tree, and bind either returns a holder whose child fields
 * are non-null or throws naming the first absent ID.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemPaySelectBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final EditText etPayType;

  public final TextView tvPayTypeName;

  private ItemPaySelectBinding(RelativeLayout rootView, EditText etPayType, TextView tvPayTypeName) {
    this.rootView = rootView;
    this.etPayType = etPayType;
    this.tvPayTypeName = tvPayTypeName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPaySelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaySelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated against parent but not attached here, so addView below is the only
    // attach. A null parent with attachToParent true fails at that addView call.
    View root = inflater.inflate(R.layout.item_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaySelectBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_payType;
      // If et_payType is absent, id stays on it and the message names it. tv_payType_name is then
      // never checked.
      EditText etPayType = ViewBindings.findChildViewById(rootView, id);
      if (etPayType == null) {
        break missingId;
      }

      id = R.id.tv_payType_name;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ItemPaySelectBinding((RelativeLayout) rootView, etPayType, tvPayTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
