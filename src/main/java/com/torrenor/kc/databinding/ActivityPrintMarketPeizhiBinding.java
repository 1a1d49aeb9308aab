/*
 * Binds R.layout.activity_print_market_peizhi: inflate creates the view tree, and bind looks up
 * forty child views by id in a fixed order, returning a binding only when every one is found. The
 * fields are final and set once through the private constructor, so any binding that exists holds
 * the full set of views. A missing id stops the lookup at the first gap and throws with that id's
 * resource name, while a view of the wrong type fails with ClassCastException when it is assigned.
 * getRoot hands back the RelativeLayout the binding was made from.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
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

/**
 * Holds the views of R.layout.activity_print_market_peizhi.
 */
public final class ActivityPrintMarketPeizhiBinding implements ViewBinding {
  /**
   * This is the view passed to bind; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field types must match the layout's views, because the lookup result is cast to this type on
   * assignment.
   */
  @NonNull
  public final CheckBox cbBeizhu;

  @NonNull
  public final EditText etBeizhu;

  /**
   * etPageWidth and etPrintWidth are EditText views, so their contents arrive as text and any
   * number in them must be parsed by whoever reads them.
   */
  @NonNull
  public final EditText etPageWidth;

  @NonNull
  public final EditText etPrintWidth;

  @NonNull
  public final EditText etSubTitle;

  @NonNull
  public final EditText etTitle;

  /**
   * Five GridLayout containers; bind only checks that they exist, not what they hold.
   */
  @NonNull
  public final GridLayout glBti;

  @NonNull
  public final GridLayout glBtou;

  @NonNull
  public final GridLayout glBwei;

  @NonNull
  public final GridLayout glErinfo;

  @NonNull
  public final GridLayout glGsinfo;

  /**
   * This is typed as LinearLayout, so the view with id iv_back must be a LinearLayout or a
   * subclass of it in the layout.
   */
  @NonNull
  public final LinearLayout ivBack;

  /**
   * Six rbPsId buttons, numbered 1 to 6.
   */
  @NonNull
  public final RadioButton rbPsId1;

  @NonNull
  public final RadioButton rbPsId2;

  @NonNull
  public final RadioButton rbPsId3;

  @NonNull
  public final RadioButton rbPsId4;

  @NonNull
  public final RadioButton rbPsId5;

  @NonNull
  public final RadioButton rbPsId6;

  /**
   * Size buttons are bound for 0, 1, 2, 3 and 5 only; no field exists for a 4.
   */
  @NonNull
  public final RadioButton rbSizeId0;

  @NonNull
  public final RadioButton rbSizeId1;

  @NonNull
  public final RadioButton rbSizeId2;

  @NonNull
  public final RadioButton rbSizeId3;

  @NonNull
  public final RadioButton rbSizeId5;

  /**
   * Width buttons are bound for 0 and for 3 through 9, eight in all.
   */
  @NonNull
  public final RadioButton rbWidthId0;

  @NonNull
  public final RadioButton rbWidthId3;

  @NonNull
  public final RadioButton rbWidthId4;

  @NonNull
  public final RadioButton rbWidthId5;

  @NonNull
  public final RadioButton rbWidthId6;

  @NonNull
  public final RadioButton rbWidthId7;

  @NonNull
  public final RadioButton rbWidthId8;

  @NonNull
  public final RadioButton rbWidthId9;

  @NonNull
  public final RadioButton rbXpStyle0;

  @NonNull
  public final RadioButton rbXpStyle1;

  /**
   * Four RadioGroup fields; the layout, not this class, decides whether the rb buttons sit inside
   * them.
   */
  @NonNull
  public final RadioGroup rgPsId;

  @NonNull
  public final RadioGroup rgSizeId;

  @NonNull
  public final RadioGroup rgWidthId;

  @NonNull
  public final RadioGroup rgXpStyle;

  /**
   * settingSave and styleSel are plain TextView fields, and no click handling is attached here.
   */
  @NonNull
  public final TextView settingSave;

  @NonNull
  public final TextView styleSel;

  @NonNull
  public final TextView tvStyleName;

