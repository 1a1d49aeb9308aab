/*
 * Binds the pop_save layout's five required child views to typed fields. Inflation feeds the new
 * root to bind. bind looks up ll_bottom, rl_cancel, tv_content, tv_content2 and tv_sure in that
 * order, then returns a binding or throws for the first one that is absent.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * A view binding for the layout file {@code pop_save.xml}.
 */
public final class PopSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvSure;

  /**
   * Called only by bind, with every view already found non-null.
   */
  private PopSaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlCancel = rlCancel;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the returned root carries no parent-derived layout params.
   */
  @NonNull
  public static PopSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching by hand below keeps root pointing at the
    // inflated layout root.
    View root = inflater.inflate(R.layout.pop_save, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup, breaking out leaves it on the missing view's
    // id. For example, if only tv_content2 is absent, the first three lookups pass and id is
    // R.id.tv_content2 when control reaches the throw.
    missingId: {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast happens after all five children resolve.
      return new PopSaveBinding((LinearLayout) rootView, llBottom, rlCancel, tvContent, tvContent2,
          tvSure);
    }
    // The missing id's full resource name builds the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
