// Stand-in for Play services' com.google.android.gms.common.images.Size: Play services are not
// served by any registry here. A width and a height, as the camera preview reports them.
package com.google.android.gms.common.images;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
