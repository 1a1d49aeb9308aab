/*
 * Binds the views of the activity_fen_order_detail_info layout, whose root is a RelativeLayout, to
 * typed fields. The inflate overloads build the tree and hand its root to bind. bind looks up each
 * required child id in order and throws on the first one that is absent, so a returned instance
 * has every field set. Every field here is a plain view, with no child wrapped in a nested binding
 * object. getRoot and activityClientManager give back the same RelativeLayout.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityFenOrderDetailInfoBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout as activityClientManager; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityClientManager;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView toPrint;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Only bind calls this private constructor, and only after each lookup came back non-null, so no
   * field is ever null.
   */
  private ActivityFenOrderDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityClientManager, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBottom, @NonNull SwipeRecyclerView lv, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView sv, @NonNull TextView toPrint, @NonNull TextView tvAdress,
      @NonNull TextView tvBillMarks, @NonNull TextView tvBillName, @NonNull TextView tvCardNumber,
      @NonNull TextView tvDate, @NonNull TextView tvLogist, @NonNull TextView tvMobile,
      @NonNull TextView tvOrder, @NonNull TextView tvReceivableAmount, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.ll = ll;
    this.llBottom = llBottom;
    this.lv = lv;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.toPrint = toPrint;
    this.tvAdress = tvAdress;
    this.tvBillMarks = tvBillMarks;
    this.tvBillName = tvBillName;
    this.tvCardNumber = tvCardNumber;
    this.tvDate = tvDate;
    this.tvLogist = tvLogist;
    this.tvMobile = tvMobile;
    this.tvOrder = tvOrder;
    this.tvReceivableAmount = tvReceivableAmount;
    this.tvTitle = tvTitle;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no LayoutParams from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityFenOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants to attach, because inflate would then
    // return the parent instead of the layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_fen_order_detail_info, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView, so a
    // parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenOrderDetailInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found.
    int id;
    // A break from any check leaves the block before the return, so only the first absent id is
    // reported. With to_print and tv_title both absent, the message names to_print, because it is
    // checked earlier.
    missingId: {
      // Throws ClassCastException when rootView is not a RelativeLayout, before any child is
      // looked up.
      RelativeLayout activityClientManager = (RelativeLayout) rootView;

      id = R.id.iv_back;
      // Gives null when no view below rootView carries the id; rootView itself is not matched.
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.to_print;
      TextView toPrint = ViewBindings.findChildViewById(rootView, id);
      if (toPrint == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Repeats the cast above, so the private root and activityClientManager are one object.
      return new ActivityFenOrderDetailInfoBinding((RelativeLayout) rootView,
          activityClientManager, ivBack, layoutContent, line, ll, llBottom, lv, rlTitle, sv,
          toPrint, tvAdress, tvBillMarks, tvBillName, tvCardNumber, tvDate, tvLogist, tvMobile,
          tvOrder, tvReceivableAmount, tvTitle, tvUnitName);
    }
    // Resolves the id to a name such as com.torrenor.kc:id/to_print, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown whenever the layout lacks any one of the required views, so bind never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
