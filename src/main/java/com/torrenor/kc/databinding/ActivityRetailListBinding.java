/*
 * Gives typed, non-null access to the views of the activity_retail_list layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and end in bind, which resolves 25
 * required children by id in a fixed order and passes them, with the root, to the private
 * constructor. The constructor is private, so bind is the only way to obtain an instance, and it
 * either returns a fully populated binding or throws. Callers read the public final fields
 * directly, and getRoot hands back the root for display.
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
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was built from and cannot be repointed later.
 */
public final class ActivityRetailListBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind casts the supplied root to LinearLayout, so any
   * other root type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by lookup: bind assigns the root view itself here, so this field and rootView refer
   * to the same object.
   */
  @NonNull
  public final LinearLayout activitySelectEntrepot;

  @NonNull
  public final TextView barName;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llJin;

  @NonNull
  public final LinearLayout llRetail;

  @NonNull
  public final TextView llRetailTv;

  @NonNull
  public final TextView llRetailTvGd;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchAgent;

  @NonNull
  public final LinearLayout llSearchWorker;

  @NonNull
  public final LinearLayout llZuo;

  /**
   * Declared as SwipeRecyclerView, so the view with id lv must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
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
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvJin;

  @NonNull
  public final TextView tvJinDan;

  @NonNull
  public final TextView tvWorker;

  @NonNull
  public final TextView tvWorkerName;

  @NonNull
  public final TextView tvZuo;

  @NonNull
  public final TextView tvZuoDan;

  /**
   * Stores the references exactly as given and checks nothing itself; non-null values are
   * guaranteed only because bind breaks out on any null lookup before calling it.
   */
  private ActivityRetailListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectEntrepot, @NonNull TextView barName,
      @NonNull EditText etSearch, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull LinearLayout llJin,
      @NonNull LinearLayout llRetail, @NonNull TextView llRetailTv,
      @NonNull TextView llRetailTvGd, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchAgent, @NonNull LinearLayout llSearchWorker,
      @NonNull LinearLayout llZuo, @NonNull SwipeRecyclerView lv,
      @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectWorker,
      @NonNull TextView shaixuan, @NonNull TextView tvAgent, @NonNull TextView tvAgentName,
      @NonNull TextView tvJin, @NonNull TextView tvJinDan, @NonNull TextView tvWorker,
      @NonNull TextView tvWorkerName, @NonNull TextView tvZuo, @NonNull TextView tvZuoDan) {
    this.rootView = rootView;
    this.activitySelectEntrepot = activitySelectEntrepot;
    this.barName = barName;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llJin = llJin;
    this.llRetail = llRetail;
    this.llRetailTv = llRetailTv;
    this.llRetailTvGd = llRetailTvGd;
    this.llSearch = llSearch;
    this.llSearchAgent = llSearchAgent;
    this.llSearchWorker = llSearchWorker;
    this.llZuo = llZuo;
    this.lv = lv;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectWorker = rlSelectWorker;
    this.shaixuan = shaixuan;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvJin = tvJin;
    this.tvJinDan = tvJinDan;
    this.tvWorker = tvWorker;
    this.tvWorkerName = tvWorkerName;
    this.tvZuo = tvZuo;
    this.tvZuoDan = tvZuoDan;
  }

  /**
   * Returns the stored root without copying it, narrowed from View to LinearLayout through a
   * covariant return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityRetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attach lets the parent build LayoutParams for the root without
    // adding it; attaching separately below keeps bind receiving the layout's own root rather than
    // parent, which inflate would return if attach were true.
    View root = inflater.inflate(R.layout.activity_retail_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so on a break the variable names the
    // first view not found and later ids go unchecked; only one missing view is reported per call.
    // Java keeps labels and local variables in separate namespaces, so this label and the String
    // below can share a name.
    missingId: {
      // A cast rather than a search: a root that is not a LinearLayout throws ClassCastException
      // here, before any child lookup runs.
      LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

      id = R.id.bar_name;
      // findChildViewById is generic, so assigning its result to TextView also checks the found
      // view's class; a view with this id but of an unrelated class throws ClassCastException
      // instead of breaking out.
      TextView barName = ViewBindings.findChildViewById(rootView, id);
      if (barName == null) {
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

      id = R.id.ll_jin;
      LinearLayout llJin = ViewBindings.findChildViewById(rootView, id);
      if (llJin == null) {
        break missingId;
      }

      id = R.id.ll_retail;
      LinearLayout llRetail = ViewBindings.findChildViewById(rootView, id);
      if (llRetail == null) {
        break missingId;
      }

      id = R.id.ll_retail_tv;
      TextView llRetailTv = ViewBindings.findChildViewById(rootView, id);
      if (llRetailTv == null) {
        break missingId;
      }

      id = R.id.ll_retail_tv_gd;
      TextView llRetailTvGd = ViewBindings.findChildViewById(rootView, id);
      if (llRetailTvGd == null) {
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

      id = R.id.ll_zuo;
      LinearLayout llZuo = ViewBindings.findChildViewById(rootView, id);
      if (llZuo == null) {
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

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_agentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_jin;
      TextView tvJin = ViewBindings.findChildViewById(rootView, id);
      if (tvJin == null) {
        break missingId;
      }

      id = R.id.tv_jin_dan;
      TextView tvJinDan = ViewBindings.findChildViewById(rootView, id);
      if (tvJinDan == null) {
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

      id = R.id.tv_zuo;
      TextView tvZuo = ViewBindings.findChildViewById(rootView, id);
      if (tvZuo == null) {
        break missingId;
      }

      id = R.id.tv_zuo_dan;
      TextView tvZuoDan = ViewBindings.findChildViewById(rootView, id);
      if (tvZuoDan == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view; the root appears twice in effect, once as
      // rootView and once as activitySelectEntrepot.
      return new ActivityRetailListBinding((LinearLayout) rootView, activitySelectEntrepot,
          barName, etSearch, ivBack, layoutContent, line, llJin, llRetail, llRetailTv,
          llRetailTvGd, llSearch, llSearchAgent, llSearchWorker, llZuo, lv, rlSelectAgent,
          rlSelectWorker, shaixuan, tvAgent, tvAgentName, tvJin, tvJinDan, tvWorker, tvWorkerName,
          tvZuo, tvZuoDan);
    }
    // Reached only through a break. It turns the numeric id into its resource name, such as
    // "com.torrenor.kc:id/bar_name", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception needs no throws clause and passes up through both inflate
    // overloads, so a layout lacking any of these ids fails only when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
