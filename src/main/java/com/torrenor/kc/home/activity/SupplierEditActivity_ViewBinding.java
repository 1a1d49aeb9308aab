/*
 * Binds SupplierEditActivity's supplier form: the constructor resolves thirty-eight views by id
 * into the activity's fields and attaches debounced click listeners to six of them, the back and
 * save views and four selector rows. Each of those listeners forwards to the activity's one
 * onClick method. unbind nulls every field and detaches the six listeners, and it may be called
 * only once per binding.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;

public class SupplierEditActivity_ViewBinding implements Unbinder {
  private SupplierEditActivity target;

  /**
   * Held so unbind can remove the listener; these six View fields mirror the six views given a
   * listener in the constructor and must stay in step with them.
   */
  private View llBackView;

  private View llSaveView;

  private View rlSearchProviderView;

  private View rlSearchBrandView;

  private View rlSelectLogistView;

  private View rlZhaiyaoView;

  public SupplierEditActivity_ViewBinding(SupplierEditActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierEditActivity_ViewBinding(final SupplierEditActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call both looks up and casts, throwing with the quoted field
    // name if the id is missing or the view has another type; one failure aborts the constructor,
    // leaving every later field unset.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // For views that also get a listener, lookup and cast are split so the plain View can be kept
    // in llBackView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    llBackView = view;
    // The final target is captured by this anonymous class; because every listener calls the same
    // onClick, the activity must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'mLlSave' and method 'onClick'");
    target.mLlSave = Utils.castView(view, R.id.ll_save, "field 'mLlSave'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    // The provider row is clickable, while rl_search_supplier further down is only bound as a
    // field, with no listener.
    view = Utils.findRequiredView(source, R.id.rl_search_provider, "field 'mRlSearchProvider' and method 'onClick'");
    target.mRlSearchProvider = Utils.castView(view, R.id.rl_search_provider, "field 'mRlSearchProvider'", RelativeLayout.class);
    rlSearchProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTransportType = Utils.findRequiredViewAsType(source, R.id.tv_transport_type, "field 'mTvTransportType'", TextView.class);
    target.mEtBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'mEtBrand'", EditText.class);
    // rl_search_brand gets a listener, whereas rl_select_brand below is bound as a field only.
    view = Utils.findRequiredView(source, R.id.rl_search_brand, "field 'mRlSearchBrand' and method 'onClick'");
    target.mRlSearchBrand = Utils.castView(view, R.id.rl_search_brand, "field 'mRlSearchBrand'", RelativeLayout.class);
    rlSearchBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlSearchSupplier = Utils.findRequiredViewAsType(source, R.id.rl_search_supplier, "field 'mRlSearchSupplier'", RelativeLayout.class);
    target.mRlSelectBrand = Utils.findRequiredViewAsType(source, R.id.rl_select_brand, "field 'mRlSelectBrand'", RelativeLayout.class);
    target.mEtSupplierContactName = Utils.findRequiredViewAsType(source, R.id.et_supplier_contact_name, "field 'mEtSupplierContactName'", EditText.class);
    target.mEtSupplierContactMobile = Utils.findRequiredViewAsType(source, R.id.et_supplier_contact_mobile, "field 'mEtSupplierContactMobile'", EditText.class);
    target.mEtSupplierSalerName = Utils.findRequiredViewAsType(source, R.id.et_supplier_saler_name, "field 'mEtSupplierSalerName'", EditText.class);
    target.mEtSupplierSalerMobile = Utils.findRequiredViewAsType(source, R.id.et_supplier_saler_mobile, "field 'mEtSupplierSalerMobile'", EditText.class);
    target.mEtSupplierShipperName = Utils.findRequiredViewAsType(source, R.id.et_supplier_shipper_name, "field 'mEtSupplierShipperName'", EditText.class);
    target.mEtSupplierShipperMobile = Utils.findRequiredViewAsType(source, R.id.et_supplier_shipper_mobile, "field 'mEtSupplierShipperMobile'", EditText.class);
    target.mEtSupplierAftersaleName = Utils.findRequiredViewAsType(source, R.id.et_supplier_aftersale_name, "field 'mEtSupplierAftersaleName'", EditText.class);
    target.mEtSupplierAftersaleMobile = Utils.findRequiredViewAsType(source, R.id.et_supplier_aftersale_mobile, "field 'mEtSupplierAftersaleMobile'", EditText.class);
    target.mEtSupplierReturnerName = Utils.findRequiredViewAsType(source, R.id.et_supplier_returner_name, "field 'mEtSupplierReturnerName'", EditText.class);
    target.mEtSupplierReturnerMobile = Utils.findRequiredViewAsType(source, R.id.et_supplier_returner_mobile, "field 'mEtSupplierReturnerMobile'", EditText.class);
    target.mEtSupplierReturnerAddress = Utils.findRequiredViewAsType(source, R.id.et_supplier_returner_address, "field 'mEtSupplierReturnerAddress'", EditText.class);
    target.mEtSupplierOfficePhone1 = Utils.findRequiredViewAsType(source, R.id.et_supplier_office_phone1, "field 'mEtSupplierOfficePhone1'", EditText.class);
    target.mEtSupplierOfficePhone2 = Utils.findRequiredViewAsType(source, R.id.et_supplier_office_phone2, "field 'mEtSupplierOfficePhone2'", EditText.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mEtLogist = Utils.findRequiredViewAsType(source, R.id.et_logist, "field 'mEtLogist'", EditText.class);
    // Here the pattern flips: rl_search_logist is bound with no listener, while rl_select_logist
    // just below is the clickable one.
    target.mRlSearchLogist = Utils.findRequiredViewAsType(source, R.id.rl_search_logist, "field 'mRlSearchLogist'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_logist, "field 'mRlSelectLogist' and method 'onClick'");
    target.mRlSelectLogist = Utils.castView(view, R.id.rl_select_logist, "field 'mRlSelectLogist'", RelativeLayout.class);
    rlSelectLogistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mEtZhaiyao = Utils.findRequiredViewAsType(source, R.id.et_zhaiyao, "field 'mEtZhaiyao'", EditText.class);
    // Likewise rl_search_zhaiyao is field-only, and rl_zhaiyao is the view that receives clicks.
    target.mRlSearchZhaiyao = Utils.findRequiredViewAsType(source, R.id.rl_search_zhaiyao, "field 'mRlSearchZhaiyao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_zhaiyao, "field 'mRlZhaiyao' and method 'onClick'");
    target.mRlZhaiyao = Utils.castView(view, R.id.rl_zhaiyao, "field 'mRlZhaiyao'", RelativeLayout.class);
    rlZhaiyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSupplierFullName = Utils.findRequiredViewAsType(source, R.id.et_supplier_full_name, "field 'mEtSupplierFullName'", EditText.class);
    target.mEtSupplierLicense = Utils.findRequiredViewAsType(source, R.id.et_supplier_license, "field 'mEtSupplierLicense'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mActivityProcedureAdd = Utils.findRequiredViewAsType(source, R.id.activity_procedure_add, "field 'mActivityProcedureAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupplierEditActivity target = this.target;
    // Setting target to null right after this check makes unbind single-use; a second call throws
    // instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in constructor order; a field added to the constructor needs a matching
    // line here, or the activity keeps that view reference after unbind.
    target.mTitle = null;
    target.mLlBack = null;
    target.mLlSave = null;
    target.mLlTitle = null;
    target.mTvCode = null;
    target.mEtName = null;
    target.mRlSearchProvider = null;
    target.mTvTransportType = null;
    target.mEtBrand = null;
    target.mRlSearchBrand = null;
    target.mRlSearchSupplier = null;
    target.mRlSelectBrand = null;
    target.mEtSupplierContactName = null;
    target.mEtSupplierContactMobile = null;
    target.mEtSupplierSalerName = null;
    target.mEtSupplierSalerMobile = null;
    target.mEtSupplierShipperName = null;
    target.mEtSupplierShipperMobile = null;
    target.mEtSupplierAftersaleName = null;
    target.mEtSupplierAftersaleMobile = null;
    target.mEtSupplierReturnerName = null;
    target.mEtSupplierReturnerMobile = null;
    target.mEtSupplierReturnerAddress = null;
    target.mEtSupplierOfficePhone1 = null;
    target.mEtSupplierOfficePhone2 = null;
    target.mTv = null;
    target.mEtLogist = null;
    target.mRlSearchLogist = null;
    target.mRlSelectLogist = null;
    target.mTv2 = null;
    target.mEtZhaiyao = null;
    target.mRlSearchZhaiyao = null;
    target.mRlZhaiyao = null;
    target.mEtSupplierFullName = null;
    target.mEtSupplierLicense = null;
    target.mEtAddress = null;
    target.mEtRemark = null;
    target.mActivityProcedureAdd = null;

    // Each listener captures the activity, so detaching all six releases the activity from views
    // that may outlive it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    rlSearchProviderView.setOnClickListener(null);
    rlSearchProviderView = null;
    rlSearchBrandView.setOnClickListener(null);
    rlSearchBrandView = null;
    rlSelectLogistView.setOnClickListener(null);
    rlSelectLogistView = null;
    rlZhaiyaoView.setOnClickListener(null);
    rlZhaiyaoView = null;
  }
}
