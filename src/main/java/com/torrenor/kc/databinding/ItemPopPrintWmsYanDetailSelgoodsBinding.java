/*
 * Binds a row inflated from R.layout.item_pop_print_wms_yan_detail_selgoods to seven typed child
 * views, among them a CheckBox, the app's ExtendedEditText, and a RelativeLayout. The inflate
 * overloads create the view tree and pass it to bind. bind checks the children in a fixed order
 * and throws on the first one it cannot find. Only when all seven are found does it build the
 * holder around the root, cast to LinearLayout.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.home.view.ExtendedEditText;

public final class ItemPopPrintWmsYanDetailSelgoodsBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final CheckBox cbSel;

  /**
   * Its type is ExtendedEditText, so bind throws ClassCastException for a view of any other class
   * under et_out_count.
   */
  public final ExtendedEditText etOutCount;

  public final LinearLayout llDesc;

  public final RelativeLayout rlSelectEntrepot;

  public final TextView tvDesc;

  public final TextView tvEntrepot;

  public final TextView tvGoodsName;

  /**
   * Only bind calls this, and only after all seven lookups have succeeded.
   */
  private ItemPopPrintWmsYanDetailSelgoodsBinding(LinearLayout rootView, CheckBox cbSel,
      ExtendedEditText etOutCount, LinearLayout llDesc, RelativeLayout rlSelectEntrepot,
      TextView tvDesc, TextView tvEntrepot, TextView tvGoodsName) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.etOutCount = etOutCount;
    this.llDesc = llDesc;
    this.rlSelectEntrepot = rlSelectEntrepot;
    this.tvDesc = tvDesc;
    this.tvEntrepot = tvEntrepot;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPopPrintWmsYanDetailSelgoodsBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemPopPrintWmsYanDetailSelgoodsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next line instead of the inflater. A true attachToParent with a
    // null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_pop_print_wms_yan_detail_selgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopPrintWmsYanDetailSelgoodsBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_sel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.et_out_count;
      // The generic lookup casts to ExtendedEditText on assignment, so a wrong view class fails
      // here, not through the missing-view path.
      ExtendedEditText etOutCount = ViewBindings.findChildViewById(rootView, id);
      if (etOutCount == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.rl_select_entrepot;
      RelativeLayout rlSelectEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectEntrepot == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_entrepot;
      TextView tvEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrepot == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top element is not a
      // LinearLayout.
      return new ItemPopPrintWmsYanDetailSelgoodsBinding((LinearLayout) rootView, cbSel, etOutCount,
          llDesc, rlSelectEntrepot, tvDesc, tvEntrepot, tvGoodsName);
    }
    // If only ll_desc is missing, the cb_sel and et_out_count checks pass, id is left at
    // R.id.ll_desc, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
