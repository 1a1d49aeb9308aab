/*
 * Binds the views of the header_stock_returns_view layout to typed fields: RelativeLayout rows,
 * LinearLayout sections, TextViews and two EditText inputs. Callers can wire clicks and read or
 * set text through them directly. inflate creates the view tree from the layout resource and
 * passes its root to bind. bind finds each child by id in a fixed order and builds the object only
 * when all are present, throwing with the missing view's resource name otherwise. No state is kept
 * besides the final view references set once in the constructor.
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

public final class HeaderStockReturnsViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever view it receives to
   * LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on is final and non-null, filled from a lookup in bind that must
   * have succeeded. Callers can therefore use them without null checks.
   */
  @NonNull
  public final RelativeLayout butSearchSupplier;

  /**
   * Typed as EditText, so callers can read what the user typed here as well as set it.
   */
  @NonNull
  public final EditText etSupplier;

  @NonNull
  public final TextView hintSupplier;

  @NonNull
  public final LinearLayout layoutExt;

  @NonNull
  public final LinearLayout llScanReceive;

  @NonNull
  public final RelativeLayout rlSelectAgent;

  @NonNull
  public final RelativeLayout rlSelectBilltime;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final RelativeLayout rlSelectWuliu;

  @NonNull
  public final RelativeLayout rlSupplier;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBilltime;

  @NonNull
  public final TextView tvCangku;

  @NonNull
  public final TextView tvCangkuName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvNameBilltime;

  /**
   * Despite its tv prefix this field is an EditText, found under R.id.tv_remark. Code that treats
   * it only as a TextView still compiles, since EditText extends TextView.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvWuliu;

  @NonNull
  public final TextView tvWuliuName;

  /**
   * The constructor is private, so bind is the only source of instances and every argument is a
   * view already found by id. The parameter order must match the argument list in bind.
   */
  private HeaderStockReturnsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butSearchSupplier, @NonNull EditText etSupplier,
      @NonNull TextView hintSupplier, @NonNull LinearLayout layoutExt,
      @NonNull LinearLayout llScanReceive, @NonNull RelativeLayout rlSelectAgent,
      @NonNull RelativeLayout rlSelectBilltime, @NonNull RelativeLayout rlSelectCangku,
      @NonNull RelativeLayout rlSelectWuliu, @NonNull RelativeLayout rlSupplier,
      @NonNull TextView tvAgent, @NonNull TextView tvAgentName, @NonNull TextView tvAmount,
      @NonNull TextView tvBilltime, @NonNull TextView tvCangku, @NonNull TextView tvCangkuName,
      @NonNull TextView tvCount, @NonNull TextView tvExt, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvNameBilltime, @NonNull EditText tvRemark, @NonNull TextView tvRemarkHint,
      @NonNull TextView tvWuliu, @NonNull TextView tvWuliuName) {
    this.rootView = rootView;
    this.butSearchSupplier = butSearchSupplier;
    this.etSupplier = etSupplier;
    this.hintSupplier = hintSupplier;
    this.layoutExt = layoutExt;
    this.llScanReceive = llScanReceive;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectBilltime = rlSelectBilltime;
    this.rlSelectCangku = rlSelectCangku;
    this.rlSelectWuliu = rlSelectWuliu;
    this.rlSupplier = rlSupplier;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvAmount = tvAmount;
    this.tvBilltime = tvBilltime;
    this.tvCangku = tvCangku;
    this.tvCangkuName = tvCangkuName;
    this.tvCount = tvCount;
    this.tvExt = tvExt;
    this.tvGoodsCount = tvGoodsCount;
    this.tvNameBilltime = tvNameBilltime;
    this.tvRemark = tvRemark;
    this.tvRemarkHint = tvRemarkHint;
    this.tvWuliu = tvWuliu;
    this.tvWuliuName = tvWuliuName;
  }

  /**
   * Returns the root LinearLayout given at construction, the view a caller adds to a screen or
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no layout params from a container
   * until the caller places it.
   */
  @NonNull
  public static HeaderStockReturnsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView is
   * called and needs a real view group.
   */
  @NonNull
  public static HeaderStockReturnsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not parent.
    // Passing parent still lets layout params fitting it be generated for the root.
    View root = inflater.inflate(R.layout.header_stock_returns_view, parent, false);
    // Adding the root to parent by hand keeps the returned view the layout root, which bind needs
    // in order to search its children by id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStockReturnsViewBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so when a lookup fails the error path knows which
    // view was missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling to the
    // throw below it. Only a run where all the lookups succeed reaches the constructor call.
    missingId: {
      // Ids are checked in a fixed order and the first missing one ends the search. For example,
      // if all lookups up to tv_agent succeed but tv_agentName fails, id is left as
      // R.id.tv_agentName and tv_amount onward are never looked up.
      id = R.id.but_search_supplier;
      RelativeLayout butSearchSupplier = ViewBindings.findChildViewById(rootView, id);
      if (butSearchSupplier == null) {
        break missingId;
      }

      id = R.id.et_supplier;
      // findChildViewById returns the result typed to the local variable, so a view found under
      // this id with a type other than EditText fails with ClassCastException here rather than
      // returning null.
      EditText etSupplier = ViewBindings.findChildViewById(rootView, id);
      if (etSupplier == null) {
        break missingId;
      }

      id = R.id.hint_supplier;
      TextView hintSupplier = ViewBindings.findChildViewById(rootView, id);
      if (hintSupplier == null) {
        break missingId;
      }

      id = R.id.layout_ext;
      LinearLayout layoutExt = ViewBindings.findChildViewById(rootView, id);
      if (layoutExt == null) {
        break missingId;
      }

      id = R.id.ll_scan_receive;
      LinearLayout llScanReceive = ViewBindings.findChildViewById(rootView, id);
      if (llScanReceive == null) {
        break missingId;
      }

      id = R.id.rl_select_agent;
      RelativeLayout rlSelectAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAgent == null) {
        break missingId;
      }

      id = R.id.rl_select_billtime;
      RelativeLayout rlSelectBilltime = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBilltime == null) {
        break missingId;
      }

      id = R.id.rl_select_cangku;
      RelativeLayout rlSelectCangku = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCangku == null) {
        break missingId;
      }

      id = R.id.rl_select_wuliu;
      RelativeLayout rlSelectWuliu = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectWuliu == null) {
        break missingId;
      }

      id = R.id.rl_supplier;
      RelativeLayout rlSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSupplier == null) {
        break missingId;
      }

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_agentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_billtime;
      TextView tvBilltime = ViewBindings.findChildViewById(rootView, id);
      if (tvBilltime == null) {
        break missingId;
      }

      id = R.id.tv_cangku;
      TextView tvCangku = ViewBindings.findChildViewById(rootView, id);
      if (tvCangku == null) {
        break missingId;
      }

      id = R.id.tv_cangkuName;
      TextView tvCangkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCangkuName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_ext;
      TextView tvExt = ViewBindings.findChildViewById(rootView, id);
      if (tvExt == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_name_billtime;
      TextView tvNameBilltime = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBilltime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      EditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_hint;
      TextView tvRemarkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkHint == null) {
        break missingId;
      }

      id = R.id.tv_wuliu;
      TextView tvWuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliu == null) {
        break missingId;
      }

      id = R.id.tv_wuliuName;
      TextView tvWuliuName = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliuName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another type throws ClassCastException
      // even after every child lookup has succeeded.
      return new HeaderStockReturnsViewBinding((LinearLayout) rootView, butSearchSupplier,
          etSupplier, hintSupplier, layoutExt, llScanReceive, rlSelectAgent, rlSelectBilltime,
          rlSelectCangku, rlSelectWuliu, rlSupplier, tvAgent, tvAgentName, tvAmount, tvBilltime,
          tvCangku, tvCangkuName, tvCount, tvExt, tvGoodsCount, tvNameBilltime, tvRemark,
          tvRemarkHint, tvWuliu, tvWuliuName);
    }
    // getResourceName maps the int id to its full resource name, so the message names the view as
    // declared in the layout rather than as a number. It runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a failed bind as that exception type, with
    // the message naming the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
