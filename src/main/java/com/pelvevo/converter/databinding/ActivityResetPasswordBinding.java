/*
 * Wraps the views of the activity_reset_password layout: the root, a back image, a progress
 * indicator, the reset button and an email field. inflate builds the layout and passes its root to
 * bind. bind looks up each of the four required children by id and either returns a binding with
 * every field set or throws a NullPointerException naming the first id it could not find.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final DilatingDotsProgressBar progress;

  @NonNull
  public final AppCompatButton resetPasswordBtnResetPassword;

  @NonNull
  public final EditText resetPasswordEdtEmail;

  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imgBack,
      @NonNull DilatingDotsProgressBar progress,
      @NonNull AppCompatButton resetPasswordBtnResetPassword,
      @NonNull EditText resetPasswordEdtEmail) {
    this.rootView = rootView;
    this.container = container;
    this.imgBack = imgBack;
    this.progress = progress;
    this.resetPasswordBtnResetPassword = resetPasswordBtnResetPassword;
    this.resetPasswordEdtEmail = resetPasswordEdtEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching happens below under the flag. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order imgBack, progress, button, email. If imgBack exists but progress
    // does not, the block exits with id equal to R.id.progress and the button and email lookups
    // are skipped.
    missingId: {
      // Fails with ClassCastException if the root is not a RelativeLayout.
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

      id = R.id.resetPasswordBtnResetPassword;
      AppCompatButton resetPasswordBtnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBtnResetPassword == null) {
        break missingId;
      }

      id = R.id.resetPasswordEdtEmail;
      EditText resetPasswordEdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEdtEmail == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((RelativeLayout) rootView, container, imgBack,
          progress, resetPasswordBtnResetPassword, resetPasswordEdtEmail);
    }
    // Converts the remembered id to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
