/*
 * Binds the pop_wms_jian_change_store_site layout to typed public fields, so callers can reach its
 * views without looking them up by id. A caller either uses one of the two inflate methods, which
 * create the root and hand it to bind, or passes an already inflated root straight to bind. bind
 * looks up sixteen child views by id in a fixed order and builds the object only when all of them
 * are found. Otherwise it throws and names the first missing id. The root must be a LinearLayout,
 * because bind casts it to one.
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

import com.torrenor.kc.R;

/**
 * Holds one reference per required view, and every one is non-null after construction because bind
 * checks each lookup before it calls the constructor.
 */
public final class PopWmsJianChangeStoreSiteBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to LinearLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout butGoodsSite;

  @NonNull
  public final RelativeLayout butGoodsStore;

  /**
   * etSite, etSiteId, etStore and etStoreId are bound as TextView and etSiteShow as EditText, so
   * only etSiteShow exposes the EditText API through this binding.
   */
  @NonNull
  public final TextView etSite;

  @NonNull
  public final TextView etSiteId;

  @NonNull
  public final EditText etSiteShow;

  @NonNull
  public final TextView etStore;

  @NonNull
  public final TextView etStoreId;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final View siteLine;

  @NonNull
  public final TextView tvSiteTitle;

  @NonNull
  public final TextView tvSiteTitleLeft;

  @NonNull
  public final TextView tvStoreGCount;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View yanseLine;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   */
  private PopWmsJianChangeStoreSiteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butGoodsSite, @NonNull RelativeLayout butGoodsStore,
      @NonNull TextView etSite, @NonNull TextView etSiteId, @NonNull EditText etSiteShow,
      @NonNull TextView etStore, @NonNull TextView etStoreId, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSite, @NonNull RelativeLayout rlCancel, @NonNull View siteLine,
      @NonNull TextView tvSiteTitle, @NonNull TextView tvSiteTitleLeft,
      @NonNull TextView tvStoreGCount, @NonNull TextView tvSure, @NonNull View yanseLine) {
    this.rootView = rootView;
    this.butGoodsSite = butGoodsSite;
    this.butGoodsStore = butGoodsStore;
    this.etSite = etSite;
    this.etSiteId = etSiteId;
    this.etSiteShow = etSiteShow;
    this.etStore = etStore;
    this.etStoreId = etStoreId;
    this.llBottom = llBottom;
    this.llSite = llSite;
    this.rlCancel = rlCancel;
    this.siteLine = siteLine;
    this.tvSiteTitle = tvSiteTitle;
    this.tvSiteTitleLeft = tvSiteTitleLeft;
    this.tvStoreGCount = tvStoreGCount;
    this.tvSure = tvSure;
    this.yanseLine = yanseLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWmsJianChangeStoreSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must attach and size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWmsJianChangeStoreSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, but parent is still passed so
    // the root's LayoutParams are built for the parent's type.
    View root = inflater.inflate(R.layout.pop_wms_jian_change_store_site, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent because addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PopWmsJianChangeStoreSiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so after a break id still holds the failed lookup; for
    // example, if but_goods_site is found but but_goods_store is not, id equals
    // R.id.but_goods_store when the throw below runs.
    missingId: {
      id = R.id.but_goods_site;
      // findChildViewById searches the root's descendants; a view with the right id but an
      // incompatible class fails the assignment with ClassCastException instead of taking the
      // break.
      RelativeLayout butGoodsSite = ViewBindings.findChildViewById(rootView, id);
      if (butGoodsSite == null) {
        break missingId;
      }

      id = R.id.but_goods_store;
      RelativeLayout butGoodsStore = ViewBindings.findChildViewById(rootView, id);
      if (butGoodsStore == null) {
        break missingId;
      }

      id = R.id.et_site;
      TextView etSite = ViewBindings.findChildViewById(rootView, id);
      if (etSite == null) {
        break missingId;
      }

      id = R.id.et_site_id;
      TextView etSiteId = ViewBindings.findChildViewById(rootView, id);
      if (etSiteId == null) {
        break missingId;
      }

      id = R.id.et_site_show;
      EditText etSiteShow = ViewBindings.findChildViewById(rootView, id);
      if (etSiteShow == null) {
        break missingId;
      }

      id = R.id.et_store;
      TextView etStore = ViewBindings.findChildViewById(rootView, id);
      if (etStore == null) {
        break missingId;
      }

      id = R.id.et_store_id;
      TextView etStoreId = ViewBindings.findChildViewById(rootView, id);
      if (etStoreId == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.site_line;
      View siteLine = ViewBindings.findChildViewById(rootView, id);
      if (siteLine == null) {
        break missingId;
      }

      id = R.id.tv_site_title;
      TextView tvSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteTitle == null) {
        break missingId;
      }

      id = R.id.tv_site_title_left;
      TextView tvSiteTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_store_g_count;
      TextView tvStoreGCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreGCount == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.yanse_line;
      View yanseLine = ViewBindings.findChildViewById(rootView, id);
      if (yanseLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, which is what keeps the @NonNull fields
      // true.
      return new PopWmsJianChangeStoreSiteBinding((LinearLayout) rootView, butGoodsSite,
          butGoodsStore, etSite, etSiteId, etSiteShow, etStore, etStoreId, llBottom, llSite,
          rlCancel, siteLine, tvSiteTitle, tvSiteTitleLeft, tvStoreGCount, tvSure, yanseLine);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any listed id fails here at once instead of leaving a null field for
    // later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
