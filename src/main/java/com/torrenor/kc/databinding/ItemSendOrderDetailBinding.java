/*
 * Turns the item_send_order_detail layout into one object with a typed field for each of its
 * seventeen child views. The two inflate methods build the view tree from the layout resource and
 * can attach it to a parent, then pass the root to bind. bind finds each child by id and gives
 * them all to the private constructor. A binding exists only if every lookup succeeds, so no
 * public field is ever null. The first missing id stops bind and raises a NullPointerException
 * that names that resource.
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
import com.torrenor.kc.home.view.ExtendedEditText;

/**
 * The views are found once in bind and kept in final fields, so later reads need no lookup. The
 * constructor is private, so bind is the only way to get an instance, either directly or through
 * inflate.
 */
public final class ItemSendOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's ExtendedEditText, so the view with id et_out_count must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExtendedEditText etOutCount;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final LinearLayout llYc;

  /**
   * Typed as RelativeLayout, so the view with id rl_select_entrepot must be one for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout rlSelectEntrepot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEntrepot;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvJytype;

  @NonNull
  public final TextView tvKename;

  @NonNull
  public final TextView tvKeyannum;

  @NonNull
  public final TextView tvStoreGCount;

  @NonNull
  public final TextView tvZhankai;

  @NonNull
  public final TextView tvZhedieName;

  /**
   * bind calls this only after every lookup has returned a view. The arguments come in the same
   * order as the fields.
   */
  private ItemSendOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedEditText etOutCount, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llGb, @NonNull LinearLayout llYc,
      @NonNull RelativeLayout rlSelectEntrepot, @NonNull TextView tvCount,
      @NonNull TextView tvCountUnit, @NonNull TextView tvDesc, @NonNull TextView tvEntrepot,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName, @NonNull TextView tvJytype,
      @NonNull TextView tvKename, @NonNull TextView tvKeyannum, @NonNull TextView tvStoreGCount,
      @NonNull TextView tvZhankai, @NonNull TextView tvZhedieName) {
    this.rootView = rootView;
    this.etOutCount = etOutCount;
    this.llDesc = llDesc;
    this.llGb = llGb;
    this.llYc = llYc;
    this.rlSelectEntrepot = rlSelectEntrepot;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvDesc = tvDesc;
    this.tvEntrepot = tvEntrepot;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvJytype = tvJytype;
    this.tvKename = tvKename;
    this.tvKeyannum = tvKeyannum;
    this.tvStoreGCount = tvStoreGCount;
    this.tvZhankai = tvZhankai;
    this.tvZhedieName = tvZhedieName;
  }

  /**
   * Returns the same view that was passed to bind. This is the view to show or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root element's
    // layout_ attributes are not applied until some container sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_send_order_detail, parent, false);
    // Attaching happens here so that bind always receives the item root. If attachToParent is
    // true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing
    // resource. Reaching the return means all seventeen views were found.
    missingId: {
      // findChildViewById searches under rootView. Its result is cast to the declared field type,
      // so a view of the wrong class fails with ClassCastException, not with the missing-view
      // error.
      id = R.id.et_out_count;
      ExtendedEditText etOutCount = ViewBindings.findChildViewById(rootView, id);
      if (etOutCount == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_gb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.ll_yc;
      LinearLayout llYc = ViewBindings.findChildViewById(rootView, id);
      if (llYc == null) {
        break missingId;
      }

      id = R.id.rl_select_entrepot;
      RelativeLayout rlSelectEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectEntrepot == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_unit;
      TextView tvCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountUnit == null) {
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

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_jytype;
      TextView tvJytype = ViewBindings.findChildViewById(rootView, id);
      if (tvJytype == null) {
        break missingId;
      }

      id = R.id.tv_kename;
      TextView tvKename = ViewBindings.findChildViewById(rootView, id);
      if (tvKename == null) {
        break missingId;
      }

      id = R.id.tv_keyannum;
      TextView tvKeyannum = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyannum == null) {
        break missingId;
      }

      id = R.id.tv_store_g_count;
      TextView tvStoreGCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreGCount == null) {
        break missingId;
      }

      id = R.id.tv_zhankai;
      TextView tvZhankai = ViewBindings.findChildViewById(rootView, id);
      if (tvZhankai == null) {
        break missingId;
      }

      id = R.id.tv_zhedie_name;
      TextView tvZhedieName = ViewBindings.findChildViewById(rootView, id);
      if (tvZhedieName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Binding any other kind of
      // root throws ClassCastException.
      return new ItemSendOrderDetailBinding((LinearLayout) rootView, etOutCount, llDesc, llGb, llYc,
          rlSelectEntrepot, tvCount, tvCountUnit, tvDesc, tvEntrepot, tvGoodsCount, tvGoodsName,
          tvJytype, tvKename, tvKeyannum, tvStoreGCount, tvZhankai, tvZhedieName);
    }
    // Converts the int id into its full resource name, package prefix plus id/entry such as
    // id/tv_desc, so the message shows a readable name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
