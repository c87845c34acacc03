package com.pelvevo.converter.util;

import android.content.Context;
import android.content.Intent;

/**
 * Intents shared by the screens.
 */
public class BaseIntentFactory {

    /**
     * Starts the app again from its launcher activity, on a cleared task.
     */
    public static Intent getRestartAppIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
