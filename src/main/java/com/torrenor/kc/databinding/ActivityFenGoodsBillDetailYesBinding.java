/*
 * Binds the views of the activity_fen_goods_bill_detail_yes layout to typed final fields so
 * callers reach them without findViewById. Both inflate overloads build the view tree from the
 * layout and pass its root to bind. bind looks up eighteen child IDs in a fixed order and either
 * builds the binding or throws on the first ID it cannot find. The root is cast to RelativeLayout
 * and stored twice, as rootView for getRoot and as activityClientManager. Every child field is
 * checked to be non-null before the private constructor runs.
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
import com.torrenor.kc.view.NoScrollListview;

public final class ActivityFenGoodsBillDetailYesBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind passes the same object here and to
   * activityClientManager.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's root itself, not a child: bind fills it by casting rootView rather than by an ID
   * lookup.
   */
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
  public final NoScrollListview lv;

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
  public final TextView tvReceivableAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every child lookup
   * has returned a view.
   */
  private ActivityFenGoodsBillDetailYesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityClientManager, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull LinearLayout ll,
      @NonNull NoScrollListview lv, @NonNull RelativeLayout rlTitle, @NonNull ScrollView sv,
      @NonNull TextView tvAdress, @NonNull TextView tvBillMarks, @NonNull TextView tvBillName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvDate, @NonNull TextView tvLogist,
      @NonNull TextView tvMobile, @NonNull TextView tvOrder, @NonNull TextView tvReceivableAmount,
      @NonNull TextView tvTitle, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.ll = ll;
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
    this.tvReceivableAmount = tvReceivableAmount;
    this.tvTitle = tvTitle;
    this.tvUnitName = tvUnitName;
  }

  /**
   * Overrides ViewBinding's View return type with RelativeLayout, so callers get the root as a
   * RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFenGoodsBillDetailYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because this method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static ActivityFenGoodsBillDetailYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with true it would return the parent
    // instead of the layout root, and bind would then be handed the wrong view. Parent, if given,
    // only supplies the root's LayoutParams here.
    View root = inflater.inflate(R.layout.activity_fen_goods_bill_detail_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already built view tree without inflating anything; both inflate overloads also end
   * here.
   */
  @NonNull
  public static ActivityFenGoodsBillDetailYesBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      // The root must itself be a RelativeLayout; any other root type fails here with
      // ClassCastException before any ID is checked.
      RelativeLayout activityClientManager = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.iv_back;
      // findChildViewById searches under rootView and returns null when no view carries the ID;
      // the result is cast to the declared type, so a view of the wrong class fails with
      // ClassCastException rather than null.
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

      id = R.id.lv;
      // The view with ID lv must be a NoScrollListview or a subclass of it for this assignment to
      // succeed.
      NoScrollListview lv = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eighteen lookups found a view; rootView is cast again because the
      // constructor takes the typed root.
      return new ActivityFenGoodsBillDetailYesBinding((RelativeLayout) rootView,
          activityClientManager, ivBack, layoutContent, line, ll, lv, rlTitle, sv, tvAdress,
          tvBillMarks, tvBillName, tvCardNumber, tvDate, tvLogist, tvMobile, tvOrder,
          tvReceivableAmount, tvTitle, tvUnitName);
    }
    // Example: if every ID up to tv_bill_marks is found but tv_bill_name is absent, id still
    // equals R.id.tv_bill_name, and getResourceName gives its full name in the
    // package:id/tv_bill_name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces here, at bind time, instead of as a null field that fails later
    // when a caller uses it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
