/*
 * Builds the dashboard from the current user's premium flag, read once in onCreate: it shows one
 * of two pager layouts, hides the other, and gives only the shown one an adapter over a list of
 * Page entries with an icon tab strip. The same flag hides the upgrade button and the banner for
 * premium users and is stored in two static flags, showAds and Admob.AdsActive, that screens
 * opened later read.
 */
package com.pelvevo.converter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelvevo.converter.databinding.LayoutTabIconBinding;
import com.pelvevo.converter.databinding.MainNewActivityBinding;
import com.pelvevo.converter.fragments.FavoritesFragment;
import com.pelvevo.converter.fragments.MainCalculationsFragment;
import com.pelvevo.converter.fragments.MainConversionsFragment;
import com.pelvevo.converter.fragments.MainToolsFragment;
import com.pelvevo.converter.models.UserDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import im.crisp.client.ChatActivity;

/**
 * The dashboard: a free user sees the normal pager, a premium user the premium pager, which adds
 * the Favourites page.
 */
public class NewMainActivity extends BaseActivity {

    /** Read by the tab fragments: whether they preload interstitials. */
    public static boolean showAds = true;

    private MainNewActivityBinding binding;

    /**
     * One tab: a title string used as the tab's content description, its icon, and a factory that
     * makes that page's fragment.
     */
    private static final class Page {
        final int title;
        final int icon;
        final Supplier<Fragment> fragment;

        Page(@StringRes int title, @DrawableRes int icon, Supplier<Fragment> fragment) {
            this.title = title;
            this.icon = icon;
            this.fragment = fragment;
        }
    }

    /**
     * Position in the list is the pager position: 0 conversions, 1 calculations, 2 tools, and 3
     * favourites only for premium users, so there are 3 or 4 pages.
     */
    private static List<Page> pages(boolean premium) {
        List<Page> pages = new ArrayList<>();
        // Conversions page
        pages.add(new Page(R.string.conversions, R.drawable.ic_tab_conversions, MainConversionsFragment::new));

        // Calculations page
        pages.add(new Page(R.string.calculations, R.drawable.ic_tab_calculations, MainCalculationsFragment::new));

        // Tools page
        pages.add(new Page(R.string.tools, R.drawable.ic_tab_tools, MainToolsFragment::new));

        if (premium) {
            // Favourites page
            pages.add(new Page(R.string.favorites, R.drawable.ic_tab_favorites, FavoritesFragment::new));
        }
        return pages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This screen keeps favoriteTag() null, so BaseActivity loads no user details and adds no
        // favourite menu; the user is read below instead.
        super.onCreate(savedInstanceState);
        binding = MainNewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setToolbarTitle(R.string.app_name);

        UserDetails user = UnitConverterApplication.getAppInstance().getCurrentUserDetails();
        // A missing user counts as free.
        boolean premium = user != null && user.isPremiumUser();
        // Static and rewritten on each creation, so a change of premium state takes effect the
        // next time this screen is created.
        showAds = !premium;
        Admob.AdsActive = showAds;

        binding.normalViewPagerUI.setVisibility(premium ? View.GONE : View.VISIBLE);
        binding.premiumViewPagerUI.setVisibility(premium ? View.VISIBLE : View.GONE);
        binding.buypremium.setVisibility(premium ? View.GONE : View.VISIBLE);
        binding.imgUserType.setImageResource(premium ? R.drawable.ic_user_premium : R.drawable.ic_user_free);
        if (premium) {
            setupPager(binding.viewpagerPremium, binding.viewpagertabPremium, pages(true));
        } else {
            setupPager(binding.viewpagerNormal, binding.viewpagertabNormal, pages(false));
        }

        binding.buypremium.setOnClickListener(v -> startActivity(new Intent(this, UpgradeToProActivity.class)));
        binding.mainFabSupport.setOnClickListener(v -> startActivity(new Intent(this, ChatActivity.class)));
        // Both flags equal !premium at this point, so only free users get the banner.
        if (Admob.AdsActive && showAds) {
            binding.unitads.setVisibility(View.VISIBLE);
            Admob.admobBannerCall(this, binding.unitads);
        }
    }

    private void setupPager(ViewPager pager, SmartTabLayout tabs, List<Page> pages) {
        pager.setAdapter(new PagesAdapter(getSupportFragmentManager(), pages));
        // The limit equals the page count, so with 4 pages none is destroyed while swiping.
        pager.setOffscreenPageLimit(pages.size());
        tabs.setCustomTabView((container, position, adapter) -> {
            // Tabs carry only an icon; the page title becomes its content description.
            LayoutTabIconBinding tab = LayoutTabIconBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            tab.tabIcon.setImageResource(pages.get(position).icon);
            tab.tabIcon.setContentDescription(getString(pages.get(position).title));
            return tab.getRoot();
        });
        tabs.setViewPager(pager);
    }

    /** Keeps the pages' setUserVisibleHint calls, which FavoritesFragment rebuilds on. */
    private static final class PagesAdapter extends FragmentPagerAdapter {
        private final List<Page> pages;

        @SuppressWarnings("deprecation")
        PagesAdapter(FragmentManager manager, List<Page> pages) {
            super(manager, BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.pages = pages;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Makes a new fragment on each call; FragmentPagerAdapter only asks when its manager
            // holds none for that position.
            return pages.get(position).fragment.get();
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
