/*
 * Holds typed references to the views of the activity_logistics_info_detail layout that this
 * screen's code uses, so callers read fields instead of searching the tree. A caller gets an
 * instance from an inflate method, which inflates the layout and passes the root to bind, or by
 * calling bind on a view it already has. bind finds each required child by resource id and wraps
 * the common_bottom_view child in its own CommonBottomViewCommitBinding. It then hands everything
 * to the private constructor, and the first child it cannot find makes it throw instead of
 * returning. Every field is final and set once, so a binding stays tied to the single view tree it
 * was built from.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollGridView;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot. Instances exist
 * only through bind, because the constructor is private.
 */
public final class ActivityLogisticsInfoDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the same object as activitySellOrder, since bind fills both from
   * the one root reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activitySellOrder;

  @NonNull
  public final TextView adress;

  @NonNull
  public final TextView bianhao;

  @NonNull
  public final TextView billMarks;

  @NonNull
  public final TextView billName;

  /**
   * Holds a nested binding rather than a view, built by passing the common_bottom_view child to
   * CommonBottomViewCommitBinding.bind.
   */
  @NonNull
  public final CommonBottomViewCommitBinding commonBottomView;

  @NonNull
  public final TextView date;

  /**
   * etOrderNumber, logistWaitGet and tvFaNum are the three EditText fields here, so only they
   * expose EditText methods without a cast.
   */
  @NonNull
  public final EditText etOrderNumber;

  @NonNull
  public final NoScrollGridView gvPhoto;

  /**
   * Typed as LinearLayout despite its prefix, so ImageView methods are not available on it.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutBills;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBillInfo;

  @NonNull
  public final LinearLayout llUploadImgs;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView logistName;

  @NonNull
  public final EditText logistWaitGet;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView printLogistWaitGet;

  @NonNull
  public final TextView printNumber;

  @NonNull
  public final RelativeLayout rlAddNew;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlSelectLogist;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTransportType;

  @NonNull
  public final RelativeLayout rlUnitName;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView transportName;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvBianhao;

  @NonNull
  public final TextView tvBillMarks;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDabaonum;

  @NonNull
  public final TextView tvDabaonumTxt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final EditText tvFaNum;

  @NonNull
  public final TextView tvFaTxt;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final TextView tvLogistCard;

  @NonNull
  public final TextView tvLogistName;

  @NonNull
  public final TextView tvMoblie;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransportName;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView xinghao;

  /**
   * Stores references only and checks nothing, relying on bind to have found every view before
   * calling it.
   */
  private ActivityLogisticsInfoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySellOrder, @NonNull TextView adress,
      @NonNull TextView bianhao, @NonNull TextView billMarks, @NonNull TextView billName,
      @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull TextView date,
      @NonNull EditText etOrderNumber, @NonNull NoScrollGridView gvPhoto,
      @NonNull LinearLayout ivBack, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutBills,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull LinearLayout llBillInfo,
      @NonNull LinearLayout llUploadImgs, @NonNull LinearLayout llView,
      @NonNull TextView logistName, @NonNull EditText logistWaitGet, @NonNull TextView money,
      @NonNull TextView name, @NonNull TextView printLogistWaitGet, @NonNull TextView printNumber,
      @NonNull RelativeLayout rlAddNew, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlSelectLogist, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTransportType, @NonNull RelativeLayout rlUnitName,
      @NonNull ScrollView sv, @NonNull TextView textView, @NonNull TextView transportName,
      @NonNull TextView tvAdress, @NonNull TextView tvBianhao, @NonNull TextView tvBillMarks,
      @NonNull TextView tvBillName, @NonNull TextView tvCardName, @NonNull TextView tvDabaonum,
      @NonNull TextView tvDabaonumTxt, @NonNull TextView tvDate, @NonNull EditText tvFaNum,
      @NonNull TextView tvFaTxt, @NonNull TextView tvImgCount, @NonNull TextView tvLogistCard,
      @NonNull TextView tvLogistName, @NonNull TextView tvMoblie, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvTransportName, @NonNull TextView tvUnitName,
      @NonNull TextView xinghao) {
    // The parameter order must match the call at the end of bind exactly: most parameters share
    // the type TextView, so a swapped pair would still compile but would wire the wrong views to
    // fields.
    this.rootView = rootView;
    this.activitySellOrder = activitySellOrder;
    this.adress = adress;
    this.bianhao = bianhao;
    this.billMarks = billMarks;
    this.billName = billName;
    this.commonBottomView = commonBottomView;
    this.date = date;
    this.etOrderNumber = etOrderNumber;
    this.gvPhoto = gvPhoto;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.layoutBills = layoutBills;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llBillInfo = llBillInfo;
    this.llUploadImgs = llUploadImgs;
    this.llView = llView;
    this.logistName = logistName;
    this.logistWaitGet = logistWaitGet;
    this.money = money;
    this.name = name;
    this.printLogistWaitGet = printLogistWaitGet;
    this.printNumber = printNumber;
    this.rlAddNew = rlAddNew;
    this.rlCamera = rlCamera;
    this.rlSelectLogist = rlSelectLogist;
    this.rlTitle = rlTitle;
    this.rlTransportType = rlTransportType;
    this.rlUnitName = rlUnitName;
    this.sv = sv;
    this.textView = textView;
    this.transportName = transportName;
    this.tvAdress = tvAdress;
    this.tvBianhao = tvBianhao;
    this.tvBillMarks = tvBillMarks;
    this.tvBillName = tvBillName;
    this.tvCardName = tvCardName;
    this.tvDabaonum = tvDabaonum;
    this.tvDabaonumTxt = tvDabaonumTxt;
    this.tvDate = tvDate;
    this.tvFaNum = tvFaNum;
    this.tvFaTxt = tvFaTxt;
    this.tvImgCount = tvImgCount;
    this.tvLogistCard = tvLogistCard;
    this.tvLogistName = tvLogistName;
    this.tvMoblie = tvMoblie;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvTransportName = tvTransportName;
    this.tvUnitName = tvUnitName;
    this.xinghao = xinghao;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout
   * attributes on the root take effect only once some container adds it.
   */
  @NonNull
  public static ActivityLogisticsInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLogisticsInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. Giving parent still lets the inflater create
    // matching layout params, while the call returns the inflated root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_logistics_info_detail, parent, false);
    // The view is added by hand only after inflation, keeping root pointing at the layout's own
    // top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if it throws, a root that was already added stays in
    // parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one, so the exception
   * names only that id, and supplying it may reveal another missing id on the next run. Example:
   * if bill_marks and tv_date are both absent, adress and bianhao are found, the third lookup
   * fails, and the message names bill_marks.
   */
  @NonNull
  public static ActivityLogisticsInfoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the one shared throw below, while the
    // success path returns from inside the block.
    missingId: {
      // The root itself is cast, not searched for. A root that is not a RelativeLayout throws
      // ClassCastException here, before any child lookup.
      RelativeLayout activitySellOrder = (RelativeLayout) rootView;

      id = R.id.adress;
      // findChildViewById's result type is inferred from the variable. A view that has this id but
      // a different class therefore fails with ClassCastException at this assignment rather than
      // yielding null.
      TextView adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.bianhao;
      TextView bianhao = ViewBindings.findChildViewById(rootView, id);
      if (bianhao == null) {
        break missingId;
      }

      id = R.id.bill_marks;
      TextView billMarks = ViewBindings.findChildViewById(rootView, id);
      if (billMarks == null) {
        break missingId;
      }

      id = R.id.bill_name;
      TextView billName = ViewBindings.findChildViewById(rootView, id);
      if (billName == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      // Looked up as a plain View because it is handed to another binding's bind instead of being
      // stored directly.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // Runs right after the lookup and before the remaining ids are checked, so any exception
      // from the nested bind surfaces before date and the later views are looked up.
      CommonBottomViewCommitBinding binding_commonBottomView = CommonBottomViewCommitBinding.bind(commonBottomView);

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.et_order_number;
      EditText etOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumber == null) {
        break missingId;
      }

      id = R.id.gv_photo;
      NoScrollGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_bills;
      LinearLayout layoutBills = ViewBindings.findChildViewById(rootView, id);
      if (layoutBills == null) {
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

      id = R.id.ll_bill_info;
      LinearLayout llBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBillInfo == null) {
        break missingId;
      }

      id = R.id.ll_uploadImgs;
      LinearLayout llUploadImgs = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImgs == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.logist_name;
      TextView logistName = ViewBindings.findChildViewById(rootView, id);
      if (logistName == null) {
        break missingId;
      }

      id = R.id.logist_wait_get;
      // An EditText is required for this id, so a plain TextView here fails the implicit cast.
      EditText logistWaitGet = ViewBindings.findChildViewById(rootView, id);
      if (logistWaitGet == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.print_logist_wait_get;
      TextView printLogistWaitGet = ViewBindings.findChildViewById(rootView, id);
      if (printLogistWaitGet == null) {
        break missingId;
      }

      id = R.id.print_number;
      TextView printNumber = ViewBindings.findChildViewById(rootView, id);
      if (printNumber == null) {
        break missingId;
      }

      id = R.id.rl_addNew;
      RelativeLayout rlAddNew = ViewBindings.findChildViewById(rootView, id);
      if (rlAddNew == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_select_logist;
      RelativeLayout rlSelectLogist = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectLogist == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_transport_type;
      RelativeLayout rlTransportType = ViewBindings.findChildViewById(rootView, id);
      if (rlTransportType == null) {
        break missingId;
      }

      id = R.id.rl_unit_name;
      RelativeLayout rlUnitName = ViewBindings.findChildViewById(rootView, id);
      if (rlUnitName == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.transport_name;
      TextView transportName = ViewBindings.findChildViewById(rootView, id);
      if (transportName == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_bianhao;
      TextView tvBianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBianhao == null) {
        break missingId;
      }

      id = R.id.tv_bill_marks;
      TextView tvBillMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMarks == null) {
        break missingId;
      }

      id = R.id.tv_bill_name;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_dabaonum;
      TextView tvDabaonum = ViewBindings.findChildViewById(rootView, id);
      if (tvDabaonum == null) {
        break missingId;
      }

      id = R.id.tv_dabaonum_txt;
      TextView tvDabaonumTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDabaonumTxt == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fa_num;
      // Typed as EditText even though its prefix matches the TextView fields around it, so the
      // layout must use an editable view for this id.
      EditText tvFaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFaNum == null) {
        break missingId;
      }

      id = R.id.tv_fa_txt;
      TextView tvFaTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFaTxt == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      TextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.tv_logist_card;
      TextView tvLogistCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistCard == null) {
        break missingId;
      }

      id = R.id.tv_logist_name;
      TextView tvLogistName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistName == null) {
        break missingId;
      }

      id = R.id.tv_moblie;
      TextView tvMoblie = ViewBindings.findChildViewById(rootView, id);
      if (tvMoblie == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transport_name;
      TextView tvTransportName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportName == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.xinghao;
      TextView xinghao = ViewBindings.findChildViewById(rootView, id);
      if (xinghao == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and activitySellOrder refer to the
      // same object. The arguments follow the constructor's parameter order one for one.
      return new ActivityLogisticsInfoDetailBinding((RelativeLayout) rootView, activitySellOrder,
          adress, bianhao, billMarks, billName, binding_commonBottomView, date, etOrderNumber,
          gvPhoto, ivBack, ivIcon, layoutBills, layoutContent, line, llBillInfo, llUploadImgs,
          llView, logistName, logistWaitGet, money, name, printLogistWaitGet, printNumber,
          rlAddNew, rlCamera, rlSelectLogist, rlTitle, rlTransportType, rlUnitName, sv, textView,
          transportName, tvAdress, tvBianhao, tvBillMarks, tvBillName, tvCardName, tvDabaonum,
          tvDabaonumTxt, tvDate, tvFaNum, tvFaTxt, tvImgCount, tvLogistCard, tvLogistName,
          tvMoblie, tvMoney, tvTitle, tvTransportName, tvUnitName, xinghao);
    }
    // Gives the full resource name, for example "com.torrenor.kc:id/adress", so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every break is preceded by an assignment to id, so id always holds the lookup that returned
    // null. Throwing here means no caller ever receives a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
