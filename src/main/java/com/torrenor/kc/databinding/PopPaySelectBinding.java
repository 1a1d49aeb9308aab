/*
 * Wraps the pop_pay_select layout with typed, final references to its six required child views
 * under a LinearLayout root. An instance comes either from inflate, which inflates the layout and
 * passes the new root to bind, or from bind called on a root that was inflated elsewhere. bind
 * resolves every child by id before the private constructor runs, so each public field is non-null
 * once an instance exists. A missing child aborts binding with an exception naming its id.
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

public final class PopPaySelectBinding implements ViewBinding {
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

  private PopPaySelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etYouhui,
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
  public static PopPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so parent only supplies layout params here, and attaching
    // is a separate addView call. With attachToParent true, parent has to be non-null.
    View root = inflater.inflate(R.layout.pop_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPaySelectBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so breaking out of this block leaves id on the first
    // missing view. If lv_pay is absent, et_youhui has passed and the block exits at lv_pay.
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

      // The cast needs the bound root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new PopPaySelectBinding((LinearLayout) rootView, etYouhui, lvPay, paySelectMore,
          payTypeSelectBtn, tvPayTotal, tvYouhui);
    }
    // getResourceName turns the saved int into a full name such as package:id/tv_youhui for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
