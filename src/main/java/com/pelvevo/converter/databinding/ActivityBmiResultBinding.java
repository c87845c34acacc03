/*
 * Holds typed references to the views of the activity_bmi_result layout, reached either by
 * inflating that layout or by binding an existing root. bind checks each required child in turn
 * and throws with the name of the first missing id, just as the calculator binding does. Unlike
 * the calculator, background is not looked up: it is the root view itself, so background and
 * getRoot return the same RelativeLayout.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivityBmiResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView bmicategorydispaly;

  @NonNull
  public final TextView bmidisplay;

  @NonNull
  public final CardView contentlayout;

  @NonNull
  public final TextView genderdisplay;

  @NonNull
  public final Button gotomain;

  @NonNull
  public final ImageView imageview;

  /**
   * A nested binding for the included toolbar, whose widgets are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityBmiResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull TextView bmicategorydispaly,
      @NonNull TextView bmidisplay, @NonNull CardView contentlayout,
      @NonNull TextView genderdisplay, @NonNull Button gotomain, @NonNull ImageView imageview,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.background = background;
    this.bmicategorydispaly = bmicategorydispaly;
    this.bmidisplay = bmidisplay;
    this.contentlayout = contentlayout;
    this.genderdisplay = genderdisplay;
    this.gotomain = gotomain;
    this.imageview = imageview;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout root; attaching here would
    // return the parent and break the lookups in bind.
    View root = inflater.inflate(R.layout.activity_bmi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken from the root directly, so it can never be missing. A root that is not a
      // RelativeLayout throws ClassCastException here, before any lookup runs.
      RelativeLayout background = (RelativeLayout) rootView;

      // Each failed lookup breaks out with id still set to the view that failed, so the error
      // names the first missing view in this order.
      id = R.id.bmicategorydispaly;
      TextView bmicategorydispaly = ViewBindings.findChildViewById(rootView, id);
      if (bmicategorydispaly == null) {
        break missingId;
      }

      id = R.id.bmidisplay;
      TextView bmidisplay = ViewBindings.findChildViewById(rootView, id);
      if (bmidisplay == null) {
        break missingId;
      }

      id = R.id.contentlayout;
      CardView contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.genderdisplay;
      TextView genderdisplay = ViewBindings.findChildViewById(rootView, id);
      if (genderdisplay == null) {
        break missingId;
      }

      id = R.id.gotomain;
      Button gotomain = ViewBindings.findChildViewById(rootView, id);
      if (gotomain == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped by ToolbarBinding.bind.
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

      // The root is cast again for rootView, so rootView and background hold the same object.
      return new ActivityBmiResultBinding((RelativeLayout) rootView, background,
          bmicategorydispaly, bmidisplay, contentlayout, genderdisplay, gotomain, imageview,
          binding_toolbar, unitads);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
