/*
 * Builds a typed view holder for the activity_jian_goods_first_detail layout, whose RelativeLayout
 * root is stored both as rootView and as activityClientManager. inflate creates the tree and calls
 * bind; bind resolves twelve ids in order, and for common_bottom_view it also passes the found
 * view to CommonBottomViewCommitBinding.bind, so that field holds a nested binding rather than a
 * view. The first missing id aborts with an exception; otherwise every field is non-null.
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

/**
 * Generated class from viewBinding to represent layout activity_jian_goods_first_detail.xml
 *
 * <p>The binding class provides a direct reference to each view inside of the layout by given the
 * view an identifier written in Java equivalent to its {@code android:id} in XML. Identifiers are
 * converted from {@code snake_case} to {@code lowerCamelCase}. Views that were included via a merge
 * are accessed through the reference of the layout they were included in.
 */
public final class ActivityJianGoodsFirstDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityClientManager;

  /**
   * Holds the result of CommonBottomViewCommitBinding.bind on the common_bottom_view view, not the
   * view itself.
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
  public final ScrollView sv;

  @NonNull
  public final RelativeLayout tou;

  @NonNull
  public final TextView touTitle;

  /**
   * Only bind calls this, once every lookup and the nested bind have succeeded.
   */
  private ActivityJianGoodsFirstDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityClientManager,
      @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSearch, @NonNull LinearLayout llaS,
      @NonNull NoScrollListview lv, @NonNull ScrollView sv, @NonNull RelativeLayout tou,
      @NonNull TextView touTitle) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.commonBottomView = commonBottomView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.llaS = llaS;
    this.lv = lv;
    this.sv = sv;
    this.tou = tou;
    this.touTitle = touTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJianGoodsFirstDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with its XML layout parameters unapplied because no parent
    // is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJianGoodsFirstDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a supplied parent only determines layout parameters and addView
    // attaches when requested. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_jian_goods_first_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJianGoodsFirstDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root other than RelativeLayout throws ClassCastException before any
      // id is checked.
      RelativeLayout activityClientManager = (RelativeLayout) rootView;

      id = R.id.common_bottom_view;
      // Fetched as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // Runs only after the null check; any exception it throws leaves bind at once, before
      // et_search and the later ids are looked up.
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

      // If lla_s and tou_title are both missing, id ends at R.id.lla_s after seven passing checks,
      // so tou_title goes unreported until lla_s exists.
      id = R.id.lla_s;
      LinearLayout llaS = ViewBindings.findChildViewById(rootView, id);
      if (llaS == null) {
        break missingId;
      }

      id = R.id.lv;
      // The variable's type drives the inferred result, so a view with this id of another class
      // throws ClassCastException on assignment.
      NoScrollListview lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tou;
      RelativeLayout tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }

      id = R.id.tou_title;
      TextView touTitle = ViewBindings.findChildViewById(rootView, id);
      if (touTitle == null) {
        break missingId;
      }

      return new ActivityJianGoodsFirstDetailBinding((RelativeLayout) rootView,
          activityClientManager, binding_commonBottomView, etSearch, ivBack, layoutContent, line,
          llBottom, llSearch, llaS, lv, sv, tou, touTitle);
    }
    // Only reached by a break; the id's package:type/entry name from getResourceName ends up in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
