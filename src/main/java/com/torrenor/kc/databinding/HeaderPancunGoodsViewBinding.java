/*
 * Binds the nineteen required views of the header_pancun_goods_view layout to public final fields,
 * so callers use them without looking them up again. inflate builds the tree from the layout and
 * passes its root to bind. bind finds each child by id in a fixed sequence and builds an instance
 * only once every lookup has succeeded. The first id that cannot be found ends binding with a
 * NullPointerException that carries the view's resource name. Fields are set once in the private
 * constructor and never reassigned, so a binding keeps pointing at the same views for its whole
 * life.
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

public final class HeaderPancunGoodsViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvePerson;

  /**
   * Held as a LinearLayout, so code working with it sees the container type that bind casts to,
   * not a button widget.
   */
  @NonNull
  public final LinearLayout butSearchGoods;

  @NonNull
  public final TextView date;

  /**
   * Editable field; text typed here lives in the view itself, and the binding keeps no copy of it.
   */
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
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final TextView statusContent;

  @NonNull
  public final TextView tvApprovePerson;

  @NonNull
  public final TextView tvCangku;

  @NonNull
  public final TextView tvCangkuName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already checked
   * against null.
   */
  private HeaderPancunGoodsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvePerson, @NonNull LinearLayout butSearchGoods, @NonNull TextView date,
      @NonNull EditText etGoodsWords, @NonNull ImageView ivLogist,
      @NonNull ImageView ivTransportType, @NonNull TextView name, @NonNull TextView person,
      @NonNull RelativeLayout rlApprovePerson, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlPerson, @NonNull RelativeLayout rlSelectCangku,
      @NonNull TextView statusContent, @NonNull TextView tvApprovePerson,
      @NonNull TextView tvCangku, @NonNull TextView tvCangkuName, @NonNull TextView tvDate,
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
    this.rlSelectCangku = rlSelectCangku;
    this.statusContent = statusContent;
    this.tvApprovePerson = tvApprovePerson;
    this.tvCangku = tvCangku;
    this.tvCangkuName = tvCangkuName;
    this.tvDate = tvDate;
    this.tvPerson = tvPerson;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPancunGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container;
    // the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPancunGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so bind always receives the
    // layout's own root rather than the parent. Attaching then happens through addView. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.header_pancun_goods_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPancunGoodsViewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so on failure id still holds the view that was not
    // found. If approve_person and tv_status are both absent, approve_person is reported because
    // it comes first.
    missingId: {
      id = R.id.approve_person;
      TextView approvePerson = ViewBindings.findChildViewById(rootView, id);
      if (approvePerson == null) {
        break missingId;
      }

      id = R.id.but_search_goods;
      LinearLayout butSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (butSearchGoods == null) {
        break missingId;
      }

      // A plain id like date is matched against every descendant; if the layout held two views
      // with it, the lookup returns the first one findViewById meets.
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

      id = R.id.rl_select_cangku;
      RelativeLayout rlSelectCangku = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCangku == null) {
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

      id = R.id.tv_cangku;
      TextView tvCangku = ViewBindings.findChildViewById(rootView, id);
      if (tvCangku == null) {
        break missingId;
      }

      // Looks up tv_cangkuName exactly as spelled, capital N included; a layout id with different
      // spelling or case is not found and ends binding here.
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

      // Runs only after all nineteen lookups succeed. The cast then throws a ClassCastException if
      // the root is not a LinearLayout, even though every child was found.
      return new HeaderPancunGoodsViewBinding((LinearLayout) rootView, approvePerson, butSearchGoods,
          date, etGoodsWords, ivLogist, ivTransportType, name, person, rlApprovePerson, rlDate,
          rlPerson, rlSelectCangku, statusContent, tvApprovePerson, tvCangku, tvCangkuName, tvDate,
          tvPerson, tvStatus);
    }
    // Resolves the failed id to its full resource name, in the form package:type/entry, so the
    // message identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
