/*
 * Binds the activity_allot_list layout to typed fields. inflate builds the view tree from that
 * layout and hands it to bind. bind casts the root to LinearLayout, then fetches fourteen child
 * views by id in a fixed order before calling the private constructor. A binding exists only once
 * every lookup has succeeded, so every public field holds a non-null view. The first id that
 * cannot be found stops the lookups and is named in a NullPointerException.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityAllotListBinding implements ViewBinding {
    /**
     * bind passes the same object here and to activitySelectEntrepot, so getRoot() and that field
     * refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: it is the root view itself cast to LinearLayout, so bind has no null
     * check for it.
     */
    @NonNull
    public final LinearLayout activitySelectEntrepot;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llSearchAgent;

    @NonNull
    public final LinearLayout llSearchWorker;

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
     * Private, so instances come only from bind, which has already null-checked each argument.
     */
    private ActivityAllotListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySelectEntrepot, @NonNull LinearLayout ivBack,
            @NonNull RelativeLayout layoutContent, @NonNull View line,
            @NonNull LinearLayout llSearchAgent, @NonNull LinearLayout llSearchWorker,
            @NonNull SwipeRecyclerView lv, @NonNull RelativeLayout rlSelectAgent,
            @NonNull RelativeLayout rlSelectWorker, @NonNull TextView shaixuan,
            @NonNull TextView titleName, @NonNull TextView tvAgent, @NonNull TextView tvAgentName,
            @NonNull TextView tvWorker, @NonNull TextView tvWorkerName) {
        this.rootView = rootView;
        this.activitySelectEntrepot = activitySelectEntrepot;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.line = line;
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

    /**
     * The root is not attached anywhere and gets no layout params from a container, so the caller
     * must place getRoot() itself.
     */
    @NonNull
    public static ActivityAllotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater with attachToRoot false, so it only supplies layout params for
     * the new root; attaching happens afterwards through addView. When attachToParent is true,
     * parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityAllotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_allot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAllotListBinding bind(@NonNull View rootView) {
        // Written before each lookup, so after an early exit it still holds the id whose lookup
        // returned null.
        int id;
        // Only a run where every lookup succeeds reaches the return inside this block; any break
        // jumps to the throwing code after it, so no partly filled binding is ever returned.
        missingId: {
            // Throws ClassCastException before any lookup if the root is not a LinearLayout.
            LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

            id = R.id.iv_back;
            // The result is implicitly cast to the declared type, so a view with this id but
            // another class throws ClassCastException rather than the missing-view error.
            LinearLayout ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_search_agent;
            LinearLayout llSearchAgent = ViewBindings.findChildViewById(rootView, R.id.ll_search_agent);
            if (llSearchAgent == null) {
                break missingId;
            }

            id = R.id.ll_search_worker;
            LinearLayout llSearchWorker = ViewBindings.findChildViewById(rootView, R.id.ll_search_worker);
            if (llSearchWorker == null) {
                break missingId;
            }

            id = R.id.lv;
            SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, R.id.lv);
            if (lv == null) {
                break missingId;
            }

            id = R.id.rl_select_agent;
            RelativeLayout rlSelectAgent = ViewBindings.findChildViewById(rootView, R.id.rl_select_agent);
            if (rlSelectAgent == null) {
                break missingId;
            }

            id = R.id.rl_select_worker;
            RelativeLayout rlSelectWorker = ViewBindings.findChildViewById(rootView, R.id.rl_select_worker);
            if (rlSelectWorker == null) {
                break missingId;
            }

            id = R.id.shaixuan;
            TextView shaixuan = ViewBindings.findChildViewById(rootView, R.id.shaixuan);
            if (shaixuan == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, R.id.title_name);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.tv_agent;
            TextView tvAgent = ViewBindings.findChildViewById(rootView, R.id.tv_agent);
            if (tvAgent == null) {
                break missingId;
            }

            // Example: if tv_agentName and tv_workerName are both absent, this check breaks first
            // with id = R.id.tv_agentName, so only that id is reported and tv_workerName is never
            // searched.
            id = R.id.tv_agentName;
            TextView tvAgentName = ViewBindings.findChildViewById(rootView, R.id.tv_agentName);
            if (tvAgentName == null) {
                break missingId;
            }

            id = R.id.tv_worker;
            TextView tvWorker = ViewBindings.findChildViewById(rootView, R.id.tv_worker);
            if (tvWorker == null) {
                break missingId;
            }

            id = R.id.tv_workerName;
            TextView tvWorkerName = ViewBindings.findChildViewById(rootView, R.id.tv_workerName);
            if (tvWorkerName == null) {
                break missingId;
            }

            // The root is cast again here; it is the same object already held in
            // activitySelectEntrepot.
            return new ActivityAllotListBinding((LinearLayout) rootView, activitySelectEntrepot,
                    ivBack, layoutContent, line, llSearchAgent, llSearchWorker, lv, rlSelectAgent,
                    rlSelectWorker, shaixuan, titleName, tvAgent, tvAgentName, tvWorker,
                    tvWorkerName);
        }
        // getResourceName gives the full name, so a missing line view is reported as "Missing
        // required view with ID: com.torrenor.kc:id/line" rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
