/*
 * Gives typed access to the ListView ll_style_lst and the TextView tv_add_style in the
 * activity_popup_style_sel layout. inflate passes the inflated root to bind, which requires both
 * views before building the holder.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * This class references following views below.
 * <pre>
 *     id: ll_style_lst [ID]
 *     id: tv_add_style [ID]
 * </pre>
 */
public final class ActivityPopupStyleSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ListView; bind casts the view found under ll_style_lst to this type and throws
   * ClassCastException if it is of another kind.
   */
  @NonNull
  public final ListView llStyleLst;

  @NonNull
  public final TextView tvAddStyle;

  /**
   * Private; only bind builds instances.
   */
  private ActivityPopupStyleSelBinding(@NonNull LinearLayout rootView,
      @NonNull ListView llStyleLst, @NonNull TextView tvAddStyle) {
    this.rootView = rootView;
    this.llStyleLst = llStyleLst;
    this.tvAddStyle = tvAddStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupStyleSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupStyleSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent below only when asked, so bind always
    // receives the layout root. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_popup_style_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupStyleSelBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    // If ll_style_lst resolves but tv_add_style does not, id is left at R.id.tv_add_style and that
    // name appears in the exception.
    missingId: {
      id = R.id.ll_style_lst;
      ListView llStyleLst = ViewBindings.findChildViewById(rootView, id);
      if (llStyleLst == null) {
        break missingId;
      }

      id = R.id.tv_add_style;
      TextView tvAddStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStyle == null) {
        break missingId;
      }

      return new ActivityPopupStyleSelBinding((LinearLayout) rootView, llStyleLst, tvAddStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
