package com.pelvevo.converter.fragments;

import static com.pelvevo.converter.fragments.MainCalculationsFragment.trackOpenPage;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.R;
import com.pelvevo.converter.activities.CalenderViewActivity;
import com.pelvevo.converter.activities.ChronometerActivity;
import com.pelvevo.converter.activities.CounterActivity;
import com.pelvevo.converter.activities.DateDifferenceActivity;
import com.pelvevo.converter.activities.MyCompassActivity;
import com.pelvevo.converter.activities.PeriodicTableActivity;
import com.pelvevo.converter.activities.ProtractorActivity;
import com.pelvevo.converter.activities.SpeedoMeterActivity;
import com.pelvevo.converter.qibla.QiblaDirectionsActivity;

/**
 * The Tools page of the dashboard (layout fragment_main_tools).
 */
public final class MainToolsFragment extends Fragment {

    /**
     * The Qibla screen is configured entirely through these extras. The colour extras are strings
     * in "#RRGGBB" form, toolbar_bg_color is a colour resource id, and the two visibility extras
     * carry View visibility constants.
     */
    private void goToQiblaActivity() {
        Intent i = new Intent(getActivity(), QiblaDirectionsActivity.class);
        i.putExtra("toolbar_title", "Qibla Direction");
        i.putExtra("toolbar_bg_color", R.color.colorAccent);
        i.putExtra("toolbar_title_color", "#FFFFFF");
        i.putExtra("compass_bg_color", "#FFFFFF");
        i.putExtra("angle_text_color", "#FFFFFF");
        i.putExtra("drawable_dial", R.drawable.dial);
        i.putExtra("drawable_qibla", R.drawable.qibla);
        i.putExtra("bottom_image_visible", View.VISIBLE);
        i.putExtra("location_text_visible", View.VISIBLE);
        startActivity(i);
    }

    private void showCalender() {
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
        Admob.ShowAds(getActivity());
    }

    private void showSpeedometer() {
        trackOpenPage("SpeedoMeterActivity");
        startActivity(new Intent(getActivity(), SpeedoMeterActivity.class));
        Admob.ShowAds(getActivity());
    }
}
