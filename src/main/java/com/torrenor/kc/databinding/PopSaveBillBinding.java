/*
 * Gives typed access to the eight required views of pop_save_bill. inflate builds the tree and
 * passes its root to bind. bind resolves the ids in declaration order, then either returns a
 * binding whose final fields all point into that one tree or throws naming the first missing id.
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

/**
 * A view binding for the layout file {@code pop_save_bill.xml}.
 */
public final class PopSaveBillBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCenterSave;

  @NonNull
  public final RelativeLayout rlLeftSave;

  @NonNull
  public final TextView tvCenterSave;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvLeftSave;

  @NonNull
  public final TextView tvRightSave;

  /**
   * Reached only from bind, once all eight lookups have returned non-null views.
   */
  private PopSaveBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlCenterSave, @NonNull RelativeLayout rlLeftSave,
      @NonNull TextView tvCenterSave, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvLeftSave, @NonNull TextView tvRightSave) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlCenterSave = rlCenterSave;
    this.rlLeftSave = rlLeftSave;
    this.tvCenterSave = tvCenterSave;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvLeftSave = tvLeftSave;
    this.tvRightSave = tvRightSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not derived from any container.
   */
  @NonNull
  public static PopSaveBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise parent.addView is called on
   * it.
   */
  @NonNull
  public static PopSaveBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below. That way root stays the layout's own
    // root view rather than becoming parent.
    View root = inflater.inflate(R.layout.pop_save_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a pop_save_bill tree and a LinearLayout.
   */
  @NonNull
  public static PopSaveBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break carries out the id of the first view not
    // found. For example, with ll_bottom present and rl_center_save absent, checking stops at the
    // second lookup and id is R.id.rl_center_save.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_center_save;
      RelativeLayout rlCenterSave = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterSave == null) {
        break missingId;
      }

      id = R.id.rl_left_save;
      RelativeLayout rlLeftSave = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftSave == null) {
        break missingId;
      }

      id = R.id.tv_center_save;
      TextView tvCenterSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterSave == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_left_save;
      TextView tvLeftSave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSave == null) {
        break missingId;
      }

      id = R.id.tv_right_save;
      TextView tvRightSave = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSave == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after every lookup passes.
      return new PopSaveBillBinding((LinearLayout) rootView, llBottom, rlCenterSave, rlLeftSave,
          tvCenterSave, tvContent, tvContent2, tvLeftSave, tvRightSave);
    }
    // Converts the int id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
