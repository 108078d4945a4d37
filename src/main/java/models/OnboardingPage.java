package models;

import java.io.Serializable;

/**
 * One onboarding page: its picture, its title (may hold HTML markup) and its description.
 */
public class OnboardingPage implements Serializable {
    public int imageRes;
    public String title;
    public String description;

    public OnboardingPage(int imageRes, String title, String description) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
