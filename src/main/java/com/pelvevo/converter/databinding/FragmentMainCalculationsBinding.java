/*
 * Binds the main calculations screen layout to typed references for 36 views found under its root.
 * The inflate methods build the view tree from R.layout.fragment_main_calculations and pass its
 * root to bind. bind looks each view up by id in a fixed order and either returns a binding with
 * every field set or throws, naming the first id it could not find. Callers then reach the cards,
 * containers, icons and titles through the public fields, and getRoot gives the LinearLayout to
 * use as the fragment's view.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class FragmentMainCalculationsBinding implements ViewBinding {
  /**
   * The inflated layout's top view. getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor. bind constructs only after all 36
   * lookups return non-null, so none of these is ever null on a returned binding.
   */
  @NonNull
  public final RelativeLayout bmiCalculator;

  /**
   * Each CardView is found by its own id anywhere under the root. The binding keeps no record of
   * how the cards nest inside or around the similarly named container views.
   */
  @NonNull
  public final CardView cardBmiCalculator;

  @NonNull
  public final CardView cardChmod;

  @NonNull
  public final CardView cardDayCounter;

  @NonNull
  public final CardView cardDecimalToFraction;

  @NonNull
  public final CardView cardEncoding;

  @NonNull
  public final CardView cardGpaCalculator;

  @NonNull
  public final CardView cardPercentage;

  @NonNull
  public final CardView cardScientificCalc;

  @NonNull
  public final RelativeLayout chmod;

  @NonNull
  public final RelativeLayout dayCounter;

  @NonNull
  public final RelativeLayout decimalToFraction;

  @NonNull
  public final RelativeLayout encoding;

  @NonNull
  public final ImageView fuelImage;

  @NonNull
  public final RelativeLayout gpaCalculator;

  @NonNull
  public final ImageView imgChmod;

  @NonNull
  public final ImageView imgEncoding;

  @NonNull
  public final ImageView imgGpaCalculator;

  @NonNull
  public final ImageView imgPercentage;

  /**
   * The seven imgPremium fields are required like every other view here. A layout without any one
   * of them makes bind throw rather than leave the field null.
   */
  @NonNull
  public final ImageView imgPremiumBMI;

  @NonNull
  public final ImageView imgPremiumChmod;

  @NonNull
  public final ImageView imgPremiumDayCounter;

  @NonNull
  public final ImageView imgPremiumDecimalToFraction;

  @NonNull
  public final ImageView imgPremiumEncoding;

  @NonNull
  public final ImageView imgPremiumGPACalculator;

  @NonNull
  public final ImageView imgPremiumPercentage;

  @NonNull
  public final RelativeLayout percentage;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout rowNew1;

  @NonNull
  public final LinearLayout rowNew2;

  /**
   * scientificCalc is typed LinearLayout, unlike the RelativeLayout used for the other feature
   * containers such as chmod and percentage. Code that handles all of them alike must go through a
   * shared supertype such as View.
   */
  @NonNull
  public final LinearLayout scientificCalc;

  /**
   * scroll is a ScrollView found below the root, so the root LinearLayout itself is not the
   * scrolling view.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView titleChmod;

  @NonNull
  public final TextView titleEncoding;

  @NonNull
  public final TextView titleGpaCalculator;

  @NonNull
  public final TextView titlePercentage;

  /**
   * Private, with 37 parameters in the same order as the fields, and bind is the only caller.
   * Adding a view means changing the fields, this signature and the call in bind together.
   */
  private FragmentMainCalculationsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bmiCalculator, @NonNull CardView cardBmiCalculator,
      @NonNull CardView cardChmod, @NonNull CardView cardDayCounter,
      @NonNull CardView cardDecimalToFraction, @NonNull CardView cardEncoding,
      @NonNull CardView cardGpaCalculator, @NonNull CardView cardPercentage,
      @NonNull CardView cardScientificCalc, @NonNull RelativeLayout chmod,
      @NonNull RelativeLayout dayCounter, @NonNull RelativeLayout decimalToFraction,
      @NonNull RelativeLayout encoding, @NonNull ImageView fuelImage,
      @NonNull RelativeLayout gpaCalculator, @NonNull ImageView imgChmod,
      @NonNull ImageView imgEncoding, @NonNull ImageView imgGpaCalculator,
      @NonNull ImageView imgPercentage, @NonNull ImageView imgPremiumBMI,
      @NonNull ImageView imgPremiumChmod, @NonNull ImageView imgPremiumDayCounter,
      @NonNull ImageView imgPremiumDecimalToFraction, @NonNull ImageView imgPremiumEncoding,
      @NonNull ImageView imgPremiumGPACalculator, @NonNull ImageView imgPremiumPercentage,
      @NonNull RelativeLayout percentage, @NonNull LinearLayout row1, @NonNull LinearLayout rowNew1,
      @NonNull LinearLayout rowNew2, @NonNull LinearLayout scientificCalc,
      @NonNull ScrollView scroll, @NonNull TextView titleChmod, @NonNull TextView titleEncoding,
      @NonNull TextView titleGpaCalculator, @NonNull TextView titlePercentage) {
    this.rootView = rootView;
    this.bmiCalculator = bmiCalculator;
    this.cardBmiCalculator = cardBmiCalculator;
    this.cardChmod = cardChmod;
    this.cardDayCounter = cardDayCounter;
    this.cardDecimalToFraction = cardDecimalToFraction;
    this.cardEncoding = cardEncoding;
    this.cardGpaCalculator = cardGpaCalculator;
    this.cardPercentage = cardPercentage;
    this.cardScientificCalc = cardScientificCalc;
    this.chmod = chmod;
    this.dayCounter = dayCounter;
    this.decimalToFraction = decimalToFraction;
    this.encoding = encoding;
    this.fuelImage = fuelImage;
    this.gpaCalculator = gpaCalculator;
    this.imgChmod = imgChmod;
    this.imgEncoding = imgEncoding;
    this.imgGpaCalculator = imgGpaCalculator;
    this.imgPercentage = imgPercentage;
    this.imgPremiumBMI = imgPremiumBMI;
    this.imgPremiumChmod = imgPremiumChmod;
    this.imgPremiumDayCounter = imgPremiumDayCounter;
    this.imgPremiumDecimalToFraction = imgPremiumDecimalToFraction;
    this.imgPremiumEncoding = imgPremiumEncoding;
    this.imgPremiumGPACalculator = imgPremiumGPACalculator;
    this.imgPremiumPercentage = imgPremiumPercentage;
    this.percentage = percentage;
    this.row1 = row1;
    this.rowNew1 = rowNew1;
    this.rowNew2 = rowNew2;
    this.scientificCalc = scientificCalc;
    this.scroll = scroll;
    this.titleChmod = titleChmod;
    this.titleEncoding = titleEncoding;
    this.titleGpaCalculator = titleGpaCalculator;
    this.titlePercentage = titlePercentage;
  }

  /**
   * Returns the same root instance on every call, the one that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCalculationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCalculationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value the
    // inflated root rather than the parent, which bind needs. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_calculations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainCalculationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Control
    // leaves the block normally only through the return at its end.
    missingId: {
      // Lookups run in alphabetical order of the field names, and only the first missing one is
      // reported. If both card_chmod and title_percentage are absent, the message names card_chmod
      // and the views after it are never checked.
      id = R.id.bmi_calculator;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class at this id throws ClassCastException rather than the missing-view
      // error, because the null check only covers absence.
      RelativeLayout bmiCalculator = ViewBindings.findChildViewById(rootView, id);
      if (bmiCalculator == null) {
        break missingId;
      }

      id = R.id.card_bmi_calculator;
      CardView cardBmiCalculator = ViewBindings.findChildViewById(rootView, id);
      if (cardBmiCalculator == null) {
        break missingId;
      }

      id = R.id.card_chmod;
      CardView cardChmod = ViewBindings.findChildViewById(rootView, id);
      if (cardChmod == null) {
        break missingId;
      }

      id = R.id.card_day_counter;
      CardView cardDayCounter = ViewBindings.findChildViewById(rootView, id);
      if (cardDayCounter == null) {
        break missingId;
      }

      id = R.id.card_decimal_to_fraction;
      CardView cardDecimalToFraction = ViewBindings.findChildViewById(rootView, id);
      if (cardDecimalToFraction == null) {
        break missingId;
      }

      id = R.id.card_encoding;
      CardView cardEncoding = ViewBindings.findChildViewById(rootView, id);
      if (cardEncoding == null) {
        break missingId;
      }

      id = R.id.card_gpa_calculator;
      CardView cardGpaCalculator = ViewBindings.findChildViewById(rootView, id);
      if (cardGpaCalculator == null) {
        break missingId;
      }

      id = R.id.card_percentage;
      CardView cardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (cardPercentage == null) {
        break missingId;
      }

      id = R.id.card_scientific_calc;
      CardView cardScientificCalc = ViewBindings.findChildViewById(rootView, id);
      if (cardScientificCalc == null) {
        break missingId;
      }

      // Container ids such as chmod and encoding share stems with the card ids above but are
      // separate resources, and each needs its own view in the layout.
      id = R.id.chmod;
      RelativeLayout chmod = ViewBindings.findChildViewById(rootView, id);
      if (chmod == null) {
        break missingId;
      }

      id = R.id.day_counter;
      RelativeLayout dayCounter = ViewBindings.findChildViewById(rootView, id);
      if (dayCounter == null) {
        break missingId;
      }

      id = R.id.decimal_to_fraction;
      RelativeLayout decimalToFraction = ViewBindings.findChildViewById(rootView, id);
      if (decimalToFraction == null) {
        break missingId;
      }

      id = R.id.encoding;
      RelativeLayout encoding = ViewBindings.findChildViewById(rootView, id);
      if (encoding == null) {
        break missingId;
      }

      // fuelImage is required like the rest, so removing that id from the layout breaks bind for
      // the whole screen.
      id = R.id.fuel_image;
      ImageView fuelImage = ViewBindings.findChildViewById(rootView, id);
      if (fuelImage == null) {
        break missingId;
      }

      id = R.id.gpa_calculator;
      RelativeLayout gpaCalculator = ViewBindings.findChildViewById(rootView, id);
      if (gpaCalculator == null) {
        break missingId;
      }

      id = R.id.img_chmod;
      ImageView imgChmod = ViewBindings.findChildViewById(rootView, id);
      if (imgChmod == null) {
        break missingId;
      }

      id = R.id.img_encoding;
      ImageView imgEncoding = ViewBindings.findChildViewById(rootView, id);
      if (imgEncoding == null) {
        break missingId;
      }

      id = R.id.img_gpa_calculator;
      ImageView imgGpaCalculator = ViewBindings.findChildViewById(rootView, id);
      if (imgGpaCalculator == null) {
        break missingId;
      }

      id = R.id.img_percentage;
      ImageView imgPercentage = ViewBindings.findChildViewById(rootView, id);
      if (imgPercentage == null) {
        break missingId;
      }

      // The ids from here through imgPremiumPercentage are camel case, unlike the snake case of
      // most others, so their R.id names match the field names exactly. Renaming one in the layout
      // means renaming it here too.
      id = R.id.imgPremiumBMI;
      ImageView imgPremiumBMI = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumBMI == null) {
        break missingId;
      }

      id = R.id.imgPremiumChmod;
      ImageView imgPremiumChmod = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumChmod == null) {
        break missingId;
      }

      id = R.id.imgPremiumDayCounter;
      ImageView imgPremiumDayCounter = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumDayCounter == null) {
        break missingId;
      }

      id = R.id.imgPremiumDecimalToFraction;
      ImageView imgPremiumDecimalToFraction = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumDecimalToFraction == null) {
        break missingId;
      }

      id = R.id.imgPremiumEncoding;
      ImageView imgPremiumEncoding = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumEncoding == null) {
        break missingId;
      }

      id = R.id.imgPremiumGPACalculator;
      ImageView imgPremiumGPACalculator = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumGPACalculator == null) {
        break missingId;
      }

      id = R.id.imgPremiumPercentage;
      ImageView imgPremiumPercentage = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumPercentage == null) {
        break missingId;
      }

      id = R.id.percentage;
      RelativeLayout percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      // The row ids use underscores and digits (row_1, row_new_1) that map to the field names row1
      // and rowNew1.
      id = R.id.row_1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_new_1;
      LinearLayout rowNew1 = ViewBindings.findChildViewById(rootView, id);
      if (rowNew1 == null) {
        break missingId;
      }

      id = R.id.row_new_2;
      LinearLayout rowNew2 = ViewBindings.findChildViewById(rootView, id);
      if (rowNew2 == null) {
        break missingId;
      }

      id = R.id.scientific_calc;
      LinearLayout scientificCalc = ViewBindings.findChildViewById(rootView, id);
      if (scientificCalc == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_chmod;
      TextView titleChmod = ViewBindings.findChildViewById(rootView, id);
      if (titleChmod == null) {
        break missingId;
      }

      id = R.id.title_encoding;
      TextView titleEncoding = ViewBindings.findChildViewById(rootView, id);
      if (titleEncoding == null) {
        break missingId;
      }

      id = R.id.title_gpa_calculator;
      TextView titleGpaCalculator = ViewBindings.findChildViewById(rootView, id);
      if (titleGpaCalculator == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all 36 locals are non-null.
      id = R.id.title_percentage;
      TextView titlePercentage = ViewBindings.findChildViewById(rootView, id);
      if (titlePercentage == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new FragmentMainCalculationsBinding((LinearLayout) rootView, bmiCalculator,
          cardBmiCalculator, cardChmod, cardDayCounter, cardDecimalToFraction, cardEncoding,
          cardGpaCalculator, cardPercentage, cardScientificCalc, chmod, dayCounter,
          decimalToFraction, encoding, fuelImage, gpaCalculator, imgChmod, imgEncoding,
          imgGpaCalculator, imgPercentage, imgPremiumBMI, imgPremiumChmod, imgPremiumDayCounter,
          imgPremiumDecimalToFraction, imgPremiumEncoding, imgPremiumGPACalculator,
          imgPremiumPercentage, percentage, row1, rowNew1, rowNew2, scientificCalc, scroll,
          titleChmod, titleEncoding, titleGpaCalculator, titlePercentage);
    }
    // id holds the value from the failed step. getResourceName returns its full package:type/entry
    // name, so the message points at the exact layout id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
