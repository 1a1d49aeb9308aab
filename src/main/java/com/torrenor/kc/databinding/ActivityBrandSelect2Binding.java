/*
 * Binds the second brand selection layout: a search input, a back row, a content block, a divider
 * view, a search row and a SwipeRecyclerView list. Its ids match ActivityBrandSelectBinding's, but
 * its list field is a SwipeRecyclerView instead of a ListView, so the two bindings cannot bind
 * each other's layouts. Both inflate methods funnel into bind, which checks each child in
 * declaration order and throws on the first absent one. An instance exists only after all six
 * lookups succeed.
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

public final class ActivityBrandSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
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

  /**
   * The list view; its id lv must resolve to a SwipeRecyclerView, or the implicit cast in bind
   * throws.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  private ActivityBrandSelect2Binding(@NonNull LinearLayout rootView,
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
  public static ActivityBrandSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent, so bind
    // receives the expected view; attaching happens below. A true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.activity_brand_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandSelect2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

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
      // Typed as plain View, so any widget carrying the line id passes; only its absence fails.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      return new ActivityBrandSelect2Binding((LinearLayout) rootView, activitySelectEntrepot,
          etSearch, ivBack, layoutContent, line, llSearch, lv);
    }
    // id holds the lookup that broke out, so the first missing child in declaration order is
    // named; et_search is checked first, lv last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
