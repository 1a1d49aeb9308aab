/*
 * Binds the pop_goods_ph_price layout in the same way: inflate turns the resource into views and
 * passes the root to bind, which finds ten children by id and stores them with the root
 * LinearLayout in an immutable holder. The three EditText fields, etCount, etPhPrice and etPrice,
 * are the editable inputs, while etCountTitle is a plain TextView despite its prefix. A layout
 * missing any of these ids fails at bind time rather than later when a field is used.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class PopGoodsPhPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout butGoodsPrice;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final TextView etCountTitle;

  @NonNull
  public final EditText etPhPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout layoutUnit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvSure;

  private PopGoodsPhPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butGoodsPrice, @NonNull EditText etCount,
      @NonNull TextView etCountTitle, @NonNull EditText etPhPrice, @NonNull EditText etPrice,
      @NonNull LinearLayout layoutUnit, @NonNull LinearLayout llBottom, @NonNull RadioGroup radios,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.butGoodsPrice = butGoodsPrice;
    this.etCount = etCount;
    this.etCountTitle = etCountTitle;
    this.etPhPrice = etPhPrice;
    this.etPrice = etPrice;
    this.layoutUnit = layoutUnit;
    this.llBottom = llBottom;
    this.radios = radios;
    this.rlCancel = rlCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsPhPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsPhPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through the explicit
    // addView below, after layout params have been taken from parent.
    View root = inflater.inflate(R.layout.pop_goods_ph_price, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsPhPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path; only a full set of ten views
    // reaches the constructor call.
    missingId: {
      id = R.id.but_goods_price;
      RelativeLayout butGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (butGoodsPrice == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      // Declared as TextView, so a plain label or an EditText at this id both satisfy the lookup.
      id = R.id.et_count_title;
      TextView etCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (etCountTitle == null) {
        break missingId;
      }

      id = R.id.et_ph_price;
      EditText etPhPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPhPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.layout_unit;
      LinearLayout layoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.radios;
      RadioGroup radios = ViewBindings.findChildViewById(rootView, id);
      if (radios == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // This cast throws if the bound root is not a LinearLayout, even when all ten children were
      // found.
      return new PopGoodsPhPriceBinding((LinearLayout) rootView, butGoodsPrice, etCount,
          etCountTitle, etPhPrice, etPrice, layoutUnit, llBottom, radios, rlCancel, tvSure);
    }
    // The id left over from the failed step is turned into its resource name, so for a missing
    // tv_sure the message names tv_sure rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
