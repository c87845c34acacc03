/*
 * Wraps the list_item_course layout, a ConstraintLayout holding three TextViews for credit, grade
 * and name. The inflate overloads build the row and pass it to bind, which finds each child by id
 * in a fixed order and builds the holder only once all three are present; the first one missing
 * stops the search and raises an exception naming its id.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ListItemCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseCredit;

  @NonNull
  public final TextView courseGrade;

  @NonNull
  public final TextView courseName;

  private ListItemCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView courseCredit,
      @NonNull TextView courseGrade, @NonNull TextView courseName) {
    this.rootView = rootView;
    this.courseCredit = courseCredit;
    this.courseGrade = courseGrade;
    this.courseName = courseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a parent passed in only lends layout parameters, and
    // attaching happens just below when asked.
    View root = inflater.inflate(R.layout.list_item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break leaves this block with id still set to the failed lookup, skipping the
    // constructor; e.g. if course_grade is absent, id ends as R.id.course_grade and the error
    // names it.
    missingId: {
      id = R.id.course_credit;
      TextView courseCredit = ViewBindings.findChildViewById(rootView, id);
      if (courseCredit == null) {
        break missingId;
      }

      id = R.id.course_grade;
      TextView courseGrade = ViewBindings.findChildViewById(rootView, id);
      if (courseGrade == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ListItemCourseBinding((ConstraintLayout) rootView, courseCredit, courseGrade,
          courseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
