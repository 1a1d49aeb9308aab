/*
 * Binds the activity_wms_jian_ass_split_detail layout, whose required views match the allot detail
 * binding id for id. These are a RelativeLayout root, a title bar, a search row, a RecyclerView,
 * and an included bottom view wrapped as a CommonBottomViewCommitBinding. Callers either call
 * inflate, which creates the tree and calls bind, or call bind on an existing root. bind checks
 * the ten ids in order, binds the included layout right after finding it, and throws a
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityWmsJianAssSplitDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field wraps the included bottom layout; its children are reached through this nested
   * binding.
   */
  @NonNull
  public final CommonBottomViewCommitBinding commonBottomView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final RelativeLayout rlSs;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityWmsJianAssSplitDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSearch, @NonNull RecyclerView lv,
      @NonNull RelativeLayout rlSs, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonBottomView = commonBottomView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.lv = lv;
    this.rlSs = rlSs;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWmsJianAssSplitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWmsJianAssSplitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout params; the root is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wms_jian_ass_split_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWmsJianAssSplitDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_bottom_view;
      // The container is null-checked as a plain View first, so the nested bind below is never
      // handed null.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so a problem inside the included layout is
      // raised here ahead of any later missing id in this layout.
      CommonBottomViewCommitBinding binding_commonBottomView = CommonBottomViewCommitBinding.bind(commonBottomView);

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

      id = R.id.lv;
      // The cast in this assignment requires the view under lv to be a RecyclerView; any other
      // widget type throws ClassCastException.
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_ss;
      RelativeLayout rlSs = ViewBindings.findChildViewById(rootView, id);
      if (rlSs == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only here, after all ten lookups, so a root of another
      // type fails at this point.
      return new ActivityWmsJianAssSplitDetailBinding((RelativeLayout) rootView,
          binding_commonBottomView, etSearch, ivBack, layoutContent, llBottom, llSearch, lv, rlSs,
          rlTitle, tvTitle);
    }
    // For example, if every view through ll_search is found but lv is missing, id still holds
    // R.id.lv, and getResourceName turns it into the name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
