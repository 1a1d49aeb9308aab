/*
 * Binds the seven required child views of pop_save_threebtn, including both rl_cancel and
 * rl_center_save with their text views, to typed final fields. The inflate overloads create the
 * tree and delegate to bind. bind checks each id in turn and fails on the first missing one by
 * throwing with its resource name. A successful binding ties every field to the single tree whose
 * root getRoot returns.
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
 * A view binding for the layout file {@code pop_save_threebtn.xml}.
 */
public final class PopSaveThreebtnBinding implements ViewBinding {
  /**
   * Private; read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlCenterSave;

  @NonNull
  public final TextView tvCenterSave;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvSure;

  /**
   * Invoked only from bind after all seven views are found, so every field is non-null.
   */
  private PopSaveThreebtnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlCenterSave,
      @NonNull TextView tvCenterSave, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlCancel = rlCancel;
    this.rlCenterSave = rlCenterSave;
    this.tvCenterSave = tvCenterSave;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attach; the root's layout params then come from no container.
   */
  @NonNull
  public static PopSaveThreebtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static PopSaveThreebtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root equal to the layout root. With
    // attach true the inflater would hand back parent instead.
    View root = inflater.inflate(R.layout.pop_save_threebtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any layout change that drops one of the seven ids makes this call throw.
    return bind(root);
  }

  /**
   * rootView must be the root of a pop_save_threebtn tree and must be a LinearLayout.
   */
  @NonNull
  public static PopSaveThreebtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so the first null breaks out with that id. For
    // example, if the first three are found and tv_center_save is missing, id equals
    // R.id.tv_center_save at the throw.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_center_save;
      RelativeLayout rlCenterSave = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterSave == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all seven children have been resolved.
      return new PopSaveThreebtnBinding((LinearLayout) rootView, llBottom, rlCancel, rlCenterSave,
          tvCenterSave, tvContent, tvContent2, tvSure);
    }
    // Maps the int id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
