/*
 * Computes a body mass index from height and weight strings passed as intent extras. It shows the
 * value, a category label, a matching icon and a background color, plus the gender extra as given.
 * The category comes from one chain of strict less-than thresholds, so each boundary value belongs
 * to the higher band. The button finishes the activity and returns to whatever opened it.
 */
package com.pelvevo.converter.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pelvevo.converter.BaseActivity;
import com.pelvevo.converter.R;

public class BMIResultActivity extends BaseActivity {

    TextView bmiDisplay ;
    TextView bmiCategoryDisplay ;
    TextView genderDisplay ;

    Button gotoMainButton ;
    Intent intent;
    String bmiText ;
    ImageView statusImage ;
    String heightText ;
    String weightText ;
    float heightMeters ;
    float bmi ;
    float weight;
    CardView contentLayout ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_result);

        // to initialize toolbar and enable back button
        initToolbar();
        setHomeButtonEnabled(true);
        setToolbarTitle(R.string.bmi_calculator);

        intent = getIntent() ;

        bmiDisplay=findViewById(R.id.bmidisplay) ;
        bmiCategoryDisplay = findViewById(R.id.bmicategorydispaly) ;
        gotoMainButton=findViewById(R.id.gotomain) ;


        statusImage=findViewById(R.id.imageview) ;
        genderDisplay=findViewById(R.id.genderdisplay) ;

        contentLayout=findViewById(R.id.contentlayout) ;

        // Both extras must be numeric strings; parseFloat throws on a missing or non-numeric
        // value, before any view text is set.
        heightText=intent.getStringExtra("height") ;
        weightText=intent.getStringExtra("weight") ;

        heightMeters=Float.parseFloat(heightText) ;
        weight = Float.parseFloat(weightText) ;

        heightMeters=heightMeters/100 ; // centimeters to meters
        // Example: height "170" and weight "65" give 1.7 m, 1.7 × 1.7 = 2.89, and 65 / 2.89 ≈
        // 22.49, which lands in the normal band. A height of 0 makes the float division infinite,
        // which falls through to the last branch.
        bmi=weight/(heightMeters*heightMeters) ;
        // Shown unrounded, with every digit Float.toString produces.
        bmiText=Float.toString(bmi) ;

        System.out.println(bmiText);

        // Categories: below 16, 16 - 16.9, 17 - 18.4, 18.5 - 24.9, 25 - 29.9, 30 - 34.9, over 35


        if (bmi<16) {
            bmiCategoryDisplay.setText(R.string.severe_thinness);
            contentLayout.setBackgroundColor(Color.RED) ;
            statusImage.setImageResource(R.drawable.crosss);
        }

        else if (bmi<17) {
            bmiCategoryDisplay.setText(R.string.moderate_thinness);
            contentLayout.setBackgroundColor(getResources().getColor(R.color.halfwarn));
            statusImage.setImageResource(R.drawable.warning);
        }

        else if (bmi<18.5) {
            bmiCategoryDisplay.setText(R.string.mild_thinness);
            contentLayout.setBackgroundColor(getResources().getColor(R.color.halfwarn));
            statusImage.setImageResource(R.drawable.warning);
        }

        else if (bmi<25) {
            bmiCategoryDisplay.setText(R.string.normal);
            statusImage.setImageResource(R.drawable.ok);
        }

        else if (bmi<30) {
            bmiCategoryDisplay.setText(R.string.overweight);
            contentLayout.setBackgroundColor(getResources().getColor(R.color.halfwarn));
            statusImage.setImageResource(R.drawable.warning);
        }

        else if (bmi<35) {
            bmiCategoryDisplay.setText(R.string.obese_class_i);
            contentLayout.setBackgroundColor(getResources().getColor(R.color.halfwarn));
            statusImage.setImageResource(R.drawable.warning);
                }
        else {
            bmiCategoryDisplay.setText(R.string.obese_class_ii);
            contentLayout.setBackgroundColor(getResources().getColor(R.color.warn));
            statusImage.setImageResource(R.drawable.crosss);
        }

        genderDisplay.setText(intent.getStringExtra("gender"));

        bmiDisplay.setText(bmiText);

        gotoMainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
