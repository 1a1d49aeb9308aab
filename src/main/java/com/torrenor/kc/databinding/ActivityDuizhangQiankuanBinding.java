/*
 * Binds the activity_duizhang_qiankuan layout: a RelativeLayout root plus fourteen child views
 * held as final, typed fields. inflate creates the hierarchy and passes its root to bind, and bind
 * can also take a root the caller already holds. bind finds each child by id in a fixed order,
 * stops at the first absent one, and otherwise passes all of them to the private constructor.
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

/**
 * Only bind can create instances, so every binding has all fourteen children present.
 */
public final class ActivityDuizhangQiankuanBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RelativeLayout butSearchCustomer;

@NonNull
public final EditText etCustomer;

@NonNull
public final TextView fu;

@NonNull
public final LinearLayout fuBtn;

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

/**
 * lv is typed as SwipeRecyclerView, so the view with id lv must be of that type or the assignment
 * in bind throws ClassCastException.
 */
@NonNull
public final SwipeRecyclerView lv;

@NonNull
public final RelativeLayout rlCustomer;

@NonNull
public final RelativeLayout rlTitle;

@NonNull
public final TextView shou;

@NonNull
public final LinearLayout shouBtn;

/**
 * Stores the references as given; the non-null guarantee comes from bind's checks, not from here.
 */
private ActivityDuizhangQiankuanBinding(@NonNull RelativeLayout rootView,
    @NonNull RelativeLayout butSearchCustomer, @NonNull EditText etCustomer, @NonNull TextView fu,
    @NonNull LinearLayout fuBtn, @NonNull TextView hintCs, @NonNull LinearLayout ivBack,
    @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull LinearLayout llScanReceive,
    @NonNull SwipeRecyclerView lv, @NonNull RelativeLayout rlCustomer,
    @NonNull RelativeLayout rlTitle, @NonNull TextView shou, @NonNull LinearLayout shouBtn) {
  this.rootView = rootView;
  this.butSearchCustomer = butSearchCustomer;
  this.etCustomer = etCustomer;
  this.fu = fu;
  this.fuBtn = fuBtn;
  this.hintCs = hintCs;
  this.ivBack = ivBack;
  this.layoutContent = layoutContent;
  this.line = line;
  this.llScanReceive = llScanReceive;
  this.lv = lv;
  this.rlCustomer = rlCustomer;
  this.rlTitle = rlTitle;
  this.shou = shou;
  this.shouBtn = shouBtn;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityDuizhangQiankuanBinding inflate(@NonNull LayoutInflater inflater) {
  // A null parent means the root's XML layout params are not resolved against any container.
  return inflate(inflater, null, false);
}

/**
 * The layout is always inflated unattached and then added by hand when attachToParent is true, so
 * bind receives the layout root, not parent. That branch calls addView on parent, so parent must
 * be non-null whenever attachToParent is true.
 */
@NonNull
public static ActivityDuizhangQiankuanBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_duizhang_qiankuan, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityDuizhangQiankuanBinding bind(@NonNull View rootView) {
  // Breaks out of the block with the id of the first missing view.
  int id;
  // Lookup order decides the reported id: with both fu and shou_btn absent, the break at fu
  // happens first, so only fu is named.
  missingId: {
    id = R.id.but_search_customer;
    RelativeLayout butSearchCustomer = ViewBindings.findChildViewById(rootView, id);
    if (butSearchCustomer == null) {
      break missingId;
    }

    id = R.id.et_customer;
    EditText etCustomer = ViewBindings.findChildViewById(rootView, id);
    if (etCustomer == null) {
      break missingId;
    }

    id = R.id.fu;
    TextView fu = ViewBindings.findChildViewById(rootView, id);
    if (fu == null) {
      break missingId;
    }

    id = R.id.fu_btn;
    LinearLayout fuBtn = ViewBindings.findChildViewById(rootView, id);
    if (fuBtn == null) {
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
    SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
    if (lv == null) {
      break missingId;
    }

    id = R.id.rl_customer;
    RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
    if (rlCustomer == null) {
      break missingId;
    }

    id = R.id.rl_title;
    RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
    if (rlTitle == null) {
      break missingId;
    }

    id = R.id.shou;
    TextView shou = ViewBindings.findChildViewById(rootView, id);
    if (shou == null) {
      break missingId;
    }

    id = R.id.shou_btn;
    LinearLayout shouBtn = ViewBindings.findChildViewById(rootView, id);
    if (shouBtn == null) {
      break missingId;
    }

    // Reached only when all fourteen lookups returned views.
    return new ActivityDuizhangQiankuanBinding((RelativeLayout) rootView, butSearchCustomer,
        etCustomer, fu, fuBtn, hintCs, ivBack, layoutContent, line, llScanReceive, lv, rlCustomer,
        rlTitle, shou, shouBtn);
  }
  // getResourceName maps the numeric id to its full name, such as one ending in id/fu_btn, so the
  // exception names the missing view and not a bare number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
