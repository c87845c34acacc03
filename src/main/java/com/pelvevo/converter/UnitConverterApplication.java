/*
 * Sets up process-wide services at startup and shows an app open ad when the app returns to the
 * foreground. onCreate stores the application context in a static field and starts analytics,
 * Firebase, currency rates and chat. It builds the ad manager only in the main process, and other
 * processes on API 28 and up get their own WebView data directory. A process lifecycle observer
 * sets needShowAds on each foreground start after the first, and onActivityResumed shows a loaded
 * ad once and clears the flag. User details are kept as one Gson JSON string in private
 * preferences.
 */
package com.pelvevo.converter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.velvovik.sdk.CASUtilities;
import com.cleversolutions.ads.AdCallback;
import com.cleversolutions.ads.AdError;
import com.cleversolutions.ads.AdStatusHandler;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.CASAppOpen;
import com.cleversolutions.ads.LoadAdCallback;
import com.cleversolutions.ads.MediationManager;
import com.cleversolutions.ads.android.CAS;
import com.pelvevo.converter.gpacalculator.CourseRoomDatabase;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.util.Conversions;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import im.crisp.client.Crisp;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class UnitConverterApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "UnitConverterApplication";
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    /**
     * Built by InitCAS; it stays null in a secondary process, when the context is null or after an
     * exception there.
     */
    public static MediationManager CASAdManager;
    public CASAppOpen appOpenAd;
    public static UnitConverterApplication instance;
    /**
     * Application context, set at the start of onCreate; InitCAS returns early while it is null.
     */
    private static Context context;
    /**
     * The activity most recently resumed, cleared on its own pause, so it is null while no
     * activity is in the foreground.
     */
    private static Activity currentActivity;

    /**
     * Set on each return to the foreground and cleared only after an ad is actually shown, so an
     * unavailable ad leaves the request pending for the next resume.
     */
    private static boolean needShowAds;
    /**
     * Counts process foreground starts; a value of 1 is the cold start, which never requests an
     * ad.
     */
    private static int startCounter;

    public SharedPreferences userDetailsHolder;
    private CourseRoomDatabase database;

    /**
     * Setting instance here as well as in onCreate lets getAppInstance return this object even
     * before onCreate runs.
     */
    public UnitConverterApplication() {
        instance = this;
    }

    private void InitAppMetrica() {
        if (CASUtilities.isMainProcess(this)) {
            // Creating an extended library configuration.
            AppMetricaConfig config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                    .build();
            // Initializing the AppMetrica SDK.
            AppMetrica.activate(this, config);
            AppMetrica.enableActivityAutoTracking(this);
        }
    }

    public static Context getAppContext() {
        return context;
    }

    public static UnitConverterApplication getAppInstance() {
        return instance;
    }

    private String getAppVersion(Context context) {
        String result = "";
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // refine if there is some meta data annotation with trailing versionName
            result = result.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        return result;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    private String getProcessNameForWebView() {
        int pid = android.os.Process.myPid();
        String processName = "";

        // cmdline holds the process name followed by a NUL; trim strips characters up to a space,
        // NUL included, so pid 4321 gives the name plus _4321, or process_4321 if the read throws.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            processName = reader.readLine().trim() + "_" + pid;
        } catch (IOException e) {
            e.printStackTrace();
            processName = "process_" + pid; // Fallback nazwa
        }
        return processName;
    }

    public void InitCAS() {
        try {
            if (context == null) {
                Log.e(TAG, "Context is null during CAS initialization");
                return;
            }
            String casId = "YOUR_CAS_ID";

            // Banner, interstitial and app open formats are requested with test ads off; build
            // relies on the non-null context checked above.
            CASAdManager = CAS.buildManager()
                    .withCasId(casId)
                    .withAdTypes(AdType.Banner, AdType.Interstitial, AdType.AppOpen)
                    .withTestAdMode(false)
                    .build(context);

            appOpenAd = CASAppOpen.create(CASAdManager);
            // Reloading in onClosed keeps one ad ready for the next foreground return; without it
            // each ad could be shown only once per process.
            appOpenAd.setContentCallback(new AdCallback() {
                @Override
                public void onClicked() {
                    Log.d(TAG, "Ad clicked");
                }

                @Override
                public void onClosed() {
                    // Ad is hidden, load the next one so it can be shown again
                    Log.d(TAG, "Ad closed, loading next ad");
                    if (context != null) {
                        appOpenAd.loadAd(context, new LoadAdCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull AdError error) {
                                Log.e(TAG, "Failed to load next ad: " + error.getMessage());
                            }

                            @Override
                            public void onAdLoaded() {
                                Log.d(TAG, "Next ad loaded successfully");
                            }
                        });
                    }
                }

                @Override
                public void onComplete() {
                    Log.d(TAG, "Ad completed");
                }

                @Override
                public void onShowFailed(@NonNull String message) {
                    Log.e(TAG, "Ad show failed: " + message);
                }

                @Override
                public void onShown(@NonNull AdStatusHandler info) {
                    Log.d(TAG, "Ad shown successfully");
                }
            });

            // Initial ad load
            if (context != null) {
                appOpenAd.loadAd(context, new LoadAdCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull AdError error) {
                        Log.e(TAG, "Failed to load initial ad: " + error.getMessage());
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.d(TAG, "Initial ad loaded successfully");
                    }
                });
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, so appOpenAd may stay null, which
            // onActivityResumed checks before use.
            Log.e(TAG, "Error initializing CAS: " + e.getMessage(), e);
        }
    }


    public UserDetails getCurrentUserDetails() {
        // Preferences are re-read and parsed on every call, so each call returns a new object;
        // edits to it persist only through saveCurrentUserDetails.
        userDetailsHolder = getSharedPreferences("user_details", Context.MODE_PRIVATE);
        if (userDetailsHolder != null) {
            Gson gson = new Gson();
            String json = userDetailsHolder.getString("user_details", "");
            return gson.fromJson(json, UserDetails.class);
        }

        return null;
    }

    public CourseRoomDatabase getDatabase() {
        // Built on the first call and then reused for the life of the process.
        if (database == null) {
            database = CourseRoomDatabase.Companion.getDatabase(this);
        }
        return database;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Clears only when the paused activity is the stored one, so a pause of a different
        // activity never drops the current reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;

        // Example: after going to the background and back, startCounter is 2 and needShowAds is
        // true, so the first resumed activity shows the ad if one is loaded; the flag is then
        // cleared, so later resumes in the same session show nothing.
        if (appOpenAd != null && appOpenAd.isAdAvailable() && needShowAds) {
            appOpenAd.show(currentActivity);
            needShowAds = false;
        }

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Must be set before InitCAS, which returns early on a null context.
        context = getApplicationContext();

        InitAppMetrica();

        // Initialize Firebase
        FirebaseApp.initializeApp(this);

        // From API 28 processes may not share a WebView data directory, so each secondary process
        // gets a suffix built from its name and pid; the suffix has to be set before that process
        // uses any WebView.
        if (!CASUtilities.isMainProcess(this)) {
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = getProcessNameForWebView();
                WebView.setDataDirectorySuffix(processName);
            }
        }

        initOneSignal();
        //update the currency conversion rates available
        try {
            // Only a NullPointerException is caught here; startup then continues without updated
            // rates.
            Conversions.getInstance().updateCurrencyConversions(this);
        } catch (NullPointerException e) {
            Log.e(TAG, "Error initializing conversions: " + e.getMessage());
        }

        Crisp.configure(getApplicationContext(), AppSettings.CRISP_CHAT_SDK_KEY);

        // The ad manager and the app open ad are created only in the main process; elsewhere
        // appOpenAd stays null and no ad is shown.
        if (CASUtilities.isMainProcess(this)) {
            InitCAS();
        }


        //////////////CAS CHECK ADS ////////////////////////////////////////////////////////////////////////
        this.registerActivityLifecycleCallbacks(this);


        // Observes the whole process rather than single activities, so moving between activities
        // does not count as a new start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // every return to the foreground after the first start may show an app open ad
                startCounter++;
                if (startCounter > 1) {
                    needShowAds = true;
                }
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }
        });
        //////////////CAS CHECK ADS ////////////////////////////////////////////////////////////////////////
    }


    /**
     * Overwrites the whole stored JSON. commit writes synchronously, so a read right afterwards,
     * as the splash screen does, sees the new user.
     */
    public void saveCurrentUserDetails(UserDetails currentUserDetails) {
        userDetailsHolder = getSharedPreferences("user_details", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userDetailsHolder.edit();

        Gson gson = new Gson();
        String json = gson.toJson(currentUserDetails);
        editor.putString("user_details", json);
        editor.commit();

    }


    private void initOneSignal() {
    }
}
