/*
 * Adds to BaseIntentFactory a static getDonateIntent method that returns null for any context.
 */
package com.pelvevo.converter.util;

import android.content.Context;
import android.content.Intent;

public class IntentFactory extends BaseIntentFactory {
    public static Intent getDonateIntent(Context context) {
        return null;
    }
}