  /**
   * The arguments are positional and many share a type, so their order must match the call in bind
   * exactly; swapping two EditText arguments would still compile but would bind the wrong views.
   */
  private ActivityPrintMarketPeizhiBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbBeizhu, @NonNull EditText etBeizhu, @NonNull EditText etPageWidth, @NonNull EditText etPrintWidth, @NonNull EditText etSubTitle, @NonNull EditText etTitle, @NonNull GridLayout glBti, @NonNull GridLayout glBtou, @NonNull GridLayout glBwei, @NonNull GridLayout glErinfo, @NonNull GridLayout glGsinfo, @NonNull LinearLayout ivBack, @NonNull RadioButton rbPsId1, @NonNull RadioButton rbPsId2, @NonNull RadioButton rbPsId3, @NonNull RadioButton rbPsId4, @NonNull RadioButton rbPsId5, @NonNull RadioButton rbPsId6, @NonNull RadioButton rbSizeId0, @NonNull RadioButton rbSizeId1, @NonNull RadioButton rbSizeId2, @NonNull RadioButton rbSizeId3, @NonNull RadioButton rbSizeId5, @NonNull RadioButton rbWidthId0, @NonNull RadioButton rbWidthId3, @NonNull RadioButton rbWidthId4, @NonNull RadioButton rbWidthId5, @NonNull RadioButton rbWidthId6, @NonNull RadioButton rbWidthId7, @NonNull RadioButton rbWidthId8, @NonNull RadioButton rbWidthId9, @NonNull RadioButton rbXpStyle0, @NonNull RadioButton rbXpStyle1, @NonNull RadioGroup rgPsId, @NonNull RadioGroup rgSizeId, @NonNull RadioGroup rgWidthId, @NonNull RadioGroup rgXpStyle, @NonNull TextView settingSave, @NonNull TextView styleSel, @NonNull TextView tvStyleName) {
    this.rootView = rootView;
    this.cbBeizhu = cbBeizhu;
    this.etBeizhu = etBeizhu;
    this.etPageWidth = etPageWidth;
    this.etPrintWidth = etPrintWidth;
    this.etSubTitle = etSubTitle;
    this.etTitle = etTitle;
    this.glBti = glBti;
    this.glBtou = glBtou;
    this.glBwei = glBwei;
    this.glErinfo = glErinfo;
    this.glGsinfo = glGsinfo;
    this.ivBack = ivBack;
    this.rbPsId1 = rbPsId1;
    this.rbPsId2 = rbPsId2;
    this.rbPsId3 = rbPsId3;
    this.rbPsId4 = rbPsId4;
    this.rbPsId5 = rbPsId5;
    this.rbPsId6 = rbPsId6;
    this.rbSizeId0 = rbSizeId0;
    this.rbSizeId1 = rbSizeId1;
    this.rbSizeId2 = rbSizeId2;
    this.rbSizeId3 = rbSizeId3;
    this.rbSizeId5 = rbSizeId5;
    this.rbWidthId0 = rbWidthId0;
    this.rbWidthId3 = rbWidthId3;
    this.rbWidthId4 = rbWidthId4;
    this.rbWidthId5 = rbWidthId5;
    this.rbWidthId6 = rbWidthId6;
    this.rbWidthId7 = rbWidthId7;
    this.rbWidthId8 = rbWidthId8;
    this.rbWidthId9 = rbWidthId9;
    this.rbXpStyle0 = rbXpStyle0;
    this.rbXpStyle1 = rbXpStyle1;
    this.rgPsId = rgPsId;
    this.rgSizeId = rgSizeId;
    this.rgWidthId = rgWidthId;
    this.rgXpStyle = rgXpStyle;
    this.settingSave = settingSave;
    this.styleSel = styleSel;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding.getRoot to RelativeLayout, the type that bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ActivityPrintMarketPeizhiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes get no parent LayoutParams and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintMarketPeizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build LayoutParams for
    // parent while still returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_print_market_peizhi, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, and parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same missing-view check applies to freshly inflated
    // views.
    return bind(root);
  }

  @NonNull
  public static ActivityPrintMarketPeizhiBinding bind(@NonNull View rootView) {
    // This is declared outside the labeled block so that, after a break, it still holds the id
    // whose lookup failed.
    int id;
    // A break leaves this block and skips the return, landing on the error path below.
    missingId: {
      // Each step sets id before its lookup; if several views are missing, only the first one in
      // this order is reported.
      id = R.id.cb_beizhu;
      CheckBox cbBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (cbBeizhu == null) {
        break missingId;
      }

      // Lookup order follows field order; reordering changes which missing id gets named, but not
      // the result when all the views exist.
      id = R.id.et_beizhu;
      EditText etBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (etBeizhu == null) {
        break missingId;
      }

      id = R.id.et_page_width;
      EditText etPageWidth = ViewBindings.findChildViewById(rootView, id);
      if (etPageWidth == null) {
        break missingId;
      }

      id = R.id.et_print_width;
      EditText etPrintWidth = ViewBindings.findChildViewById(rootView, id);
      if (etPrintWidth == null) {
        break missingId;
      }

      id = R.id.et_sub_title;
      EditText etSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (etSubTitle == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // A view of another type under a GridLayout id fails the cast with ClassCastException rather
      // than the null check, so no resource name is reported for it.
      id = R.id.gl_bti;
      GridLayout glBti = ViewBindings.findChildViewById(rootView, id);
      if (glBti == null) {
        break missingId;
      }

      id = R.id.gl_btou;
      GridLayout glBtou = ViewBindings.findChildViewById(rootView, id);
      if (glBtou == null) {
        break missingId;
      }

      id = R.id.gl_bwei;
      GridLayout glBwei = ViewBindings.findChildViewById(rootView, id);
      if (glBwei == null) {
        break missingId;
      }

      id = R.id.gl_erinfo;
      GridLayout glErinfo = ViewBindings.findChildViewById(rootView, id);
      if (glErinfo == null) {
        break missingId;
      }

      id = R.id.gl_gsinfo;
      GridLayout glGsinfo = ViewBindings.findChildViewById(rootView, id);
      if (glGsinfo == null) {
        break missingId;
      }

      // RadioGroup extends LinearLayout, so a RadioGroup under iv_back would also pass this typed
      // lookup.
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The rbPsId lookups run from 1 to 6, and each button is found by its own id, independent of
      // any group.
      id = R.id.rb_ps_id_1;
      RadioButton rbPsId1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPsId1 == null) {
        break missingId;
      }

      id = R.id.rb_ps_id_2;
      RadioButton rbPsId2 = ViewBindings.findChildViewById(rootView, id);
      if (rbPsId2 == null) {
        break missingId;
      }

      id = R.id.rb_ps_id_3;
      RadioButton rbPsId3 = ViewBindings.findChildViewById(rootView, id);
      if (rbPsId3 == null) {
        break missingId;
      }

      id = R.id.rb_ps_id_4;
      RadioButton rbPsId4 = ViewBindings.findChildViewById(rootView, id);
      if (rbPsId4 == null) {
        break missingId;
      }

      id = R.id.rb_ps_id_5;
      RadioButton rbPsId5 = ViewBindings.findChildViewById(rootView, id);
      if (rbPsId5 == null) {
        break missingId;
      }

      id = R.id.rb_ps_id_6;
      RadioButton rbPsId6 = ViewBindings.findChildViewById(rootView, id);
      if (rbPsId6 == null) {
        break missingId;
      }

      // rb_size_id_4 is never looked up, so the layout may omit it without failing bind.
      id = R.id.rb_size_id_0;
      RadioButton rbSizeId0 = ViewBindings.findChildViewById(rootView, id);
      if (rbSizeId0 == null) {
        break missingId;
      }

      id = R.id.rb_size_id_1;
      RadioButton rbSizeId1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSizeId1 == null) {
        break missingId;
      }

      id = R.id.rb_size_id_2;
      RadioButton rbSizeId2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSizeId2 == null) {
        break missingId;
      }

      id = R.id.rb_size_id_3;
      RadioButton rbSizeId3 = ViewBindings.findChildViewById(rootView, id);
      if (rbSizeId3 == null) {
        break missingId;
      }

      id = R.id.rb_size_id_5;
      RadioButton rbSizeId5 = ViewBindings.findChildViewById(rootView, id);
      if (rbSizeId5 == null) {
        break missingId;
      }

      // Width ids 1 and 2 are never looked up; only 0 and 3 through 9 are required.
      id = R.id.rb_width_id_0;
      RadioButton rbWidthId0 = ViewBindings.findChildViewById(rootView, id);
      if (rbWidthId0 == null) {
        break missingId;
      }

      id = R.id.rb_width_id_3;
      RadioButton rbWidthId3 = ViewBindings.findChildViewById(rootView, id);
      if (rbWidthId3 == null) {
        break missingId;
      }

      id = R.id.rb_width_id_4;
      RadioButton rbWidthId4 = ViewBindings.findChildViewById(rootView, id);
      if (rbWidthId4 == null) {
        break missingId;
      }

      id = R.id.rb_width_id_5;
      RadioButton rbWidthId5 = ViewBindings.findChildViewById(rootView, id);
      if (rbWidthId5 == null) {
        break missingId;
      }

      id = R.id.rb_width_id_6;
      RadioButton rbWidthId6 = ViewBindings.findChildViewById(rootView, id);
      if (rbWidthId6 == null) {
        break missingId;
      }

      id = R.id.rb_width_id_7;
      RadioButton rbWidthId7 = ViewBindings.findChildViewById(rootView, id);
      if (rbWidthId7 == null) {
        break missingId;
      }

      id = R.id.rb_width_id_8;
      RadioButton rbWidthId8 = ViewBindings.findChildViewById(rootView, id);
      if (rbWidthId8 == null) {
        break missingId;
      }

      id = R.id.rb_width_id_9;
      RadioButton rbWidthId9 = ViewBindings.findChildViewById(rootView, id);
      if (rbWidthId9 == null) {
        break missingId;
      }

      // RadioButton lookups also accept subclasses of RadioButton, since only the cast constrains
      // the type.
      id = R.id.rb_xp_style_0;
      RadioButton rbXpStyle0 = ViewBindings.findChildViewById(rootView, id);
      if (rbXpStyle0 == null) {
        break missingId;
      }

      id = R.id.rb_xp_style_1;
      RadioButton rbXpStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (rbXpStyle1 == null) {
        break missingId;
      }

      // The groups are checked after their buttons, so a layout missing both a button and a group
      // reports the button.
      id = R.id.rg_ps_id;
      RadioGroup rgPsId = ViewBindings.findChildViewById(rootView, id);
      if (rgPsId == null) {
        break missingId;
      }

      id = R.id.rg_size_id;
      RadioGroup rgSizeId = ViewBindings.findChildViewById(rootView, id);
      if (rgSizeId == null) {
        break missingId;
      }

      id = R.id.rg_width_id;
      RadioGroup rgWidthId = ViewBindings.findChildViewById(rootView, id);
      if (rgWidthId == null) {
        break missingId;
      }

      id = R.id.rg_xp_style;
      RadioGroup rgXpStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgXpStyle == null) {
        break missingId;
      }

      // TextView lookups accept any subclass, such as Button or EditText, because only the
      // assignment cast limits the type.
      id = R.id.setting_save;
      TextView settingSave = ViewBindings.findChildViewById(rootView, id);
      if (settingSave == null) {
        break missingId;
      }

      id = R.id.style_sel;
      TextView styleSel = ViewBindings.findChildViewById(rootView, id);
      if (styleSel == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      // This is reached only when all forty lookups succeed; the cast throws ClassCastException if
      // the root itself is not a RelativeLayout.
      return new ActivityPrintMarketPeizhiBinding((RelativeLayout) rootView, cbBeizhu, etBeizhu, etPageWidth, etPrintWidth, etSubTitle, etTitle, glBti, glBtou, glBwei, glErinfo, glGsinfo, ivBack, rbPsId1, rbPsId2, rbPsId3, rbPsId4, rbPsId5, rbPsId6, rbSizeId0, rbSizeId1, rbSizeId2, rbSizeId3, rbSizeId5, rbWidthId0, rbWidthId3, rbWidthId4, rbWidthId5, rbWidthId6, rbWidthId7, rbWidthId8, rbWidthId9, rbXpStyle0, rbXpStyle1, rgPsId, rgSizeId, rgWidthId, rgXpStyle, settingSave, styleSel, tvStyleName);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
