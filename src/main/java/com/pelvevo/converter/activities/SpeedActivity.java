/*
 * Hosts the speed conversion in a ConversionFragment and keeps a premium-only favourite flag for
 * Constants.SPEED. isFavorite is seeded once from the application's current UserDetails.
 * onOptionsItemSelected flips the flag, edits and saves the favourites list through
 * UnitConverterApplication, and invalidateOptionsMenu then makes onPrepareOptionsMenu swap the
 * visible item. A listener that lives from onCreate to onDestroy passes "language" preference
 * changes to MainActivityPresenter.
 */
package com.pelvevo.converter.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.BaseActivity;
import com.pelvevo.converter.Preferences;
import com.pelvevo.converter.R;
import com.pelvevo.converter.UnitConverterApplication;
import com.pelvevo.converter.UpgradeToProActivity;
import com.pelvevo.converter.fragments.ConversionFragment;
import com.pelvevo.converter.fragments.HelpDialogFragment;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.presenters.MainActivityPresenter;
import com.pelvevo.converter.presenters.MainActivityView;
import com.pelvevo.converter.util.BaseIntentFactory;
import com.pelvevo.converter.util.Constants;
import com.pelvevo.converter.util.Conversions;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen for one fixed conversion, Conversions.SPEED, hosted in a ConversionFragment, with a
 * favourite toggle for pro users under Constants.SPEED.
 */
public class SpeedActivity extends BaseActivity implements MainActivityView,
		SharedPreferences.OnSharedPreferenceChangeListener {

	private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
	private MainActivityPresenter mPresenter;
	private Conversions mConversions;
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Null when no user is signed in; isProUser treats that as not premium.
	 */
	private UserDetails currentUserDetails;
	/**
	 * Mirrors whether Constants.SPEED is in the saved favourites. It is set in onCreate and
	 * toggled only by the menu handler.
	 */
	private boolean isFavorite = false;
	LinearLayout adContainer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));
		
		// Either a null user or a null favourites list leaves the flag false.
		currentUserDetails = app.getCurrentUserDetails();
		if (currentUserDetails != null && currentUserDetails.getFavourites() != null) {
			if (currentUserDetails.getFavourites().contains(Constants.SPEED)) isFavorite = true;
		}

		// Stores defaults for preference keys that have no value yet, without overwriting existing
		// values, before Preferences is read below.
		PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
		Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);
		mConversions = Conversions.getInstance();

		// Called before setContentView, so the language it sets is already applied when the layout
		// inflates.
		mPresenter.setLanguageToDisplay();
		setContentView(R.layout.activity_conversion);

		setupToolbar();
		setHomeAsUpEnabled(true);

		// The ad container is found inside the fragment_host view, not searched across the whole
		// window.
		adContainer =findViewById(R.id.fragment_host).findViewById(R.id.unitads);

		// The title and the fragment must share Conversions.SPEED.
		setToolbarTitle(mConversions.getById(Conversions.SPEED).getLabelResource());
		getSupportFragmentManager().beginTransaction()
			.replace(R.id.fragment_container, ConversionFragment.newInstance(Conversions.SPEED))
			.commit();
		// The banner container becomes visible only when ads are active; otherwise the layout's
		// own visibility stays.
		if (Admob.AdsActive){
			setupAds();
		}
		}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Both favourite items are inflated here; onPrepareOptionsMenu hides one of them.
		getMenuInflater().inflate(R.menu.internal_favorite_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the listener added in onCreate so preference changes no longer reach this
		// finished activity.
		Preferences.getInstance(this).getPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId( );
		if (id == android.R.id.home) {
			finish( );
			return true;
		}
		
		// Any item other than home, tapped by a non-premium or signed-out user, opens the upgrade
		// screen and returns false.
		if (isProUser()) {
			// Tapping the visible is_favorite item removes Constants.SPEED. For example,
			// isFavorite true becomes false, the list loses the key, the user is saved, and
			// not_favorite shows after the redraw.
			if (id == R.id.is_favorite) {
				isFavorite = !isFavorite;
				Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
				// getFavourites() gives an empty list when none was saved.
				currentUserDetails.getFavourites().remove(Constants.SPEED);
				app.saveCurrentUserDetails(currentUserDetails);
				// Triggers onPrepareOptionsMenu again so the menu swaps to the other item.
				invalidateOptionsMenu();
				} 
			else if (id == R.id.not_favorite) {
					isFavorite = !isFavorite;
					Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
					currentUserDetails.getFavourites().add(Constants.SPEED);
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
		// Non-premium users skip this block, so both items keep their visibility from the menu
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
	 * Depends only on the UserDetails read in onCreate.
	 */
	public boolean isProUser() {
		if (currentUserDetails == null) {
			return false;
		}
		return currentUserDetails.isPremiumUser();
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Preference keys other than "language" are ignored.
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
		// Checked on every start, so the help dialog appears each time the screen returns to the
		// foreground while showHelp() is true.
		if (Preferences.getInstance(this).showHelp( )) {
			HelpDialogFragment.newInstance( ).show(getSupportFragmentManager( ), HelpDialogFragment.TAG);
			}
		}

	public void setupAds() {
		// Expects adContainer to have been found in onCreate.
		adContainer.setVisibility(View.VISIBLE);
		Admob.admobBannerCall(this, adContainer);

	}
}
