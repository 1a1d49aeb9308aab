/*
 * Gives typed access to the views of the pop_pay_select_market layout under a LinearLayout root.
 * Its required ids and view types are the same six bound for pop_pay_select: et_youhui, lv_pay,
 * pay_select_more, payType_select_btn, tv_payTotal and tv_youhui. inflate creates the view tree
 * and forwards its root to bind, and bind can also be used alone on an existing root. The private
 * constructor is reached only after all six lookups succeed, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class PopPaySelectMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etYouhui;

  @NonNull
  public final RecyclerView lvPay;

  @NonNull
  public final LinearLayout paySelectMore;

  @NonNull
  public final Button payTypeSelectBtn;

  @NonNull
  public final TextView tvPayTotal;

  @NonNull
  public final TextView tvYouhui;

  private PopPaySelectMarketBinding(@NonNull LinearLayout rootView, @NonNull EditText etYouhui,
      @NonNull RecyclerView lvPay, @NonNull LinearLayout paySelectMore,
      @NonNull Button payTypeSelectBtn, @NonNull TextView tvPayTotal, @NonNull TextView tvYouhui) {
    this.rootView = rootView;
    this.etYouhui = etYouhui;
    this.lvPay = lvPay;
    this.paySelectMore = paySelectMore;
    this.payTypeSelectBtn = payTypeSelectBtn;
    this.tvPayTotal = tvPayTotal;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPaySelectMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPaySelectMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the returned view is the layout's own root.
    // The optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_pay_select_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPaySelectMarketBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out with id still set to
    // the view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.et_youhui;
      EditText etYouhui = ViewBindings.findChildViewById(rootView, id);
      if (etYouhui == null) {
        break missingId;
      }

      id = R.id.lv_pay;
      RecyclerView lvPay = ViewBindings.findChildViewById(rootView, id);
      if (lvPay == null) {
        break missingId;
      }

      id = R.id.pay_select_more;
      LinearLayout paySelectMore = ViewBindings.findChildViewById(rootView, id);
      if (paySelectMore == null) {
        break missingId;
      }

      id = R.id.payType_select_btn;
      Button payTypeSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (payTypeSelectBtn == null) {
        break missingId;
      }

      id = R.id.tv_payTotal;
      TextView tvPayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotal == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PopPaySelectMarketBinding((LinearLayout) rootView, etYouhui, lvPay,
          paySelectMore, payTypeSelectBtn, tvPayTotal, tvYouhui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries text like Missing required view with ID:
    // package:id/tv_payTotal when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
