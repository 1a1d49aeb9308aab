/*
 * Turns the activity_goods_yanchi_info layout into an object with one typed, final field per
 * required view, all nine found by id under a LinearLayout root. inflate builds the view tree and
 * hands it to bind, and bind may also be called on a tree inflated elsewhere. bind checks the ids
 * in a fixed order and either returns a fully filled instance or throws, so no instance ever holds
 * a null view.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Generated class from viewBinding to represent layout activity_goods_yanchi_info.xml
 *
 * <p>The binding class provides a direct reference to each view inside of the layout by given the
 * view an identifier written in Java equivalent to its {@code android:id} in XML. Identifiers are
 * converted from {@code snake_case} to {@code lowerCamelCase}. Views that were included via a merge
 * are accessed through the reference of the layout they were included in.
 */
public final class ActivityGoodsYanchiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  private ActivityGoodsYanchiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout llContent, @NonNull LinearLayout llTop,
      @NonNull ListView lv, @NonNull TextView sure, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsTag, @NonNull TextView tvSum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llTop = llTop;
    this.lv = lv;
    this.sure = sure;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTag = tvGoodsTag;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsYanchiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not applied and nothing is attached,
    // so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsYanchiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies the layout parameter
    // type and the addView below does the attaching; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_goods_yanchi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsYanchiInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id, which the code after the block reports.
    missingId: {
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Lookups stop at the first gap: if ll_top and tv_sum are both absent, id is left at
      // R.id.ll_top and only that view is named in the exception.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_tag;
      TextView tvGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTag == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a LinearLayout passes all nine
      // lookups and then throws ClassCastException.
      return new ActivityGoodsYanchiInfoBinding((LinearLayout) rootView, ivBack, llContent, llTop,
          lv, sure, tvGoodsName, tvGoodsTag, tvSum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
