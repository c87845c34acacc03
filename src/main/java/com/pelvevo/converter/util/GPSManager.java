/*
 * Registers itself with the system LocationManager for GPS-provider fixes, with a minimum of one
 * second between them and no minimum distance. Each fix goes to the GPSCallback when one is set.
 * startListening must come before stopListening has any effect, and the provider status callbacks
 * are ignored.
 */
package com.pelvevo.converter.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.pelvevo.converter.R;

/**
 * Listens to the GPS provider and hands each fix to the GPSCallback, if one is set.
 */
public class GPSManager implements LocationListener {

    /**
     * Minimum milliseconds between updates; the distance threshold passed with it is 0, so
     * movement does not limit updates.
     */
    private static final long MIN_TIME_MS = 1000;

    private final Activity activity;
    private LocationManager locationManager;
    private GPSCallback gpsCallback;

    public GPSManager(Activity activity) {
        this.activity = activity;
    }

    /** Needs the location permission granted. */
    @SuppressLint("MissingPermission")
    public void startListening(Context context) {
        // The manager is kept so that stopListening can unregister this same listener; calling
        // startListening twice registers the listener again with the same manager.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_MS, 0, this);
    }

    /**
     * Does nothing when startListening was never called; fixes that are already queued may still
     * reach onLocationChanged.
     */
    public void stopListening() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Passing null stops forwarding but leaves the GPS registration active.
     */
    public void setGPSCallback(GPSCallback callback) {
        gpsCallback = callback;
    }

    /** Offers the location settings, for when GPS is off. */
    public void showSettingsAlert() {
        // The positive button opens the system location settings from the activity given to the
        // constructor; cancel only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.gps_settings_title)
                .setMessage(R.string.gps_settings_message)
                .setPositiveButton(R.string.gps_settings_open, (dialog, which) ->
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Without a callback, a fix is dropped and not kept for later.
        if (gpsCallback != null) {
            gpsCallback.onGPSUpdate(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
