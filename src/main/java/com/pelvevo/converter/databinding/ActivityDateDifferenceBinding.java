/*
 * Holds typed references to the views of the activity_date_difference layout: three text views, a
 * nested toolbar binding and a linear layout. The inflate overloads inflate that layout and pass
 * the root to bind, which resolves each child by id in field order. It throws a
 * NullPointerException naming the first id it cannot find, so no binding is ever returned partly
 * filled.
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

/**
 * Built only through bind, since the constructor is private; the fields are final and stay fixed
 * to the views found at bind time.
 */
public final class ActivityDateDifferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateDifferenceTxtDifference;

  @NonNull
  public final TextView dateDifferenceTxtEndDate;

  @NonNull
  public final TextView dateDifferenceTxtStartDate;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  private ActivityDateDifferenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateDifferenceTxtDifference, @NonNull TextView dateDifferenceTxtEndDate,
      @NonNull TextView dateDifferenceTxtStartDate, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.dateDifferenceTxtDifference = dateDifferenceTxtDifference;
    this.dateDifferenceTxtEndDate = dateDifferenceTxtEndDate;
    this.dateDifferenceTxtStartDate = dateDifferenceTxtStartDate;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and false, so the inflated root comes back
    // detached and its layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_date_difference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateDifferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the resource-name lookup and throw after this block;
    // reaching the return inside the block means every view was found.
    missingId: {
      id = R.id.date_difference_txt_difference;
      TextView dateDifferenceTxtDifference = ViewBindings.findChildViewById(rootView, id);
      if (dateDifferenceTxtDifference == null) {
        break missingId;
      }

      id = R.id.date_difference_txt_end_date;
      TextView dateDifferenceTxtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (dateDifferenceTxtEndDate == null) {
        break missingId;
      }

      id = R.id.date_difference_txt_start_date;
      TextView dateDifferenceTxtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (dateDifferenceTxtStartDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding here, so the field stores a ToolbarBinding
      // rather than the View found above.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      return new ActivityDateDifferenceBinding((LinearLayout) rootView, dateDifferenceTxtDifference,
          dateDifferenceTxtEndDate, dateDifferenceTxtStartDate, binding_toolbar, unitads);
    }
    // Because id is reassigned before each lookup, it names the first missing view; e.g. a layout
    // without the end-date text view is reported by the name of R.id.date_difference_txt_end_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
