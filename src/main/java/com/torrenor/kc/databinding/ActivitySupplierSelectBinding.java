/*
 * Builds a holder of typed, final references to the views in the activity_supplier_select layout.
 * Callers reach it through either inflate method, which inflates the layout detached, optionally
 * adds it to a parent, and then calls bind, or through bind directly on an existing view. bind
 * casts the root, checks nine children in a fixed order, and throws at the first one absent. Only
 * after every check passes does the private constructor store the views, so each field refers to a
 * real view.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySupplierSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same object as rootView, because bind uses the cast root for both.
   */
  @NonNull
  public final LinearLayout activitySelectEntrepot;

  @NonNull
  public final TextView addSupplier;

  @NonNull
  public final LinearLayout backRight;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * line and line1 are separate ids, and each is required. If both are absent, only line is
   * reported, since it is checked first.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SwipeRecyclerView lv;

  /**
   * This constructor only assigns. Its argument order must match the call in bind, because View
   * and LinearLayout each appear more than once.
   */
  private ActivitySupplierSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectEntrepot, @NonNull TextView addSupplier,
      @NonNull LinearLayout backRight, @NonNull EditText etSearch, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull View line1,
      @NonNull LinearLayout llSearch, @NonNull SwipeRecyclerView lv) {
    this.rootView = rootView;
    this.activitySelectEntrepot = activitySelectEntrepot;
    this.addSupplier = addSupplier;
    this.backRight = backRight;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.line1 = line1;
    this.llSearch = llSearch;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container LayoutParams and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself rather than the parent. bind needs that
    // root, while the parent, when non-null, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_supplier_select, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Any root that is not a LinearLayout fails here with ClassCastException, before any child
      // is looked up.
      LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

      // Setting id before each lookup lets the throw below name the exact view that was absent.
      id = R.id.add_supplier;
      // Because the lookup is generic, a non-TextView under add_supplier causes ClassCastException
      // here rather than a null.
      TextView addSupplier = ViewBindings.findChildViewById(rootView, id);
      if (addSupplier == null) {
        break missingId;
      }

      id = R.id.back_right;
      LinearLayout backRight = ViewBindings.findChildViewById(rootView, id);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new ActivitySupplierSelectBinding((LinearLayout) rootView, activitySelectEntrepot,
          addSupplier, backRight, etSearch, ivBack, layoutContent, line, line1, llSearch, lv);
    }
    // getResourceName yields package:id/entry. For example, when lv is the first one absent, the
    // message ends with id/lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
