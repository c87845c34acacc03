/*
 * Holds typed references to the views of the activity_decimal_to_fraction layout: a button, an
 * edit text, a linear layout, a MathView, a nested toolbar binding and a second linear layout. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by id in a
 * fixed order and throws a NullPointerException naming the first id that is absent.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

import katex.hourglass.in.mathlib.MathView;

/**
 * Only bind creates instances, and only after every required view was found, so callers may rely
 * on all fields being non-null.
 */
public final class ActivityDecimalToFractionBinding implements ViewBinding {
  /**
   * The root here is a LinearLayoutCompat; bind casts the view it receives to this type after all
   * lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton decimalToFractionBtnCalculate;

  @NonNull
  public final EditText decimalToFractionEdtDecimal;

  @NonNull
  public final LinearLayout decimalToFractionLayoutResults;

  /**
   * The view under this id must be a MathView; the assignment in bind casts it, so another type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final MathView decimalToFractionResultNormal;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  private ActivityDecimalToFractionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton decimalToFractionBtnCalculate,
      @NonNull EditText decimalToFractionEdtDecimal,
      @NonNull LinearLayout decimalToFractionLayoutResults,
      @NonNull MathView decimalToFractionResultNormal, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.decimalToFractionBtnCalculate = decimalToFractionBtnCalculate;
    this.decimalToFractionEdtDecimal = decimalToFractionEdtDecimal;
    this.decimalToFractionLayoutResults = decimalToFractionLayoutResults;
    this.decimalToFractionResultNormal = decimalToFractionResultNormal;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecimalToFractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecimalToFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching, when requested,
    // happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_decimal_to_fraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecimalToFractionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw after this block, skipping construction; success
    // returns from inside, so the throw is reached only on failure.
    missingId: {
      id = R.id.decimalToFractionBtnCalculate;
      AppCompatButton decimalToFractionBtnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (decimalToFractionBtnCalculate == null) {
        break missingId;
      }

      id = R.id.decimalToFractionEdtDecimal;
      EditText decimalToFractionEdtDecimal = ViewBindings.findChildViewById(rootView, id);
      if (decimalToFractionEdtDecimal == null) {
        break missingId;
      }

      id = R.id.decimalToFractionLayoutResults;
      LinearLayout decimalToFractionLayoutResults = ViewBindings.findChildViewById(rootView, id);
      if (decimalToFractionLayoutResults == null) {
        break missingId;
      }

      id = R.id.decimalToFractionResultNormal;
      MathView decimalToFractionResultNormal = ViewBindings.findChildViewById(rootView, id);
      if (decimalToFractionResultNormal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found above is converted to a nested binding before the next lookup.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      return new ActivityDecimalToFractionBinding((LinearLayoutCompat) rootView,
          decimalToFractionBtnCalculate, decimalToFractionEdtDecimal,
          decimalToFractionLayoutResults, decimalToFractionResultNormal, binding_toolbar, unitads);
    }
    // Example: if the MathView lookup returns null, the first three lookups have succeeded, id
    // holds R.id.decimalToFractionResultNormal, and its full resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
