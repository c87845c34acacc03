/*
 * Wraps the views of the activity_login layout in one object of final fields, so callers can reach
 * the root, progress indicator, sign-in button, email and password fields, Google button, and
 * reset-password and sign-up rows without looking them up themselves. Either inflate method builds
 * the layout and hands its root to bind, or a caller passes an already built root to bind
 * directly. bind resolves every required child id before the constructor runs, so any instance it
 * returns has every field set. If a child is absent, nothing is built and a NullPointerException
 * names the missing id.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both, so the root layout is
   * also exposed under this public name.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DilatingDotsProgressBar progress;

  @NonNull
  public final AppCompatButton signInButtonSignin;

  @NonNull
  public final EditText signInEdtEmail;

  @NonNull
  public final EditText signInEdtPassword;

  @NonNull
  public final FloatingActionButton signInFabGoogle;

  @NonNull
  public final LinearLayout signInLayoutResetPassword;

  @NonNull
  public final LinearLayout signInLayoutSignup;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull DilatingDotsProgressBar progress, @NonNull AppCompatButton signInButtonSignin,
      @NonNull EditText signInEdtEmail, @NonNull EditText signInEdtPassword,
      @NonNull FloatingActionButton signInFabGoogle,
      @NonNull LinearLayout signInLayoutResetPassword, @NonNull LinearLayout signInLayoutSignup) {
    this.rootView = rootView;
    this.container = container;
    this.progress = progress;
    this.signInButtonSignin = signInButtonSignin;
    this.signInEdtEmail = signInEdtEmail;
    this.signInEdtPassword = signInEdtPassword;
    this.signInFabGoogle = signInFabGoogle;
    this.signInLayoutResetPassword = signInLayoutResetPassword;
    this.signInLayoutSignup = signInLayoutSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is built without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so it can supply layout params, and attaching is left to the
    // flag below. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the reported id is the first absent one. For example, if
    // progress is found but signInButtonSignin is not, id holds R.id.signInButtonSignin when the
    // block is left and no later lookup runs.
    missingId: {
      // Throws ClassCastException before any child is checked if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.progress;
      DilatingDotsProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.signInButtonSignin;
      AppCompatButton signInButtonSignin = ViewBindings.findChildViewById(rootView, id);
      if (signInButtonSignin == null) {
        break missingId;
      }

      id = R.id.signInEdtEmail;
      EditText signInEdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (signInEdtEmail == null) {
        break missingId;
      }

      id = R.id.signInEdtPassword;
      EditText signInEdtPassword = ViewBindings.findChildViewById(rootView, id);
      if (signInEdtPassword == null) {
        break missingId;
      }

      id = R.id.signInFabGoogle;
      FloatingActionButton signInFabGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signInFabGoogle == null) {
        break missingId;
      }

      id = R.id.signInLayoutResetPassword;
      LinearLayout signInLayoutResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (signInLayoutResetPassword == null) {
        break missingId;
      }

      id = R.id.signInLayoutSignup;
      LinearLayout signInLayoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (signInLayoutSignup == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ActivityLoginBinding((RelativeLayout) rootView, container, progress,
          signInButtonSignin, signInEdtEmail, signInEdtPassword, signInFabGoogle,
          signInLayoutResetPassword, signInLayoutSignup);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
