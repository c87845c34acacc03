/*
 * Wraps the list_item_add_course layout, whose root is one TextView, in a typed holder. Both
 * inflate overloads build the view and pass it to bind, which only checks for null and casts; bind
 * alone wraps a view that already exists.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvevo.converter.R;

public final class ListItemAddCourseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemAddCourseBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_add_course, parent, false);
    // Inflation always runs with attach set to false and adding is done here instead, so a true
    // flag needs a non-null parent or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddCourseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemAddCourseBinding((TextView) rootView);
  }
}
