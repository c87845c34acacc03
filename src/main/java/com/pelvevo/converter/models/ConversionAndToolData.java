package com.pelvevo.converter.models;

/**
 * One tile of the favourites grid: the tag saved in the user's favourites, its title and its icon.
 */
public class ConversionAndToolData {

    private final String tag;
    private final String title;
    private final int iconResId;

    public ConversionAndToolData(String tag, String title, int iconResId) {
        this.tag = tag;
        this.title = title;
        this.iconResId = iconResId;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }
}
