/*
 * Binds the pop_wms_picking_count layout, a LinearLayout root holding an EditText plus a bottom
 * row with cancel and confirm views, to typed fields. Both inflate methods end in bind, which
 * finds the four required views in turn and throws with the resource name of the first one it
 * cannot find. Callers use etCount, rlCancel and tvSure directly once the binding exists.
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

public final class PopWmsPickingCountBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private PopWmsPickingCountBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.llBottom = llBottom;
    this.rlCancel = rlCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWmsPickingCountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWmsPickingCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so attachToParent is applied only by the
    // addView below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_wms_picking_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWmsPickingCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so when the block is left early it names the view that was
    // missing, e.g. R.id.ll_bottom if et_count exists but ll_bottom does not.
    missingId: {
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Only reachable when all four lookups returned non-null.
      return new PopWmsPickingCountBinding((LinearLayout) rootView, etCount, llBottom, rlCancel,
          tvSure);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
