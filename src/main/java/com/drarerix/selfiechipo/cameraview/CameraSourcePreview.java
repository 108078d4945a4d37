/*
 * Hosts a SurfaceView and starts a CameraSource on it only when both flags are set: cameraReady (a
 * source was given) and surfaceReady (the surface exists). setCameraSource, surfaceCreated and
 * onLayout all call startIfReady, so whichever of them comes last starts the camera. After a
 * start, an optional GraphicOverlay is given the preview size, oriented to the screen, and its
 * graphics are cleared. onLayout sizes the children so they keep the preview's aspect ratio while
 * covering the view, overflowing it on one side.
 */
package com.drarerix.selfiechipo.cameraview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

public class CameraSourcePreview extends ViewGroup {

    public Context context;
    public SurfaceView surfaceView;
    public boolean cameraReady = false;
    public boolean surfaceReady = false;
    public CameraSource cameraSource;
    public GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public final boolean isPortrait() {
        switch (context.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return false;
            case Configuration.ORIENTATION_PORTRAIT:
                return true;
        }
        // Any orientation other than portrait, including undefined, is treated as landscape.
        return false;
    }

    public void setCameraSource(CameraSource cameraSource) throws IOException {
        // A null source stops the current camera, and cameraReady is left as it was.
        if (cameraSource == null) {
            stopCamera();
        }
        this.cameraSource = cameraSource;
        if (this.cameraSource != null) {
            cameraReady = true;
            startIfReady();
        }
    }

    public void setCameraSourceWithOverlay(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.overlay = overlay;
        setCameraSource(cameraSource);
    }

    /**
     * Without the camera permission this returns quietly and leaves cameraReady true, so a later
     * surface or layout callback tries again.
     */
    public void startIfReady() throws IOException {
        if (cameraReady && surfaceReady) {
            if(ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                return;
            }
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                Size size = cameraSource.getPreviewSize();
                // With a 1280x720 preview, the overlay is told 720x1280 in portrait and 1280x720
                // in landscape.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (isPortrait()) {
                    overlay.setCameraInfo(min, max, cameraSource.getCameraFacing());
                } else {
                    overlay.setCameraInfo(max, min, cameraSource.getCameraFacing());
                }
                overlay.clearGraphics();
            }
            // Clearing the flag keeps later layout passes and surface callbacks from starting the
            // same source again; only a new setCameraSource re-arms it.
            cameraReady = false;
        }
    }

    public void stopCamera() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This portrait default is used until a source with a known preview size exists.
        int cameraWidth = 1080;
        int cameraHeight = 1920;
        if (cameraSource != null) {
            Size size = cameraSource.getPreviewSize();
            if (size != null) {
                // As for the overlay in startIfReady, the shorter preview side is the width in
                // portrait and the longer one in landscape.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                cameraWidth = isPortrait() ? min : max;
                cameraHeight = isPortrait() ? max : min;
            }
        }
        int width = right - left;
        int height = bottom - top;
        float ratio = (float) cameraHeight / (float) cameraWidth;

        // Stretch one side so the children keep the preview's aspect ratio
        int childWidth = width;
        int childHeight = height;
        // For a 1080x2400 view with ratio 1920/1080 (about 1.778), 2400/1080 (about 2.22) is
        // larger, so the width grows to 2400/1.778 = 1350 and the height stays at 2400.
        if ((float) height / (float) width > ratio) {
            childWidth = (int) ((float) height / ratio);
        } else {
            childHeight = (int) ((float) width * ratio);
        }

        for (int j = 0; j < getChildCount(); j++) {
            getChildAt(j).layout(0, 0, childWidth, childHeight);
        }
        try {
            // Called on every layout because the first layout can come after both flags are
            // already set.
            startIfReady();
        } catch (IOException | SecurityException e) {

        }
    }

    public class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceReady = true;
            try {
                startIfReady();
            } catch (IOException e) {

            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Only clears the flag; the camera is not stopped here.
            surfaceReady = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }
    }
}
