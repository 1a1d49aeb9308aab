/*
 * Binds the views of the activity_fen_order_detail layout to typed fields, so callers reach them
 * without their own findViewById calls. Callers either use an inflate overload, which builds the
 * view tree and passes its root to bind, or call bind directly on a tree they already have. bind
 * looks up each required child id in a fixed order and throws on the first id it cannot find, so
 * an instance only exists once every field has been found. The root RelativeLayout is held twice:
 * as the private rootView that getRoot returns, and as the public activityClientManager field.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityFenOrderDetailBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout object as activityClientManager; this is the field getRoot
   * returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityClientManager;

  /**
   * This is a binding object wrapped around the view with id common_bottom_view, not a plain view,
   * so the views inside that part of the screen are reached through its own fields.
   */
  @NonNull
  public final CommonBottomViewCommitBinding commonBottomView;

  @NonNull
  public final EditText etSearch;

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
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llaS;

  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView sv;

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
  public final TextView tvPrint;

  @NonNull
  public final TextView tvReceivableAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitName;

  private ActivityFenOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityClientManager,
      @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull LinearLayout ll, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llaS, @NonNull SwipeRecyclerView lv, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView sv, @NonNull TextView tvAdress, @NonNull TextView tvBillMarks,
      @NonNull TextView tvBillName, @NonNull TextView tvCardNumber, @NonNull TextView tvDate,
      @NonNull TextView tvLogist, @NonNull TextView tvMobile, @NonNull TextView tvOrder,
      @NonNull TextView tvPrint, @NonNull TextView tvReceivableAmount, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.commonBottomView = commonBottomView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.llaS = llaS;
    this.lv = lv;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.tvAdress = tvAdress;
    this.tvBillMarks = tvBillMarks;
    this.tvBillName = tvBillName;
    this.tvCardNumber = tvCardNumber;
    this.tvDate = tvDate;
    this.tvLogist = tvLogist;
    this.tvMobile = tvMobile;
    this.tvOrder = tvOrder;
    this.tvPrint = tvPrint;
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
   * Inflates with no parent, so the layout's root gets no LayoutParams from a container and is not
   * attached anywhere; the caller adds getRoot() to a parent if it needs to.
   */
  @NonNull
  public static ActivityFenOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false here, so the parent only supplies
    // LayoutParams for the root. With true, LayoutInflater would return the parent instead of the
    // layout root, and bind must receive the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_fen_order_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; with false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenOrderDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup and left as is on a break, so after the labelled block it holds the
    // id of the view that was not found.
    int id;
    // Each break missingId skips the return and lands on the exception code below. Checks run in
    // the order shown, so if both tv_date and tv_unit_name were absent, the message would name
    // tv_date, which is checked first.
    missingId: {
      // The root itself becomes this field through a cast, so a root that is not a RelativeLayout
      // fails with ClassCastException before any child lookup.
      RelativeLayout activityClientManager = (RelativeLayout) rootView;

      id = R.id.common_bottom_view;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none carries the id.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind is never handed a null
      // view.
      CommonBottomViewCommitBinding binding_commonBottomView = CommonBottomViewCommitBinding.bind(commonBottomView);

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lla_s;
      LinearLayout llaS = ViewBindings.findChildViewById(rootView, id);
      if (llaS == null) {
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

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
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

      // The second cast of rootView fills the private root field, which is the same object as
      // activityClientManager.
      return new ActivityFenOrderDetailBinding((RelativeLayout) rootView, activityClientManager,
          binding_commonBottomView, etSearch, ivBack, layoutContent, line, ll, llBottom, llSearch,
          llaS, lv, rlTitle, sv, tvAdress, tvBillMarks, tvBillName, tvCardNumber, tvDate, tvLogist,
          tvMobile, tvOrder, tvPrint, tvReceivableAmount, tvTitle, tvUnitName);
    }
    // Turns the numeric id into its resource name for the exception text, in the form
    // com.torrenor.kc:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any one required view fails here at bind time, so no caller ever gets a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
