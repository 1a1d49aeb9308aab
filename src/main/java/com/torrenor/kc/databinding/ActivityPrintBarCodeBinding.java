/*
 * Binds the activity_print_bar_code layout, whose root is a RelativeLayout, to twenty-five public
 * child fields. These include two EditTexts, two ImageViews, a ScrollView and a nested binding for
 * an included bottom view. The inflate methods create the tree and send its root to bind. bind
 * resolves each child by ID, turns the included view into its own binding, and only then calls the
 * private constructor, so every field of a returned object is non-null. An absent child instead
 * raises a NullPointerException that names its ID, and no partly built object is returned.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityPrintBarCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView, since bind passes rootView1 for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout activitySellOrder;

  @NonNull
  public final Button btnSure;

  /**
   * A nested binding rather than a plain view, built from the view found under common_bottom_view;
   * that view's own children are reached through this object.
   */
  @NonNull
  public final CommonBottomViewCommitBinding commonBottomView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView guige;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutGoods;

  /**
   * Declared as plain View, so bind accepts any view class that carries the line ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBarCode;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView printNumber;

  @NonNull
  public final RelativeLayout rlGuige;

  @NonNull
  public final RelativeLayout rlSearchName;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView statusContent;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final TextView xinghao;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the first two
   * parameters receive the same root object.
   */
  private ActivityPrintBarCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySellOrder, @NonNull Button btnSure,
      @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull TextView guige, @NonNull LinearLayout ivBack,
      @NonNull ImageView ivBarCode, @NonNull ImageView ivQrCode,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutGoods, @NonNull View line,
      @NonNull LinearLayout llBarCode, @NonNull LinearLayout llQrCode, @NonNull TextView name,
      @NonNull TextView printNumber, @NonNull RelativeLayout rlGuige,
      @NonNull RelativeLayout rlSearchName, @NonNull RelativeLayout rlTitle,
      @NonNull TextView statusContent, @NonNull ScrollView sv, @NonNull TextView tvGuige,
      @NonNull TextView tvStatus, @NonNull TextView tvXinghao, @NonNull TextView xinghao) {
    this.rootView = rootView;
    this.activitySellOrder = activitySellOrder;
    this.btnSure = btnSure;
    this.commonBottomView = commonBottomView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.guige = guige;
    this.ivBack = ivBack;
    this.ivBarCode = ivBarCode;
    this.ivQrCode = ivQrCode;
    this.layoutContent = layoutContent;
    this.layoutGoods = layoutGoods;
    this.line = line;
    this.llBarCode = llBarCode;
    this.llQrCode = llQrCode;
    this.name = name;
    this.printNumber = printNumber;
    this.rlGuige = rlGuige;
    this.rlSearchName = rlSearchName;
    this.rlTitle = rlTitle;
    this.statusContent = statusContent;
    this.sv = sv;
    this.tvGuige = tvGuige;
    this.tvStatus = tvStatus;
    this.tvXinghao = tvXinghao;
    this.xinghao = xinghao;
  }

  /**
   * Returns the root view given to bind, typed as RelativeLayout rather than View so callers need
   * no cast; it is the same object as activitySellOrder.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the root comes back
   * detached and gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityPrintBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * During inflation the parent lends layout parameters, and attachToParent false stops the
   * inflater from adding the view. addView then attaches the root only on request, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityPrintBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBarCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes before the first lookup, so a root of another type throws a
      // ClassCastException before any ID is checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // IDs are tried in name order, btn_sure first and xinghao last. If both et_name and sv are
      // missing, the message names et_name and sv is never looked up.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The included view is found by ID like any other child before it is handed to its own
      // binding class.
      id = R.id.common_bottom_view;
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // CommonBottomViewCommitBinding.bind runs straight after the lookup, so whatever it throws
      // surfaces before et_name and the later IDs are checked.
      CommonBottomViewCommitBinding commonBottomViewBinding = CommonBottomViewCommitBinding.bind(commonBottomView);

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.guige;
      TextView guige = ViewBindings.findChildViewById(rootView, id);
      if (guige == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_code;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      LinearLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bar_code;
      LinearLayout llBarCode = ViewBindings.findChildViewById(rootView, id);
      if (llBarCode == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.print_number;
      TextView printNumber = ViewBindings.findChildViewById(rootView, id);
      if (printNumber == null) {
        break missingId;
      }

      id = R.id.rl_guige;
      RelativeLayout rlGuige = ViewBindings.findChildViewById(rootView, id);
      if (rlGuige == null) {
        break missingId;
      }

      id = R.id.rl_search_name;
      RelativeLayout rlSearchName = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchName == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.status_content;
      TextView statusContent = ViewBindings.findChildViewById(rootView, id);
      if (statusContent == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvXinghao == null) {
        break missingId;
      }

      id = R.id.xinghao;
      TextView xinghao = ViewBindings.findChildViewById(rootView, id);
      if (xinghao == null) {
        break missingId;
      }

      // rootView1 fills both the root slot and the activitySellOrder slot, and
      // commonBottomViewBinding takes the place of the raw included view.
      return new ActivityPrintBarCodeBinding(rootView1, rootView1, btnSure, commonBottomViewBinding,
          etName, etNumber, guige, ivBack, ivBarCode, ivQrCode, layoutContent, layoutGoods, line,
          llBarCode, llQrCode, name, printNumber, rlGuige, rlSearchName, rlTitle, statusContent, sv,
          tvGuige, tvStatus, tvXinghao, xinghao);
    }
    // id holds the last ID tried, which is the missing one, so the message reads like "Missing
    // required view with ID: com.torrenor.kc:id/tv_guige".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a missing
    // layout child; lookups after the failed one are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
