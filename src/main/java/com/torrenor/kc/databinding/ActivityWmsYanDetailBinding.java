/*
 * Binds the views of the activity_wms_yan_detail layout to typed final fields, including an
 * included bottom bar that gets its own nested binding. Either inflate overload builds the view
 * tree and hands it to bind, which can also be called on a tree inflated elsewhere. bind looks up
 * each required id in a fixed order. It returns only when all are present; otherwise it throws,
 * naming the first id it could not find.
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

public final class ActivityWmsYanDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding for the included layout, not a raw view; its own fields reach the
   * views inside the include.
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

  /**
   * Private, so an instance only comes from bind once every view, nested ones included, is
   * resolved.
   */
  private ActivityWmsYanDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityWmsYanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWmsYanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching stays false so the step below
    // can do it explicitly.
    View root = inflater.inflate(R.layout.activity_wms_yan_detail, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWmsYanDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The include is found by the id given on the include tag in this layout, then bound as a
      // whole.
      id = R.id.common_bottom_view;
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // This runs right after the include is found and before any later id is checked. A failure
      // inside the nested bind therefore surfaces ahead of missing views further down this list.
      CommonBottomViewCommitBinding binding_commonBottomView = CommonBottomViewCommitBinding.bind(commonBottomView);

      id = R.id.et_search;
      // The assignment fixes the lookup type, so a view with this id that is not an EditText
      // throws ClassCastException instead of reaching the null check.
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

      // The root is cast to RelativeLayout, so a layout with a different root type fails here,
      // after all lookups have succeeded.
      return new ActivityWmsYanDetailBinding((RelativeLayout) rootView, binding_commonBottomView,
          etSearch, ivBack, layoutContent, llBottom, llSearch, lv, rlSs, rlTitle, tvPrintXiangtie,
          tvTitle);
    }
    // Converts the last id tried into a "package:id/name" string for the message; a missing
    // tv_title ends in "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
