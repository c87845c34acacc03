/*
 * Tools page of the dashboard, where each tool tile and its card share one click listener that
 * opens the matching screen. onCreateView builds a local binding, and initView registers the
 * clicks, sets the premium badges from the current user details and loads an interstitial when ads
 * are on. Each free tool records the page name with trackOpenPage, starts its activity and then
 * calls Admob.ShowAds. Three tools check the premium flag at tap time and send other users to the
 * upgrade screen. currentUserDetails is the state the badges and the checks share, and onResume
 * reads it again.
 */
package com.pelvevo.converter.fragments;

import static com.pelvevo.converter.fragments.MainCalculationsFragment.trackOpenPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.NewMainActivity;
import com.pelvevo.converter.R;
import com.pelvevo.converter.UnitConverterApplication;
import com.pelvevo.converter.UpgradeToProActivity;
import com.pelvevo.converter.activities.CalenderViewActivity;
import com.pelvevo.converter.activities.ChronometerActivity;
import com.pelvevo.converter.activities.CounterActivity;
import com.pelvevo.converter.activities.DateDifferenceActivity;
import com.pelvevo.converter.activities.MyCompassActivity;
import com.pelvevo.converter.activities.PeriodicTableActivity;
import com.pelvevo.converter.activities.ProtractorActivity;
import com.pelvevo.converter.activities.RandomNumberGeneratorActivity;
import com.pelvevo.converter.activities.SpeedoMeterActivity;
import com.pelvevo.converter.databinding.FragmentMainToolsBinding;
import com.pelvevo.converter.models.UserDetails;
import com.pelvevo.converter.qibla.QiblaDirectionsActivity;
import com.pelvevo.converter.worldclock.WorldClockActivity;

/**
 * The Tools page of the dashboard (layout fragment_main_tools).
 */
public final class MainToolsFragment extends Fragment implements View.OnClickListener {

    /**
     * Taken from the application singleton when the fragment object is constructed.
     */
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();

    /**
     * Set in initView and onResume; onClick reads it at tap time.
     */
    private UserDetails currentUserDetails;

    /**
     * Called once from onCreateView with the new binding, so the listeners and badges are in place
     * before the page is shown.
     */
    private void initView(FragmentMainToolsBinding binding) {

        // Read before the badges are set; a null value counts as a non-premium user.
        currentUserDetails = app.getCurrentUserDetails();

        // Both each tile and its card open the tool, as on the Calculations page.
        View[] tiles = {binding.calender, binding.chronometer, binding.compass, binding.counter,
                binding.dateDifference, binding.periodicTable, binding.protractor,
                binding.qiblaDirection, binding.randomNumberGenerator, binding.speedometer,
                binding.worldClock, binding.cardCalender, binding.cardChronometer,
                binding.cardCompass, binding.cardCounter, binding.cardDateDifference,
                binding.cardPeriodicTable, binding.cardProtractor, binding.cardQiblaDirection,
                binding.cardRandomNumberGenerator, binding.cardSpeedometer, binding.cardWorldClock};
        // The listener is this fragment, so all 22 views are routed to onClick, which tells them
        // apart by id.
        for (View tile : tiles) {
            tile.setOnClickListener(this);
        }

        // Same condition as the checks in onClick, so a badge agrees with what a tap does.
        int badge = currentUserDetails != null && currentUserDetails.isPremiumUser() ? View.GONE : View.VISIBLE;
        // The badges are set only when the view is created; onResume refreshes the user details
        // but does not touch these badges.
        binding.imgPremiumRandomNumberGenerator.setVisibility(badge);
        binding.imgPremiumSpeedometer.setVisibility(badge);
        binding.imgPremiumGPAWorldClock.setVisibility(badge);

        // NewMainActivity.showAds is a static flag read when the view is built. When it is off no
        // interstitial is loaded here, though the show methods still call Admob.ShowAds.
        if (NewMainActivity.showAds) {
            setupAds();
        }
    }

    /**
     * Used by the premium tools when the user is not premium; it records no page and shows no ad.
     */
    private void navigateToUpgrade() {
        startActivity(new Intent(requireActivity(), UpgradeToProActivity.class));
    }

    private void goToQiblaActivity() {
        startActivity(QiblaDirectionsActivity.newIntent(getActivity()));
    }

    private void showCalender() {
        // The string passed to trackOpenPage is the simple class name of the activity being
        // opened; keep the two in step when a target changes.
        trackOpenPage("CalenderViewActivity");
        startActivity(new Intent(getActivity(), CalenderViewActivity.class));
        // The interstitial is shown right after the new screen is started, which puts it over the
        // screen being opened. The same order is used in the other show methods that call
        // Admob.ShowAds.
        Admob.ShowAds(getActivity());
    }

