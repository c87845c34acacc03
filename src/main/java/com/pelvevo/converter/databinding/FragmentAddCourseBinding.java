/*
 * Wraps the add-course layout in an object with final fields pointing straight at its views: a
 * ScrollView root, three TextInputLayout fields, one TextInputEditText and a save button. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each required child by
 * id in a fixed order. It either returns a complete instance or throws naming the first child it
 * could not find, so no partly filled object ever exists.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddCourseBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the incoming view to ScrollView, so a
   * root of any other class fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout courseCredit;

  @NonNull
  public final TextInputLayout courseGrade;

  @NonNull
  public final TextInputEditText courseName;

  @NonNull
  public final TextInputLayout courseNameLabel;

  @NonNull
  public final AppCompatButton saveAction;

  private FragmentAddCourseBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout courseCredit, @NonNull TextInputLayout courseGrade,
      @NonNull TextInputEditText courseName, @NonNull TextInputLayout courseNameLabel,
      @NonNull AppCompatButton saveAction) {
    this.rootView = rootView;
    this.courseCredit = courseCredit;
    this.courseGrade = courseGrade;
    this.courseName = courseName;
    this.courseNameLabel = courseNameLabel;
    this.saveAction = saveAction;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root. Attaching
    // is always left false here and done by hand below, so a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_add_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCourseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.course_credit;
      // The lookup result is cast to the declared type on assignment, so a view that carries this
      // id but is another class throws ClassCastException instead of taking the missing-view path.
      TextInputLayout courseCredit = ViewBindings.findChildViewById(rootView, id);
      if (courseCredit == null) {
        break missingId;
      }

      id = R.id.course_grade;
      TextInputLayout courseGrade = ViewBindings.findChildViewById(rootView, id);
      if (courseGrade == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextInputEditText courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_name_label;
      TextInputLayout courseNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseNameLabel == null) {
        break missingId;
      }

      id = R.id.save_action;
      AppCompatButton saveAction = ViewBindings.findChildViewById(rootView, id);
      if (saveAction == null) {
        break missingId;
      }

      return new FragmentAddCourseBinding((ScrollView) rootView, courseCredit, courseGrade,
          courseName, courseNameLabel, saveAction);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
