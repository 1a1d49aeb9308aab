/*
 * Ties the widgets of the item_list_shangpin layout to typed fields, so callers reach them without
 * doing their own lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up twelve child views by id in a fixed order and passes them, with the root, to
 * the private constructor. Callers that already hold an inflated row can call bind directly. All
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemListShangpinBinding implements ViewBinding {
  /**
   * The row's top-level view, exposed through getRoot; bind obtains it by casting the view it is
   * given, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final RelativeLayout rlSearchName;

  @NonNull
  public final RelativeLayout rlSelectEntrepot;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEntrepot;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvSecondNumber;

  @NonNull
  public final TextView tvSecondUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvXinghao;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private ItemListShangpinBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull RelativeLayout rlSearchName,
      @NonNull RelativeLayout rlSelectEntrepot, @NonNull TextView tvDel,
      @NonNull TextView tvEntrepot, @NonNull TextView tvGuige, @NonNull TextView tvSecondNumber,
      @NonNull TextView tvSecondUnit, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvXinghao) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.rlSearchName = rlSearchName;
    this.rlSelectEntrepot = rlSelectEntrepot;
    this.tvDel = tvDel;
    this.tvEntrepot = tvEntrepot;
    this.tvGuige = tvGuige;
    this.tvSecondNumber = tvSecondNumber;
    this.tvSecondUnit = tvSecondUnit;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvXinghao = tvXinghao;
  }

  /**
   * Returns the same root on every call; this is the view a caller places on screen, while the
   * public fields point into its subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListShangpinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root's layout attributes, so those are left to whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListShangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while declining to attach lets the inflater build layout parameters for the
    // root from parent, and the returned view is the layout's own root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_list_shangpin, parent, false);
    if (attachToParent) {
      // The row is added before bind runs, so if bind then throws, the view remains attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, such as a row inflated elsewhere; rootView
   * must itself be a LinearLayout or the cast on return throws ClassCastException.
   */
  @NonNull
  public static ItemListShangpinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a null result breaks out with exactly that id;
    // views are tried in the listed order, and only the first missing one is reported.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.rl_search_name;
      RelativeLayout rlSearchName = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchName == null) {
        break missingId;
      }

      id = R.id.rl_select_entrepot;
      RelativeLayout rlSelectEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectEntrepot == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_entrepot;
      TextView tvEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrepot == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_second_number;
      TextView tvSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNumber == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      TextView tvSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvXinghao == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ItemListShangpinBinding((LinearLayout) rootView, etName, etNumber, rlSearchName,
          rlSelectEntrepot, tvDel, tvEntrepot, tvGuige, tvSecondNumber, tvSecondUnit, tvTitle,
          tvUnit, tvXinghao);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // et_number is reported by that entry name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
