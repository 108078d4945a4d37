/*
 * Runs a selfie camera screen with two previews, chosen through static flags in PriceTextHelper: a
 * Camera1 device rendered through GPUImage on a GLSurfaceView with a selectable filter, and a Play
 * Services vision CameraSource whose face detector draws a FaceGraphic per tracked face on a
 * GraphicOverlay. Filter lists are built in onCreate and shown in one horizontal row, and a tap
 * goes through onFilterSelected into setEffect, which swaps the shared currentEffect on gpuImage.
 * Capture takes one of two paths. The GPU path rotates the JPEG and saves it through gpuImage. The
 * live path mirrors and rotates the frame, composites a snapshot of the overlay view, and saves
 * it. Both paths then open CameraPhotoSaveActivity with the saved URI. CameraHolder owns the
 * Camera1 device, and the activity lifecycle opens and releases it.
 */
package com.drarerix.selfiechipo.activities;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.obravia.baseapp.activity.BaseActivity;
import com.drarerix.selfiechipo.R;
import com.drarerix.selfiechipo.adapter.LiveStickerTabAdapter;
import com.drarerix.selfiechipo.adapter.RecyclerLiveStickerTabLayout;
import com.drarerix.selfiechipo.cameraview.CameraSourcePreview;
import com.drarerix.selfiechipo.cameraview.FaceGraphic;
import com.drarerix.selfiechipo.cameraview.GraphicOverlay;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import cameraadapter.FilterAdapter;
import cameraadapter.StickerAdapter;

import cameras.CameraHelper;

import constants.AppConstants;
import constants.FilterType;
import sticker.StickerCategory;

import effect.EffectTask;

import gpufilter.BlendFilter;
import gpufilter.ExposureFilter;
import gpufilter.FaceOverlayFilter;
import gpufilter.GrayscaleFilter;
import gpufilter.HueFilter;
import gpufilter.ImageFilter;
import gpufilter.InvertFilter;
import gpufilter.LookupFilter;
import gpufilter.MonochromeFilter;
import gpufilter.NormalFilter;
import gpufilter.OverlayFilter;
import gpufilter.TwoInputFilter;

import billing.PriceTextHelper;

import model.FilterItem;

import preset.Preset01Filter;
import preset.Preset02Filter;
import preset.Preset03Filter;
import preset.Preset04Filter;
import preset.Preset05Filter;
import preset.Preset06Filter;
import preset.Preset07Filter;
import preset.Preset08Filter;
import preset.Preset09Filter;
import preset.Preset10Filter;
import preset.Preset11Filter;
import preset.Preset12Filter;
import preset.Preset13Filter;
import preset.Preset14Filter;
import preset.Preset15Filter;
import preset.Preset16Filter;
import preset.Preset17Filter;
import preset.Preset18Filter;

import utils.NetworkUtils;

