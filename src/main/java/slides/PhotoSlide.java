package slides;

import java.io.Serializable;

import feature.FeatureType;

/**
 * One slide of the main screen's slider: its picture, the effect it opens, and its texts. Passed
 * to its page in a Bundle, so it is Serializable.
 */
public class PhotoSlide implements Serializable {
    public int imageRes;
    public FeatureType featureType;
    public String title;
    public String description;

    public PhotoSlide(int imageRes, FeatureType featureType, String title, String description) {
        this.imageRes = imageRes;
        this.featureType = featureType;
        this.title = title;
        this.description = description;
    }

    public int getImageRes() {
        return imageRes;
    }

    public FeatureType getFeatureType() {
        return featureType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
