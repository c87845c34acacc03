/*
 * Input screen for the BMI: a banner when ads are on, two gender cards that each mark themselves
 * and unmark the other, a seek bar that sets the height, plus and minus buttons for weight and
 * age, and a calculate button that refuses to go on until a gender is chosen. The current values
 * live in fields that the listeners update and the button reads.
 */
package com.pelvevo.converter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.BaseActivity;
import com.pelvevo.converter.R;
import com.pelvevo.converter.util.Constants;

/**
 * Collects gender, height (cm, on the seek bar), weight (kg) and age, then hands height, weight
 * and gender to BMIResultActivity as String extras.
 */
public class BMICalculatorActivity extends BaseActivity {

    CardView maleCard, femaleCard;
    ImageView maleSelection, femaleSelection;
    TextView currentHeight, currentWeight, currentAge;
    SeekBar heightSeekBar;
    Button calculateButton;
    LinearLayout adContainer;

    // "0" until a gender card is tapped
    String typeOfUser = "0";
    int weight = 55;
    int age = 22;
    /**
     * Kept as text because it is shown and sent as a String extra.
     */
    String height = "170";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_calculator);
        initToolbar();
        setHomeAsUpEnabled(true);
        setToolbarTitle(R.string.bmi_calculator);

        adContainer = findViewById(R.id.unitads);
        if (Admob.AdsActive) {
            adContainer.setVisibility(View.VISIBLE);
            Admob.admobBannerCall(this, adContainer);
        }


        maleCard = findViewById(R.id.male);
        femaleCard = findViewById(R.id.female);
        maleSelection = findViewById(R.id.male_selection_imageview);
        femaleSelection = findViewById(R.id.female_selection_imageview);
        currentHeight = findViewById(R.id.currentheight);
        currentWeight = findViewById(R.id.currentweight);
        currentAge = findViewById(R.id.currentage);
        heightSeekBar = findViewById(R.id.seekbarforheight);
        calculateButton = findViewById(R.id.calculatebmi);

        currentHeight.setText(height);
        currentWeight.setText(String.valueOf(weight));
        currentAge.setText(String.valueOf(age));
        // Set before the listener is attached, so this first value does not go through
        // onProgressChanged; the seek bar's range comes from the layout.
        heightSeekBar.setProgress(Integer.parseInt(height));

        maleCard.setOnClickListener(v -> {
            // The localized label becomes the gender extra, and the check below relies on it not
            // being "0".
            typeOfUser = getString(R.string.bmi_male);
            maleSelection.setVisibility(View.VISIBLE);
            femaleSelection.setVisibility(View.INVISIBLE);
        });

        femaleCard.setOnClickListener(v -> {
            typeOfUser = getString(R.string.bmi_female);
            femaleSelection.setVisibility(View.VISIBLE);
            maleSelection.setVisibility(View.INVISIBLE);
        });

        heightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // E.g. sliding to 182 stores "182", the value the next calculation sends.
                height = String.valueOf(progress);
                currentHeight.setText(height);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Weight and age stay at 1 or more
        findViewById(R.id.incremetweight).setOnClickListener(v -> {
            // No upper bound on the increase.
            weight = weight + 1;
            currentWeight.setText(String.valueOf(weight));
        });
        findViewById(R.id.decrementweight).setOnClickListener(v -> {
            if (weight > 1) {
                weight = weight - 1;
            }
            // Redrawn even when the value stayed at 1.
            currentWeight.setText(String.valueOf(weight));
        });
        findViewById(R.id.incrementage).setOnClickListener(v -> {
            age = age + 1;
            currentAge.setText(String.valueOf(age));
        });
        findViewById(R.id.decrementage).setOnClickListener(v -> {
            if (age > 1) {
                age = age - 1;
            }
            currentAge.setText(String.valueOf(age));
        });

        calculateButton.setOnClickListener(v -> {
            // Compares with the sentinel, so a tap before any card is chosen only shows a hint.
            if (typeOfUser.equals("0")) {
                Toast.makeText(this, R.string.bmi_select_gender, Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, BMIResultActivity.class);
                intent.putExtra("gender", typeOfUser);
                intent.putExtra("height", height);
                intent.putExtra("weight", String.valueOf(weight));
                startActivity(intent);
            }
        });
    }

    @Override
    protected String favoriteTag() {
        // Turns on BaseActivity's favourite toggle for this screen.
        return Constants.BMI_CALCULATOR;
    }
}
