/*
 * Binds the activity_drafts_list layout: a LinearLayout root with a search row, a few text views
 * and a SwipeRecyclerView list. Both inflate methods produce the view tree and end in bind. bind
 * looks up eleven child IDs in a fixed order and calls the private constructor only when all are
 * present, throwing with the name of the first missing ID otherwise. IDs such as iv_back,
 * et_search, line and lv are shared with other layouts, but each lookup searches only below the
 * root it was given, so these shared names do not collide.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityDraftsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root itself, the same object returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout activitySelectEntrepot;

  @NonNull
  public final TextView barName;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRetail;

  @NonNull
  public final TextView llRetailTv;

  @NonNull
  public final TextView llRetailTvGd;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Must be a SwipeRecyclerView or a subclass in the layout, since bind assigns the lookup result
   * to this type.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final TextView shaixuan;

  /**
   * Private, so instances come only from bind, and only once all eleven views have been found.
   */
  private ActivityDraftsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectEntrepot, @NonNull TextView barName,
      @NonNull EditText etSearch, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull LinearLayout llRetail,
      @NonNull TextView llRetailTv, @NonNull TextView llRetailTvGd, @NonNull LinearLayout llSearch,
      @NonNull SwipeRecyclerView lv, @NonNull TextView shaixuan) {
    this.rootView = rootView;
    this.activitySelectEntrepot = activitySelectEntrepot;
    this.barName = barName;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llRetail = llRetail;
    this.llRetailTv = llRetailTv;
    this.llRetailTvGd = llRetailTvGd;
    this.llSearch = llSearch;
    this.lv = lv;
    this.shaixuan = shaixuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the file are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attach is kept false so the root, not
    // the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_drafts_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of any other type fails with
      // ClassCastException, not with a missing-ID message.
      LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

      // bar_name is checked first, so when several IDs are missing, it is reported ahead of the
      // others; shaixuan is reported only if everything before it was found.
      id = R.id.bar_name;
      TextView barName = ViewBindings.findChildViewById(rootView, id);
      if (barName == null) {
        break missingId;
      }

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

      id = R.id.ll_retail;
      LinearLayout llRetail = ViewBindings.findChildViewById(rootView, id);
      if (llRetail == null) {
        break missingId;
      }

      id = R.id.ll_retail_tv;
      TextView llRetailTv = ViewBindings.findChildViewById(rootView, id);
      if (llRetailTv == null) {
        break missingId;
      }

      id = R.id.ll_retail_tv_gd;
      TextView llRetailTvGd = ViewBindings.findChildViewById(rootView, id);
      if (llRetailTvGd == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      // A view with ID lv that is not a SwipeRecyclerView fails with ClassCastException on this
      // assignment.
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.shaixuan;
      TextView shaixuan = ViewBindings.findChildViewById(rootView, id);
      if (shaixuan == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups have succeeded; the root is passed both as
      // rootView and as activitySelectEntrepot.
      return new ActivityDraftsListBinding((LinearLayout) rootView, activitySelectEntrepot, barName,
          etSearch, ivBack, layoutContent, line, llRetail, llRetailTv, llRetailTvGd, llSearch, lv,
          shaixuan);
    }
    // id holds the ID from the check that broke out, because each break follows its own assignment
    // to id; a missing shaixuan, for example, yields "com.torrenor.kc:id/shaixuan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
