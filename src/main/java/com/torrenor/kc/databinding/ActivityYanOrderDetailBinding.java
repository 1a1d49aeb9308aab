/*
 * Holds direct references to the views of the activity_yan_order_detail layout, whose root is a
 * RelativeLayout, so callers read fields instead of searching the tree themselves. Construction
 * runs one way: inflate builds the view tree from the layout resource and passes its root to bind.
 * bind looks up each required child by ID and throws a NullPointerException naming the first ID it
 * cannot find. Only after every check passes does it call the private constructor. The
 * common_bottom_view include is wrapped in its own CommonBottomViewCommitBinding rather than kept
 * as a plain View, and every field is final, so a binding always describes the single tree it was
 * bound to.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityYanOrderDetailBinding implements ViewBinding {
  /**
   * Same object as activityClientManager; kept as its own field so getRoot can return it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the layout's root itself, not a child. bind gets it by casting rootView rather than by
   * an ID lookup, so it is never null-checked against an ID.
   */
  @NonNull
  public final RelativeLayout activityClientManager;

  /**
   * Holds the binding object returned by CommonBottomViewCommitBinding.bind for the view with ID
   * common_bottom_view, not the raw View found by the lookup.
   */
  @NonNull
  public final CommonBottomViewCommitBinding commonBottomView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Typed as a plain View, so the lookup accepts any view class at the line ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llaS;

  /**
   * Comes from the com.yanzhenjie.recyclerview library rather than androidx, so this binding
   * cannot load without that library on the classpath.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvBillMarks;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLogist;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvReceivableAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Private, so the only ways to get an instance are bind and the inflate overloads, which
   * null-check every child first. The constructor itself only stores references and validates
   * nothing.
   */
  private ActivityYanOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityClientManager,
      @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull LinearLayout ll, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llaS, @NonNull SwipeRecyclerView lv, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView sv, @NonNull TextView tvAdress, @NonNull TextView tvBillMarks,
      @NonNull TextView tvBillName, @NonNull TextView tvCardNumber, @NonNull TextView tvDate,
      @NonNull TextView tvLogist, @NonNull TextView tvMobile, @NonNull TextView tvOrder,
      @NonNull TextView tvPrint, @NonNull TextView tvReceivableAmount, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitName) {
    // The argument order in bind's final call must match this parameter list. Many parameters
    // share a type, such as the run of TextViews, so a swap would still compile but bind the wrong
    // views.
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.commonBottomView = commonBottomView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.llaS = llaS;
    this.lv = lv;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.tvAdress = tvAdress;
    this.tvBillMarks = tvBillMarks;
    this.tvBillName = tvBillName;
    this.tvCardNumber = tvCardNumber;
    this.tvDate = tvDate;
    this.tvLogist = tvLogist;
    this.tvMobile = tvMobile;
    this.tvOrder = tvOrder;
    this.tvPrint = tvPrint;
    this.tvReceivableAmount = tvReceivableAmount;
    this.tvTitle = tvTitle;
    this.tvUnitName = tvUnitName;
  }

  /**
   * Returns the same root view that bind received. The return type is narrowed to RelativeLayout,
   * which Java allows for an override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent container. It inflates with a null parent and no
   * attaching, so the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityYanOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent is used only to build the root's
   * LayoutParams; when attaching is requested it is done afterwards with addView. A true
   * attachToParent therefore requires a non-null parent, because parent.addView is called directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityYanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.activity_yan_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child ID throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and the first ID not found throws, so later IDs are
   * never looked up. For example, if both ll and tv_date were absent, only ll would be reported.
   */
  @NonNull
  public static ActivityYanOrderDetailBinding bind(@NonNull View rootView) {
    // rootView must be a RelativeLayout. This cast comes before any child lookup, so a root of
    // another type fails here with ClassCastException rather than on a missing ID.
    android.widget.RelativeLayout activityClientManager = (android.widget.RelativeLayout) rootView;
    int commonBottomViewId = R.id.common_bottom_view;
    // Looked up as a plain View because it is handed to the include's own binding below. The
    // result is non-null only if a descendant of rootView carries this ID.
    View commonBottomView = ViewBindings.findChildViewById(rootView, commonBottomViewId);
    if (commonBottomView == null) {
      // getResourceName turns the numeric ID into its full package:id/name form, so the crash
      // message names the missing entry, such as common_bottom_view, instead of giving a bare
      // integer.
      String missingId = rootView.getResources().getResourceName(commonBottomViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Delegates the found view to the nested binding's bind. Anything that call throws surfaces
    // now, before et_search and the later IDs of this layout are checked.
    CommonBottomViewCommitBinding binding_commonBottomView_CommonBottomViewCommitBinding = CommonBottomViewCommitBinding.bind(commonBottomView);
    int etSearchId = R.id.et_search;
    // findChildViewById is generic, so this assignment casts the result to EditText. A view of
    // another class at et_search throws ClassCastException here, while an absent view returns null
    // and reaches the check below.
    android.widget.EditText etSearch = ViewBindings.findChildViewById(rootView, etSearchId);
    if (etSearch == null) {
      String missingId = rootView.getResources().getResourceName(etSearchId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int ivBackId = R.id.iv_back;
    android.widget.LinearLayout ivBack = ViewBindings.findChildViewById(rootView, ivBackId);
    if (ivBack == null) {
      String missingId = rootView.getResources().getResourceName(ivBackId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int layoutContentId = R.id.layout_content;
    android.widget.RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, layoutContentId);
    if (layoutContent == null) {
      String missingId = rootView.getResources().getResourceName(layoutContentId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int lineId = R.id.line;
    View line = ViewBindings.findChildViewById(rootView, lineId);
    if (line == null) {
      String missingId = rootView.getResources().getResourceName(lineId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int llId = R.id.ll;
    android.widget.LinearLayout ll = ViewBindings.findChildViewById(rootView, llId);
    if (ll == null) {
      String missingId = rootView.getResources().getResourceName(llId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int llBottomId = R.id.ll_bottom;
    android.widget.LinearLayout llBottom = ViewBindings.findChildViewById(rootView, llBottomId);
    if (llBottom == null) {
      String missingId = rootView.getResources().getResourceName(llBottomId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int llSearchId = R.id.ll_search;
    android.widget.LinearLayout llSearch = ViewBindings.findChildViewById(rootView, llSearchId);
    if (llSearch == null) {
      String missingId = rootView.getResources().getResourceName(llSearchId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int llaSId = R.id.lla_s;
    android.widget.LinearLayout llaS = ViewBindings.findChildViewById(rootView, llaSId);
    if (llaS == null) {
      String missingId = rootView.getResources().getResourceName(llaSId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int lvId = R.id.lv;
    // The same generic cast applies here: the view at ID lv must be a SwipeRecyclerView, or the
    // assignment throws ClassCastException.
    com.yanzhenjie.recyclerview.SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, lvId);
    if (lv == null) {
      String missingId = rootView.getResources().getResourceName(lvId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int rlTitleId = R.id.rl_title;
    android.widget.RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, rlTitleId);
    if (rlTitle == null) {
      String missingId = rootView.getResources().getResourceName(rlTitleId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int svId = R.id.sv;
    android.widget.ScrollView sv = ViewBindings.findChildViewById(rootView, svId);
    if (sv == null) {
      String missingId = rootView.getResources().getResourceName(svId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvAdressId = R.id.tv_adress;
    android.widget.TextView tvAdress = ViewBindings.findChildViewById(rootView, tvAdressId);
    if (tvAdress == null) {
      String missingId = rootView.getResources().getResourceName(tvAdressId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvBillMarksId = R.id.tv_bill_marks;
    android.widget.TextView tvBillMarks = ViewBindings.findChildViewById(rootView, tvBillMarksId);
    if (tvBillMarks == null) {
      String missingId = rootView.getResources().getResourceName(tvBillMarksId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvBillNameId = R.id.tv_bill_name;
    android.widget.TextView tvBillName = ViewBindings.findChildViewById(rootView, tvBillNameId);
    if (tvBillName == null) {
      String missingId = rootView.getResources().getResourceName(tvBillNameId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvCardNumberId = R.id.tv_card_number;
    android.widget.TextView tvCardNumber = ViewBindings.findChildViewById(rootView, tvCardNumberId);
    if (tvCardNumber == null) {
      String missingId = rootView.getResources().getResourceName(tvCardNumberId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvDateId = R.id.tv_date;
    android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, tvDateId);
    if (tvDate == null) {
      String missingId = rootView.getResources().getResourceName(tvDateId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvLogistId = R.id.tv_logist;
    android.widget.TextView tvLogist = ViewBindings.findChildViewById(rootView, tvLogistId);
    if (tvLogist == null) {
      String missingId = rootView.getResources().getResourceName(tvLogistId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvMobileId = R.id.tv_mobile;
    android.widget.TextView tvMobile = ViewBindings.findChildViewById(rootView, tvMobileId);
    if (tvMobile == null) {
      String missingId = rootView.getResources().getResourceName(tvMobileId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvOrderId = R.id.tv_order;
    android.widget.TextView tvOrder = ViewBindings.findChildViewById(rootView, tvOrderId);
    if (tvOrder == null) {
      String missingId = rootView.getResources().getResourceName(tvOrderId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvPrintId = R.id.tv_print;
    android.widget.TextView tvPrint = ViewBindings.findChildViewById(rootView, tvPrintId);
    if (tvPrint == null) {
      String missingId = rootView.getResources().getResourceName(tvPrintId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvReceivableAmountId = R.id.tv_receivable_amount;
    android.widget.TextView tvReceivableAmount = ViewBindings.findChildViewById(rootView, tvReceivableAmountId);
    if (tvReceivableAmount == null) {
      String missingId = rootView.getResources().getResourceName(tvReceivableAmountId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvTitleId = R.id.tv_title;
    android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, tvTitleId);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(tvTitleId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvUnitNameId = R.id.tv_unit_name;
    android.widget.TextView tvUnitName = ViewBindings.findChildViewById(rootView, tvUnitNameId);
    if (tvUnitName == null) {
      String missingId = rootView.getResources().getResourceName(tvUnitNameId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView is cast again for the rootView field. It is the same object already held as
    // activityClientManager, so both fields refer to one view. This line is reached only when
    // every lookup succeeded, so no field of the result is null.
    return new ActivityYanOrderDetailBinding((RelativeLayout) rootView, activityClientManager,
        binding_commonBottomView_CommonBottomViewCommitBinding, etSearch, ivBack, layoutContent,
        line, ll, llBottom, llSearch, llaS, lv, rlTitle, sv, tvAdress, tvBillMarks, tvBillName, tvCardNumber, tvDate, tvLogist, tvMobile, tvOrder, tvPrint, tvReceivableAmount, tvTitle, tvUnitName);
  }
}
