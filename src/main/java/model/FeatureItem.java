package model;

import feature.FeatureType;

/**
 * One AI tool of the main screen's list: its icon, title and type.
 */
public class FeatureItem {
    public int iconRes;
    public String title;
    public FeatureType type;

    public FeatureItem(int iconRes, String title, FeatureType type) {
        this.iconRes = iconRes;
        this.title = title;
        this.type = type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public FeatureType getType() {
        return type;
    }
}
