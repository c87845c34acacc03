/*
 * Holds typed references to the views of the activity_day_difference layout: three text views, a
 * nested toolbar binding and a linear layout. Inflation through either inflate overload and
 * binding of an existing view tree both go through bind. bind checks each required child by id in
 * a set order and aborts with a NullPointerException naming the first one missing.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivityDayDifferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayDifferenceTxtDifference;

  @NonNull
  public final TextView dayDifferenceTxtSelectDate;

  @NonNull
  public final TextView dayDifferenceTxtToday;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Looked up last, so it is reported missing only when every earlier view was found.
   */
  @NonNull
  public final LinearLayout unitads;

  private ActivityDayDifferenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayDifferenceTxtDifference, @NonNull TextView dayDifferenceTxtSelectDate,
      @NonNull TextView dayDifferenceTxtToday, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.dayDifferenceTxtDifference = dayDifferenceTxtDifference;
    this.dayDifferenceTxtSelectDate = dayDifferenceTxtSelectDate;
    this.dayDifferenceTxtToday = dayDifferenceTxtToday;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; the covariant return type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDayDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_day_difference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayDifferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early with id set to the failing id; a full set of views
    // returns from within it.
    missingId: {
      id = R.id.day_difference_txt_difference;
      TextView dayDifferenceTxtDifference = ViewBindings.findChildViewById(rootView, id);
      if (dayDifferenceTxtDifference == null) {
        break missingId;
      }

      id = R.id.day_difference_txt_select_date;
      TextView dayDifferenceTxtSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (dayDifferenceTxtSelectDate == null) {
        break missingId;
      }

      id = R.id.day_difference_txt_today;
      TextView dayDifferenceTxtToday = ViewBindings.findChildViewById(rootView, id);
      if (dayDifferenceTxtToday == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all lookups, so a root of another type fails with a
      // ClassCastException only once every child was found.
      return new ActivityDayDifferenceBinding((LinearLayout) rootView, dayDifferenceTxtDifference,
          dayDifferenceTxtSelectDate, dayDifferenceTxtToday, binding_toolbar, unitads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
