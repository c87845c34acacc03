/*
 * Gives typed access to one row of the adapter_view_layout: a MaterialCheckBox and three TextViews
 * for city, time and zone, under a RelativeLayout root. inflate builds the row from the layout
 * resource and passes it to bind. bind can also take an existing row view. It finds each child by
 * id and fails with the missing view's resource name if any one is absent.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class AdapterViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView zoneTextView;

  private AdapterViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView cityTextView,
      @NonNull TextView timeTextView, @NonNull TextView zoneTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cityTextView = cityTextView;
    this.timeTextView = timeTextView;
    this.zoneTextView = zoneTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is inflated without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in `id`.
    int id;
    missingId: {
      // Children are checked in id-name order, check_box first. A layout missing both check_box
      // and zone_text_view reports only check_box.
      id = R.id.check_box;
      // The generic return is cast to the declared type on assignment, so a view with this id of
      // another type throws ClassCastException, not a null.
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.city_text_view;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.zone_text_view;
      TextView zoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (zoneTextView == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws after all four lookups
      // succeed.
      return new AdapterViewLayoutBinding((RelativeLayout) rootView, checkBox, cityTextView,
          timeTextView, zoneTextView);
    }
    // Reached only through one of the breaks above, so id always holds the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
