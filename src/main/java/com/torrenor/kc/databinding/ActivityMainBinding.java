/*
 * Binds the activity_main layout's views to typed final fields. inflate creates the view tree and
 * passes its root to bind. bind looks up twelve required children by id, wraps common_bottom_view
 * in a CommonBottomViewBinding, and throws with the name of the first id it cannot find. The
 * private constructor only stores what bind found, so bind is the single place where a binding is
 * checked and created.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollGridView;
import com.torrenor.kc.view.VerticalTextview;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGonggao;

  /**
   * Wraps the common_bottom_view child in CommonBottomViewBinding, a different class from the one
   * the logistics detail screen uses for its bottom view.
   */
  @NonNull
  public final CommonBottomViewBinding commonBottomView;

  @NonNull
  public final NoScrollGridView gv;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlGonggao;

  @NonNull
  public final VerticalTextview rollingTextView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine2;

  /**
   * Arguments must follow bind's call order: several parameters share the types ImageView,
   * TextView or View, so a swap would still compile but would wire the wrong views.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGonggao,
      @NonNull CommonBottomViewBinding commonBottomView, @NonNull NoScrollGridView gv,
      @NonNull ImageView ivPhone, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlGonggao, @NonNull VerticalTextview rollingTextView,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull View viewBg,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnGonggao = btnGonggao;
    this.commonBottomView = commonBottomView;
    this.gv = gv;
    this.ivPhone = ivPhone;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rlGonggao = rlGonggao;
    this.rollingTextView = rollingTextView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added before bind runs, so
   * it stays in parent if bind throws.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only when the result is constructed, so a root of another
   * type throws ClassCastException only after all twelve lookups succeed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_gonggao;
      TextView btnGonggao = ViewBindings.findChildViewById(rootView, id);
      if (btnGonggao == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // Runs before gv and the later ids are looked up, so an exception from the nested bind comes
      // before those checks.
      CommonBottomViewBinding binding_commonBottomView = CommonBottomViewBinding.bind(commonBottomView);

      id = R.id.gv;
      NoScrollGridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_gonggao;
      RelativeLayout rlGonggao = ViewBindings.findChildViewById(rootView, id);
      if (rlGonggao == null) {
        break missingId;
      }

      id = R.id.rollingTextView;
      // A view with this id of any class other than VerticalTextview fails the implicit cast on
      // this assignment.
      VerticalTextview rollingTextView = ViewBindings.findChildViewById(rootView, id);
      if (rollingTextView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, btnGonggao, binding_commonBottomView,
          gv, ivPhone, ivSearch, llSearch, rlGonggao, rollingTextView, tvMore, tvTitle, viewBg,
          viewLine2);
    }
    // id still holds the assignment made just before the break. For example, with iv_search
    // absent, the lookups for btn_gonggao through iv_phone succeed, and the message names
    // iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
