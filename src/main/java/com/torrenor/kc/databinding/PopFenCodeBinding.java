/*
 * Wraps the pop_fen_code layout in typed references to its LinearLayout root and five required
 * children. Among the children, codeZhi is the only EditText. inflate creates the views and passes
 * the root to bind. bind resolves each child by ID in a fixed order and builds the instance once
 * all are present. Any absent child stops the call with a NullPointerException naming its ID.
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

public final class PopFenCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTitle;

  /**
   * Typed as EditText, so callers get the editable-text API on this child without casting.
   */
  @NonNull
  public final EditText codeZhi;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor is private, so instances exist only through bind, which has already ensured
   * none of the five children is null.
   */
  private PopFenCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTitle,
      @NonNull EditText codeZhi, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.codeTitle = codeTitle;
    this.codeZhi = codeZhi;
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
  public static PopFenCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFenCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView call that follows attaches only
    // on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_fen_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFenCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.code_title;
      TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.code_zhi;
      // If code_zhi exists but is not an EditText, this assignment throws a ClassCastException
      // rather than treating the view as missing.
      EditText codeZhi = ViewBindings.findChildViewById(rootView, id);
      if (codeZhi == null) {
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

      // Reached only after all five lookups succeed. The root must itself be a LinearLayout, or
      // this cast fails.
      return new PopFenCodeBinding((LinearLayout) rootView, codeTitle, codeZhi, llBottom, rlCancel,
          tvSure);
    }
    // id keeps the value of the lookup that returned null. For example, if ll_bottom is absent,
    // the thrown message ends in id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
