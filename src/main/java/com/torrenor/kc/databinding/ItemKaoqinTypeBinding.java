/*
 * Binds the item_kaoqin_type layout, a LinearLayout holding 29 required child views: fourteen
 * CheckBoxes (one per weekday plus a second per weekday with a Next suffix), two EditTexts, two
 * inner LinearLayouts and eleven TextViews. inflate creates the tree from the resource and passes
 * its root to bind, which looks up all 29 ids in alphabetical order of id name. bind builds the
 * holder only once every view is found. The fields are set once in the private constructor and
 * never reassigned, so a holder stays tied to the one view tree it was built from.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemKaoqinTypeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the 29 public fields below are all views found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView endTime;

  /**
   * etDays and etType are the only editable views in this holder; this class only finds them and
   * reads none of their content.
   */
  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etType;

  /**
   * Each weekday has two CheckBoxes, the plain one and a Next one with its own id; nothing in this
   * class links a pair, so their checked states are independent here.
   */
  @NonNull
  public final CheckBox friday;

  @NonNull
  public final CheckBox fridayNext;

  /**
   * Bound from the id spelled linearLayout; it is found beneath the root, so it is a separate view
   * from rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView minuteUnder;

  @NonNull
  public final CheckBox monday;

  @NonNull
  public final CheckBox mondayNext;

  @NonNull
  public final CheckBox saturday;

  @NonNull
  public final CheckBox saturdayNext;

  @NonNull
  public final TextView setDays;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final CheckBox sunday;

  @NonNull
  public final CheckBox sundayNext;

  @NonNull
  public final CheckBox thursday;

  @NonNull
  public final CheckBox thursdayNext;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleType;

  @NonNull
  public final TextView titleUnder;

  @NonNull
  public final CheckBox tuesday;

  @NonNull
  public final CheckBox tuesdayNext;

  @NonNull
  public final TextView tvOffworkMinute;

  @NonNull
  public final TextView tvWorkMinute;

  @NonNull
  public final CheckBox wednesday;

  @NonNull
  public final CheckBox wednesdayNext;

  /**
   * Takes the 29 views positionally in bind's alphabetical order; with fourteen CheckBox and
   * eleven TextView arguments, swapping two of the same type still compiles and silently binds a
   * field to the wrong view.
   */
  private ItemKaoqinTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView days,
      @NonNull TextView endTime, @NonNull EditText etDays, @NonNull EditText etType,
      @NonNull CheckBox friday, @NonNull CheckBox fridayNext, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llDel, @NonNull TextView minute, @NonNull TextView minuteUnder,
      @NonNull CheckBox monday, @NonNull CheckBox mondayNext, @NonNull CheckBox saturday,
      @NonNull CheckBox saturdayNext, @NonNull TextView setDays, @NonNull TextView startTime,
      @NonNull CheckBox sunday, @NonNull CheckBox sundayNext, @NonNull CheckBox thursday,
      @NonNull CheckBox thursdayNext, @NonNull TextView title, @NonNull TextView titleType,
      @NonNull TextView titleUnder, @NonNull CheckBox tuesday, @NonNull CheckBox tuesdayNext,
      @NonNull TextView tvOffworkMinute, @NonNull TextView tvWorkMinute,
      @NonNull CheckBox wednesday, @NonNull CheckBox wednesdayNext) {
    this.rootView = rootView;
    this.days = days;
    this.endTime = endTime;
    this.etDays = etDays;
    this.etType = etType;
    this.friday = friday;
    this.fridayNext = fridayNext;
    this.linearLayout = linearLayout;
    this.llDel = llDel;
    this.minute = minute;
    this.minuteUnder = minuteUnder;
    this.monday = monday;
    this.mondayNext = mondayNext;
    this.saturday = saturday;
    this.saturdayNext = saturdayNext;
    this.setDays = setDays;
    this.startTime = startTime;
    this.sunday = sunday;
    this.sundayNext = sundayNext;
    this.thursday = thursday;
    this.thursdayNext = thursdayNext;
    this.title = title;
    this.titleType = titleType;
    this.titleUnder = titleUnder;
    this.tuesday = tuesday;
    this.tuesdayNext = tuesdayNext;
    this.tvOffworkMinute = tvOffworkMinute;
    this.tvWorkMinute = tvWorkMinute;
    this.wednesday = wednesday;
    this.wednesdayNext = wednesdayNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one bind received; this is the view to add
    // to a parent or set as content.
    return rootView;
  }

  @NonNull
  public static ItemKaoqinTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaoqinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so root stays the inflated
    // LinearLayout that bind casts; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_kaoqin_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaoqinTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for all 29 checks: any null lookup jumps past the
    // return, so a holder is built only when every view exists, and only the first absent id is
    // reported.
    missingId: {
      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.et_days;
      EditText etDays = ViewBindings.findChildViewById(rootView, id);
      if (etDays == null) {
        break missingId;
      }

      id = R.id.et_type;
      EditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.friday;
      CheckBox friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      // Each _next id is checked right after its weekday, since alphabetical order keeps the pair
      // adjacent.
      id = R.id.friday_next;
      CheckBox fridayNext = ViewBindings.findChildViewById(rootView, id);
      if (fridayNext == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.minute_under;
      TextView minuteUnder = ViewBindings.findChildViewById(rootView, id);
      if (minuteUnder == null) {
        break missingId;
      }

      id = R.id.monday;
      CheckBox monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.monday_next;
      CheckBox mondayNext = ViewBindings.findChildViewById(rootView, id);
      if (mondayNext == null) {
        break missingId;
      }

      id = R.id.saturday;
      CheckBox saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.saturday_next;
      CheckBox saturdayNext = ViewBindings.findChildViewById(rootView, id);
      if (saturdayNext == null) {
        break missingId;
      }

      id = R.id.set_days;
      TextView setDays = ViewBindings.findChildViewById(rootView, id);
      if (setDays == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sunday;
      CheckBox sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.sunday_next;
      CheckBox sundayNext = ViewBindings.findChildViewById(rootView, id);
      if (sundayNext == null) {
        break missingId;
      }

      id = R.id.thursday;
      CheckBox thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.thursday_next;
      CheckBox thursdayNext = ViewBindings.findChildViewById(rootView, id);
      if (thursdayNext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_type;
      TextView titleType = ViewBindings.findChildViewById(rootView, id);
      if (titleType == null) {
        break missingId;
      }

      id = R.id.title_under;
      TextView titleUnder = ViewBindings.findChildViewById(rootView, id);
      if (titleUnder == null) {
        break missingId;
      }

      id = R.id.tuesday;
      CheckBox tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tuesday_next;
      CheckBox tuesdayNext = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayNext == null) {
        break missingId;
      }

      id = R.id.tv_offwork_minute;
      TextView tvOffworkMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvOffworkMinute == null) {
        break missingId;
      }

      id = R.id.tv_work_minute;
      TextView tvWorkMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMinute == null) {
        break missingId;
      }

      id = R.id.wednesday;
      CheckBox wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.wednesday_next;
      CheckBox wednesdayNext = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayNext == null) {
        break missingId;
      }

      // rootView is cast only after every lookup passes; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemKaoqinTypeBinding((LinearLayout) rootView, days, endTime, etDays, etType,
          friday, fridayNext, linearLayout, llDel, minute, minuteUnder, monday, mondayNext,
          saturday, saturdayNext, setDays, startTime, sunday, sundayNext, thursday, thursdayNext,
          title, titleType, titleUnder, tuesday, tuesdayNext, tvOffworkMinute, tvWorkMinute,
          wednesday, wednesdayNext);
    }
    // If monday is found but monday_next is not, id is R.id.monday_next at the break, the message
    // ends in id/monday_next, and the later ids from saturday on are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
