/*
 * Holds typed references to the views of the activity_bmi_calculator layout, so screen code can
 * reach them without looking them up itself. Callers either inflate the layout through one of the
 * inflate methods or pass an existing root to bind. Both routes end in bind, which finds each
 * child by id, wraps the included toolbar in a ToolbarBinding and builds the instance through the
 * private constructor. If a required view is absent, bind throws with the resource name of the
 * first id it could not find, so a missing view fails at bind time and not later as a null field.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivityBmiCalculatorBinding implements ViewBinding {
  /**
   * The layout root, cast to RelativeLayout in bind, is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView Age;

  @NonNull
  public final Button calculatebmi;

  @NonNull
  public final TextView currentage;

  @NonNull
  public final TextView currentheight;

  @NonNull
  public final TextView currentweight;

  @NonNull
  public final ImageView decrementage;

  @NonNull
  public final ImageView decrementweight;

  @NonNull
  public final CardView female;

  @NonNull
  public final ImageView femaleSelectionImageview;

  @NonNull
  public final CardView heightlayout;

  @NonNull
  public final ImageView incrementage;

  @NonNull
  public final ImageView incremetweight;

  @NonNull
  public final CardView male;

  @NonNull
  public final ImageView maleSelectionImageview;

  @NonNull
  public final SeekBar seekbarforheight;

  @NonNull
  public final TextView textage;

  @NonNull
  public final TextView textfemale;

  @NonNull
  public final TextView textmale;

  @NonNull
  public final TextView textweight;

  /**
   * This is a nested binding rather than a view, so the toolbar's own widgets are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  @NonNull
  public final CardView weight;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityBmiCalculatorBinding(@NonNull RelativeLayout rootView, @NonNull CardView Age,
      @NonNull Button calculatebmi, @NonNull TextView currentage, @NonNull TextView currentheight,
      @NonNull TextView currentweight, @NonNull ImageView decrementage,
      @NonNull ImageView decrementweight, @NonNull CardView female,
      @NonNull ImageView femaleSelectionImageview, @NonNull CardView heightlayout,
      @NonNull ImageView incrementage, @NonNull ImageView incremetweight, @NonNull CardView male,
      @NonNull ImageView maleSelectionImageview, @NonNull SeekBar seekbarforheight,
      @NonNull TextView textage, @NonNull TextView textfemale, @NonNull TextView textmale,
      @NonNull TextView textweight, @NonNull ToolbarBinding toolbar, @NonNull LinearLayout unitads,
      @NonNull CardView weight) {
    this.rootView = rootView;
    this.Age = Age;
    this.calculatebmi = calculatebmi;
    this.currentage = currentage;
    this.currentheight = currentheight;
    this.currentweight = currentweight;
    this.decrementage = decrementage;
    this.decrementweight = decrementweight;
    this.female = female;
    this.femaleSelectionImageview = femaleSelectionImageview;
    this.heightlayout = heightlayout;
    this.incrementage = incrementage;
    this.incremetweight = incremetweight;
    this.male = male;
    this.maleSelectionImageview = maleSelectionImageview;
    this.seekbarforheight = seekbarforheight;
    this.textage = textage;
    this.textfemale = textfemale;
    this.textmale = textmale;
    this.textweight = textweight;
    this.toolbar = toolbar;
    this.unitads = unitads;
    this.weight = weight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards.
    // Inflating with true would return the parent instead of the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_bmi_calculator, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiCalculatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if seekbarforheight is absent, id is left at
    // R.id.seekbarforheight and the message names that resource. Reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.Age;
      // findChildViewById looks the id up among rootView's descendants, and the lookups run in
      // field order, so the first missing view in that order is the one reported.
      CardView Age = ViewBindings.findChildViewById(rootView, id);
      if (Age == null) {
        break missingId;
      }

      id = R.id.calculatebmi;
      Button calculatebmi = ViewBindings.findChildViewById(rootView, id);
      if (calculatebmi == null) {
        break missingId;
      }

      id = R.id.currentage;
      TextView currentage = ViewBindings.findChildViewById(rootView, id);
      if (currentage == null) {
        break missingId;
      }

      id = R.id.currentheight;
      TextView currentheight = ViewBindings.findChildViewById(rootView, id);
      if (currentheight == null) {
        break missingId;
      }

      id = R.id.currentweight;
      TextView currentweight = ViewBindings.findChildViewById(rootView, id);
      if (currentweight == null) {
        break missingId;
      }

      id = R.id.decrementage;
      ImageView decrementage = ViewBindings.findChildViewById(rootView, id);
      if (decrementage == null) {
        break missingId;
      }

      id = R.id.decrementweight;
      ImageView decrementweight = ViewBindings.findChildViewById(rootView, id);
      if (decrementweight == null) {
        break missingId;
      }

      id = R.id.female;
      CardView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.female_selection_imageview;
      ImageView femaleSelectionImageview = ViewBindings.findChildViewById(rootView, id);
      if (femaleSelectionImageview == null) {
        break missingId;
      }

      id = R.id.heightlayout;
      CardView heightlayout = ViewBindings.findChildViewById(rootView, id);
      if (heightlayout == null) {
        break missingId;
      }

      id = R.id.incrementage;
      ImageView incrementage = ViewBindings.findChildViewById(rootView, id);
      if (incrementage == null) {
        break missingId;
      }

      id = R.id.incremetweight;
      ImageView incremetweight = ViewBindings.findChildViewById(rootView, id);
      if (incremetweight == null) {
        break missingId;
      }

      id = R.id.male;
      CardView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.male_selection_imageview;
      ImageView maleSelectionImageview = ViewBindings.findChildViewById(rootView, id);
      if (maleSelectionImageview == null) {
        break missingId;
      }

      id = R.id.seekbarforheight;
      SeekBar seekbarforheight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarforheight == null) {
        break missingId;
      }

      id = R.id.textage;
      TextView textage = ViewBindings.findChildViewById(rootView, id);
      if (textage == null) {
        break missingId;
      }

      id = R.id.textfemale;
      TextView textfemale = ViewBindings.findChildViewById(rootView, id);
      if (textfemale == null) {
        break missingId;
      }

      id = R.id.textmale;
      TextView textmale = ViewBindings.findChildViewById(rootView, id);
      if (textmale == null) {
        break missingId;
      }

      id = R.id.textweight;
      TextView textweight = ViewBindings.findChildViewById(rootView, id);
      if (textweight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as a plain View and then wrapped by ToolbarBinding.bind
      // before the remaining lookups continue.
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

      id = R.id.weight;
      CardView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityBmiCalculatorBinding((RelativeLayout) rootView, Age, calculatebmi,
          currentage, currentheight, currentweight, decrementage, decrementweight, female,
          femaleSelectionImageview, heightlayout, incrementage, incremetweight, male,
          maleSelectionImageview, seekbarforheight, textage, textfemale, textmale, textweight,
          binding_toolbar, unitads, weight);
    }
    // getResourceName turns the failing numeric id into its resource name, so the exception
    // message names the missing view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
