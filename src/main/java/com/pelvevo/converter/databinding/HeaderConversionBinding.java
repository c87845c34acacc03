/*
 * Binds the header_conversion layout to typed fields: two text views, two unit text views and two
 * editable value fields, each pair split into from and to sides. inflate inflates the layout and
 * hands the root to bind. bind checks the six ids in order and throws a NullPointerException
 * naming the first missing one, so a returned binding never holds a null view.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class HeaderConversionBinding implements ViewBinding {
  /**
   * The layout's top element must be a TableLayout, since bind casts the root to that type.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView headerTextFrom;

  @NonNull
  public final TextView headerTextTo;

  @NonNull
  public final TextView headerTextUnitFrom;

  @NonNull
  public final TextView headerTextUnitTo;

  /**
   * Declared as EditText, so the layout element with this id must be an EditText or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText headerValueFrom;

  @NonNull
  public final EditText headerValueTo;

  private HeaderConversionBinding(@NonNull TableLayout rootView,
      @NonNull TextView headerTextFrom, @NonNull TextView headerTextTo,
      @NonNull TextView headerTextUnitFrom, @NonNull TextView headerTextUnitTo,
      @NonNull EditText headerValueFrom, @NonNull EditText headerValueTo) {
    this.rootView = rootView;
    this.headerTextFrom = headerTextFrom;
    this.headerTextTo = headerTextTo;
    this.headerTextUnitFrom = headerTextUnitFrom;
    this.headerTextUnitTo = headerTextUnitTo;
    this.headerValueFrom = headerValueFrom;
    this.headerValueTo = headerValueTo;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind receives the inflated TableLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.header_conversion, parent, false);
    // A true flag with a null parent makes this step throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConversionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The from-side lookups come first, so when views are missing on both sides the error names
      // a from-side id.
      id = R.id.header_text_from;
      TextView headerTextFrom = ViewBindings.findChildViewById(rootView, id);
      if (headerTextFrom == null) {
        break missingId;
      }

      id = R.id.header_text_to;
      TextView headerTextTo = ViewBindings.findChildViewById(rootView, id);
      if (headerTextTo == null) {
        break missingId;
      }

      id = R.id.header_text_unit_from;
      TextView headerTextUnitFrom = ViewBindings.findChildViewById(rootView, id);
      if (headerTextUnitFrom == null) {
        break missingId;
      }

      id = R.id.header_text_unit_to;
      TextView headerTextUnitTo = ViewBindings.findChildViewById(rootView, id);
      if (headerTextUnitTo == null) {
        break missingId;
      }

      id = R.id.header_value_from;
      EditText headerValueFrom = ViewBindings.findChildViewById(rootView, id);
      if (headerValueFrom == null) {
        break missingId;
      }

      id = R.id.header_value_to;
      EditText headerValueTo = ViewBindings.findChildViewById(rootView, id);
      if (headerValueTo == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; argument order must follow the
      // constructor, since the four TextView parameters share a type and a swap would still
      // compile.
      return new HeaderConversionBinding((TableLayout) rootView, headerTextFrom, headerTextTo,
          headerTextUnitFrom, headerTextUnitTo, headerValueFrom, headerValueTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
