/*
 * Binds the activity_scan_goods_site_select layout to typed fields. Its LinearLayout root holds a
 * search button, an editable site field, a rl_select_cangku row and a PullToRefreshListView.
 * inflate produces the tree and delegates to bind, which locates ten children by id in a fixed
 * order and only then calls the private constructor. A missing child stops bind with a
 * NullPointerException naming its id, so a returned binding has every field non-null.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivityScanGoodsSiteSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout ll1;

  /**
   * bind assigns the found view to this type, so a view of another class at id lv fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final TextView tvCangku;

  @NonNull
  public final TextView tvCangkuName;

  /**
   * An EditText, unlike the TextView tvSiteName beside it, so its text can be edited.
   */
  @NonNull
  public final EditText tvSite;

  @NonNull
  public final TextView tvSiteName;

  /**
   * Called only by bind once all ten lookups succeed.
   */
  private ActivityScanGoodsSiteSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout ll1,
      @NonNull PullToRefreshListView lv, @NonNull RelativeLayout rlSelectCangku,
      @NonNull TextView tvCangku, @NonNull TextView tvCangkuName, @NonNull EditText tvSite,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.ll1 = ll1;
    this.lv = lv;
    this.rlSelectCangku = rlSelectCangku;
    this.tvCangku = tvCangku;
    this.tvCangkuName = tvCangkuName;
    this.tvSite = tvSite;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanGoodsSiteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only; attachment happens through addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityScanGoodsSiteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_goods_site_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each miss breaks out with id set to the current lookup. For example, an absent ll1 leaves id
   * at R.id.ll1 after btn_search, iv_back and layout_content have succeeded.
   */
  @NonNull
  public static ActivityScanGoodsSiteSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      id = R.id.ll1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.lv;
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_select_cangku;
      RelativeLayout rlSelectCangku = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCangku == null) {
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
      EditText tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_siteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityScanGoodsSiteSelectBinding((LinearLayout) rootView, btnSearch, ivBack,
          layoutContent, ll1, lv, rlSelectCangku, tvCangku, tvCangkuName, tvSite, tvSiteName);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
