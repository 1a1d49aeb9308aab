/*
 * Binds the pop_share_img_market layout to six typed views: five TextViews and one plain View. It
 * mirrors the pop_share_img binding but looks up tv_share_img_m in place of v_share_img. Each
 * inflate overload ends in bind, which checks all six ids in order and builds the binding only
 * when none is missing.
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

public final class PopShareImgMarketBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareExcel;

  @NonNull
  public final TextView tvShareImg;

  /**
   * Found by tv_share_img_m, an id separate from tv_share_img, so both text views must exist in
   * the layout.
   */
  @NonNull
  public final TextView tvShareImgM;

  @NonNull
  public final TextView tvShareUrl;

  /**
   * Plain View type, so widget-specific calls need a cast.
   */
  @NonNull
  public final View vShareExcel;

  /**
   * Private; bind is the only caller, and it calls only after every argument has been found.
   */
  private PopShareImgMarketBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvShareExcel, @NonNull TextView tvShareImg, @NonNull TextView tvShareImgM,
      @NonNull TextView tvShareUrl, @NonNull View vShareExcel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvShareExcel = tvShareExcel;
    this.tvShareImg = tvShareImg;
    this.tvShareImgM = tvShareImgM;
    this.tvShareUrl = tvShareUrl;
    this.vShareExcel = vShareExcel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareImgMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareImgMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than the parent, as bind expects;
    // attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_share_img_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareImgMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is tv_cancel, tv_share_excel, tv_share_img, tv_share_img_m, tv_share_url,
    // v_share_excel; only the first missing one is reported.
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

      id = R.id.tv_share_img_m;
      TextView tvShareImgM = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImgM == null) {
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

      return new PopShareImgMarketBinding((LinearLayout) rootView, tvCancel, tvShareExcel, tvShareImg,
          tvShareImgM, tvShareUrl, vShareExcel);
    }
    // Example: with only tv_share_img_m absent, id stays R.id.tv_share_img_m, and the exception
    // message ends with a name ending in id/tv_share_img_m.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
