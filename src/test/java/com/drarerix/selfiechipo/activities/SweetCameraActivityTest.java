/*
 * Covers the camera screen in its two modes, each reached through the intent MainActivity starts
 * from one of its buttons. One is the filter camera, with switchable filter lists applied through
 * GPUImage; the other is live stickers, with a preview, a face overlay and a sticker panel. host
 * resets the camera list and the static mode and sticker fields before each test, since they
 * outlive one activity. The three shadows named in Config replace the GL render, the media scanner
 * and picture taking, and the helpers drive the main looper by hand, with real sleeps in waitFor
 * for work the looper alone does not finish.
 */
package com.drarerix.selfiechipo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarerix.selfiechipo.R;
import com.drarerix.selfiechipo.adapter.RecyclerLiveStickerTabLayout;
import com.drarerix.selfiechipo.cameraview.FaceGraphic;
import com.drarerix.selfiechipo.cameraview.GraphicOverlay;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.obravia.selfie.activity.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import billing.PriceTextHelper;
import constants.AppConstants;
import gpufilter.BlendFilter;
import gpufilter.FaceOverlayFilter;
import gpufilter.ImageFilter;
import gpufilter.OverlayFilter;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import sticker.StickerCategory;

/**
 * The camera screen. The host's parts are done here: the device reports OpenGL ES 2.0 and two
 * cameras, the camera permission is granted, the camera hands a real JPEG, GPUImage's GL render
 * step answers its input, and the media scanner answers the saved file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {SweetCameraActivityTest.RenderStep.class, SweetCameraActivityTest.MediaScanner.class,
        SweetCameraActivityTest.JpegCamera.class})
public class SweetCameraActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void host() {
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf(app.getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gl);
        // The shadow keeps camera info statically, so cameras from an earlier test are removed
        // before adding back camera 0 and front camera 1.
        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Static fields outlive each activity, so the mode, sticker and photo state are put back
        // to filter mode with the animal category.
        PriceTextHelper.liveStickerMode = false;
        PriceTextHelper.showCameraSwitch = false;
        SweetCameraActivity.stickerBitmap = null;
        SweetCameraActivity.currentCategory = StickerCategory.ANIMAL;
        SweetCameraActivity.photoTaken = false;
        // Cleared so index 0 is this test's first render.
        RenderStep.rendered.clear();
    }

    @Test
    public void cameraButtonOpensNormalFiltersWithTheSwitchAndModeButtonsSwitchTheList() {
        SweetCameraActivity a = open(from(R.id.cameraButton));
        assertEquals(View.VISIBLE, a.cameraSwitchButton.getVisibility());
        assertEquals(View.VISIBLE, a.filterRecycler.getVisibility());
        assertEquals(View.GONE, a.liveStickerLayout.getVisibility());
        // shownList reads the adapter's private items field, so assertSame checks which list
        // object is shown.
        assertSame(a.normalFilters, shownList(a));
        assertEquals(app.getString(R.string.normal), label(a.filterRecycler, 0));
        assertEquals(AppConstants.BLEND_FILTERS.length, a.blendFilters.size());
        assertEquals(AppConstants.GRADIENT_FILTERS.length, a.gradientFilters.size());

        // Buttons and lists pair by index: each click shows its list and gives only that button
        // the pressed colour.
        View[] buttons = {a.blenderButton, a.gradientButton, a.overlayButton, a.filterButton};
        List<?>[] lists = {a.blendFilters, a.gradientFilters, a.overlayFilters, a.normalFilters};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertSame(lists[i], shownList(a));
            for (View button : buttons) {
                assertEquals(colour(button == buttons[i] ? R.color.camera_control_pressed : R.color.camera_control),
                        ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());
            }
        }
    }

    @Test
    public void choosingAFilterSetsItOnGpuImage() throws Exception {
        // No intent plus the mode reset in host gives the filter camera.
        SweetCameraActivity a = open();
        tap(a.filterRecycler, 0);
        assertSame(filterOf(a, 0), a.currentEffect);
        tap(a.filterRecycler, 2);
        assertSame(filterOf(a, 2), a.currentEffect);
        // GPUImage keeps the filter in a private field, read by reflection.
        assertSame(filterOf(a, 2), ReflectionHelpers.getField(a.gpuImage, "filter"));
        Object applied = a.effectTask;
        // Tapping the chosen filter again leaves effectTask the same object, so no new task
        // starts.
        tap(a.filterRecycler, 2);
        assertSame("a second filter of the same class is ignored", applied, a.effectTask);

        a.blenderButton.performClick();
        tap(a.filterRecycler, 0);
        // The blend filter appears only after work that waitFor lets run; the first blend entry's
        // second input is the same object as the static stickerBitmap.
        waitFor(() -> a.currentEffect instanceof BlendFilter);
        assertSame(SweetCameraActivity.stickerBitmap, mix(a.currentEffect).getBitmap());

        tap(a.filterRecycler, 1);
        // The second entry's second input becomes a different picture once it is loaded.
        waitFor(() -> mix(a.currentEffect).getBitmap() != SweetCameraActivity.stickerBitmap);
        assertTrue(a.currentEffect instanceof BlendFilter);
        assertEquals(64, mix(a.currentEffect).getBitmap().getWidth());

        a.overlayButton.performClick();
        tap(a.filterRecycler, 1);
        // Overlay entries build an OverlayFilter the same way, once given time.
        waitFor(() -> a.currentEffect instanceof OverlayFilter);
        assertEquals(64, mix(a.currentEffect).getBitmap().getWidth());
    }

    @Test
    public void photoButtonOpensLiveStickersWithTheStickerPanel() throws Exception {
        SweetCameraActivity a = open(from(R.id.photoButton));
        // The photo button's intent gives live stickers: preview, overlay and sticker panel show,
        // while the switch, the GL view and the filter list do not.
        assertEquals(View.VISIBLE, a.cameraPreview.getVisibility());
        assertEquals(View.GONE, a.cameraSwitchButton.getVisibility());
        assertEquals(View.VISIBLE, a.graphicOverlay.getVisibility());
        assertEquals(View.VISIBLE, a.liveStickerLayout.getVisibility());
        assertEquals(View.GONE, a.glSurfaceView.getVisibility());
        assertEquals(View.GONE, a.filterRecycler.getVisibility());

        ViewPager pager = a.findViewById(R.id.sticker_viewpaper_live_sticker);
        RecyclerLiveStickerTabLayout tabs = a.findViewById(R.id.recycler_tab_layout_live_sticker);
        RecyclerLiveStickerTabLayout.Adapter tabAdapter = (RecyclerLiveStickerTabLayout.Adapter) tabs.getAdapter();
        // One pager page and one tab for each StickerCategory.
        assertEquals(StickerCategory.values().length, pager.getAdapter().getCount());
        assertEquals(StickerCategory.values().length, tabAdapter.getItemCount());
        assertEquals(app.getString(R.string.tag_camera_animal), tabLabel(tabs, 0));
        assertEquals(app.getString(R.string.tag_camera_glass), tabLabel(tabs, 1));
        assertEquals(app.getString(R.string.tag_camera_headband), tabLabel(tabs, 2));

        // Page 0 holds the animal stickers; a tap hands its picture to the screen.
        RecyclerView animals = (RecyclerView) pager.getChildAt(0);
        assertEquals(AppConstants.ANIMAL_STICKERS.length, animals.getAdapter().getItemCount());
        tap(animals, 1);
        // The sticker picture is loaded after the tap, so the test polls until the static one is
        // 96 wide.
        waitFor(() -> SweetCameraActivity.stickerBitmap.getWidth() == 96);

        // Dragging the pager selects the next tab once past half a page.
        pager.beginFakeDrag();
        // Dragged 0.4 of a page, tab 0 stays; another 0.2 makes 0.6, past half, and tab 1 is
        // selected.
        pager.fakeDragBy(-0.4f * pager.getWidth());
        assertEquals(0, tabAdapter.getSelectedPosition());
        pager.fakeDragBy(-0.2f * pager.getWidth());
        assertEquals(1, tabAdapter.getSelectedPosition());
        pager.endFakeDrag();

        // A tab tap sets the static category and moves both the pager and the tab selection to the
        // same index.
        tap(tabs, 2);
        assertEquals(StickerCategory.HEADBAND, SweetCameraActivity.currentCategory);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabAdapter.getSelectedPosition());

        a.showStickerButton.performClick();
        // 400 ms lets the slide finish: hidden, the panel ends gone and moved down by its own
        // height; shown again, it ends at 0, each within half a pixel.
        pass(400);
        assertEquals(View.GONE, a.liveStickerLayout.getVisibility());
        assertEquals(a.liveStickerLayout.getHeight(), a.liveStickerLayout.getTranslationY(), 0.5f);
        a.showStickerButton.performClick();
        pass(400);
        assertEquals(View.VISIBLE, a.liveStickerLayout.getVisibility());
        assertEquals(0f, a.liveStickerLayout.getTranslationY(), 0.5f);
    }

    @Test
    public void faceGraphicPutsTheStickerOnTheFace() {
        SweetCameraActivity a = open(from(R.id.photoButton));
        GraphicOverlay overlay = a.graphicOverlay;
        int w = overlay.getWidth();
        // A landscape frame twice the overlay's size: the overlay draws at half scale.
        Bitmap picture = Bitmap.createBitmap(2 * overlay.getHeight(), 2 * w, Bitmap.Config.ARGB_8888);
        startCamera(a, picture);
        draw(overlay);
        SweetCameraActivity.stickerBitmap = solid(Color.RED, 40, 20);
        SweetCameraActivity.currentCategory = StickerCategory.JEWELRY;

        Bitmap chosen = SweetCameraActivity.stickerBitmap;

        // A face at (160, 560) with size 200 has its centre at (260, 660) in the frame, which is
        // (130, 330) at half scale before the mirroring and shift described below.
        FaceDetector.tell(picture, new Face(1, new PointF(160, 560), 200, 200, 0, 0));
        // The overlay is drawn right after, with no wait, so the face graphic is updated before
        // setPicture returns.
        a.cameraSource.setPicture(picture);
        // The chosen sticker stays as chosen; the face's graphic draws a copy scaled to 100x50.
        assertSame(chosen, SweetCameraActivity.stickerBitmap);
        // Front camera: x is mirrored. Centre (w - 130, 330 - 230); jewelry sits 100 lower.
        int left = w - 130 - 50;
        int top = 330 - 230 - 50 + 100;
        // The checked pixel, 95 right and 25 down from that corner, lies inside the 100 by 50
        // copy.
        assertEquals(Color.RED, draw(overlay).getPixel(left + 95, top + 25));

        // A frame with no faces removes the graphic, leaving that pixel transparent.
        FaceDetector.tell(picture);
        a.cameraSource.setPicture(picture);
        assertEquals(0, draw(overlay).getPixel(left + 95, top + 25));
    }

    @Test
    public void stickerKeepsItsShapeOverFramesOfTheSameFace() {
        SweetCameraActivity a = open(from(R.id.photoButton));
        GraphicOverlay overlay = a.graphicOverlay;
        // A frame whose shape differs from the overlay's: the two scale factors differ.
        Bitmap picture = Bitmap.createBitmap(overlay.getHeight(), 4 * overlay.getWidth(), Bitmap.Config.ARGB_8888);
        startCamera(a, picture);
        draw(overlay);
        SweetCameraActivity.stickerBitmap = solid(Color.RED, 200, 100);
        // The face is far away (a few pixels wide), then near again.
        for (int far = 5; far <= 20; far++) {
            for (float width : new float[]{far, 400}) {
                FaceDetector.tell(picture, new Face(1, new PointF(100, 100), width, width, 0, 0));
                a.cameraSource.setPicture(picture);
            }
            // One face is told each time, so the overlay's first graphic is that face's.
            Bitmap sticker = ((FaceGraphic) overlay.graphics.iterator().next()).sticker;
            assertEquals(2.0, sticker.getWidth() / (double) sticker.getHeight(), 0.05);
        }
    }

    @Test
    public void livePreviewKeepsTheCameraShapeInPortrait() {
        SweetCameraActivity a = open(from(R.id.photoButton));
        View preview = a.cameraPreview;
        // The camera reports its frames in landscape, as cameras do: the preview's shape, turned.
        startCamera(a, Bitmap.createBitmap(preview.getHeight(), preview.getWidth(), Bitmap.Config.ARGB_8888));
        // A layout pass, given 50 ms to run, sizes the surface from the camera's frame.
        preview.requestLayout();
        pass(50);
        // The turned frame has the preview's own shape, so the surface fills it exactly.
        assertEquals(preview.getWidth(), a.cameraPreview.surfaceView.getWidth());
        assertEquals(preview.getHeight(), a.cameraPreview.surfaceView.getHeight());
    }

    @Test
    public void comingBackReopensTheCameraOnlyWhenStopReleasedIt() {
        // Live stickers keep the camera open over stop: it is not opened a second time.
        ActivityController<SweetCameraActivity> live = Robolectric.buildActivity(SweetCameraActivity.class, from(R.id.photoButton)).setup();
        Camera kept = live.get().cameraHolder.camera;
        // A full trip to stopped and back.
        live.pause().stop().restart().start().resume();
        assertSame(kept, live.get().cameraHolder.camera);
        assertFalse(shadowOf(kept).isReleased());

        // The filter camera releases it on stop and opens one again.
        ActivityController<SweetCameraActivity> filters = Robolectric.buildActivity(SweetCameraActivity.class, from(R.id.cameraButton)).setup();
        Camera released = filters.get().cameraHolder.camera;
        filters.pause().stop().restart().start().resume();
        // The held camera is released on stop, and another is open after resume.
        assertTrue(shadowOf(released).isReleased());
        assertNotNull(filters.get().cameraHolder.camera);
    }

    @Test
    public void liveCaptureSavesThePhotoWithTheOverlayAndShowsIt() throws Exception {
        SweetCameraActivity a = open(from(R.id.photoButton));
        startCamera(a, solid(Color.GRAY, 640, 480));
        a.captureButton.performClick();
        // The saving layout shows while the capture runs and is hidden once the photo screen is
        // started.
        assertEquals(View.VISIBLE, a.photoSavingLayout.getVisibility());

        Intent shown = waitForStarted(a);
        assertEquals(View.GONE, a.photoSavingLayout.getVisibility());
        Bitmap saved = savedPhoto(shown);
        // The 640 by 480 frame comes back 480 by 640: the photo is turned a quarter.
        assertEquals(480, saved.getWidth());
        assertEquals(640, saved.getHeight());
        // The first render composes the face overlay: its second input is a picture of the whole
        // overlay at the overlay's size.
        GPUImageFilter composed = RenderStep.rendered.get(0);
        assertTrue(composed instanceof FaceOverlayFilter);
        assertEquals(a.graphicOverlay.getWidth(), mix(composed).getBitmap().getWidth());
        assertEquals(a.graphicOverlay.getHeight(), mix(composed).getBitmap().getHeight());

        // The started photo screen loads the saved file into its image view.
        CameraPhotoSaveActivity photoScreen = Robolectric.buildActivity(CameraPhotoSaveActivity.class, shown).setup().get();
        ImageView photo = photoScreen.findViewById(R.id.camera_saved_photo);
        waitFor(() -> photo.getDrawable() != null);
    }

    @Test
    public void liveCaptureWithAnOverlayOfNoSizeShowsTheError() {
        // Never shown, so never laid out: the overlay has no size.
        SweetCameraActivity a = Robolectric.buildActivity(SweetCameraActivity.class, from(R.id.photoButton)).create().start().resume().get();
        startCamera(a, solid(Color.GRAY, 640, 480));
        a.captureButton.performClick();
        // 200 ms lets the capture fail: an error toast, the saving layout hidden and nothing
        // started.
        pass(200);
        assertEquals(app.getString(R.string.tt_display_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.photoSavingLayout.getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void filterCaptureSavesTheTurnedPhotoWithTheChosenFilter() throws Exception {
        // Set before opening, since takePicture hands these bytes straight to the capture.
        JpegCamera.jpeg = jpeg(solid(Color.BLUE, 640, 480));
        SweetCameraActivity a = open();
        tap(a.filterRecycler, 2);
        a.captureButton.performClick();
        Camera camera = a.cameraHolder.camera;
        // The capture goes through autofocus; the shadow holds the callback, and firing it with
        // success lets the picture be taken.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);

        Intent shown = waitForStarted(a);
        Bitmap saved = savedPhoto(shown);
        assertEquals(480, saved.getWidth());
        assertEquals(640, saved.getHeight());
        // The render ran with the filter chosen at position 2.
        assertSame(filterOf(a, 2), RenderStep.rendered.get(0));
    }

    @Test
    public void switchCameraCyclesTheIndex() {
        SweetCameraActivity a = open();
        Camera first = a.cameraHolder.camera;
        // The front camera, id 1, opens first.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // A switch opens camera 0 and releases the first one.
        a.cameraSwitchButton.performClick();
        assertEquals(0, a.cameraHolder.cameraIndex);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(first).isReleased());
        a.cameraSwitchButton.performClick();
        assertEquals(1, a.cameraHolder.cameraIndex);

        // With four cameras the index goes 1, 2, 1: index 3 is never opened.
        addCamera(2, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(3, Camera.CameraInfo.CAMERA_FACING_BACK);
        a.cameraSwitchButton.performClick();
        assertEquals(2, ShadowCamera.getLastOpenedCameraId());
        a.cameraSwitchButton.performClick();
        assertEquals(1, a.cameraHolder.cameraIndex);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    // --- the host's parts

    /** GPUImage's GL render step: answers its input and notes the filter it was to apply. */
    @Implements(GPUImage.class)
    public static class RenderStep {
        /**
         * May be written off the test thread and is read by the test, so the list is synchronized.
         */
        static final List<GPUImageFilter> rendered = Collections.synchronizedList(new ArrayList<>());
        @RealObject
        private GPUImage gpuImage;

        @Implementation
        protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
            // Records the GPUImage's current filter at render time, then returns the input
            // unchanged, so saved pixels and sizes come straight from the capture.
            rendered.add(ReflectionHelpers.getField(gpuImage, "filter"));
            return bitmap;
        }
    }

    /** The device's media scanner: answers each file with its address. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            // Answers at once on the caller's thread, only for the first path, with that file's
            // URI.
            callback.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
        }
    }

    /** The device's camera: takes a real JPEG. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Empty until a test sets it; takePicture hands it over as is.
         */
        static byte[] jpeg = new byte[0];

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback jpegCallback) {
            // Only the JPEG callback runs, at once, with a null camera; the shutter and raw
            // callbacks are not called.
            jpegCallback.onPictureTaken(jpeg, null);
        }
    }

    // --- helpers

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        // Every added camera reports the same sensor orientation, 270.
        info.orientation = 270;
        ShadowCamera.addCameraInfo(id, info);
    }

    private static SweetCameraActivity open() {
        return open(null);
    }

    private static SweetCameraActivity open(Intent intent) {
        return Robolectric.buildActivity(SweetCameraActivity.class, intent).setup().get();
    }

    /** The camera intent that the main screen's button starts, having set the camera's mode. */
    private static Intent from(int button) {
        // A real main screen is set up, the button clicked, and the intent it started is taken.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void startCamera(SweetCameraActivity a, Bitmap picture) {
        a.cameraSource.setPicture(picture);
        // The fake surface holder never creates a surface by itself, so each registered callback
        // is told by hand.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(a.cameraPreview.surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    private static Object shownList(SweetCameraActivity a) {
        return ReflectionHelpers.getField(a.filterRecycler.getAdapter(), "items");
    }

    private static ImageFilter filterOf(SweetCameraActivity a, int position) {
        // Always reads the normal list, whatever list is shown.
        return ((model.FilterItem) a.normalFilters.get(position)).getFilter();
    }

    private static GPUImageTwoInputFilter mix(GPUImageFilter filter) {
        // Takes the first of the ImageFilter's filters as the two-input mix; a filter of any other
        // shape throws ClassCastException.
        return (GPUImageTwoInputFilter) ((ImageFilter) filter).getFilters().get(0);
    }

    private int colour(int res) {
        return ContextCompat.getColor(app, res);
    }

    private static void tap(RecyclerView list, int position) {
        // 50 ms lets the list lay out; a position without a holder gives null and the click fails.
        pass(50);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String label(RecyclerView list, int position) {
        pass(50);
        TextView name = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.camera_filter_name);
        return name.getText().toString();
    }

    private static String tabLabel(RecyclerView tabs, int position) {
        // Each tab's item view is itself the TextView.
        return ((TextView) tabs.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private static Bitmap draw(View view) {
        // Draws the view tree into an offscreen bitmap of the view's size, which must not be zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Bitmap solid(int colour, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    private static Bitmap savedPhoto(Intent shown) throws IOException {
        assertEquals(CameraPhotoSaveActivity.class.getName(), shown.getComponent().getClassName());
        // The extra holds a URI string; its path is read back as the saved JPEG file.
        String path = Uri.parse(shown.getStringExtra(CameraPhotoSaveActivity.KEY_IMAGE_URI)).getPath();
        byte[] jpeg = Files.readAllBytes(Paths.get(path));
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds, each running 10 ms of looper time and sleeping 10 ms of real time, so
        // main-thread posts and background work both advance; about 3 seconds of real time pass
        // before it fails.
        for (int i = 0; i < 300; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            pass(10);
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private static Intent waitForStarted(SweetCameraActivity a) throws InterruptedException {
        Intent[] started = new Intent[1];
        // The one-slot array carries the intent out of the lambda; each poll takes one recorded
        // intent.
        waitFor(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        return started[0];
    }
}
