/*
 * Binds the activity_print_wms_fen_select layout to typed references. Each inflate overload
 * inflates the layout and hands its root to bind. bind looks up fifteen child views by id, in a
 * fixed order, and stops at the first one that is absent by throwing an exception that names that
 * id. Callers get one immutable object whose public final fields point at the views of one
 * inflated tree, with getRoot returning the tree's top view.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityPrintWmsFenSelectBinding implements ViewBinding {
  /**
   * Holds the same object as activityMain, because bind passes its cast root into both constructor
   * slots; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: it is the layout's root LinearLayout itself, so bind never checks it and it
   * cannot be missing.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView checkLimitBtn;

  @NonNull
  public final TextView checkLimitBtn2;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerviewPrints;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBluPrint;

  @NonNull
  public final TextView tvBluXiaopiaoPrint;

  @NonNull
  public final TextView tvConnState;

  @NonNull
  public final TextView tvNetworkPrint;

  @NonNull
  public final TextView tvPrintCode;

  @NonNull
  public final TextView tvPrintGoods;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private ActivityPrintWmsFenSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button btnPrint, @NonNull Button button,
      @NonNull TextView checkLimitBtn, @NonNull TextView checkLimitBtn2,
      @NonNull LinearLayout ivBack, @NonNull ImageView ivIcon,
      @NonNull RecyclerView recyclerviewPrints, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBluPrint, @NonNull TextView tvBluXiaopiaoPrint,
      @NonNull TextView tvConnState, @NonNull TextView tvNetworkPrint, @NonNull TextView tvPrintCode,
      @NonNull TextView tvPrintGoods, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnPrint = btnPrint;
    this.button = button;
    this.checkLimitBtn = checkLimitBtn;
    this.checkLimitBtn2 = checkLimitBtn2;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.recyclerviewPrints = recyclerviewPrints;
    this.rlTitle = rlTitle;
    this.tvBluPrint = tvBluPrint;
    this.tvBluXiaopiaoPrint = tvBluXiaopiaoPrint;
    this.tvConnState = tvConnState;
    this.tvNetworkPrint = tvNetworkPrint;
    this.tvPrintCode = tvPrintCode;
    this.tvPrintGoods = tvPrintGoods;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintWmsFenSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the root's layout_* attributes
    // against, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintWmsFenSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the root get layout params suited to
    // parent while the adding is done separately below; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_print_wms_fen_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintWmsFenSelectBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup if the view passed in is not a LinearLayout.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // Every step sets id before its lookup, so a break leaves id at the first absent view; e.g.
    // btn_print present but button absent exits with id equal to R.id.button, and later ids are
    // never checked.
    missingId: {
      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check_limit_btn;
      TextView checkLimitBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkLimitBtn == null) {
        break missingId;
      }

      id = R.id.check_limit_btn2;
      TextView checkLimitBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (checkLimitBtn2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview_prints;
      RecyclerView recyclerviewPrints = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPrints == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_blu_print;
      TextView tvBluPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvBluPrint == null) {
        break missingId;
      }

      id = R.id.tv_blu_xiaopiao_print;
      TextView tvBluXiaopiaoPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvBluXiaopiaoPrint == null) {
        break missingId;
      }

      id = R.id.tv_connState;
      TextView tvConnState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnState == null) {
        break missingId;
      }

      id = R.id.tv_network_print;
      TextView tvNetworkPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkPrint == null) {
        break missingId;
      }

      id = R.id.tv_print_code;
      TextView tvPrintCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCode == null) {
        break missingId;
      }

      id = R.id.tv_print_goods;
      TextView tvPrintGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintGoods == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; root goes in twice, as the private
      // rootView and as activityMain.
      return new ActivityPrintWmsFenSelectBinding((LinearLayout) rootView, root, btnPrint, button,
          checkLimitBtn, checkLimitBtn2, ivBack, ivIcon, recyclerviewPrints, rlTitle, tvBluPrint,
          tvBluXiaopiaoPrint, tvConnState, tvNetworkPrint, tvPrintCode, tvPrintGoods, tvTitle);
    }
    // getResourceName gives the full resource name (package, type and entry), so the message reads
    // like "Missing required view with ID: <package>:id/button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
