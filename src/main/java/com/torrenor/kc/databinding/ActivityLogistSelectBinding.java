/*
 * Binds the activity_logist_select layout to typed fields. inflate builds the tree and hands the
 * root to bind. bind treats the root itself as activitySelectEntrepot and then requires eight
 * descendants, from add_logist to lv. It checks them in a fixed order, and the first one missing
 * aborts with a NullPointerException naming that ID. The private constructor runs only after all
 * of them are found.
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

public final class ActivityLogistSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout activitySelectEntrepot;

  @NonNull
  public final TextView addLogist;

  @NonNull
  public final LinearLayout backRight;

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
  public final SwipeRecyclerView lv;

  /**
   * Called only from bind after all eight lookups succeed, so no field can be null.
   */
  private ActivityLogistSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectEntrepot, @NonNull TextView addLogist,
      @NonNull LinearLayout backRight, @NonNull EditText etSearch, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull LinearLayout llSearch,
      @NonNull SwipeRecyclerView lv) {
    this.rootView = rootView;
    this.activitySelectEntrepot = activitySelectEntrepot;
    this.addLogist = addLogist;
    this.backRight = backRight;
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
  public static ActivityLogistSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_logist_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogistSelectBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each null check means a break leaves id naming the failed view. For
    // example, if back_right is missing, id is R.id.back_right, and et_search through lv are never
    // checked.
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout, before any child
      // lookup runs.
      LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

      id = R.id.add_logist;
      TextView addLogist = ViewBindings.findChildViewById(rootView, id);
      if (addLogist == null) {
        break missingId;
      }

      id = R.id.back_right;
      LinearLayout backRight = ViewBindings.findChildViewById(rootView, id);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The lookup casts to EditText, so a view with this ID but another class throws
      // ClassCastException rather than breaking out.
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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      // lv is the final lookup, so reaching the constructor means all eight descendants were
      // found.
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new ActivityLogistSelectBinding((LinearLayout) rootView, activitySelectEntrepot,
          addLogist, backRight, etSearch, ivBack, layoutContent, line, llSearch, lv);
    }
    // Produces a name like "com.torrenor.kc:id/ll_search" for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
