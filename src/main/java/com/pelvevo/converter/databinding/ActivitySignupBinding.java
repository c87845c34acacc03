/*
 * Wraps the views of the activity_signup layout: the root, a back image, a progress indicator, the
 * sign-up button, five text fields for first name, last name, email, password and confirm
 * password, a Google button and a sign-in row. inflate builds the layout and hands its root to
 * bind, which resolves the ten required children by id before calling the constructor. A returned
 * binding therefore always has every field set. A layout lacking any of them produces a
 * NullPointerException naming the first one missing instead of a partly filled object.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final DilatingDotsProgressBar progress;

  @NonNull
  public final AppCompatButton signUpButtonSignup;

  @NonNull
  public final EditText signUpEdtConfirmPassword;

  @NonNull
  public final EditText signUpEdtEmail;

  @NonNull
  public final EditText signUpEdtFirstName;

  @NonNull
  public final EditText signUpEdtLastName;

  @NonNull
  public final EditText signUpEdtPassword;

  @NonNull
  public final FloatingActionButton signUpFabGoogle;

  @NonNull
  public final LinearLayout signUpLayoutSignin;

  private ActivitySignupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView imgBack, @NonNull DilatingDotsProgressBar progress,
      @NonNull AppCompatButton signUpButtonSignup, @NonNull EditText signUpEdtConfirmPassword,
      @NonNull EditText signUpEdtEmail, @NonNull EditText signUpEdtFirstName,
      @NonNull EditText signUpEdtLastName, @NonNull EditText signUpEdtPassword,
      @NonNull FloatingActionButton signUpFabGoogle,
      @NonNull LinearLayout signUpLayoutSignin) {
    this.rootView = rootView;
    this.container = container;
    this.imgBack = imgBack;
    this.progress = progress;
    this.signUpButtonSignup = signUpButtonSignup;
    this.signUpEdtConfirmPassword = signUpEdtConfirmPassword;
    this.signUpEdtEmail = signUpEdtEmail;
    this.signUpEdtFirstName = signUpEdtFirstName;
    this.signUpEdtLastName = signUpEdtLastName;
    this.signUpEdtPassword = signUpEdtPassword;
    this.signUpFabGoogle = signUpFabGoogle;
    this.signUpLayoutSignin = signUpLayoutSignin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params while attaching stays under the flag
    // below. A true flag requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field declaration order, not form order, so confirm password is checked
    // before email. If both signUpEdtEmail and signUpEdtFirstName are missing, only signUpEdtEmail
    // is reported because its lookup comes first and the block is left at once.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progress;
      DilatingDotsProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.signUpButtonSignup;
      AppCompatButton signUpButtonSignup = ViewBindings.findChildViewById(rootView, id);
      if (signUpButtonSignup == null) {
        break missingId;
      }

      id = R.id.signUpEdtConfirmPassword;
      EditText signUpEdtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpEdtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.signUpEdtEmail;
      EditText signUpEdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpEdtEmail == null) {
        break missingId;
      }

      id = R.id.signUpEdtFirstName;
      EditText signUpEdtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (signUpEdtFirstName == null) {
        break missingId;
      }

      id = R.id.signUpEdtLastName;
      EditText signUpEdtLastName = ViewBindings.findChildViewById(rootView, id);
      if (signUpEdtLastName == null) {
        break missingId;
      }

      id = R.id.signUpEdtPassword;
      EditText signUpEdtPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpEdtPassword == null) {
        break missingId;
      }

      id = R.id.signUpFabGoogle;
      FloatingActionButton signUpFabGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signUpFabGoogle == null) {
        break missingId;
      }

      id = R.id.signUpLayoutSignin;
      LinearLayout signUpLayoutSignin = ViewBindings.findChildViewById(rootView, id);
      if (signUpLayoutSignin == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views. The cast root goes in as both
      // rootView and container.
      return new ActivitySignupBinding((RelativeLayout) rootView, container, imgBack, progress,
          signUpButtonSignup, signUpEdtConfirmPassword, signUpEdtEmail, signUpEdtFirstName,
          signUpEdtLastName, signUpEdtPassword, signUpFabGoogle, signUpLayoutSignin);
    }
    // Maps the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource lookup error, when the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
