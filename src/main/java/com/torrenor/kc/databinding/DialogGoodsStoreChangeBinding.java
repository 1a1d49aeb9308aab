/*
 * Holds typed references into the dialog_goods_store_change layout: two buttons, five edit texts,
 * six text views and a nested LinearLayout. inflate produces the tree and passes it to bind, which
 * checks all fourteen ids in the order the fields are declared. The holder is built only when
 * every one of them is found. Any absent child stops the check and raises a NullPointerException
 * naming its id, so no partially filled holder is ever returned.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Every public field is final and refers to a view found beneath the root returned by getRoot.
 */
public final class DialogGoodsStoreChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeCancel;

  @NonNull
  public final TextView changeName;

  @NonNull
  public final EditText changeNum;

  @NonNull
  public final Button changeOk;

  /**
   * The four count edit texts are bound one by one, and bind checks them in numeric order, 1
   * through 4.
   */
  @NonNull
  public final EditText etCountUnit1;

  @NonNull
  public final EditText etCountUnit2;

  @NonNull
  public final EditText etCountUnit3;

  @NonNull
  public final EditText etCountUnit4;

  @NonNull
  public final LinearLayout llUnitChange;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvUnit4;

  /**
   * Parameter order must match the call in bind; swapping two same-typed arguments, such as the
   * EditTexts, would still compile but would wire fields to the wrong views.
   */
  private DialogGoodsStoreChangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeCancel, @NonNull TextView changeName, @NonNull EditText changeNum,
      @NonNull Button changeOk, @NonNull EditText etCountUnit1, @NonNull EditText etCountUnit2,
      @NonNull EditText etCountUnit3, @NonNull EditText etCountUnit4,
      @NonNull LinearLayout llUnitChange, @NonNull TextView tvUnit, @NonNull TextView tvUnit1,
      @NonNull TextView tvUnit2, @NonNull TextView tvUnit3, @NonNull TextView tvUnit4) {
    this.rootView = rootView;
    this.changeCancel = changeCancel;
    this.changeName = changeName;
    this.changeNum = changeNum;
    this.changeOk = changeOk;
    this.etCountUnit1 = etCountUnit1;
    this.etCountUnit2 = etCountUnit2;
    this.etCountUnit3 = etCountUnit3;
    this.etCountUnit4 = etCountUnit4;
    this.llUnitChange = llUnitChange;
    this.tvUnit = tvUnit;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit4 = tvUnit4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent supplied, the inflater has nothing to build layout parameters from, so the
   * root's own layout size attributes are dropped.
   */
  @NonNull
  public static DialogGoodsStoreChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsStoreChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so that the returned view is the layout root rather than
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.dialog_goods_store_change, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsStoreChangeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if change_num is missing, the first two lookups succeed, id becomes
      // R.id.change_num, the break skips the remaining eleven lookups, and the message names
      // change_num.
      id = R.id.change_cancel;
      Button changeCancel = ViewBindings.findChildViewById(rootView, id);
      if (changeCancel == null) {
        break missingId;
      }

      id = R.id.change_name;
      TextView changeName = ViewBindings.findChildViewById(rootView, id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.change_num;
      EditText changeNum = ViewBindings.findChildViewById(rootView, id);
      if (changeNum == null) {
        break missingId;
      }

      id = R.id.change_ok;
      Button changeOk = ViewBindings.findChildViewById(rootView, id);
      if (changeOk == null) {
        break missingId;
      }

      id = R.id.et_count_unit1;
      EditText etCountUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (etCountUnit1 == null) {
        break missingId;
      }

      id = R.id.et_count_unit2;
      EditText etCountUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (etCountUnit2 == null) {
        break missingId;
      }

      id = R.id.et_count_unit3;
      EditText etCountUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (etCountUnit3 == null) {
        break missingId;
      }

      id = R.id.et_count_unit4;
      EditText etCountUnit4 = ViewBindings.findChildViewById(rootView, id);
      if (etCountUnit4 == null) {
        break missingId;
      }

      // The generic lookup casts its result to the declared type, so a view with this id but of
      // another class fails with ClassCastException rather than with the missing-view error.
      id = R.id.ll_unit_change;
      LinearLayout llUnitChange = ViewBindings.findChildViewById(rootView, id);
      if (llUnitChange == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_unit3;
      TextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_unit4;
      TextView tvUnit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have found a view.
      return new DialogGoodsStoreChangeBinding((LinearLayout) rootView, changeCancel, changeName,
          changeNum, changeOk, etCountUnit1, etCountUnit2, etCountUnit3, etCountUnit4,
          llUnitChange, tvUnit, tvUnit1, tvUnit2, tvUnit3, tvUnit4);
    }
    // id holds the one lookup that failed, since each earlier assignment was followed by a check
    // that passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
