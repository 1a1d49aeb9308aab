/*
 * Wraps an already-inflated retail screen layout in an object holding typed references to eleven
 * of its views, so callers reach them as fields instead of repeated lookups. Callers either call
 * an inflate method, which builds the view tree and then hands it to bind, or call bind on a tree
 * they already have. bind checks each required ID in a fixed order and fails fast on the first one
 * absent. The bottom bill area is exposed as its own nested binding rather than as a raw view.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityRetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to RelativeLayout, so
   * a layout whose root is another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backRight;

  @NonNull
  public final TextView billCaogaoList;

  @NonNull
  public final TextView billNewAdd;

  @NonNull
  public final TextView billSaveCaogao;

  @NonNull
  public final ViewCommonBottomBillBinding commonBottomView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView setCheck;

  private ActivityRetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backRight,
      @NonNull TextView billCaogaoList, @NonNull TextView billNewAdd,
      @NonNull TextView billSaveCaogao, @NonNull ViewCommonBottomBillBinding commonBottomView,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull SwipeRecyclerView lv, @NonNull RelativeLayout rlTitle,
      @NonNull TextView setCheck) {
    this.rootView = rootView;
    this.backRight = backRight;
    this.billCaogaoList = billCaogaoList;
    this.billNewAdd = billNewAdd;
    this.billSaveCaogao = billSaveCaogao;
    this.commonBottomView = commonBottomView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.lv = lv;
    this.rlTitle = rlTitle;
    this.setCheck = setCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to build the root's layout
    // params from, so the root's own layout attributes are dropped until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the same tree is returned whether or not
    // attachToParent is set; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_retail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below leaves this labeled block on failure, so reaching the code after it means
    // exactly one lookup returned null.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the ID that was
      // missing and the error message can name it.
      id = R.id.back_right;
      LinearLayout backRight = ViewBindings.findChildViewById(rootView, id);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.bill_caogao_list;
      TextView billCaogaoList = ViewBindings.findChildViewById(rootView, id);
      if (billCaogaoList == null) {
        break missingId;
      }

      id = R.id.bill_new_add;
      TextView billNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (billNewAdd == null) {
        break missingId;
      }

      id = R.id.bill_save_caogao;
      TextView billSaveCaogao = ViewBindings.findChildViewById(rootView, id);
      if (billSaveCaogao == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, so a view missing inside
      // the bottom bill layout raises that binding's own error before the remaining IDs here are
      // checked.
      ViewCommonBottomBillBinding binding_commonBottomView = ViewCommonBottomBillBinding.bind(commonBottomView);

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.set_check;
      TextView setCheck = ViewBindings.findChildViewById(rootView, id);
      if (setCheck == null) {
        break missingId;
      }

      return new ActivityRetailBinding((RelativeLayout) rootView, backRight, billCaogaoList,
          billNewAdd, billSaveCaogao, binding_commonBottomView, ivBack, layoutContent, line, lv,
          rlTitle, setCheck);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like the layout XML rather than a raw integer; for example, a layout lacking set_check would
    // name its set_check entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
