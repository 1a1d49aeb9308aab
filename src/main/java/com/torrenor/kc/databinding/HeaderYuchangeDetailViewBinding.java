/*
 * Turns the header_yuchange_detail_view layout into one object holding its root LinearLayout and
 * 34 typed child views. Either inflate overload builds the view tree from the layout resource and
 * hands its root to bind. bind looks up each child by id in a fixed order, and stops at the first
 * one it cannot find. Only when all lookups succeed does it call the private constructor, which
 * stores every view in a final field. Callers then read the public fields directly, and use
 * getRoot to place the tree in a screen or list.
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
import com.torrenor.kc.view.NoScrollGridView;
import com.torrenor.kc.view.NoScrollListview;

/**
 * Instances come only from bind, directly or through inflate, so every field is set once and none
 * holds null.
 */
public final class HeaderYuchangeDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView whatever its prefix, so callers get only the TextView API here unless
   * they cast.
   */
  @NonNull
  public final TextView etCustomer;

  @NonNull
  public final TextView etInputNum;

  @NonNull
  public final TextView etInputTiji;

  @NonNull
  public final TextView etLogistCode;

  /**
   * A project view type, found by the same id lookup as the plain widgets; bind's generic call
   * infers it from the local variable's type.
   */
  @NonNull
  public final NoScrollGridView gvPhoto;

  @NonNull
  public final TextView hintCs;

  @NonNull
  public final LinearLayout layoutExt;

  @NonNull
  public final LinearLayout llScanReceive;

  @NonNull
  public final LinearLayout llUploadImgs;

  @NonNull
  public final NoScrollListview lvCangluInfo;

  @NonNull
  public final RelativeLayout rlBillType;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final RelativeLayout rlTiji;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvBillTypeLeft;

  @NonNull
  public final TextView tvBillTypeName;

  @NonNull
  public final TextView tvBilltime;

  @NonNull
  public final TextView tvCangku;

  @NonNull
  public final TextView tvCangkuName;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvHejiNum;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvLogistCode;

  @NonNull
  public final TextView tvNameBilltime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvTiji;

  @NonNull
  public final TextView tvWuliu;

  @NonNull
  public final TextView tvWuliuName;

  /**
   * Private, so bind is the only caller. The arguments arrive in field declaration order, and each
   * has already passed bind's null check.
   */
  private HeaderYuchangeDetailViewBinding(@NonNull LinearLayout rootView, @NonNull TextView etCustomer,
      @NonNull TextView etInputNum, @NonNull TextView etInputTiji, @NonNull TextView etLogistCode,
      @NonNull NoScrollGridView gvPhoto, @NonNull TextView hintCs, @NonNull LinearLayout layoutExt,
      @NonNull LinearLayout llScanReceive, @NonNull LinearLayout llUploadImgs,
      @NonNull NoScrollListview lvCangluInfo, @NonNull RelativeLayout rlBillType,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlCustomer,
      @NonNull RelativeLayout rlSelectCangku, @NonNull RelativeLayout rlTiji,
      @NonNull TextView textView, @NonNull TextView tvAgent, @NonNull TextView tvAgentName,
      @NonNull TextView tvBillTypeLeft, @NonNull TextView tvBillTypeName,
      @NonNull TextView tvBilltime, @NonNull TextView tvCangku, @NonNull TextView tvCangkuName,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvHejiNum, @NonNull TextView tvImgCount,
      @NonNull TextView tvInputNum, @NonNull TextView tvLogistCode,
      @NonNull TextView tvNameBilltime, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkHint, @NonNull TextView tvTiji, @NonNull TextView tvWuliu,
      @NonNull TextView tvWuliuName) {
    // Plain assignments with no copying; the binding refers to the same view objects that live in
    // the inflated tree.
    this.rootView = rootView;
    this.etCustomer = etCustomer;
    this.etInputNum = etInputNum;
    this.etInputTiji = etInputTiji;
    this.etLogistCode = etLogistCode;
    this.gvPhoto = gvPhoto;
    this.hintCs = hintCs;
    this.layoutExt = layoutExt;
    this.llScanReceive = llScanReceive;
    this.llUploadImgs = llUploadImgs;
    this.lvCangluInfo = lvCangluInfo;
    this.rlBillType = rlBillType;
    this.rlCamera = rlCamera;
    this.rlCustomer = rlCustomer;
    this.rlSelectCangku = rlSelectCangku;
    this.rlTiji = rlTiji;
    this.textView = textView;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvBillTypeLeft = tvBillTypeLeft;
    this.tvBillTypeName = tvBillTypeName;
    this.tvBilltime = tvBilltime;
    this.tvCangku = tvCangku;
    this.tvCangkuName = tvCangkuName;
    this.tvGoodsCount = tvGoodsCount;
    this.tvHejiNum = tvHejiNum;
    this.tvImgCount = tvImgCount;
    this.tvInputNum = tvInputNum;
    this.tvLogistCode = tvLogistCode;
    this.tvNameBilltime = tvNameBilltime;
    this.tvRemark = tvRemark;
    this.tvRemarkHint = tvRemarkHint;
    this.tvTiji = tvTiji;
    this.tvWuliu = tvWuliu;
    this.tvWuliuName = tvWuliuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYuchangeDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout parameters from, and the root
    // is left unattached; the caller adds it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYuchangeDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root and not the parent. bind
    // must receive that root, because it casts it to LinearLayout and searches below it. The
    // parent is still given so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.header_yuchange_detail_view, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating. A null parent combined with attachToParent true
      // fails on this call before bind runs.
      parent.addView(root);
    }
    // Runs after any attach, so if bind throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static HeaderYuchangeDetailViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and lands on the
    // throw below, with id still set to the id that failed.
    missingId: {
      id = R.id.et_customer;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when no
      // view carries the id; that null is what drives the break.
      TextView etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.et_input_num;
      TextView etInputNum = ViewBindings.findChildViewById(rootView, id);
      if (etInputNum == null) {
        break missingId;
      }

      id = R.id.et_input_tiji;
      TextView etInputTiji = ViewBindings.findChildViewById(rootView, id);
      if (etInputTiji == null) {
        break missingId;
      }

      id = R.id.et_logist_code;
      TextView etLogistCode = ViewBindings.findChildViewById(rootView, id);
      if (etLogistCode == null) {
        break missingId;
      }

      id = R.id.gv_photo;
      NoScrollGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.hint_cs;
      TextView hintCs = ViewBindings.findChildViewById(rootView, id);
      if (hintCs == null) {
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

      id = R.id.ll_uploadImgs;
      LinearLayout llUploadImgs = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImgs == null) {
        break missingId;
      }

      id = R.id.lv_canglu_info;
      NoScrollListview lvCangluInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvCangluInfo == null) {
        break missingId;
      }

      id = R.id.rl_bill_type;
      RelativeLayout rlBillType = ViewBindings.findChildViewById(rootView, id);
      if (rlBillType == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rl_select_cangku;
      RelativeLayout rlSelectCangku = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCangku == null) {
        break missingId;
      }

      id = R.id.rl_tiji;
      RelativeLayout rlTiji = ViewBindings.findChildViewById(rootView, id);
      if (rlTiji == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing view is reported. If both
      // text_view and tv_tiji were absent, the message would name textView alone and tv_tiji would
      // never be looked up.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tv_bill_type_left;
      TextView tvBillTypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTypeLeft == null) {
        break missingId;
      }

      id = R.id.tv_bill_type_name;
      TextView tvBillTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTypeName == null) {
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

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_heji_num;
      TextView tvHejiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHejiNum == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      TextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_logist_code;
      TextView tvLogistCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistCode == null) {
        break missingId;
      }

      id = R.id.tv_name_billtime;
      TextView tvNameBilltime = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBilltime == null) {
        break missingId;
      }

      // If this lookup failed, the 29 lookups before it had already succeeded. The break would
      // leave id equal to R.id.tv_remark, and the message would end with that id's full resource
      // name.
      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_hint;
      TextView tvRemarkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkHint == null) {
        break missingId;
      }

      id = R.id.tv_tiji;
      TextView tvTiji = ViewBindings.findChildViewById(rootView, id);
      if (tvTiji == null) {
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

      // Reached only when all 34 lookups returned non-null views, so the constructor never gets a
      // partial set. The cast relies on the precondition that the root is a LinearLayout.
      return new HeaderYuchangeDetailViewBinding((LinearLayout) rootView, etCustomer, etInputNum,
          etInputTiji, etLogistCode, gvPhoto, hintCs, layoutExt, llScanReceive, llUploadImgs,
          lvCangluInfo, rlBillType, rlCamera, rlCustomer, rlSelectCangku, rlTiji, textView,
          tvAgent, tvAgentName, tvBillTypeLeft, tvBillTypeName, tvBilltime, tvCangku, tvCangkuName,
          tvGoodsCount, tvHejiNum, tvImgCount, tvInputNum, tvLogistCode, tvNameBilltime, tvRemark,
          tvRemarkHint, tvTiji, tvWuliu, tvWuliuName);
    }
    // Resources.getResourceName gives the package:type/entry form, so the message names the
    // missing view's layout id and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so inflate and bind either give a fully populated binding
    // or fail at once with the missing view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
