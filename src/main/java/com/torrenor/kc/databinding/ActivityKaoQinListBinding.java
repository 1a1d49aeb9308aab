/*
 * Binds the activity_kao_qin_list layout to final typed fields, with the RelativeLayout root held
 * as both rootView and activityKaoQinList and a SwipeRecyclerView among the children. inflate
 * creates the tree and passes it to bind, which resolves seven ids in a fixed order. Either all
 * lookups succeed and a complete instance is returned, or the first missing id is reported by an
 * exception.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Generated class from viewBinding to represent layout activity_kao_qin_list.xml
 *
 * <p>The binding class provides a direct reference to each view inside of the layout by given the
 * view an identifier written in Java equivalent to its {@code android:id} in XML. Identifiers are
 * converted from {@code snake_case} to {@code lowerCamelCase}. Views that were included via a merge
 * are accessed through the reference of the layout they were included in.
 */
public final class ActivityKaoQinListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout activityKaoQinList;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Typed as plain View, so any view class with the line id passes.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup has returned a view.
   */
  private ActivityKaoQinListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityKaoQinList, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTitle, @NonNull SwipeRecyclerView lv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityKaoQinList = activityKaoQinList;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.lv = lv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaoQinListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the root comes back detached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaoQinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches instead, and passing true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_kao_qin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaoQinListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast precedes the lookups, so a root of another type throws ClassCastException before
      // any missing id is found.
      RelativeLayout activityKaoQinList = (RelativeLayout) rootView;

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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Example: with lv missing but the five earlier ids present, id is R.id.lv when the block is
      // left, and tv_title is never checked.
      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityKaoQinListBinding((RelativeLayout) rootView, activityKaoQinList, ivBack,
          layoutContent, line, llBottom, llTitle, lv, tvTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
