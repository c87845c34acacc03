/*
 * Drives the compass, level and Qibla screens under Robolectric by feeding fake accelerometer and
 * magnetometer readings and a simulated GPS location, then reads back the rotations and texts the
 * screens render. setUp registers both sensors with the shadow sensor manager and turns the GPS
 * provider on before each test, so every screen built afterwards can find them. sense pushes one
 * reading to the listeners of a sensor, and locateInBerlin delivers a location and drains the main
 * looper. Both helpers are called only after an activity is set up, so its listeners are already
 * registered when the readings arrive. The last test covers the path where location permission is
 * denied.
 */
package com.pelvevo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.pelvevo.converter.activities.MyCompassActivity;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.qibla.QiblaDirectionsActivity;
import com.pelvevo.converter.sensor.view.AccelerometerView;
import com.pelvevo.converter.sensor.view.CompassView2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompassQiblaTest {

    // Lying flat; the field's level part along the device's y axis (north ahead) or -x (east ahead).
    private static final float[] FLAT = {0, 0, 9.81f};
    /**
     * With the device flat, the vertical -40 lies along gravity and cannot turn the heading, so
     * only the level part (0, 30) along +y counts, giving a heading of 0.
     */
    private static final float[] FACING_NORTH = {0, 30, -40};
    /**
     * The level part (-30, 0) lies along -x, a heading of 90 degrees, which is why the tests
     * expect the dial at -90.
     */
    private static final float[] FACING_EAST = {-30, 0, -40};

    /**
     * Used for the system services the tests set up and the permissions they grant.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Sensor accelerometer;
    private Sensor magnetic;

    @Before
    public void setUp() {
        // A blank user is saved before any screen starts, so screens that read the current user
        // details find one.
        UnitConverterApplication.getAppInstance().saveCurrentUserDetails(new UserDetails());
        // Kept in fields so sense can address each sensor by the same object the sensor manager
        // holds.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        // Enabled before any activity is built, so a screen checking the GPS provider sees it as
        // on.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Sends one reading to the listeners registered for that sensor on the activity's sensor
     * manager.
     */
    private void sense(Activity activity, Sensor sensor, float[] values) {
        // The values are cloned so that a listener writing into event.values cannot change the
        // shared FLAT or FACING constants that later tests reuse.
        shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values.clone()).build(), sensor);
    }

    private void locateInBerlin() {
        Location berlin = new Location(LocationManager.GPS_PROVIDER);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.405);
        berlin.setAltitude(34);
        // Stamped with the current time, so the location is a fresh reading rather than one dated
        // at zero.
        berlin.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(berlin);
        // Location callbacks are posted to the main looper, and idling runs them before the caller
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the launch intent; the colour and drawable extras carry resource ids or colour
     * strings, and the visibility extras carry View constants.
     */
    private static Intent qiblaIntent() {
        // As the Tools page launches it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QiblaDirectionsActivity.class);
        i.putExtra("toolbar_title", "Qibla Direction");
        i.putExtra("toolbar_bg_color", R.color.colorAccent);
        i.putExtra("toolbar_title_color", "#FFFFFF");
        i.putExtra("compass_bg_color", "#FFFFFF");
        i.putExtra("angle_text_color", "#FFFFFF");
        i.putExtra("drawable_dial", R.drawable.dial);
        i.putExtra("drawable_qibla", R.drawable.qibla);
        // The first test checks that this GONE ends up on footer_image.
        i.putExtra("bottom_image_visible", View.GONE);
        i.putExtra("location_text_visible", View.VISIBLE);
        return i;
    }

    @Test
    public void qiblaFromBerlinPointsSouthEastAndTurnsWithTheDevice() {
        // Granted before the activity is built, so the screen can start location updates without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        QiblaDirectionsActivity activity = Robolectric.buildActivity(QiblaDirectionsActivity.class, qiblaIntent())
                .setup().get();
        View dial = activity.findViewById(R.id.dial);
        View indicator = activity.findViewById(R.id.qibla_indicator);
        assertEquals(View.GONE, activity.findViewById(R.id.footer_image).getVisibility());

        // The location comes first, then gravity and the field; the screen needs both sensors to
        // get a heading.
        locateInBerlin();
        sense(activity, accelerometer, FLAT);
        sense(activity, magnetic, FACING_NORTH);
        String angle = ((TextView) activity.findViewById(R.id.angle)).getText().toString();
        // Every non-digit is stripped from the angle text so that only the number of degrees is
        // compared, with a tolerance of 1.
        assertEquals(137, Integer.parseInt(angle.replaceAll("\\D", "")), 1);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        // 137 degrees is the bearing from Berlin the test expects, south-east. With the heading at
        // 0 the indicator shows that bearing directly and the dial stays at 0.
        assertEquals(137, indicator.getRotation(), 1);
        assertEquals(0, dial.getRotation(), 0.5);
        assertTrue(((TextView) activity.findViewById(R.id.your_location)).getText().toString().contains("52.52"));

        // Facing east the dial turns back a quarter, and the qibla stays where it is on the dial.
        sense(activity, magnetic, FACING_EAST);
        // Heading 90 turns the dial by -90.
        assertEquals(-90, dial.getRotation(), 0.5);
        // 137 - 90 = 47: the indicator is the bearing minus the heading, so it keeps its place
        // relative to the dial.
        assertEquals(137 - 90, indicator.getRotation(), 1);
    }

    @Test
    public void compassFollowsHeadingLevelFollowsTiltAndPageShowsLocation() {
        // Granted before setup, so the page can read location when locateInBerlin runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MyCompassActivity activity = Robolectric.buildActivity(MyCompassActivity.class).setup().get();
        // Runs the work the page posted during setup before any sensor reading is sent.
        shadowOf(Looper.getMainLooper()).idle();
        CompassView2 compass = activity.findViewById(R.id.compass_view);
        AccelerometerView level = activity.findViewById(R.id.accelerometer_view);

        sense(activity, accelerometer, FLAT);
        sense(activity, magnetic, FACING_EAST);
        // Facing east gives a heading of 90, so the compass view is rotated by -90.
        assertEquals(-90, compass.getRotation(), 0.5);
        // Flat means gravity lies only on z, so the bubble is centred.
        assertEquals(0, level.getBubbleX(), 0.01);

        // Right side 30 degrees down: the bubble runs half way to the raised left side.
        sense(activity, accelerometer, new float[]{-4.905f, 0, 8.496f});
        // -4.905 is 9.81 × sin 30° on x, and 8.496 is 9.81 × cos 30° on z. The expected -0.5
        // equals x divided by g, with the sign pointing to the raised left side.
        assertEquals(-0.5, level.getBubbleX(), 0.01);
        assertEquals(0, level.getBubbleY(), 0.01);

        locateInBerlin();
        String lonLat = ((TextView) activity.findViewById(R.id.txt_lon_lat)).getText().toString();
        // The coordinates are expected with five decimals; the text itself is the failure message.
        assertTrue(lonLat, lonLat.contains("13.40500") && lonLat.contains("52.52000"));
        assertTrue(((TextView) activity.findViewById(R.id.txt_altitude)).getText().toString().contains("34"));
        // The weather container stays hidden on this page.
        assertEquals(View.GONE, activity.findViewById(R.id.container_weather).getVisibility());
    }

    @Test
    public void deniedLocationAsksOnceAndStartsNoUpdates() {
        // No permission is granted here, so setup leads the screen to request it.
        ActivityController<QiblaDirectionsActivity> controller =
                Robolectric.buildActivity(QiblaDirectionsActivity.class, qiblaIntent()).setup();
        QiblaDirectionsActivity activity = controller.get();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The handler is called directly with code 101 and a denied result, as if the user had
        // refused the dialog.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("Permissions Denied!", ShadowToast.getTextOfLatestToast());
        // No location listener is registered after the denial.
        assertTrue(shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .getLocationUpdateListeners().isEmpty());
    }
}
