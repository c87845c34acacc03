package com.pelvevo.converter;

/**
 * Keys and service settings. The keys are placeholders, like those in UnitConverterApplication.
 */
public final class AppSettings {

    public static final String CRISP_CHAT_SDK_KEY = "YOUR_CRISP_WEBSITE_ID";
    public static final String IAB_SKU_MONTHLY_SUBSCRIPTION = "premium_monthly";
    public static final String IAB_SKU_YEARLY_SUBSCRIPTION = "premium_yearly";

    /**
     * Currency-rate service: base URL (ends with '/') and key, read from the system properties
     * currency.api.url and currency.api.key; the defaults point at this machine.
     */
    public static String CURRENCY_API_URL = System.getProperty("currency.api.url", "http://127.0.0.1:8089/");
    public static String CURRENCY_API_KEY = System.getProperty("currency.api.key", "YOUR_CURRENCY_API_KEY");

    private AppSettings() {
    }
}
