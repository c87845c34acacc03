/*
 * Binds the layout resource fragment_main_conversions to typed fields, so callers reach every
 * named view of that screen without calling findViewById themselves. Callers call one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or call bind with a view
 * tree they already hold. bind looks up each required id under the root in a fixed order and stops
 * at the first one that cannot be found, throwing an exception that names it. Only if every lookup
 * succeeds does it call the private constructor, which stores the root and each found view in
 * final fields that are never reassigned.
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

/**
 * Holds one reference per looked-up view plus the root, all fixed at construction. An instance
 * cannot exist with a null field, because bind throws before it reaches the constructor if any
 * lookup fails. No state is shared between instances, and nothing here keeps the views alive
 * beyond the binding object itself.
 */
public final class FragmentMainConversionsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it. It is not found by id like
   * the other fields, so a layout whose top element is another type fails at the cast in bind
   * rather than at a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most conversion entries come as a triple: a container view, an ImageView named with the Image
   * suffix and a TextView named with the Title suffix. Each member of a triple has its own id and
   * is looked up separately in bind, so renaming one id in the layout breaks only that lookup.
   */
  @NonNull
  public final LinearLayout angle;

  @NonNull
  public final ImageView angleImage;

  @NonNull
  public final TextView angleTitle;

  @NonNull
  public final LinearLayout area;

  @NonNull
  public final ImageView areaImage;

  @NonNull
  public final TextView areaTitle;

  /**
   * braSize is a RelativeLayout where most other containers here are LinearLayouts; the same holds
   * for clothSize, currency, hatSize, ringSize and shoeSize. Changing a container's element type
   * in the layout requires changing the field, the constructor parameter and the local in bind
   * together, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout braSize;

  @NonNull
  public final ImageView braSizeImage;

  @NonNull
  public final TextView braSizeTitle;

  /**
   * Each card field wraps one conversion entry and is looked up by its own card_ id, separately
   * from the container inside it. Code that changes a whole entry at once, such as its visibility,
   * can act on the card rather than on the container.
   */
  @NonNull
  public final CardView cardAngle;

  @NonNull
  public final CardView cardArea;

  @NonNull
  public final CardView cardBraSize;

  @NonNull
  public final CardView cardClothSize;

  @NonNull
  public final CardView cardCooking;

  @NonNull
  public final CardView cardCurrency;

  @NonNull
  public final CardView cardCurrent;

  @NonNull
  public final CardView cardDistance;

  @NonNull
  public final CardView cardEnergy;

  @NonNull
  public final CardView cardForce;

  @NonNull
  public final CardView cardFuel;

  @NonNull
  public final CardView cardHatSize;

  @NonNull
  public final CardView cardMass;

  @NonNull
  public final CardView cardPower;

  @NonNull
  public final CardView cardPressure;

  @NonNull
  public final CardView cardRingSize;

  @NonNull
  public final CardView cardShoeSize;

  @NonNull
  public final CardView cardSound;

  @NonNull
  public final CardView cardSpeed;

  @NonNull
  public final CardView cardStorage;

  @NonNull
  public final CardView cardTemperature;

  @NonNull
  public final CardView cardTime;

  @NonNull
  public final CardView cardTorque;

  @NonNull
  public final CardView cardVolume;

  @NonNull
  public final RelativeLayout clothSize;

  @NonNull
  public final ImageView clothSizeImage;

  @NonNull
  public final TextView clothSizeTitle;

  @NonNull
  public final LinearLayout cooking;

  @NonNull
  public final ImageView cookingImage;

  @NonNull
  public final TextView cookingTitle;

  @NonNull
  public final RelativeLayout currency;

  @NonNull
  public final ImageView currencyImage;

  @NonNull
  public final TextView currencyTitle;

  @NonNull
  public final LinearLayout current;

  @NonNull
  public final ImageView currentImage;

  @NonNull
  public final TextView currentTitle;

  @NonNull
  public final LinearLayout distance;

  @NonNull
  public final ImageView distanceImage;

  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final LinearLayout energy;

  @NonNull
  public final ImageView energyImage;

  @NonNull
  public final TextView energyTitle;

  @NonNull
  public final LinearLayout force;

  @NonNull
  public final ImageView forceImage;

  @NonNull
  public final TextView forceTitle;

  @NonNull
  public final LinearLayout fuel;

  @NonNull
  public final ImageView fuelImage;

  @NonNull
  public final TextView fuelTitle;

  @NonNull
  public final RelativeLayout hatSize;

  @NonNull
  public final ImageView hatSizeImage;

  @NonNull
  public final TextView hatSizeTitle;

  /**
   * The six imgPremium fields carry the same entry names as the six RelativeLayout containers.
   * Their ids are written in camelCase in R.id, unlike the underscore ids used for the other
   * fields, so a missing one is reported under that camelCase name.
   */
  @NonNull
  public final ImageView imgPremiumBraSize;

  @NonNull
  public final ImageView imgPremiumClothSize;

  @NonNull
  public final ImageView imgPremiumCurrency;

  @NonNull
  public final ImageView imgPremiumHatSize;

  @NonNull
  public final ImageView imgPremiumRingSize;

  @NonNull
  public final ImageView imgPremiumShoeSize;

  /**
   * The sound entry breaks the Image and Title suffix pattern: its image is imgSound, looked up by
   * img_sound, and its text is titleSound, looked up by title_sound, while its container is sound.
   */
  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final LinearLayout mass;

  @NonNull
  public final ImageView massImage;

  @NonNull
  public final TextView massTitle;

  @NonNull
  public final LinearLayout power;

  @NonNull
  public final ImageView powerImage;

  @NonNull
  public final TextView powerTitle;

  @NonNull
  public final LinearLayout pressure;

  @NonNull
  public final ImageView pressureImage;

  @NonNull
  public final TextView pressureTitle;

  @NonNull
  public final RelativeLayout ringSize;

  @NonNull
  public final ImageView ringSizeImage;

  @NonNull
  public final TextView ringSizeTitle;

  /**
   * Row layouts group entries into lines in the layout; like every other field they must be
   * present for bind to succeed, even when a caller never touches them.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final LinearLayout row7;

  @NonNull
  public final LinearLayout rowNew1;

  @NonNull
  public final LinearLayout rowNew2;

  /**
   * The ScrollView is looked up under the root like any other child; it is not the root itself,
   * which bind requires to be a LinearLayout.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RelativeLayout shoeSize;

  @NonNull
  public final ImageView shoeSizeImage;

  @NonNull
  public final TextView shoeSizeTitle;

  /**
   * Container of the sound entry; its image and title fields are named imgSound and titleSound
   * instead of soundImage and soundTitle.
   */
  @NonNull
  public final LinearLayout sound;

  @NonNull
  public final LinearLayout speed;

  @NonNull
  public final ImageView speedImage;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final LinearLayout storage;

  @NonNull
  public final ImageView storageImage;

  @NonNull
  public final TextView storageTitle;

  @NonNull
  public final LinearLayout temperature;

  @NonNull
  public final ImageView temperatureImage;

  @NonNull
  public final TextView temperatureTitle;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView titleSound;

  @NonNull
  public final LinearLayout torque;

  @NonNull
  public final ImageView torqueImage;

  @NonNull
  public final TextView torqueTitle;

  @NonNull
  public final LinearLayout volume;

  @NonNull
  public final ImageView volumeImage;

  @NonNull
  public final TextView volumeTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view of the declared type. Parameter order must match the argument order
   * at the single call in bind exactly; adjacent parameters of the same type could be swapped
   * without a compile error.
   */
  private FragmentMainConversionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout angle, @NonNull ImageView angleImage, @NonNull TextView angleTitle,
      @NonNull LinearLayout area, @NonNull ImageView areaImage, @NonNull TextView areaTitle,
      @NonNull RelativeLayout braSize, @NonNull ImageView braSizeImage,
      @NonNull TextView braSizeTitle, @NonNull CardView cardAngle, @NonNull CardView cardArea,
      @NonNull CardView cardBraSize, @NonNull CardView cardClothSize, @NonNull CardView cardCooking,
      @NonNull CardView cardCurrency, @NonNull CardView cardCurrent, @NonNull CardView cardDistance,
      @NonNull CardView cardEnergy, @NonNull CardView cardForce, @NonNull CardView cardFuel,
      @NonNull CardView cardHatSize, @NonNull CardView cardMass, @NonNull CardView cardPower,
      @NonNull CardView cardPressure, @NonNull CardView cardRingSize,
      @NonNull CardView cardShoeSize, @NonNull CardView cardSound, @NonNull CardView cardSpeed,
      @NonNull CardView cardStorage, @NonNull CardView cardTemperature, @NonNull CardView cardTime,
      @NonNull CardView cardTorque, @NonNull CardView cardVolume,
      @NonNull RelativeLayout clothSize, @NonNull ImageView clothSizeImage,
      @NonNull TextView clothSizeTitle, @NonNull LinearLayout cooking,
      @NonNull ImageView cookingImage, @NonNull TextView cookingTitle,
      @NonNull RelativeLayout currency, @NonNull ImageView currencyImage,
      @NonNull TextView currencyTitle, @NonNull LinearLayout current,
      @NonNull ImageView currentImage, @NonNull TextView currentTitle,
      @NonNull LinearLayout distance, @NonNull ImageView distanceImage,
      @NonNull TextView distanceTitle, @NonNull LinearLayout energy, @NonNull ImageView energyImage,
      @NonNull TextView energyTitle, @NonNull LinearLayout force, @NonNull ImageView forceImage,
      @NonNull TextView forceTitle, @NonNull LinearLayout fuel, @NonNull ImageView fuelImage,
      @NonNull TextView fuelTitle, @NonNull RelativeLayout hatSize,
      @NonNull ImageView hatSizeImage, @NonNull TextView hatSizeTitle,
      @NonNull ImageView imgPremiumBraSize, @NonNull ImageView imgPremiumClothSize,
      @NonNull ImageView imgPremiumCurrency, @NonNull ImageView imgPremiumHatSize,
      @NonNull ImageView imgPremiumRingSize, @NonNull ImageView imgPremiumShoeSize,
      @NonNull ImageView imgSound, @NonNull LinearLayout mass, @NonNull ImageView massImage,
      @NonNull TextView massTitle, @NonNull LinearLayout power, @NonNull ImageView powerImage,
      @NonNull TextView powerTitle, @NonNull LinearLayout pressure,
      @NonNull ImageView pressureImage, @NonNull TextView pressureTitle,
      @NonNull RelativeLayout ringSize, @NonNull ImageView ringSizeImage,
      @NonNull TextView ringSizeTitle, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull LinearLayout row4, @NonNull LinearLayout row5, @NonNull LinearLayout row6,
      @NonNull LinearLayout row7, @NonNull LinearLayout rowNew1, @NonNull LinearLayout rowNew2,
      @NonNull ScrollView scroll, @NonNull RelativeLayout shoeSize,
      @NonNull ImageView shoeSizeImage, @NonNull TextView shoeSizeTitle,
      @NonNull LinearLayout sound, @NonNull LinearLayout speed, @NonNull ImageView speedImage,
      @NonNull TextView speedTitle, @NonNull LinearLayout storage, @NonNull ImageView storageImage,
      @NonNull TextView storageTitle, @NonNull LinearLayout temperature,
      @NonNull ImageView temperatureImage, @NonNull TextView temperatureTitle,
      @NonNull LinearLayout time, @NonNull ImageView timeImage, @NonNull TextView timeTitle,
      @NonNull TextView titleSound, @NonNull LinearLayout torque, @NonNull ImageView torqueImage,
      @NonNull TextView torqueTitle, @NonNull LinearLayout volume, @NonNull ImageView volumeImage,
      @NonNull TextView volumeTitle) {
    // Each assignment copies one parameter into its final field of the same name. Because the
    // fields are final, every one must be assigned here exactly once, and the compiler rejects a
    // constructor that skips one.
    this.rootView = rootView;
    this.angle = angle;
    this.angleImage = angleImage;
    this.angleTitle = angleTitle;
    this.area = area;
    this.areaImage = areaImage;
    this.areaTitle = areaTitle;
    this.braSize = braSize;
    this.braSizeImage = braSizeImage;
    this.braSizeTitle = braSizeTitle;
    this.cardAngle = cardAngle;
    this.cardArea = cardArea;
    this.cardBraSize = cardBraSize;
    this.cardClothSize = cardClothSize;
    this.cardCooking = cardCooking;
    this.cardCurrency = cardCurrency;
    this.cardCurrent = cardCurrent;
    this.cardDistance = cardDistance;
    this.cardEnergy = cardEnergy;
    this.cardForce = cardForce;
    this.cardFuel = cardFuel;
    this.cardHatSize = cardHatSize;
    this.cardMass = cardMass;
    this.cardPower = cardPower;
    this.cardPressure = cardPressure;
    this.cardRingSize = cardRingSize;
    this.cardShoeSize = cardShoeSize;
    this.cardSound = cardSound;
    this.cardSpeed = cardSpeed;
    this.cardStorage = cardStorage;
    this.cardTemperature = cardTemperature;
    this.cardTime = cardTime;
    this.cardTorque = cardTorque;
    this.cardVolume = cardVolume;
    this.clothSize = clothSize;
    this.clothSizeImage = clothSizeImage;
    this.clothSizeTitle = clothSizeTitle;
    this.cooking = cooking;
    this.cookingImage = cookingImage;
    this.cookingTitle = cookingTitle;
    this.currency = currency;
    this.currencyImage = currencyImage;
    this.currencyTitle = currencyTitle;
    this.current = current;
    this.currentImage = currentImage;
    this.currentTitle = currentTitle;
    this.distance = distance;
    this.distanceImage = distanceImage;
    this.distanceTitle = distanceTitle;
    this.energy = energy;
    this.energyImage = energyImage;
    this.energyTitle = energyTitle;
    this.force = force;
    this.forceImage = forceImage;
    this.forceTitle = forceTitle;
    this.fuel = fuel;
    this.fuelImage = fuelImage;
    this.fuelTitle = fuelTitle;
    this.hatSize = hatSize;
    this.hatSizeImage = hatSizeImage;
    this.hatSizeTitle = hatSizeTitle;
    this.imgPremiumBraSize = imgPremiumBraSize;
    this.imgPremiumClothSize = imgPremiumClothSize;
    this.imgPremiumCurrency = imgPremiumCurrency;
    this.imgPremiumHatSize = imgPremiumHatSize;
    this.imgPremiumRingSize = imgPremiumRingSize;
    this.imgPremiumShoeSize = imgPremiumShoeSize;
    this.imgSound = imgSound;
    this.mass = mass;
    this.massImage = massImage;
    this.massTitle = massTitle;
    this.power = power;
    this.powerImage = powerImage;
    this.powerTitle = powerTitle;
    this.pressure = pressure;
    this.pressureImage = pressureImage;
    this.pressureTitle = pressureTitle;
    this.ringSize = ringSize;
    this.ringSizeImage = ringSizeImage;
    this.ringSizeTitle = ringSizeTitle;
    this.row1 = row1;
    this.row2 = row2;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.rowNew1 = rowNew1;
    this.rowNew2 = rowNew2;
    this.scroll = scroll;
    this.shoeSize = shoeSize;
    this.shoeSizeImage = shoeSizeImage;
    this.shoeSizeTitle = shoeSizeTitle;
    this.sound = sound;
    this.speed = speed;
    this.speedImage = speedImage;
    this.speedTitle = speedTitle;
    this.storage = storage;
    this.storageImage = storageImage;
    this.storageTitle = storageTitle;
    this.temperature = temperature;
    this.temperatureImage = temperatureImage;
    this.temperatureTitle = temperatureTitle;
    this.time = time;
    this.timeImage = timeImage;
    this.timeTitle = timeTitle;
    this.titleSound = titleSound;
    this.torque = torque;
    this.torqueImage = torqueImage;
    this.torqueTitle = torqueTitle;
    this.volume = volume;
    this.volumeImage = volumeImage;
    this.volumeTitle = volumeTitle;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout, so a fragment can hand
   * it back from its view-creation callback.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not apply
   * the root element's layout_ attributes, so the root gets default layout parameters until
   * something adds it to a container.
   */
  @NonNull
  public static FragmentMainConversionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it before binding. A caller passing true must also
   * pass a non-null parent, because the root is then added to parent directly.
   */
  @NonNull
  public static FragmentMainConversionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters for the
    // root from parent while leaving the root unattached. The inflated root is returned rather
    // than parent, which bind needs because it searches under the root it is given.
    View root = inflater.inflate(R.layout.fragment_main_conversions, parent, false);
    // Attachment is done here by hand, after inflation, instead of by the inflater. If parent is
    // null and attachToParent is true, the addView call throws a NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a bind failure on a missing view leaves the
    // root already attached to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and that contains every required id below
   * that root. On the first id not found it throws NullPointerException naming that id; a view
   * found with an unexpected class, or a root that is not a LinearLayout, produces a
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentMainConversionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the exception
    // code after the block. At that point id still holds the value set just before the failed
    // lookup, which is what lets the message name the right view.
    missingId: {
      // The id is stored before the lookup, not after, so that a break leaves the failing id in
      // the variable rather than the id of the last successful lookup.
      id = R.id.angle;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches. The result is cast to the declared local type at this assignment,
      // so a view with this id but a different class fails here with a ClassCastException.
      LinearLayout angle = ViewBindings.findChildViewById(rootView, id);
      // A null result ends binding at once; lookups after this one are not tried, so only the
      // first missing id in this order is ever reported. Example: if angle and angle_image exist
      // but angle_title does not, id is R.id.angle_title when the block is left.
      if (angle == null) {
        break missingId;
      }

      id = R.id.angle_image;
      ImageView angleImage = ViewBindings.findChildViewById(rootView, id);
      if (angleImage == null) {
        break missingId;
      }

      id = R.id.angle_title;
      TextView angleTitle = ViewBindings.findChildViewById(rootView, id);
      if (angleTitle == null) {
        break missingId;
      }

      id = R.id.area;
      LinearLayout area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_image;
      ImageView areaImage = ViewBindings.findChildViewById(rootView, id);
      if (areaImage == null) {
        break missingId;
      }

      id = R.id.area_title;
      TextView areaTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaTitle == null) {
        break missingId;
      }

      // First of the RelativeLayout-typed lookups; the type of the local must match the element
      // type in the layout or the assignment throws.
      id = R.id.bra_size;
      RelativeLayout braSize = ViewBindings.findChildViewById(rootView, id);
      if (braSize == null) {
        break missingId;
      }

      id = R.id.bra_size_image;
      ImageView braSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (braSizeImage == null) {
        break missingId;
      }

      id = R.id.bra_size_title;
      TextView braSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (braSizeTitle == null) {
        break missingId;
      }

      // Card lookups follow the first three entry triples and run in alphabetical order of the
      // field names, matching the field declarations and constructor parameters.
      id = R.id.card_angle;
      CardView cardAngle = ViewBindings.findChildViewById(rootView, id);
      if (cardAngle == null) {
        break missingId;
      }

      id = R.id.card_area;
      CardView cardArea = ViewBindings.findChildViewById(rootView, id);
      if (cardArea == null) {
        break missingId;
      }

      id = R.id.card_bra_size;
      CardView cardBraSize = ViewBindings.findChildViewById(rootView, id);
      if (cardBraSize == null) {
        break missingId;
      }

      id = R.id.card_cloth_size;
      CardView cardClothSize = ViewBindings.findChildViewById(rootView, id);
      if (cardClothSize == null) {
        break missingId;
      }

      id = R.id.card_cooking;
      CardView cardCooking = ViewBindings.findChildViewById(rootView, id);
      if (cardCooking == null) {
        break missingId;
      }

      id = R.id.card_currency;
      CardView cardCurrency = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrency == null) {
        break missingId;
      }

      id = R.id.card_current;
      CardView cardCurrent = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrent == null) {
        break missingId;
      }

      id = R.id.card_distance;
      CardView cardDistance = ViewBindings.findChildViewById(rootView, id);
      if (cardDistance == null) {
        break missingId;
      }

      id = R.id.card_energy;
      CardView cardEnergy = ViewBindings.findChildViewById(rootView, id);
      if (cardEnergy == null) {
        break missingId;
      }

      id = R.id.card_force;
      CardView cardForce = ViewBindings.findChildViewById(rootView, id);
      if (cardForce == null) {
        break missingId;
      }

      id = R.id.card_fuel;
      CardView cardFuel = ViewBindings.findChildViewById(rootView, id);
      if (cardFuel == null) {
        break missingId;
      }

      id = R.id.card_hat_size;
      CardView cardHatSize = ViewBindings.findChildViewById(rootView, id);
      if (cardHatSize == null) {
        break missingId;
      }

      id = R.id.card_mass;
      CardView cardMass = ViewBindings.findChildViewById(rootView, id);
      if (cardMass == null) {
        break missingId;
      }

      id = R.id.card_power;
      CardView cardPower = ViewBindings.findChildViewById(rootView, id);
      if (cardPower == null) {
        break missingId;
      }

      id = R.id.card_pressure;
      CardView cardPressure = ViewBindings.findChildViewById(rootView, id);
      if (cardPressure == null) {
        break missingId;
      }

      id = R.id.card_ring_size;
      CardView cardRingSize = ViewBindings.findChildViewById(rootView, id);
      if (cardRingSize == null) {
        break missingId;
      }

      id = R.id.card_shoe_size;
      CardView cardShoeSize = ViewBindings.findChildViewById(rootView, id);
      if (cardShoeSize == null) {
        break missingId;
      }

      id = R.id.card_sound;
      CardView cardSound = ViewBindings.findChildViewById(rootView, id);
      if (cardSound == null) {
        break missingId;
      }

      id = R.id.card_speed;
      CardView cardSpeed = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeed == null) {
        break missingId;
      }

      id = R.id.card_storage;
      CardView cardStorage = ViewBindings.findChildViewById(rootView, id);
      if (cardStorage == null) {
        break missingId;
      }

      id = R.id.card_temperature;
      CardView cardTemperature = ViewBindings.findChildViewById(rootView, id);
      if (cardTemperature == null) {
        break missingId;
      }

      id = R.id.card_time;
      CardView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.card_torque;
      CardView cardTorque = ViewBindings.findChildViewById(rootView, id);
      if (cardTorque == null) {
        break missingId;
      }

      id = R.id.card_volume;
      CardView cardVolume = ViewBindings.findChildViewById(rootView, id);
      if (cardVolume == null) {
        break missingId;
      }

      id = R.id.cloth_size;
      RelativeLayout clothSize = ViewBindings.findChildViewById(rootView, id);
      if (clothSize == null) {
        break missingId;
      }

      id = R.id.cloth_size_image;
      ImageView clothSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (clothSizeImage == null) {
        break missingId;
      }

      id = R.id.cloth_size_title;
      TextView clothSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (clothSizeTitle == null) {
        break missingId;
      }

      id = R.id.cooking;
      LinearLayout cooking = ViewBindings.findChildViewById(rootView, id);
      if (cooking == null) {
        break missingId;
      }

      id = R.id.cooking_image;
      ImageView cookingImage = ViewBindings.findChildViewById(rootView, id);
      if (cookingImage == null) {
        break missingId;
      }

      id = R.id.cooking_title;
      TextView cookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (cookingTitle == null) {
        break missingId;
      }

      id = R.id.currency;
      RelativeLayout currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_image;
      ImageView currencyImage = ViewBindings.findChildViewById(rootView, id);
      if (currencyImage == null) {
        break missingId;
      }

      id = R.id.currency_title;
      TextView currencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyTitle == null) {
        break missingId;
      }

      id = R.id.current;
      LinearLayout current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.current_image;
      ImageView currentImage = ViewBindings.findChildViewById(rootView, id);
      if (currentImage == null) {
        break missingId;
      }

      id = R.id.current_title;
      TextView currentTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentTitle == null) {
        break missingId;
      }

      id = R.id.distance;
      LinearLayout distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_image;
      ImageView distanceImage = ViewBindings.findChildViewById(rootView, id);
      if (distanceImage == null) {
        break missingId;
      }

      id = R.id.distance_title;
      TextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle == null) {
        break missingId;
      }

      id = R.id.energy;
      LinearLayout energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.energy_image;
      ImageView energyImage = ViewBindings.findChildViewById(rootView, id);
      if (energyImage == null) {
        break missingId;
      }

      id = R.id.energy_title;
      TextView energyTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyTitle == null) {
        break missingId;
      }

      id = R.id.force;
      LinearLayout force = ViewBindings.findChildViewById(rootView, id);
      if (force == null) {
        break missingId;
      }

      id = R.id.force_image;
      ImageView forceImage = ViewBindings.findChildViewById(rootView, id);
      if (forceImage == null) {
        break missingId;
      }

      id = R.id.force_title;
      TextView forceTitle = ViewBindings.findChildViewById(rootView, id);
      if (forceTitle == null) {
        break missingId;
      }

      id = R.id.fuel;
      LinearLayout fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.fuel_image;
      ImageView fuelImage = ViewBindings.findChildViewById(rootView, id);
      if (fuelImage == null) {
        break missingId;
      }

      id = R.id.fuel_title;
      TextView fuelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelTitle == null) {
        break missingId;
      }

      id = R.id.hat_size;
      RelativeLayout hatSize = ViewBindings.findChildViewById(rootView, id);
      if (hatSize == null) {
        break missingId;
      }

      id = R.id.hat_size_image;
      ImageView hatSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (hatSizeImage == null) {
        break missingId;
      }

      id = R.id.hat_size_title;
      TextView hatSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (hatSizeTitle == null) {
        break missingId;
      }

      // The id name here is camelCase, so a failure message would end in imgPremiumBraSize rather
      // than an underscore name.
      id = R.id.imgPremiumBraSize;
      ImageView imgPremiumBraSize = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumBraSize == null) {
        break missingId;
      }

      id = R.id.imgPremiumClothSize;
      ImageView imgPremiumClothSize = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumClothSize == null) {
        break missingId;
      }

      id = R.id.imgPremiumCurrency;
      ImageView imgPremiumCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumCurrency == null) {
        break missingId;
      }

      id = R.id.imgPremiumHatSize;
      ImageView imgPremiumHatSize = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumHatSize == null) {
        break missingId;
      }

      id = R.id.imgPremiumRingSize;
      ImageView imgPremiumRingSize = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumRingSize == null) {
        break missingId;
      }

      id = R.id.imgPremiumShoeSize;
      ImageView imgPremiumShoeSize = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumShoeSize == null) {
        break missingId;
      }

      // The sound image is looked up under img_sound, which does not follow the entry_image naming
      // used by the other images.
      id = R.id.img_sound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.mass;
      LinearLayout mass = ViewBindings.findChildViewById(rootView, id);
      if (mass == null) {
        break missingId;
      }

      id = R.id.mass_image;
      ImageView massImage = ViewBindings.findChildViewById(rootView, id);
      if (massImage == null) {
        break missingId;
      }

      id = R.id.mass_title;
      TextView massTitle = ViewBindings.findChildViewById(rootView, id);
      if (massTitle == null) {
        break missingId;
      }

      id = R.id.power;
      LinearLayout power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.power_image;
      ImageView powerImage = ViewBindings.findChildViewById(rootView, id);
      if (powerImage == null) {
        break missingId;
      }

      id = R.id.power_title;
      TextView powerTitle = ViewBindings.findChildViewById(rootView, id);
      if (powerTitle == null) {
        break missingId;
      }

      id = R.id.pressure;
      LinearLayout pressure = ViewBindings.findChildViewById(rootView, id);
      if (pressure == null) {
        break missingId;
      }

      id = R.id.pressure_image;
      ImageView pressureImage = ViewBindings.findChildViewById(rootView, id);
      if (pressureImage == null) {
        break missingId;
      }

      id = R.id.pressure_title;
      TextView pressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pressureTitle == null) {
        break missingId;
      }

      id = R.id.ring_size;
      RelativeLayout ringSize = ViewBindings.findChildViewById(rootView, id);
      if (ringSize == null) {
        break missingId;
      }

      id = R.id.ring_size_image;
      ImageView ringSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (ringSizeImage == null) {
        break missingId;
      }

      id = R.id.ring_size_title;
      TextView ringSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ringSizeTitle == null) {
        break missingId;
      }

      // Row lookups run after all the entry views, so a layout missing a row and also an entry
      // view is reported for the entry view, whichever comes first in this order.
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

      id = R.id.row_4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.row_5;
      LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.row_6;
      LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = R.id.row_7;
      LinearLayout row7 = ViewBindings.findChildViewById(rootView, id);
      if (row7 == null) {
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

      // scroll is looked up below the root; the root itself is never checked by id, only cast at
      // construction.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shoe_size;
      RelativeLayout shoeSize = ViewBindings.findChildViewById(rootView, id);
      if (shoeSize == null) {
        break missingId;
      }

      id = R.id.shoe_size_image;
      ImageView shoeSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (shoeSizeImage == null) {
        break missingId;
      }

      id = R.id.shoe_size_title;
      TextView shoeSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoeSizeTitle == null) {
        break missingId;
      }

      // The sound container is looked up separately from img_sound and title_sound, which are
      // found earlier and later in this order.
      id = R.id.sound;
      LinearLayout sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.speed;
      LinearLayout speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_image;
      ImageView speedImage = ViewBindings.findChildViewById(rootView, id);
      if (speedImage == null) {
        break missingId;
      }

      id = R.id.speed_title;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.storage;
      LinearLayout storage = ViewBindings.findChildViewById(rootView, id);
      if (storage == null) {
        break missingId;
      }

      id = R.id.storage_image;
      ImageView storageImage = ViewBindings.findChildViewById(rootView, id);
      if (storageImage == null) {
        break missingId;
      }

      id = R.id.storage_title;
      TextView storageTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageTitle == null) {
        break missingId;
      }

      id = R.id.temperature;
      LinearLayout temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.temperature_image;
      ImageView temperatureImage = ViewBindings.findChildViewById(rootView, id);
      if (temperatureImage == null) {
        break missingId;
      }

      id = R.id.temperature_title;
      TextView temperatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTitle == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_image;
      ImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // title_sound is found between time_title and torque, following alphabetical field order
      // rather than the grouping of the sound entry.
      id = R.id.title_sound;
      TextView titleSound = ViewBindings.findChildViewById(rootView, id);
      if (titleSound == null) {
        break missingId;
      }

      id = R.id.torque;
      LinearLayout torque = ViewBindings.findChildViewById(rootView, id);
      if (torque == null) {
        break missingId;
      }

      id = R.id.torque_image;
      ImageView torqueImage = ViewBindings.findChildViewById(rootView, id);
      if (torqueImage == null) {
        break missingId;
      }

      id = R.id.torque_title;
      TextView torqueTitle = ViewBindings.findChildViewById(rootView, id);
      if (torqueTitle == null) {
        break missingId;
      }

      id = R.id.volume;
      LinearLayout volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.volume_image;
      ImageView volumeImage = ViewBindings.findChildViewById(rootView, id);
      if (volumeImage == null) {
        break missingId;
      }

      // Last lookup; reaching the line after it means every required view was found and the
      // constructor call cannot fail on a missing view.
      id = R.id.volume_title;
      TextView volumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (volumeTitle == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all lookups have succeeded,
      // so a root of another type fails with a ClassCastException only once every child id has
      // been found. Arguments are passed in the same order as the constructor parameters.
      return new FragmentMainConversionsBinding((LinearLayout) rootView, angle, angleImage,
          angleTitle, area, areaImage, areaTitle, braSize, braSizeImage, braSizeTitle, cardAngle,
          cardArea, cardBraSize, cardClothSize, cardCooking, cardCurrency, cardCurrent, cardDistance,
          cardEnergy, cardForce, cardFuel, cardHatSize, cardMass, cardPower, cardPressure,
          cardRingSize, cardShoeSize, cardSound, cardSpeed, cardStorage, cardTemperature, cardTime,
          cardTorque, cardVolume, clothSize, clothSizeImage, clothSizeTitle, cooking, cookingImage,
          cookingTitle, currency, currencyImage, currencyTitle, current, currentImage, currentTitle,
          distance, distanceImage, distanceTitle, energy, energyImage, energyTitle, force,
          forceImage, forceTitle, fuel, fuelImage, fuelTitle, hatSize, hatSizeImage, hatSizeTitle,
          imgPremiumBraSize, imgPremiumClothSize, imgPremiumCurrency, imgPremiumHatSize,
          imgPremiumRingSize, imgPremiumShoeSize, imgSound, mass, massImage, massTitle, power,
          powerImage, powerTitle, pressure, pressureImage, pressureTitle, ringSize, ringSizeImage,
          ringSizeTitle, row1, row2, row4, row5, row6, row7, rowNew1, rowNew2, scroll, shoeSize,
          shoeSizeImage, shoeSizeTitle, sound, speed, speedImage, speedTitle, storage, storageImage,
          storageTitle, temperature, temperatureImage, temperatureTitle, time, timeImage, timeTitle,
          titleSound, torque, torqueImage, torqueTitle, volume, volumeImage, volumeTitle);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message identifies the missing view by name rather than by number. Example: a missing
    // angle_title yields a name ending in id/angle_title.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown deliberately for a missing view; callers that catch it can
    // read the missing id's name from the message, which is the fixed prefix followed by the name
    // built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
