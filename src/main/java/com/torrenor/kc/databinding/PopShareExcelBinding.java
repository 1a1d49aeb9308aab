/*
 * Binds the pop_share_excel layout to three typed views: two LinearLayout rows and a TextView. The
 * inflate overloads inflate the layout and pass its root to bind, which finds each child by id and
 * throws if any is missing.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class PopShareExcelBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billExcel;

  @NonNull
  public final LinearLayout billShare;

  @NonNull
  public final TextView tvCancel;

  private PopShareExcelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billExcel,
      @NonNull LinearLayout billShare, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.billExcel = billExcel;
    this.billShare = billShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareExcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, not by the inflater, so bind gets the layout
    // root; with a null parent the flag must stay false.
    View root = inflater.inflate(R.layout.pop_share_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareExcelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bill_excel, bill_share, tv_cancel; the first null one breaks out with its id
    // still in id.
    missingId: {
      id = R.id.bill_excel;
      LinearLayout billExcel = ViewBindings.findChildViewById(rootView, id);
      if (billExcel == null) {
        break missingId;
      }

      id = R.id.bill_share;
      LinearLayout billShare = ViewBindings.findChildViewById(rootView, id);
      if (billShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopShareExcelBinding((LinearLayout) rootView, billExcel, billShare, tvCancel);
    }
    // getResourceName turns the int id into a readable name for the message, for example one
    // ending in id/tv_cancel when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
