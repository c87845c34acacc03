/*
 * Wraps the unit_radio_button layout, whose root is a single MaterialRadioButton with no child
 * views to look up. inflate builds the button unattached, adds it to the parent when asked, then
 * calls bind, which only null-checks and casts.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvevo.converter.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class UnitRadioButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private UnitRadioButtonBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unit_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitRadioButtonBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored as the root; here it fails at
    // once with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UnitRadioButtonBinding((MaterialRadioButton) rootView);
  }
}
