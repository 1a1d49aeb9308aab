/*
 * Finds the pay row's name text and amount field by id in the given view and assigns them to the
 * holder; the lookup fails if either id is missing or has another view type.
 */
package com.torrenor.kc.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrenor.kc.R;

public class PaySelectAdapter2$VH_ViewBinding implements Unbinder {
  private PaySelectAdapter2.VH target;

  public PaySelectAdapter2$VH_ViewBinding(PaySelectAdapter2.VH target, View source) {
    this.target = target;

    target.tv_payType_name = Utils.findRequiredViewAsType(source, R.id.tv_payType_name, "field 'tv_payType_name'", TextView.class);
    target.et_payNum = Utils.findRequiredViewAsType(source, R.id.et_payType, "field 'et_payNum'", EditText.class);
  }

  @Override
  public void unbind() {
    PaySelectAdapter2.VH target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_payType_name = null;
    target.et_payNum = null;
  }
}
