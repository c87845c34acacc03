/*
 * Declares one callback method that is handed an Android Location on a GPS update.
 */
package com.pelvevo.converter.util;

import android.location.Location;

public interface GPSCallback {
    public abstract void onGPSUpdate(Location location);
}
