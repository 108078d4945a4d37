/*
 * Draws a set of Graphic objects over the camera preview. Each onDraw recomputes the width and
 * height scales as canvas size over the preview size given by setCameraInfo, then draws every
 * graphic while holding the lock. Graphic subclasses map preview coordinates to view coordinates
 * through scaleX, scaleY, translateX and translateY. The add, remove and clear calls take the lock
 * and use postInvalidate, so they can be called from a thread other than the UI thread.
 */
package com.drarerix.selfiechipo.cameraview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.vision.CameraSource;

import java.util.HashSet;
import java.util.Set;

public class GraphicOverlay extends View {

    public int previewWidth;
    public int previewHeight;
    /**
     * Guards the graphics set, the preview size and the camera facing.
     */
    public final Object lock = new Object();
    public float heightScale = 1.0f;
    public float widthScale = 1.0f;
    public int cameraFacing = CameraSource.CAMERA_FACING_FRONT;
    public Set<Graphic> graphics = new HashSet<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addGraphic(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void clearGraphics() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void removeGraphic(Graphic graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // Until setCameraInfo gives a nonzero size, the scales keep their last values,
            // starting at 1. A 1080-wide canvas over a 720-wide preview gives widthScale 1.5.
            if (previewWidth != 0 && previewHeight != 0) {
                widthScale = (float) canvas.getWidth() / (float) previewWidth;
                heightScale = (float) canvas.getHeight() / (float) previewHeight;
            }
            // HashSet iteration order is unspecified, so overlapping graphics have no fixed
            // drawing order.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    public static abstract class Graphic {
        public GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public void invalidate() {
            overlay.postInvalidate();
        }

        public float scaleX(float x) {
            return x * overlay.widthScale;
        }

        public float scaleY(float y) {
            return y * overlay.heightScale;
        }

        // Mirrors the x coordinate for the front camera
        public float translateX(float x) {
            // Mirrors x for the front camera. With a 1080-wide view and scale 1.5, preview x 100
            // maps to 1080 - 150 = 930.
            if (overlay.cameraFacing == CameraSource.CAMERA_FACING_FRONT) {
                return overlay.getWidth() - scaleX(x);
            } else {
                return scaleX(x);
            }
        }

        public float translateY(float y) {
            // Every mapped y is moved up by a fixed 230 pixels after scaling; x has no such
            // offset.
            return scaleY(y) - 230;
        }
    }

    /**
     * CameraSourcePreview.startIfReady calls this with width and height already swapped to match
     * the screen orientation.
     */
    public void setCameraInfo(int previewWidth, int previewHeight, int cameraFacing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.cameraFacing = cameraFacing;
        }
        postInvalidate();
    }

}
