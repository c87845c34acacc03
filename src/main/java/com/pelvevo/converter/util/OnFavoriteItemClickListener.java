/*
 * Callback that receives an activity name string when a favorite item is clicked.
 */
package com.pelvevo.converter.util;

public interface OnFavoriteItemClickListener {
    void onFavoriteItemClicked(String activityName);
}
