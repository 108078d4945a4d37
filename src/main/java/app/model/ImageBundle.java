/*
 * Groups three untyped lists with one ImageParams. The constructor keeps the given references as
 * they are, and each getter returns that same object, so changes made through a getter are seen by
 * every holder of the bundle.
 */
package app.model;

import java.util.ArrayList;

public class ImageBundle {
    public ArrayList firstItems;
    public ImageParams params;
    public ArrayList secondItems;
    public ArrayList thirdItems;

    public ImageBundle(ArrayList firstItems, ArrayList secondItems, ArrayList thirdItems, ImageParams params) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.params = params;
    }

    public ArrayList getSecondItems() {
        return this.secondItems;
    }

    public ArrayList getFirstItems() {
        return this.firstItems;
    }

    public ArrayList getThirdItems() {
        return this.thirdItems;
    }

    public ImageParams getParams() {
        return this.params;
    }
}
