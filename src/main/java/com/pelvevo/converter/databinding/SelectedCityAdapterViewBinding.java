/*
 * Binds the selected_city_adapter_view layout: a RelativeLayout root holding a MaterialCheckBox
 * and five TextViews. The single-argument inflate delegates with no parent; the three-argument one
 * inflates unattached, optionally adds the row to the parent, then calls bind. bind checks for the
 * six children in a fixed order, check box first and zone_tv_first_activity last, and only a
 * complete set produces a holder; otherwise it throws naming the first missing id.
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

public final class SelectedCityAdapterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All six child fields are final and set once in the private constructor, which bind calls only
   * after every lookup returns non-null.
   */
  @NonNull
  public final MaterialCheckBox checkBoxFirstActivity;

  @NonNull
  public final TextView cityFlagTv;

  @NonNull
  public final TextView cityTvFirstActivity;

  @NonNull
  public final TextView timeDiffTv;

  @NonNull
  public final TextView timeTvFirstActivity;

  @NonNull
  public final TextView zoneTvFirstActivity;

  private SelectedCityAdapterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox checkBoxFirstActivity, @NonNull TextView cityFlagTv,
      @NonNull TextView cityTvFirstActivity, @NonNull TextView timeDiffTv,
      @NonNull TextView timeTvFirstActivity, @NonNull TextView zoneTvFirstActivity) {
    this.rootView = rootView;
    this.checkBoxFirstActivity = checkBoxFirstActivity;
    this.cityFlagTv = cityFlagTv;
    this.cityTvFirstActivity = cityTvFirstActivity;
    this.timeDiffTv = timeDiffTv;
    this.timeTvFirstActivity = timeTvFirstActivity;
    this.zoneTvFirstActivity = zoneTvFirstActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedCityAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedCityAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_city_adapter_view, parent, false);
    // attachToParent true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCityAdapterViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves the block with id naming the lookup that failed; lookups after it are
    // skipped. For example, with the check box and city_flag_tv present but city_tv_first_activity
    // missing, the block exits after three lookups and id is R.id.city_tv_first_activity.
    missingId: {
      id = R.id.check_box_first_activity;
      MaterialCheckBox checkBoxFirstActivity = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFirstActivity == null) {
        break missingId;
      }

      id = R.id.city_flag_tv;
      TextView cityFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (cityFlagTv == null) {
        break missingId;
      }

      id = R.id.city_tv_first_activity;
      TextView cityTvFirstActivity = ViewBindings.findChildViewById(rootView, id);
      if (cityTvFirstActivity == null) {
        break missingId;
      }

      id = R.id.time_diff_tv;
      TextView timeDiffTv = ViewBindings.findChildViewById(rootView, id);
      if (timeDiffTv == null) {
        break missingId;
      }

      id = R.id.time_tv_first_activity;
      TextView timeTvFirstActivity = ViewBindings.findChildViewById(rootView, id);
      if (timeTvFirstActivity == null) {
        break missingId;
      }

      id = R.id.zone_tv_first_activity;
      TextView zoneTvFirstActivity = ViewBindings.findChildViewById(rootView, id);
      if (zoneTvFirstActivity == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout root is not a RelativeLayout.
      return new SelectedCityAdapterViewBinding((RelativeLayout) rootView, checkBoxFirstActivity,
          cityFlagTv, cityTvFirstActivity, timeDiffTv, timeTvFirstActivity, zoneTvFirstActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
