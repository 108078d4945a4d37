package model;

import feature.FeatureType;

/**
 * One effect of the main screen's effect strip: its type, name and icon.
 */
public class SimpleFeatureItem {
    public FeatureType type;
    public String name;
    public int iconRes;

    public SimpleFeatureItem(FeatureType type, String name, int iconRes) {
        this.type = type;
        this.name = name;
        this.iconRes = iconRes;
    }

    public FeatureType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
