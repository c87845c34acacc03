/*
 * Holds typed references to the views of the main_activity layout so callers can use them without
 * their own ID lookups. Control runs inflate, then bind, then the private constructor; bind can
 * also be called directly on a tree that is already inflated. bind finds each required view by ID
 * and wraps the toolbar subtree in its own ToolbarBinding. If a required view is absent, bind
 * builds nothing and throws a NullPointerException naming that view's resource ID. Each stored
 * reference is final, so a binding keeps the views of the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

/**
 * Every field is final and set once, only by the private constructor, which only bind calls; a
 * binding is always tied to the single view tree given to bind.
 */
public final class MainActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the tree root to RelativeLayout only
   * after every child lookup has succeeded, so a layout with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Most fields come in groups of three that share a prefix: a LinearLayout, an ImageView ending
   * in Image and a TextView ending in Title, found by IDs such as angle, angle_image and
   * angle_title; all three must exist for bind to succeed.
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
   * A lone TextView with no matching container or image, unlike the grouped fields around it.
   */
  @NonNull
  public final TextView back;

  /**
   * A LinearLayout with no Image or Title partner in this binding; bind still fails if it is
   * missing.
   */
  @NonNull
  public final LinearLayout buypremium;

  @NonNull
  public final LinearLayout cooking;

  @NonNull
  public final ImageView cookingImage;

  @NonNull
  public final TextView cookingTitle;

  @NonNull
  public final LinearLayout currency;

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

  /**
   * The six row fields are found by IDs with an underscore (row_1 to row_6), while the field names
   * drop it; the lookups in bind map one to the other.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  /**
   * The only ScrollView held here; bind types it by the assignment target, so the view with this
   * ID must really be a ScrollView.
   */
  @NonNull
  public final ScrollView scroll;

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

  /**
   * Holds a nested binding rather than a View: bind finds the view with ID toolbar and passes it
   * to ToolbarBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout torque;

  @NonNull
  public final ImageView torqueImage;

  @NonNull
  public final TextView torqueTitle;

  /**
   * Another standalone LinearLayout, required like the rest, with no Image or Title partner here.
   */
  @NonNull
  public final LinearLayout unitads;

  @NonNull
  public final LinearLayout volume;

  @NonNull
  public final ImageView volumeImage;

  @NonNull
  public final TextView volumeTitle;

  /**
   * Many parameters share a type, so the compiler cannot catch two LinearLayouts or TextViews
   * swapped in the call from bind; any new view must be added in the same position both here and
   * in that call, or fields would point at the wrong views.
   */
  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout angle,
      @NonNull ImageView angleImage, @NonNull TextView angleTitle, @NonNull LinearLayout area,
      @NonNull ImageView areaImage, @NonNull TextView areaTitle, @NonNull TextView back,
      @NonNull LinearLayout buypremium, @NonNull LinearLayout cooking,
      @NonNull ImageView cookingImage, @NonNull TextView cookingTitle,
      @NonNull LinearLayout currency, @NonNull ImageView currencyImage,
      @NonNull TextView currencyTitle, @NonNull LinearLayout current,
      @NonNull ImageView currentImage, @NonNull TextView currentTitle,
      @NonNull LinearLayout distance, @NonNull ImageView distanceImage,
      @NonNull TextView distanceTitle, @NonNull LinearLayout energy, @NonNull ImageView energyImage,
      @NonNull TextView energyTitle, @NonNull LinearLayout force, @NonNull ImageView forceImage,
      @NonNull TextView forceTitle, @NonNull LinearLayout fuel, @NonNull ImageView fuelImage,
      @NonNull TextView fuelTitle, @NonNull LinearLayout mass, @NonNull ImageView massImage,
      @NonNull TextView massTitle, @NonNull LinearLayout power, @NonNull ImageView powerImage,
      @NonNull TextView powerTitle, @NonNull LinearLayout pressure,
      @NonNull ImageView pressureImage, @NonNull TextView pressureTitle, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull LinearLayout row4,
      @NonNull LinearLayout row5, @NonNull LinearLayout row6, @NonNull ScrollView scroll,
      @NonNull LinearLayout speed, @NonNull ImageView speedImage, @NonNull TextView speedTitle,
      @NonNull LinearLayout storage, @NonNull ImageView storageImage,
      @NonNull TextView storageTitle, @NonNull LinearLayout temperature,
      @NonNull ImageView temperatureImage, @NonNull TextView temperatureTitle,
      @NonNull LinearLayout time, @NonNull ImageView timeImage, @NonNull TextView timeTitle,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout torque,
      @NonNull ImageView torqueImage, @NonNull TextView torqueTitle,
      @NonNull LinearLayout unitads, @NonNull LinearLayout volume,
      @NonNull ImageView volumeImage, @NonNull TextView volumeTitle) {
    // Straight field assignment with no checks; non-null values are guaranteed only because bind
    // breaks out before this call whenever a lookup returns null.
    this.rootView = rootView;
    this.angle = angle;
    this.angleImage = angleImage;
    this.angleTitle = angleTitle;
    this.area = area;
    this.areaImage = areaImage;
    this.areaTitle = areaTitle;
    this.back = back;
    this.buypremium = buypremium;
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
    this.mass = mass;
    this.massImage = massImage;
    this.massTitle = massTitle;
    this.power = power;
    this.powerImage = powerImage;
    this.powerTitle = powerTitle;
    this.pressure = pressure;
    this.pressureImage = pressureImage;
    this.pressureTitle = pressureTitle;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.scroll = scroll;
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
    this.toolbar = toolbar;
    this.torque = torque;
    this.torqueImage = torqueImage;
    this.torqueTitle = torqueTitle;
    this.unitads = unitads;
    this.volume = volume;
    this.volumeImage = volumeImage;
    this.volumeTitle = volumeTitle;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the RelativeLayout without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object given to bind; for a binding made by inflate this is the
    // layout's own root, never the parent group.
    return rootView;
  }

  /**
   * Convenience form with no parent: the tree is inflated standalone, so no parent's layout params
   * are applied to the root, and nothing is attached.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false keeps the three-argument form off its addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates main_activity, optionally adds it to parent, then binds it. If attachToParent is
   * true, parent must be non-null, because parent.addView is then called on it.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; with true, LayoutInflater.inflate would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view. The
    // parent is still passed so it can supply layout params for the root.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // Attaching by hand after inflation gives the same end result as attaching in the inflater,
    // while root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as any tree passed to bind directly, so a
    // layout change that drops a required ID fails here.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order, mostly alphabetical by field
   * name. It returns a binding only if every lookup is non-null; otherwise it throws after the
   * first miss.
   */
  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the ID that was not found, for the error message below.
    int id;
    // Any null lookup leaves this block early with break, which skips the return at its end; the
    // only way past the block is that break, which leads straight to the throw.
    missingId: {
      id = R.id.angle;
      // findChildViewById searches the views beneath rootView. Its generic result is cast to the
      // declared local type, so a view of another class with this ID throws ClassCastException
      // instead of taking the missing-ID path.
      LinearLayout angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      // Only the first miss is reported. For example, if both area_image and volume were absent,
      // bind would stop at area_image, and the message would name it alone.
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

      // Found by the same check as the grouped views; a missing back view fails bind even though
      // it belongs to no group.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Required like the grouped views, so a layout variant without this container cannot be
      // bound by this class.
      id = R.id.buypremium;
      LinearLayout buypremium = ViewBindings.findChildViewById(rootView, id);
      if (buypremium == null) {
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
      LinearLayout currency = ViewBindings.findChildViewById(rootView, id);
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

      // IDs here use row_N, and the locals match the field names without the underscore.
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

      id = R.id.row_3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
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

      // Typed as ScrollView by the local; the ID must name a ScrollView or ScrollView subclass to
      // pass the cast.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      id = R.id.toolbar;
      // Fetched as a plain View, since only its nested binding is kept; no cast to a specific
      // widget type is done here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs right after the toolbar is found and before the torque, unitads and volume lookups,
      // so any exception thrown from ToolbarBinding.bind leaves this method before those later
      // views are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Lookups resume in alphabetical order after the nested toolbar binding has been built.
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

      // Checked before the volume group, so a missing unitads is reported even if volume views are
      // also absent.
      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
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

      // The last lookup; reaching the return below means all lookups returned non-null.
      id = R.id.volume_title;
      TextView volumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (volumeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout happens here, and
      // arguments are listed in the same order as the constructor's parameters, with
      // binding_toolbar where the toolbar field goes.
      return new MainActivityBinding((RelativeLayout) rootView, angle, angleImage, angleTitle,
          area, areaImage, areaTitle, back, buypremium, cooking, cookingImage, cookingTitle,
          currency, currencyImage, currencyTitle, current, currentImage, currentTitle, distance,
          distanceImage, distanceTitle, energy, energyImage, energyTitle, force, forceImage,
          forceTitle, fuel, fuelImage, fuelTitle, mass, massImage, massTitle, power, powerImage,
          powerTitle, pressure, pressureImage, pressureTitle, row1, row2, row3, row4, row5, row6,
          scroll, speed, speedImage, speedTitle, storage, storageImage, storageTitle, temperature,
          temperatureImage, temperatureTitle, time, timeImage, timeTitle, binding_toolbar, torque,
          torqueImage, torqueTitle, unitads, volume, volumeImage, volumeTitle);
    }
    // Reached only through a break; id still holds the failed lookup's ID, and getResourceName
    // turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException built by concat. For example, a missing row_3
    // yields a message ending with the resource name of row_3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
