/*
 * Shows a menu of calculator tools in which each tool has a row layout and a card, and clicks on
 * both go to one shared handler. The user details from the application singleton decide two
 * things: whether lock icons show, and whether a click opens the tool or the upgrade screen. The
 * scientific calculator opens without that check. Opening a tool reports an "open_page" event to
 * AppMetrica, and most tools then call Admob.ShowAds. An interstitial is loaded during view setup
 * when NewMainActivity.showAds is set. The user details are read in initView and read again in
 * onResume.
 */
package com.pelvevo.converter.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.NewMainActivity;
import com.pelvevo.converter.R;
import com.pelvevo.converter.UnitConverterApplication;
import com.pelvevo.converter.UpgradeToProActivity;
import com.pelvevo.converter.activities.BMICalculatorActivity;
import com.pelvevo.converter.activities.ChModActivity;
import com.pelvevo.converter.activities.DayCounterActivity;
import com.pelvevo.converter.activities.DecimalToFractionActivity;
import com.pelvevo.converter.activities.NumberSystemActivity;
import com.pelvevo.converter.activities.PercentageActivity;
import com.pelvevo.converter.activities.ScientificCal;
import com.pelvevo.converter.gpacalculator.GPACalculatorActivity;
import com.pelvevo.converter.models.UserDetails;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.Map;

public final class MainCalculationsFragment extends Fragment implements View.OnClickListener {

    /**
     * Fetched when the fragment object is constructed; initView and onResume both call
     * getCurrentUserDetails on it, so the application instance must be available by then.
     */
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();

    /**
     * May be null; every premium check treats null the same as a non-premium user.
     */
    private UserDetails currentUserDetails;

