/*
 * Binds the activity_fa_order_detail layout, whose root is a RelativeLayout, to typed fields. The
 * inflate overloads build the tree and call bind, which finds seventeen child views by id in a
 * fixed order. One of them, common_bottom_view, is not stored as a view: it is passed straight to
 * CommonBottomViewCommitBinding.bind, and the commonBottomView field holds that nested binding
 * object. The root is stored both as rootView and as activityClientManager, and the first missing
 * id ends binding with a NullPointerException that names it.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityFaOrderDetailBinding implements ViewBinding {
  /**
   * The same object as activityClientManager, because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityClientManager;

  /**
   * Holds the binding object built from the view with id common_bottom_view, not that view itself.
   */
  @NonNull
  public final CommonBottomViewCommitBinding commonBottomView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView faTNum;

  @NonNull
  public final TextView faTTitle;

  @NonNull
  public final TextView fenTNum;

  @NonNull
  public final TextView fenTTitle;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llaS;

  @NonNull
  public final NoScrollListview lv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, once all seventeen lookups and the nested bind have
   * succeeded.
   */
  private ActivityFaOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityClientManager,
      @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull EditText etSearch,
      @NonNull TextView faTNum, @NonNull TextView faTTitle, @NonNull TextView fenTNum,
      @NonNull TextView fenTTitle, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llaS, @NonNull NoScrollListview lv,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView sv, @NonNull LinearLayout total,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.commonBottomView = commonBottomView;
    this.etSearch = etSearch;
    this.faTNum = faTNum;
    this.faTTitle = faTTitle;
    this.fenTNum = fenTNum;
    this.fenTTitle = fenTTitle;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.llaS = llaS;
    this.lv = lv;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.total = total;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed to RelativeLayout from the View type declared by
   * ViewBinding.getRoot, so callers get the root's real type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container is used to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; passing parent lets the inflater build layout parameters that
    // suit it.
    View root = inflater.inflate(R.layout.activity_fa_order_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast throws ClassCastException before any lookup.
   */
  @NonNull
  public static ActivityFaOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    RelativeLayout activityClientManager = (RelativeLayout) rootView;

    // Updated before each lookup, so after a break it names the id that was not found.
    int id;
    missingId: {
      id = R.id.common_bottom_view;
      // Typed as plain View because it is only handed on to the nested binding's bind.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method uncaught, before any of the
      // other sixteen ids is checked.
      CommonBottomViewCommitBinding binding_commonBottomView = CommonBottomViewCommitBinding.bind(commonBottomView);

      // From here on the order matters only for reporting; with both et_search and tv_title
      // absent, only et_search is named.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fa_t_num;
      TextView faTNum = ViewBindings.findChildViewById(rootView, id);
      if (faTNum == null) {
        break missingId;
      }

      id = R.id.fa_t_title;
      TextView faTTitle = ViewBindings.findChildViewById(rootView, id);
      if (faTTitle == null) {
        break missingId;
      }

      id = R.id.fen_t_num;
      TextView fenTNum = ViewBindings.findChildViewById(rootView, id);
      if (fenTNum == null) {
        break missingId;
      }

      id = R.id.fen_t_title;
      TextView fenTTitle = ViewBindings.findChildViewById(rootView, id);
      if (fenTTitle == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lla_s;
      LinearLayout llaS = ViewBindings.findChildViewById(rootView, id);
      if (llaS == null) {
        break missingId;
      }

      id = R.id.lv;
      // The view with id lv must be a NoScrollListview, because this assignment casts the result
      // to that class.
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
      // The sv id must be on a ScrollView, since the found view is cast to ScrollView here.
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw common_bottom_view, and the root twice, as
      // rootView and as activityClientManager.
      return new ActivityFaOrderDetailBinding((RelativeLayout) rootView, activityClientManager,
          binding_commonBottomView, etSearch, faTNum, faTTitle, fenTNum, fenTTitle, ivBack,
          layoutContent, line, llBottom, llSearch, llaS, lv, rlTitle, sv, total, tvTitle);
    }
    // getResourceName gives the full name of the missing id, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every field of a built binding non-null, as the @NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
