/*
 * Binds the course-detail layout: a ConstraintLayout root, five TextView fields and an
 * AppCompatButton, all required. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the six children in a fixed order and either returns the finished object or
 * throws for the first id it cannot find. References are final and no other state is kept.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class FragmentCourseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed type ConstraintLayout; bind casts the incoming view to
   * that class, so another root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseCredit;

  @NonNull
  public final TextView courseCreditLabel;

  @NonNull
  public final TextView courseGrade;

  @NonNull
  public final TextView courseGradeLabel;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final AppCompatButton deleteItem;

  private FragmentCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseCredit, @NonNull TextView courseCreditLabel,
      @NonNull TextView courseGrade, @NonNull TextView courseGradeLabel,
      @NonNull TextView courseName, @NonNull AppCompatButton deleteItem) {
    this.rootView = rootView;
    this.courseCredit = courseCredit;
    this.courseCreditLabel = courseCreditLabel;
    this.courseGrade = courseGrade;
    this.courseGradeLabel = courseGradeLabel;
    this.courseName = courseName;
    this.deleteItem = deleteItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only supplies layout parameters, and
    // addView attaches when asked. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.course_credit;
      // The lookup's result is cast to TextView on assignment, so a view with this id of an
      // unrelated class throws ClassCastException rather than being reported as missing.
      TextView courseCredit = ViewBindings.findChildViewById(rootView, id);
      if (courseCredit == null) {
        break missingId;
      }

      id = R.id.course_credit_label;
      TextView courseCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseCreditLabel == null) {
        break missingId;
      }

      id = R.id.course_grade;
      TextView courseGrade = ViewBindings.findChildViewById(rootView, id);
      if (courseGrade == null) {
        break missingId;
      }

      id = R.id.course_grade_label;
      TextView courseGradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseGradeLabel == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.delete_item;
      AppCompatButton deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast is the last step before
      // construction.
      return new FragmentCourseDetailBinding((ConstraintLayout) rootView, courseCredit,
          courseCreditLabel, courseGrade, courseGradeLabel, courseName, deleteItem);
    }
    // Only a break leads here, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
