/*
 * Wires the activity_yundian_go layout, rooted in a RelativeLayout, to typed references for
 * thirteen of its descendants. inflate builds the view tree from the layout and passes its root to
 * bind; bind can also be called on a root inflated elsewhere. bind resolves the ids one after
 * another, and only when all are present calls the private constructor, which copies them into
 * final public fields and keeps the root for getRoot. The first absent id aborts the search and
 * its resource name is put into a NullPointerException, so callers either get a complete binding
 * or none.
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

public final class ActivityYundianGoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final TextView kehu;

  @NonNull
  public final TextView kehuNum;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llKehu;

  @NonNull
  public final LinearLayout llYundianorder;

  /**
   * Declared as the SwipeRecyclerView library class; the assignment in bind casts the lookup
   * result to it, so the view under the lv id must be that class.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView shopset;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yundianorder;

  @NonNull
  public final TextView yundianorderNum;

  /**
   * Only bind calls this; runs of same-typed parameters (kehu and kehuNum, then shopset, title,
   * yundianorder and yundianorderNum, all TextViews) mean a reordering would still compile but
   * bind views to the wrong fields.
   */
  private ActivityYundianGoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LinearLayout ivBack, @NonNull TextView kehu,
      @NonNull TextView kehuNum, @NonNull View line, @NonNull LinearLayout llKehu,
      @NonNull LinearLayout llYundianorder, @NonNull SwipeRecyclerView lv,
      @NonNull RelativeLayout rlTitle, @NonNull TextView shopset, @NonNull TextView title,
      @NonNull TextView yundianorder, @NonNull TextView yundianorderNum) {
    this.rootView = rootView;
    this.content = content;
    this.ivBack = ivBack;
    this.kehu = kehu;
    this.kehuNum = kehuNum;
    this.line = line;
    this.llKehu = llKehu;
    this.llYundianorder = llYundianorder;
    this.lv = lv;
    this.rlTitle = rlTitle;
    this.shopset = shopset;
    this.title = title;
    this.yundianorder = yundianorder;
    this.yundianorderNum = yundianorderNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYundianGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYundianGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only so layout params can be
    // built, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_yundian_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYundianGoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup below follows the same pattern: set id, search, break on null, so after a break
    // id names exactly the view that was missing.
    missingId: {
      // If several of these ids are absent, content is checked first and would be the one
      // reported.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.kehu;
      TextView kehu = ViewBindings.findChildViewById(rootView, id);
      if (kehu == null) {
        break missingId;
      }

      id = R.id.kehu_num;
      TextView kehuNum = ViewBindings.findChildViewById(rootView, id);
      if (kehuNum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_kehu;
      LinearLayout llKehu = ViewBindings.findChildViewById(rootView, id);
      if (llKehu == null) {
        break missingId;
      }

      id = R.id.ll_yundianorder;
      LinearLayout llYundianorder = ViewBindings.findChildViewById(rootView, id);
      if (llYundianorder == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shopset;
      TextView shopset = ViewBindings.findChildViewById(rootView, id);
      if (shopset == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yundianorder;
      TextView yundianorder = ViewBindings.findChildViewById(rootView, id);
      if (yundianorder == null) {
        break missingId;
      }

      id = R.id.yundianorder_num;
      TextView yundianorderNum = ViewBindings.findChildViewById(rootView, id);
      if (yundianorderNum == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only here, after all thirteen lookups have
      // succeeded.
      return new ActivityYundianGoBinding((RelativeLayout) rootView, content, ivBack, kehu,
          kehuNum, line, llKehu, llYundianorder, lv, rlTitle, shopset, title, yundianorder,
          yundianorderNum);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the layout view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
