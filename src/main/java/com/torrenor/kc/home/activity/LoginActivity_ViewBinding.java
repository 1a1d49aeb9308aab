/*
 * Looks up one required LinearLayout in LoginActivity's layout and stores it in mYinsiHang. unbind
 * nulls that field again and throws on a repeated call. With no click listeners, this binding
 * holds no views of its own to release.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrenor.kc.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mYinsiHang = Utils.findRequiredViewAsType(source, R.id.yinsi_hang, "field 'mYinsiHang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYinsiHang = null;
  }
}
