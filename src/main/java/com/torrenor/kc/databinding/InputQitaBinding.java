/*
 * Binds the input_qita layout, a LinearLayout root with one EditText and three further views, into
 * typed fields. Both inflate methods inflate without attaching, optionally add the root to the
 * parent, then call bind, which looks each view up by id and throws a NullPointerException naming
 * the first one not found.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class InputQitaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etZhiwei;

  @NonNull
  public final LinearLayout llCancelZhiwu;

  @NonNull
  public final TextView tvSureZhiwu;

  @NonNull
  public final TextView tvTitle;

  private InputQitaBinding(@NonNull LinearLayout rootView, @NonNull EditText etZhiwei,
      @NonNull LinearLayout llCancelZhiwu, @NonNull TextView tvSureZhiwu,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etZhiwei = etZhiwei;
    this.llCancelZhiwu = llCancelZhiwu;
    this.tvSureZhiwu = tvSureZhiwu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputQitaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputQitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; with it true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.input_qita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputQitaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.et_zhiwei;
      EditText etZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (etZhiwei == null) {
        break missingId;
      }

      id = R.id.ll_cancel_zhiwu;
      LinearLayout llCancelZhiwu = ViewBindings.findChildViewById(rootView, id);
      if (llCancelZhiwu == null) {
        break missingId;
      }

      id = R.id.tv_sure_zhiwu;
      TextView tvSureZhiwu = ViewBindings.findChildViewById(rootView, id);
      if (tvSureZhiwu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new InputQitaBinding((LinearLayout) rootView, etZhiwei, llCancelZhiwu, tvSureZhiwu,
          tvTitle);
    }
    // id holds the first missing id because each break leaves it unchanged after the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
