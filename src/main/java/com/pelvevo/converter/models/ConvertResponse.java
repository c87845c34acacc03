/*
 * Holds a conversion result in the shape Gson reads from JSON: a date string, the converted
 * amount, and the original query as a nested Query. Each field is bound to its snake_case key by
 * @SerializedName, and the no-argument constructor lets instances be built empty and filled
 * afterwards.
 */
package com.pelvevo.converter.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConvertResponse {
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("converted_amount")
    private double convertedAmount;
    @Expose
    @SerializedName("query")
    private Query query;


    public ConvertResponse() {

    }

    public double getConvertedAmount() {
        return convertedAmount;
    }

    public String getDate() {
        return date;
    }

    public Query getQuery() {
        return query;
    }

    public void setConvertedAmount(double convertedAmount) {
        this.convertedAmount = convertedAmount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public ConvertResponse(String date, double convertedAmount, Query query) {
        this.date = date;
        this.convertedAmount = convertedAmount;
        this.query = query;
    }
}
