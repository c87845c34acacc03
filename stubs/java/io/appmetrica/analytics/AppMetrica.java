/* Stand-in for the AppMetrica SDK (io.appmetrica.analytics), which no registry serves whole: it records nothing. */
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public final class AppMetrica {
    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }
}
