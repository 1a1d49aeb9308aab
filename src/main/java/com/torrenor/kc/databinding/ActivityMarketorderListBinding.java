/*
 * Holds typed references to the views of the activity_marketorder_list layout, so callers reach
 * them through fields instead of looking them up one by one. Callers get an instance from either
 * inflate overload, which inflates the layout and passes its root to bind, or from bind on a root
 * that is already inflated. bind looks up twenty-three required children by id in a fixed order
 * and only builds the binding when all are found. Otherwise it throws with the resource name of
 * the first id that is missing. Every child is a plain view here; none is wrapped in a nested
 * binding.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.view.swipemenu.SwipeMenuListView;

public final class ActivityMarketorderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commonBottomView;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final TextView hintCs;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llScanReceive;

  @NonNull
  public final SwipeMenuListView lv;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCangku;

  @NonNull
  public final TextView tvCangkuName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPrePage;

  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvToMarket;

  /**
   * Private, so bind is the only way to create an instance, and every field has passed its null
   * check before a caller sees it.
   */
  private ActivityMarketorderListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commonBottomView, @NonNull EditText etCustomer,
      @NonNull TextView hintCs, @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent,
      @NonNull View line, @NonNull LinearLayout llScanReceive, @NonNull SwipeMenuListView lv,
      @NonNull RelativeLayout rlCustomer, @NonNull RelativeLayout rlSelectCangku,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView sv, @NonNull TextView tvAmount,
      @NonNull TextView tvCangku, @NonNull TextView tvCangkuName, @NonNull TextView tvCount,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvList, @NonNull TextView tvNextPage,
      @NonNull TextView tvPrePage, @NonNull EditText tvRemark, @NonNull TextView tvRemarkHint,
      @NonNull TextView tvToMarket) {
    this.rootView = rootView;
    this.commonBottomView = commonBottomView;
    this.etCustomer = etCustomer;
    this.hintCs = hintCs;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llScanReceive = llScanReceive;
    this.lv = lv;
    this.rlCustomer = rlCustomer;
    this.rlSelectCangku = rlSelectCangku;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.tvAmount = tvAmount;
    this.tvCangku = tvCangku;
    this.tvCangkuName = tvCangkuName;
    this.tvCount = tvCount;
    this.tvGoodsCount = tvGoodsCount;
    this.tvList = tvList;
    this.tvNextPage = tvNextPage;
    this.tvPrePage = tvPrePage;
    this.tvRemark = tvRemark;
    this.tvRemarkHint = tvRemarkHint;
    this.tvToMarket = tvToMarket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so the caller places this in the view
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityMarketorderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root's layout attributes are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root instead of the parent; the parent
    // still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_marketorder_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketorderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was not found,
    // so the error below can name it; only a full set of views reaches the return.
    missingId: {
      id = R.id.common_bottom_view;
      LinearLayout commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }

      id = R.id.et_customer;
      EditText etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.hint_cs;
      TextView hintCs = ViewBindings.findChildViewById(rootView, id);
      if (hintCs == null) {
        break missingId;
      }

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
      // The lookup is generic, so the requested type follows from the variable; for line that is
      // View, and any view found is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_scan_receive;
      LinearLayout llScanReceive = ViewBindings.findChildViewById(rootView, id);
      if (llScanReceive == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeMenuListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cangku;
      TextView tvCangku = ViewBindings.findChildViewById(rootView, id);
      if (tvCangku == null) {
        break missingId;
      }

      id = R.id.tv_cangkuName;
      // The lookup uses R.id.tv_cangkuName, mixed case as it stands, so a rename in the layout has
      // to keep this spelling or bind fails.
      TextView tvCangkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCangkuName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_pre_page;
      TextView tvPrePage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePage == null) {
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

      id = R.id.tv_to_market;
      TextView tvToMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvToMarket == null) {
        break missingId;
      }

      // The arguments must match the constructor's order exactly; several are TextViews, so
      // swapping two of them still compiles but fills the wrong fields.
      return new ActivityMarketorderListBinding((RelativeLayout) rootView, commonBottomView,
          etCustomer, hintCs, ivBack, layoutContent, line, llScanReceive, lv, rlCustomer,
          rlSelectCangku, rlTitle, sv, tvAmount, tvCangku, tvCangkuName, tvCount, tvGoodsCount,
          tvList, tvNextPage, tvPrePage, tvRemark, tvRemarkHint, tvToMarket);
    }
    // Turns the numeric id into its full resource name, for example com.torrenor.kc:id/tv_amount
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view only; the ids after it are never checked, so a layout missing
    // several views fails once per fix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