public class SweetCameraActivity extends BaseActivity implements StickerAdapter.OnStickerListener, FilterAdapter.OnFilterClickListener {
    /**
     * Default is the transparent drawable decoded in initView, replaced whenever a sticker adapter
     * reports a bitmap; onFilterSelected uses it as the second input of BlendFilter for the first
     * blend or gradient item. Being static, it outlives this activity instance.
     */
    public static Bitmap stickerBitmap = null;
    public static StickerCategory currentCategory = StickerCategory.ANIMAL;
    public static Boolean photoTaken = false;
    /**
     * Rebuilt from the new filter each time setEffect actually swaps the effect.
     */
    public EffectTask effectTask;
    public GPUImage gpuImage;
    /**
     * Holds the Camera1 device that feeds gpuImage; created in initView before onResume first
     * opens a camera through it.
     */
    public CameraHolder cameraHolder;
    /**
     * Built once in initFaceDetector; set back to null when starting its preview throws
     * IOException, after which startCameraSource and capturePicture have no source to use.
     */
    public CameraSource cameraSource = null;
    public CameraSourcePreview cameraPreview;
    public GraphicOverlay graphicOverlay;
    /**
     * previewWidth and previewHeight stay 0 until the first layout pass of cameraPreview;
     * screenWidth is handed to every StickerAdapter.
     */
    public int previewWidth = 0, previewHeight = 0, screenWidth = 0;
    /**
     * Starts true to match the panel being visible in live sticker mode; toggleStickerPanel flips
     * it on every tap.
     */
    public boolean stickerPanelShown = true;
    public LinearLayout liveStickerLayout, topControlLayout, photoSavingLayout;
    public RecyclerView filterRecycler;
    public FilterAdapter filterAdapter;
    public ImageView exitEditModeView, switchCameraButton, captureButton;
    public ImageView filterImage, gradientImage, blenderImage;
    public RelativeLayout cameraSwitchButton, showStickerButton, showFilterButton
            , filterButton, gradientButton, blenderButton, exitFilterButton, overlayButton;
    public GLSurfaceView glSurfaceView;
    public boolean isEditing = false;
    public CameraHelper cameraManager;
    /**
     * Raw lists of FilterItem, one per filter tab; the matching show*Filters method gives one of
     * them to a new FilterAdapter.
     */
    public ArrayList blendFilters = new ArrayList(), gradientFilters = new ArrayList(), overlayFilters = new ArrayList(),
            normalFilters = new ArrayList();
    /**
     * Null until the first setEffect; setEffect compares only the class of this filter with the
     * incoming one.
     */
    public ImageFilter currentEffect;
    /**
     * Written by onPictureTaken and read by saveProcessedPhoto half a second later.
     */
    public Bitmap capturedBitmap;
    public int tabCount;
    public ArrayList stickerList;
    /**
     * Rotates about the origin; createBitmap shifts the result so it fits, so a 4000x3000 source
     * at 90 degrees comes out 3000x4000. The last argument turns on bilinear filtering.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Reads a static int field by name, such as a drawable id from R.drawable.class; passing the
     * Field itself as the instance works because the object argument is ignored for static fields.
     * Any failure, including a name with no such field, prints the trace and yields -1, which the
     * init*Filters loops skip.
     */
    public static int getResourceId(String name, Class<?> clazz) {
        try {
            Field field = clazz.getDeclaredField(name);
            return field.getInt(field);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Create a Bitmap of the entire View hierarchy.
     */
    public static Bitmap captureViewBitmap(View view) {
        try {
            int width = view.getWidth();
            int height = view.getHeight();

            // A view that has not been laid out yet has zero size; callers get null here, and
            // processCapturedPhoto treats that as a display error.
            if (width <= 0 || height <= 0) return null;

            // ARGB_8888 keeps per-pixel alpha, so parts of the overlay with nothing drawn stay
            // transparent when the snapshot is composited onto the photo.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // Lays the view out again at its current bounds before drawing it onto the canvas, so
            // the bitmap matches the view's present size and position origin.
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * preScale applies the horizontal mirror before the 90 degree turn, so each pixel is first
     * flipped left to right and then rotated; width and height swap, so 640x480 becomes 480x640.
     * Filtering is off because a quarter turn maps pixels exactly.
     */
    public Bitmap rotateAndFlip(Bitmap source) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setRotate(90);
        matrix.preScale(-1, 1);

        return android.graphics.Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sweetcamera_activity;
    }

    /**
     * The four filter lists are filled before initView because initView gives normalFilters to the
     * first FilterAdapter straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initBlendFilters();
        initGradientFilters();
        initNormalFilters();
        initOverlayFilters();
        initView();
    }

    /**
     * Reads the static PriceTextHelper flags and is called only from initView. Live sticker mode
     * shows the CameraSource preview, face overlay and sticker panel, and hides the GL surface and
     * filter row. Both other branches show the GL surface and filter row. The showCameraSwitch
     * branch alone sets the switch button visible; the last branch leaves it as the layout set it.
     */
    public void updateControlVisibility() {
        if (PriceTextHelper.liveStickerMode) {
            cameraPreview.setVisibility(View.VISIBLE);
            topControlLayout.setVisibility(View.GONE);
            graphicOverlay.setVisibility(View.VISIBLE);
            glSurfaceView.setVisibility(View.GONE);
            cameraSwitchButton.setVisibility(View.GONE);
            showStickerButton.setVisibility(View.VISIBLE);
            exitEditModeView.setVisibility(View.VISIBLE);
            liveStickerLayout.setVisibility(View.VISIBLE);
            // The sticker panel is drawn at 70 percent opacity over the preview.
            liveStickerLayout.setAlpha(0.7f);
            filterRecycler.setVisibility(View.GONE);

        } else if (PriceTextHelper.showCameraSwitch) {
            cameraPreview.setVisibility(View.GONE);
            topControlLayout.setVisibility(View.VISIBLE);
            graphicOverlay.setVisibility(View.VISIBLE);
            glSurfaceView.setVisibility(View.VISIBLE);
            cameraSwitchButton.setVisibility(View.VISIBLE);
            exitEditModeView.setVisibility(View.VISIBLE);
            showStickerButton.setVisibility(View.GONE);
            liveStickerLayout.setVisibility(View.GONE);
            filterRecycler.setVisibility(View.VISIBLE);
        } else {
            cameraPreview.setVisibility(View.GONE);
            topControlLayout.setVisibility(View.VISIBLE);
            graphicOverlay.setVisibility(View.VISIBLE);
            glSurfaceView.setVisibility(View.VISIBLE);
            exitEditModeView.setVisibility(View.VISIBLE);
            showStickerButton.setVisibility(View.GONE);
            liveStickerLayout.setVisibility(View.GONE);
            filterRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from onResume and again from CameraHolder.start, so it runs twice per resume.
     */
    public void startCameraSource() {

        // Ensure that Google Play Services is available on the device.
        int code = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(getApplicationContext());

        // A failed Play Services check only shows the platform error dialog, with request code
        // 9001; the method still goes on to start the source.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001);
            dlg.show();
        }

        // Nothing starts without the CAMERA permission, and this method does not request it, so
        // without the grant the live preview stays empty.
        if (cameraSource != null) {
            try {
                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    cameraPreview.setCameraSourceWithOverlay(cameraSource, graphicOverlay);
                }
            } catch (IOException e) {
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * NORMAL items carry their own filter object and apply it at once. Every other item loads a
     * bitmap through Glide and applies the effect in the load callback, so the change is
     * asynchronous.
     */
    @Override
    public void onFilterSelected(int position, FilterItem filter) {
        if (filter.getType() != FilterType.NORMAL) {
            // Position 0 of the blend, gradient and overlay lists is the no-filter entry. The
            // overlay list's entry is typed GRADIENT, so it also takes this branch.
            if (position == 0) {
                // The placeholder drawable is loaded only to reach a Glide callback; the loaded
                // resource itself is not used in this branch.
                Glide.with(mContext)
                        .asBitmap()
                        .load(R.drawable.img_noanyfilter)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(
                                    @NonNull Bitmap resource,
                                    @Nullable Transition<? super Bitmap> transition
                            ) {
                                if (filter.getType() == FilterType.BLEND || filter.getType() == FilterType.GRADIENT) {
                                    // setEffect ignores a filter of the same class as the current
                                    // one. Switching to Preset06Filter first makes the next
                                    // BlendFilter differ in class and replace the old one. For
                                    // example, with a BlendFilter already set, calling setEffect
                                    // with a new BlendFilter directly would keep the old bitmap.
                                    setEffect(new Preset06Filter());
                                    TwoInputFilter blendFilter = new BlendFilter();
                                    blendFilter.setBitmap(stickerBitmap);
                                    setEffect(blendFilter);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                // Offline only shows a toast; the load below is still attempted.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    Toast.makeText(mContext,
                            getResources().getString(com.obravia.baseapp.R.string.txt_note_internet),
                            Toast.LENGTH_SHORT)
                            .show();
                }

                String filterPath = AppConstants.getFilterPath(filter.getFilterName());

                Glide.with(mContext)
                        .asBitmap()
                        .load(filterPath)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                // OVERLAY items get OverlayFilter with the downloaded image as
                                // second input, and BLEND and GRADIENT items get BlendFilter. The
                                // Preset06Filter step before each serves the same class-change
                                // purpose as in the position-0 branch.
                                if (filter.getType() != FilterType.BLEND && filter.getType() != FilterType.GRADIENT) {
                                    setEffect(new Preset06Filter());
                                    TwoInputFilter filter2 = new OverlayFilter();
                                    filter2.setBitmap(resource);
                                    setEffect(filter2);
                                } else {

                                    setEffect(new Preset06Filter());
                                    TwoInputFilter filter2 = new BlendFilter();
                                    filter2.setBitmap(resource);
                                    setEffect(filter2);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
        } else {
            setEffect(filter.getFilter());
        }
    }

    /**
     * Swaps Effect
     * @param filter The new filter.
     */
    public void setEffect(final ImageFilter filter) {
        // The first call is always taken while currentEffect is null, even with a null filter;
        // after that a null filter or one of the same class as the current effect is ignored.
        // Same-class filters with different settings or bitmaps are therefore not applied unless
        // another class is set in between.
        if (currentEffect == null || (filter != null && !currentEffect.getClass().equals(filter.getClass()))) {
            currentEffect = filter;
            gpuImage.setFilter(currentEffect);
            effectTask = new EffectTask(currentEffect);
        }
    }

    /**
     * Stops only the CameraSource preview; the Camera1 device stays open until onStop or
     * onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        cameraPreview.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start opens the Camera1 device for the GPU preview unless it is still open, and also
        // calls startCameraSource, so the source start is attempted twice on each resume.
        cameraHolder.start();
        startCameraSource();
    }

    @Override
    public void onStop() {
        // Outside live sticker mode the Camera1 device is released and nulled, so the next
        // CameraHolder.start reopens it.
        if (!PriceTextHelper.liveStickerMode)
            cameraHolder.stop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases what onStop may keep: the Camera1 device, and the camera source with its face
        // detector.
        cameraHolder.stop();
        if (cameraSource != null) {
            cameraSource.release();
        }
        super.onDestroy();
    }

    /**
     * Autofocus callback; the picture is taken whether focusing succeeded or not.
     */
    public final void onAutoFocus(boolean success, Camera camera) {
        takePhoto();
    }

    /**
     * Needs cameraHolder.camera to be open. setRotation(90) asks the Camera1 driver to turn the
     * JPEG by 90 degrees or tag it so; onPictureTaken then straightens anything still landscape.
     */
    public void takePhoto() {
        Camera.Parameters params = cameraHolder.camera.getParameters();
        params.setRotation(90);
        cameraHolder.camera.setParameters(params);
        cameraHolder.camera.takePicture(null, null,
                (data, camera) -> onPictureTaken(data, camera));
    }

    /**
     * Camera1 picture callback with the JPEG bytes; on any exception only the stack trace is
     * printed.
     */
    public final void onPictureTaken(byte[] data, Camera camera) {
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // A decoded bitmap wider than tall, such as 4000x3000, is turned to 3000x4000;
            // portrait bitmaps are kept as they are.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                capturedBitmap = rotateBitmap(bitmap, 90);
            } else {
                capturedBitmap = bitmap;
            }

            GLSurfaceView cameraSurfaceView = findViewById(R.id.camerasurfaceview);
            // The GL preview switches to redrawing on request while the photo is saved;
            // onPhotoSaved sets continuous rendering again.
            cameraSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

            // Names come from the local time to the second, so two captures within the same second
            // get the same file name.
            String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + ".jpg";

            // The save runs half a second later on a Handler bound to the calling thread's looper;
            // capturedBitmap must not be replaced before then.
            new Handler().postDelayed(() -> saveProcessedPhoto(name, cameraSurfaceView), 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * gpuImage must exist and be bound to the GL surface before CameraHolder opens a camera,
     * because openCamera hands the device to gpuImage.setUpCamera. initFaceDetector builds
     * cameraSource here, before onResume tries to start it.
     */
    @Override
    public void initView() {
        liveStickerLayout = findViewById(R.id.wrapLiveStickerList);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Create GPUImage instance.
        gpuImage = new GPUImage(this);
        glSurfaceView = findViewById(R.id.camerasurfaceview);
        gpuImage.setGLSurfaceView(glSurfaceView);
        // The decoded bitmap is not used.
        BitmapFactory.decodeResource(getResources(), R.drawable.fairy_tale);
        cameraManager = new CameraHelper(this);
        cameraHolder = new CameraHolder();
        exitEditModeView = findViewById(R.id.exitEditMode);
        topControlLayout = findViewById(R.id.topcontrol_layout);
        photoSavingLayout = findViewById(R.id.photosaving_layout);
        filterRecycler = findViewById(R.id.rv_filter_camera);
        switchCameraButton = findViewById(R.id.img_switchcamera);
        captureButton = findViewById(R.id.btn_capture);
        cameraSwitchButton = findViewById(R.id.btn_cameraswitch);
        showStickerButton = findViewById(R.id.btn_show_sticker);
        showFilterButton = findViewById(R.id.btn_show_filter);
        blenderButton = findViewById(R.id.btn_blender);
        overlayButton = findViewById(R.id.btn_overlay);
        gradientButton = findViewById(R.id.btn_gradient);
        filterButton = findViewById(R.id.btn_filter);
        exitFilterButton = findViewById(R.id.btn_exit_filter);
        stickerList = new ArrayList<>();
        filterImage = findViewById(R.id.img_filter);
        gradientImage = findViewById(R.id.img_gradient);
        blenderImage = findViewById(R.id.img_blender);
        ViewPager pager_live_sticker = findViewById(R.id.sticker_viewpaper_live_sticker);

        initFaceDetector();

        // Default second input for BlendFilter until a sticker tap delivers a bitmap through
        // onStickerBitmap.
        stickerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.transparent);
        tabCount = 5;
        cameraPreview = findViewById(R.id.preview);
        graphicOverlay = findViewById(R.id.faceOverlay);
        // The listener removes itself on the first layout, so the measured size is read once;
        // before that both values stay 0.
        cameraPreview.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        cameraPreview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        previewWidth = cameraPreview.getMeasuredWidth();
                        previewHeight = cameraPreview.getMeasuredHeight();

                    }
                });

        exitEditModeView.setOnClickListener(this::onExitClicked);

        // The filter row starts on the normal filter list, laid out horizontally.
        filterAdapter = new FilterAdapter(this, normalFilters, this);
        filterRecycler.setAdapter(filterAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterRecycler.setLayoutManager(linearLayoutManager);
        filterRecycler.setVisibility(View.VISIBLE);

        showStickerButton.setOnClickListener(this::toggleStickerPanel);
        captureButton.setOnClickListener(this::onCaptureClick);

        cameraSwitchButton.setOnClickListener(this::onSwitchCameraClick);

        exitFilterButton.setOnClickListener(this::onExitFilterClick);
        overlayButton.setOnClickListener(this::showOverlayFilters);
        // Placed after every view field it touches has been looked up.
        updateControlVisibility();

        blenderButton.setOnClickListener(this::showBlendFilters);
        gradientButton.setOnClickListener(this::showGradientFilters);
        filterButton.setOnClickListener(this::showNormalFilters);

        // One page per StickerCategory constant, in enum order; position n shows
        // StickerCategory.values()[n].
        pager_live_sticker.setAdapter(new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself, so the key and the view are the
                // same object.
                return arg0.equals(arg1);
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LayoutInflater inflater = LayoutInflater.from(getBaseContext());
                // Inflated without a parent and added to the container by hand below, which
                // destroyItem undoes.
                View layout = inflater.inflate(R.layout.sticker_live_items, null, false);
                RecyclerView rv = layout.findViewById(R.id.rv);
                rv.setHasFixedSize(true);
                // Stickers are laid out in a four-column grid.
                rv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
                StickerCategory sticker_category = StickerCategory.values()[position];
                // Each case differs only in the AppConstants array; every adapter gets screenWidth
                // and this activity as listener, so taps arrive in onStickerBitmap. A category
                // with no case here gets a grid with no adapter.
                switch (sticker_category) {
                    case ANIMAL:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.ANIMAL_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case GLASS:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.GLASS_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case HEADBAND:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.HEADBAND_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case MASK:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.MASK_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case HORN:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.HORN_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case DOG:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.DOG_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case EAR:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.EAR_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case NOSE:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.NOSE_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case TONGLE:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.TONGLE_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case OTHER:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.OTHER_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case WINGS:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.WINGS_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case WHEATHER:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.WHEATHER_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case TYPO:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.TYPO_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case TIE:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.TIE_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case SPACE:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.SPACE_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case LOVE:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.LOVE_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case JEWELRY:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.JEWELRY_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case HEART2:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.HEART2_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case HEART1:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.HEART1_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case HAIR:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.HAIR_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case HAT:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.HAT_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case FLOWER:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.FLOWER_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case EYE:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.EYE_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case CROWN:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.CROWN_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case CROWN2:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.CROWN2_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case CHEEK:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.CHEEK_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                    case CAT:
                        rv.setAdapter(new StickerAdapter(getApplicationContext(),
                                Arrays.asList(AppConstants.CAT_STICKERS), screenWidth, SweetCameraActivity.this));
                        break;
                }
                container.addView(layout);
                return layout;
            }

            @Override
            public int getCount() {
                return StickerCategory.values().length;
            }
        });

        // Setup the tab layout
        RecyclerLiveStickerTabLayout mRecyclerTabLayout_live_sticker =
                findViewById(R.id.recycler_tab_layout_live_sticker);
        // The tab strip is driven by the same pager, so tab and page positions follow the same
        // enum order.
        mRecyclerTabLayout_live_sticker.setUpWithAdapter(
                new LiveStickerTabAdapter(pager_live_sticker, getApplicationContext()));
        mRecyclerTabLayout_live_sticker.setPositionThreshold(0.5f);
        mRecyclerTabLayout_live_sticker.setBackgroundColor(
                ContextCompat.getColor(this, R.color.main_color_theme));
    }

    /**
     * Live-path capture; needs cameraSource to be non-null. The JPEG callback hands the bytes on
     * to scheduleProcessing.
     */
    public void capturePicture() {
        cameraSource.takePicture(null,
                bytes -> scheduleProcessing(bytes));
    }

    /**
     * Initiates processing tasks with a delay.
     */
    public final void scheduleProcessing(byte[] bytes) {
        // Processing runs 100 ms later on a Handler bound to the calling thread's looper.
        new Handler().postDelayed(() -> processCapturedPhoto(bytes), 100);
    }

    /**
     * Mirrors and rotates the frame, takes a snapshot of the face overlay view, and composites the
     * two in a separate offscreen GPUImage. The preview's gpuImage and currentEffect are left
     * untouched. The result is saved and opened through openSavedPhoto, and on any exception only
     * the trace is printed.
     */
    public final void processCapturedPhoto(byte[] bytes) {
        try {
            Bitmap bmp1 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);


            bmp1 = rotateAndFlip(bmp1);
            View mOverLayout = findViewById(R.id.faceOverlay);
            Bitmap overlayBitmap = captureViewBitmap(mOverLayout);
            // Without an overlay snapshot nothing is saved: the saving indicator is hidden and an
            // error toast shown.
            if (overlayBitmap == null) {
                photoSavingLayout.setVisibility(View.GONE);
                Toast.makeText(mContext, R.string.tt_display_error, Toast.LENGTH_SHORT).show();
                return;
            }
            GPUImage photoImage = new GPUImage(this);
            photoImage.setImage(bmp1);
            // FaceOverlayFilter takes the overlay snapshot as its second input over the rotated
            // photo.
            TwoInputFilter filter = new FaceOverlayFilter();
            filter.setBitmap(overlayBitmap);
            photoImage.setFilter(filter);

            String name = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss",
                    java.util.Locale.ENGLISH).format(new java.util.Date()) + ".jpg";
            // The filtered bitmap is rendered before saving; the save callback receives the
            // resulting URI, or null on failure.
            photoImage.saveToPictures(photoImage.getBitmapWithFilterApplied(),
                    "BeautyCameraSelfie4/Album/", name,
                    resultUri -> openSavedPhoto(resultUri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the photo and handles the result.
     */
    public final void saveProcessedPhoto(String name, GLSurfaceView cameraSurfaceView) {
        // Saved through the shared gpuImage, which carries currentEffect; the callback restores
        // the preview and opens the result.
        gpuImage.saveToPictures(capturedBitmap,
                "BeautyCameraSelfie4/Album/", name,
                resultUri -> onPhotoSaved(cameraSurfaceView, resultUri));
    }

    /**
     * Continuous rendering resumes and the saving indicator hides whatever the outcome. A null URI
     * only shows a toast; otherwise the URI string goes to CameraPhotoSaveActivity.
     */
    public final void onPhotoSaved(GLSurfaceView cameraSurfaceView, Uri resultUri) {
        cameraSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        photoSavingLayout.setVisibility(View.GONE);
        if (resultUri != null) {
            Intent intent = new Intent(SweetCameraActivity.this,
                    CameraPhotoSaveActivity.class);
            intent.putExtra(CameraPhotoSaveActivity.KEY_IMAGE_URI, resultUri.toString());
            startActivity(intent);
        } else {
            Toast.makeText(mContext, R.string.tt_display_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Both exit buttons route here, so they behave like the system back action.
        super.onBackPressed();
    }

    /**
     * Entry 0 is the no-filter item with an empty name. Thumbnail n is paired with
     * BLEND_FILTERS[n-1], and its resource name is zero-padded to two digits: 3 gives
     * img_blenderthumb_03 and 12 gives img_blenderthumb_12. A missing thumbnail drops its entry,
     * so list positions can drift from array indices.
     */
    public void initBlendFilters() {
        blendFilters.add(new FilterItem(FilterType.BLEND, 0, R.drawable.img_subnofilter, ""));
        for (int i1 = 1; i1 < AppConstants.BLEND_FILTERS.length; i1++) {
            String resName = "img_blenderthumb_" + (i1 < 10 ? "0" + i1 : i1);
            int resId = getResourceId(resName, R.drawable.class);
            if (resId == -1) {
                continue;
            }
            FilterItem item = new FilterItem(FilterType.BLEND, 0, resId,
                    AppConstants.BLEND_FILTERS[i1 - 1]);
            blendFilters.add(item);
        }
    }

    /**
     * Built like initBlendFilters: thumbnail img_gradientthumb_NN pairs with
     * GRADIENT_FILTERS[NN-1], and entries whose thumbnail resource is missing are dropped.
     */
    public void initGradientFilters() {
        gradientFilters.add(new FilterItem(FilterType.GRADIENT, 0, R.drawable.img_subnofilter, ""));
        for (int i1 = 1; i1 < AppConstants.GRADIENT_FILTERS.length; i1++) {
            String resName = "img_gradientthumb_" + (i1 < 10 ? "0" + i1 : i1);
            int resId = getResourceId(resName, R.drawable.class);
            if (resId == -1) {
                continue;
            }
            FilterItem item = new FilterItem(FilterType.GRADIENT, 0, resId,
                    AppConstants.GRADIENT_FILTERS[i1 - 1]);
            gradientFilters.add(item);
        }
    }

    /**
     * Produces 25 items in order: the labelled Normal entry, Preset01 to Preset18 with a shared
     * thumbnail and empty names, five named adjustments, then Lookup. Each item keeps a single
     * filter instance that is reused every time it is chosen.
     */
    public void initNormalFilters() {
        FilterItem item = new FilterItem(FilterType.NORMAL, getString(R.string.normal), 0,
                new NormalFilter());
        normalFilters.add(item);

        // Create a list of filters
        List<ImageFilter> filters = new ArrayList<>();
        filters.add(new NormalFilter());
        filters.add(new Preset01Filter());
        filters.add(new Preset02Filter());
        filters.add(new Preset03Filter());
        filters.add(new Preset04Filter());
        filters.add(new Preset05Filter());
        filters.add(new Preset06Filter());
        filters.add(new Preset07Filter());
        filters.add(new Preset08Filter());
        filters.add(new Preset09Filter());
        filters.add(new Preset10Filter());
        filters.add(new Preset11Filter());
        filters.add(new Preset12Filter());
        filters.add(new Preset13Filter());
        filters.add(new Preset14Filter());
        filters.add(new Preset15Filter());
        filters.add(new Preset16Filter());
        filters.add(new Preset17Filter());
        filters.add(new Preset18Filter());

        // Loop through the filters, skipping the first, and create filter items
        for (int i1 = 1; i1 < filters.size(); i1++) {
            FilterItem item2 = new FilterItem(FilterType.NORMAL, "", R.drawable.img_noanyfilter,
                    filters.get(i1));
            normalFilters.add(item2);
        }

        // Named adjustment filters
        FilterType normalType = FilterType.NORMAL;
        normalFilters.add(new FilterItem(normalType, "Invert", 0, new InvertFilter()));
        normalFilters.add(new FilterItem(normalType, "Mono", 0, new MonochromeFilter()));
        normalFilters.add(new FilterItem(normalType, "Hue", 0, new HueFilter()));
        normalFilters.add(new FilterItem(normalType, "Grayscale", 0, new GrayscaleFilter()));
        normalFilters.add(new FilterItem(normalType, "Exposure", 0, new ExposureFilter()));

        // Apply Lookup filter
        TwoInputFilter lookupFilter = new LookupFilter();
        // LookupFilter takes the lookup_amatorka drawable as its second input, decoded once here.
        lookupFilter.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lookup_amatorka));
        FilterItem lookupAdjust = new FilterItem(normalType, "Lookup", 0, lookupFilter);
        normalFilters.add(lookupAdjust);
    }

    /**
     * Entry 0 is typed GRADIENT, which sends it through the no-filter branch of onFilterSelected.
     * Unlike the blend and gradient lists, item n uses OVERLAY_FILTERS[n] with no thumbnail, so
     * array index 0 is not used.
     */
    public void initOverlayFilters() {
        overlayFilters.add(new FilterItem(FilterType.GRADIENT, 0, R.drawable.img_subnofilter, ""));
        for (int i1 = 1; i1 < AppConstants.OVERLAY_FILTERS.length; i1++) {
            FilterItem item = new FilterItem(FilterType.OVERLAY, 0, 0,
                    AppConstants.OVERLAY_FILTERS[i1]);
            overlayFilters.add(item);
        }
    }

    /**
     * Runs after the slide-down animation so the panel does not vanish before it has moved.
     */
    public final void hideStickerPanel() {
        liveStickerLayout.setVisibility(View.GONE);
    }

    /**
     * Hiding slides the panel down by its own height and sets it GONE 280 ms later, just before
     * the animator's default 300 ms ends. Showing makes it visible, hides the top controls and
     * slides it up.
     */
    public final void toggleStickerPanel(View view) {
        if (stickerPanelShown) {
            slideDown(liveStickerLayout);
            new Handler().postDelayed(this::hideStickerPanel, 280);
            stickerPanelShown = false;
        } else {
            liveStickerLayout.setVisibility(View.VISIBLE);
            topControlLayout.setVisibility(View.GONE);
            slideUp(liveStickerLayout);
            stickerPanelShown = true;
        }
    }

    /**
     * The capture path follows whichever preview is visible: the CameraSource preview means the
     * live-sticker path, otherwise Camera1. On Camera1, continuous-picture focus shoots at once
     * and any other mode autofocuses first. Both paths show the saving indicator, which the save
     * callbacks hide.
     */
    public final void onCaptureClick(View view) {
        if (cameraPreview.getVisibility() == View.VISIBLE) {
            photoSavingLayout.setVisibility(View.VISIBLE);
            capturePicture();
        } else {
            photoSavingLayout.setVisibility(View.VISIBLE);
            if (cameraHolder.camera.getParameters().getFocusMode()
                    .equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                takePhoto();
            } else {
                cameraHolder.camera.autoFocus((success, camera) -> onAutoFocus(success, camera));
            }
        }

    }

    /**
     * Plays the icon flip, then releases the current Camera1 device and opens the next one.
     */
    public final void onSwitchCameraClick(View view) {
        playFlipAnimation();
        cameraHolder.switchCamera();
    }

    private void onExitClicked(View view) {
        onBackPressed();
    }

    public final void onExitFilterClick(View view) {
        onBackPressed();
    }

    /**
     * The four show*Filters methods share one pattern: press-highlight one tab button, reset the
     * other three, switch to the GL preview, and give the row a new adapter for that tab's list.
     */
    public final void showOverlayFilters(View view) {
        overlayButton.setBackgroundResource(R.drawable.bg_radius_control_press);
        gradientButton.setBackgroundResource(R.drawable.bg_radius_control);
        filterButton.setBackgroundResource(R.drawable.bg_radius_control);
        blenderButton.setBackgroundResource(R.drawable.bg_radius_control);
        cameraPreview.setVisibility(View.GONE);
        graphicOverlay.setVisibility(View.GONE);
        glSurfaceView.setVisibility(View.VISIBLE);
        cameraSwitchButton.setVisibility(View.VISIBLE);
        filterAdapter = new FilterAdapter(this, overlayFilters, this);
        filterRecycler.setAdapter(filterAdapter);
    }

    public final void showNormalFilters(View view) {
        blenderButton.setBackgroundResource(R.drawable.bg_radius_control);
        gradientButton.setBackgroundResource(R.drawable.bg_radius_control);
        filterButton.setBackgroundResource(R.drawable.bg_radius_control_press);
        overlayButton.setBackgroundResource(R.drawable.bg_radius_control);
        cameraPreview.setVisibility(View.GONE);
        graphicOverlay.setVisibility(View.GONE);
        glSurfaceView.setVisibility(View.VISIBLE);
        cameraSwitchButton.setVisibility(View.VISIBLE);
        filterAdapter = new FilterAdapter(this, normalFilters, this);
        filterRecycler.setAdapter(filterAdapter);
    }

    public final void showBlendFilters(View view) {
        blenderButton.setBackgroundResource(R.drawable.bg_radius_control_press);
        gradientButton.setBackgroundResource(R.drawable.bg_radius_control);
        filterButton.setBackgroundResource(R.drawable.bg_radius_control);
        overlayButton.setBackgroundResource(R.drawable.bg_radius_control);
        cameraPreview.setVisibility(View.GONE);
        graphicOverlay.setVisibility(View.GONE);
        glSurfaceView.setVisibility(View.VISIBLE);
        cameraSwitchButton.setVisibility(View.VISIBLE);
        filterAdapter = new FilterAdapter(this, blendFilters, this);
        filterRecycler.setAdapter(filterAdapter);
    }

    public final void showGradientFilters(View view) {
        blenderButton.setBackgroundResource(R.drawable.bg_radius_control);
        gradientButton.setBackgroundResource(R.drawable.bg_radius_control_press);
        filterButton.setBackgroundResource(R.drawable.bg_radius_control);
        overlayButton.setBackgroundResource(R.drawable.bg_radius_control);
        cameraPreview.setVisibility(View.GONE);
        graphicOverlay.setVisibility(View.GONE);
        glSurfaceView.setVisibility(View.VISIBLE);
        cameraSwitchButton.setVisibility(View.VISIBLE);
        filterAdapter = new FilterAdapter(this, gradientFilters, this);
        filterRecycler.setAdapter(filterAdapter);
    }

    /**
     * The animator set is inflated on every call; setDuration(500) overrides the durations of its
     * child animations.
     */
    public void playFlipAnimation() {
        AnimatorSet flipAnimation =
                (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.flipstage2);
        flipAnimation.setTarget(switchCameraButton);
        flipAnimation.setDuration(500);
        flipAnimation.start();
    }

    /**
     * Only stores the bitmap; it takes effect the next time the first blend or gradient item is
     * chosen.
     */
    @Override
    public void onStickerBitmap(int position, Bitmap resource) {
        stickerBitmap = resource;
    }

    // Use Animation
    public void slideUp(View view) {
        // Slides up from one view height below its resting place back to 0, using the animator's
        // default duration.
        ObjectAnimator animate = ObjectAnimator
                .ofFloat(view, "translationY", view.getHeight(), 0);
        animate.start();

    }

    public void slideDown(View view) {
        // Moves the view down by its own height from its resting place.
        ObjectAnimator animate = ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight());

        animate.start();
    }

    /**
     * The detector classifies each face, and MultiProcessor gives every tracked face its own
     * FaceTracker through FaceTrackerFactory.
     */
    public final void initFaceDetector() {

        Context context = getApplicationContext();
        FaceDetector detector = new FaceDetector.Builder(context).setClassificationType(
                FaceDetector.ALL_CLASSIFICATIONS).build();

        detector.setProcessor(
                new MultiProcessor.Builder<>(new FaceTrackerFactory()).build());

        // The result is not used.
        detector.isOperational();

        int w, h;
        Display display = ((WindowManager) getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        w = size.x;
        h = size.y;
        // Display width and height are passed swapped, so a 1080x2340 portrait screen asks for a
        // 2340x1080 landscape preview. The front camera is used with autofocus at 30 fps.
        cameraSource = new CameraSource.Builder(mContext, detector)
                .setRequestedPreviewSize(h, w)
                .setFacing(CameraSource.CAMERA_FACING_FRONT)
                .setAutoFocusEnabled(true)
                .setRequestedFps(30.0f)
                .build();
    }

    /**
     * Same outcome handling as onPhotoSaved for the live path, with no GL render mode to restore.
     */
    public final void openSavedPhoto(Uri resultUri) {
        photoSavingLayout.setVisibility(View.GONE);
        if (resultUri != null) {
            Intent intent = new Intent(SweetCameraActivity.this,
                    CameraPhotoSaveActivity.class);
            intent.putExtra(CameraPhotoSaveActivity.KEY_IMAGE_URI, resultUri.toString());
            startActivity(intent);
        } else {
            photoSavingLayout.setVisibility(View.GONE);
            Toast.makeText(mContext, R.string.tt_display_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inner, not static, because each tracker it creates needs the activity's graphicOverlay; all
     * trackers draw on that one overlay.
     */
    public class FaceTrackerFactory implements MultiProcessor.Factory<Face> {
        @Override
        public Tracker<Face> create(Face face) {
            return createTracker(face);
        }

        public Tracker<Face> createTracker(Face face) {
            return new FaceTracker(graphicOverlay);
        }
    }

    /**
     * Holds one FaceGraphic for one tracked face. The graphic is added to the overlay on each
     * update and removed when the face goes missing or is done.
     */
    public static class FaceTracker extends Tracker<Face> {
        public final GraphicOverlay mOverlay;
        public final FaceGraphic mFaceGraphic;

        public FaceTracker(GraphicOverlay overlay) {
            mOverlay = overlay;
            mFaceGraphic = new FaceGraphic(overlay);
        }

        @Override
        public void onNewItem(int id, Face item) {
            updateFaceItem(id, item);
        }

        /**
         * Setup Graphic Face for updating.
         *
         * @param id The integer identifier for the face.
         * @param face The Face object representing the detected face.
         */
        public void updateFaceItem(int id, Face face) {
            mFaceGraphic.setId(id);
        }

        /**
         * Hide the graphic when the corresponding face was not detected.
         *
         * @param detections The detection results.
         */
        @Override
        public void onMissing(Detector.Detections<Face> detections) {
            mOverlay.removeGraphic(mFaceGraphic);
        }

        /**
         * Called when the face is assumed to be gone for good. Remove the graphic annotation from
         * the overlay.
         */
        @Override
        public void onDone() {
            mOverlay.removeGraphic(mFaceGraphic);
        }

        @Override
        public void onUpdate(Detector.Detections<Face> detectionResults, Face face) {
            onFaceUpdate(detectionResults, face);
        }

        /**
         * Shows the graphic and updates it with the face.
         *
         * @param detectionResults The detection results.
         * @param face The Face object representing the detected face.
         */
        public void onFaceUpdate(
                Detector.Detections<Face> detectionResults, Face face
        ) {
            mOverlay.addGraphic(mFaceGraphic);
            mFaceGraphic.setFace(face);
        }
    }

    /**
     * cameraIndex starts at 1 and is changed only by switchCamera; camera is null whenever no
     * device is open.
     */
    public class CameraHolder {
        public Camera camera;
        public int cameraIndex = 1;
        /**
         * Any failure to open gives null, which openCamera treats as no camera.
         */
        public final Camera getCamera(int cameraIndex) {
            try {
                return cameraManager.openCamera(cameraIndex);
            } catch(Exception exception) {
                exception.printStackTrace();
                return null;
            }
        }

        public final void releaseCamera() {
            if (camera != null) {
                // The preview callback is cleared before release, and the field is nulled so start
                // opens a fresh device.
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
        }

        /**
         * Orientation and facing are read with the cameraIndex field rather than the parameter.
         * Both callers pass that field, so the two agree. Continuous-picture focus is set when
         * supported, which onCaptureClick checks to skip autofocus.
         */
        public final void openCamera(final int cameraIndex) {
            camera = getCamera(cameraIndex);
            // On a failed open the method returns early and camera stays null.
            if(camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if(focusModes
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);

            int orientation = cameraManager
                    .getCameraDisplayOrientation(SweetCameraActivity.this, this.cameraIndex);
            CameraHelper.CameraInfo info = new CameraHelper.CameraInfo();
            cameraManager.getCameraInfo(this.cameraIndex, info);
            // Front-facing cameras are mirrored horizontally in the GPU preview.
            boolean flipHorizontal = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            gpuImage.setUpCamera(camera, orientation, flipHorizontal,
                    false);
        }

        public void stop() {
            releaseCamera();
        }

        /**
         * Opens only when no device is held, so a camera kept across onStop in live sticker mode
         * is reused.
         */
        public void start() {
            if (camera == null) {
                openCamera(cameraIndex);
            }
            startCameraSource();
        }

        public void switchCamera() {
            releaseCamera();
            // Steps to the next index modulo the camera count: with two cameras 1 becomes 0 and 0
            // becomes 1. The check below resets anything above 2 back to 1, so with four cameras 2
            // moves to 3 and is reset to 1.
            cameraIndex = (cameraIndex + 1)
                    % cameraManager.getNumberOfCameras();
            if(cameraIndex > 2) {
                cameraIndex = 1;
            }
            openCamera(cameraIndex);
        }
    }
}
