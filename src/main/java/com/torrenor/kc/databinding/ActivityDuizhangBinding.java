/*
 * Wraps an inflated activity_duizhang layout and keeps typed, final references to its root and
 * twenty-four child views. Control runs one way: either inflate builds the hierarchy and hands its
 * root to bind, or a caller passes an existing root straight to bind. bind looks up each child by
 * id and passes them, with the root, to the private constructor. Each field is set once there, so
 * a binding always points at the views of the one hierarchy it was built from.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.common.other.ObservableScrollView;

/**
 * Instances can only come from bind, because the constructor is private, so every binding has
 * passed bind's checks for all twenty-four ids.
 */
public final class ActivityDuizhangBinding implements ViewBinding {
/**
 * Root view that bind received, kept private and returned by getRoot already typed as
 * RelativeLayout so callers need no cast.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RelativeLayout butSearchCustomer;

@NonNull
public final LinearLayout cusBox;

/**
 * danju1 to danju8 are eight separate fields, each found by its own id and not gathered into an
 * array, so code that handles all eight must name each one.
 */
@NonNull
public final TextView danju1;

@NonNull
public final TextView danju2;

@NonNull
public final TextView danju3;

@NonNull
public final TextView danju4;

@NonNull
public final TextView danju5;

@NonNull
public final TextView danju6;

@NonNull
public final TextView danju7;

@NonNull
public final TextView danju8;

@NonNull
public final EditText etCustomer;

@NonNull
public final TextView hintCs;

@NonNull
public final TextView huizong;

@NonNull
public final LinearLayout ivBack;

/**
 * Typed as plain View, so whatever view type the layout uses for the id line satisfies the lookup.
 */
@NonNull
public final View line;

@NonNull
public final LinearLayout llContentView;

@NonNull
public final LinearLayout llDanju;

@NonNull
public final LinearLayout llFixedView;

@NonNull
public final ListView lv;

@NonNull
public final RelativeLayout rlCustomer;

@NonNull
public final LinearLayout rlTitle;

@NonNull
public final TextView share;

/**
 * The lookup result is assigned to ObservableScrollView, so the view with id sv must be of that
 * type or the assignment fails with a ClassCastException.
 */
@NonNull
public final ObservableScrollView sv;

@NonNull
public final TextView tvHjtitle;

/**
 * Stores references only and checks nothing; bind is the one place where every argument is
 * confirmed non-null before this runs.
 */
private ActivityDuizhangBinding(@NonNull RelativeLayout rootView,
    @NonNull RelativeLayout butSearchCustomer, @NonNull LinearLayout cusBox,
    @NonNull TextView danju1, @NonNull TextView danju2, @NonNull TextView danju3,
    @NonNull TextView danju4, @NonNull TextView danju5, @NonNull TextView danju6,
    @NonNull TextView danju7, @NonNull TextView danju8, @NonNull EditText etCustomer,
    @NonNull TextView hintCs, @NonNull TextView huizong, @NonNull LinearLayout ivBack,
    @NonNull View line, @NonNull LinearLayout llContentView, @NonNull LinearLayout llDanju,
    @NonNull LinearLayout llFixedView, @NonNull ListView lv,
    @NonNull RelativeLayout rlCustomer, @NonNull LinearLayout rlTitle, @NonNull TextView share,
    @NonNull ObservableScrollView sv, @NonNull TextView tvHjtitle) {
  this.rootView = rootView;
  this.butSearchCustomer = butSearchCustomer;
  this.cusBox = cusBox;
  this.danju1 = danju1;
  this.danju2 = danju2;
  this.danju3 = danju3;
  this.danju4 = danju4;
  this.danju5 = danju5;
  this.danju6 = danju6;
  this.danju7 = danju7;
  this.danju8 = danju8;
  this.etCustomer = etCustomer;
  this.hintCs = hintCs;
  this.huizong = huizong;
  this.ivBack = ivBack;
  this.line = line;
  this.llContentView = llContentView;
  this.llDanju = llDanju;
  this.llFixedView = llFixedView;
  this.lv = lv;
  this.rlCustomer = rlCustomer;
  this.rlTitle = rlTitle;
  this.share = share;
  this.sv = sv;
  this.tvHjtitle = tvHjtitle;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

/**
 * Inflates with a null parent, so the root's layout parameters from the XML are not resolved
 * against any container and nothing is attached.
 */
@NonNull
public static ActivityDuizhangBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflation always passes attachToRoot false and then adds the root by hand, so bind receives the
 * layout root and not parent. Passing parent still lets the inflater build the root's layout
 * params. attachToParent true needs a non-null parent, since addView is called on it.
 */
@NonNull
public static ActivityDuizhangBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_duizhang, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityDuizhangBinding bind(@NonNull View rootView) {
  // Breaks out of the block with the id of the first missing view.
  int id;
  // Lookups run in a fixed order, and only the first failure is reported: if danju3 and lv are
  // both absent, id still holds R.id.danju3 at the break, so the message names danju3 alone.
  missingId: {
    id = R.id.but_search_customer;
    // findChildViewById returns null when no view under rootView carries the id, and that null is
    // the only failure this block tests.
    RelativeLayout butSearchCustomer = ViewBindings.findChildViewById(rootView, id);
    if (butSearchCustomer == null) {
      break missingId;
    }

    id = R.id.cus_box;
    LinearLayout cusBox = ViewBindings.findChildViewById(rootView, id);
    if (cusBox == null) {
      break missingId;
    }

    id = R.id.danju1;
    TextView danju1 = ViewBindings.findChildViewById(rootView, id);
    if (danju1 == null) {
      break missingId;
    }

    id = R.id.danju2;
    TextView danju2 = ViewBindings.findChildViewById(rootView, id);
    if (danju2 == null) {
      break missingId;
    }

    id = R.id.danju3;
    TextView danju3 = ViewBindings.findChildViewById(rootView, id);
    if (danju3 == null) {
      break missingId;
    }

    id = R.id.danju4;
    TextView danju4 = ViewBindings.findChildViewById(rootView, id);
    if (danju4 == null) {
      break missingId;
    }

    id = R.id.danju5;
    TextView danju5 = ViewBindings.findChildViewById(rootView, id);
    if (danju5 == null) {
      break missingId;
    }

    id = R.id.danju6;
    TextView danju6 = ViewBindings.findChildViewById(rootView, id);
    if (danju6 == null) {
      break missingId;
    }

    id = R.id.danju7;
    TextView danju7 = ViewBindings.findChildViewById(rootView, id);
    if (danju7 == null) {
      break missingId;
    }

    id = R.id.danju8;
    TextView danju8 = ViewBindings.findChildViewById(rootView, id);
    if (danju8 == null) {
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

    id = R.id.huizong;
    TextView huizong = ViewBindings.findChildViewById(rootView, id);
    if (huizong == null) {
      break missingId;
    }

    id = R.id.iv_back;
    LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
    if (ivBack == null) {
      break missingId;
    }

    id = R.id.line;
    View line = ViewBindings.findChildViewById(rootView, id);
    if (line == null) {
      break missingId;
    }

    id = R.id.ll_contentView;
    LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
    if (llContentView == null) {
      break missingId;
    }

    id = R.id.ll_danju;
    LinearLayout llDanju = ViewBindings.findChildViewById(rootView, id);
    if (llDanju == null) {
      break missingId;
    }

    id = R.id.ll_fixedView;
    LinearLayout llFixedView = ViewBindings.findChildViewById(rootView, id);
    if (llFixedView == null) {
      break missingId;
    }

    id = R.id.lv;
    ListView lv = ViewBindings.findChildViewById(rootView, id);
    if (lv == null) {
      break missingId;
    }

    id = R.id.rl_customer;
    RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
    if (rlCustomer == null) {
      break missingId;
    }

    id = R.id.rl_title;
    LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
    if (rlTitle == null) {
      break missingId;
    }

    id = R.id.share;
    TextView share = ViewBindings.findChildViewById(rootView, id);
    if (share == null) {
      break missingId;
    }

    id = R.id.sv;
    ObservableScrollView sv = ViewBindings.findChildViewById(rootView, id);
    if (sv == null) {
      break missingId;
    }

    id = R.id.tv_hjtitle;
    TextView tvHjtitle = ViewBindings.findChildViewById(rootView, id);
    if (tvHjtitle == null) {
      break missingId;
    }

    // Reached only after all twenty-four lookups returned views.
    return new ActivityDuizhangBinding((RelativeLayout) rootView, butSearchCustomer, cusBox,
        danju1, danju2, danju3, danju4, danju5, danju6, danju7, danju8, etCustomer, hintCs, huizong,
        ivBack, line, llContentView, llDanju, llFixedView, lv, rlCustomer, rlTitle, share, sv,
        tvHjtitle);
  }
  // getResourceName turns the numeric id into its full name of the form package:id/entry, so an
  // absent et_customer gives a message ending in id/et_customer.
  String missingId = rootView.getResources().getResourceName(id);
  // Throwing instead of returning null means a caller gets either a complete binding or an
  // exception, never one with missing fields.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
