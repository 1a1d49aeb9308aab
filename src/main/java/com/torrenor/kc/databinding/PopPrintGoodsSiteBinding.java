/*
 * Binds the pop_print_goods_site layout, a LinearLayout root with eleven required children, to
 * typed public fields. Besides the views it shares with pop_print_goods_label_set, minus
 * select_price, it binds a RadioGroup rg_qianzh, two RadioButtons and an EditText with the id
 * rb_qianzhi_zhi. inflate builds the tree and passes its root to bind, and bind may also be
 * applied to a root inflated elsewhere. All eleven lookups must succeed before the private
 * constructor runs, so no field is null on an instance, and the first missing id is reported in a
 * NullPointerException.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class PopPrintGoodsSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout butOpen;

  @NonNull
  public final Button butState;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The two RadioButtons and the RadioGroup are bound as separate fields. Whether the buttons sit
   * inside rg_qianzh depends on the layout and is not checked here.
   */
  @NonNull
  public final RadioButton rbQianzhiType0;

  @NonNull
  public final RadioButton rbQianzhiType1;

  /**
   * rb_qianzhi_zhi is held as an EditText. The lookup's target type sets the cast, so a view of
   * another type with that id makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText rbQianzhiZhi;

  @NonNull
  public final RadioGroup rgQianzh;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvSure;

  private PopPrintGoodsSiteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butOpen, @NonNull Button butState, @NonNull EditText etCount,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBottom,
      @NonNull RadioButton rbQianzhiType0, @NonNull RadioButton rbQianzhiType1,
      @NonNull EditText rbQianzhiZhi, @NonNull RadioGroup rgQianzh,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.butOpen = butOpen;
    this.butState = butState;
    this.etCount = etCount;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.rbQianzhiType0 = rbQianzhiType0;
    this.rbQianzhiType1 = rbQianzhiType1;
    this.rbQianzhiZhi = rbQianzhiZhi;
    this.rgQianzh = rgQianzh;
    this.rlCancel = rlCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrintGoodsSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrintGoodsSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView does so only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_print_goods_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrintGoodsSiteBinding bind(@NonNull View rootView) {
    int id;
    // Each id is saved before its lookup, and lookups run in alphabetical order of the id names.
    // If rb_qianzhi_type_1 is missing, the six earlier lookups pass, id ends on it, and later ids
    // such as rg_qianzh are never checked.
    missingId: {
      id = R.id.but_open;
      RelativeLayout butOpen = ViewBindings.findChildViewById(rootView, id);
      if (butOpen == null) {
        break missingId;
      }

      id = R.id.but_state;
      Button butState = ViewBindings.findChildViewById(rootView, id);
      if (butState == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rb_qianzhi_type_0;
      RadioButton rbQianzhiType0 = ViewBindings.findChildViewById(rootView, id);
      if (rbQianzhiType0 == null) {
        break missingId;
      }

      id = R.id.rb_qianzhi_type_1;
      RadioButton rbQianzhiType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbQianzhiType1 == null) {
        break missingId;
      }

      id = R.id.rb_qianzhi_zhi;
      EditText rbQianzhiZhi = ViewBindings.findChildViewById(rootView, id);
      if (rbQianzhiZhi == null) {
        break missingId;
      }

      id = R.id.rg_qianzh;
      RadioGroup rgQianzh = ViewBindings.findChildViewById(rootView, id);
      if (rgQianzh == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopPrintGoodsSiteBinding((LinearLayout) rootView, butOpen, butState, etCount,
          ivIcon, llBottom, rbQianzhiType0, rbQianzhiType1, rbQianzhiZhi, rgQianzh, rlCancel,
          tvSure);
    }
    // getResourceName yields the full name, for example package:id/rg_qianzh, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
