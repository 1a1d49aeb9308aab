/*
 * Holds typed, final references to the views of the activity_supplier_edit layout, so callers use
 * fields instead of repeated lookups. The two inflate methods build the layout detached, add it to
 * a parent when asked, and hand the root to bind. bind can also take a view inflated elsewhere.
 * bind casts the root to LinearLayout, then fetches thirty-seven children one after another and
 * stops at the first absent id, throwing with that id's name. Only when every lookup succeeds does
 * it call the private constructor, which just stores each view, so no instance ever holds a
 * missing view.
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

public final class ActivitySupplierEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as rootView, because bind casts the root once and passes it twice.
   */
  @NonNull
  public final LinearLayout activityProcedureAdd;

  /**
   * This is the first of twenty-one EditText fields. bind requires every one of them, so removing
   * any from the layout makes bind throw for the whole screen.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etLogist;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSupplierAftersaleMobile;

  @NonNull
  public final EditText etSupplierAftersaleName;

  @NonNull
  public final EditText etSupplierContactMobile;

  @NonNull
  public final EditText etSupplierContactName;

  /**
   * Like the other et_supplier_ fields, this is looked up by its own id. If two of them are
   * absent, only the one earlier in bind's order is named.
   */
  @NonNull
  public final EditText etSupplierFullName;

  @NonNull
  public final EditText etSupplierLicense;

  @NonNull
  public final EditText etSupplierOfficePhone1;

  @NonNull
  public final EditText etSupplierOfficePhone2;

  @NonNull
  public final EditText etSupplierReturnerAddress;

  @NonNull
  public final EditText etSupplierReturnerMobile;

  @NonNull
  public final EditText etSupplierReturnerName;

  @NonNull
  public final EditText etSupplierSalerMobile;

  @NonNull
  public final EditText etSupplierSalerName;

  @NonNull
  public final EditText etSupplierShipperMobile;

  @NonNull
  public final EditText etSupplierShipperName;

  @NonNull
  public final EditText etZhaiyao;

  /**
   * llBack, llSave and llTitle are LinearLayout children found by id. They are distinct from the
   * root LinearLayout and from activityProcedureAdd.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This is one of eight RelativeLayout fields. bind checks each of them exactly like the EditText
   * fields, so each one is required.
   */
  @NonNull
  public final RelativeLayout rlSearchBrand;

  @NonNull
  public final RelativeLayout rlSearchLogist;

  @NonNull
  public final RelativeLayout rlSearchProvider;

  @NonNull
  public final RelativeLayout rlSearchSupplier;

  @NonNull
  public final RelativeLayout rlSearchZhaiyao;

  @NonNull
  public final RelativeLayout rlSelectBrand;

  @NonNull
  public final RelativeLayout rlSelectLogist;

  @NonNull
  public final RelativeLayout rlZhaiyao;

  @NonNull
  public final TextView title;

  /**
   * tv and tv2 are looked up under those exact ids. If an id appears more than once under the
   * root, only one of those views is bound.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTransportType;

  /**
   * There are thirty-nine parameters, twenty-one of them EditText. The compiler cannot catch two
   * same-typed arguments swapped in the call from bind, and a swap would leave a field pointing at
   * another id's view.
   */
  private ActivitySupplierEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProcedureAdd, @NonNull EditText etAddress,
      @NonNull EditText etBrand, @NonNull EditText etLogist, @NonNull EditText etName,
      @NonNull EditText etRemark, @NonNull EditText etSupplierAftersaleMobile,
      @NonNull EditText etSupplierAftersaleName, @NonNull EditText etSupplierContactMobile,
      @NonNull EditText etSupplierContactName, @NonNull EditText etSupplierFullName,
      @NonNull EditText etSupplierLicense, @NonNull EditText etSupplierOfficePhone1,
      @NonNull EditText etSupplierOfficePhone2, @NonNull EditText etSupplierReturnerAddress,
      @NonNull EditText etSupplierReturnerMobile, @NonNull EditText etSupplierReturnerName,
      @NonNull EditText etSupplierSalerMobile, @NonNull EditText etSupplierSalerName,
      @NonNull EditText etSupplierShipperMobile, @NonNull EditText etSupplierShipperName,
      @NonNull EditText etZhaiyao, @NonNull LinearLayout llBack, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlSearchBrand,
      @NonNull RelativeLayout rlSearchLogist, @NonNull RelativeLayout rlSearchProvider,
      @NonNull RelativeLayout rlSearchSupplier, @NonNull RelativeLayout rlSearchZhaiyao,
      @NonNull RelativeLayout rlSelectBrand, @NonNull RelativeLayout rlSelectLogist,
      @NonNull RelativeLayout rlZhaiyao, @NonNull TextView title, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tvCode, @NonNull TextView tvTransportType) {
    // Every field is final and set only here, so a binding never changes which views it refers to.
    this.rootView = rootView;
    this.activityProcedureAdd = activityProcedureAdd;
    this.etAddress = etAddress;
    this.etBrand = etBrand;
    this.etLogist = etLogist;
    this.etName = etName;
    this.etRemark = etRemark;
    this.etSupplierAftersaleMobile = etSupplierAftersaleMobile;
    this.etSupplierAftersaleName = etSupplierAftersaleName;
    this.etSupplierContactMobile = etSupplierContactMobile;
    this.etSupplierContactName = etSupplierContactName;
    this.etSupplierFullName = etSupplierFullName;
    this.etSupplierLicense = etSupplierLicense;
    this.etSupplierOfficePhone1 = etSupplierOfficePhone1;
    this.etSupplierOfficePhone2 = etSupplierOfficePhone2;
    this.etSupplierReturnerAddress = etSupplierReturnerAddress;
    this.etSupplierReturnerMobile = etSupplierReturnerMobile;
    this.etSupplierReturnerName = etSupplierReturnerName;
    this.etSupplierSalerMobile = etSupplierSalerMobile;
    this.etSupplierSalerName = etSupplierSalerName;
    this.etSupplierShipperMobile = etSupplierShipperMobile;
    this.etSupplierShipperName = etSupplierShipperName;
    this.etZhaiyao = etZhaiyao;
    this.llBack = llBack;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.rlSearchBrand = rlSearchBrand;
    this.rlSearchLogist = rlSearchLogist;
    this.rlSearchProvider = rlSearchProvider;
    this.rlSearchSupplier = rlSearchSupplier;
    this.rlSearchZhaiyao = rlSearchZhaiyao;
    this.rlSelectBrand = rlSelectBrand;
    this.rlSelectLogist = rlSelectLogist;
    this.rlZhaiyao = rlZhaiyao;
    this.title = title;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvCode = tvCode;
    this.tvTransportType = tvTransportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the cast root that bind received, which is also the value stored in
    // activityProcedureAdd.
    return rootView;
  }

  @NonNull
  public static ActivitySupplierEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the layout root is built without container
    // LayoutParams and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout's own root rather than the parent,
    // which is the view bind must cast. The parent still supplies LayoutParams when it is
    // non-null.
    View root = inflater.inflate(R.layout.activity_supplier_edit, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null, or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every break leaves this labeled block, skips the return, and falls through to the throw
    // below with id still holding the last id tried.
    missingId: {
      // The cast comes before any lookup, so a root of any other type fails with
      // ClassCastException, not with the missing-view error.
      LinearLayout activityProcedureAdd = (LinearLayout) rootView;

      // Lookups run in field order. For example, if both et_brand and ll_save are absent, only
      // et_brand is reported, because the break happens before ll_save is tried.
      id = R.id.et_address;
      // The lookup is generic, so a view of another class under et_address throws
      // ClassCastException here instead of counting as missing.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_brand;
      EditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.et_logist;
      EditText etLogist = ViewBindings.findChildViewById(rootView, id);
      if (etLogist == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_supplier_aftersale_mobile;
      EditText etSupplierAftersaleMobile = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierAftersaleMobile == null) {
        break missingId;
      }

      id = R.id.et_supplier_aftersale_name;
      EditText etSupplierAftersaleName = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierAftersaleName == null) {
        break missingId;
      }

      id = R.id.et_supplier_contact_mobile;
      EditText etSupplierContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierContactMobile == null) {
        break missingId;
      }

      id = R.id.et_supplier_contact_name;
      EditText etSupplierContactName = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierContactName == null) {
        break missingId;
      }

      id = R.id.et_supplier_full_name;
      EditText etSupplierFullName = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierFullName == null) {
        break missingId;
      }

      id = R.id.et_supplier_license;
      EditText etSupplierLicense = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierLicense == null) {
        break missingId;
      }

      id = R.id.et_supplier_office_phone1;
      EditText etSupplierOfficePhone1 = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierOfficePhone1 == null) {
        break missingId;
      }

      id = R.id.et_supplier_office_phone2;
      EditText etSupplierOfficePhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierOfficePhone2 == null) {
        break missingId;
      }

      id = R.id.et_supplier_returner_address;
      EditText etSupplierReturnerAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierReturnerAddress == null) {
        break missingId;
      }

      id = R.id.et_supplier_returner_mobile;
      EditText etSupplierReturnerMobile = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierReturnerMobile == null) {
        break missingId;
      }

      id = R.id.et_supplier_returner_name;
      EditText etSupplierReturnerName = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierReturnerName == null) {
        break missingId;
      }

      id = R.id.et_supplier_saler_mobile;
      EditText etSupplierSalerMobile = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierSalerMobile == null) {
        break missingId;
      }

      id = R.id.et_supplier_saler_name;
      EditText etSupplierSalerName = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierSalerName == null) {
        break missingId;
      }

      id = R.id.et_supplier_shipper_mobile;
      EditText etSupplierShipperMobile = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierShipperMobile == null) {
        break missingId;
      }

      id = R.id.et_supplier_shipper_name;
      EditText etSupplierShipperName = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierShipperName == null) {
        break missingId;
      }

      id = R.id.et_zhaiyao;
      EditText etZhaiyao = ViewBindings.findChildViewById(rootView, id);
      if (etZhaiyao == null) {
        break missingId;
      }

      // From here on the checks move from the EditText ids to the container and TextView ids. Each
      // still ends the search at the first null.
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_search_brand;
      RelativeLayout rlSearchBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBrand == null) {
        break missingId;
      }

      id = R.id.rl_search_logist;
      RelativeLayout rlSearchLogist = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLogist == null) {
        break missingId;
      }

      id = R.id.rl_search_provider;
      RelativeLayout rlSearchProvider = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchProvider == null) {
        break missingId;
      }

      id = R.id.rl_search_supplier;
      RelativeLayout rlSearchSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchSupplier == null) {
        break missingId;
      }

      id = R.id.rl_search_zhaiyao;
      RelativeLayout rlSearchZhaiyao = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchZhaiyao == null) {
        break missingId;
      }

      id = R.id.rl_select_brand;
      RelativeLayout rlSelectBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBrand == null) {
        break missingId;
      }

      id = R.id.rl_select_logist;
      RelativeLayout rlSelectLogist = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectLogist == null) {
        break missingId;
      }

      id = R.id.rl_zhaiyao;
      RelativeLayout rlZhaiyao = ViewBindings.findChildViewById(rootView, id);
      if (rlZhaiyao == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_transport_type;
      TextView tvTransportType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportType == null) {
        break missingId;
      }

      // This is reached only after all thirty-seven lookups returned non-null, so every @NonNull
      // field receives a real view.
      return new ActivitySupplierEditBinding((LinearLayout) rootView, activityProcedureAdd,
          etAddress, etBrand, etLogist, etName, etRemark, etSupplierAftersaleMobile,
          etSupplierAftersaleName, etSupplierContactMobile, etSupplierContactName,
          etSupplierFullName, etSupplierLicense, etSupplierOfficePhone1, etSupplierOfficePhone2,
          etSupplierReturnerAddress, etSupplierReturnerMobile, etSupplierReturnerName,
          etSupplierSalerMobile, etSupplierSalerName, etSupplierShipperMobile,
          etSupplierShipperName, etZhaiyao, llBack, llSave, llTitle, rlSearchBrand, rlSearchLogist,
          rlSearchProvider, rlSearchSupplier, rlSearchZhaiyao, rlSelectBrand, rlSelectLogist,
          rlZhaiyao, title, tv, tv2, tvCode, tvTransportType);
    }
    // getResourceName turns the numeric id into the form package:id/entry. For example, when
    // tv_transport_type is the one absent, the message ends with id/tv_transport_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
