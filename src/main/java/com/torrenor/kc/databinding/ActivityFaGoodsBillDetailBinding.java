/*
 * Binds the activity_fa_goods_bill_detail layout by keeping only its ConstraintLayout root, with
 * no child view fields. inflate builds the hierarchy and passes its root to bind, which wraps it.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrenor.kc.R;

public final class ActivityFaGoodsBillDetailBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

private ActivityFaGoodsBillDetailBinding(@NonNull ConstraintLayout rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityFaGoodsBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityFaGoodsBillDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated unattached and added by hand only when attachToParent is true, so parent must be
  // non-null in that case.
  View root = inflater.inflate(R.layout.activity_fa_goods_bill_detail, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityFaGoodsBillDetailBinding bind(@NonNull View rootView) {
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  return new ActivityFaGoodsBillDetailBinding((ConstraintLayout) rootView);
}
}
