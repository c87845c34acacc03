/* Stand-in for the CAS SDK's utilities (com.velvovik.sdk), which no registry serves. */
package com.velvovik.sdk;

import android.app.ActivityManager;
import android.content.Context;

public final class CASUtilities {
    private CASUtilities() {
    }

    /** True in the app's own process, whose name is the package name. */
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
