/*
 * Gives typed access to the child views of the header_yuchange_view layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or hand
 * an already inflated tree to bind. Both paths end in bind, which looks up each child view by
 * resource id, in a fixed order, and passes the results to the private constructor. Since the
 * constructor is called only from bind, and bind throws before construction when any lookup fails,
 * every public field of a returned instance refers to a view that was found. An instance holds
 * nothing beyond these final references.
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
import com.torrenor.kc.view.NoScrollGridView;
import com.torrenor.kc.view.NoScrollListview;

public final class HeaderYuchangeViewBinding implements ViewBinding {
  /**
   * The tree that bind searched, kept so getRoot can return it; it is the same object the caller
   * passed in or the inflater produced, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout butSearchCustomer;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final EditText etInputNum;

  @NonNull
  public final EditText etInputTiji;

  @NonNull
  public final EditText etLogistCode;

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
  public final RelativeLayout rlLogistCode;

  @NonNull
  public final RelativeLayout rlSelectAgent;

  @NonNull
  public final RelativeLayout rlSelectBilltime;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final RelativeLayout rlSelectSite;

  @NonNull
  public final RelativeLayout rlSelectWuliu;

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

  /**
   * Unlike the other tv fields, this one is declared and looked up as an EditText, so callers get
   * an editable view here.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvTiji;

  @NonNull
  public final TextView tvWuliu;

  @NonNull
  public final TextView tvWuliuName;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs, so no
   * argument is validated here. The parameter order must match the call in bind exactly, because
   * many neighbouring parameters share a type and swapping two of them would still compile while
   * binding the wrong views.
   */
  private HeaderYuchangeViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butSearchCustomer, @NonNull EditText etCustomer,
      @NonNull EditText etInputNum, @NonNull EditText etInputTiji, @NonNull EditText etLogistCode,
      @NonNull NoScrollGridView gvPhoto, @NonNull TextView hintCs,
      @NonNull LinearLayout layoutExt, @NonNull LinearLayout llScanReceive,
      @NonNull LinearLayout llUploadImgs, @NonNull NoScrollListview lvCangluInfo,
      @NonNull RelativeLayout rlBillType, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlCustomer, @NonNull RelativeLayout rlLogistCode,
      @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectBilltime,
      @NonNull RelativeLayout rlSelectCangku, @NonNull RelativeLayout rlSelectSite,
      @NonNull RelativeLayout rlSelectWuliu, @NonNull RelativeLayout rlTiji,
      @NonNull TextView textView, @NonNull TextView tvAgent, @NonNull TextView tvAgentName,
      @NonNull TextView tvBillTypeLeft, @NonNull TextView tvBillTypeName,
      @NonNull TextView tvBilltime, @NonNull TextView tvCangku, @NonNull TextView tvCangkuName,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvHejiNum, @NonNull TextView tvImgCount,
      @NonNull TextView tvInputNum, @NonNull TextView tvLogistCode,
      @NonNull TextView tvNameBilltime, @NonNull EditText tvRemark, @NonNull TextView tvRemarkHint,
      @NonNull TextView tvSite, @NonNull TextView tvSiteName, @NonNull TextView tvTiji,
      @NonNull TextView tvWuliu, @NonNull TextView tvWuliuName) {
    this.rootView = rootView;
    this.butSearchCustomer = butSearchCustomer;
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
    this.rlLogistCode = rlLogistCode;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectBilltime = rlSelectBilltime;
    this.rlSelectCangku = rlSelectCangku;
    this.rlSelectSite = rlSelectSite;
    this.rlSelectWuliu = rlSelectWuliu;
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
    this.tvSite = tvSite;
    this.tvSiteName = tvSiteName;
    this.tvTiji = tvTiji;
    this.tvWuliu = tvWuliu;
    this.tvWuliuName = tvWuliuName;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the same type bind casts the root
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HeaderYuchangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYuchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // for the root that suit the parent's type. Attachment, when asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.header_yuchange_view, parent, false);
    // With attachToParent true the parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException before any view lookup takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails in exactly the same
    // way as a direct bind call.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; rootView must be a LinearLayout, or the cast at
   * construction throws ClassCastException, though only after every lookup has succeeded.
   */
  @NonNull
  public static HeaderYuchangeViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if et_customer and gv_photo were both
      // absent, the block exits at the et_customer check, the exception names only that id, and
      // gv_photo is never searched.
      id = R.id.but_search_customer;
      // findChildViewById searches the children of rootView, and the result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      RelativeLayout butSearchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (butSearchCustomer == null) {
        break missingId;
      }

      id = R.id.et_customer;
      EditText etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.et_input_num;
      EditText etInputNum = ViewBindings.findChildViewById(rootView, id);
      if (etInputNum == null) {
        break missingId;
      }

      id = R.id.et_input_tiji;
      EditText etInputTiji = ViewBindings.findChildViewById(rootView, id);
      if (etInputTiji == null) {
        break missingId;
      }

      id = R.id.et_logist_code;
      EditText etLogistCode = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_logist_code;
      RelativeLayout rlLogistCode = ViewBindings.findChildViewById(rootView, id);
      if (rlLogistCode == null) {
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

      id = R.id.rl_select_site;
      RelativeLayout rlSelectSite = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectSite == null) {
        break missingId;
      }

      id = R.id.rl_select_wuliu;
      RelativeLayout rlSelectWuliu = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectWuliu == null) {
        break missingId;
      }

      id = R.id.rl_tiji;
      RelativeLayout rlTiji = ViewBindings.findChildViewById(rootView, id);
      if (rlTiji == null) {
        break missingId;
      }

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

      // Looked up as an EditText to match the type of the tvRemark field, even though the id
      // carries the same tv prefix as the text views around it.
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

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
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

      // Reached only when every lookup above returned a view, so each argument is non-null; the
      // cast of rootView is the one step left that can still fail.
      return new HeaderYuchangeViewBinding((LinearLayout) rootView, butSearchCustomer, etCustomer,
          etInputNum, etInputTiji, etLogistCode, gvPhoto, hintCs, layoutExt, llScanReceive,
          llUploadImgs, lvCangluInfo, rlBillType, rlCamera, rlCustomer, rlLogistCode, rlSelectAgent,
          rlSelectBilltime, rlSelectCangku, rlSelectSite, rlSelectWuliu, rlTiji, textView,
          tvAgent, tvAgentName, tvBillTypeLeft, tvBillTypeName, tvBilltime, tvCangku, tvCangkuName,
          tvGoodsCount, tvHejiNum, tvImgCount, tvInputNum, tvLogistCode, tvNameBilltime, tvRemark,
          tvRemarkHint, tvSite, tvSiteName, tvTiji, tvWuliu, tvWuliuName);
    }
    // Reached only through a break, so id still holds the first id that was not found;
    // getResourceName turns it into its package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object; any missing view stops
    // binding altogether.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
