package com.pelvevo.premiumconverter.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.pelvevo.premiumconverter.Admob;
import com.pelvevo.premiumconverter.BaseActivity;
import com.pelvevo.premiumconverter.MainActivity;
import com.pelvevo.premiumconverter.Preferences;
import com.pelvevo.premiumconverter.R;
import com.pelvevo.premiumconverter.fragments.ConversionFragment;
import com.pelvevo.premiumconverter.fragments.HelpDialogFragment;
import com.pelvevo.premiumconverter.presenters.MainActivityPresenter;
import com.pelvevo.premiumconverter.presenters.MainActivityView;
import com.pelvevo.premiumconverter.util.Conversions;
import com.pelvevo.premiumconverter.util.IntentFactory;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

/**
 * Actividad que muestra la conversión de tiempo.
 */
public class TimeActivity extends BaseActivity implements MainActivityView,
        SharedPreferences.OnSharedPreferenceChangeListener {
    LinearLayout linearlayout;
    private Conversions mConversions;
    private MainActivityPresenter mPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Establece las configuraciones iniciales de la actividad:
     *  -> Se obtiene la instancia de analytics.
     *  -> Se define el presentador de la clase.
     *  -> Se establecen las configuraciones predefinidas de la aplicación.
     *  -> Se registra un receptor de preferencias.
     *  -> Se obtienen las conversiones.
     *  -> Se establece el idioma a mostrar.
     *  -> Se define qué interfaz usará la actividad.
     *  -> Se define una toolbar con navegación hacia atrás.
     *  -> Se obtiene el layout donde se pondrán los anuncios.
     *  -> Se pone el nombre de la toolbar según la conversión.
     *  -> Se carga el fragmento de la conversión.
     *  -> Si los anuncios están activos, se envía a configurar los anuncios.
     *
     * @param savedInstanceState objeto "Bundle" que será usado para saber cuál fue el último estado de la aplicación tras ser cerrada.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mPresenter = new MainActivityPresenter(this, this, Preferences.getInstance(this));

        // With readAgain true, defaults from R.xml.preferences are applied on every creation, but
        // keys that already hold a value keep it.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
        // Paired with the unregister call in onDestroy; drop either one and the listener outlives
        // the activity.
        Preferences.getInstance(this).getPreferences().registerOnSharedPreferenceChangeListener(this);

        mConversions = Conversions.getInstance();

        // Kept before setContentView so the layout is inflated after the display language is set.
        mPresenter.setLanguageToDisplay();



        setContentView(R.layout.activity_conversion);



        setupToolbar();
        setToolbarHomeNavigation(true);

        // Valid only after setContentView; unitads is searched inside fragment_host, so
        // activity_conversion needs both ids.
        linearlayout = findViewById(R.id.fragment_host)
                .findViewById(R.id.unitads);

        // Identificador de la conversión de tiempo
        final int type = 11;


        // The same id drives the toolbar title and the fragment, so both show the same conversion.
        setToolbarTitle(mConversions.getById(type).getLabelResource());

        // Also runs when savedInstanceState holds state, so a restored fragment is replaced by a
        // fresh instance.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container,
                        ConversionFragment.newInstance(type))
                .commit();

        // Must follow the linearlayout lookup, since setupAds shows and fills that container.
        if (Admob.AdsActive){
            setupAds();
        }

    }

    /**
     * Este método desplegará un Diálogo que informará sobre la forma de usar los fragmentos de la aplicación si las preferencias indican que debe mostrarse la ayuda.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so the dialog returns while
        // showHelp is true.
        if (Preferences.getInstance(this).showHelp()) {
            HelpDialogFragment.newInstance()
                    .show(getSupportFragmentManager(), HelpDialogFragment.TAG);
        }
    }

    /**
     * Cuando una de las opciones seleccionadas en las opciones sea cambiada, será informada a través de
     * de este método cuál fue la opción cambiada, en este caso se revisará si el usuario cambió el lenguaje,
     * en tal caso, se llamará al presentador para que actualice la App al lenguaje seleccionado.
     * @param sharedPreferences objeto para acceder a las preferencias de usuario.
     * @param key llave de la preferencia que fue actualizada.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Only the "language" key acts; this literal must match the key stored for that
        // preference.
        if (key.equals("language")) {
            mPresenter.onLanguageChanged();
        }
    }

    /**
     * Reinicia la App lanzando el intent de reinicio.
     */
    @Override
    public void restartApp() {
        startActivity(IntentFactory.getRestartAppIntent(this));
    }

    /**
     * Elimina el registro del receptor de preferencias cuando la actividad ya no es necesaria.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Preferences.getInstance(this).getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }



    /**
     * Inicializa los anuncios y muestra el banner.
     */
    public void setupAds(){
        MobileAds.initialize(this, MainActivity.appid);

        // Shown only on this path; with ads off the container keeps the visibility set in the
        // layout.
        linearlayout.setVisibility(View.VISIBLE);
        Admob.admobBannerCall(this, linearlayout);

    }
}
