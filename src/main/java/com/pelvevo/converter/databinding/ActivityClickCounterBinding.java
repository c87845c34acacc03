/*
 * Wraps the activity_click_counter layout: three floating action buttons, a tickerView text view,
 * a nested toolbar binding and the unitads container under a LinearLayout root. inflate produces
 * the tree and passes it to bind, which resolves the six children in declaration order. bind
 * returns a binding only when all of them exist and otherwise throws with the name of the first
 * missing id.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityClickCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabCountMinus;

  @NonNull
  public final FloatingActionButton fabCountPlus;

  @NonNull
  public final FloatingActionButton fabReset;

  /**
   * tickerView is typed as a plain TextView, so the element carrying that id must be a TextView or
   * a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView tickerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  private ActivityClickCounterBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabCountMinus, @NonNull FloatingActionButton fabCountPlus,
      @NonNull FloatingActionButton fabReset, @NonNull TextView tickerView,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.fabCountMinus = fabCountMinus;
    this.fabCountPlus = fabCountPlus;
    this.fabReset = fabReset;
    this.tickerView = tickerView;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload is the case with no parent: no container layout parameters and no attachment.
   */
  @NonNull
  public static ActivityClickCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClickCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_click_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClickCounterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception below.
    int id;
    // Because id is reassigned before every lookup, breaking out always leaves the failing id in
    // place; for example, a layout lacking only fab_reset reports fab_reset.
    missingId: {
      id = R.id.fab_count_minus;
      FloatingActionButton fabCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabCountMinus == null) {
        break missingId;
      }

      id = R.id.fab_count_plus;
      FloatingActionButton fabCountPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabCountPlus == null) {
        break missingId;
      }

      id = R.id.fab_reset;
      FloatingActionButton fabReset = ViewBindings.findChildViewById(rootView, id);
      if (fabReset == null) {
        break missingId;
      }

      id = R.id.tickerView;
      TextView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the toolbar view was found, so this method never
      // passes it null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      return new ActivityClickCounterBinding((LinearLayout) rootView, fabCountMinus, fabCountPlus,
          fabReset, tickerView, binding_toolbar, unitads);
    }
    // Any id that reaches this point was declared in the resources, so its name can be looked up;
    // the message then reads like "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
