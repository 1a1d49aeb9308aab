/*
 * Gives typed, final references to the views of the activity_bill_market_detail layout, so callers
 * use fields instead of looking views up by id. Both inflate methods build the view tree from the
 * layout and pass its root to bind; bind can also be called directly on a tree that is already
 * inflated. bind resolves every required id in a fixed order. It then either returns a fully
 * populated binding through the private constructor or throws, naming the first id it could not
 * find. Every field is set exactly once, so a binding never refers to a partly resolved layout.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

public final class ActivityBillMarketDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is the same object as activitySellOrder, because bind passes the
   * root view for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root view itself.
   */
  @NonNull
  public final LinearLayout activitySellOrder;

  @NonNull
  public final TextView btnBillChuli;

  @NonNull
  public final LinearLayout commonBottomView;

  @NonNull
  public final TextView editDisableStr;

  @NonNull
  public final TextView examineStr;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Declared as a plain View, so any view class placed under R.id.line satisfies bind without a
   * cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShouyan;

  @NonNull
  public final NoScrollListview lv;

  /**
   * Bound to the resource id rl_, whose name differs from this field's name.
   */
  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillMarks;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvCangkuName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisAmount;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvFendianName;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGuozhangTime;

  @NonNull
  public final TextView tvMarketshouyan;

  @NonNull
  public final TextView tvMname;

  @NonNull
  public final TextView tvPayname;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrintCount;

  @NonNull
  public final TextView tvRealAmount;

  @NonNull
  public final TextView tvSettledAmount;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private, so instances come only from bind, which has already checked that each child lookup
   * returned a view. The constructor only stores the references and does no lookups of its own.
   */
  private ActivityBillMarketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySellOrder, @NonNull TextView btnBillChuli,
      @NonNull LinearLayout commonBottomView, @NonNull TextView editDisableStr,
      @NonNull TextView examineStr, @NonNull LinearLayout ivBack,
      @NonNull LinearLayout layoutContent, @NonNull View line, @NonNull LinearLayout llScan,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShouyan, @NonNull NoScrollListview lv,
      @NonNull LinearLayout rl, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlSelectCangku, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView sv, @NonNull TextView titleName, @NonNull TextView tvAgentName,
      @NonNull TextView tvBillCode, @NonNull TextView tvBillMarks, @NonNull TextView tvBillTime,
      @NonNull TextView tvCangkuName, @NonNull TextView tvDate, @NonNull TextView tvDisAmount,
      @NonNull TextView tvExport, @NonNull TextView tvFendianName, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGuozhangTime, @NonNull TextView tvMarketshouyan, @NonNull TextView tvMname,
      @NonNull TextView tvPayname, @NonNull TextView tvPrint, @NonNull TextView tvPrintCount,
      @NonNull TextView tvRealAmount, @NonNull TextView tvSettledAmount,
      @NonNull TextView tvSupplierName, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.activitySellOrder = activitySellOrder;
    this.btnBillChuli = btnBillChuli;
    this.commonBottomView = commonBottomView;
    this.editDisableStr = editDisableStr;
    this.examineStr = examineStr;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llScan = llScan;
    this.llShare = llShare;
    this.llShouyan = llShouyan;
    this.lv = lv;
    this.rl = rl;
    this.rlDate = rlDate;
    this.rlSelectCangku = rlSelectCangku;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.titleName = titleName;
    this.tvAgentName = tvAgentName;
    this.tvBillCode = tvBillCode;
    this.tvBillMarks = tvBillMarks;
    this.tvBillTime = tvBillTime;
    this.tvCangkuName = tvCangkuName;
    this.tvDate = tvDate;
    this.tvDisAmount = tvDisAmount;
    this.tvExport = tvExport;
    this.tvFendianName = tvFendianName;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGuozhangTime = tvGuozhangTime;
    this.tvMarketshouyan = tvMarketshouyan;
    this.tvMname = tvMname;
    this.tvPayname = tvPayname;
    this.tvPrint = tvPrint;
    this.tvPrintCount = tvPrintCount;
    this.tvRealAmount = tvRealAmount;
    this.tvSettledAmount = tvSettledAmount;
    this.tvSupplierName = tvSupplierName;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * Returns the LinearLayout at the top of the bound tree: the view that inflate created or that
   * was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no container
   * to produce layout parameters from.
   */
  @NonNull
  public static ActivityBillMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is false, parent is used only to give
   * the root suitable layout parameters.
   */
  @NonNull
  public static ActivityBillMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to LayoutInflater as false, so inflate returns the layout's
    // own root rather than parent, and bind needs exactly that root. parent, when given, still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_bill_market_detail, parent, false);
    // Attaching by hand after inflation gives the same end result as inflating with attach true,
    // while keeping root as the returned view. parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree whose root is this layout's root. The tree must contain
   * every required id, or a NullPointerException naming the first missing one is thrown.
   */
  @NonNull
  public static ActivityBillMarketDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit. Any lookup that returns null breaks out with
    // id still holding the id that failed, and only running past every check returns a binding.
    missingId: {
      // The root doubles as the activitySellOrder view, so it is cast rather than looked up. A
      // root that is not a LinearLayout fails here with ClassCastException before any id is
      // checked.
      LinearLayout activitySellOrder = (LinearLayout) rootView;

      // id is assigned before each lookup so that, on a break, the error message names this view.
      // Lookups run in the order written, so when several ids are absent only the first is
      // reported; if both tv_date and tv_export are missing, the message names tv_date.
      id = R.id.btn_bill_chuli;
      // findChildViewById searches the views beneath rootView. Its result goes to the declared
      // type without a check, so a view of another class under this id throws ClassCastException
      // instead of the missing-view error.
      TextView btnBillChuli = ViewBindings.findChildViewById(rootView, id);
      if (btnBillChuli == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      LinearLayout commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }

      id = R.id.edit_disable_str;
      TextView editDisableStr = ViewBindings.findChildViewById(rootView, id);
      if (editDisableStr == null) {
        break missingId;
      }

      id = R.id.examine_str;
      TextView examineStr = ViewBindings.findChildViewById(rootView, id);
      if (examineStr == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_shouyan;
      LinearLayout llShouyan = ViewBindings.findChildViewById(rootView, id);
      if (llShouyan == null) {
        break missingId;
      }

      id = R.id.lv;
      NoScrollListview lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_select_cangku;
      RelativeLayout rlSelectCangku = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCangku == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_bill_code;
      TextView tvBillCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCode == null) {
        break missingId;
      }

      id = R.id.tv_bill_marks;
      TextView tvBillMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMarks == null) {
        break missingId;
      }

      id = R.id.tv_bill_time;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tv_cangkuName;
      TextView tvCangkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCangkuName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dis_amount;
      TextView tvDisAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAmount == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_fendian_name;
      TextView tvFendianName = ViewBindings.findChildViewById(rootView, id);
      if (tvFendianName == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_guozhang_time;
      TextView tvGuozhangTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGuozhangTime == null) {
        break missingId;
      }

      id = R.id.tv_marketshouyan;
      TextView tvMarketshouyan = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketshouyan == null) {
        break missingId;
      }

      id = R.id.tv_mname;
      TextView tvMname = ViewBindings.findChildViewById(rootView, id);
      if (tvMname == null) {
        break missingId;
      }

      id = R.id.tv_payname;
      TextView tvPayname = ViewBindings.findChildViewById(rootView, id);
      if (tvPayname == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_print_count;
      TextView tvPrintCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCount == null) {
        break missingId;
      }

      id = R.id.tv_real_amount;
      TextView tvRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAmount == null) {
        break missingId;
      }

      id = R.id.tv_settled_amount;
      TextView tvSettledAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledAmount == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed twice, as the root and as
      // activitySellOrder, so both fields hold the same object.
      return new ActivityBillMarketDetailBinding((LinearLayout) rootView, activitySellOrder,
          btnBillChuli, commonBottomView, editDisableStr, examineStr, ivBack, layoutContent, line,
          llScan, llShare, llShouyan, lv, rl, rlDate, rlSelectCangku, rlTitle, sv, titleName,
          tvAgentName, tvBillCode, tvBillMarks, tvBillTime, tvCangkuName, tvDate, tvDisAmount,
          tvExport, tvFendianName, tvGoodsCount, tvGuozhangTime, tvMarketshouyan, tvMname,
          tvPayname, tvPrint, tvPrintCount, tvRealAmount, tvSettledAmount, tvSupplierName,
          tvTotalCount);
    }
    // id still holds the value that failed, and getResourceName turns that number into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id therefore fails here, at bind time, and no binding with a
    // null field is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
