/*
 * Shows a splash screen for one second, then opens NewMainActivity and finishes itself so Back
 * does not return here. Before that, onCreate makes sure a stored user exists. If none exists, it
 * saves a new one with a random UUID, premium off, an empty plan and date and an empty favourites
 * list. It then hides the action bar and starts the dots animation and the delayed redirect.
 */
package com.pelvevo.converter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.pelvevo.converter.models.UserDetails;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.ArrayList;
import java.util.UUID;

public class SplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds before redirectToDashboard runs.
     */
    private final int SPLASHTIMEOUT = 1000;

    private UserDetails currentUserDetails;

    private UnitConverterApplication app;


    private void createUserIfRequired() {
        // Runs on every launch but writes only when nothing is parsed from preferences, so an
        // existing userId is kept across launches.
        if (app.getCurrentUserDetails() == null) {
            String userId = UUID.randomUUID().toString();

            UserDetails userDetails = new UserDetails();
            userDetails.setUserId(userId);
            userDetails.setPremiumUser(false);
            userDetails.setSubscriptionPlan("");
            userDetails.setDayCounterSelectedDate("");
            userDetails.setFavourites(new ArrayList<>());
            app.saveCurrentUserDetails(userDetails);
        }
    }

    private void initView() {
        DilatingDotsProgressBar progress = findViewById(R.id.progress);
        progress.show();
        // The no-argument Handler binds to the current thread's looper, the main thread in
        // onCreate, so the redirect runs on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                redirectToDashboard();
            }
        }, SPLASHTIMEOUT);
    }

    private void redirectToDashboard() {
        Intent intent = new Intent(SplashActivity.this, NewMainActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        app = UnitConverterApplication.getAppInstance();
        createUserIfRequired();

        if(getSupportActionBar()!=null) {
            getSupportActionBar().hide();
        }
        initView();
    }
}
