/*
 * Binds the views of the fragment_main_tools layout to typed final fields, so callers reach each
 * tool card, its inner container, the image views, the rows and the scroll view without repeated
 * id lookups. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * up every required id in a fixed order and stops at the first one that is absent. An instance is
 * built only when every lookup succeeds, so each public field holds a non-null view; otherwise
 * bind throws a NullPointerException that names the missing id.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class FragmentMainToolsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the given view to
   * LinearLayout, so the layout's top element must be one or ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, assigned once in the constructor and never null once bind has
   * returned an instance.
   */
  @NonNull
  public final LinearLayout calender;

  /**
   * One of eleven CardView fields; each id must name a CardView in the layout, because the result
   * of findChildViewById is cast to the variable's type at assignment and any other widget type
   * throws ClassCastException inside bind.
   */
  @NonNull
  public final CardView cardCalender;

  @NonNull
  public final CardView cardChronometer;

  @NonNull
  public final CardView cardCompass;

  @NonNull
  public final CardView cardCounter;

  @NonNull
  public final CardView cardDateDifference;

  @NonNull
  public final CardView cardPeriodicTable;

  @NonNull
  public final CardView cardProtractor;

  @NonNull
  public final CardView cardQiblaDirection;

  @NonNull
  public final CardView cardRandomNumberGenerator;

  @NonNull
  public final CardView cardSpeedometer;

  @NonNull
  public final CardView cardWorldClock;

  @NonNull
  public final LinearLayout chronometer;

  @NonNull
  public final LinearLayout compass;

  @NonNull
  public final LinearLayout counter;

  @NonNull
  public final LinearLayout dateDifference;

  /**
   * The three ImageView fields are required like the rest, so removing one from the layout means
   * removing its field, constructor parameter and lookup together, or bind fails.
   */
  @NonNull
  public final ImageView imgPremiumGPAWorldClock;

  @NonNull
  public final ImageView imgPremiumRandomNumberGenerator;

  @NonNull
  public final ImageView imgPremiumSpeedometer;

  @NonNull
  public final LinearLayout periodicTable;

  @NonNull
  public final LinearLayout protractor;

  @NonNull
  public final LinearLayout qiblaDirection;

  /**
   * A RelativeLayout, as are speedometer and worldClock, while the other tool containers are
   * LinearLayouts; the declared type must match the layout element or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout randomNumberGenerator;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout rowNew1;

  @NonNull
  public final LinearLayout rowNew2;

  /**
   * Found by a search under the root, so this ScrollView sits below the LinearLayout root rather
   * than being the root itself.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RelativeLayout speedometer;

  @NonNull
  public final RelativeLayout worldClock;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null and type; the constructor stores them without further checks.
   */
  private FragmentMainToolsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout calender,
      @NonNull CardView cardCalender, @NonNull CardView cardChronometer,
      @NonNull CardView cardCompass, @NonNull CardView cardCounter,
      @NonNull CardView cardDateDifference, @NonNull CardView cardPeriodicTable,
      @NonNull CardView cardProtractor, @NonNull CardView cardQiblaDirection,
      @NonNull CardView cardRandomNumberGenerator, @NonNull CardView cardSpeedometer,
      @NonNull CardView cardWorldClock, @NonNull LinearLayout chronometer,
      @NonNull LinearLayout compass, @NonNull LinearLayout counter,
      @NonNull LinearLayout dateDifference, @NonNull ImageView imgPremiumGPAWorldClock,
      @NonNull ImageView imgPremiumRandomNumberGenerator,
      @NonNull ImageView imgPremiumSpeedometer, @NonNull LinearLayout periodicTable,
      @NonNull LinearLayout protractor, @NonNull LinearLayout qiblaDirection,
      @NonNull RelativeLayout randomNumberGenerator, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2, @NonNull LinearLayout rowNew1, @NonNull LinearLayout rowNew2,
      @NonNull ScrollView scroll, @NonNull RelativeLayout speedometer,
      @NonNull RelativeLayout worldClock) {
    this.rootView = rootView;
    this.calender = calender;
    this.cardCalender = cardCalender;
    this.cardChronometer = cardChronometer;
    this.cardCompass = cardCompass;
    this.cardCounter = cardCounter;
    this.cardDateDifference = cardDateDifference;
    this.cardPeriodicTable = cardPeriodicTable;
    this.cardProtractor = cardProtractor;
    this.cardQiblaDirection = cardQiblaDirection;
    this.cardRandomNumberGenerator = cardRandomNumberGenerator;
    this.cardSpeedometer = cardSpeedometer;
    this.cardWorldClock = cardWorldClock;
    this.chronometer = chronometer;
    this.compass = compass;
    this.counter = counter;
    this.dateDifference = dateDifference;
    this.imgPremiumGPAWorldClock = imgPremiumGPAWorldClock;
    this.imgPremiumRandomNumberGenerator = imgPremiumRandomNumberGenerator;
    this.imgPremiumSpeedometer = imgPremiumSpeedometer;
    this.periodicTable = periodicTable;
    this.protractor = protractor;
    this.qiblaDirection = qiblaDirection;
    this.randomNumberGenerator = randomNumberGenerator;
    this.row1 = row1;
    this.row2 = row2;
    this.rowNew1 = rowNew1;
    this.rowNew2 = rowNew2;
    this.scroll = scroll;
    this.speedometer = speedometer;
    this.worldClock = worldClock;
  }

  /**
   * Returns the same root instance on every call, and the covariant return type lets callers use
   * it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to generate
   * parameters from; the three-argument form gives it one.
   */
  @NonNull
  public static FragmentMainToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters from it;
   * attachment is always false there and is done by addView instead, which keeps the inflated
   * root, not the parent, as the view handed to bind.
   */
  @NonNull
  public static FragmentMainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_tools, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent this step throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainToolsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null, for the error message.
    int id;
    // Each step assigns id before its lookup and breaks out on null, so lookups run in field order
    // and only the first missing view is reported. For example, if calender, card_calender and
    // card_chronometer resolve but card_compass does not, the break leaves id equal to
    // R.id.card_compass and no later id is looked up.
    missingId: {
      id = R.id.calender;
      // The search is confined to the tree under rootView, so the views come from this inflated
      // copy of the layout even if another copy is on screen.
      LinearLayout calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.card_calender;
      CardView cardCalender = ViewBindings.findChildViewById(rootView, id);
      if (cardCalender == null) {
        break missingId;
      }

      id = R.id.card_chronometer;
      CardView cardChronometer = ViewBindings.findChildViewById(rootView, id);
      if (cardChronometer == null) {
        break missingId;
      }

      id = R.id.card_compass;
      CardView cardCompass = ViewBindings.findChildViewById(rootView, id);
      if (cardCompass == null) {
        break missingId;
      }

      id = R.id.card_counter;
      CardView cardCounter = ViewBindings.findChildViewById(rootView, id);
      if (cardCounter == null) {
        break missingId;
      }

      id = R.id.card_date_difference;
      CardView cardDateDifference = ViewBindings.findChildViewById(rootView, id);
      if (cardDateDifference == null) {
        break missingId;
      }

      id = R.id.card_periodic_table;
      CardView cardPeriodicTable = ViewBindings.findChildViewById(rootView, id);
      if (cardPeriodicTable == null) {
        break missingId;
      }

      id = R.id.card_protractor;
      CardView cardProtractor = ViewBindings.findChildViewById(rootView, id);
      if (cardProtractor == null) {
        break missingId;
      }

      id = R.id.card_qibla_direction;
      CardView cardQiblaDirection = ViewBindings.findChildViewById(rootView, id);
      if (cardQiblaDirection == null) {
        break missingId;
      }

      id = R.id.card_random_number_generator;
      CardView cardRandomNumberGenerator = ViewBindings.findChildViewById(rootView, id);
      if (cardRandomNumberGenerator == null) {
        break missingId;
      }

      id = R.id.card_speedometer;
      CardView cardSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeedometer == null) {
        break missingId;
      }

      id = R.id.card_world_clock;
      CardView cardWorldClock = ViewBindings.findChildViewById(rootView, id);
      if (cardWorldClock == null) {
        break missingId;
      }

      id = R.id.chronometer;
      LinearLayout chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.compass;
      LinearLayout compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.counter;
      LinearLayout counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.date_difference;
      LinearLayout dateDifference = ViewBindings.findChildViewById(rootView, id);
      if (dateDifference == null) {
        break missingId;
      }

      id = R.id.imgPremiumGPAWorldClock;
      ImageView imgPremiumGPAWorldClock = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumGPAWorldClock == null) {
        break missingId;
      }

      id = R.id.imgPremiumRandomNumberGenerator;
      ImageView imgPremiumRandomNumberGenerator = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumRandomNumberGenerator == null) {
        break missingId;
      }

      id = R.id.imgPremiumSpeedometer;
      ImageView imgPremiumSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumSpeedometer == null) {
        break missingId;
      }

      id = R.id.periodic_table;
      LinearLayout periodicTable = ViewBindings.findChildViewById(rootView, id);
      if (periodicTable == null) {
        break missingId;
      }

      id = R.id.protractor;
      LinearLayout protractor = ViewBindings.findChildViewById(rootView, id);
      if (protractor == null) {
        break missingId;
      }

      id = R.id.qibla_direction;
      LinearLayout qiblaDirection = ViewBindings.findChildViewById(rootView, id);
      if (qiblaDirection == null) {
        break missingId;
      }

      id = R.id.random_number_generator;
      RelativeLayout randomNumberGenerator = ViewBindings.findChildViewById(rootView, id);
      if (randomNumberGenerator == null) {
        break missingId;
      }

      id = R.id.row_1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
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

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.speedometer;
      RelativeLayout speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      id = R.id.world_clock;
      RelativeLayout worldClock = ViewBindings.findChildViewById(rootView, id);
      if (worldClock == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; argument order must match the constructor
      // parameters exactly, since many share a type and a swap would still compile.
      return new FragmentMainToolsBinding((LinearLayout) rootView, calender, cardCalender,
          cardChronometer, cardCompass, cardCounter, cardDateDifference, cardPeriodicTable,
          cardProtractor, cardQiblaDirection, cardRandomNumberGenerator, cardSpeedometer,
          cardWorldClock, chronometer, compass, counter, dateDifference, imgPremiumGPAWorldClock,
          imgPremiumRandomNumberGenerator, imgPremiumSpeedometer, periodicTable, protractor,
          qiblaDirection, randomNumberGenerator, row1, row2, rowNew1, rowNew2, scroll, speedometer,
          worldClock);
    }
    // getResourceName gives the full "package:id/name" form, for example
    // "com.pelvevo.converter:id/row_1", so the message identifies the layout entry that
    // lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view thus fails loudly at bind time rather than leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
