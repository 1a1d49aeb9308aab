/*
 * Binds the activity_search_client layout to typed fields for a search EditText, a back control, a
 * content area, a search row and a pull-to-refresh list. bind treats the root itself as one more
 * field, then finds the five children by id and throws on the first one missing. inflate builds
 * the tree and defers to bind.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivitySearchClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout activitySearchEmployee;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PullToRefreshListView lv;

  private ActivitySearchClientBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchEmployee, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llSearch, @NonNull PullToRefreshListView lv) {
    this.rootView = rootView;
    this.activitySearchEmployee = activitySearchEmployee;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.llSearch = llSearch;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is inflated unattached and
   * then added to it with addView.
   */
  @NonNull
  public static ActivitySearchClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // No lookup and no break here, so this field can never be the reported missing id; a root
      // that is not a LinearLayout throws ClassCastException before any child is searched.
      LinearLayout activitySearchEmployee = (LinearLayout) rootView;

      // From here id is set before each search, so the error names the first absent child; for
      // example, ll_search is reported if et_search, iv_back and layout_content exist but
      // ll_search does not.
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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new ActivitySearchClientBinding((LinearLayout) rootView, activitySearchEmployee,
          etSearch, ivBack, layoutContent, llSearch, lv);
    }
    // Reached only via break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
