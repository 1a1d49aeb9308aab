/*
 * Binds the activity_add_new_shangpin layout, whose list is a SwipeRecyclerView rather than a
 * framework list, to typed fields. The static inflate overloads create the tree and delegate to
 * bind, which walks seven required child IDs and constructs the binding only once all are found.
 * Every field is final and set once in the private constructor, so an instance keeps the views of
 * the tree it was bound from.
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

public final class ActivityAddNewShangpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout activitySearchEmployee;

  @NonNull
  public final TextView barName;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as SwipeRecyclerView, so the layout's lv element must be that class or a subclass for
   * the lookup's assignment to succeed.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final TextView tvQiankuan;

  private ActivityAddNewShangpinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchEmployee, @NonNull TextView barName,
      @NonNull EditText etSearch, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llSearch,
      @NonNull SwipeRecyclerView lv, @NonNull TextView tvQiankuan) {
    this.rootView = rootView;
    this.activitySearchEmployee = activitySearchEmployee;
    this.barName = barName;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.llSearch = llSearch;
    this.lv = lv;
    this.tvQiankuan = tvQiankuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewShangpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root gets no parent-derived layout params, and
    // attachToParent must stay false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewShangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_new_shangpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewShangpinBinding bind(@NonNull View rootView) {
    LinearLayout activitySearchEmployee = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.bar_name;
      TextView barName = ViewBindings.findChildViewById(rootView, R.id.bar_name);
      if (barName == null) {
        break missingId;
      }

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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      // findChildViewById casts to the declared type without checking, so a wrong element type
      // surfaces here as ClassCastException rather than as the missing-view NullPointerException.
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, R.id.lv);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_qiankuan;
      TextView tvQiankuan = ViewBindings.findChildViewById(rootView, R.id.tv_qiankuan);
      if (tvQiankuan == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; the root is cast again for the rootView
      // parameter, giving the same object as activitySearchEmployee.
      return new ActivityAddNewShangpinBinding((LinearLayout) rootView, activitySearchEmployee,
          barName, etSearch, ivBack, layoutContent, llSearch, lv, tvQiankuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
