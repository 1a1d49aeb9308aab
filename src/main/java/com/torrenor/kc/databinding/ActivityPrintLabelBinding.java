/*
 * Gives typed access to the views of the activity_print_label layout. Either inflate overload
 * inflates that layout and hands the new root to bind. bind resolves each required child by id,
 * wraps the common_bottom_view child in its own CommonBottomViewCommitBinding, and passes the
 * results to the private constructor. An instance therefore exists only when every lookup
 * succeeded. If a child is missing, bind throws a NullPointerException naming that id, so callers
 * get either a complete binding or none.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Immutable holder: every field is final and set once in the constructor, so it keeps referring to
 * the views found at bind time even if the hierarchy is later changed.
 */
public final class ActivityPrintLabelBinding implements ViewBinding {
   /**
    * Private root exposed through getRoot, as the ViewBinding interface requires.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Refers to the same RelativeLayout as rootView, because bind passes the one cast root for both
    * constructor arguments.
    */
   @NonNull
   public final RelativeLayout activitySellOrder;

   @NonNull
   public final Button btnSure;

   @NonNull
   public final Button btnSwitch;

   /**
    * Holds the nested binding for the common_bottom_view child, not the View itself, so that
    * child's own views are reached through this object.
    */
   @NonNull
   public final CommonBottomViewCommitBinding commonBottomView;

   @NonNull
   public final EditText etName;

   @NonNull
   public final EditText etNumber;

   @NonNull
   public final EditText etPrintCounts;

   @NonNull
   public final TextView guige;

   /**
    * Typed LinearLayout. The generic lookup in bind casts to this type, so the layout's iv_back
    * element must be a LinearLayout or bind fails with ClassCastException.
    */
   @NonNull
   public final LinearLayout ivBack;

   @NonNull
   public final ImageView ivBarCode;

   @NonNull
   public final ImageView ivIcon;

   @NonNull
   public final ImageView ivQrCode;

   @NonNull
   public final RelativeLayout layoutContent;

   @NonNull
   public final LinearLayout layoutGoods;

   /**
    * Typed as plain View, so the lookup for R.id.line accepts any view class in the layout.
    */
   @NonNull
   public final View line;

   @NonNull
   public final LinearLayout llBarCode;

   @NonNull
   public final LinearLayout llQrCode;

   @NonNull
   public final Spinner modeOp;

   @NonNull
   public final TextView name;

   @NonNull
   public final TextView printNumber;

   @NonNull
   public final RelativeLayout rlGuige;

   @NonNull
   public final RelativeLayout rlSearchName;

   @NonNull
   public final RelativeLayout rlTitle;

   @NonNull
   public final TextView statusContent;

   @NonNull
   public final ScrollView sv;

   @NonNull
   public final TextView tvConnState;

   @NonNull
   public final TextView tvGuige;

   @NonNull
   public final TextView tvStatus;

   @NonNull
   public final TextView tvXinghao;

   @NonNull
   public final TextView xinghao;

