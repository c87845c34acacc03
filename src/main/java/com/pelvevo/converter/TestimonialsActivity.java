/*
 * Shows the testimonials layout under a toolbar titled with the testimonials string, with the up
 * button enabled.
 */
package com.pelvevo.converter;

import android.os.Bundle;

public class TestimonialsActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonials);
        initToolbar();
        setToolbarTitle(R.string.testimonials);
        setHomeAsUpEnabled(true);
    }
}
