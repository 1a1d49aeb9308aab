/*
 * Binds the activity_goods_select_market layout to typed final fields, the largest of the three
 * bindings. It combines the search header and the sel_brand, sel_cangku and sel_category rows also
 * found in the Dan layout with the but_confirm and lay_bottom views of the Duo layout. It also
 * adds numbered rlModel/tvModel and rlXintype/tvXintype views. Data flows one way: inflate
 * produces the root, bind resolves every child id in a fixed order, and the private constructor
 * stores the results. Nothing changes after construction, and no binding object exists unless
 * every required id was found.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityGoodsSelectMarketBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root as activitySearchEmployee, so either reference
   * gives the top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySearchEmployee;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final LinearLayout backRight;

  /**
   * but_confirm and lay_bottom also appear in the Duo binding, while add_item above exists only in
   * this one.
   */
  @NonNull
  public final TextView butConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShow1;

  @NonNull
  public final LinearLayout llShow2;

  /**
   * Declared as SwipeRecyclerView here, whereas the Dan and Duo bindings type lv as
   * PullToRefreshListView; if the layout's lv element changes class, the typed assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final View pa;

  @NonNull
  public final View pb;

  @NonNull
  public final View pc;

  @NonNull
  public final View pi;

  @NonNull
  public final View pp;

  /**
   * rlModel1 to rlModel6 and tvModel1 to tvModel6 are separate fields with matching suffixes; the
   * binding does not link them, so any pairing is up to the calling code.
   */
  @NonNull
  public final RelativeLayout rlModel1;

  @NonNull
  public final RelativeLayout rlModel2;

  @NonNull
  public final RelativeLayout rlModel3;

  @NonNull
  public final RelativeLayout rlModel4;

  @NonNull
  public final RelativeLayout rlModel5;

  @NonNull
  public final RelativeLayout rlModel6;

  /**
   * rlXintype1 to rlXintype4, with tvXintype1 to tvXintype4 further down, follow the same
   * numbering; this series stops at 4 while the Model series runs to 6.
   */
  @NonNull
  public final RelativeLayout rlXintype1;

  @NonNull
  public final RelativeLayout rlXintype2;

  @NonNull
  public final RelativeLayout rlXintype3;

  @NonNull
  public final RelativeLayout rlXintype4;

  /**
   * These ids also appear in the Dan binding, but each binding looks them up only in its own
   * inflated layout, so the views are distinct objects per screen.
   */
  @NonNull
  public final RelativeLayout selBrand;

  @NonNull
  public final RelativeLayout selCangku;

  @NonNull
  public final RelativeLayout selCategory;

  @NonNull
  public final TextView setCheck;

  @NonNull
  public final TextView tvModel1;

  @NonNull
  public final TextView tvModel2;

  @NonNull
  public final TextView tvModel3;

  @NonNull
  public final TextView tvModel4;

  @NonNull
  public final TextView tvModel5;

  @NonNull
  public final TextView tvModel6;

  @NonNull
  public final TextView tvXintype1;

  @NonNull
  public final TextView tvXintype2;

  @NonNull
  public final TextView tvXintype3;

  @NonNull
  public final TextView tvXintype4;

  /**
   * Parameters follow the alphabetical order of the ids after the root, matching the argument list
   * at the end of bind; with 14 RelativeLayout and 13 TextView parameters, a reordering would
   * still compile and silently bind the wrong views.
   */
  private ActivityGoodsSelectMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchEmployee, @NonNull TextView addItem,
      @NonNull LinearLayout backRight, @NonNull TextView butConfirm, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout layBottom,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llShow1, @NonNull LinearLayout llShow2, @NonNull SwipeRecyclerView lv,
      @NonNull View pa, @NonNull View pb, @NonNull View pc, @NonNull View pi, @NonNull View pp,
      @NonNull RelativeLayout rlModel1, @NonNull RelativeLayout rlModel2,
      @NonNull RelativeLayout rlModel3, @NonNull RelativeLayout rlModel4,
      @NonNull RelativeLayout rlModel5, @NonNull RelativeLayout rlModel6,
      @NonNull RelativeLayout rlXintype1, @NonNull RelativeLayout rlXintype2,
      @NonNull RelativeLayout rlXintype3, @NonNull RelativeLayout rlXintype4,
      @NonNull RelativeLayout selBrand, @NonNull RelativeLayout selCangku,
      @NonNull RelativeLayout selCategory, @NonNull TextView setCheck, @NonNull TextView tvModel1,
      @NonNull TextView tvModel2, @NonNull TextView tvModel3, @NonNull TextView tvModel4,
      @NonNull TextView tvModel5, @NonNull TextView tvModel6, @NonNull TextView tvXintype1,
      @NonNull TextView tvXintype2, @NonNull TextView tvXintype3, @NonNull TextView tvXintype4) {
    this.rootView = rootView;
    this.activitySearchEmployee = activitySearchEmployee;
    this.addItem = addItem;
    this.backRight = backRight;
    this.butConfirm = butConfirm;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layBottom = layBottom;
    this.layoutContent = layoutContent;
    this.llSearch = llSearch;
    this.llShow1 = llShow1;
    this.llShow2 = llShow2;
    this.lv = lv;
    this.pa = pa;
    this.pb = pb;
    this.pc = pc;
    this.pi = pi;
    this.pp = pp;
    this.rlModel1 = rlModel1;
    this.rlModel2 = rlModel2;
    this.rlModel3 = rlModel3;
    this.rlModel4 = rlModel4;
    this.rlModel5 = rlModel5;
    this.rlModel6 = rlModel6;
    this.rlXintype1 = rlXintype1;
    this.rlXintype2 = rlXintype2;
    this.rlXintype3 = rlXintype3;
    this.rlXintype4 = rlXintype4;
    this.selBrand = selBrand;
    this.selCangku = selCangku;
    this.selCategory = selCategory;
    this.setCheck = setCheck;
    this.tvModel1 = tvModel1;
    this.tvModel2 = tvModel2;
    this.tvModel3 = tvModel3;
    this.tvModel4 = tvModel4;
    this.tvModel5 = tvModel5;
    this.tvModel6 = tvModel6;
    this.tvXintype1 = tvXintype1;
    this.tvXintype2 = tvXintype2;
    this.tvXintype3 = tvXintype3;
    this.tvXintype4 = tvXintype4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSelectMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, leaving the caller to place the returned root, for example by
    // passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSelectMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // own root, which bind expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.activity_goods_select_market, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the root is attached before bind runs, so a missing-view failure leaves it already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSelectMarketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is bound by cast alone; a non-LinearLayout root throws ClassCastException before
      // any id is checked, so that error takes precedence over a missing-view report.
      LinearLayout activitySearchEmployee = (LinearLayout) rootView;

      id = R.id.add_item;
      // Each step stores the id first and then looks it up, so a break leaves id pointing at
      // exactly the view that was not found.
      TextView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.back_right;
      LinearLayout backRight = ViewBindings.findChildViewById(rootView, id);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.but_confirm;
      TextView butConfirm = ViewBindings.findChildViewById(rootView, id);
      if (butConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_show1;
      LinearLayout llShow1 = ViewBindings.findChildViewById(rootView, id);
      if (llShow1 == null) {
        break missingId;
      }

      id = R.id.ll_show2;
      LinearLayout llShow2 = ViewBindings.findChildViewById(rootView, id);
      if (llShow2 == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.pa;
      // pa, pb and pc are typed only as View, so any view class under these ids passes; only their
      // presence is checked.
      View pa = ViewBindings.findChildViewById(rootView, id);
      if (pa == null) {
        break missingId;
      }

      id = R.id.pb;
      View pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pc;
      View pc = ViewBindings.findChildViewById(rootView, id);
      if (pc == null) {
        break missingId;
      }

      id = R.id.pi;
      View pi = ViewBindings.findChildViewById(rootView, id);
      if (pi == null) {
        break missingId;
      }

      id = R.id.pp;
      View pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.rl_model1;
      // The six rl_model lookups run in numeric order; if rl_model3 is missing, rl_model1 and
      // rl_model2 were found and the message names rl_model3 even when later ones are missing too.
      RelativeLayout rlModel1 = ViewBindings.findChildViewById(rootView, id);
      if (rlModel1 == null) {
        break missingId;
      }

      id = R.id.rl_model2;
      RelativeLayout rlModel2 = ViewBindings.findChildViewById(rootView, id);
      if (rlModel2 == null) {
        break missingId;
      }

      id = R.id.rl_model3;
      RelativeLayout rlModel3 = ViewBindings.findChildViewById(rootView, id);
      if (rlModel3 == null) {
        break missingId;
      }

      id = R.id.rl_model4;
      RelativeLayout rlModel4 = ViewBindings.findChildViewById(rootView, id);
      if (rlModel4 == null) {
        break missingId;
      }

      id = R.id.rl_model5;
      RelativeLayout rlModel5 = ViewBindings.findChildViewById(rootView, id);
      if (rlModel5 == null) {
        break missingId;
      }

      id = R.id.rl_model6;
      RelativeLayout rlModel6 = ViewBindings.findChildViewById(rootView, id);
      if (rlModel6 == null) {
        break missingId;
      }

      id = R.id.rl_xintype1;
      RelativeLayout rlXintype1 = ViewBindings.findChildViewById(rootView, id);
      if (rlXintype1 == null) {
        break missingId;
      }

      id = R.id.rl_xintype2;
      RelativeLayout rlXintype2 = ViewBindings.findChildViewById(rootView, id);
      if (rlXintype2 == null) {
        break missingId;
      }

      id = R.id.rl_xintype3;
      RelativeLayout rlXintype3 = ViewBindings.findChildViewById(rootView, id);
      if (rlXintype3 == null) {
        break missingId;
      }

      id = R.id.rl_xintype4;
      RelativeLayout rlXintype4 = ViewBindings.findChildViewById(rootView, id);
      if (rlXintype4 == null) {
        break missingId;
      }

      id = R.id.sel_brand;
      RelativeLayout selBrand = ViewBindings.findChildViewById(rootView, id);
      if (selBrand == null) {
        break missingId;
      }

      id = R.id.sel_cangku;
      RelativeLayout selCangku = ViewBindings.findChildViewById(rootView, id);
      if (selCangku == null) {
        break missingId;
      }

      id = R.id.sel_category;
      RelativeLayout selCategory = ViewBindings.findChildViewById(rootView, id);
      if (selCategory == null) {
        break missingId;
      }

      id = R.id.set_check;
      TextView setCheck = ViewBindings.findChildViewById(rootView, id);
      if (setCheck == null) {
        break missingId;
      }

      // Text views are checked only after every RelativeLayout above, so an absent tv_model1 is
      // reported only when all earlier ids, through set_check, were found.
      id = R.id.tv_model1;
      TextView tvModel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel1 == null) {
        break missingId;
      }

      id = R.id.tv_model2;
      TextView tvModel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel2 == null) {
        break missingId;
      }

      id = R.id.tv_model3;
      TextView tvModel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel3 == null) {
        break missingId;
      }

      id = R.id.tv_model4;
      TextView tvModel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel4 == null) {
        break missingId;
      }

      id = R.id.tv_model5;
      TextView tvModel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel5 == null) {
        break missingId;
      }

      id = R.id.tv_model6;
      TextView tvModel6 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel6 == null) {
        break missingId;
      }

      id = R.id.tv_xintype1;
      TextView tvXintype1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXintype1 == null) {
        break missingId;
      }

      id = R.id.tv_xintype2;
      TextView tvXintype2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXintype2 == null) {
        break missingId;
      }

      id = R.id.tv_xintype3;
      TextView tvXintype3 = ViewBindings.findChildViewById(rootView, id);
      if (tvXintype3 == null) {
        break missingId;
      }

      // Last lookup: passing this check means every id was found and the block reaches its return.
      id = R.id.tv_xintype4;
      TextView tvXintype4 = ViewBindings.findChildViewById(rootView, id);
      if (tvXintype4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, in the same
      // alphabetical id order.
      return new ActivityGoodsSelectMarketBinding((LinearLayout) rootView, activitySearchEmployee,
          addItem, backRight, butConfirm, etSearch, ivBack, layBottom, layoutContent, llSearch,
          llShow1, llShow2, lv, pa, pb, pc, pi, pp, rlModel1, rlModel2, rlModel3, rlModel4,
          rlModel5, rlModel6, rlXintype1, rlXintype2, rlXintype3, rlXintype4, selBrand, selCangku,
          selCategory, setCheck, tvModel1, tvModel2, tvModel3, tvModel4, tvModel5, tvModel6,
          tvXintype1, tvXintype2, tvXintype3, tvXintype4);
    }
    // Runs only after a break; getResourceName maps the stored id back to its resource name, e.g.
    // a missing tv_xintype4 yields Missing required view with ID: followed by a name ending in
    // id/tv_xintype4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
