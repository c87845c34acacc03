package com.pelvevo.converter.presenters;

/**
 * A screen whose language the presenter manages.
 */
public interface MainActivityView {
    void restartApp();
}