    private void initView(View rootView){

        // Read here, before the icons are set, so the lock icons and the click gates start from
        // the same value.
        currentUserDetails = app.getCurrentUserDetails();

        final RelativeLayout bmiCalculatorLayout = rootView.findViewById(R.id.bmi_calculator);
        final RelativeLayout toDecimalToFractionConverterLayout = rootView.findViewById(R.id.decimal_to_fraction);
        final RelativeLayout percentageLayout = rootView.findViewById(R.id.percentage);
        final RelativeLayout encodingLayout = rootView.findViewById(R.id.encoding);
        final RelativeLayout dayCounterLayout = rootView.findViewById(R.id.day_counter);
        final RelativeLayout chmodLayout = rootView.findViewById(R.id.chmod);
        final LinearLayout scientificCalcLayout = rootView.findViewById(R.id.scientific_calc);
        final RelativeLayout gpaCalculatorLayout = rootView.findViewById(R.id.gpa_calculator);

        final CardView cardBMICalculator = rootView.findViewById(R.id.card_bmi_calculator);
        final CardView cardDecimalToFractionConverter = rootView.findViewById(R.id.card_decimal_to_fraction);
        final CardView cardPercentage = rootView.findViewById(R.id.card_percentage);
        final CardView cardEncoding = rootView.findViewById(R.id.card_encoding);
        final CardView cardDayCounter = rootView.findViewById(R.id.card_day_counter);
        final CardView cardChmod = rootView.findViewById(R.id.card_chmod);
        final CardView cardScientificCalculator = rootView.findViewById(R.id.card_scientific_calc);
        final CardView cardGPACalculator = rootView.findViewById(R.id.card_gpa_calculator);

        // Rows and cards share this fragment as their listener; onClick pairs each row id with its
        // card id, so tapping either area does the same thing.
        bmiCalculatorLayout.setOnClickListener(this);
        toDecimalToFractionConverterLayout.setOnClickListener(this);
        percentageLayout.setOnClickListener(this);
        encodingLayout.setOnClickListener(this);
        dayCounterLayout.setOnClickListener(this);
        chmodLayout.setOnClickListener(this);
        scientificCalcLayout.setOnClickListener(this);
        gpaCalculatorLayout.setOnClickListener(this);

        cardBMICalculator.setOnClickListener(this);
        cardDecimalToFractionConverter.setOnClickListener(this);
        cardPercentage.setOnClickListener(this);
        cardEncoding.setOnClickListener(this);
        cardDayCounter.setOnClickListener(this);
        cardChmod.setOnClickListener(this);
        cardScientificCalculator.setOnClickListener(this);
        cardGPACalculator.setOnClickListener(this);

        // There are seven lock icons and no lock icon for the scientific calculator, which matches
        // onClick opening it without a premium check.
        ImageView imgPremiumBMICalculator = rootView.findViewById(R.id.imgPremiumBMI);
        ImageView imgPremiumDecimalToFractionConverter = rootView.findViewById(R.id.imgPremiumDecimalToFraction);
        ImageView imgPremiumPercentage = rootView.findViewById(R.id.imgPremiumPercentage);
        ImageView imgPremiumEncoding = rootView.findViewById(R.id.imgPremiumEncoding);
        ImageView imgPremiumDayCounter = rootView.findViewById(R.id.imgPremiumDayCounter);
        ImageView imgPremiumChmod = rootView.findViewById(R.id.imgPremiumChmod);
        ImageView imgPremiumGPACalculator = rootView.findViewById(R.id.imgPremiumGPACalculator);

        // Null details count as non-premium, so a user whose details are not yet available sees
        // all seven icons; only a non-null premium user hides them.
        if (!(currentUserDetails != null && currentUserDetails.isPremiumUser())) {
            imgPremiumBMICalculator.setVisibility(View.VISIBLE);
            imgPremiumDecimalToFractionConverter.setVisibility(View.VISIBLE);
            imgPremiumPercentage.setVisibility(View.VISIBLE);
            imgPremiumEncoding.setVisibility(View.VISIBLE);
            imgPremiumDayCounter.setVisibility(View.VISIBLE);
            imgPremiumChmod.setVisibility(View.VISIBLE);
            imgPremiumGPACalculator.setVisibility(View.VISIBLE);
        }else{
            imgPremiumBMICalculator.setVisibility(View.GONE);
            imgPremiumDecimalToFractionConverter.setVisibility(View.GONE);
            imgPremiumPercentage.setVisibility(View.GONE);
            imgPremiumEncoding.setVisibility(View.GONE);
            imgPremiumDayCounter.setVisibility(View.GONE);
            imgPremiumChmod.setVisibility(View.GONE);
            imgPremiumGPACalculator.setVisibility(View.GONE);
        }

        // The static flag is read only when the view is created; a later change to it does not
        // make this fragment load an interstitial until its view is built again.
        if(NewMainActivity.showAds){
            setupAds();
        }

    }

    /**
     * Opens the upgrade screen without an "open_page" event or an ad call.
     */
    private void navigateToUpgrade(){
        startActivity(new Intent(requireActivity(), UpgradeToProActivity.class));
    }

    /**
     * This tool and the decimal-to-fraction tool pass requireActivity, which throws
     * IllegalStateException when the fragment is detached, and they call no ad afterwards. The
     * other tools pass getActivity, which returns null in that case.
     */
    private void showBMICalculatorActivity() {
        trackOpenPage("BMICalculatorActivity");
        startActivity(new Intent(requireActivity(), BMICalculatorActivity.class));
    }

