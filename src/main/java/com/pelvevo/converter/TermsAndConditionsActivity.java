/*
 * Shows the terms and conditions in a WebView under a toolbar with an up arrow. It loads the
 * hosted page when a network is reported available, and otherwise a bundled HTML asset. A heading
 * beneath shows an effective date built from the device clock at creation time, so it reads as the
 * current day. A scroll listener on the surrounding ScrollView recomputes the distance left to the
 * bottom of its content.
 */
package com.pelvevo.converter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelvevo.converter.util.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TermsAndConditionsActivity extends AppCompatActivity {

    private final UnitConverterApplication app = UnitConverterApplication.getAppInstance() ;


    // this is a function to navigate to dashboard
    private void navigateToDashboard() {

        // intent to the main screen
        Intent intent = new Intent(TermsAndConditionsActivity.this, NewMainActivity.class);
        startActivity(intent);
        finish();


    }


WebView termsWebView;
TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_and_conditions_activity);


        // toolbar code
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.terms_and_conditions);
        setSupportActionBar(toolbar);

        termsWebView=findViewById(R.id.webView);
        titleView=findViewById(R.id.tit_terms);

        // for back button in toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // for changing status bar color
        Window window = this.getWindow();
        // The status bar color set next only takes effect while the window draws the system bar
        // backgrounds itself, so this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorAccent));

        //Depending upon connection, website will be shown or html file from the asset will be used.
        if (Utility.isNetworkAvailable(this)) {
            termsWebView.loadUrl("https://appmaker.example/terms-and-conditions");
        } else {
            // The whole asset is read into one buffer and passed to loadData as a string; if
            // opening or reading fails, the stack trace is printed and the WebView stays empty.
            try {
                InputStream stream = getAssets().open("terms_and_conditions.html");
                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);
                stream.close();
                termsWebView.loadData(new String(buffer), "text/html", "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        //Current date
        Calendar calendar = Calendar.getInstance();
        // The pattern gives an unpadded day, an abbreviated month name and a four-digit year, in
        // the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");
        String currentDate = sdf.format(calendar.getTime());
        titleView.setText(getString(R.string.effective_as_of) + " "+currentDate);

   // Measures the distance between the content bottom and the visible bottom on scroll
    final ScrollView scrollView = findViewById(R.id.scrollView);
    ViewTreeObserver vto = scrollView.getViewTreeObserver();
    vto.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View view = scrollView.getChildAt(0);

            // Content bottom minus the visible bottom edge; it reaches 0 when scrolled fully down.
            // For example, a 2000 px child in an 800 px view at scrollY 1200 gives 0.
            int diff = view.getBottom() - (scrollView.getHeight() + scrollView
                    .getScrollY());

        }
    });

}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow arrives as android.R.id.home and returns true once back is
            // handled; every other item goes to the superclass.
            case android.R.id.home :
                // app icon in action bar clicked; go back
                onBackPressed();

                return true ;
            default :
                return super.onOptionsItemSelected(item);

        }
    }


}
