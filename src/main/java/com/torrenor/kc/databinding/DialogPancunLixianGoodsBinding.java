/*
 * Binds the dialog_pancun_lixian_goods layout under a LinearLayout root, exposing an EditText, a
 * LinearLayout, a ListView and a RelativeLayout found by ID. The inflate methods build the tree
 * and hand its root to bind. bind checks the four IDs in turn and builds an instance only when all
 * are present, so no public field is ever null.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogPancunLixianGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final ListView lvPopup;

  @NonNull
  public final RelativeLayout rlGoodstop;

  /**
   * Private, so the only way in is bind, which passes four non-null lookups.
   */
  private DialogPancunLixianGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputName, @NonNull LinearLayout llSearchGoods,
      @NonNull ListView lvPopup, @NonNull RelativeLayout rlGoodstop) {
    this.rootView = rootView;
    this.etInputName = etInputName;
    this.llSearchGoods = llSearchGoods;
    this.lvPopup = lvPopup;
    this.rlGoodstop = rlGoodstop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPancunLixianGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPancunLixianGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's root. addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pancun_lixian_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPancunLixianGoodsBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in the order et_input_name, ll_search_goods, lv_popup, rl_goodstop and stop at
      // the first gap. If the first two exist but lv_popup does not, id is R.id.lv_popup and the
      // message ends with com.torrenor.kc:id/lv_popup, even when rl_goodstop is missing too.
      EditText etInputName = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_input_name);
      if (etInputName == null) {
        id = R.id.et_input_name;
        break missingId;
      }

      LinearLayout llSearchGoods = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_search_goods);
      if (llSearchGoods == null) {
        id = R.id.ll_search_goods;
        break missingId;
      }

      ListView lvPopup = (ListView) ViewBindings.findChildViewById(rootView, R.id.lv_popup);
      if (lvPopup == null) {
        id = R.id.lv_popup;
        break missingId;
      }

      RelativeLayout rlGoodstop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_goodstop);
      if (rlGoodstop == null) {
        id = R.id.rl_goodstop;
        break missingId;
      }

      return new DialogPancunLixianGoodsBinding((LinearLayout) rootView, etInputName,
          llSearchGoods, lvPopup, rlGoodstop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
