/*
 * Shows the sound conversion in a ConversionFragment and lets premium users mark Constants.SOUND
 * as a favourite in the favourites list of the application's current UserDetails. onCreate reads
 * that list once into isFavorite. The menu handlers then flip the flag, edit and save the list,
 * and call invalidateOptionsMenu so that onPrepareOptionsMenu shows the matching item. A change to
 * the "language" preference reaches MainActivityPresenter through a shared-preferences listener
 * that is registered in onCreate and removed in onDestroy.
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
 * Screen for one fixed conversion, Conversions.SOUND, hosted in a ConversionFragment; for pro
 * users it also lets the sound category be marked or unmarked as a favourite.
 */
public class SoundActivity extends BaseActivity implements MainActivityView,
		SharedPreferences.OnSharedPreferenceChangeListener {
	
	private MainActivityPresenter mPresenter;
	private Conversions mConversions;
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Null when the application has no current user; isProUser then reports false, so the
	 * favourite handlers never reach it.
	 */
	private UserDetails currentUserDetails;
	/**
	 * Read once in onCreate and afterwards changed only by the menu handlers in this class.
	 */
	private boolean isFavorite = false;
	private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
	LinearLayout adContainer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));
		
		// Favourites use Constants.SOUND, while the fragment and title use Conversions.SOUND. A
		// null user or a null list leaves isFavorite false.
		currentUserDetails = app.getCurrentUserDetails();
		if (currentUserDetails != null && currentUserDetails.getFavourites() != null) {
			if (currentUserDetails.getFavourites().contains(Constants.SOUND)) isFavorite = true;
		}

		// Writes defaults from R.xml.preferences for keys that are not set yet, so the Preferences
		// reads that follow see defined values; values already stored are kept.
		PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
		Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);
		mConversions = Conversions.getInstance();

		// Runs before setContentView, so whatever language it applies is in place when the layout
		// is inflated.
		mPresenter.setLanguageToDisplay();
		setContentView(R.layout.activity_conversion);
		setupToolbar();
		setHomeAsUpEnabled(true);

		// The ad container is searched for inside the fragment_host view only, not across the
		// whole window.
		adContainer = findViewById(R.id.fragment_host).findViewById(R.id.unitads);

		// The title and the fragment must use the same conversion id, SOUND here, or the header and
		// the content will disagree.
		setToolbarTitle(mConversions.getById(Conversions.SOUND).getLabelResource());
		getSupportFragmentManager().beginTransaction()
			.replace(R.id.fragment_container, ConversionFragment.newInstance(Conversions.SOUND))
			.commit();
		// The container is made visible only when ads are active; otherwise it keeps the
		// visibility set by the layout.
		if (Admob.AdsActive){
			setupAds();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	
		// The menu carries both is_favorite and not_favorite; onPrepareOptionsMenu decides which
		// one is visible.
		getMenuInflater().inflate(R.menu.internal_favorite_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void onDestroy() {
	super.onDestroy();
	// Pairs with the registration in onCreate, so preference changes stop calling back into a
	// destroyed activity.
	Preferences.getInstance(this).getPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId( );
		if (id == android.R.id.home) {
			finish( );
			return true;
		}
		
		// Signed-out or non-premium users are sent to the upgrade screen for every item except
		// home, and the method returns false for them.
		if (isProUser()) {
			// is_favorite is visible while the category is a favourite, so tapping it removes the
			// key. For example, with isFavorite true, a tap sets it false, drops Constants.SOUND,
			// saves the user and redraws the menu, which now shows not_favorite.
			if (id == R.id.is_favorite) {
				isFavorite = !isFavorite;
				Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
				// getFavourites() gives an empty list when none was saved.
				currentUserDetails.getFavourites().remove(Constants.SOUND);
				app.saveCurrentUserDetails(currentUserDetails);
				// Makes onPrepareOptionsMenu run again so the other favourite item becomes the
				// visible one.
				invalidateOptionsMenu();
				} 
			else if (id == R.id.not_favorite) {
					isFavorite = !isFavorite;
					Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
					currentUserDetails.getFavourites().add(Constants.SOUND);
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
		// For non-premium users neither item is touched, so both keep the visibility given in the
		// menu resource.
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
	 * Premium status comes only from the UserDetails captured in onCreate.
	 */
	public boolean isProUser() {
		if (currentUserDetails == null) {
			return false;
		}
		return currentUserDetails.isPremiumUser();
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Only the "language" key is acted on; every other preference change is ignored.
		if (key.equals("language")) {
			mPresenter.onLanguageChanged();
		}
	}
	
	@Override
	public void restartApp() {
		// MainActivityView callback; starts the intent built by
		// BaseIntentFactory.getRestartAppIntent.
		startActivity(BaseIntentFactory.getRestartAppIntent(this));
	}
	
	@Override
	protected void onStart( ) {
		super.onStart( );
		// Checked on every start, so the help dialog shows again each time the screen comes to the
		// foreground while showHelp() is true.
		if (Preferences.getInstance(this).showHelp( )) {
			HelpDialogFragment.newInstance( ).show(getSupportFragmentManager( ), HelpDialogFragment.TAG);
		}
	}

	public void setupAds() {
		// Relies on adContainer having been found in onCreate before this call.
		adContainer.setVisibility(View.VISIBLE);
		Admob.admobBannerCall(this, adContainer);

	}
}
