/*
 * Wraps the views of the activity_scan_goods_site layout in one object with a field per required
 * view, including a nested binding for the included bottom view. Callers either use inflate, which
 * builds the tree and then binds it, or call bind on an existing tree. bind checks fifteen child
 * ids in order and throws on the first absent one, so a constructed instance never has a null
 * field. The root is cast to RelativeLayout at the end.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityScanGoodsSiteBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the fields below are descendants of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSelprice;

  /**
   * Holds the binding of the included bottom layout, so its children are reached one level down
   * through this object rather than as fields here.
   */
  @NonNull
  public final CommonBottomViewCommitScanGoodsSiteBinding commonBottomView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layHint;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final RelativeLayout rlSelectSite;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCangku;

  @NonNull
  public final TextView tvCangkuName;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvToChagoods;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityScanGoodsSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSelprice,
      @NonNull CommonBottomViewCommitScanGoodsSiteBinding commonBottomView,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout layHint,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull ListView lv,
      @NonNull RelativeLayout rlSelectCangku, @NonNull RelativeLayout rlSelectSite,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCangku, @NonNull TextView tvCangkuName,
      @NonNull TextView tvSite, @NonNull TextView tvSiteName, @NonNull TextView tvToChagoods) {
    this.rootView = rootView;
    this.btnSelprice = btnSelprice;
    this.commonBottomView = commonBottomView;
    this.ivBack = ivBack;
    this.layHint = layHint;
    this.layoutContent = layoutContent;
    this.line = line;
    this.lv = lv;
    this.rlSelectCangku = rlSelectCangku;
    this.rlSelectSite = rlSelectSite;
    this.rlTitle = rlTitle;
    this.tvCangku = tvCangku;
    this.tvCangkuName = tvCangkuName;
    this.tvSite = tvSite;
    this.tvSiteName = tvSiteName;
    this.tvToChagoods = tvToChagoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout params are not resolved against a container and the
   * view stays detached.
   */
  @NonNull
  public static ActivityScanGoodsSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false lets parent supply layout params, while the addView below
   * decides attachment; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityScanGoodsSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_goods_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so when a step breaks out it names exactly the view that
   * was missing. For example, if only tv_siteName is absent, the thirteen earlier lookups succeed
   * and the error reports tv_siteName.
   */
  @NonNull
  public static ActivityScanGoodsSiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_selprice;
      TextView btnSelprice = ViewBindings.findChildViewById(rootView, id);
      if (btnSelprice == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      // Looked up as a plain View and then wrapped. The nested bind runs immediately, so a problem
      // inside the included layout surfaces before iv_back and later ids are checked.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      CommonBottomViewCommitScanGoodsSiteBinding binding_commonBottomView = CommonBottomViewCommitScanGoodsSiteBinding.bind(commonBottomView);

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_hint;
      LinearLayout layHint = ViewBindings.findChildViewById(rootView, id);
      if (layHint == null) {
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

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_select_cangku;
      RelativeLayout rlSelectCangku = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCangku == null) {
        break missingId;
      }

      id = R.id.rl_select_site;
      RelativeLayout rlSelectSite = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectSite == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cangku;
      TextView tvCangku = ViewBindings.findChildViewById(rootView, id);
      if (tvCangku == null) {
        break missingId;
      }

      id = R.id.tv_cangkuName;
      TextView tvCangkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCangkuName == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_siteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_to_chagoods;
      TextView tvToChagoods = ViewBindings.findChildViewById(rootView, id);
      if (tvToChagoods == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root has another type, after
      // all lookups have passed.
      return new ActivityScanGoodsSiteBinding((RelativeLayout) rootView, btnSelprice,
          binding_commonBottomView, ivBack, layHint, layoutContent, line, lv, rlSelectCangku,
          rlSelectSite, rlTitle, tvCangku, tvCangkuName, tvSite, tvSiteName, tvToChagoods);
    }
    // getResourceName maps the int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
