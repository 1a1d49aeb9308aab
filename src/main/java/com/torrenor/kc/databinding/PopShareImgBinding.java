/*
 * Binds the pop_share_img layout to six typed views: four TextViews and two plain Views. Each
 * inflate overload builds the tree and defers to bind. bind resolves each child by id in the order
 * the fields are declared. It constructs the binding only when all six are present, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class PopShareImgBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different top-level element causes a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareExcel;

  @NonNull
  public final TextView tvShareImg;

  @NonNull
  public final TextView tvShareUrl;

  /**
   * vShareExcel and vShareImg are typed as plain View, so only View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final View vShareExcel;

  @NonNull
  public final View vShareImg;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private PopShareImgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvShareExcel, @NonNull TextView tvShareImg, @NonNull TextView tvShareUrl,
      @NonNull View vShareExcel, @NonNull View vShareImg) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvShareExcel = tvShareExcel;
    this.tvShareImg = tvShareImg;
    this.tvShareUrl = tvShareUrl;
    this.vShareExcel = vShareExcel;
    this.vShareImg = vShareImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout's own root instead of the parent,
    // which bind requires; a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.pop_share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if only tv_share_url is missing, three lookups succeed, and the fourth breaks out
    // with id equal to R.id.tv_share_url; v_share_excel and v_share_img are never searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_excel;
      TextView tvShareExcel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareExcel == null) {
        break missingId;
      }

      id = R.id.tv_share_img;
      TextView tvShareImg = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImg == null) {
        break missingId;
      }

      id = R.id.tv_share_url;
      TextView tvShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvShareUrl == null) {
        break missingId;
      }

      id = R.id.v_share_excel;
      View vShareExcel = ViewBindings.findChildViewById(rootView, id);
      if (vShareExcel == null) {
        break missingId;
      }

      id = R.id.v_share_img;
      View vShareImg = ViewBindings.findChildViewById(rootView, id);
      if (vShareImg == null) {
        break missingId;
      }

      return new PopShareImgBinding((LinearLayout) rootView, tvCancel, tvShareExcel, tvShareImg,
          tvShareUrl, vShareExcel, vShareImg);
    }
    // The message gives the resource name rather than the raw int, so the missing view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
