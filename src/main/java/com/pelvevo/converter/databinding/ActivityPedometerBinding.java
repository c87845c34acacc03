/*
 * Binds the activity_pedometer layout: a steps TextView, the included toolbar and the unitads
 * container, all required. inflate builds the layout and delegates to bind, which finds each child
 * by ID in a fixed order and throws a NullPointerException naming the first missing one. The root
 * must be a LinearLayout.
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

public final class ActivityPedometerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pedometerTxtSteps;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  private ActivityPedometerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pedometerTxtSteps, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.pedometerTxtSteps = pedometerTxtSteps;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens separately below, so the
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pedometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPedometerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Checked first, so if both this view and toolbar are missing, the message names
      // pedometer_txt_steps.
      id = R.id.pedometer_txt_steps;
      TextView pedometerTxtSteps = ViewBindings.findChildViewById(rootView, id);
      if (pedometerTxtSteps == null) {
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

      // The cast is not checked here: a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityPedometerBinding((LinearLayout) rootView, pedometerTxtSteps,
          binding_toolbar, unitads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
