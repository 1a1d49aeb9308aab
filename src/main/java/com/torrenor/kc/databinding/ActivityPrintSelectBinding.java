/*
 * Binds the views of the activity_print_select layout to typed final fields, so callers reach each
 * child without repeated id lookups. A caller either uses one of the two inflate methods, which
 * both end in bind, or passes an already inflated root straight to bind. bind resolves fifteen
 * children by id in a fixed order and builds the object only when every one is found; otherwise it
 * throws and names the first id it could not find. The root is held twice: as the private rootView
 * that getRoot returns, and as the public activityMain field.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityPrintSelectBinding implements ViewBinding {
  /**
   * The same object as activityMain; kept private so getRoot can return it typed as LinearLayout
   * under the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the very instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final TextView btnSetting;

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
  public final Spinner pageSpinner;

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
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been found non-null.
   */
  private ActivityPrintSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button btnPrint, @NonNull TextView btnSetting,
      @NonNull Button button, @NonNull TextView checkLimitBtn, @NonNull TextView checkLimitBtn2,
      @NonNull LinearLayout ivBack, @NonNull ImageView ivIcon, @NonNull Spinner pageSpinner,
      @NonNull RecyclerView recyclerviewPrints, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBluPrint, @NonNull TextView tvBluXiaopiaoPrint,
      @NonNull TextView tvConnState, @NonNull TextView tvNetworkPrint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnPrint = btnPrint;
    this.btnSetting = btnSetting;
    this.button = button;
    this.checkLimitBtn = checkLimitBtn;
    this.checkLimitBtn2 = checkLimitBtn2;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.pageSpinner = pageSpinner;
    this.recyclerviewPrints = recyclerviewPrints;
    this.rlTitle = rlTitle;
    this.tvBluPrint = tvBluPrint;
    this.tvBluXiaopiaoPrint = tvBluXiaopiaoPrint;
    this.tvConnState = tvConnState;
    this.tvNetworkPrint = tvNetworkPrint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() itself, for
   * example as an activity's content view.
   */
  @NonNull
  public static ActivityPrintSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // always false here and is done separately below.
    View root = inflater.inflate(R.layout.activity_print_select, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintSelectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed; each step assigns id before searching, which keeps that true.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child could be reported.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.btn_print;
      // The result type comes from the variable, so a view with this id but of another class fails
      // with ClassCastException here instead of yielding null.
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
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

      id = R.id.page_spinner;
      Spinner pageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pageSpinner == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root goes in twice, once as rootView
      // and once as activityMain.
      return new ActivityPrintSelectBinding((LinearLayout) rootView, activityMain, btnPrint,
          btnSetting, button, checkLimitBtn, checkLimitBtn2, ivBack, ivIcon, pageSpinner,
          recyclerviewPrints, rlTitle, tvBluPrint, tvBluXiaopiaoPrint, tvConnState, tvNetworkPrint,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the view, e.g. one ending in id/btn_print.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since the lookups after the break never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
