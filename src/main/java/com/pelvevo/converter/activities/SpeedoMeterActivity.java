/*
 * Turns GPS fixes into a live speedometer reading in km/h or mph. It also carries the premium-only
 * favourite toggle for Constants.SPEEDOMETER and the language listener. initViews wires the unit
 * radio group, then either asks for fine-location permission with request code 101 or, if
 * permission is already granted, creates a GPSManager and starts listening when the GPS provider
 * is enabled. onRequestPermissionsResult repeats that setup after a grant. Each fix reaches
 * onGPSUpdate, which converts metres per second to both units and sends the unit chosen by the
 * radio buttons to the Speedometer view, and onDestroy stops listening before the activity goes.
 */
package com.pelvevo.converter.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.BaseActivity;
import com.pelvevo.converter.Preferences;
import com.pelvevo.converter.R;
import com.pelvevo.converter.UnitConverterApplication;
import com.pelvevo.converter.UpgradeToProActivity;
import com.pelvevo.converter.fragments.HelpDialogFragment;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.presenters.MainActivityPresenter;
import com.pelvevo.converter.presenters.MainActivityView;
import com.pelvevo.converter.util.BaseIntentFactory;
import com.pelvevo.converter.util.Constants;
import com.pelvevo.converter.util.Conversions;
import com.pelvevo.converter.util.GPSCallback;
import com.pelvevo.converter.util.GPSManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;

import me.ibrahimsn.lib.Speedometer;

