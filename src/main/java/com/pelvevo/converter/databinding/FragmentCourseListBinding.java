/*
 * Binds the course-list screen: a ConstraintLayout root holding a CardView, a RecyclerView, a
 * FloatingActionButton, a plain View and five TextView fields. Creation goes through either
 * inflate overload or straight through bind on an existing tree. All paths end in bind, which
 * checks the nine child ids in order and stops at the first one missing. On success it returns an
 * object whose final fields point at those views; on failure it throws NullPointerException naming
 * that id. The object keeps no state beyond these references.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCourseListBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which narrows the return type to ConstraintLayout; bind casts the
   * root to that class when building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView courseCredit;

  @NonNull
  public final TextView courseGrade;

  @NonNull
  public final TextView courseName;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final TextView gpaResult;

  @NonNull
  public final TextView gpaResultLabel;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCourseListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull TextView courseCredit, @NonNull TextView courseGrade, @NonNull TextView courseName,
      @NonNull View divider, @NonNull FloatingActionButton floatingActionButton,
      @NonNull TextView gpaResult, @NonNull TextView gpaResultLabel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.card = card;
    this.courseCredit = courseCredit;
    this.courseGrade = courseGrade;
    this.courseName = courseName;
    this.divider = divider;
    this.floatingActionButton = floatingActionButton;
    this.gpaResult = gpaResult;
    this.gpaResultLabel = gpaResultLabel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only shapes the root's layout
    // parameters, and addView below does the attaching. A true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The block ends only through return or break. A break always lands on the error path with id
    // set to the lookup that failed. If both card and recyclerView were missing, card would be
    // named because it is checked first.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      // The result is cast to FloatingActionButton on assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the missing-view message.
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.gpa_result;
      TextView gpaResult = ViewBindings.findChildViewById(rootView, id);
      if (gpaResult == null) {
        break missingId;
      }

      id = R.id.gpa_result_label;
      TextView gpaResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (gpaResultLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root is cast to ConstraintLayout
      // here, after every child check.
      return new FragmentCourseListBinding((ConstraintLayout) rootView, card, courseCredit,
          courseGrade, courseName, divider, floatingActionButton, gpaResult, gpaResultLabel,
          recyclerView);
    }
    // getResourceName expands the failing id into package:type/name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
