/*
 * Shows the current user's favourite converters and tools as a three-column grid, and opens the
 * matching screen when one is tapped. initView reads the favourite tag list from the application
 * singleton and filters a fixed catalogue, built by getAllConvoAndTools, down to the entries whose
 * tag is in that list. It hands those entries to the adapter with this fragment as the click
 * listener. onFavoriteItemClicked maps a tapped tag back to a launcher method, and each launcher
 * reports an "open_fav_page" event through AppMetrica and starts the activity; most then call
 * Admob.ShowAds. initView runs again whenever the fragment becomes visible after its view exists,
 * so the grid follows the latest favourites.
 */
package com.pelvevo.converter.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.NewMainActivity;
import com.pelvevo.converter.R;
import com.pelvevo.converter.UnitConverterApplication;
import com.pelvevo.converter.activities.AngleActivity;
import com.pelvevo.converter.activities.AreaActivity;
import com.pelvevo.converter.activities.BMICalculatorActivity;
import com.pelvevo.converter.activities.CalenderViewActivity;
import com.pelvevo.converter.activities.ChModActivity;
import com.pelvevo.converter.activities.ChronometerActivity;
import com.pelvevo.converter.activities.CookingActivity;
import com.pelvevo.converter.activities.CounterActivity;
import com.pelvevo.converter.activities.CurrencyActivity;
import com.pelvevo.converter.activities.CurrentActivity;
import com.pelvevo.converter.activities.DateDifferenceActivity;
import com.pelvevo.converter.activities.DayCounterActivity;
import com.pelvevo.converter.activities.DecimalToFractionActivity;
import com.pelvevo.converter.activities.DigitalStorageActivity;
import com.pelvevo.converter.activities.EnergyActivity;
import com.pelvevo.converter.activities.ForceActivity;
import com.pelvevo.converter.activities.FuelConsumptionActivity;
import com.pelvevo.converter.activities.LengthDistanceActivity;
import com.pelvevo.converter.activities.MassWeightActivity;
import com.pelvevo.converter.activities.MyCompassActivity;
import com.pelvevo.converter.activities.NumberSystemActivity;
import com.pelvevo.converter.activities.PercentageActivity;
import com.pelvevo.converter.activities.PeriodicTableActivity;
import com.pelvevo.converter.activities.PowerActivity;
import com.pelvevo.converter.activities.PressureActivity;
import com.pelvevo.converter.activities.ProtractorActivity;
import com.pelvevo.converter.activities.RandomNumberGeneratorActivity;
import com.pelvevo.converter.activities.ScientificCal;
import com.pelvevo.converter.activities.SizeConversionActivity;
import com.pelvevo.converter.activities.SoundActivity;
import com.pelvevo.converter.activities.SpeedActivity;
import com.pelvevo.converter.activities.SpeedoMeterActivity;
import com.pelvevo.converter.activities.TemperatureActivity;
import com.pelvevo.converter.activities.TimeActivity;
import com.pelvevo.converter.activities.TorqueActivity;
import com.pelvevo.converter.activities.VolumeActivity;
import com.pelvevo.converter.adapter.FavoriteConvoAndToolsAdapter;
import com.pelvevo.converter.databinding.FragmentFavoritesBinding;
import com.pelvevo.converter.gpacalculator.GPACalculatorActivity;
import com.pelvevo.converter.models.ConversionAndToolData;
import com.pelvevo.converter.qibla.QiblaDirectionsActivity;
import com.pelvevo.converter.util.Constants;
import com.pelvevo.converter.util.OnFavoriteItemClickListener;
import com.pelvevo.converter.worldclock.WorldClockActivity;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the adapter's click callback: the adapter gets this instance in initView and reports
 * taps back as tag strings through onFavoriteItemClicked.
 */
