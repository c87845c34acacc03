/*
 * Wraps the activity_city_selection layout: a search text field, a floating save button, a
 * ListView, a nested toolbar binding and the unitads container, all under a RelativeLayout root.
 * Instances come from inflate, which builds the tree and delegates, or from bind on a tree that is
 * already inflated. bind resolves five ids in order and either returns with every field filled or
 * throws, naming the first one that is absent.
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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCitySelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding attaches no listeners, text watchers or adapter; the search field, button and list
   * are bare references for the caller to wire up.
   */
  @NonNull
  public final TextInputEditText citySelectionSearch;

  @NonNull
  public final FloatingActionButton saveCitiesButton;

  @NonNull
  public final ListView secondActivityList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  private ActivityCitySelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText citySelectionSearch,
      @NonNull FloatingActionButton saveCitiesButton, @NonNull ListView secondActivityList,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.citySelectionSearch = citySelectionSearch;
    this.saveCitiesButton = saveCitiesButton;
    this.secondActivityList = secondActivityList;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than
    // parent; when attachToParent is true the root is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_city_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception below.
    int id;
    missingId: {
      id = R.id.city_selection_search;
      // The search covers only the descendants of rootView, so a view with this id outside the
      // inflated tree is not found. A view of another class under this id throws
      // ClassCastException on assignment.
      TextInputEditText citySelectionSearch = ViewBindings.findChildViewById(rootView, id);
      if (citySelectionSearch == null) {
        break missingId;
      }

      id = R.id.save_cities_button;
      FloatingActionButton saveCitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCitiesButton == null) {
        break missingId;
      }

      id = R.id.second_activity_list;
      ListView secondActivityList = ViewBindings.findChildViewById(rootView, id);
      if (secondActivityList == null) {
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

      // Reached only when all five lookups succeed; the root must be a RelativeLayout for the cast
      // to hold.
      return new ActivityCitySelectionBinding((RelativeLayout) rootView, citySelectionSearch,
          saveCitiesButton, secondActivityList, binding_toolbar, unitads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
