/*
 * Holds a bitmap with a title and an integer position; the constructor sets all three public
 * fields and the getters return them unchanged.
 */
package app.model;

import android.graphics.Bitmap;

public class ImageItem {
    public Bitmap bitmap;
    public String title;
    public int position;

    public ImageItem(Bitmap bitmap, String title, int position) {
        this.bitmap = bitmap;
        this.title = title;
        this.position = position;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public String getTitle() {
        return this.title;
    }

    public int getPosition() {
        return this.position;
    }
}
