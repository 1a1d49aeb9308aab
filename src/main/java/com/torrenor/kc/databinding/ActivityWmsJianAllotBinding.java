/*
 * Binds the activity_wms_jian_allot layout. The holder keeps references to its root LinearLayout,
 * a set of title and tab views, and a NoScrollViewPager. A binding is built through inflate, which
 * inflates the tree and delegates to bind, or through bind directly for an existing root. bind
 * resolves fourteen descendants in a fixed order and builds the holder only when every one is
 * found; otherwise it stops at the first absent id and reports it. All fields are final, so a
 * binding reflects the views found at bind time.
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
import com.torrenor.kc.view.NoScrollViewPager;

public final class ActivityWmsJianAllotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the same object as the root: bind passes in the cast root instead of looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout activityClientManager;

  @NonNull
  public final TextView bnSet;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlDoneSend;

  @NonNull
  public final RelativeLayout rlUnsend;

  @NonNull
  public final TextView tvBracket1;

  @NonNull
  public final TextView tvBracket2;

  @NonNull
  public final TextView tvDoneSend;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSel1;

  @NonNull
  public final TextView tvSel2;

  @NonNull
  public final TextView tvUnsend;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityWmsJianAllotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityClientManager, @NonNull TextView bnSet,
      @NonNull LinearLayout ivBack, @NonNull View line, @NonNull LinearLayout llType,
      @NonNull RelativeLayout rlDoneSend, @NonNull RelativeLayout rlUnsend,
      @NonNull TextView tvBracket1, @NonNull TextView tvBracket2, @NonNull TextView tvDoneSend,
      @NonNull TextView tvNumber, @NonNull TextView tvSel1, @NonNull TextView tvSel2,
      @NonNull TextView tvUnsend, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.bnSet = bnSet;
    this.ivBack = ivBack;
    this.line = line;
    this.llType = llType;
    this.rlDoneSend = rlDoneSend;
    this.rlUnsend = rlUnsend;
    this.tvBracket1 = tvBracket1;
    this.tvBracket2 = tvBracket2;
    this.tvDoneSend = tvDoneSend;
    this.tvNumber = tvNumber;
    this.tvSel1 = tvSel1;
    this.tvSel2 = tvSel2;
    this.tvUnsend = tvUnsend;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWmsJianAllotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWmsJianAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent can still supply layout params during
    // inflation.
    View root = inflater.inflate(R.layout.activity_wms_jian_allot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWmsJianAllotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    LinearLayout _rootView = (LinearLayout) rootView;
    int id;
    // Any break leaves id set to the lookup that failed. For example, if bn_set and iv_back are
    // found but line is absent, the break happens with id equal to R.id.line, and the thrown
    // message names that resource.
    missingId: {
      id = R.id.bn_set;
      TextView bnSet = ViewBindings.findChildViewById(rootView, id);
      if (bnSet == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The assignment casts the found view to LinearLayout, so a different widget type under
      // iv_back throws ClassCastException instead of taking the null branch.
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_done_send;
      RelativeLayout rlDoneSend = ViewBindings.findChildViewById(rootView, id);
      if (rlDoneSend == null) {
        break missingId;
      }

      id = R.id.rl_unsend;
      RelativeLayout rlUnsend = ViewBindings.findChildViewById(rootView, id);
      if (rlUnsend == null) {
        break missingId;
      }

      id = R.id.tv_bracket1;
      TextView tvBracket1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBracket1 == null) {
        break missingId;
      }

      id = R.id.tv_bracket2;
      TextView tvBracket2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBracket2 == null) {
        break missingId;
      }

      id = R.id.tv_done_send;
      TextView tvDoneSend = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSend == null) {
        break missingId;
      }

      // The lookup uses the capitalized resource name tv_Number; the layout must declare the id
      // with exactly this spelling, or bind throws.
      id = R.id.tv_Number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sel1;
      TextView tvSel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSel1 == null) {
        break missingId;
      }

      id = R.id.tv_sel2;
      TextView tvSel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSel2 == null) {
        break missingId;
      }

      id = R.id.tv_unsend;
      TextView tvUnsend = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsend == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The view under this id must be a NoScrollViewPager or a subclass of it; the assignment's
      // cast fails for a plain ViewPager or any other widget.
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This line is reached only after all fourteen lookups succeed. The root is passed twice:
      // once as the private root and once as activityClientManager.
      return new ActivityWmsJianAllotBinding((LinearLayout) rootView, _rootView, bnSet, ivBack,
          line, llType, rlDoneSend, rlUnsend, tvBracket1, tvBracket2, tvDoneSend, tvNumber, tvSel1,
          tvSel2, tvUnsend, viewpager);
    }
    // getResourceName turns the failing numeric id into its package:type/entry resource name, so
    // the exception message is readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
