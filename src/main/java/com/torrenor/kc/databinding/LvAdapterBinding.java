/*
 * Binds the lv_adapter layout: a LinearLayout root with two buttons, btnConnOrDisConn and
 * btnPrint, and two text views, tvInterInfo and tvInterType. Inflating routes through bind, which
 * resolves the four ids in order. It builds the object only when all four are present; otherwise
 * it throws with the name of the first absent id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class LvAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnOrDisConn;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final TextView tvInterInfo;

  @NonNull
  public final TextView tvInterType;

  private LvAdapterBinding(@NonNull LinearLayout rootView, @NonNull Button btnConnOrDisConn,
      @NonNull Button btnPrint, @NonNull TextView tvInterInfo, @NonNull TextView tvInterType) {
    this.rootView = rootView;
    this.btnConnOrDisConn = btnConnOrDisConn;
    this.btnPrint = btnPrint;
    this.tvInterInfo = tvInterInfo;
    this.tvInterType = tvInterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes get no parent-based layout params and nothing
   * is attached.
   */
  @NonNull
  public static LvAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root itself. The
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.lv_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvAdapterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Ids are looked up in this order, so with both btnPrint and tv_inter_type missing, the
      // message names btnPrint.
      id = R.id.btnConnOrDisConn;
      Button btnConnOrDisConn = ViewBindings.findChildViewById(rootView, id);
      if (btnConnOrDisConn == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.tv_inter_info;
      // Assigning the generic result to TextView casts it, so a view of another class with this id
      // throws ClassCastException instead of failing the null check.
      TextView tvInterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInterInfo == null) {
        break missingId;
      }

      id = R.id.tv_inter_type;
      TextView tvInterType = ViewBindings.findChildViewById(rootView, id);
      if (tvInterType == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a LinearLayout; another root class makes bind
      // throw ClassCastException.
      return new LvAdapterBinding((LinearLayout) rootView, btnConnOrDisConn, btnPrint, tvInterInfo,
          tvInterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
