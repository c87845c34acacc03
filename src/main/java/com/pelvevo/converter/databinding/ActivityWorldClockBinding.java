/*
 * Gives typed access to the world clock screen's views: a list, two floating action buttons, a
 * nested toolbar binding and a LinearLayout called unitads, all under a RelativeLayout root.
 * Callers either inflate the activity_world_clock layout through inflate, or pass an existing view
 * to bind. bind looks up each child by id and builds an instance only when all of them are found.
 * Both paths end in bind, so the checks for missing views run the same way for inflated and
 * existing layouts.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityWorldClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView mainActivityList;

  @NonNull
  public final FloatingActionButton removeCityButton;

  @NonNull
  public final FloatingActionButton selectCityButton;

  /**
   * Held as a nested binding, not a raw view, so the toolbar's own children can be reached through
   * this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  private ActivityWorldClockBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView mainActivityList, @NonNull FloatingActionButton removeCityButton,
      @NonNull FloatingActionButton selectCityButton, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.mainActivityList = mainActivityList;
    this.removeCityButton = removeCityButton;
    this.selectCityButton = selectCityButton;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself and uses parent only for layout params. Attaching
    // is left to addView below, so parent must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_world_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldClockBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in `id`.
    int id;
    missingId: {
      // Lookups run in id-name order, so if several views are missing, only the first in that
      // order is named in the exception.
      id = R.id.main_activity_List;
      ListView mainActivityList = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityList == null) {
        break missingId;
      }

      id = R.id.remove_city_button;
      FloatingActionButton removeCityButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCityButton == null) {
        break missingId;
      }

      id = R.id.select_city_button;
      FloatingActionButton selectCityButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCityButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before unitads is looked up, so it is created even when that
      // later lookup fails.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityWorldClockBinding((RelativeLayout) rootView, mainActivityList,
          removeCityButton, selectCityButton, binding_toolbar, unitads);
    }
    // getResourceName gives the package-qualified name, for example "package:id/unitads" when
    // unitads is missing. That makes the message name the view, not just a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