public final class FavoritesFragment extends Fragment implements OnFavoriteItemClickListener {
    /**
     * Set in onCreateView and null before it, which is why setUserVisibleHint checks it before
     * calling initView.
     */
    private FragmentFavoritesBinding binding;
    /**
     * Replaced by a new adapter on every initView call that finds favourites; it stays at its last
     * value when the list turns empty.
     */
    private FavoriteConvoAndToolsAdapter adapter;
    /**
     * Captured once, when the fragment object is constructed. initView dereferences both it and
     * getCurrentUserDetails() with no null check, so both must be available by the time the view
     * is created.
     */
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = FragmentFavoritesBinding.inflate(inflater, container, false);
        // Must follow the inflate call, since initView reads views through binding.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // A null list and an empty list are handled the same way: the grid is hidden and the empty
        // view is shown. The favourites getter may be called up to three times per pass, so it is
        // expected to return the same list each time.
        if (app.getCurrentUserDetails().getFavourites() == null || app.getCurrentUserDetails().getFavourites().isEmpty()) {
            binding.favoritesRecyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);

        } else {
            // Both visibilities are set explicitly because a repeat call from setUserVisibleHint
            // may follow an earlier empty state that left the grid hidden.
            binding.emptyView.setVisibility(View.GONE);
            binding.favoritesRecyclerView.setVisibility(View.VISIBLE);
            List<String> favTagList = app.getCurrentUserDetails().getFavourites();
            // The whole catalogue is rebuilt on each call, and the grid order follows the
            // catalogue, not the favourites list. For example, favourites holding the Speed tag
            // and then the Angle tag show Angle first, because Angle comes first in the catalogue.
            ArrayList<ConversionAndToolData> allItemList = getAllConvoAndTools();
            ArrayList<ConversionAndToolData> favList = new ArrayList<>();
            // The loop walks the catalogue rather than the tag list, so a duplicated tag still
            // yields one tile and a tag with no catalogue entry is dropped. The contains check is
            // case-sensitive, while onFavoriteItemClicked matches tags ignoring case.
            for (int i = 0; i < allItemList.size(); i++) {
                if (favTagList.contains(allItemList.get(i).getTag())) {
                    favList.add(allItemList.get(i));
                }
            }
            // requireActivity throws IllegalStateException if the fragment is not attached at this
            // point.
            binding.favoritesRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
            // Passing this makes taps in the grid arrive at onFavoriteItemClicked with the entry's
            // tag.
            adapter = new FavoriteConvoAndToolsAdapter(requireActivity(), favList, this);
            binding.favoritesRecyclerView.setAdapter(adapter);
        }
        // The check runs after both branches, so an interstitial is requested even when there are
        // no favourites. It also repeats on every initView call, including each one made from
        // setUserVisibleHint.
        if (NewMainActivity.showAds)
            setupAds();
    }

    /**
     * Same pattern as the other launchers: report the open event, start the screen, then ask Admob
     * to show an ad.
     */
    private void showChronometer() {
        trackOpenPage("ChronometerActivity");
        startActivity(new Intent(getActivity(), ChronometerActivity.class));
        Admob.ShowAds(getActivity());
    }

    /**
     * Builds the complete list of tools the grid can show, each as a tag, a localized label and an
     * icon resource. Tags here must match the ones stored in the user's favourites and the
     * branches in onFavoriteItemClicked; an entry missing here can never appear in the grid.
     * getString needs an attached fragment, which holds while initView runs from onCreateView.
     */
    private ArrayList<ConversionAndToolData> getAllConvoAndTools() {
        ArrayList<ConversionAndToolData> allConvoTools = new ArrayList<>();
        allConvoTools.add(new ConversionAndToolData(Constants.ANGLE, getString(R.string.angle), R.drawable.ic_angle_main));
        allConvoTools.add(new ConversionAndToolData(Constants.AREA, getString(R.string.area), R.drawable.ic_area_main));
        allConvoTools.add(new ConversionAndToolData(Constants.COOKING, getString(R.string.cooking), R.drawable.ic_cooking_main));
        allConvoTools.add(new ConversionAndToolData(Constants.CURRENCY, getString(R.string.currency),
                R.drawable.ic_currency_main));
        allConvoTools.add(new ConversionAndToolData(Constants.CURRENT, getString(R.string.current), R.drawable.ic_current_main));
        allConvoTools.add(new ConversionAndToolData(Constants.DATA_STORAGE, getString(R.string.storage),
                R.drawable.ic_storage_main));
        allConvoTools.add(new ConversionAndToolData(Constants.ENERGY, getString(R.string.energy), R.drawable.ic_energy_main));
        allConvoTools.add(new ConversionAndToolData(Constants.FORCE, getString(R.string.force), R.drawable.ic_force_main));
        allConvoTools.add(new ConversionAndToolData(Constants.FUEL_CONSUMPTION, getString(R.string.fuel_consumption),
                R.drawable.ic_fuel_main));
        allConvoTools.add(new ConversionAndToolData(Constants.LENGTH_DISTANCE, getString(R.string.length),
                R.drawable.ic_distance_main));
        allConvoTools.add(new ConversionAndToolData(Constants.MASS_WEIGHT, getString(R.string.mass), R.drawable.ic_mass_main));
        allConvoTools.add(new ConversionAndToolData(Constants.POWER, getString(R.string.power), R.drawable.ic_power_main));
        allConvoTools.add(new ConversionAndToolData(Constants.PRESSURE, getString(R.string.pressure),
                R.drawable.ic_pressure_main));
        allConvoTools.add(new ConversionAndToolData(Constants.SOUND, getString(R.string.sound), R.drawable.ic_sound_calculator));
        allConvoTools.add(new ConversionAndToolData(Constants.SPEED, getString(R.string.speed), R.drawable.ic_speed_main));
        allConvoTools.add(new ConversionAndToolData(Constants.TEMPERATURE, getString(R.string.temperature),
                R.drawable.ic_temperature_main));
        allConvoTools.add(new ConversionAndToolData(Constants.TORQUE, getString(R.string.torque), R.drawable.ic_torque_main));
        allConvoTools.add(new ConversionAndToolData(Constants.VOLUME, getString(R.string.volume), R.drawable.ic_volume_main));
        allConvoTools.add(new ConversionAndToolData(Constants.TIME, getString(R.string.time), R.drawable.ic_time_main));
        // The five size entries (cloth, shoe, bra, hat, ring) all open one screen;
        // showSizeConverterActivity tells them apart by the tag passed as an extra.
        allConvoTools.add(new ConversionAndToolData(Constants.CLOTH_SIZE, getString(R.string.cloth_size), R.drawable.cloth_size));
        allConvoTools.add(new ConversionAndToolData(Constants.SHOE_SIZE, getString(R.string.shoe_size), R.drawable.shoe_size));
        allConvoTools.add(new ConversionAndToolData(Constants.BRA_SIZE, getString(R.string.bra_size), R.drawable.bra_size));
        allConvoTools.add(new ConversionAndToolData(Constants.HAT_SIZE, getString(R.string.hat_size), R.drawable.hat_size));
        allConvoTools.add(new ConversionAndToolData(Constants.RING_SIZE, getString(R.string.ring_size), R.drawable.ring_size));
        allConvoTools.add(new ConversionAndToolData(Constants.CHRONOMETER, getString(R.string.chronometer),
                R.drawable.ic_stopwatch));
        allConvoTools.add(new ConversionAndToolData(Constants.COMPASS, getString(R.string.compass), R.drawable.ic_compass));
        allConvoTools.add(new ConversionAndToolData(Constants.CALENDER, getString(R.string.calender), R.drawable.ic_calender));
        allConvoTools.add(new ConversionAndToolData(Constants.COUNTER, getString(R.string.counter), R.drawable.ic_counter));
        allConvoTools.add(new ConversionAndToolData(Constants.DATE_DIFFERENCE, getString(R.string.date_difference),
                R.drawable.ic_date_difference));
        allConvoTools.add(new ConversionAndToolData(Constants.PERIODIC_TABLE, getString(R.string.periodic_table),
                R.drawable.ic_periodic_table));
        allConvoTools.add(new ConversionAndToolData(Constants.PROTRACTOR, getString(R.string.protractor), R.drawable.ic_protractor));
        allConvoTools.add(new ConversionAndToolData(Constants.QIBLA_DIRECTION, getString(R.string.qibla_direction),
                R.drawable.ic_qibla_direction));
        allConvoTools.add(new ConversionAndToolData(Constants.SPEEDOMETER, getString(R.string.speedometer), R.drawable.ic_speedometer));
        allConvoTools.add(new ConversionAndToolData(Constants.RANDOM_NUMBER_GENERATOR, getString(R.string.random_number_generator),
                R.drawable.ic_random_number));
        allConvoTools.add(new ConversionAndToolData(Constants.WORLD_CLOCK, getString(R.string.world_clock),
                R.drawable.ic_world_clock));
        allConvoTools.add(new ConversionAndToolData(Constants.BMI_CALCULATOR, getString(R.string.bmi_calculator),
                R.drawable.bmi_ratio));
        allConvoTools.add(new ConversionAndToolData(Constants.DECIMAL_TO_FRACTION, getString(R.string.decimal_to_fraction_converter),
                R.drawable.ic_fraction));
        allConvoTools.add(new ConversionAndToolData(Constants.PERCENTAGE, getString(R.string.percentage), R.drawable.ic_percentage));
        // The ENCODING tag is dispatched to the number-system screen by showEncodingActivity.
        allConvoTools.add(new ConversionAndToolData(Constants.ENCODING, getString(R.string.encoding), R.drawable.ic_binary));
        // Day counter reuses the date-difference icon, so the two tiles differ only by label.
        allConvoTools.add(new ConversionAndToolData(Constants.DAY_COUNTER, getString(R.string.day_counter),
                R.drawable.ic_date_difference));
        // The CHMOD tag carries the linux_commands label and opens ChModActivity.
        allConvoTools.add(new ConversionAndToolData(Constants.CHMOD, getString(R.string.linux_commands),
                R.drawable.ic_linux_command));
        allConvoTools.add(new ConversionAndToolData(Constants.SCIENTIFIC_CALCULATOR, getString(R.string.scientific_calculator),
                R.drawable.ic_scientific_calc));
        allConvoTools.add(new ConversionAndToolData(Constants.GPA_CALCULATOR, getString(R.string.gpa_calculator),
                R.drawable.ic_gpa_calculator));
        return allConvoTools;
    }

    /**
     * Compares the tag against each catalogue constant in turn, ignoring case, and runs the first
     * matching launcher. A tag that matches none does nothing. A null tag throws
     * NullPointerException at the first equalsIgnoreCase call.
     */
    @Override
    public void onFavoriteItemClicked(String tag) {
        if (tag.equalsIgnoreCase(Constants.ANGLE)) {
            showAngleActivity();

        } else if (tag.equalsIgnoreCase(Constants.AREA)) {
            showAreaActivity();

        } else if (tag.equalsIgnoreCase(Constants.COOKING)) {
            showCookingActivity();

        } else if (tag.equalsIgnoreCase(Constants.CURRENCY)) {
            showCurrencyActivity();

        } else if (tag.equalsIgnoreCase(Constants.CURRENT)) {
            showCurrentActivity();

        } else if (tag.equalsIgnoreCase(Constants.DATA_STORAGE)) {
            showStorageActivity();

        } else if (tag.equalsIgnoreCase(Constants.ENERGY)) {
            showEnergyActivity();

        } else if (tag.equalsIgnoreCase(Constants.FORCE)) {
            showForceActivity();

        } else if (tag.equalsIgnoreCase(Constants.FUEL_CONSUMPTION)) {
            showFuelActivity();

        } else if (tag.equalsIgnoreCase(Constants.LENGTH_DISTANCE)) {
            showDistanceActivity();

        } else if (tag.equalsIgnoreCase(Constants.MASS_WEIGHT)) {
            showMassActivity();

        } else if (tag.equalsIgnoreCase(Constants.POWER)) {
            showPowerActivity();

        } else if (tag.equalsIgnoreCase(Constants.PRESSURE)) {
            showPressureActivity();

        } else if (tag.equalsIgnoreCase(Constants.SOUND)) {
            showSoundActivity();

        } else if (tag.equalsIgnoreCase(Constants.SPEED)) {
            showSpeedActivity();

        } else if (tag.equalsIgnoreCase(Constants.TEMPERATURE)) {
            showTemperatureActivity();

        } else if (tag.equalsIgnoreCase(Constants.TORQUE)) {
            showTorqueActivity();

        } else if (tag.equalsIgnoreCase(Constants.VOLUME)) {
            showVolumeActivity();

        } else if (tag.equalsIgnoreCase(Constants.TIME)) {
            showTimeActivity();

        } else if (tag.equalsIgnoreCase(Constants.CLOTH_SIZE)) {
            // The constant, not the incoming tag, is forwarded, so a tag in different letter case
            // still reaches the size screen in canonical form.
            showSizeConverterActivity(Constants.CLOTH_SIZE);

        } else if (tag.equalsIgnoreCase(Constants.SHOE_SIZE)) {
            showSizeConverterActivity(Constants.SHOE_SIZE);

        } else if (tag.equalsIgnoreCase(Constants.BRA_SIZE)) {
            showSizeConverterActivity(Constants.BRA_SIZE);

        } else if (tag.equalsIgnoreCase(Constants.HAT_SIZE)) {
            showSizeConverterActivity(Constants.HAT_SIZE);

        } else if (tag.equalsIgnoreCase(Constants.RING_SIZE)) {
            showSizeConverterActivity(Constants.RING_SIZE);
        } else if (tag.equalsIgnoreCase(Constants.CHRONOMETER)) {
            showChronometer();
        } else if (tag.equalsIgnoreCase(Constants.COMPASS)) {
            showCompass();
        } else if (tag.equalsIgnoreCase(Constants.CALENDER)) {
            showCalender();
        } else if (tag.equalsIgnoreCase(Constants.COUNTER)) {
            showCounter();
        } else if (tag.equalsIgnoreCase(Constants.DATE_DIFFERENCE)) {
            showDateDifference();
        } else if (tag.equalsIgnoreCase(Constants.PERIODIC_TABLE)) {
            showPeriodicTable();
        } else if (tag.equalsIgnoreCase(Constants.PROTRACTOR)) {
            showProtractor();
        } else if (tag.equalsIgnoreCase(Constants.QIBLA_DIRECTION)) {
            showQiblaDirection();
        } else if (tag.equalsIgnoreCase(Constants.SPEEDOMETER)) {
            showSpeedometer();
        } else if (tag.equalsIgnoreCase(Constants.RANDOM_NUMBER_GENERATOR)) {
            showRandomNumberGeneratorActivity();
        } else if (tag.equalsIgnoreCase(Constants.WORLD_CLOCK)) {
            showWorldClockActivity();
        } else if (tag.equalsIgnoreCase(Constants.BMI_CALCULATOR)) {
            showBMICalculatorActivity();
        } else if (tag.equalsIgnoreCase(Constants.DECIMAL_TO_FRACTION)) {
            showDecimalToFractionConverterActivity();
        } else if (tag.equalsIgnoreCase(Constants.PERCENTAGE)) {
            showPercentageActivity();
        } else if (tag.equalsIgnoreCase(Constants.ENCODING)) {
            showEncodingActivity();
        } else if (tag.equalsIgnoreCase(Constants.DAY_COUNTER)) {
            showDayCounterActivity();
        } else if (tag.equalsIgnoreCase(Constants.CHMOD)) {
            showChmodActivity();
        } else if (tag.equalsIgnoreCase(Constants.SCIENTIFIC_CALCULATOR)) {
            showScientificCal();
        }else if (tag.equalsIgnoreCase(Constants.GPA_CALCULATOR)){
            showGPACalculator();
        }
    }

    /**
     * Unlike most launchers, this one shows no ad after starting the screen.
     */
    private void showGPACalculator() {
        trackOpenPage("GPACalculatorActivity");
        startActivity(new Intent(getActivity(), GPACalculatorActivity.class));
    }

    /**
     * Tracking name matches the activity class name, as it does for most launchers;
     * showEncodingActivity and showQiblaDirection are the cases where the method name and the
     * reported name differ.
     */
    private void showScientificCal() {
        trackOpenPage("ScientificCal");
        startActivity(new Intent(getActivity(), ScientificCal.class));
        Admob.ShowAds(getActivity());
    }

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

    /**
     * Reports "NumberSystemActivity" as the page name, which is the screen actually opened for the
     * ENCODING tag.
     */
    private void showEncodingActivity() {
        trackOpenPage("NumberSystemActivity");
        startActivity(new Intent(getActivity(), NumberSystemActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showPercentageActivity() {
        trackOpenPage("PercentageActivity");
        startActivity(new Intent(getActivity(), PercentageActivity.class));
        Admob.ShowAds(getActivity());
    }

    /**
     * Uses requireActivity, which throws IllegalStateException if the fragment is detached, and
     * like the next three launchers shows no ad.
     */
    private void showDecimalToFractionConverterActivity() {
        trackOpenPage("DecimalToFractionActivity");
        startActivity(new Intent(requireActivity(), DecimalToFractionActivity.class));
    }

    private void showBMICalculatorActivity() {
        trackOpenPage("BMICalculatorActivity");
        startActivity(new Intent(requireActivity(), BMICalculatorActivity.class));
    }

    private void showWorldClockActivity() {
        trackOpenPage("WorldClockActivity");
        startActivity(new Intent(requireActivity(), WorldClockActivity.class));
    }

    private void showRandomNumberGeneratorActivity() {
        trackOpenPage("RandomNumberGeneratorActivity");
        startActivity(new Intent(requireActivity(), RandomNumberGeneratorActivity.class));
    }

    private void showSpeedometer() {
        trackOpenPage("SpeedoMeterActivity");
        startActivity(new Intent(getActivity(), SpeedoMeterActivity.class));
        Admob.ShowAds(getActivity());
    }

    /**
     * The intent comes from QiblaDirectionsActivity's own factory through goToQiblaActivity rather
     * than being built here, so any extras that screen needs are set on its side.
     */
    private void showQiblaDirection() {
        trackOpenPage("QiblaDirectionsActivity");
        goToQiblaActivity();
        Admob.ShowAds(getActivity());
    }

    private void showProtractor() {
        trackOpenPage("ProtractorActivity");
        startActivity(new Intent(getActivity(), ProtractorActivity.class));
        Admob.ShowAds(getActivity());
    }


    private void showPeriodicTable() {
        trackOpenPage("PeriodicTableActivity");
        startActivity(new Intent(getActivity(), PeriodicTableActivity.class));
        Admob.ShowAds(getActivity());
    }


    private void showDateDifference() {
        trackOpenPage("DateDifferenceActivity");
        startActivity(new Intent(getActivity(), DateDifferenceActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showCounter() {
        trackOpenPage("CounterActivity");
        startActivity(new Intent(getActivity(), CounterActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showCalender() {
        trackOpenPage("CalenderViewActivity");
        startActivity(new Intent(getActivity(), CalenderViewActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showCompass() {
        trackOpenPage("MyCompassActivity");
        startActivity(new Intent(getActivity(), MyCompassActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showAngleActivity() {
        trackOpenPage("AngleActivity");
        startActivity(new Intent(getActivity(), AngleActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showCookingActivity() {
        trackOpenPage("CookingActivity");
        startActivity(new Intent(getActivity(), CookingActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showCurrencyActivity() {
        trackOpenPage("CurrencyActivity");
        startActivity(new Intent(getActivity(), CurrencyActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showCurrentActivity() {
        trackOpenPage("CurrentActivity");
        startActivity(new Intent(getActivity(), CurrentActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showAreaActivity() {
        trackOpenPage("AreaActivity");
        startActivity(new Intent(getActivity(), AreaActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showEnergyActivity() {
        trackOpenPage("EnergyActivity");
        startActivity(new Intent(getActivity(), EnergyActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showForceActivity() {
        trackOpenPage("ForceActivity");
        startActivity(new Intent(getActivity(), ForceActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showDistanceActivity() {
        trackOpenPage("LengthDistanceActivity");
        startActivity(new Intent(getActivity(), LengthDistanceActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showFuelActivity() {
        trackOpenPage("FuelConsumptionActivity");
        startActivity(new Intent(getActivity(), FuelConsumptionActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showMassActivity() {
        trackOpenPage("MassWeightActivity");
        startActivity(new Intent(getActivity(), MassWeightActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showPowerActivity() {
        trackOpenPage("PowerActivity");
        startActivity(new Intent(getActivity(), PowerActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showPressureActivity() {
        trackOpenPage("PressureActivity");
        startActivity(new Intent(getActivity(), PressureActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showSoundActivity() {
        trackOpenPage("SoundActivity");
        startActivity(new Intent(getActivity(), SoundActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showSpeedActivity() {
        trackOpenPage("SpeedActivity");
        startActivity(new Intent(getActivity(), SpeedActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showTemperatureActivity() {
        trackOpenPage("TemperatureActivity");
        startActivity(new Intent(getActivity(), TemperatureActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showTimeActivity() {
        trackOpenPage("TimeActivity");
        startActivity(new Intent(getActivity(), TimeActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showTorqueActivity() {
        trackOpenPage("TorqueActivity");
        startActivity(new Intent(getActivity(), TorqueActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showVolumeActivity() {
        trackOpenPage("VolumeActivity");
        startActivity(new Intent(getActivity(), VolumeActivity.class));
        Admob.ShowAds(getActivity());
    }

    /**
     * Serves all five size tiles. The chosen kind travels under the "type" extra key, which
     * SizeConversionActivity must read with the same key. The tracking event carries the same name
     * for every kind, so analytics cannot tell the kinds apart.
     */
    private void showSizeConverterActivity(String type) {
        trackOpenPage("SizeConversionActivity");
        Intent sizeConverterIntent = new Intent(getActivity(), SizeConversionActivity.class);
        sizeConverterIntent.putExtra("type", type);
        startActivity(sizeConverterIntent);
        Admob.ShowAds(getActivity());
    }

    private void showStorageActivity() {
        trackOpenPage("DigitalStorageActivity");
        startActivity(new Intent(getActivity(), DigitalStorageActivity.class));
        Admob.ShowAds(getActivity());
    }

    /**
     * Delegates intent creation to QiblaDirectionsActivity.newIntent with the host activity as
     * context.
     */
    private void goToQiblaActivity() {
        startActivity(QiblaDirectionsActivity.newIntent(getActivity()));
    }

    /**
     * Called when the hosting pager changes which page the user sees. The binding check skips
     * calls made before onCreateView, when no views exist yet. Each visible call rebuilds the grid
     * from the current favourites, so items added or removed elsewhere show up on return.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (binding != null && isVisibleToUser) {
            initView();
        }
    }

    /**
     * Requests an interstitial through Admob so the ShowAds calls made by the launchers after
     * startActivity have an ad to show. It is called from initView only when
     * NewMainActivity.showAds is set.
     */
    public void setupAds() {
        Admob.loadInterstitialAd(getActivity());
    }

    /**
     * Sends one AppMetrica event named "open_fav_page" with a single "activity_name" parameter.
     * The event marks the screen as opened from the favourites list, and every launcher calls this
     * before startActivity.
     */
    private void trackOpenPage(String activityName) {
        Map<String, Object> eventParameters = new HashMap<>();
        eventParameters.put("activity_name", activityName);
        AppMetrica.reportEvent("open_fav_page", eventParameters);
    }
}
