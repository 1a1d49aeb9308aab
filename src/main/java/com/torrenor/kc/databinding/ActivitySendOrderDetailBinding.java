/*
 * Inflates the activity_send_order_detail layout, whose root is a RelativeLayout, and gathers
 * eleven of its views into final fields. Both inflate overloads lead to bind. bind looks up each
 * child by ID in a fixed order and throws a NullPointerException naming the first one absent. The
 * child under common_bottom_view is wrapped by CommonBottomViewCommitBinding.bind, so this binding
 * holds a nested binding for it rather than the raw view. The root is not stored as a separate
 * public field and is reached only through getRoot().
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

public final class ActivitySendOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the result of CommonBottomViewCommitBinding.bind applied to the view found under
   * common_bottom_view, not that view itself.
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
  public final TextView tvPrintXiangtie;

  @NonNull
  public final TextView tvTitle;

  private ActivitySendOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSearch, @NonNull RecyclerView lv,
      @NonNull RelativeLayout rlSs, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvPrintXiangtie, @NonNull TextView tvTitle) {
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
    this.tvPrintXiangtie = tvPrintXiangtie;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() into a container
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the addView call below does the attaching, so
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before searching, so a break leaves the first missing ID
    // for the exception below. With several views absent, the one earliest in this order is named.
    missingId: {
      id = R.id.common_bottom_view;
      // Fetched as a plain View so the null check runs before the view is handed to the nested
      // binding.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // Runs only after the lookup above succeeded; the returned wrapper is what the
      // commonBottomView field stores.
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

      id = R.id.tv_print_xiangtie;
      TextView tvPrintXiangtie = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintXiangtie == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a layout with another root type passes
      // every lookup and then fails with a ClassCastException.
      return new ActivitySendOrderDetailBinding((RelativeLayout) rootView, binding_commonBottomView,
          etSearch, ivBack, layoutContent, llBottom, llSearch, lv, rlSs, rlTitle, tvPrintXiangtie,
          tvTitle);
    }
    // getResourceName returns the full package:id/entry name; for example, a missing et_search
    // produces a message ending in :id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
