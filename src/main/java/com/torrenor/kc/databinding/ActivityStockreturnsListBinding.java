/*
 * Ties the views of the activity_stockreturns_list layout to typed final fields. inflate builds
 * the tree and passes its root to bind. bind checks 17 ids in a fixed order and builds the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * id. The root must be a LinearLayout and is stored both as rootView and as
 * activitySelectEntrepot.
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

/**
 * Built only by bind, through a private constructor, so every public field is non-null and fixed
 * for the life of the binding.
 */
public final class ActivityStockreturnsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself rather than a child found by id, so it is the same object that
   * getRoot returns.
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

  @NonNull
  public final LinearLayout llSearchAgent;

  @NonNull
  public final LinearLayout llSearchWorker;

  /**
   * A SwipeRecyclerView from the yanzhenjie recyclerview library. A layout that declares a
   * different class for R.id.lv makes the lookup in bind fail with ClassCastException.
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

  private ActivityStockreturnsListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStockreturnsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned tree is not in any container until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockreturnsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view, which bind expects. The
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_stockreturns_list, parent, false);
    // Adding the root manually keeps the return value as the layout root. A true flag with a null
    // parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockreturnsListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-LinearLayout root fails with ClassCastException
      // rather than the missing-view message.
      LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

      id = R.id.et_search;
      // Lookups search beneath rootView's children only. On a miss, the break leaves id holding
      // this R.id value, which the code after the block reports.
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

      // The id is tv_agentName, which is distinct from tv_agent just above it; both must be
      // present.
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

      // Reached only after all 17 lookups returned non-null views, with the root passed twice as
      // rootView and activitySelectEntrepot.
      return new ActivityStockreturnsListBinding((LinearLayout) rootView, activitySelectEntrepot,
          etSearch, ivBack, layoutContent, line, llSearch, llSearchAgent, llSearchWorker, lv,
          rlSelectAgent, rlSelectWorker, shaixuan, titleName, tvAgent, tvAgentName, tvWorker,
          tvWorkerName);
    }
    // Converts the int id of the first missing view into its resource name. For example, if
    // tv_worker and tv_workerName are both absent, tv_worker is checked first and is the one
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
