/*
 * Binds the activity_duizhang_sel_lst layout, whose root is a LinearLayout, to eighteen final,
 * typed child view fields. inflate produces the hierarchy and delegates to bind, which also
 * accepts an existing root. bind finds each child by id in a fixed order and either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

/**
 * Instances exist only through bind, so every field of a binding refers to a view that was
 * present.
 */
public final class ActivityDuizhangSelLstBinding implements ViewBinding {
/**
 * The root here is a LinearLayout, unlike the RelativeLayout roots of the related bindings, and
 * getRoot returns it with that type.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout ivBack;

@NonNull
public final ImageView ivTimesearch;

@NonNull
public final RelativeLayout layoutContent;

@NonNull
public final View line;

/**
 * The view with id lv must be a PullToRefreshListView, or the typed assignment in bind throws
 * ClassCastException.
 */
@NonNull
public final PullToRefreshListView lv;

@NonNull
public final RelativeLayout rlSeltime;

@NonNull
public final RelativeLayout rlStart;

@NonNull
public final RelativeLayout rlTitle;

@NonNull
public final TextView tvAllsel;

@NonNull
public final TextView tvEnd1;

@NonNull
public final TextView tvEndTime;

/**
 * tvSelTime0 to tvSelTime3 are four separate fields with consecutive numbered ids, not an array,
 * so code that treats them alike must name each one.
 */
@NonNull
public final TextView tvSelTime0;

@NonNull
public final TextView tvSelTime1;

@NonNull
public final TextView tvSelTime2;

@NonNull
public final TextView tvSelTime3;

@NonNull
public final TextView tvShare;

/**
 * tvStart1 and tvStartTime are different views with different ids, and tvEnd1 and tvEndTime are a
 * separate pair in the same way.
 */
@NonNull
public final TextView tvStart1;

@NonNull
public final TextView tvStartTime;

/**
 * Assigns references only; bind has already ensured that each of the eighteen children is
 * non-null.
 */
private ActivityDuizhangSelLstBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivBack,
    @NonNull ImageView ivTimesearch, @NonNull RelativeLayout layoutContent, @NonNull View line,
    @NonNull PullToRefreshListView lv, @NonNull RelativeLayout rlSeltime,
    @NonNull RelativeLayout rlStart, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAllsel,
    @NonNull TextView tvEnd1, @NonNull TextView tvEndTime, @NonNull TextView tvSelTime0,
    @NonNull TextView tvSelTime1, @NonNull TextView tvSelTime2, @NonNull TextView tvSelTime3,
    @NonNull TextView tvShare, @NonNull TextView tvStart1, @NonNull TextView tvStartTime) {
  this.rootView = rootView;
  this.ivBack = ivBack;
  this.ivTimesearch = ivTimesearch;
  this.layoutContent = layoutContent;
  this.line = line;
  this.lv = lv;
  this.rlSeltime = rlSeltime;
  this.rlStart = rlStart;
  this.rlTitle = rlTitle;
  this.tvAllsel = tvAllsel;
  this.tvEnd1 = tvEnd1;
  this.tvEndTime = tvEndTime;
  this.tvSelTime0 = tvSelTime0;
  this.tvSelTime1 = tvSelTime1;
  this.tvSelTime2 = tvSelTime2;
  this.tvSelTime3 = tvSelTime3;
  this.tvShare = tvShare;
  this.tvStart1 = tvStart1;
  this.tvStartTime = tvStartTime;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityDuizhangSelLstBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent the root's layout params from the XML are not resolved against any
  // container.
  return inflate(inflater, null, false);
}

/**
 * The root is never attached by the inflater itself; it is added by hand only when attachToParent
 * is true, and then parent must be non-null because addView is called on it.
 */
@NonNull
public static ActivityDuizhangSelLstBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_duizhang_sel_lst, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityDuizhangSelLstBinding bind(@NonNull View rootView) {
  // Breaks out of the block with the id of the first missing view.
  int id;
  // Only the first failure is reported: if both rl_seltime and tv_share are absent, id still holds
  // R.id.rl_seltime at the break.
  missingId: {
    id = R.id.iv_back;
    LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
    if (ivBack == null) {
      break missingId;
    }

    id = R.id.iv_timesearch;
    ImageView ivTimesearch = ViewBindings.findChildViewById(rootView, id);
    if (ivTimesearch == null) {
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

    id = R.id.lv;
    PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
    if (lv == null) {
      break missingId;
    }

    id = R.id.rl_seltime;
    RelativeLayout rlSeltime = ViewBindings.findChildViewById(rootView, id);
    if (rlSeltime == null) {
      break missingId;
    }

    id = R.id.rl_start;
    RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
    if (rlStart == null) {
      break missingId;
    }

    id = R.id.rl_title;
    RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
    if (rlTitle == null) {
      break missingId;
    }

    id = R.id.tv_allsel;
    TextView tvAllsel = ViewBindings.findChildViewById(rootView, id);
    if (tvAllsel == null) {
      break missingId;
    }

    id = R.id.tv_end1;
    TextView tvEnd1 = ViewBindings.findChildViewById(rootView, id);
    if (tvEnd1 == null) {
      break missingId;
    }

    // Resource ids are case-sensitive, so tv_endTime and tv_startTime must keep their mixed case
    // in the layout, or these lookups return null and bind throws.
    id = R.id.tv_endTime;
    TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
    if (tvEndTime == null) {
      break missingId;
    }

    id = R.id.tv_sel_time0;
    TextView tvSelTime0 = ViewBindings.findChildViewById(rootView, id);
    if (tvSelTime0 == null) {
      break missingId;
    }

    id = R.id.tv_sel_time1;
    TextView tvSelTime1 = ViewBindings.findChildViewById(rootView, id);
    if (tvSelTime1 == null) {
      break missingId;
    }

    id = R.id.tv_sel_time2;
    TextView tvSelTime2 = ViewBindings.findChildViewById(rootView, id);
    if (tvSelTime2 == null) {
      break missingId;
    }

    id = R.id.tv_sel_time3;
    TextView tvSelTime3 = ViewBindings.findChildViewById(rootView, id);
    if (tvSelTime3 == null) {
      break missingId;
    }

    id = R.id.tv_share;
    TextView tvShare = ViewBindings.findChildViewById(rootView, id);
    if (tvShare == null) {
      break missingId;
    }

    id = R.id.tv_start1;
    TextView tvStart1 = ViewBindings.findChildViewById(rootView, id);
    if (tvStart1 == null) {
      break missingId;
    }

    id = R.id.tv_startTime;
    TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
    if (tvStartTime == null) {
      break missingId;
    }

    // Reached only when all eighteen lookups returned views.
    return new ActivityDuizhangSelLstBinding((LinearLayout) rootView, ivBack, ivTimesearch,
        layoutContent, line, lv, rlSeltime, rlStart, rlTitle, tvAllsel, tvEnd1, tvEndTime,
        tvSelTime0, tvSelTime1, tvSelTime2, tvSelTime3, tvShare, tvStart1, tvStartTime);
  }
  // getResourceName maps the numeric id to its full name, such as one ending in id/tv_allsel, so
  // the message names the missing view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
