/*
 * Holds typed references to the views of the activity_gpa_calculator layout: a
 * FragmentContainerView, a nested toolbar binding and a linear layout. The inflate overloads
 * inflate that layout and hand the root to bind, which looks each child up by id in a fixed order
 * and throws a NullPointerException naming the first one missing.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivityGpaCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FragmentContainerView found under id nav_host_fragment; it is looked up first, so its
   * absence is reported before any other.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  private ActivityGpaCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpaCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, leaving the root detached and its layout parameters unresolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpaCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gpa_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpaCalculatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the throw, so construction happens only when
    // all three views exist.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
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

      // The cast to RelativeLayout comes after the lookups; a root of another type fails here with
      // a ClassCastException.
      return new ActivityGpaCalculatorBinding((RelativeLayout) rootView, navHostFragment,
          binding_toolbar, unitads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
