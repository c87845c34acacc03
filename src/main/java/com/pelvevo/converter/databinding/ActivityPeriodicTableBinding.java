/*
 * Binds a layout holding a SubsamplingScaleImageView, a ProgressBar, the included toolbar and the
 * unitads container. inflate creates the view tree and passes it to bind. bind checks the four
 * children by ID in field order and throws a NullPointerException naming the first absent one;
 * otherwise it returns a binding whose fields are all non-null.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pelvevo.converter.R;

/**
 * View-binding holder for activity_periodic_table, whose root is a RelativeLayout.
 */
public final class ActivityPeriodicTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must put this ID on a SubsamplingScaleImageView or a subclass, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView myImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  private ActivityPeriodicTableBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView myImageView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.myImageView = myImageView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodicTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodicTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching is handled below; with attachToParent true and a null parent,
    // the call to addView fails.
    View root = inflater.inflate(R.layout.activity_periodic_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodicTableBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // First lookup, so if both the image view and the progress bar are missing, the message
      // names myImageView.
      id = R.id.myImageView;
      SubsamplingScaleImageView myImageView = ViewBindings.findChildViewById(rootView, id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The cast to RelativeLayout matches the return type of getRoot; a root of any other type
      // fails here with ClassCastException.
      return new ActivityPeriodicTableBinding((RelativeLayout) rootView, myImageView, progressBar,
          binding_toolbar, unitads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
