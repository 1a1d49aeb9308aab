/*
 * Holds typed references to the views of the activity_pancun_goods layout, whose root is a
 * RelativeLayout. inflate inflates that layout and passes its root to bind. bind finds each
 * required child by ID, wraps the common_bottom_view child in its own
 * CommonBottomViewCommitBinding, and builds this binding only once every lookup has succeeded. A
 * missing child ends in a NullPointerException naming its ID.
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

public final class ActivityPancunGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view: the children of the common_bottom_view view are reached
   * through this binding's fields.
   */
  @NonNull
  public final CommonBottomViewCommitBinding commonBottomView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after all views and the nested binding exist.
   */
  private ActivityPancunGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutContent,
      @NonNull SwipeRecyclerView lv, @NonNull RelativeLayout rlTitle, @NonNull TextView tvSetting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonBottomView = commonBottomView;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.lv = lv;
    this.rlTitle = rlTitle;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPancunGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPancunGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pancun_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPancunGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID of the failed lookup, which the code after this block turns
    // into the error message.
    missingId: {
      id = R.id.common_bottom_view;
      // Looked up as a plain View, because its type and children are handled by the nested binding
      // rather than by this class.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // Built right after the view is found, so anything the nested bind throws surfaces before
      // iv_back and the later IDs are checked.
      CommonBottomViewCommitBinding binding_commonBottomView = CommonBottomViewCommitBinding.bind(commonBottomView);

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lv;
      // The result is cast to SwipeRecyclerView, so a different view class under lv throws
      // ClassCastException rather than being reported as missing.
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type shows up as a
      // ClassCastException only when every child was found.
      return new ActivityPancunGoodsBinding((RelativeLayout) rootView, binding_commonBottomView,
          ivBack, layoutBottom, layoutContent, lv, rlTitle, tvSetting, tvTitle);
    }
    // Example: if tv_setting is missing, id equals R.id.tv_setting at this point, and the message
    // is "Missing required view with ID: " followed by its resource name, of the form
    // package:id/tv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
