/*
 * Gson model of one currency from the rate service. Its icon, code and name fields map to the JSON
 * keys of the same names.
 */
package com.pelvevo.converter.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A currency that the rate service supports: its icon, code and name.
 */
public class CurrencyItem {
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;
    @Expose
    @SerializedName("currencyName")
    private String currencyName;

    public CurrencyItem(String icon, String currencyCode, String currencyName) {
        this.icon = icon;
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
    }

    public String getIcon() {
        return icon;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }
}
