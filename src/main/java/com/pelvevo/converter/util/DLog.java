/*
 * Passes a tag and message unchanged to Android's debug-level Log.d.
 */
package com.pelvevo.converter.util;

import android.util.Log;

public class DLog {
	
    public static void d(final String TAG, final String message) {
        Log.d(TAG, message);
    }
}
