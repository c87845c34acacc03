/*
 * Describes the request that a conversion response echoes back: the given amount and the from and
 * to identifiers. Each field is bound to its JSON key for Gson, and instances can be built empty
 * or in a single call.
 */
package com.pelvevo.converter.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Query {
    @Expose
    @SerializedName("given_amount")
    private double givenAmount;
    @Expose
    @SerializedName("from")
    private String from;
    @Expose
    @SerializedName("to")
    private String to;


    public Query() {
    }

    public String getFrom() {
        return from;
    }

    public double getGivenAmount() {
        return givenAmount;
    }

    public String getTo() {
        return to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGivenAmount(double givenAmount) {
        this.givenAmount = givenAmount;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Query(double givenAmount, String from, String to) {
        this.givenAmount = givenAmount;
        this.from = from;
        this.to = to;
    }
}
