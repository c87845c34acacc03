/*
 * Shows a grid of unit-conversion tiles and opens the matching converter screen when a tile is
 * tapped. onCreateView inflates the layout and hands it to initView, which reads the current user
 * details, shows or hides the premium badges, registers this fragment as the click listener for
 * every tile and its card, and may preload an interstitial ad. onClick maps the tapped view's id
 * to a show method. Currency and the five size tiles are open only to premium users; anyone else
 * is sent to the upgrade screen. Each show method logs an AppMetrica event, starts the target
 * activity, then calls Admob.ShowAds.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.NewMainActivity;
import com.pelvevo.converter.R;
import com.pelvevo.converter.UnitConverterApplication;
import com.pelvevo.converter.UpgradeToProActivity;
import com.pelvevo.converter.activities.AngleActivity;
import com.pelvevo.converter.activities.AreaActivity;
import com.pelvevo.converter.activities.CookingActivity;
import com.pelvevo.converter.activities.CurrencyActivity;
import com.pelvevo.converter.activities.CurrentActivity;
import com.pelvevo.converter.activities.DigitalStorageActivity;
import com.pelvevo.converter.activities.EnergyActivity;
import com.pelvevo.converter.activities.ForceActivity;
import com.pelvevo.converter.activities.FuelConsumptionActivity;
import com.pelvevo.converter.activities.LengthDistanceActivity;
import com.pelvevo.converter.activities.MassWeightActivity;
import com.pelvevo.converter.activities.PowerActivity;
import com.pelvevo.converter.activities.PressureActivity;
import com.pelvevo.converter.activities.SizeConversionActivity;
import com.pelvevo.converter.activities.SoundActivity;
import com.pelvevo.converter.activities.SpeedActivity;
import com.pelvevo.converter.activities.TemperatureActivity;
import com.pelvevo.converter.activities.TimeActivity;
import com.pelvevo.converter.activities.TorqueActivity;
import com.pelvevo.converter.activities.VolumeActivity;
import com.pelvevo.converter.models.UserDetails;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.Map;

public final class MainConversionsFragment extends Fragment implements View.OnClickListener {
    /**
     * Read once when the fragment object is constructed, so initView and onResume both take user
     * details from this same application instance.
     */
    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance();

    /**
     * May be null; every check in this class treats null as a non-premium user. It is set in
     * initView and again in each onResume, so the premium checks in onClick use whichever value
     * was read last.
     */
    private UserDetails currentUserDetails;

    /**
     * Each findViewById result is cast to the type the layout is expected to hold: the currency
     * and size tiles are RelativeLayout, the rest LinearLayout. If the layout changes a tile's
     * view type, the cast throws ClassCastException. If an id is missing, the lookup gives null
     * and the later setOnClickListener call throws NullPointerException.
     */
    private void initView(View view) {
        currentUserDetails = app.getCurrentUserDetails();
        final var angle = (LinearLayout) view.findViewById(R.id.angle);
        final var area = (LinearLayout) view.findViewById(R.id.area);
        final var cooking = (LinearLayout) view.findViewById(R.id.cooking);
        final var currency = (RelativeLayout) view.findViewById(R.id.currency);
        final var current = (LinearLayout) view.findViewById(R.id.current);
        final var storage = (LinearLayout) view.findViewById(R.id.storage);
        final var energy = (LinearLayout) view.findViewById(R.id.energy);
        final var force = (LinearLayout) view.findViewById(R.id.force);
        final var fuel = (LinearLayout) view.findViewById(R.id.fuel);
        final var distance = (LinearLayout) view.findViewById(R.id.distance);
        final var mass = (LinearLayout) view.findViewById(R.id.mass);
        final var power = (LinearLayout) view.findViewById(R.id.power);
        final var pressure = (LinearLayout) view.findViewById(R.id.pressure);
        final var sound = (LinearLayout) view.findViewById(R.id.sound);
        final var speed = (LinearLayout) view.findViewById(R.id.speed);
        final var temperature = (LinearLayout) view.findViewById(R.id.temperature);
        final var torque = (LinearLayout) view.findViewById(R.id.torque);
        final var volume = (LinearLayout) view.findViewById(R.id.volume);
        final var time = (LinearLayout) view.findViewById(R.id.time);
        final var clothSize = (RelativeLayout) view.findViewById(R.id.cloth_size);
        final var shoeSize = (RelativeLayout) view.findViewById(R.id.shoe_size);
        final var braSize = (RelativeLayout) view.findViewById(R.id.bra_size);
        final var hatSize = (RelativeLayout) view.findViewById(R.id.hat_size);
        final var ringSize = (RelativeLayout) view.findViewById(R.id.ring_size);
        final var angleCardView = (CardView) view.findViewById(R.id.card_angle);
        final var areaCardView = (CardView) view.findViewById(R.id.card_area);
        final var cookingCardView = (CardView) view.findViewById(R.id.card_cooking);
        final var currencyCardView = (CardView) view.findViewById(R.id.card_currency);
        final var currentCardView = (CardView) view.findViewById(R.id.card_current);
        final var storageCardView = (CardView) view.findViewById(R.id.card_storage);
        final var energyCardView = (CardView) view.findViewById(R.id.card_energy);
        final var forceCardView = (CardView) view.findViewById(R.id.card_force);
        final var fuelCardView = (CardView) view.findViewById(R.id.card_fuel);
        final var distanceCardView = (CardView) view.findViewById(R.id.card_distance);
        final var massCardView = (CardView) view.findViewById(R.id.card_mass);
        final var powerCardView = (CardView) view.findViewById(R.id.card_power);
        final var pressureCardView = (CardView) view.findViewById(R.id.card_pressure);
        final var soundCardView = (CardView) view.findViewById(R.id.card_sound);
        final var speedCardView = (CardView) view.findViewById(R.id.card_speed);
        final var temperatureCardView = (CardView) view.findViewById(R.id.card_temperature);
        final var torqueCardView = (CardView) view.findViewById(R.id.card_torque);
        final var volumeCardView = (CardView) view.findViewById(R.id.card_volume);
        final var timeCardView = (CardView) view.findViewById(R.id.card_time);
        final var clothSizeCardView = (CardView) view.findViewById(R.id.card_cloth_size);
        final var shoeSizeCardView = (CardView) view.findViewById(R.id.card_shoe_size);
        final var braSizeCardView = (CardView) view.findViewById(R.id.card_bra_size);
        final var hatSizeCardView = (CardView) view.findViewById(R.id.card_hat_size);
        final var ringSizeCardView = (CardView) view.findViewById(R.id.card_ring_size);
        final var imgCurrencyPremium = (ImageView) view.findViewById(R.id.imgPremiumCurrency);
        final var imgClothSizeCardViewPremium = (ImageView) view.findViewById(R.id.imgPremiumClothSize);
        final var imgShoeSizeCardViewPremium = (ImageView) view.findViewById(R.id.imgPremiumShoeSize);
        final var imgBraSizeCardViewPremium = (ImageView) view.findViewById(R.id.imgPremiumBraSize);
        final var imgHatSizeCardViewPremium = (ImageView) view.findViewById(R.id.imgPremiumHatSize);
        final var imgRingSizeCardViewPremium = (ImageView) view.findViewById(R.id.imgPremiumRingSize);


        // Badge visibility is decided only here, when the view is built. If the premium state
        // changes while this view exists, onResume updates the click checks but the badges keep
        // their old state until the view is inflated again. Null details count as non-premium, so
        // the badges show.
        if(currentUserDetails != null && currentUserDetails.isPremiumUser()){
            imgCurrencyPremium.setVisibility(View.GONE);
            imgClothSizeCardViewPremium.setVisibility(View.GONE);
            imgShoeSizeCardViewPremium.setVisibility(View.GONE);
            imgBraSizeCardViewPremium.setVisibility(View.GONE);
            imgHatSizeCardViewPremium.setVisibility(View.GONE);
            imgRingSizeCardViewPremium.setVisibility(View.GONE);
        } else {
            imgCurrencyPremium.setVisibility(View.VISIBLE);
            imgClothSizeCardViewPremium.setVisibility(View.VISIBLE);
            imgShoeSizeCardViewPremium.setVisibility(View.VISIBLE);
            imgBraSizeCardViewPremium.setVisibility(View.VISIBLE);
            imgHatSizeCardViewPremium.setVisibility(View.VISIBLE);
            imgRingSizeCardViewPremium.setVisibility(View.VISIBLE);
        }

        // The inner layout and the enclosing card both get the same listener, so a tap on either
        // one reaches onClick. That is why every onClick case lists two ids. A new tile needs both
        // registrations here and a matching case there, or its taps do nothing.
        sound.setOnClickListener(this);
        soundCardView.setOnClickListener(this);
        cooking.setOnClickListener(this);
        cookingCardView.setOnClickListener(this);
        area.setOnClickListener(this);
        areaCardView.setOnClickListener(this);
        currency.setOnClickListener(this);
        currencyCardView.setOnClickListener(this);
        storage.setOnClickListener(this);
        storageCardView.setOnClickListener(this);
        energy.setOnClickListener(this);
        energyCardView.setOnClickListener(this);
        fuel.setOnClickListener(this);
        fuelCardView.setOnClickListener(this);
        distance.setOnClickListener(this);
        distanceCardView.setOnClickListener(this);
        mass.setOnClickListener(this);
        massCardView.setOnClickListener(this);
        power.setOnClickListener(this);
        powerCardView.setOnClickListener(this);
        pressure.setOnClickListener(this);
        pressureCardView.setOnClickListener(this);
        speed.setOnClickListener(this);
        speedCardView.setOnClickListener(this);
        temperature.setOnClickListener(this);
        temperatureCardView.setOnClickListener(this);
        time.setOnClickListener(this);
        timeCardView.setOnClickListener(this);
        torque.setOnClickListener(this);
        torqueCardView.setOnClickListener(this);
        volume.setOnClickListener(this);
        volumeCardView.setOnClickListener(this);
        angle.setOnClickListener(this);
        angleCardView.setOnClickListener(this);
        current.setOnClickListener(this);
        currentCardView.setOnClickListener(this);
        force.setOnClickListener(this);
        forceCardView.setOnClickListener(this);

        // Only the size tiles come after this point. They are gated by the premium check in
        // onClick, not by anything in this registration.
        clothSize.setOnClickListener(this);
        clothSizeCardView.setOnClickListener(this);
        shoeSize.setOnClickListener(this);
        shoeSizeCardView.setOnClickListener(this);
        braSize.setOnClickListener(this);
        braSizeCardView.setOnClickListener(this);
        hatSize.setOnClickListener(this);
        hatSizeCardView.setOnClickListener(this);
        ringSize.setOnClickListener(this);
        ringSizeCardView.setOnClickListener(this);

        // NewMainActivity.showAds is a static flag read once per view creation; it only controls
        // preloading here. The show methods call Admob.ShowAds whether or not this branch ran.
        if (NewMainActivity.showAds)
            setupAds();
    }

    /**
     * Uses requireActivity, which throws IllegalStateException if the fragment is not attached.
     * The show methods use getActivity, which returns null in that case and passes the null on to
     * the Intent and to Admob.ShowAds.
     */
    private void navigateToUpgrade() {
        startActivity(new Intent(requireActivity(), UpgradeToProActivity.class));
    }

    /**
     * Template for every show method below: log the page name, start the converter activity, then
     * call Admob.ShowAds with the same host activity. The order is fixed, so the event is recorded
     * before the new screen starts. The logged name is the target class's simple name written as a
     * literal, so renaming a class does not change the analytics value.
     */
    private void showAngleActivity() {
        trackOpenPage("AngleActivity");
        startActivity(new Intent(getActivity(), AngleActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showAreaActivity() {
        trackOpenPage("AreaActivity");
        startActivity(new Intent(getActivity(), AreaActivity.class));
        Admob.ShowAds(getActivity());
    }

    private void showCookingActivity() {
        trackOpenPage("CookingActivity");
        startActivity(new Intent(getActivity(), CookingActivity.class));
        Admob.ShowAds(getActivity());
    }

    /**
     * Reached only from the currency branch of onClick after the premium check passes; calling it
     * elsewhere would open currency conversion without that check.
     */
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

    /**
     * The logged name is "LengthDistanceActivity", matching the launched class rather than this
     * method's name, so analytics reports keep the class name.
     */
    private void showDistanceActivity() {
        trackOpenPage("LengthDistanceActivity");
        startActivity(new Intent(getActivity(), LengthDistanceActivity.class));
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

    /**
     * One activity serves all five size kinds, told apart by the "type" extra. The extra holds
     * localized resource text, so the value depends on the device language. For example, the cloth
     * tile passes getString(R.string.cloth_size), whose text varies by locale. All five kinds log
     * the same "SizeConversionActivity" event, so this event alone cannot tell which size was
     * opened.
     */
    private void showSizeConverterActivity(String type) {
        trackOpenPage("SizeConversionActivity");
        Intent sizeConverter = new Intent(getActivity(), SizeConversionActivity.class);
        sizeConverter.putExtra("type", type);
        startActivity(sizeConverter);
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

    private void showStorageActivity() {
        trackOpenPage("DigitalStorageActivity");
        startActivity(new Intent(getActivity(), DigitalStorageActivity.class));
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
     * Builds a one-entry map with the key "activity_name" and reports it as an "open_page" event.
     * Every show method calls this, so each screen opened from this fragment produces exactly one
     * such event.
     */
    private void trackOpenPage(String openPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("activity_name", openPage);
        AppMetrica.reportEvent("open_page", map);
    }

    @Override
    public void onClick(View v) {
        // Arrow cases do not fall through, and there is no default, so a view id that matches no
        // case is ignored without error. Each case lists the inner layout id and the card id
        // registered in initView.
        switch (v.getId()) {
            case R.id.angle, R.id.card_angle -> {
                showAngleActivity();
            }
            case R.id.area, R.id.card_area -> {
                showAreaActivity();
            }
            case R.id.cooking, R.id.card_cooking -> {
                showCookingActivity();
            }
            case R.id.card_currency, R.id.currency -> {
                // The premium check happens at tap time against the latest currentUserDetails.
                // Null details or a non-premium user opens the upgrade screen instead, and that
                // path logs no event and makes no ad call.
                if (currentUserDetails != null && currentUserDetails.isPremiumUser()) {
                    showCurrencyActivity();
                } else {
                    navigateToUpgrade();
                }
            }
            case R.id.current, R.id.card_current -> {
                showCurrentActivity();
            }
            case R.id.storage, R.id.card_storage -> {
                showStorageActivity();
            }
            case R.id.energy, R.id.card_energy -> {
                showEnergyActivity();
            }
            case R.id.force, R.id.card_force -> {
                showForceActivity();
            }
            case R.id.fuel, R.id.card_fuel -> {
                showFuelActivity();
            }
            case R.id.distance, R.id.card_distance -> {
                showDistanceActivity();
            }
            case R.id.mass, R.id.card_mass -> {
                showMassActivity();
            }
            case R.id.power, R.id.card_power -> {
                showPowerActivity();
            }
            case R.id.pressure, R.id.card_pressure -> {
                showPressureActivity();
            }
            case R.id.sound, R.id.card_sound -> {
                showSoundActivity();
            }
            case R.id.speed, R.id.card_speed -> {
                showSpeedActivity();
            }
            case R.id.temperature, R.id.card_temperature -> {
                showTemperatureActivity();
            }
            case R.id.time, R.id.card_time -> {
                showTimeActivity();
            }
            case R.id.torque, R.id.card_torque -> {
                showTorqueActivity();
            }
            case R.id.volume, R.id.card_volume -> {
                showVolumeActivity();
            }
            // Same premium gate as currency. When it passes, the cloth size resource text becomes
            // the SizeConversionActivity type extra; when it fails, navigateToUpgrade runs.
            // requireActivity here throws if the fragment has been detached before the click is
            // handled.
            case R.id.cloth_size, R.id.card_cloth_size -> {
                if (currentUserDetails != null && currentUserDetails.isPremiumUser()) {
                    showSizeConverterActivity(requireActivity().getString(R.string.cloth_size));
                } else {
                    navigateToUpgrade();
                }
            }
            // Shoe size follows the same gate; only the string resource passed as the type
            // differs.
            case R.id.shoe_size, R.id.card_shoe_size -> {
                if (currentUserDetails != null && currentUserDetails.isPremiumUser()) {
                    showSizeConverterActivity(requireActivity().getString(R.string.shoe_size));
                } else {
                    navigateToUpgrade();
                }
            }
            // Bra size follows the same gate and passes R.string.bra_size as the type.
            case R.id.bra_size, R.id.card_bra_size -> {
                if (currentUserDetails != null && currentUserDetails.isPremiumUser()) {
                    showSizeConverterActivity(requireActivity().getString(R.string.bra_size));
                } else {
                    navigateToUpgrade();
                }
            }
            // Hat size follows the same gate and passes R.string.hat_size as the type.
            case R.id.hat_size, R.id.card_hat_size -> {
                if (currentUserDetails != null && currentUserDetails.isPremiumUser()) {
                    showSizeConverterActivity(requireActivity().getString(R.string.hat_size));
                } else {
                    navigateToUpgrade();
                }
            }
            // Ring size follows the same gate and passes R.string.ring_size as the type.
            case R.id.ring_size, R.id.card_ring_size -> {
                if (currentUserDetails != null && currentUserDetails.isPremiumUser()) {
                    showSizeConverterActivity(requireActivity().getString(R.string.ring_size));
                } else {
                    navigateToUpgrade();
                }
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing container still lets the layout's root parameters resolve
        // against the parent.
        final var view = inflater.inflate(R.layout.fragment_main_conversions, container, false);
        // initView must run before the view is returned, so that listeners and badge visibility
        // are in place before the user can interact.
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        // Refreshes the cached user details each time the fragment resumes, for example after
        // returning from the upgrade screen, so the next tap uses the current premium state. It
        // runs before super.onResume. The badges are not touched here.
        currentUserDetails = app.getCurrentUserDetails();
        super.onResume();
    }

    /**
     * Public, so callers outside this class can trigger preloading too. It passes getActivity,
     * which is null if the fragment is not attached.
     */
    public void setupAds() {
        Admob.loadInterstitialAd(getActivity());
    }
}
