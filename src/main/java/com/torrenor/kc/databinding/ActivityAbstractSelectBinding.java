/*
 * Binds the activity_abstract_select layout, an EditText and a ListView among other children, to
 * typed fields. inflate produces the view tree, then bind resolves six children by ID in a fixed
 * order and wraps them, with the root, in a binding whose fields are all final. A missing child
 * ends binding with a NullPointerException whose message carries the resource name. A layout edit
 * that drops or renames an ID therefore fails at bind time rather than later.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityAbstractSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySelectEntrepot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView lv;

  private ActivityAbstractSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectEntrepot, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull LinearLayout llSearch, @NonNull ListView lv) {
    this.rootView = rootView;
    this.activitySelectEntrepot = activitySelectEntrepot;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llSearch = llSearch;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbstractSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbstractSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_abstract_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbstractSelectBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a layout whose root is not a LinearLayout throws
    // ClassCastException even when every child exists; this same object also becomes rootView.
    LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this labeled block
    // leaves id pointing at the view that was not found. Checks run in source order, so with both
    // et_search and lv absent the message names et_search.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, R.id.lv);
      if (lv == null) {
        break missingId;
      }

      return new ActivityAbstractSelectBinding((LinearLayout) rootView, activitySelectEntrepot,
          etSearch, ivBack, layoutContent, line, llSearch, lv);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
