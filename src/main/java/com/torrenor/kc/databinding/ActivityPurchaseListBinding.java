/*
 * Binds the views of the activity_purchase_list layout, among them an EditText, a
 * SwipeRecyclerView and several layouts and text views, to typed fields. Inflation goes through
 * inflate into bind. bind looks up each required child in alphabetical ID order and builds the
 * instance only if every one is found; otherwise it throws a NullPointerException naming the first
 * missing ID. The private constructor sets all fields once, and they stay final.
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

public final class ActivityPurchaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root to LinearLayout for it, since child lookups do
   * not match the root.
   */
  @NonNull
  public final LinearLayout activitySelectEntrepot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * Here a RelativeLayout, unlike the LinearLayout under the same ID in the purchase detail
   * binding; each binding fixes the type its own layout declares.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchAgent;

  @NonNull
  public final LinearLayout llSearchWorker;

  /**
   * A SwipeRecyclerView from the external recyclerview library, so the layout must declare that
   * class under this ID or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlSelectAgent;

  @NonNull
  public final RelativeLayout rlSelectWorker;

  @NonNull
  public final TextView shaixuan;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvWorker;

  @NonNull
  public final TextView tvWorkerName;

  /**
   * Reachable only from bind, so every field is a non-null view found under the same root.
   */
  private ActivityPurchaseListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectEntrepot, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchAgent,
      @NonNull LinearLayout llSearchWorker, @NonNull SwipeRecyclerView lv,
      @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectWorker,
      @NonNull TextView shaixuan, @NonNull TextView titleName, @NonNull TextView tvAgent,
      @NonNull TextView tvAgentName, @NonNull TextView tvWorker, @NonNull TextView tvWorkerName) {
    this.rootView = rootView;
    this.activitySelectEntrepot = activitySelectEntrepot;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llSearch = llSearch;
    this.llSearchAgent = llSearchAgent;
    this.llSearchWorker = llSearchWorker;
    this.lv = lv;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectWorker = rlSelectWorker;
    this.shaixuan = shaixuan;
    this.titleName = titleName;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvWorker = tvWorker;
    this.tvWorkerName = tvWorkerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes produce no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root, not parent; addView below
    // attaches only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID to id before the search, so breaking out of this block leaves id
    // naming the missing view for the message after it.
    missingId: {
      LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

      // Failure example: if ll_search_agent and tv_worker are both absent, the break at
      // ll_search_agent comes first and the error names only that ID.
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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_agent;
      LinearLayout llSearchAgent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAgent == null) {
        break missingId;
      }

      id = R.id.ll_search_worker;
      LinearLayout llSearchWorker = ViewBindings.findChildViewById(rootView, id);
      if (llSearchWorker == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_select_agent;
      RelativeLayout rlSelectAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAgent == null) {
        break missingId;
      }

      id = R.id.rl_select_worker;
      RelativeLayout rlSelectWorker = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectWorker == null) {
        break missingId;
      }

      id = R.id.shaixuan;
      TextView shaixuan = ViewBindings.findChildViewById(rootView, id);
      if (shaixuan == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      // Uses the ID tv_agentName, distinct from tv_agent above; the layout must contain both.
      id = R.id.tv_agentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_worker;
      TextView tvWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvWorker == null) {
        break missingId;
      }

      id = R.id.tv_workerName;
      TextView tvWorkerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is cast once more for the root
      // field, so root and activitySelectEntrepot share one object.
      return new ActivityPurchaseListBinding((LinearLayout) rootView, activitySelectEntrepot,
          etSearch, ivBack, layoutContent, line, llSearch, llSearchAgent, llSearchWorker, lv,
          rlSelectAgent, rlSelectWorker, shaixuan, titleName, tvAgent, tvAgentName, tvWorker,
          tvWorkerName);
    }
    // getResourceName expands the integer ID into package:id/entry form, giving a readable
    // message, such as one ending in id/tv_workerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
