/*
 * Common base of the screens: installs the layout's toolbar as the support action bar, routes the
 * many title and up-arrow helper names to two implementations, and closes the screen on the up
 * arrow. A subclass that returns a tag from favoriteTag() gets a favourite toggle in the toolbar
 * menu: the user details are loaded in onCreate, changed on a tap, saved through the application
 * object, and the menu is rebuilt so onPrepareOptionsMenu shows the matching item.
 */
package com.pelvevo.converter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelvevo.converter.models.UserDetails;

/**
 * Base of every screen: installs the included toolbar (id toolbar) as the support action bar and
 * offers the title and up-arrow helpers that the screens call under several names. A screen that
 * names its favoriteTag() gets the toolbar's favourite toggle from here.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Read once when the screen object is built, before onCreate runs.
     */
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();
    private UserDetails currentUserDetails;

    /** The screen's Constants tag for the favourite toggle; null where a screen has none or its own. */
    protected String favoriteTag() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // favoriteTag() runs here, inside each subclass's call to super.onCreate, so overrides
        // must not depend on fields the subclass sets later; the ones shown return constants.
        if (favoriteTag() != null) {
            // Left null for screens without a tag, which makes isPremium() false for them.
            currentUserDetails = app.getCurrentUserDetails();
        }
    }

    public void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Without a view of this id the action bar stays as the theme gives it, and the helpers
        // below cope with it being null.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    public void setupToolbar() {
        initToolbar();
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setDisplayHomeAsUp(boolean enabled) {
        setHomeAsUpEnabled(enabled);
    }

    public void showHomeAsUp(boolean enabled) {
        setHomeAsUpEnabled(enabled);
    }

    public void showHomeButton(boolean enabled) {
        setHomeAsUpEnabled(enabled);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(enabled);
        }
        // Also shows the up arrow, so one call enables both.
        setHomeAsUpEnabled(enabled);
    }

    public void setToolbarTitle(@StringRes int title) {
        setToolbarTitle(getString(title));
    }

    public void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        } else {
            // Falls back to the activity title when no action bar exists.
            setTitle(title);
        }
    }

    public void setToolbarTitleRes(@StringRes int title) {
        setToolbarTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (favoriteTag() != null) {
            getMenuInflater().inflate(R.menu.internal_favorite_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow closes a screen that has no handler of its own.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        String tag = favoriteTag();
        if (tag != null) {
            // Non-pro users go to the upgrade screen for every item except home.
            if (!isPremium()) {
                startActivity(new Intent(this, UpgradeToProActivity.class));
                // Returns without calling super, so the tap is not passed on.
                return false;
            }
            if (itemId == R.id.is_favorite) {
                Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                currentUserDetails.getFavourites().remove(tag);
                app.saveCurrentUserDetails(currentUserDetails);
                // Rebuilding the menu makes onPrepareOptionsMenu swap which of the two items is
                // visible.
                invalidateOptionsMenu();
            } else if (itemId == R.id.not_favorite) {
                Toast.makeText(this, getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                currentUserDetails.getFavourites().add(tag);
                app.saveCurrentUserDetails(currentUserDetails);
                invalidateOptionsMenu();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (favoriteTag() != null && isPremium()) {
            // E.g. with this tag in the favourites, is_favorite shows and not_favorite hides;
            // tapping is_favorite removes the tag and the next prepare shows not_favorite.
            boolean isFavorite = currentUserDetails.getFavourites().contains(favoriteTag());
            menu.findItem(R.id.is_favorite).setVisible(isFavorite);
            menu.findItem(R.id.not_favorite).setVisible(!isFavorite);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    private boolean isPremium() {
        return currentUserDetails != null && currentUserDetails.isPremiumUser();
    }
}
