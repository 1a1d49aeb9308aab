/*
 * Binds item_fa_goods_detail_bill to typed fields. inflate loads the layout, and bind resolves
 * thirteen required children (a NoScrollListview, a LinearLayout and eleven TextViews) before
 * calling the private constructor. Lookups stop at the first absent ID and throw a
 * NullPointerException naming it, so a binding is never partly filled. The root is kept privately
 * and exposed through getRoot, while each child is a public final field set once.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

public final class ItemFaGoodsDetailBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fenTitle;

  /**
   * This field is typed as NoScrollListview; bind casts the view with ID goodslv to that type, so
   * a view of any other type under that ID fails with ClassCastException.
   */
  @NonNull
  public final NoScrollListview goodslv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvBillMarks;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLogist;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReceivableAmount;

  @NonNull
  public final TextView tvUnitName;

  /**
   * The constructor is private, so bind is the only way to build one, and every argument has
   * already been null-checked.
   */
  private ItemFaGoodsDetailBillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fenTitle, @NonNull NoScrollListview goodslv, @NonNull LinearLayout ll,
      @NonNull TextView tvAdress, @NonNull TextView tvBillMarks, @NonNull TextView tvBillName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvDate, @NonNull TextView tvLogist,
      @NonNull TextView tvMobile, @NonNull TextView tvOrder,
      @NonNull TextView tvReceivableAmount, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.fenTitle = fenTitle;
    this.goodslv = goodslv;
    this.ll = ll;
    this.tvAdress = tvAdress;
    this.tvBillMarks = tvBillMarks;
    this.tvBillName = tvBillName;
    this.tvCardNumber = tvCardNumber;
    this.tvDate = tvDate;
    this.tvLogist = tvLogist;
    this.tvMobile = tvMobile;
    this.tvOrder = tvOrder;
    this.tvReceivableAmount = tvReceivableAmount;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaGoodsDetailBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaGoodsDetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so bind receives the
    // inflated root itself. Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_fa_goods_detail_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaGoodsDetailBillBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen steps sets id before searching, and a null result breaks out with id
    // naming that view. For example, if tv_date is missing, the lookups for tv_logist through
    // tv_unit_name never run.
    missingId: {
      id = R.id.fen_title;
      TextView fenTitle = ViewBindings.findChildViewById(rootView, id);
      if (fenTitle == null) {
        break missingId;
      }

      id = R.id.goodslv;
      NoScrollListview goodslv = ViewBindings.findChildViewById(rootView, id);
      if (goodslv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_bill_marks;
      TextView tvBillMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMarks == null) {
        break missingId;
      }

      id = R.id.tv_bill_name;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_logist;
      TextView tvLogist = ViewBindings.findChildViewById(rootView, id);
      if (tvLogist == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_receivable_amount;
      TextView tvReceivableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivableAmount == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemFaGoodsDetailBillBinding((LinearLayout) rootView, fenTitle, goodslv, ll,
          tvAdress, tvBillMarks, tvBillName, tvCardNumber, tvDate, tvLogist, tvMobile, tvOrder,
          tvReceivableAmount, tvUnitName);
    }
    // The numeric ID left in id is converted to its resource name for the message; getResourceName
    // throws if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
