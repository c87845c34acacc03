/*
 * Qibla compass screen that merges two inputs: accelerometer and magnetic readings give the device
 * heading, and location fixes give the great-circle bearing to the Kaaba. Each handler stores its
 * result in a field and calls turn, which rotates the dial by minus the heading and the indicator
 * by the bearing minus the heading. Sensors are listened to only between onResume and onPause.
 * Location starts once the fine-location permission is held, either at creation or after the
 * permission answer, and stops in onDestroy.
 */
package com.pelvevo.converter.qibla;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelvevo.converter.BaseActivity;
import com.pelvevo.converter.R;
import com.pelvevo.converter.databinding.ActivityQiblaDirectionBinding;
import com.pelvevo.converter.fragments.CompassFragment;
import com.pelvevo.converter.sensor.view.CompassView2;
import com.pelvevo.converter.util.Constants;

/**
 * Qibla direction: the dial turns against the device's heading, so its north stays north, and the
 * qibla indicator over it points along the bearing from the current location to the Kaaba. The
 * look is set by the launcher's extras: toolbar_title, toolbar_bg_color (a colour resource id),
 * toolbar_title_color, compass_bg_color and angle_text_color ("#RRGGBB"), drawable_dial and
 * drawable_qibla (drawable ids), bottom_image_visible and location_text_visible (View visibility).
 */
public class QiblaDirectionsActivity extends BaseActivity implements SensorEventListener, LocationListener {

    /**
     * Kaaba coordinates in decimal degrees, the target of bearingToKaaba.
     */
    static final double KAABA_LATITUDE = 21.4225;
    static final double KAABA_LONGITUDE = 39.8262;

    private ActivityQiblaDirectionBinding binding;
    private SensorManager sensorManager;
    private LocationManager locationManager;
    /**
     * Latest reading of each sensor, null until its first event; the heading stays NaN until both
     * exist.
     */
    private float[] gravity;
    private float[] geomagnetic;
    /**
     * Last valid heading in degrees, 0 until the sensors give one.
     */
    private float azimuth;
    /** Bearing to the Kaaba in degrees from north, NaN until a location is known. */
    private float qiblaBearing = Float.NaN;

    /** Opens this screen with the app's look; the dashboard and the favourites both start it so. */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, QiblaDirectionsActivity.class);
        intent.putExtra("toolbar_title", "Qibla Direction");
        intent.putExtra("toolbar_bg_color", R.color.colorAccent);
        intent.putExtra("toolbar_title_color", "#FFFFFF");
        intent.putExtra("compass_bg_color", "#FFFFFF");
        intent.putExtra("angle_text_color", "#FFFFFF");
        intent.putExtra("drawable_dial", R.drawable.dial);
        intent.putExtra("drawable_qibla", R.drawable.qibla);
        intent.putExtra("bottom_image_visible", View.VISIBLE);
        intent.putExtra("location_text_visible", View.VISIBLE);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQiblaDirectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
        setHomeAsUpEnabled(true);

        Intent intent = getIntent();
        String title = intent.getStringExtra("toolbar_title");
        setToolbarTitle(title != null ? title : getString(R.string.qibla_direction));
        // This extra is a colour resource id resolved through ContextCompat, unlike the string
        // colours that follow.
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this,
                intent.getIntExtra("toolbar_bg_color", R.color.colorPrimary)));
        binding.toolbar.setTitleTextColor(colorExtra("toolbar_title_color", Color.WHITE));
        binding.root.setBackgroundColor(colorExtra("compass_bg_color", Color.WHITE));
        binding.angle.setTextColor(colorExtra("angle_text_color", Color.WHITE));
        binding.dial.setImageResource(intent.getIntExtra("drawable_dial", R.drawable.dial));
        binding.qiblaIndicator.setImageResource(intent.getIntExtra("drawable_qibla", R.drawable.qibla));
        binding.footerImage.setVisibility(intent.getIntExtra("bottom_image_visible", View.VISIBLE));
        binding.yourLocation.setVisibility(intent.getIntExtra("location_text_visible", View.VISIBLE));

        // Sensor listeners are registered in onResume, not here.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // Location starts only once permission is granted; otherwise in onRequestPermissionsResult
        // under request code 101.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
        } else {
            startLocation();
        }
    }

    @Override
    protected String favoriteTag() {
        return Constants.QIBLA_DIRECTION;
    }

    /**
     * A missing extra gives the fallback; a string that Color.parseColor cannot read throws
     * IllegalArgumentException.
     */
    private int colorExtra(String name, int fallback) {
        String value = getIntent().getStringExtra(name);
        return value != null ? Color.parseColor(value) : fallback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // grantResults is empty when the request is interrupted, which counts as a denial
            // here.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                Toast.makeText(this, "Permissions Denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startLocation() {
        // Kept so that onDestroy can remove this activity's location updates.
        locationManager = CompassFragment.startLocation(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both sensors are needed for a heading. They are registered on each resume and dropped in
        // onPause, so they do not run while the screen is hidden.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Null when permission was never granted, so there are no updates to remove.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /** Initial great-circle bearing from the given point to the Kaaba, 0 to 360 degrees from north. */
    static double bearingToKaaba(double latitude, double longitude) {
        // Standard initial-bearing formula: y and x are the east and north parts of the direction,
        // and atan2 gives -180 to 180 degrees. Example: from latitude 0, longitude 39.8262, dLon
        // is 0, so y is 0 and x is sin(21.4225 degrees) > 0, which gives 0, due north.
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(KAABA_LATITUDE);
        double dLon = Math.toRadians(KAABA_LONGITUDE - longitude);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        // Adding 360 and taking the remainder maps -180..180 onto 0..360; for example, -90 becomes
        // 270.
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        qiblaBearing = (float) bearingToKaaba(location.getLatitude(), location.getLongitude());
        // The angle is shown rounded to whole degrees, so 135.6 shows as 136.
        binding.angle.setText(getString(R.string.qibla_angle, Math.round(qiblaBearing)));
        binding.yourLocation.setText(getString(R.string.qibla_your_location,
                location.getLatitude(), location.getLongitude()));
        CompassFragment.showAddress(binding.yourLocation, location);
        binding.qiblaIndicator.setVisibility(View.VISIBLE);
        // Redrawn now so the indicator appears without waiting for the next sensor event.
        turn();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied because the framework may reuse the event's values array for later events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float heading = CompassView2.heading(gravity, geomagnetic);
        // NaN until both sensors have reported, or when the rotation matrix cannot be formed; in
        // that case the last rotation is kept.
        if (!Float.isNaN(heading)) {
            azimuth = heading;
            turn();
        }
    }

    /** The dial turns back by the heading; the indicator sits on the dial at the qibla bearing. */
    private void turn() {
        // Example: facing east, the azimuth is 90, so the dial turns -90 and its N points left.
        // With a qibla bearing of 135, the indicator turns 45, to the right of straight ahead.
        binding.dial.setRotation(-azimuth);
        if (!Float.isNaN(qiblaBearing)) {
            binding.qiblaIndicator.setRotation(qiblaBearing - azimuth);
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    // Older platforms have these as abstract methods.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }
}
