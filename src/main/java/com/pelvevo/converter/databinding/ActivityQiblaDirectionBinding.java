/*
 * Binds the activity_qibla_direction layout: an angle TextView, dial, footer and indicator
 * ImageViews, a location TextView and a Toolbar, with the root itself exposed as the root field.
 * inflate builds the tree and delegates to bind, which looks up six children by ID and throws a
 * NullPointerException naming the first missing one. Unlike the toolbar in the other layouts bound
 * here, this toolbar is a Toolbar widget held directly, with no nested binding.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivityQiblaDirectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView angle;

  @NonNull
  public final ImageView dial;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final ImageView qiblaIndicator;

  /**
   * Refers to the same LinearLayout as rootView; bind fills it from the cast root rather than from
   * an ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView yourLocation;

  private ActivityQiblaDirectionBinding(@NonNull LinearLayout rootView, @NonNull TextView angle,
      @NonNull ImageView dial, @NonNull ImageView footerImage, @NonNull ImageView qiblaIndicator,
      @NonNull LinearLayout root, @NonNull Toolbar toolbar, @NonNull TextView yourLocation) {
    this.rootView = rootView;
    this.angle = angle;
    this.dial = dial;
    this.footerImage = footerImage;
    this.qiblaIndicator = qiblaIndicator;
    this.root = root;
    this.toolbar = toolbar;
    this.yourLocation = yourLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qibla_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaDirectionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.angle;
      TextView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.dial;
      ImageView dial = ViewBindings.findChildViewById(rootView, id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.footer_image;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.qibla_indicator;
      ImageView qiblaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (qiblaIndicator == null) {
        break missingId;
      }

      // No lookup and no break here, since the root is itself the view behind the root field. This
      // step fails only with ClassCastException, if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      // Found directly as a Toolbar, so the layout must use that widget class for this ID or the
      // assignment fails with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.your_location;
      TextView yourLocation = ViewBindings.findChildViewById(rootView, id);
      if (yourLocation == null) {
        break missingId;
      }

      // rootView and root are passed as the same object in two parameters.
      return new ActivityQiblaDirectionBinding((LinearLayout) rootView, angle, dial, footerImage,
          qiblaIndicator, root, toolbar, yourLocation);
    }
    // After a break, id holds the last ID tried; for example, it holds your_location if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
