/*
 * Gives typed access to the views of the activity_goods_select_duo layout. Either inflate overload
 * inflates the layout and hands its root to bind, which resolves each required child by id and
 * builds the binding only when none is missing. Unlike the Dan binding, this one holds but_confirm
 * and lay_bottom and has no back_right, sel_* rows, set_check, pi or pp.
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

public final class ActivityGoodsSelectDuoBinding implements ViewBinding {
  /**
   * Also passed by bind as activitySearchEmployee, so getRoot and that field return the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySearchEmployee;

  @NonNull
  public final TextView butConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PullToRefreshListView lv;

  /**
   * Parameter order must match the call at the end of bind; ivBack, layBottom and llSearch share
   * the LinearLayout type, so swapping them would compile and bind the wrong views.
   */
  private ActivityGoodsSelectDuoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchEmployee, @NonNull TextView butConfirm,
      @NonNull EditText etSearch, @NonNull LinearLayout ivBack, @NonNull LinearLayout layBottom,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llSearch,
      @NonNull PullToRefreshListView lv) {
    this.rootView = rootView;
    this.activitySearchEmployee = activitySearchEmployee;
    this.butConfirm = butConfirm;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layBottom = layBottom;
    this.layoutContent = layoutContent;
    this.llSearch = llSearch;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSelectDuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSelectDuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is a separate step so the returned view is
    // always the layout's root.
    View root = inflater.inflate(R.layout.activity_goods_select_duo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSelectDuoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      LinearLayout activitySearchEmployee = (LinearLayout) rootView;

      id = R.id.but_confirm;
      // findChildViewById is generic, so no cast is written; a view of another class under
      // but_confirm fails with ClassCastException at this assignment.
      TextView butConfirm = ViewBindings.findChildViewById(rootView, id);
      if (butConfirm == null) {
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

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new ActivityGoodsSelectDuoBinding((LinearLayout) rootView, activitySearchEmployee,
          butConfirm, etSearch, ivBack, layBottom, layoutContent, llSearch, lv);
    }
    // Reached only through a break; e.g. with lay_bottom absent but the three earlier ids found,
    // id is R.id.lay_bottom and the message names it via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
