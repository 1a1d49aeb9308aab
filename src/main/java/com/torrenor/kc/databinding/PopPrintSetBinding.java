/*
 * Binds the views of the pop_print_set layout to typed fields: buttons, an icon, two text inputs,
 * four radio groups and ten radio buttons. The inflate overloads build the tree and hand its root
 * to bind. bind looks up all twenty-one views by id in alphabetical order of their ids. It either
 * builds an instance holding every one of them or throws, naming the first id it could not find.
 * The binding records only references: it sets no listeners, reads no checked state and keeps no
 * link between a group and its buttons.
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

public final class PopPrintSetBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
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

  @NonNull
  public final RadioButton rbQianzhiType0;

  @NonNull
  public final RadioButton rbQianzhiType1;

  /**
   * Despite the rb prefix, this field is an EditText, the type bind uses for rb_qianzhi_zhi. It
   * has no checked state and sits in no radio group as far as this class knows.
   */
  @NonNull
  public final EditText rbQianzhiZhi;

  @NonNull
  public final RadioButton rbStyleType0;

  @NonNull
  public final RadioButton rbStyleType1;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

  @NonNull
  public final RadioButton rbUnit1;

  @NonNull
  public final RadioButton rbUnit2;

  @NonNull
  public final RadioButton rbUnit3;

  /**
   * The four groups are looked up independently of the radio buttons. Which buttons belong to
   * which group is decided by the layout, not here, so read a selection through the group the
   * layout places the buttons in.
   */
  @NonNull
  public final RadioGroup rgQianzh;

  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RadioGroup rgUnit;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, and only after all twenty-one lookups succeed; that is what makes the
   * NonNull annotations hold for every field.
   */
  private PopPrintSetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout butOpen,
      @NonNull Button butState, @NonNull EditText etCount, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottom, @NonNull RadioButton rbQianzhiType0,
      @NonNull RadioButton rbQianzhiType1, @NonNull EditText rbQianzhiZhi,
      @NonNull RadioButton rbStyleType0, @NonNull RadioButton rbStyleType1,
      @NonNull RadioButton rbType1, @NonNull RadioButton rbType2, @NonNull RadioButton rbUnit1,
      @NonNull RadioButton rbUnit2, @NonNull RadioButton rbUnit3, @NonNull RadioGroup rgQianzh,
      @NonNull RadioGroup rgStyle, @NonNull RadioGroup rgType, @NonNull RadioGroup rgUnit,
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
    this.rbStyleType0 = rbStyleType0;
    this.rbStyleType1 = rbStyleType1;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rbUnit1 = rbUnit1;
    this.rbUnit2 = rbUnit2;
    this.rbUnit3 = rbUnit3;
    this.rgQianzh = rgQianzh;
    this.rgStyle = rgStyle;
    this.rgType = rgType;
    this.rgUnit = rgUnit;
    this.rlCancel = rlCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrintSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrintSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout params. A true attachToParent then adds the
    // root by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_print_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrintSetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the failed view.
    // Because the ids are searched alphabetically, when several are missing the earliest in that
    // order is reported. For example, with rb_unit_2 and tv_sure both absent, the message names
    // rb_unit_2 and tv_sure is never searched.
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
      // The result is cast to the type of the local variable. A view with this id that is not an
      // EditText fails with ClassCastException rather than the missing-view error, and the same
      // holds for every lookup here.
      EditText rbQianzhiZhi = ViewBindings.findChildViewById(rootView, id);
      if (rbQianzhiZhi == null) {
        break missingId;
      }

      id = R.id.rb_style_type_0;
      RadioButton rbStyleType0 = ViewBindings.findChildViewById(rootView, id);
      if (rbStyleType0 == null) {
        break missingId;
      }

      id = R.id.rb_style_type_1;
      RadioButton rbStyleType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbStyleType1 == null) {
        break missingId;
      }

      id = R.id.rb_type_1;
      RadioButton rbType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbType1 == null) {
        break missingId;
      }

      id = R.id.rb_type_2;
      RadioButton rbType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbType2 == null) {
        break missingId;
      }

      id = R.id.rb_unit_1;
      RadioButton rbUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (rbUnit1 == null) {
        break missingId;
      }

      id = R.id.rb_unit_2;
      RadioButton rbUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (rbUnit2 == null) {
        break missingId;
      }

      id = R.id.rb_unit_3;
      RadioButton rbUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (rbUnit3 == null) {
        break missingId;
      }

      id = R.id.rg_qianzh;
      RadioGroup rgQianzh = ViewBindings.findChildViewById(rootView, id);
      if (rgQianzh == null) {
        break missingId;
      }

      id = R.id.rg_style;
      RadioGroup rgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgStyle == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rg_unit;
      RadioGroup rgUnit = ViewBindings.findChildViewById(rootView, id);
      if (rgUnit == null) {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException even when
      // every child was found.
      return new PopPrintSetBinding((LinearLayout) rootView, butOpen, butState, etCount, ivIcon,
          llBottom, rbQianzhiType0, rbQianzhiType1, rbQianzhiZhi, rbStyleType0, rbStyleType1,
          rbType1, rbType2, rbUnit1, rbUnit2, rbUnit3, rgQianzh, rgStyle, rgType, rgUnit, rlCancel,
          tvSure);
    }
    // Converts the failing id into a name such as package:id/rg_unit, so the exception points at
    // the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
