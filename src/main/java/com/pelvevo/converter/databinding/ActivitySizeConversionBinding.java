/*
 * Binds the size conversion layout to typed fields. inflate builds the tree from
 * R.layout.activity_size_conversion and passes its root to bind. bind finds ten required children
 * by id in declaration order, wraps the toolbar view in a ToolbarBinding, and constructs the
 * holder only after every lookup succeeds. Any missing id ends bind with a NullPointerException
 * naming it, and a root that is not a LinearLayout fails at the cast. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivitySizeConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a button class, so callers get only TextView methods from this
   * field.
   */
  @NonNull
  public final TextView sizeConversionBtnConvert;

  /**
   * A LinearLayout container, separate from sizeConversionSpinnerCupSize. Both are required, so a
   * layout change that removes either makes bind throw.
   */
  @NonNull
  public final LinearLayout sizeConversionLinearCupSize;

  @NonNull
  public final AppCompatSpinner sizeConversionSpinnerCupSize;

  @NonNull
  public final AppCompatSpinner sizeConversionSpinnerFromCountry;

  @NonNull
  public final AppCompatSpinner sizeConversionSpinnerGender;

  @NonNull
  public final AppCompatSpinner sizeConversionSpinnerSize;

  @NonNull
  public final AppCompatSpinner sizeConversionSpinnerToCountry;

  @NonNull
  public final TextView sizeConversionTxtResult;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  /**
   * Private, so bind is the only creator. It passes the root plus ten children in the same order
   * as the fields.
   */
  private ActivitySizeConversionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sizeConversionBtnConvert,
      @NonNull LinearLayout sizeConversionLinearCupSize,
      @NonNull AppCompatSpinner sizeConversionSpinnerCupSize,
      @NonNull AppCompatSpinner sizeConversionSpinnerFromCountry,
      @NonNull AppCompatSpinner sizeConversionSpinnerGender,
      @NonNull AppCompatSpinner sizeConversionSpinnerSize,
      @NonNull AppCompatSpinner sizeConversionSpinnerToCountry,
      @NonNull TextView sizeConversionTxtResult, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.sizeConversionBtnConvert = sizeConversionBtnConvert;
    this.sizeConversionLinearCupSize = sizeConversionLinearCupSize;
    this.sizeConversionSpinnerCupSize = sizeConversionSpinnerCupSize;
    this.sizeConversionSpinnerFromCountry = sizeConversionSpinnerFromCountry;
    this.sizeConversionSpinnerGender = sizeConversionSpinnerGender;
    this.sizeConversionSpinnerSize = sizeConversionSpinnerSize;
    this.sizeConversionSpinnerToCountry = sizeConversionSpinnerToCountry;
    this.sizeConversionTxtResult = sizeConversionTxtResult;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizeConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizeConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches only if asked, so layout params come from parent
    // while the caller decides attachment. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_size_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySizeConversionBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; when a break exits the labeled block, this value reaches the
    // message. For example, if the gender spinner is absent, id is
    // R.id.sizeConversionSpinnerGender, and the size and to-country spinners are never searched.
    int id;
    missingId: {
      id = R.id.sizeConversionBtnConvert;
      TextView sizeConversionBtnConvert = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionBtnConvert == null) {
        break missingId;
      }

      id = R.id.sizeConversionLinearCupSize;
      LinearLayout sizeConversionLinearCupSize = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionLinearCupSize == null) {
        break missingId;
      }

      id = R.id.sizeConversionSpinnerCupSize;
      AppCompatSpinner sizeConversionSpinnerCupSize = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionSpinnerCupSize == null) {
        break missingId;
      }

      id = R.id.sizeConversionSpinnerFromCountry;
      AppCompatSpinner sizeConversionSpinnerFromCountry = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionSpinnerFromCountry == null) {
        break missingId;
      }

      id = R.id.sizeConversionSpinnerGender;
      AppCompatSpinner sizeConversionSpinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionSpinnerGender == null) {
        break missingId;
      }

      id = R.id.sizeConversionSpinnerSize;
      AppCompatSpinner sizeConversionSpinnerSize = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionSpinnerSize == null) {
        break missingId;
      }

      id = R.id.sizeConversionSpinnerToCountry;
      AppCompatSpinner sizeConversionSpinnerToCountry = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionSpinnerToCountry == null) {
        break missingId;
      }

      id = R.id.sizeConversionTxtResult;
      TextView sizeConversionTxtResult = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionTxtResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Converts the found toolbar view into its own binding before checking unitads, the last
      // required child.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySizeConversionBinding((LinearLayout) rootView, sizeConversionBtnConvert,
          sizeConversionLinearCupSize, sizeConversionSpinnerCupSize,
          sizeConversionSpinnerFromCountry, sizeConversionSpinnerGender, sizeConversionSpinnerSize,
          sizeConversionSpinnerToCountry, sizeConversionTxtResult, binding_toolbar, unitads);
    }
    // getResourceName yields the full resource name, such as
    // package:id/sizeConversionSpinnerGender, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
