// Stand-in for Play services vision's CameraSource: Play services are not served by any registry
// here, and the camera is a device part. This camera films a picture it is given (setPicture, by a
// test or a run): once started, each picture given is a frame for the detector, the preview size is
// the picture's size, and takePicture hands the picture as JPEG bytes. Without a picture it cannot
// start, as a camera that cannot be opened.
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CameraSource {
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private final Detector<?> detector;
    private final int facing;
    private Bitmap picture;
    private boolean started;

    private CameraSource(Detector<?> detector, int facing) {
        this.detector = detector;
        this.facing = facing;
    }

    /** Gives the camera the picture it films; while started, the picture goes to the detector. */
    public void setPicture(Bitmap picture) {
        this.picture = picture;
        if (started) {
            detector.receiveFrame(picture);
        }
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (picture == null) {
            throw new IOException("No picture to take frames from");
        }
        started = true;
        detector.receiveFrame(picture);
        return this;
    }

    public void stop() {
        started = false;
    }

    public void release() {
        stop();
        detector.release();
    }

    /** The size of the frames, or null before the camera has started. */
    public Size getPreviewSize() {
        return started ? new Size(picture.getWidth(), picture.getHeight()) : null;
    }

    public int getCameraFacing() {
        return facing;
    }

    /** Hands the current picture as JPEG bytes; does nothing while the camera is not started. */
    public void takePicture(ShutterCallback shutter, PictureCallback jpeg) {
        if (!started) {
            return;
        }
        if (shutter != null) {
            shutter.onShutter();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        if (jpeg != null) {
            jpeg.onPictureTaken(out.toByteArray());
        }
    }

    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    public static class Builder {
        private final Detector<?> detector;
        private int facing = CAMERA_FACING_BACK;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        /** The stand-in's frames take the size of the picture given, not this one. */
        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            return this;
        }

        public Builder setRequestedFps(float fps) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector, facing);
        }
    }
}