public class SpeedoMeterActivity extends BaseActivity implements MainActivityView,
		SharedPreferences.OnSharedPreferenceChangeListener, GPSCallback {

	private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
	private MainActivityPresenter mPresenter;
	private Conversions mConversions;
	private FirebaseAnalytics mFirebaseAnalytics;
	private UserDetails currentUserDetails;
	private RadioGroup speedUnitRadioGroup;
	private FloatingActionButton countFAB;
	private FloatingActionButton resetFAB;
	private MaterialRadioButton kmphRadioButton;
	private MaterialRadioButton mphRadioButton;
	private Speedometer speedometer;
	LocationManager locationManager;
	/**
	 * Stays null until location permission is granted; onDestroy checks for null for that reason.
	 */
	private GPSManager gpsManager = null;
	/**
	 * Last raw speed from Location.getSpeed(), in metres per second.
	 */
	private double speed = 0.0;
	Boolean gpsEnabled = false;
	private boolean isFavorite = false;
	/**
	 * These three fields hold the last fix rounded to three decimals in m/s, km/h and mph; only
	 * the km/h or mph value is shown.
	 */
	double speedMetersPerSecond;
	double speedKmph;
	double speedMph;
	LinearLayout adContainer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));
		
		currentUserDetails = app.getCurrentUserDetails();
		if (currentUserDetails != null && currentUserDetails.getFavourites() != null) {
			if (currentUserDetails.getFavourites().contains(Constants.SPEEDOMETER)) isFavorite = true;
		}

		PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
		Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);
		mConversions = Conversions.getInstance();

		mPresenter.setLanguageToDisplay();
		setContentView(R.layout.activity_speedometer);
		setupToolbar();
		setHomeAsUpEnabled(true);
		// Sets the title from a string resource, because this screen hosts no conversion whose
		// label could be used.
		getSupportActionBar().setTitle(getString(R.string.speedometer));

		// Unlike the conversion screens, the ad container is looked up across the whole layout.
		adContainer =findViewById(R.id.unitads);

		if (Admob.AdsActive){
			setupAds();
		}
		initViews();
	}

	private void initViews(){
		// The speedometer and radio buttons are bound before any GPS setup below, since
		// onGPSUpdate reads them as soon as fixes arrive.
		speedometer = findViewById(R.id.speedometer);
		kmphRadioButton = findViewById(R.id.radioKmph);
		mphRadioButton = findViewById(R.id.radiomph);
		speedUnitRadioGroup = findViewById(R.id.speedUnitGroup);

		// Only the label changes here; the needle keeps its number until the next fix, which
		// onGPSUpdate converts into the newly chosen unit.
		speedUnitRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
			MaterialRadioButton rb = radioGroup.findViewById(checkedId);
			if (rb.isChecked()) {
				// The choice rests on the button's visible text, compared ignoring case; any text
				// other than "KM/H" selects the mph label.
				if (rb.getText().toString().equalsIgnoreCase("KM/H")) {
					speedometer.setMetricText("km/h");
				} else {
					speedometer.setMetricText("mph");
				}
			}
		});

		// Any exception during the permission check or GPS setup is printed and swallowed, which
		// leaves the screen without speed updates.
		try {
			// Check if the permission is not granted yet
			if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
					!= PackageManager.PERMISSION_GRANTED) {

				// Request the necessary permissions
				ActivityCompat.requestPermissions(this,
						new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
						101); // The third parameter is the request code

			} else {
				// Permission is already granted
				locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

				gpsManager = new GPSManager(this);
				gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

				// The callback is attached after listening starts. If the GPS provider is off,
				// only the settings alert is shown and no listening starts on this pass.
				if (gpsEnabled) {
					gpsManager.startListening(getApplicationContext());
					gpsManager.setGPSCallback(this);
				} else {
					gpsManager.showSettingsAlert();
				}

			}  // the permission result is handled in onRequestPermissionsResult

		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.internal_favorite_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void onDestroy() {
		// GPS is released before super.onDestroy, and the callback is cleared so the GPSManager
		// keeps no reference to this activity. The null check covers a run where permission was
		// never granted.
		if(gpsManager != null) {
		gpsManager.stopListening();
		gpsManager.setGPSCallback(null);
		gpsManager = null;
		}
		super.onDestroy();
		Preferences.getInstance(this).getPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onGPSUpdate(Location location) {
		// Location.getSpeed() gives metres per second, and 0.0 when the fix carries no speed.
		speed = location.getSpeed();

		// Each step rounds its own input, so mph is derived from the already rounded km/h value.
		// For example, 10 m/s gives 10.000, then 36.000 km/h, then 36 / 1.609344 = 22.3694, stored
		// as 22.369 mph.
		speedMetersPerSecond = round(speed, 3,BigDecimal.ROUND_HALF_UP);
		speedKmph = round(speedMetersPerSecond * 3.60, 3, BigDecimal.ROUND_HALF_UP);
		speedMph = round(speedKmph/1.609344, 3,BigDecimal.ROUND_HALF_UP);

		// The int cast truncates, so 22.369 shows as 22 and 35.999 as 35.
		int displayspeed;
		// If neither button is checked, the mph branch runs.
		if (kmphRadioButton.isChecked()) {
			displayspeed = (int) speedKmph;
			speedometer.setMetricText("km/h");
		} else {
			displayspeed = (int) speedMph;
			speedometer.setMetricText("mph");
		}

		// Sends the truncated value with 1000L as the second argument and a lambda that only
		// returns null.
		speedometer.setSpeed(displayspeed, 1000L, () -> null);
	}

	/**
	 * Rounds through BigDecimal to the given number of places using one of the BigDecimal
	 * rounding-mode constants; for example, round(2.34567, 3, ROUND_HALF_UP) gives 2.346. new
	 * BigDecimal(double) takes the double's exact binary value, and a NaN or infinite value throws
	 * NumberFormatException.
	 */
	public static double round(double value, int places, int roundingMode) {
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(places, roundingMode);
		return bd.doubleValue();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId( );
		if (id == android.R.id.home) {
			finish( );
			return true;
		}
		
		// Non-premium or signed-out users are sent to the upgrade screen for any item except home,
		// and the method returns false.
		if (isProUser()) {
			// is_favorite is visible while the speedometer is a favourite, so tapping it removes
			// Constants.SPEEDOMETER, saves the user and flips isFavorite to false.
			if (id == R.id.is_favorite) {
				isFavorite = !isFavorite;
				Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
				// getFavourites() gives an empty list when none was saved.
				currentUserDetails.getFavourites().remove(Constants.SPEEDOMETER);
				app.saveCurrentUserDetails(currentUserDetails);
				// Makes onPrepareOptionsMenu run again so the other item becomes visible.
				invalidateOptionsMenu();
				} 
			else if (id == R.id.not_favorite) {
					isFavorite = !isFavorite;
					Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
					currentUserDetails.getFavourites().add(Constants.SPEEDOMETER);
					app.saveCurrentUserDetails(currentUserDetails);
					invalidateOptionsMenu();
			}
			return super.onOptionsItemSelected(item);
		}
		navigateToUpgrade();
		return false;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// For non-premium users neither item is touched, so both keep the visibility from the menu
		// resource.
		if (isProUser( )) {
			if (isFavorite) {
				menu.findItem(R.id.is_favorite).setVisible(true);
				menu.findItem(R.id.not_favorite).setVisible(false);
			} 
			else {
				menu.findItem(R.id.is_favorite).setVisible(false);
				menu.findItem(R.id.not_favorite).setVisible(true);
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}
	
	private void navigateToUpgrade() {
		startActivity(new Intent(this, UpgradeToProActivity.class));
	}
	
	/**
	 * Decided only by the UserDetails read in onCreate; with no user it returns false.
	 */
	public boolean isProUser() {
		if (currentUserDetails == null) {
			return false;
		}
		return currentUserDetails.isPremiumUser();
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Only the "language" key is passed to the presenter; other keys are ignored.
		if (key.equals("language")) {
			mPresenter.onLanguageChanged();
		}
	}
	
	@Override
	public void restartApp() {
		// MainActivityView callback that starts the restart intent from BaseIntentFactory.
		startActivity(BaseIntentFactory.getRestartAppIntent(this));
	}
	
	@Override
	protected void onStart( ) {
		super.onStart( );
		// Runs on every start, so the help dialog reappears whenever the screen returns to the
		// foreground while showHelp() is true.
		if (Preferences.getInstance(this).showHelp( )) {
			HelpDialogFragment.newInstance( ).show(getSupportFragmentManager( ), HelpDialogFragment.TAG);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only request code 101, the code used in initViews, is handled; any other code does
		// nothing beyond the super call.
		switch (requestCode) {
			case 101:
				// An empty grantResults array, which Android delivers when the request is
				// interrupted, is treated as a denial.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Permission granted, proceed with location-related tasks
					locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

					// Repeats the setup from the already-granted branch of initViews, because that
					// branch was skipped when permission had to be requested.
					gpsManager = new GPSManager(this);
					gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

					if (gpsEnabled) {
						gpsManager.startListening(getApplicationContext());
						gpsManager.setGPSCallback(this);
					} else {
						gpsManager.showSettingsAlert();
					}
				} else {
					// Permission denied
					Toast.makeText(this, "Permissions Denied!", Toast.LENGTH_SHORT).show();
				}

		}  // permission check

	}

	public void setupAds() {
		// Reached only from onCreate, after adContainer was found and only when Admob.AdsActive is
		// true.
		adContainer.setVisibility(View.VISIBLE);
		Admob.admobBannerCall(this, adContainer);

	}

}
