/*
 * Binds the speedometer layout: a RelativeLayout root with two MaterialRadioButtons, a RadioGroup,
 * a Speedometer view from the me.ibrahimsn.lib library, a nested toolbar binding and unitads.
 * inflate builds the tree and calls bind. bind looks up each child in a fixed order and builds the
 * holder only once all six exist; otherwise it throws naming the first id not found.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import me.ibrahimsn.lib.Speedometer;

public final class ActivitySpeedometerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The radio buttons are held as fields separate from speedUnitGroup, so each is looked up by its
   * own id rather than taken from the group.
   */
  @NonNull
  public final MaterialRadioButton radioKmph;

  @NonNull
  public final MaterialRadioButton radiomph;

  @NonNull
  public final RadioGroup speedUnitGroup;

  @NonNull
  public final Speedometer speedometer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  private ActivitySpeedometerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRadioButton radioKmph, @NonNull MaterialRadioButton radiomph,
      @NonNull RadioGroup speedUnitGroup, @NonNull Speedometer speedometer,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.radioKmph = radioKmph;
    this.radiomph = radiomph;
    this.speedUnitGroup = speedUnitGroup;
    this.speedometer = speedometer;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView, so the inflater only uses parent for layout
    // params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    // Keeps the last id tried. The radio buttons are checked before the group, so if both
    // radioKmph and speedUnitGroup are absent, the message names radioKmph.
    int id;
    missingId: {
      id = R.id.radioKmph;
      MaterialRadioButton radioKmph = ViewBindings.findChildViewById(rootView, id);
      if (radioKmph == null) {
        break missingId;
      }

      id = R.id.radiomph;
      MaterialRadioButton radiomph = ViewBindings.findChildViewById(rootView, id);
      if (radiomph == null) {
        break missingId;
      }

      id = R.id.speedUnitGroup;
      RadioGroup speedUnitGroup = ViewBindings.findChildViewById(rootView, id);
      if (speedUnitGroup == null) {
        break missingId;
      }

      id = R.id.speedometer;
      Speedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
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

      // Every lookup succeeded by this point. rootView must be a RelativeLayout or the cast
      // throws.
      return new ActivitySpeedometerBinding((RelativeLayout) rootView, radioKmph, radiomph,
          speedUnitGroup, speedometer, binding_toolbar, unitads);
    }
    // The numeric id becomes its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
