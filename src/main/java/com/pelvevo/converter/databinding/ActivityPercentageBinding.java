/*
 * Binds the activity_percentage layout, which holds three parallel groups named one, two and
 * three, plus the included toolbar and the unitads container. Each group has two input EditTexts,
 * an answer EditText and an AppCompatButton. Callers get an instance through inflate, which builds
 * the layout and passes its root to bind, or through bind on an existing tree. bind resolves all
 * fourteen children by ID and only then calls the private constructor, so either every field is
 * set or a NullPointerException names the first ID that could not be found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivityPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are listed alphabetically, so the buttons of all three groups come first and the
   * EditTexts follow. The group a field belongs to is known only from the One, Two or Three in its
   * name.
   */
  @NonNull
  public final AppCompatButton percentageBtnCalculateOne;

  @NonNull
  public final AppCompatButton percentageBtnCalculateThree;

  @NonNull
  public final AppCompatButton percentageBtnCalculateTwo;

  @NonNull
  public final EditText percentageEdtOneAnswer;

  @NonNull
  public final EditText percentageEdtOneInputOne;

  @NonNull
  public final EditText percentageEdtOneInputTwo;

  @NonNull
  public final EditText percentageEdtThreeAnswer;

  @NonNull
  public final EditText percentageEdtThreeInputOne;

  @NonNull
  public final EditText percentageEdtThreeInputTwo;

  @NonNull
  public final EditText percentageEdtTwoAnswer;

  @NonNull
  public final EditText percentageEdtTwoInputOne;

  @NonNull
  public final EditText percentageEdtTwoInputTwo;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  /**
   * Takes parameters in the same alphabetical order as the fields. Many share a type, so swapping
   * two EditText arguments would compile and bind the wrong view to a field.
   */
  private ActivityPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton percentageBtnCalculateOne,
      @NonNull AppCompatButton percentageBtnCalculateThree,
      @NonNull AppCompatButton percentageBtnCalculateTwo,
      @NonNull EditText percentageEdtOneAnswer, @NonNull EditText percentageEdtOneInputOne,
      @NonNull EditText percentageEdtOneInputTwo, @NonNull EditText percentageEdtThreeAnswer,
      @NonNull EditText percentageEdtThreeInputOne, @NonNull EditText percentageEdtThreeInputTwo,
      @NonNull EditText percentageEdtTwoAnswer, @NonNull EditText percentageEdtTwoInputOne,
      @NonNull EditText percentageEdtTwoInputTwo, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.percentageBtnCalculateOne = percentageBtnCalculateOne;
    this.percentageBtnCalculateThree = percentageBtnCalculateThree;
    this.percentageBtnCalculateTwo = percentageBtnCalculateTwo;
    this.percentageEdtOneAnswer = percentageEdtOneAnswer;
    this.percentageEdtOneInputOne = percentageEdtOneInputOne;
    this.percentageEdtOneInputTwo = percentageEdtOneInputTwo;
    this.percentageEdtThreeAnswer = percentageEdtThreeAnswer;
    this.percentageEdtThreeInputOne = percentageEdtThreeInputOne;
    this.percentageEdtThreeInputTwo = percentageEdtThreeInputTwo;
    this.percentageEdtTwoAnswer = percentageEdtTwoAnswer;
    this.percentageEdtTwoInputOne = percentageEdtTwoInputOne;
    this.percentageEdtTwoInputTwo = percentageEdtTwoInputTwo;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, the root is added to
    // parent below, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPercentageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, not by group. If both percentage_btn_calculate_two
      // and percentage_edt_one_answer are missing, the message names the button, since its lookup
      // comes first.
      id = R.id.percentage_btn_calculate_one;
      AppCompatButton percentageBtnCalculateOne = ViewBindings.findChildViewById(rootView, id);
      if (percentageBtnCalculateOne == null) {
        break missingId;
      }

      id = R.id.percentage_btn_calculate_three;
      AppCompatButton percentageBtnCalculateThree = ViewBindings.findChildViewById(rootView, id);
      if (percentageBtnCalculateThree == null) {
        break missingId;
      }

      id = R.id.percentage_btn_calculate_two;
      AppCompatButton percentageBtnCalculateTwo = ViewBindings.findChildViewById(rootView, id);
      if (percentageBtnCalculateTwo == null) {
        break missingId;
      }

      // The nine EditText lookups share one pattern: assign id first, then look up. A break
      // therefore leaves id holding exactly the ID that was not found.
      id = R.id.percentage_edt_one_answer;
      EditText percentageEdtOneAnswer = ViewBindings.findChildViewById(rootView, id);
      if (percentageEdtOneAnswer == null) {
        break missingId;
      }

      id = R.id.percentage_edt_one_input_one;
      EditText percentageEdtOneInputOne = ViewBindings.findChildViewById(rootView, id);
      if (percentageEdtOneInputOne == null) {
        break missingId;
      }

      id = R.id.percentage_edt_one_input_two;
      EditText percentageEdtOneInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (percentageEdtOneInputTwo == null) {
        break missingId;
      }

      id = R.id.percentage_edt_three_answer;
      EditText percentageEdtThreeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (percentageEdtThreeAnswer == null) {
        break missingId;
      }

      id = R.id.percentage_edt_three_input_one;
      EditText percentageEdtThreeInputOne = ViewBindings.findChildViewById(rootView, id);
      if (percentageEdtThreeInputOne == null) {
        break missingId;
      }

      id = R.id.percentage_edt_three_input_two;
      EditText percentageEdtThreeInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (percentageEdtThreeInputTwo == null) {
        break missingId;
      }

      id = R.id.percentage_edt_two_answer;
      EditText percentageEdtTwoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (percentageEdtTwoAnswer == null) {
        break missingId;
      }

      id = R.id.percentage_edt_two_input_one;
      EditText percentageEdtTwoInputOne = ViewBindings.findChildViewById(rootView, id);
      if (percentageEdtTwoInputOne == null) {
        break missingId;
      }

      id = R.id.percentage_edt_two_input_two;
      EditText percentageEdtTwoInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (percentageEdtTwoInputTwo == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and wrapped by ToolbarBinding.bind only after the
      // null check, so that call never gets null.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded. The cast assumes the layout's root is
      // a LinearLayout and throws ClassCastException otherwise.
      return new ActivityPercentageBinding((LinearLayout) rootView, percentageBtnCalculateOne,
          percentageBtnCalculateThree, percentageBtnCalculateTwo, percentageEdtOneAnswer,
          percentageEdtOneInputOne, percentageEdtOneInputTwo, percentageEdtThreeAnswer,
          percentageEdtThreeInputOne, percentageEdtThreeInputTwo, percentageEdtTwoAnswer,
          percentageEdtTwoInputOne, percentageEdtTwoInputTwo, binding_toolbar, unitads);
    }
    // Turns the numeric ID left by the failing break into its resource name for the exception
    // text, for example a name ending in percentage_edt_two_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