    private void showChronometer() {
        trackOpenPage("ChronometerActivity");
        startActivity(new Intent(getActivity(), ChronometerActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showCompass() {
        trackOpenPage("MyCompassActivity");
        startActivity(new Intent(getActivity(), MyCompassActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showCounter() {
        trackOpenPage("CounterActivity");
        startActivity(new Intent(getActivity(), CounterActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showDateDifference() {
        trackOpenPage("DateDifferenceActivity");
        startActivity(new Intent(getActivity(), DateDifferenceActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showPeriodicTable() {
        trackOpenPage("PeriodicTableActivity");
        startActivity(new Intent(getActivity(), PeriodicTableActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showProtractor() {
        trackOpenPage("ProtractorActivity");
        startActivity(new Intent(getActivity(), ProtractorActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showQiblaDirection() {
        trackOpenPage("QiblaDirectionsActivity");
        // The tracked name matches the target class even though the launch goes through
        // goToQiblaActivity instead of a plain Intent.
        goToQiblaActivity();
        // Shown after goToQiblaActivity, in the same order as the other tools.
        Admob.ShowAds(getActivity());
    }

    private void showSpeedometer() {
        trackOpenPage("SpeedoMeterActivity");
        startActivity(new Intent(getActivity(), SpeedoMeterActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showRandomNumberGenerator() {
        trackOpenPage("RandomNumberGeneratorActivity");
        startActivity(new Intent(getActivity(), RandomNumberGeneratorActivity.class));
        Admob.ShowAds(getActivity());
    }

    /**
     * Like showSpeedometer and showRandomNumberGenerator, this is reached only from onClick after
     * the premium check passes.
     */
    private void showWorldClock() {
        trackOpenPage("WorldClockActivity");
        startActivity(new Intent(getActivity(), WorldClockActivity.class));
        Admob.ShowAds(getActivity());
    }

    @Override
    public void onClick(View v) {
        // Each tile id shares a case with its card id, so both open the same tool; an id not
        // listed does nothing.
        switch (v.getId()) {
            case R.id.calender:
            case R.id.card_calender:
                showCalender();
                break;
            case R.id.chronometer:
            case R.id.card_chronometer:
                showChronometer();
                break;
            case R.id.compass:
            case R.id.card_compass:
                showCompass();
                break;
            case R.id.counter:
            case R.id.card_counter:
                showCounter();
                break;
            case R.id.date_difference:
            case R.id.card_date_difference:
                showDateDifference();
                break;
            case R.id.periodic_table:
            case R.id.card_periodic_table:
                showPeriodicTable();
                break;
            case R.id.protractor:
            case R.id.card_protractor:
                showProtractor();
                break;
            case R.id.qibla_direction:
            case R.id.card_qibla_direction:
                showQiblaDirection();
                break;
            // The three premium tools open only for a premium user; anyone else goes to upgrade.
            case R.id.random_number_generator:
            case R.id.card_random_number_generator:
                if (currentUserDetails != null && currentUserDetails.isPremiumUser()) {
                    showRandomNumberGenerator();
                } else {
                    // A tap by a non-premium user only starts UpgradeToProActivity, without
                    // trackOpenPage or an ad.
                    navigateToUpgrade();
                }
                break;
            case R.id.speedometer:
            case R.id.card_speedometer:
                if (currentUserDetails != null && currentUserDetails.isPremiumUser()) {
                    showSpeedometer();
                } else {
                    navigateToUpgrade();
                }
                break;
            case R.id.world_clock:
            case R.id.card_world_clock:
                if (currentUserDetails != null && currentUserDetails.isPremiumUser()) {
                    showWorldClock();
                } else {
                    navigateToUpgrade();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept only as a local variable; once initView has run, the listeners and
        // badges it set carry the page.
        FragmentMainToolsBinding binding = FragmentMainToolsBinding.inflate(inflater, container, false);
        initView(binding);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Re-read so the premium checks follow a purchase made meanwhile.
        currentUserDetails = app.getCurrentUserDetails();
        super.onResume();
    }

    /**
     * Only loads the interstitial; the show methods show it.
     */
    public void setupAds() {
        // Called from initView during onCreateView, while the fragment is attached to its
        // activity.
        Admob.loadInterstitialAd(getActivity());
    }
}
