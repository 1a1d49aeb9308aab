/*
 * Holds typed references to the views of the lianying_pan_header_view layout, a LinearLayout root
 * with nineteen required children. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * child by id and calls the private constructor only after all of them are found. An instance
 * therefore never holds a null view, and since each field is final the references stay fixed for
 * the life of the object.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class LianyingPanHeaderViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvePerson;

  @NonNull
  public final LinearLayout butSearchGoods;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText etGoodsWords;

  @NonNull
  public final ImageView ivLogist;

  @NonNull
  public final ImageView ivTransportType;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView person;

  @NonNull
  public final RelativeLayout rlApprovePerson;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final RelativeLayout rlSelectLyCustomer;

  @NonNull
  public final TextView statusContent;

  @NonNull
  public final TextView tvApprovePerson;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLyCustomer;

  @NonNull
  public final TextView tvLyCustomerLname;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LianyingPanHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvePerson, @NonNull LinearLayout butSearchGoods,
      @NonNull TextView date, @NonNull EditText etGoodsWords, @NonNull ImageView ivLogist,
      @NonNull ImageView ivTransportType, @NonNull TextView name, @NonNull TextView person,
      @NonNull RelativeLayout rlApprovePerson, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlPerson, @NonNull RelativeLayout rlSelectLyCustomer,
      @NonNull TextView statusContent, @NonNull TextView tvApprovePerson, @NonNull TextView tvDate,
      @NonNull TextView tvLyCustomer, @NonNull TextView tvLyCustomerLname,
      @NonNull TextView tvPerson, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.approvePerson = approvePerson;
    this.butSearchGoods = butSearchGoods;
    this.date = date;
    this.etGoodsWords = etGoodsWords;
    this.ivLogist = ivLogist;
    this.ivTransportType = ivTransportType;
    this.name = name;
    this.person = person;
    this.rlApprovePerson = rlApprovePerson;
    this.rlDate = rlDate;
    this.rlPerson = rlPerson;
    this.rlSelectLyCustomer = rlSelectLyCustomer;
    this.statusContent = statusContent;
    this.tvApprovePerson = tvApprovePerson;
    this.tvDate = tvDate;
    this.tvLyCustomer = tvLyCustomer;
    this.tvLyCustomerLname = tvLyCustomerLname;
    this.tvPerson = tvPerson;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, so changes made through the root affect the
    // children held in every field.
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params and
   * nothing is attached. Use the three-argument form when the view goes into a known ViewGroup.
   */
  @NonNull
  public static LianyingPanHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianyingPanHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left false, so the call returns the layout root itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.lianying_pan_header_view, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LianyingPanHeaderViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Ids are checked in a fixed order and the block exits at the first miss. For example, if both
    // date and tv_status are absent, the message names date because it is looked up earlier.
    missingId: {
      id = R.id.approve_person;
      // Assigning the generic lookup result to TextView casts it, so a view of another class under
      // this id throws ClassCastException here instead of reaching the null check.
      TextView approvePerson = ViewBindings.findChildViewById(rootView, id);
      if (approvePerson == null) {
        break missingId;
      }

      id = R.id.but_search_goods;
      LinearLayout butSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (butSearchGoods == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.et_goods_words;
      EditText etGoodsWords = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsWords == null) {
        break missingId;
      }

      id = R.id.iv_logist;
      ImageView ivLogist = ViewBindings.findChildViewById(rootView, id);
      if (ivLogist == null) {
        break missingId;
      }

      id = R.id.iv_transport_type;
      ImageView ivTransportType = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.rl_approve_person;
      RelativeLayout rlApprovePerson = ViewBindings.findChildViewById(rootView, id);
      if (rlApprovePerson == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.rl_select_ly_customer;
      RelativeLayout rlSelectLyCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectLyCustomer == null) {
        break missingId;
      }

      id = R.id.status_content;
      TextView statusContent = ViewBindings.findChildViewById(rootView, id);
      if (statusContent == null) {
        break missingId;
      }

      id = R.id.tv_approve_person;
      TextView tvApprovePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePerson == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ly_customer;
      TextView tvLyCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvLyCustomer == null) {
        break missingId;
      }

      id = R.id.tv_ly_customer_lname;
      TextView tvLyCustomerLname = ViewBindings.findChildViewById(rootView, id);
      if (tvLyCustomerLname == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new LianyingPanHeaderViewBinding((LinearLayout) rootView, approvePerson, butSearchGoods,
          date, etGoodsWords, ivLogist, ivTransportType, name, person, rlApprovePerson, rlDate,
          rlPerson, rlSelectLyCustomer, statusContent, tvApprovePerson, tvDate, tvLyCustomer,
          tvLyCustomerLname, tvPerson, tvStatus);
    }
    // getResourceName returns the package:type/entry form, so a missing approve_person yields a
    // name ending in :id/approve_person.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate overloads
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
