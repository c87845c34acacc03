/*
 * Covers adding favourites from a screen's menu, removing them, and how the dashboard's Favourites
 * page lists and opens them. Favourites live in the current UserDetails saved on the application:
 * each menu toggle writes there, and the dashboard reads the list again when its last pager page
 * is shown. For a free user, the favourite menu item opens the upgrade screen and the list stays
 * as it was.
 */
package com.pelvevo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvevo.converter.activities.AngleActivity;
import com.pelvevo.converter.activities.AreaActivity;
import com.pelvevo.converter.fragments.FavoritesFragment;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.util.Constants;
import com.pelvevo.converter.worldclock.WorldClockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * The same application object that the screens read the user from and write it back to.
     */
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();

    private void saveUser(boolean premium) {
        UserDetails user = new UserDetails();
        user.setUserId("u");
        user.setPremiumUser(premium);
        // Starts every test with an empty favourites list.
        user.setFavourites(new ArrayList<>());
        app.saveCurrentUserDetails(user);
    }

    /**
     * Builds the screen and clicks a menu item: the tests use not_favorite to add and is_favorite
     * to remove. The activity is returned so callers can see what it started.
     */
    private static <T extends Activity> T toggleFavourite(Class<T> screen, int menuItem) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(activity).clickMenuItem(menuItem);
        return activity;
    }

    /**
     * Reads the title of each laid-out child of the grid, in child order.
     */
    private static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.favoritesTxtTitle)).getText().toString());
        }
        return titles;
    }

    @Test
    public void premiumUserAddsThreeScreensSeesThemInTheGridRemovesOneAndOpensAnother() {
        saveUser(true);
        NewMainActivity dashboard = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        RecyclerView grid = dashboard.findViewById(R.id.favoritesRecyclerView);
        // With no favourites, the empty view shows and the grid is hidden.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());

        toggleFavourite(AngleActivity.class, R.id.not_favorite);
        toggleFavourite(AreaActivity.class, R.id.not_favorite);
        toggleFavourite(WorldClockActivity.class, R.id.not_favorite);
        // Tags are stored in the order they were added.
        assertEquals(List.of(Constants.ANGLE, Constants.AREA, Constants.WORLD_CLOCK), app.getCurrentUserDetails().getFavourites());
        // The Favourites page (the last) rebuilds its grid each time it is shown.
        ViewPager pager = dashboard.findViewById(R.id.viewpagerPremium);
        // The Favourites page is the last one, so its index is count - 1.
        int favourites = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(favourites);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dashboard.findViewById(R.id.emptyView).getVisibility());
        // The grid lays out three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(List.of(dashboard.getString(R.string.angle), dashboard.getString(R.string.area),
                dashboard.getString(R.string.world_clock)), titles(grid));

        // Toggling again from a favourite screen removes it from the list.
        toggleFavourite(AngleActivity.class, R.id.is_favorite);
        assertEquals(List.of(Constants.AREA, Constants.WORLD_CLOCK), app.getCurrentUserDetails().getFavourites());
        // Moving away and back makes the Favourites page show again, which rebuilds the grid with
        // the shorter list.
        pager.setCurrentItem(0);
        pager.setCurrentItem(favourites);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(dashboard.getString(R.string.area), dashboard.getString(R.string.world_clock)), titles(grid));

        // Area is now first, so tapping its card opens the area screen.
        grid.getChildAt(0).findViewById(R.id.favoritesCard).performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AreaActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void everyFavouriteTagHasATileThatOpensAScreen() throws Exception {
        List<String> tags = new ArrayList<>();
        // Every public field of Constants is read as a String tag; a field of another type would
        // fail the cast.
        for (Field field : Constants.class.getFields()) {
            tags.add((String) field.get(null));
        }
        saveUser(true);
        UserDetails user = app.getCurrentUserDetails();
        user.setFavourites(tags);
        app.saveCurrentUserDetails(user);
        NewMainActivity dashboard = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        RecyclerView grid = dashboard.findViewById(R.id.favoritesRecyclerView);
        // The adapter has one item for each tag.
        assertEquals(tags.size(), grid.getAdapter().getItemCount());

        FavoritesFragment favourites = null;
        // The Favorites page is found among the dashboard's fragments, so its click handler can be
        // called directly.
        for (Fragment page : dashboard.getSupportFragmentManager().getFragments()) {
            if (page instanceof FavoritesFragment) favourites = (FavoritesFragment) page;
        }
        for (String tag : tags) {
            favourites.onFavoriteItemClicked(tag);
            // getNextStartedActivity takes each intent off the queue, so every tag has to start
            // its own activity.
            assertNotNull(tag, shadowOf(dashboard).getNextStartedActivity());
        }
    }

    @Test
    public void premiumUserSavedWithoutAListAddsAFavourite() {
        saveUser(true);
        UserDetails user = app.getCurrentUserDetails();
        // Saves the user with no list at all.
        user.setFavourites(null);
        app.saveCurrentUserDetails(user);
        toggleFavourite(AngleActivity.class, R.id.not_favorite);
        // Adding a favourite still works when the saved list was null, giving a list with just the
        // angle tag.
        assertEquals(List.of(Constants.ANGLE), app.getCurrentUserDetails().getFavourites());
    }

    @Test
    public void freeUsersFavouriteItemOpensTheUpgradeScreen() {
        saveUser(false);
        AngleActivity angle = toggleFavourite(AngleActivity.class, R.id.not_favorite);
        // The menu item sent the free user to the upgrade screen.
        Intent opened = shadowOf(angle).getNextStartedActivity();
        assertEquals(UpgradeToProActivity.class.getName(), opened.getComponent().getClassName());
        // The list stays empty.
        assertTrue(app.getCurrentUserDetails().getFavourites().isEmpty());
    }
}