   /**
    * Private, so bind is the only caller, and bind calls it only after every lookup returned
    * non-null. Many parameters share a type, so a swapped argument would still compile but would
    * bind the wrong views; keep the order matching the field list.
    */
   private ActivityPrintLabelBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activitySellOrder, @NonNull Button btnSure, @NonNull Button btnSwitch, @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull EditText etName, @NonNull EditText etNumber, @NonNull EditText etPrintCounts, @NonNull TextView guige, @NonNull LinearLayout ivBack, @NonNull ImageView ivBarCode, @NonNull ImageView ivIcon, @NonNull ImageView ivQrCode, @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutGoods, @NonNull View line, @NonNull LinearLayout llBarCode, @NonNull LinearLayout llQrCode, @NonNull Spinner modeOp, @NonNull TextView name, @NonNull TextView printNumber, @NonNull RelativeLayout rlGuige, @NonNull RelativeLayout rlSearchName, @NonNull RelativeLayout rlTitle, @NonNull TextView statusContent, @NonNull ScrollView sv, @NonNull TextView tvConnState, @NonNull TextView tvGuige, @NonNull TextView tvStatus, @NonNull TextView tvXinghao, @NonNull TextView xinghao) {
      this.rootView = rootView;
      this.activitySellOrder = activitySellOrder;
      this.btnSure = btnSure;
      this.btnSwitch = btnSwitch;
      this.commonBottomView = commonBottomView;
      this.etName = etName;
      this.etNumber = etNumber;
      this.etPrintCounts = etPrintCounts;
      this.guige = guige;
      this.ivBack = ivBack;
      this.ivBarCode = ivBarCode;
      this.ivIcon = ivIcon;
      this.ivQrCode = ivQrCode;
      this.layoutContent = layoutContent;
      this.layoutGoods = layoutGoods;
      this.line = line;
      this.llBarCode = llBarCode;
      this.llQrCode = llQrCode;
      this.modeOp = modeOp;
      this.name = name;
      this.printNumber = printNumber;
      this.rlGuige = rlGuige;
      this.rlSearchName = rlSearchName;
      this.rlTitle = rlTitle;
      this.statusContent = statusContent;
      this.sv = sv;
      this.tvConnState = tvConnState;
      this.tvGuige = tvGuige;
      this.tvStatus = tvStatus;
      this.tvXinghao = tvXinghao;
      this.xinghao = xinghao;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   /**
    * With no parent, LayoutInflater cannot build layout params from the root's layout_ attributes,
    * and the view is returned detached.
    */
   @NonNull
   public static ActivityPrintLabelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityPrintLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false is always passed so the inflater returns the layout root itself. A non-null parent
      // is used only to build the root's layout params, and attaching is done separately by
      // addView.
      View root = inflater.inflate(R.layout.activity_print_label, parent, false);
      // A true attachToParent requires a non-null parent, since parent.addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after any attachment, so a missing view throws with the root already added to
      // parent.
      return bind(root);
   }

   /**
    * Also usable on a view inflated elsewhere. rootView must be a RelativeLayout, and the cast
    * happens first, so a wrong root type fails with ClassCastException before any child lookup.
    */
   @NonNull
   public static ActivityPrintLabelBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one leaves the block with its id.
      int id;
      // A break skips the return below and falls through to the throw, with id holding the id that
      // was not found. For example, if btn_sure and btn_switch resolve but common_bottom_view does
      // not, id is R.id.common_bottom_view when the block is left.
      missingId: {
         RelativeLayout activitySellOrder = (RelativeLayout) rootView;

         id = R.id.btn_sure;
         // findChildViewById searches the descendants of rootView and returns null when no view
         // carries the id.
         Button btnSure = ViewBindings.findChildViewById(rootView, id);
         if (btnSure == null) {
            break missingId;
         }

         id = R.id.btn_switch;
         Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
         if (btnSwitch == null) {
            break missingId;
         }

         id = R.id.common_bottom_view;
         View commonBottomView = ViewBindings.findChildViewById(rootView, id);
         if (commonBottomView == null) {
            break missingId;
         }

         // The nested bind runs before et_name is looked up. Any exception it throws propagates
         // out of this method as is, rather than reaching the throw below.
         CommonBottomViewCommitBinding binding_commonBottomView = CommonBottomViewCommitBinding.bind(commonBottomView);
         id = R.id.et_name;
         EditText etName = ViewBindings.findChildViewById(rootView, id);
         if (etName == null) {
            break missingId;
         }

         id = R.id.et_number;
         EditText etNumber = ViewBindings.findChildViewById(rootView, id);
         if (etNumber == null) {
            break missingId;
         }

         id = R.id.et_print_counts;
         EditText etPrintCounts = ViewBindings.findChildViewById(rootView, id);
         if (etPrintCounts == null) {
            break missingId;
         }

         id = R.id.guige;
         TextView guige = ViewBindings.findChildViewById(rootView, id);
         if (guige == null) {
            break missingId;
         }

         id = R.id.iv_back;
         LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }

         id = R.id.iv_bar_code;
         ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
         if (ivBarCode == null) {
            break missingId;
         }

         id = R.id.iv_icon;
         ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
         if (ivIcon == null) {
            break missingId;
         }

         id = R.id.iv_qr_code;
         ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
         if (ivQrCode == null) {
            break missingId;
         }

         id = R.id.layout_content;
         RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
         if (layoutContent == null) {
            break missingId;
         }

         id = R.id.layout_goods;
         LinearLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
         if (layoutGoods == null) {
            break missingId;
         }

         id = R.id.line;
         View line = ViewBindings.findChildViewById(rootView, id);
         if (line == null) {
            break missingId;
         }

         id = R.id.ll_bar_code;
         LinearLayout llBarCode = ViewBindings.findChildViewById(rootView, id);
         if (llBarCode == null) {
            break missingId;
         }

         id = R.id.ll_qr_code;
         LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
         if (llQrCode == null) {
            break missingId;
         }

         id = R.id.mode_op;
         Spinner modeOp = ViewBindings.findChildViewById(rootView, id);
         if (modeOp == null) {
            break missingId;
         }

         id = R.id.name;
         TextView name = ViewBindings.findChildViewById(rootView, id);
         if (name == null) {
            break missingId;
         }

         id = R.id.print_number;
         TextView printNumber = ViewBindings.findChildViewById(rootView, id);
         if (printNumber == null) {
            break missingId;
         }

         id = R.id.rl_guige;
         RelativeLayout rlGuige = ViewBindings.findChildViewById(rootView, id);
         if (rlGuige == null) {
            break missingId;
         }

         id = R.id.rl_search_name;
         RelativeLayout rlSearchName = ViewBindings.findChildViewById(rootView, id);
         if (rlSearchName == null) {
            break missingId;
         }

         id = R.id.rl_title;
         RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
         if (rlTitle == null) {
            break missingId;
         }

         id = R.id.status_content;
         TextView statusContent = ViewBindings.findChildViewById(rootView, id);
         if (statusContent == null) {
            break missingId;
         }

         id = R.id.sv;
         ScrollView sv = ViewBindings.findChildViewById(rootView, id);
         if (sv == null) {
            break missingId;
         }

         id = R.id.tv_connState;
         TextView tvConnState = ViewBindings.findChildViewById(rootView, id);
         if (tvConnState == null) {
            break missingId;
         }

         id = R.id.tv_guige;
         TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
         if (tvGuige == null) {
            break missingId;
         }

         id = R.id.tv_status;
         TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
         if (tvStatus == null) {
            break missingId;
         }

         id = R.id.tv_xinghao;
         TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
         if (tvXinghao == null) {
            break missingId;
         }

         id = R.id.xinghao;
         TextView xinghao = ViewBindings.findChildViewById(rootView, id);
         if (xinghao == null) {
            break missingId;
         }

         // The cast root in activitySellOrder fills both the rootView and activitySellOrder
         // arguments.
         return new ActivityPrintLabelBinding(activitySellOrder, activitySellOrder, btnSure, btnSwitch, binding_commonBottomView, etName, etNumber, etPrintCounts, guige, ivBack, ivBarCode, ivIcon, ivQrCode, layoutContent, layoutGoods, line, llBarCode, llQrCode, modeOp, name, printNumber, rlGuige, rlSearchName, rlTitle, statusContent, sv, tvConnState, tvGuige, tvStatus, tvXinghao, xinghao);
      }

      // getResourceName turns the numeric id into a readable package:type/entry name for the
      // message. It can itself throw Resources.NotFoundException if these resources do not know
      // the id.
      String missingId = rootView.getResources().getResourceName(id);
      // NullPointerException signals a layout lacking a required view, in keeping with the
      // non-null contract of every field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
