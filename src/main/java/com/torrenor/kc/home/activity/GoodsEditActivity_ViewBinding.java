/*
 * Looks up the views of a goods edit layout by resource id, stores each one in a field of a
 * GoodsEditActivity, and sends clicks on thirteen of them to the activity's single onclick method.
 * The constructor runs once per binding: for every id it finds the view under a root, casts it to
 * the widget type the field expects, and assigns it. For a clickable view it also keeps its own
 * reference and installs a listener. unbind reverses this: it nulls the activity's fields,
 * detaches the listeners and drops the target, and a second call throws.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollGridView;

/**
 * Implements butterknife's Unbinder, so the owner keeps the returned object and calls unbind once
 * when the views should be released.
 */
public class GoodsEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind call; a null value is how unbind tells
   * that the bindings were already cleared.
   */
  private GoodsEditActivity target;

  /**
   * The clickable views are held here as well as in the activity, because unbind nulls the
   * activity's fields before it removes listeners and would otherwise lose the views.
   */
  private View llBackClickView;

  private View llSaveClickView;

  private View rlSearchBrandClickView;

  private View rlSearchSupplierClickView;

  private View rlSelectStoreClickView;

  private View rlSelectSiteClickView;

  private View rlCamera2ClickView;

  private View mRlScanCodeClickView;

  private View mRlSearchGoodsClickView;

  private View mIvScan1ClickView;

  private View mIvScan2ClickView;

  private View mLlEtGoodsPriceLowClickView;

  private View mRlSearchCategoryClickView;

  /**
   * Uses the window's decor view as the lookup root, so it only works after the activity has set
   * its content view; otherwise every required lookup fails and throws.
   */
  public GoodsEditActivity_ViewBinding(GoodsEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The anonymous listeners below capture the final target parameter, not the field, so clicks
   * keep reaching the activity until unbind removes them.
   */
  public GoodsEditActivity_ViewBinding(final GoodsEditActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it holds the found view long enough to cast
    // it, keep it in a ...ClickView field and attach a listener.
    View view;
    // The description names both the field and the method, so a missing id reports every binding
    // that depends on it; findRequiredView throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onclick'");
    // castView throws if the view under this id is not a LinearLayout, so a layout change to
    // another widget type fails here at bind time instead of later.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // re-enabled on the main thread, so a fast double tap gives one onclick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same onclick with itself as argument, so
        // onclick has to tell the views apart by the clicked view's id.
        target.onclick(p0);
      }
    });
    // Same pattern as the back view: required lookup, cast, own reference for unbind, then a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onclick'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    llSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; views bound this way get no
    // listener and need no separate reference for unbind.
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", NoScrollGridView.class);
    target.et_tag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'et_tag'", EditText.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    // Clicking this layout reaches onclick with the layout itself, not with the brand text fields
    // bound just above it.
    view = Utils.findRequiredView(source, R.id.rl_search_brand, "field 'rlSearchBrand' and method 'onclick'");
    target.rlSearchBrand = Utils.castView(view, R.id.rl_search_brand, "field 'rlSearchBrand'", RelativeLayout.class);
    rlSearchBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etGoodsSpec = Utils.findRequiredViewAsType(source, R.id.et_goods_spec, "field 'etGoodsSpec'", EditText.class);
    target.etGoodsModel = Utils.findRequiredViewAsType(source, R.id.et_goods_model, "field 'etGoodsModel'", EditText.class);
    target.etGoodsSn = Utils.findRequiredViewAsType(source, R.id.et_goods_sn, "field 'etGoodsSn'", EditText.class);
    target.etGoodsOrigin = Utils.findRequiredViewAsType(source, R.id.et_goods_origin, "field 'etGoodsOrigin'", EditText.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.etSupplier = Utils.findRequiredViewAsType(source, R.id.et_supplier, "field 'etSupplier'", EditText.class);
    // Same click route as the brand search layout: the debounced listener passes this layout to
    // onclick.
    view = Utils.findRequiredView(source, R.id.rl_search_supplier, "field 'rlSearchSupplier' and method 'onclick'");
    target.rlSearchSupplier = Utils.castView(view, R.id.rl_search_supplier, "field 'rlSearchSupplier'", RelativeLayout.class);
    rlSearchSupplierClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvLackEntrepot = Utils.findRequiredViewAsType(source, R.id.tv_lack_entrepot, "field 'tvLackEntrepot'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // Store selection layout; bound with a listener like the other search and select layouts,
    // while the store name text next to it is bound without one.
    view = Utils.findRequiredView(source, R.id.rl_select_store, "field 'rlSelectStore' and method 'onclick'");
    target.rlSelectStore = Utils.castView(view, R.id.rl_select_store, "field 'rlSelectStore'", RelativeLayout.class);
    rlSelectStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvGoodsSite = Utils.findRequiredViewAsType(source, R.id.tv_goods_site, "field 'tvGoodsSite'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    // Site selection layout, wired through the same debounced listener to onclick.
    view = Utils.findRequiredView(source, R.id.rl_select_site, "field 'rlSelectSite' and method 'onclick'");
    target.rlSelectSite = Utils.castView(view, R.id.rl_select_site, "field 'rlSelectSite'", RelativeLayout.class);
    rlSelectSiteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etGoodsUnit = Utils.findRequiredViewAsType(source, R.id.et_goods_unit, "field 'etGoodsUnit'", EditText.class);
    target.etGoodsSubUnit = Utils.findRequiredViewAsType(source, R.id.et_goods_sub_unit, "field 'etGoodsSubUnit'", EditText.class);
    target.etGoodsUnitRelation = Utils.findRequiredViewAsType(source, R.id.et_goods_unit_relation, "field 'etGoodsUnitRelation'", EditText.class);
    target.etGoodsSubUnit2 = Utils.findRequiredViewAsType(source, R.id.et_goods_sub_unit2, "field 'etGoodsSubUnit2'", EditText.class);
    target.et_goods_sub_tag = Utils.findRequiredViewAsType(source, R.id.et_goods_sub_tag, "field 'et_goods_sub_tag'", EditText.class);
    target.etGoodsPrice1 = Utils.findRequiredViewAsType(source, R.id.et_goods_price1, "field 'etGoodsPrice1'", EditText.class);
    target.etGoodsPrice2 = Utils.findRequiredViewAsType(source, R.id.et_goods_price2, "field 'etGoodsPrice2'", EditText.class);
    target.etGoodsPrice3 = Utils.findRequiredViewAsType(source, R.id.et_goods_price3, "field 'etGoodsPrice3'", EditText.class);
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'etGoodsPrice'", EditText.class);
    target.etGoodsAlliancePrice = Utils.findRequiredViewAsType(source, R.id.et_goods_alliance_price, "field 'etGoodsAlliancePrice'", EditText.class);
    target.etLength = Utils.findRequiredViewAsType(source, R.id.et_length, "field 'etLength'", EditText.class);
    target.etWide = Utils.findRequiredViewAsType(source, R.id.et_wide, "field 'etWide'", EditText.class);
    target.etHigh = Utils.findRequiredViewAsType(source, R.id.et_high, "field 'etHigh'", EditText.class);
    // The view under this id is cast to EditText, so the layout element must be an EditText or a
    // subclass even though the field is named tv.
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The camera layout is clickable, while the grid below it is only bound, so taps on the grid
    // are not routed to onclick by this binding.
    view = Utils.findRequiredView(source, R.id.rl_camera2, "field 'rlCamera2' and method 'onclick'");
    target.rlCamera2 = Utils.castView(view, R.id.rl_camera2, "field 'rlCamera2'", RelativeLayout.class);
    rlCamera2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.gvPhoto2 = Utils.findRequiredViewAsType(source, R.id.gv_photo2, "field 'gvPhoto2'", NoScrollGridView.class);
    // Looks up the id title, a name that a layout can easily reuse; the lookup returns the first
    // match under the root view.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    // Scan code layout, wired to onclick through the same debounced listener as the other layouts.
    view = Utils.findRequiredView(source, R.id.rl_scan_code, "field 'mRlScanCode' and method 'onclick'");
    target.mRlScanCode = Utils.castView(view, R.id.rl_scan_code, "field 'mRlScanCode'", RelativeLayout.class);
    mRlScanCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvGTitle = Utils.findRequiredViewAsType(source, R.id.tv_g_title, "field 'mTvGTitle'", TextView.class);
    // Goods search layout; bound and wired like the brand and supplier search layouts.
    view = Utils.findRequiredView(source, R.id.rl_search_goods, "field 'mRlSearchGoods' and method 'onclick'");
    target.mRlSearchGoods = Utils.castView(view, R.id.rl_search_goods, "field 'mRlSearchGoods'", RelativeLayout.class);
    mRlSearchGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mEtGoodsPriceLow = Utils.findRequiredViewAsType(source, R.id.et_goods_price_low, "field 'mEtGoodsPriceLow'", EditText.class);
    target.mEtGoodsSubUnit1 = Utils.findRequiredViewAsType(source, R.id.et_goods_sub_unit1, "field 'mEtGoodsSubUnit1'", EditText.class);
    target.mTvGoodsGuanxi = Utils.findRequiredViewAsType(source, R.id.tv_goods_guanxi, "field 'mTvGoodsGuanxi'", TextView.class);
    target.mEtGoodsPrePrice = Utils.findRequiredViewAsType(source, R.id.et_goods_pre_price, "field 'mEtGoodsPrePrice'", EditText.class);
    target.mEtGoodsLinecode1 = Utils.findRequiredViewAsType(source, R.id.et_goods_linecode1, "field 'mEtGoodsLinecode1'", EditText.class);
    // The first of two scan images that get a click listener; its line code field is bound just
    // above it.
    view = Utils.findRequiredView(source, R.id.iv_scan1, "field 'mIvScan1' and method 'onclick'");
    target.mIvScan1 = Utils.castView(view, R.id.iv_scan1, "field 'mIvScan1'", ImageView.class);
    mIvScan1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mEtGoodsSubNum2 = Utils.findRequiredViewAsType(source, R.id.et_goods_sub_num2, "field 'mEtGoodsSubNum2'", EditText.class);
    target.mTvGoodsGuanxi2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_guanxi2, "field 'mTvGoodsGuanxi2'", TextView.class);
    target.mEtGoodsPrePrice2 = Utils.findRequiredViewAsType(source, R.id.et_goods_pre_price2, "field 'mEtGoodsPrePrice2'", EditText.class);
    target.mEtGoodsLinecode2 = Utils.findRequiredViewAsType(source, R.id.et_goods_linecode2, "field 'mEtGoodsLinecode2'", EditText.class);
    // Second clickable scan image; onclick receives this ImageView itself, so its id is what
    // separates it from the first scan image.
    view = Utils.findRequiredView(source, R.id.iv_scan2, "field 'mIvScan2' and method 'onclick'");
    target.mIvScan2 = Utils.castView(view, R.id.iv_scan2, "field 'mIvScan2'", ImageView.class);
    mIvScan2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The two radio buttons are bound as separate fields; the group that holds them is bound a few
    // lines below under its own id.
    target.mRbShangjia = Utils.findRequiredViewAsType(source, R.id.rb_shangjia, "field 'mRbShangjia'", RadioButton.class);
    target.mRbXiajia = Utils.findRequiredViewAsType(source, R.id.rb_xiajia, "field 'mRbXiajia'", RadioButton.class);
    target.mActivityProcedureAdd = Utils.findRequiredViewAsType(source, R.id.activity_procedure_add, "field 'mActivityProcedureAdd'", RelativeLayout.class);
    // Bound as a RadioGroup with no listener attached here, so any checked-change handling is left
    // to the activity.
    target.rg_updonwn = Utils.findRequiredViewAsType(source, R.id.rg_updonwn, "field 'rg_updonwn'", RadioGroup.class);
    // Cast to TextView although the id names a layout, so the element under this id must be a
    // TextView or the cast throws.
    target.ll_cent_text = Utils.findRequiredViewAsType(source, R.id.ll_cent_text, "field 'll_cent_text'", TextView.class);
    // This layout is clickable, while the EditText bound from et_goods_price_low earlier is not,
    // so a tap on the row rather than the field reaches onclick.
    view = Utils.findRequiredView(source, R.id.ll_et_goods_price_low, "field 'mLlEtGoodsPriceLow' and method 'onclick'");
    target.mLlEtGoodsPriceLow = Utils.castView(view, R.id.ll_et_goods_price_low, "field 'mLlEtGoodsPriceLow'", LinearLayout.class);
    mLlEtGoodsPriceLowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findRequiredView without a type keeps the result as a plain View; no cast takes place, so
    // any widget type is accepted under this id.
    target.mVlGoodsPriceLow = Utils.findRequiredView(source, R.id.vl_goods_price_low, "field 'mVlGoodsPriceLow'");
    target.mEtGoodsExpDateYue = Utils.findRequiredViewAsType(source, R.id.et_goods_exp_date_yue, "field 'mEtGoodsExpDateYue'", EditText.class);
    target.mEtGoodsExpDateDay = Utils.findRequiredViewAsType(source, R.id.et_goods_exp_date_day, "field 'mEtGoodsExpDateDay'", EditText.class);
    target.mEtLinqiDay = Utils.findRequiredViewAsType(source, R.id.et_linqi_day, "field 'mEtLinqiDay'", EditText.class);
    target.mVlGoodsJinhuoprice = Utils.findRequiredView(source, R.id.vl_goods_jinhuoprice, "field 'mVlGoodsJinhuoprice'");
    target.mEtGoodsJinhuoprice = Utils.findRequiredViewAsType(source, R.id.et_goods_jinhuoprice, "field 'mEtGoodsJinhuoprice'", EditText.class);
    target.mLlEtGoodsJinhuoprice = Utils.findRequiredViewAsType(source, R.id.ll_et_goods_jinhuoprice, "field 'mLlEtGoodsJinhuoprice'", LinearLayout.class);
    target.mLlCent = Utils.findRequiredViewAsType(source, R.id.ll_cent, "field 'mLlCent'", LinearLayout.class);
    target.mEtJichuNum = Utils.findRequiredViewAsType(source, R.id.et_jichu_num, "field 'mEtJichuNum'", EditText.class);
    // Cast to RelativeLayout although the field name starts with Ll, so the layout element must be
    // a RelativeLayout.
    target.mLlJichuNum = Utils.findRequiredViewAsType(source, R.id.ll_jichu_num, "field 'mLlJichuNum'", RelativeLayout.class);
    // Cast to TextView despite the Et prefix, so an EditText in the layout also passes, since
    // EditText is a TextView subclass.
    target.mEtJichuName = Utils.findRequiredViewAsType(source, R.id.et_jichu_name, "field 'mEtJichuName'", TextView.class);
    target.mTvJichuUnit = Utils.findRequiredViewAsType(source, R.id.tv_jichu_unit, "field 'mTvJichuUnit'", TextView.class);
    target.mEtGoodsSubUnit3 = Utils.findRequiredViewAsType(source, R.id.et_goods_sub_unit3, "field 'mEtGoodsSubUnit3'", EditText.class);
    target.mEtGoodsSubNum3 = Utils.findRequiredViewAsType(source, R.id.et_goods_sub_num3, "field 'mEtGoodsSubNum3'", EditText.class);
    target.mTvGoodsGuanxi3 = Utils.findRequiredViewAsType(source, R.id.tv_goods_guanxi3, "field 'mTvGoodsGuanxi3'", TextView.class);
    target.mEtGoodsPrePrice3 = Utils.findRequiredViewAsType(source, R.id.et_goods_pre_price3, "field 'mEtGoodsPrePrice3'", EditText.class);
    target.mEtGoodsLinecode3 = Utils.findRequiredViewAsType(source, R.id.et_goods_linecode3, "field 'mEtGoodsLinecode3'", EditText.class);
    // Unlike the first two scan images, this one gets no click listener here, and unbind has no
    // listener to clear for it.
    target.mIvScan3 = Utils.findRequiredViewAsType(source, R.id.iv_scan3, "field 'mIvScan3'", ImageView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mEtCategory = Utils.findRequiredViewAsType(source, R.id.et_category, "field 'mEtCategory'", EditText.class);
    // Category search layout, the last view wired to onclick; it is also the last listener unbind
    // removes.
    view = Utils.findRequiredView(source, R.id.rl_search_category, "field 'mRlSearchCategory' and method 'onclick'");
    target.mRlSearchCategory = Utils.castView(view, R.id.rl_search_category, "field 'mRlSearchCategory'", RelativeLayout.class);
    mRlSearchCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The three price name labels close the binding; as plain lookups they only need nulling in
    // unbind.
    target.mTvPriceName1 = Utils.findRequiredViewAsType(source, R.id.tv_price_name1, "field 'mTvPriceName1'", TextView.class);
    target.mTvPriceName2 = Utils.findRequiredViewAsType(source, R.id.tv_price_name2, "field 'mTvPriceName2'", TextView.class);
    target.mTvPriceName3 = Utils.findRequiredViewAsType(source, R.id.tv_price_name3, "field 'mTvPriceName3'", TextView.class);
  }

  /**
   * Must be called at most once per binding, after the constructor has finished; it leaves both
   * the activity fields and this object's references null.
   */
  @Override
  public void unbind() {
    // Copies the target to a local so the field can be cleared first while the nulling below still
    // has the activity to work on.
    GoodsEditActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so that a later call fails at the check above even if the
    // remaining steps are in progress.
    this.target = null;

    // Each bound field of the activity is set to null, so after unbind any access to these fields
    // in the activity gives null rather than a view.
    target.llBack = null;
    target.llSave = null;
    target.gvPhoto = null;
    target.et_tag = null;
    target.tvBrand = null;
    target.etBrand = null;
    target.rlSearchBrand = null;
    target.etGoodsSpec = null;
    target.etGoodsModel = null;
    target.etGoodsSn = null;
    target.etGoodsOrigin = null;
    target.tvSupplier = null;
    target.etSupplier = null;
    target.rlSearchSupplier = null;
    target.tvLackEntrepot = null;
    target.tvStoreName = null;
    target.rlSelectStore = null;
    target.tvGoodsSite = null;
    target.tvSite = null;
    target.rlSelectSite = null;
    target.etGoodsUnit = null;
    target.etGoodsSubUnit = null;
    target.etGoodsUnitRelation = null;
    target.etGoodsSubUnit2 = null;
    target.et_goods_sub_tag = null;
    target.etGoodsPrice1 = null;
    target.etGoodsPrice2 = null;
    target.etGoodsPrice3 = null;
    target.etGoodsPrice = null;
    target.etGoodsAlliancePrice = null;
    target.etLength = null;
    target.etWide = null;
    target.etHigh = null;
    target.tvVolume = null;
    target.tvCode = null;
    target.etName = null;
    target.rlCamera2 = null;
    target.gvPhoto2 = null;
    target.mTitle = null;
    target.mLlTitle = null;
    target.mRlScanCode = null;
    target.mTvGTitle = null;
    target.mRlSearchGoods = null;
    target.mEtGoodsPriceLow = null;
    target.mEtGoodsSubUnit1 = null;
    target.mTvGoodsGuanxi = null;
    target.mEtGoodsPrePrice = null;
    target.mEtGoodsLinecode1 = null;
    target.mIvScan1 = null;
    target.mEtGoodsSubNum2 = null;
    target.mTvGoodsGuanxi2 = null;
    target.mEtGoodsPrePrice2 = null;
    target.mEtGoodsLinecode2 = null;
    target.mIvScan2 = null;
    target.mRbShangjia = null;
    target.mRbXiajia = null;
    target.mActivityProcedureAdd = null;
    target.rg_updonwn = null;
    target.ll_cent_text = null;
    target.mLlEtGoodsPriceLow = null;
    target.mVlGoodsPriceLow = null;
    target.mEtGoodsExpDateYue = null;
    target.mEtGoodsExpDateDay = null;
    target.mEtLinqiDay = null;
    target.mVlGoodsJinhuoprice = null;
    target.mEtGoodsJinhuoprice = null;
    target.mLlEtGoodsJinhuoprice = null;
    target.mLlCent = null;
    target.mEtJichuNum = null;
    target.mLlJichuNum = null;
    target.mEtJichuName = null;
    target.mTvJichuUnit = null;
    target.mEtGoodsSubUnit3 = null;
    target.mEtGoodsSubNum3 = null;
    target.mTvGoodsGuanxi3 = null;
    target.mEtGoodsPrePrice3 = null;
    target.mEtGoodsLinecode3 = null;
    target.mIvScan3 = null;
    target.mTvCategory = null;
    target.mEtCategory = null;
    target.mRlSearchCategory = null;
    target.mTvPriceName1 = null;
    target.mTvPriceName2 = null;
    target.mTvPriceName3 = null;

    // Removing the listeners drops the anonymous objects that captured the activity, so the views
    // stop delivering clicks to a released activity.
    llBackClickView.setOnClickListener(null);
    // Nulling the held reference after removing the listener releases this binding's last link to
    // the view; the same two steps repeat for each clickable view.
    llBackClickView = null;
    llSaveClickView.setOnClickListener(null);
    llSaveClickView = null;
    rlSearchBrandClickView.setOnClickListener(null);
    rlSearchBrandClickView = null;
    rlSearchSupplierClickView.setOnClickListener(null);
    rlSearchSupplierClickView = null;
    rlSelectStoreClickView.setOnClickListener(null);
    rlSelectStoreClickView = null;
    rlSelectSiteClickView.setOnClickListener(null);
    rlSelectSiteClickView = null;
    rlCamera2ClickView.setOnClickListener(null);
    rlCamera2ClickView = null;
    mRlScanCodeClickView.setOnClickListener(null);
    mRlScanCodeClickView = null;
    mRlSearchGoodsClickView.setOnClickListener(null);
    mRlSearchGoodsClickView = null;
    mIvScan1ClickView.setOnClickListener(null);
    mIvScan1ClickView = null;
    mIvScan2ClickView.setOnClickListener(null);
    mIvScan2ClickView = null;
    mLlEtGoodsPriceLowClickView.setOnClickListener(null);
    mLlEtGoodsPriceLowClickView = null;
    mRlSearchCategoryClickView.setOnClickListener(null);
    // After this last pair every field of this object is null, and only the null target check
    // remains for a repeated unbind call.
    mRlSearchCategoryClickView = null;
  }
}
