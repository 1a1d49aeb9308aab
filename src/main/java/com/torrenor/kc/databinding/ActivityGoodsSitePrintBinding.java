/*
 * Binds the activity_goods_site_print layout to 16 typed, final view fields plus its LinearLayout
 * root. inflate creates the tree from the layout resource and delegates to bind. bind looks up
 * each id below the root in a fixed order and calls the private constructor only after every
 * lookup succeeds. A returned binding therefore has every field set, and getRoot hands back the
 * root that bind was given.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityGoodsSitePrintBinding implements ViewBinding {
  /**
   * The root passed to bind; private, with getRoot as its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout butSearch;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFirstPrint;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llToprint;

  @NonNull
  public final RadioButton rbFx1;

  @NonNull
  public final RadioButton rbFx2;

  @NonNull
  public final RadioButton rbFx3;

  @NonNull
  public final RadioButton rbFx4;

  @NonNull
  public final RadioGroup rgFangxian;

  @NonNull
  public final RelativeLayout rlSite;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFl;

  @NonNull
  public final TextView tvHl;

  @NonNull
  public final TextView tvSiteStr;

  /**
   * Only bind calls this, with arguments in parameter order, so adding a view means changing the
   * field, this signature and the call in bind together.
   */
  private ActivityGoodsSitePrintBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butSearch, @NonNull View line, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llFirstPrint, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llToprint, @NonNull RadioButton rbFx1, @NonNull RadioButton rbFx2,
      @NonNull RadioButton rbFx3, @NonNull RadioButton rbFx4, @NonNull RadioGroup rgFangxian,
      @NonNull RelativeLayout rlSite, @NonNull TextView title, @NonNull TextView tvFl,
      @NonNull TextView tvHl, @NonNull TextView tvSiteStr) {
    this.rootView = rootView;
    this.butSearch = butSearch;
    this.line = line;
    this.llBack = llBack;
    this.llFirstPrint = llFirstPrint;
    this.llTitle = llTitle;
    this.llToprint = llToprint;
    this.rbFx1 = rbFx1;
    this.rbFx2 = rbFx2;
    this.rbFx3 = rbFx3;
    this.rbFx4 = rbFx4;
    this.rgFangxian = rgFangxian;
    this.rlSite = rlSite;
    this.title = title;
    this.tvFl = tvFl;
    this.tvHl = tvHl;
    this.tvSiteStr = tvSiteStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached root: no parent supplies layout params and nothing is added to a
   * container.
   */
  @NonNull
  public static ActivityGoodsSitePrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSitePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, which bind needs;
    // a non-null parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_goods_site_print, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws unless the root is a LinearLayout holding all 16 ids among its descendants; with a
   * valid root, every field of the result is non-null.
   */
  @NonNull
  public static ActivityGoodsSitePrintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order here decides the error: with both rl_site and tv_hl missing, rl_site is checked
      // first and is the one named.
      id = R.id.but_search;
      RelativeLayout butSearch = ViewBindings.findChildViewById(rootView, id);
      if (butSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_first_print;
      LinearLayout llFirstPrint = ViewBindings.findChildViewById(rootView, id);
      if (llFirstPrint == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_toprint;
      LinearLayout llToprint = ViewBindings.findChildViewById(rootView, id);
      if (llToprint == null) {
        break missingId;
      }

      id = R.id.rb_fx1;
      RadioButton rbFx1 = ViewBindings.findChildViewById(rootView, id);
      if (rbFx1 == null) {
        break missingId;
      }

      id = R.id.rb_fx2;
      RadioButton rbFx2 = ViewBindings.findChildViewById(rootView, id);
      if (rbFx2 == null) {
        break missingId;
      }

      id = R.id.rb_fx3;
      RadioButton rbFx3 = ViewBindings.findChildViewById(rootView, id);
      if (rbFx3 == null) {
        break missingId;
      }

      id = R.id.rb_fx4;
      RadioButton rbFx4 = ViewBindings.findChildViewById(rootView, id);
      if (rbFx4 == null) {
        break missingId;
      }

      id = R.id.rg_fangxian;
      RadioGroup rgFangxian = ViewBindings.findChildViewById(rootView, id);
      if (rgFangxian == null) {
        break missingId;
      }

      id = R.id.rl_site;
      RelativeLayout rlSite = ViewBindings.findChildViewById(rootView, id);
      if (rlSite == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_fl;
      TextView tvFl = ViewBindings.findChildViewById(rootView, id);
      if (tvFl == null) {
        break missingId;
      }

      id = R.id.tv_hl;
      TextView tvHl = ViewBindings.findChildViewById(rootView, id);
      if (tvHl == null) {
        break missingId;
      }

      id = R.id.tv_site_str;
      TextView tvSiteStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteStr == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all lookups, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ActivityGoodsSitePrintBinding((LinearLayout) rootView, butSearch, line, llBack,
          llFirstPrint, llTitle, llToprint, rbFx1, rbFx2, rbFx3, rbFx4, rgFangxian, rlSite, title,
          tvFl, tvHl, tvSiteStr);
    }
    // id is definitely assigned on every path that breaks out, since each break follows an
    // assignment; the local String and the label share a name legally.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
