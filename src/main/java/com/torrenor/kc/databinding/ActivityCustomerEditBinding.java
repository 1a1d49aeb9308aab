/*
 * Gives typed access to the views of the customer edit layout. inflate builds the view tree from
 * R.layout.activity_customer_edit and hands its root to bind. bind looks up each required child by
 * id and stops at the first one that is missing; otherwise it passes every view to the private
 * constructor. The resulting object holds only final references, fixed when bind ran, so callers
 * read input and attach listeners through the public fields and get the tree itself through
 * getRoot.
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

public final class ActivityCustomerEditBinding implements ViewBinding {
  /**
   * Same object as activityProcedureAdd; it is kept private so callers reach the root through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so this field and
   * getRoot refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout activityProcedureAdd;

  /**
   * The editable fields from etAddress through etZhaiyao are each found by their matching et_ id
   * in bind and are never null once a binding exists.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etCreditLimit;

  @NonNull
  public final EditText etCustomerFax;

  @NonNull
  public final EditText etCustomerRecevier;

  @NonNull
  public final EditText etCustomerRecevierAddress;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etLogist;

  @NonNull
  public final EditText etMobile1;

  @NonNull
  public final EditText etMobile2;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRecevierMobile;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTelPhone;

  @NonNull
  public final EditText etWorker;

  @NonNull
  public final EditText etZhaiyao;

  /**
   * The three LinearLayouts with ids ll_back, ll_save and ll_title must all be present under the
   * root, or bind throws.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Each field name is the camel-case form of its layout id, so odd spellings carry over as they
   * stand; for example, rl_selecte_worker becomes rlSelecteWorker.
   */
  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlPresetPrice;

  @NonNull
  public final RelativeLayout rlSearchArea;

  @NonNull
  public final RelativeLayout rlSearchCustomer;

  @NonNull
  public final RelativeLayout rlSearchLogist;

  @NonNull
  public final RelativeLayout rlSearchWorker;

  @NonNull
  public final RelativeLayout rlSearchZhaiyao;

  @NonNull
  public final RelativeLayout rlSelectLogist;

  @NonNull
  public final RelativeLayout rlSelecteWorker;

  @NonNull
  public final RelativeLayout rlZhaiyao;

  /**
   * title, tv and tv2 are bound by the bare ids title, tv and tv2, while the remaining TextViews
   * use tv_ ids such as tv_sale_price.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPresetPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTransportType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; it stores each reference unchanged.
   */
  private ActivityCustomerEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProcedureAdd, @NonNull EditText etAddress,
      @NonNull EditText etArea, @NonNull EditText etCreditLimit, @NonNull EditText etCustomerFax,
      @NonNull EditText etCustomerRecevier, @NonNull EditText etCustomerRecevierAddress,
      @NonNull EditText etIdNumber, @NonNull EditText etLogist, @NonNull EditText etMobile1,
      @NonNull EditText etMobile2, @NonNull EditText etName, @NonNull EditText etRecevierMobile,
      @NonNull EditText etRemark, @NonNull EditText etTelPhone, @NonNull EditText etWorker,
      @NonNull EditText etZhaiyao, @NonNull LinearLayout llBack, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlArea,
      @NonNull RelativeLayout rlPresetPrice, @NonNull RelativeLayout rlSearchArea,
      @NonNull RelativeLayout rlSearchCustomer, @NonNull RelativeLayout rlSearchLogist,
      @NonNull RelativeLayout rlSearchWorker, @NonNull RelativeLayout rlSearchZhaiyao,
      @NonNull RelativeLayout rlSelectLogist, @NonNull RelativeLayout rlSelecteWorker,
      @NonNull RelativeLayout rlZhaiyao, @NonNull TextView title, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tvArea, @NonNull TextView tvCode,
      @NonNull TextView tvPresetPrice, @NonNull TextView tvSalePrice,
      @NonNull TextView tvTransportType) {
    this.rootView = rootView;
    this.activityProcedureAdd = activityProcedureAdd;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etCreditLimit = etCreditLimit;
    this.etCustomerFax = etCustomerFax;
    this.etCustomerRecevier = etCustomerRecevier;
    this.etCustomerRecevierAddress = etCustomerRecevierAddress;
    this.etIdNumber = etIdNumber;
    this.etLogist = etLogist;
    this.etMobile1 = etMobile1;
    this.etMobile2 = etMobile2;
    this.etName = etName;
    this.etRecevierMobile = etRecevierMobile;
    this.etRemark = etRemark;
    this.etTelPhone = etTelPhone;
    this.etWorker = etWorker;
    this.etZhaiyao = etZhaiyao;
    this.llBack = llBack;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.rlArea = rlArea;
    this.rlPresetPrice = rlPresetPrice;
    this.rlSearchArea = rlSearchArea;
    this.rlSearchCustomer = rlSearchCustomer;
    this.rlSearchLogist = rlSearchLogist;
    this.rlSearchWorker = rlSearchWorker;
    this.rlSearchZhaiyao = rlSearchZhaiyao;
    this.rlSelectLogist = rlSelectLogist;
    this.rlSelecteWorker = rlSelecteWorker;
    this.rlZhaiyao = rlZhaiyao;
    this.title = title;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvArea = tvArea;
    this.tvCode = tvCode;
    this.tvPresetPrice = tvPresetPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvTransportType = tvTransportType;
  }

  /**
   * Returns the LinearLayout that was passed to bind, the same view held in activityProcedureAdd.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityCustomerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it. When attachToParent is false, parent may be null and only shapes the root's
   * layout params.
   */
  @NonNull
  public static ActivityCustomerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams from the root's layout attributes, but
    // always with false. This makes the call return the inflated root rather than the parent, and
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_customer_edit, parent, false);
    // Attaching happens before bind, so if a lookup fails in bind, the root is already added to
    // parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the cast throws ClassCastException before
   * any id is checked. Required ids are then searched one at a time in declaration order, and the
   * first absent view ends the search.
   */
  @NonNull
  public static ActivityCustomerEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself fills activityProcedureAdd, so no lookup is done for it.
      LinearLayout activityProcedureAdd = (LinearLayout) rootView;

      // Setting id before each search is what lets the code after the block report exactly which
      // view was missing.
      id = R.id.et_address;
      // findChildViewById searches the tree under rootView and returns null when no view has this
      // id. The result is cast to the variable's type, so a view of another class under this id
      // fails here with ClassCastException.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves id at the value just searched, and the break carries that value out
      // of the block.
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_credit_limit;
      EditText etCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (etCreditLimit == null) {
        break missingId;
      }

      id = R.id.et_customer_fax;
      EditText etCustomerFax = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerFax == null) {
        break missingId;
      }

      id = R.id.et_customer_recevier;
      EditText etCustomerRecevier = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerRecevier == null) {
        break missingId;
      }

      id = R.id.et_customer_recevier_address;
      EditText etCustomerRecevierAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerRecevierAddress == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_logist;
      EditText etLogist = ViewBindings.findChildViewById(rootView, id);
      if (etLogist == null) {
        break missingId;
      }

      id = R.id.et_mobile1;
      EditText etMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (etMobile1 == null) {
        break missingId;
      }

      id = R.id.et_mobile2;
      EditText etMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (etMobile2 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_recevier_mobile;
      EditText etRecevierMobile = ViewBindings.findChildViewById(rootView, id);
      if (etRecevierMobile == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_telPhone;
      EditText etTelPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTelPhone == null) {
        break missingId;
      }

      id = R.id.et_worker;
      EditText etWorker = ViewBindings.findChildViewById(rootView, id);
      if (etWorker == null) {
        break missingId;
      }

      id = R.id.et_zhaiyao;
      EditText etZhaiyao = ViewBindings.findChildViewById(rootView, id);
      if (etZhaiyao == null) {
        break missingId;
      }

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

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_preset_price;
      RelativeLayout rlPresetPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPresetPrice == null) {
        break missingId;
      }

      id = R.id.rl_search_area;
      RelativeLayout rlSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchArea == null) {
        break missingId;
      }

      id = R.id.rl_search_customer;
      RelativeLayout rlSearchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCustomer == null) {
        break missingId;
      }

      id = R.id.rl_search_logist;
      RelativeLayout rlSearchLogist = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLogist == null) {
        break missingId;
      }

      id = R.id.rl_search_worker;
      RelativeLayout rlSearchWorker = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchWorker == null) {
        break missingId;
      }

      id = R.id.rl_search_zhaiyao;
      RelativeLayout rlSearchZhaiyao = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchZhaiyao == null) {
        break missingId;
      }

      id = R.id.rl_select_logist;
      RelativeLayout rlSelectLogist = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectLogist == null) {
        break missingId;
      }

      id = R.id.rl_selecte_worker;
      RelativeLayout rlSelecteWorker = ViewBindings.findChildViewById(rootView, id);
      if (rlSelecteWorker == null) {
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

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_preset_price;
      TextView tvPresetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_transport_type;
      TextView tvTransportType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each @NonNull field receives a real view;
      // rootView is cast again here to fill the private root field.
      return new ActivityCustomerEditBinding((LinearLayout) rootView, activityProcedureAdd,
          etAddress, etArea, etCreditLimit, etCustomerFax, etCustomerRecevier,
          etCustomerRecevierAddress, etIdNumber, etLogist, etMobile1, etMobile2, etName,
          etRecevierMobile, etRemark, etTelPhone, etWorker, etZhaiyao, llBack, llSave, llTitle,
          rlArea, rlPresetPrice, rlSearchArea, rlSearchCustomer, rlSearchLogist, rlSearchWorker,
          rlSearchZhaiyao, rlSelectLogist, rlSelecteWorker, rlZhaiyao, title, tv, tv2, tvArea,
          tvCode, tvPresetPrice, tvSalePrice, tvTransportType);
    }
    // Example: if et_address is present but et_area is absent, id still holds R.id.et_area after
    // the break, and getResourceName turns it into the full name ending in id/et_area. Only the
    // first absent id in lookup order is reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