    /**
     * Each launcher that shows ads first reports the event, then starts the tool, then calls
     * Admob.ShowAds with the same activity.
     */
    private void showChmodActivity() {
        trackOpenPage("ChModActivity");
        startActivity(new Intent(getActivity(), ChModActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showDayCounterActivity() {
        trackOpenPage("DayCounterActivity");
        startActivity(new Intent(getActivity(), DayCounterActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showDecimalToFractionConverterActivity() {
        trackOpenPage("DecimalToFractionActivity");
        startActivity(new Intent(requireActivity(), DecimalToFractionActivity.class));
    }

    /**
     * The encoding row and card open NumberSystemActivity, and the event is tracked under that
     * name rather than "encoding".
     */
    private void showEncodingActivity() {
        trackOpenPage("NumberSystemActivity");
        startActivity(new Intent(getActivity(), NumberSystemActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showGPACalculator(){
        trackOpenPage("GPACalculatorActivity");
        startActivity(new Intent(getActivity(), GPACalculatorActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showPercentageActivity() {
        trackOpenPage("PercentageActivity");
        startActivity(new Intent(getActivity(), PercentageActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showScientificCal() {
        trackOpenPage("ScientificCal");
        startActivity(new Intent(getActivity(), ScientificCal.class));
        Admob.ShowAds(getActivity());
    }

    /**
     * Package-private and static, so other classes in this package can report the same event. Each
     * call builds a fresh one-entry map. For example, trackOpenPage("ScientificCal") reports
     * "open_page" with activity_name=ScientificCal.
     */
    static void trackOpenPage(String screenName){
        Map<String, Object> eventParameters = new HashMap<String, Object>();
        eventParameters.put("activity_name", screenName);
        AppMetrica.reportEvent("open_page", eventParameters);
    }

    @Override
    public void onClick(View v) {
        // Any clicked view whose id has no matching case falls through the switch and does
        // nothing.
        switch (v.getId()){

            case R.id.bmi_calculator:
            case R.id.card_bmi_calculator:
                // The gate reads the field at click time, so it uses the value refreshed in the
                // most recent onResume rather than the one read in initView.
                if(currentUserDetails != null && currentUserDetails.isPremiumUser()){
                    showBMICalculatorActivity();
                }else{
                    navigateToUpgrade();
                }
                break;
            case R.id.decimal_to_fraction:
            case R.id.card_decimal_to_fraction:
                if(currentUserDetails != null && currentUserDetails.isPremiumUser()){
                    showDecimalToFractionConverterActivity();
                }else{
                    navigateToUpgrade();
                }
                break;
            case R.id.percentage:
            case R.id.card_percentage:
                if(currentUserDetails != null && currentUserDetails.isPremiumUser()){
                    showPercentageActivity();
                }else{
                    navigateToUpgrade();
                }
                break;
            case R.id.encoding:
            case R.id.card_encoding:
                if(currentUserDetails != null && currentUserDetails.isPremiumUser()){
                    showEncodingActivity();
                }else{
                    navigateToUpgrade();
                }
                break;
            case R.id.day_counter:
            case R.id.card_day_counter:
                if(currentUserDetails != null && currentUserDetails.isPremiumUser()){
                    showDayCounterActivity();
                }else{
                    navigateToUpgrade();
                }
                break;
            case R.id.chmod:
            case R.id.card_chmod:
                if(currentUserDetails != null && currentUserDetails.isPremiumUser()){
                    showChmodActivity();
                }else{
                    navigateToUpgrade();
                }
                break;
            // The scientific calculator opens for every user, with tracking and an ad call but no
            // premium check.
            case R.id.scientific_calc:
            case R.id.card_scientific_calc:
                showScientificCal();
                break;
            case R.id.gpa_calculator:
            case R.id.card_gpa_calculator:
                if(currentUserDetails != null && currentUserDetails.isPremiumUser()){
                    showGPACalculator();
                }else {
                    navigateToUpgrade();
                }
                break;
        }
    }

    /**
     * Only inflation and initView happen here; ad loading depends on the static flag checked
     * inside initView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the view to the fragment manager.
        // initView runs before the view is returned, so every id it looks up must exist in this
        // layout, or the listener calls fail.
        View rootView = inflater.inflate(R.layout.fragment_main_calculations, container, false);

        initView(rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        // Only the click gates see this refreshed value. The lock icon visibility set in initView
        // is not recomputed here, so the icons keep the state from view creation until the view is
        // created again.
        currentUserDetails = app.getCurrentUserDetails();
        super.onResume();
    }

    /**
     * Public, so it can be called from outside the fragment; it passes getActivity, which is null
     * while the fragment is not attached.
     */
    public void setupAds() {
        Admob.loadInterstitialAd(getActivity());
    }
}
