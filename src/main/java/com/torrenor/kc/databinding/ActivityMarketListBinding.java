/*
 * Wraps the activity_market_list layout and exposes its search field, filter rows, agent and
 * worker selectors, text labels and swipe list as typed fields. inflate builds the tree and hands
 * it to bind, which resolves twenty-six child ids one after another. bind calls the private
 * constructor only when every one of them is found, so each field of a returned instance is
 * non-null. The root view serves both as getRoot's result and as the activitySelectEntrepot field.
 * The first child id found missing ends binding with a NullPointerException naming it.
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

public final class ActivityMarketListBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as activitySelectEntrepot; both come from the single root cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root of the layout rather than a child, so it is never looked up by id and can
   * never trigger the missing-view error.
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

  /**
   * Each LinearLayout container in this group is a separate required lookup in bind. Removing one
   * from the layout makes bind fail, even if nothing reads the field.
   */
  @NonNull
  public final LinearLayout llJin;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchAgent;

  @NonNull
  public final LinearLayout llSearchWorker;

  @NonNull
  public final LinearLayout llTimeShaixuan;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llZuo;

  /**
   * Declared as SwipeRecyclerView, so the layout's lv element must be that class or a subclass;
   * any other type fails with ClassCastException when bind assigns the lookup result.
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
  public final TextView tvJin;

  @NonNull
  public final TextView tvJinDan;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvWorker;

  @NonNull
  public final TextView tvWorkerName;

  @NonNull
  public final TextView tvZuo;

  @NonNull
  public final TextView tvZuoDan;

  /**
   * Only bind calls this, after all lookups have passed; it stores the references without further
   * checks.
   */
  private ActivityMarketListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectEntrepot, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull LinearLayout llJin, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchAgent, @NonNull LinearLayout llSearchWorker,
      @NonNull LinearLayout llTimeShaixuan, @NonNull LinearLayout llType1,
      @NonNull LinearLayout llType2, @NonNull LinearLayout llZuo, @NonNull SwipeRecyclerView lv,
      @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectWorker,
      @NonNull TextView shaixuan, @NonNull TextView titleName, @NonNull TextView tvAgent,
      @NonNull TextView tvAgentName, @NonNull TextView tvJin, @NonNull TextView tvJinDan,
      @NonNull TextView tvType1, @NonNull TextView tvWorker, @NonNull TextView tvWorkerName,
      @NonNull TextView tvZuo, @NonNull TextView tvZuoDan) {
    this.rootView = rootView;
    this.activitySelectEntrepot = activitySelectEntrepot;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llJin = llJin;
    this.llSearch = llSearch;
    this.llSearchAgent = llSearchAgent;
    this.llSearchWorker = llSearchWorker;
    this.llTimeShaixuan = llTimeShaixuan;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llZuo = llZuo;
    this.lv = lv;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectWorker = rlSelectWorker;
    this.shaixuan = shaixuan;
    this.titleName = titleName;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvJin = tvJin;
    this.tvJinDan = tvJinDan;
    this.tvType1 = tvType1;
    this.tvWorker = tvWorker;
    this.tvWorkerName = tvWorkerName;
    this.tvZuo = tvZuo;
    this.tvZuoDan = tvZuoDan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only so the root gets layout params from it.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any addView, so the root is already attached when bind starts.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
      // before any child is checked.
      LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

      // The order of the following lookups decides which id is reported. For example, if ll_jin
      // and tv_zuo_dan are both absent, the break at ll_jin ends the block and tv_zuo_dan is never
      // checked.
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

      id = R.id.ll_time_shaixuan;
      LinearLayout llTimeShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (llTimeShaixuan == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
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

      // tv_agentName and tv_workerName keep mixed case in their ids while tv_jin_dan uses
      // underscores, so the R constants here must match those exact spellings.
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

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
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

      // Reached only when none of the twenty-six lookups broke out; rootView is cast again and
      // passed as both the root and activitySelectEntrepot.
      return new ActivityMarketListBinding((LinearLayout) rootView, activitySelectEntrepot,
          etSearch, ivBack, layoutContent, line, llJin, llSearch, llSearchAgent, llSearchWorker,
          llTimeShaixuan, llType1, llType2, llZuo, lv, rlSelectAgent, rlSelectWorker, shaixuan,
          titleName, tvAgent, tvAgentName, tvJin, tvJinDan, tvType1, tvWorker, tvWorkerName, tvZuo,
          tvZuoDan);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
