/*
 * Binds the list_conversion layout, whose NestedScrollView root contains a from and a to
 * RadioGroup, to typed fields. inflate hands the inflated root to bind, which requires both groups
 * and throws a NullPointerException naming the first absent id.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ListConversionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioGroup radioGroupFrom;

  @NonNull
  public final RadioGroup radioGroupTo;

  /**
   * The root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final NestedScrollView unitListContainer;

  private ListConversionBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroup radioGroupFrom, @NonNull RadioGroup radioGroupTo,
      @NonNull NestedScrollView unitListContainer) {
    this.rootView = rootView;
    this.radioGroupFrom = radioGroupFrom;
    this.radioGroupTo = radioGroupTo;
    this.unitListContainer = unitListContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind always gets the inflated NestedScrollView
    // rather than the parent.
    View root = inflater.inflate(R.layout.list_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListConversionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_group_from;
      RadioGroup radioGroupFrom = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFrom == null) {
        break missingId;
      }

      id = R.id.radio_group_to;
      RadioGroup radioGroupTo = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTo == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by casting rootView instead of being
      // searched for, since the lookups above only search below the root.
      NestedScrollView unitListContainer = (NestedScrollView) rootView;

      return new ListConversionBinding((NestedScrollView) rootView, radioGroupFrom, radioGroupTo,
          unitListContainer);
    }
    // id still holds whichever radio-group id returned null, because the container step cannot
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
