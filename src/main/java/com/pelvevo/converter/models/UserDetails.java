package com.pelvevo.converter.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The user record that UnitConverterApplication keeps as Gson JSON in shared preferences.
 */
public class UserDetails {

    private String userId;
    private boolean premiumUser;
    private String subscriptionPlan;
    private String dayCounterSelectedDate;
    private List<String> favourites;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isPremiumUser() {
        return premiumUser;
    }

    public void setPremiumUser(boolean premiumUser) {
        this.premiumUser = premiumUser;
    }

    public String getSubscriptionPlan() {
        return subscriptionPlan;
    }

    public void setSubscriptionPlan(String subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
    }

    public String getDayCounterSelectedDate() {
        return dayCounterSelectedDate;
    }

    public void setDayCounterSelectedDate(String dayCounterSelectedDate) {
        this.dayCounterSelectedDate = dayCounterSelectedDate;
    }

    /** A record saved without a list (Gson leaves the field null) gets an empty one to add to. */
    public List<String> getFavourites() {
        if (favourites == null) favourites = new ArrayList<>();
        return favourites;
    }

    public void setFavourites(List<String> favourites) {
        this.favourites = favourites;
    }
}
