/*
 * Gives typed access to the four EditText fields, the included toolbar and the unitads container
 * of the activity_number_system layout. Callers get an instance in one of two ways: inflate builds
 * the layout and hands the new root to bind, or bind is called on a view tree that already exists.
 * bind looks up each required child by ID and throws a NullPointerException naming the first one
 * it cannot find, so a returned binding holds only non-null references. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivityNumberSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText numberSystemEdtBin;

  @NonNull
  public final EditText numberSystemEdtDecimal;

  @NonNull
  public final EditText numberSystemEdtHex;

  @NonNull
  public final EditText numberSystemEdtOct;

  /**
   * Holds the included toolbar through its own binding rather than as a bare view, so the
   * toolbar's children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  private ActivityNumberSystemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText numberSystemEdtBin, @NonNull EditText numberSystemEdtDecimal,
      @NonNull EditText numberSystemEdtHex, @NonNull EditText numberSystemEdtOct,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.numberSystemEdtBin = numberSystemEdtBin;
    this.numberSystemEdtDecimal = numberSystemEdtDecimal;
    this.numberSystemEdtHex = numberSystemEdtHex;
    this.numberSystemEdtOct = numberSystemEdtOct;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the root; a given parent only supplies
    // layout params, and attaching is done below. With attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_number_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberSystemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. The order
    // of the lookups decides which ID is reported when several are missing: with both the hex and
    // oct fields absent, the message names number_system_edt_hex.
    missingId: {
      id = R.id.number_system_edt_bin;
      EditText numberSystemEdtBin = ViewBindings.findChildViewById(rootView, id);
      if (numberSystemEdtBin == null) {
        break missingId;
      }

      id = R.id.number_system_edt_decimal;
      EditText numberSystemEdtDecimal = ViewBindings.findChildViewById(rootView, id);
      if (numberSystemEdtDecimal == null) {
        break missingId;
      }

      id = R.id.number_system_edt_hex;
      EditText numberSystemEdtHex = ViewBindings.findChildViewById(rootView, id);
      if (numberSystemEdtHex == null) {
        break missingId;
      }

      id = R.id.number_system_edt_oct;
      EditText numberSystemEdtOct = ViewBindings.findChildViewById(rootView, id);
      if (numberSystemEdtOct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view reaches ToolbarBinding.bind only after the null check above, so that call
      // never receives null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      return new ActivityNumberSystemBinding((LinearLayout) rootView, numberSystemEdtBin,
          numberSystemEdtDecimal, numberSystemEdtHex, numberSystemEdtOct, binding_toolbar, unitads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
