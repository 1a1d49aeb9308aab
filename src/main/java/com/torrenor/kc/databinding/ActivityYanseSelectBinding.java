/*
 * Binds the views of the activity_yanse_select layout: a LinearLayout root holding an EditText,
 * several layout containers, a plain View and a SwipeRecyclerView. inflate builds the tree and
 * passes the root to bind. bind checks each child ID in a fixed order and throws a
 * NullPointerException naming the first missing one before the private constructor is ever called.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityYanseSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an ID.
   */
  @NonNull
  public final LinearLayout activitySelectEntrepot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Typed as a plain View, so any view class is accepted at the line ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * From the com.yanzhenjie.recyclerview library. A view of another class at ID lv makes bind
   * throw ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  private ActivityYanseSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectEntrepot, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull LinearLayout llSearch, @NonNull SwipeRecyclerView lv) {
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
  public static ActivityYanseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException. bind runs after attaching, so a missing ID can throw with the root
   * already added to parent.
   */
  @NonNull
  public static ActivityYanseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.activity_yanse_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanseSelectBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout. This cast runs before any lookup, so a wrong root type
    // fails before any missing ID is reported.
    android.widget.LinearLayout activitySelectEntrepot = (android.widget.LinearLayout) rootView;
    int etSearchId = R.id.et_search;
    android.widget.EditText etSearch = ViewBindings.findChildViewById(rootView, etSearchId);
    if (etSearch == null) {
      // The numeric ID is turned into its package:id/name form, so a missing et_search is reported
      // by name.
      String missingId = rootView.getResources().getResourceName(etSearchId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int ivBackId = R.id.iv_back;
    android.widget.LinearLayout ivBack = ViewBindings.findChildViewById(rootView, ivBackId);
    if (ivBack == null) {
      String missingId = rootView.getResources().getResourceName(ivBackId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int layoutContentId = R.id.layout_content;
    android.widget.RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, layoutContentId);
    if (layoutContent == null) {
      String missingId = rootView.getResources().getResourceName(layoutContentId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int lineId = R.id.line;
    View line = ViewBindings.findChildViewById(rootView, lineId);
    if (line == null) {
      String missingId = rootView.getResources().getResourceName(lineId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int llSearchId = R.id.ll_search;
    android.widget.LinearLayout llSearch = ViewBindings.findChildViewById(rootView, llSearchId);
    if (llSearch == null) {
      String missingId = rootView.getResources().getResourceName(llSearchId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int lvId = R.id.lv;
    com.yanzhenjie.recyclerview.SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, lvId);
    if (lv == null) {
      String missingId = rootView.getResources().getResourceName(lvId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only after all lookups succeed, so every field of the result is non-null.
    return new ActivityYanseSelectBinding((LinearLayout) rootView, activitySelectEntrepot, etSearch,
        ivBack, layoutContent, line, llSearch, lv);
  }
}
