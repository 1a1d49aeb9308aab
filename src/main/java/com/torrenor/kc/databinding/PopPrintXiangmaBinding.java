/*
 * Wraps the views of the pop_print_xiangma layout so callers reach each one through a typed final
 * field instead of repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves all fifteen required child ids in a fixed order, then either returns
 * a filled binding or throws naming the first id it could not find. The fields are set once in the
 * private constructor, so a binding always refers to the one tree it was bound from.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * A view binding for the layout file {@code pop_print_xiangma.xml}.
 */
public final class PopPrintXiangmaBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText buHou;

  @NonNull
  public final EditText buQian;

  @NonNull
  public final RelativeLayout butOpen;

  @NonNull
  public final Button butState;

  @NonNull
  public final CheckBox cbIsbu;

  @NonNull
  public final CheckBox cbLeiji;

  @NonNull
  public final CheckBox cbQingdan;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuqian;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed EditText despite the tv prefix, so it takes input like the other edit fields.
   */
  @NonNull
  public final EditText tvYuanbao;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private PopPrintXiangmaBinding(@NonNull LinearLayout rootView, @NonNull EditText buHou,
      @NonNull EditText buQian, @NonNull RelativeLayout butOpen, @NonNull Button butState,
      @NonNull CheckBox cbIsbu, @NonNull CheckBox cbLeiji, @NonNull CheckBox cbQingdan,
      @NonNull EditText etBeizhu, @NonNull EditText etCount, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBuqian,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvSure, @NonNull EditText tvYuanbao) {
    this.rootView = rootView;
    this.buHou = buHou;
    this.buQian = buQian;
    this.butOpen = butOpen;
    this.butState = butState;
    this.cbIsbu = cbIsbu;
    this.cbLeiji = cbLeiji;
    this.cbQingdan = cbQingdan;
    this.etBeizhu = etBeizhu;
    this.etCount = etCount;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.llBuqian = llBuqian;
    this.rlCancel = rlCancel;
    this.tvSure = tvSure;
    this.tvYuanbao = tvYuanbao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflated root gets no layout params derived from a container.
   */
  @NonNull
  public static PopPrintXiangmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static PopPrintXiangmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params while still
    // returning the layout's own root. Inflating with attach true would return parent instead,
    // which bind could not use as the root.
    View root = inflater.inflate(R.layout.pop_print_xiangma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated pop_print_xiangma tree and a LinearLayout, as the
   * final cast requires.
   */
  @NonNull
  public static PopPrintXiangmaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on the first miss the break leaves id naming
    // exactly that view, and later ids are never checked. For example, if bu_hou and bu_qian are
    // found but but_open is absent, id holds R.id.but_open and the exception names it.
    missingId: {
      id = R.id.bu_hou;
      EditText buHou = ViewBindings.findChildViewById(rootView, id);
      if (buHou == null) {
        break missingId;
      }

      id = R.id.bu_qian;
      EditText buQian = ViewBindings.findChildViewById(rootView, id);
      if (buQian == null) {
        break missingId;
      }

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

      id = R.id.cb_isbu;
      CheckBox cbIsbu = ViewBindings.findChildViewById(rootView, id);
      if (cbIsbu == null) {
        break missingId;
      }

      id = R.id.cb_leiji;
      CheckBox cbLeiji = ViewBindings.findChildViewById(rootView, id);
      if (cbLeiji == null) {
        break missingId;
      }

      id = R.id.cb_qingdan;
      CheckBox cbQingdan = ViewBindings.findChildViewById(rootView, id);
      if (cbQingdan == null) {
        break missingId;
      }

      id = R.id.et_beizhu;
      EditText etBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (etBeizhu == null) {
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

      id = R.id.ll_buqian;
      LinearLayout llBuqian = ViewBindings.findChildViewById(rootView, id);
      if (llBuqian == null) {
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

      id = R.id.tv_yuanbao;
      EditText tvYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbao == null) {
        break missingId;
      }

      // The cast runs only after all fifteen children are found, so a root of another type fails
      // with ClassCastException rather than the missing-view error.
      return new PopPrintXiangmaBinding((LinearLayout) rootView, buHou, buQian, butOpen, butState,
          cbIsbu, cbLeiji, cbQingdan, etBeizhu, etCount, ivIcon, llBottom, llBuqian, rlCancel,
          tvSure, tvYuanbao);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
