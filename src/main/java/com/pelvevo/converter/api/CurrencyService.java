package com.pelvevo.converter.api;

import com.pelvevo.converter.models.CurrencyItem;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * CurrencyService Rest API handler.
 */
public interface CurrencyService {


    /**
     * Get the latest currency rates as a JSON element.
     *
     * @param apiKey API key sent as the "apikey" query parameter.
     * @return Observable emitting the JsonElement response.
     */
    @GET("latest")
    Observable<JsonElement> getLatestRates(@Query("apikey") String apiKey);

    /**
     * Get the supported currencies and send back an ArrayList.
     *
     * @return List of CurrencyItems.
     */

    @GET("supported-currencies")
    Call<ArrayList<CurrencyItem>> getSupportedCurrencies();


}
