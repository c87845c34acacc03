/*
 * Collects direct references to the compass screen's views under a LinearLayout root: an
 * AccelerometerView, a CompassView2, a nested LinearLayout, an ImageView and eight RobotoTextView
 * fields. Callers get an instance through either inflate overload or through bind on a tree they
 * already have. All three paths end in bind, which resolves the twelve required children in
 * declaration order. It either returns an instance or throws before any object is built. The
 * fields are final, so one holder stays valid for as long as its view tree does.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;
import com.pelvevo.converter.sensor.view.AccelerometerView;
import com.pelvevo.converter.sensor.view.CompassView2;
import com.pelvevo.converter.view.RobotoTextView;

public final class FragmentCompassBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed from View to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccelerometerView accelerometerView;

  @NonNull
  public final CompassView2 compassView;

  @NonNull
  public final LinearLayout containerWeather;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final RobotoTextView txtAddress;

  @NonNull
  public final RobotoTextView txtAltitude;

  @NonNull
  public final RobotoTextView txtHumidity;

  @NonNull
  public final RobotoTextView txtLonLat;

  @NonNull
  public final RobotoTextView txtPressure;

  @NonNull
  public final RobotoTextView txtSunrise;

  @NonNull
  public final RobotoTextView txtSunset;

  @NonNull
  public final RobotoTextView txtTemp;

  private FragmentCompassBinding(@NonNull LinearLayout rootView,
      @NonNull AccelerometerView accelerometerView, @NonNull CompassView2 compassView,
      @NonNull LinearLayout containerWeather, @NonNull ImageView imgWeather,
      @NonNull RobotoTextView txtAddress, @NonNull RobotoTextView txtAltitude,
      @NonNull RobotoTextView txtHumidity, @NonNull RobotoTextView txtLonLat,
      @NonNull RobotoTextView txtPressure, @NonNull RobotoTextView txtSunrise,
      @NonNull RobotoTextView txtSunset, @NonNull RobotoTextView txtTemp) {
    this.rootView = rootView;
    this.accelerometerView = accelerometerView;
    this.compassView = compassView;
    this.containerWeather = containerWeather;
    this.imgWeather = imgWeather;
    this.txtAddress = txtAddress;
    this.txtAltitude = txtAltitude;
    this.txtHumidity = txtHumidity;
    this.txtLonLat = txtLonLat;
    this.txtPressure = txtPressure;
    this.txtSunrise = txtSunrise;
    this.txtSunset = txtSunset;
    this.txtTemp = txtTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout parameters,
    // and attaching happens afterwards by addView. A true flag with a null parent therefore fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompassBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out to the throw below and skips the remaining lookups. If both
    // compass_view and txt_temp were absent, only compass_view would be reported, because it is
    // checked earlier.
    missingId: {
      id = R.id.accelerometer_view;
      // The generic lookup's result is cast on assignment, so a view with this id but of another
      // class throws ClassCastException rather than reaching the missing-view message.
      AccelerometerView accelerometerView = ViewBindings.findChildViewById(rootView, id);
      if (accelerometerView == null) {
        break missingId;
      }

      id = R.id.compass_view;
      CompassView2 compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.container_weather;
      LinearLayout containerWeather = ViewBindings.findChildViewById(rootView, id);
      if (containerWeather == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.txt_address;
      RobotoTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_altitude;
      RobotoTextView txtAltitude = ViewBindings.findChildViewById(rootView, id);
      if (txtAltitude == null) {
        break missingId;
      }

      id = R.id.txt_humidity;
      RobotoTextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txt_lon_lat;
      RobotoTextView txtLonLat = ViewBindings.findChildViewById(rootView, id);
      if (txtLonLat == null) {
        break missingId;
      }

      id = R.id.txt_pressure;
      RobotoTextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.txt_sunrise;
      RobotoTextView txtSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txt_sunset;
      RobotoTextView txtSunset = ViewBindings.findChildViewById(rootView, id);
      if (txtSunset == null) {
        break missingId;
      }

      id = R.id.txt_temp;
      RobotoTextView txtTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtTemp == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the root is cast to LinearLayout
      // only at this point, so a wrong root class surfaces after every child check has passed.
      return new FragmentCompassBinding((LinearLayout) rootView, accelerometerView, compassView,
          containerWeather, imgWeather, txtAddress, txtAltitude, txtHumidity, txtLonLat, txtPressure,
          txtSunrise, txtSunset, txtTemp);
    }
    // id still holds the id that failed, because it is reassigned before every lookup and the
    // break happens right after the null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
