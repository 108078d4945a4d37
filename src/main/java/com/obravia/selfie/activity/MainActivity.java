/*
 * Runs the home screen: an auto-scrolling slider of six selfie effects with dot indicators, a
 * horizontal effect list, an AI tool list, recent photos from one folder, two camera buttons and a
 * side drawer. Effect slides, effect items and any tool without its own dialog all lead to
 * pickPhoto, which starts the picker with request code 233 and the effect's ordinal.
 * onActivityResult turns the picked path into a bitmap for the two image features it handles.
 * Camera actions store their mode in static PriceTextHelper flags so a later permission grant can
 * resume them. onResume reloads the photo folder, rebinds the grid and starts the slider timer,
 * which onPause and onStop cancel.
 */
package com.obravia.selfie.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ai.AiFeatures;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalrezo.richads.networking.houseads.PowerAdsHouseRV;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obravia.baseapp.activity.MainActivityBase;
import com.obravia.photoeditor.collage.editor.fotoprocess.picker.PhotoPicker;
import com.obravia.photoeditor.collage.main.activity.Dalrezo_PhotoAlbumActivity;
import com.obravia.selfie.slide.PhotoSlideAdapter;
import com.obravia.selfie.slide.PhotoSlideFragment;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.ironsource.sdk.mediation.R;
import com.drarerix.selfiechipo.activities.SweetCameraActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import billing.PriceTextHelper;

import adapter.EffectAdapter;
import adapter.RecentPhotosAdapter;
import adapter.ToolAdapter;

import model.FeatureItem;
import model.SimpleFeatureItem;

import adapters.IndicatorAdapter;

import models.IndicatorItem;

import slides.PhotoSlide;

import transformers.PagerTransformer;

import t3.AdManager;
import core.RemoteConfig;

import utils.ExitDialogHelper;
import utils.SessionManager;

import feature.FeatureType;
import feature.GridAdapter;

import config.AppConfig;
import config.ConfigKeys;
import y3.PremiumStatus;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends MainActivityBase implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener,
        PhotoSlideFragment.OnPhotoSelectedListener {

    public ViewPager2 viewPager;
    public IndicatorAdapter tabAdapter;
    public TextView titleView;
    /**
     * Holds the same absolute paths as photoPaths; this list backs the horizontal recent strip,
     * and photoPaths backs the grid and is handed on when a grid cell is tapped. loadRecentPhotos
     * clears and refills both together.
     */
    public ArrayList recentPhotoPaths = new ArrayList<>();
    public ArrayList photoPaths = new ArrayList<>();
    /**
     * slideItems and indicatorItems are parallel: setupViewPager adds one indicator per slide, so
     * a pager position is also an indicator position.
     */
    public ArrayList slideItems = new ArrayList<>();
    public ArrayList indicatorItems = new ArrayList<>();
    public RecyclerView recentPhotosView, effectsView;
    public RecentPhotosAdapter recentPhotosAdapter;
    public RelativeLayout emptyStateLayout;
    public RecyclerView indicatorListView;
    /**
     * Bound to the main looper so the auto-scroll runnable can touch the pager directly.
     */
    public android.os.Handler handler = new Handler(Looper.getMainLooper());
    public View photoButton, cameraButton;
    public static final String MAIN_ACTIVITY_TAG = MainActivity.class.getName();
    public ImageView menuIcon, premiumIcon;
    public GridAdapter gridAdapter;
    public GridView gridView;
    public NavigationView navigationView;
    public AdvanceDrawerLayout drawerLayout;
    /**
     * Stays null until setupViewPager calls startAutoScroll, which only builds the runnable;
     * onResume is what first posts it.
     */
    public Runnable autoScrollRunnable = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses navigationView and drawerLayout, which initViews assigns, so those views must be
        // found before this runs.
        setupDrawer();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Result of the photo picker started by pickPhoto
            if (requestCode == 233) {
                // The extra is compared with FeatureType ordinals; pickPhoto sends the ordinal of
                // the chosen type to the picker.
                final int typeShape = data.getIntExtra("type_shape", 0);
                String path = data.getStringExtra("KEY_SELECTED_PHOTOS_AI");
                // Glide decodes the path off the main thread and calls onResourceReady later. The
                // bitmap is only passed on, so onLoadCleared has nothing to release.
                Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Only MAGIC_IMAGE and EXTENT_IMAGE are handled here; a pick for any other
                        // type is decoded and then dropped.
                        if (typeShape == FeatureType.MAGIC_IMAGE.ordinal()) {
                            AiFeatures.showMagicImageAfterAd(resource, activity);
                        } else if (typeShape == FeatureType.EXTENT_IMAGE.ordinal()) {
                            AiFeatures.showExtentImageAfterAd(resource, activity);
                        }
                    }
                });
            }
        }
    }


    @Override
    public void initWindow() {
        RemoteConfig config = RemoteConfig.getInstance();
        boolean isFullScreen = config.getBoolean(ConfigKeys.FULL_SCREEN_KEY, ConfigKeys.FULL_SCREEN_DEFAULT);
        // When the remote flag is off, the window keeps its default status bar and system UI.
        if (isFullScreen) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.secondary));
            // FLAG_NOT_FOCUSABLE is set before the system UI flags change and cleared right after,
            // so the window ends up focusable again.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_selfie;
    }

    @Override
    public void initViews() {
        // Fills the smallBannerBox view with a house ad.
        PowerAdsHouseRV powerAdsHouseRV = new PowerAdsHouseRV(this);
        powerAdsHouseRV.m(findViewById(R.id.smallBannerBox));
        recentPhotosView = findViewById(R.id.additionsRecyclerView);
        this.emptyStateLayout = findViewById(R.id.emptyStateCardView);
        effectsView = findViewById(R.id.addAdditionsRecyclerView);
        photoButton = findViewById(R.id.photoButton);
        cameraButton = findViewById(R.id.cameraButton);
        menuIcon = findViewById(R.id.menuIcon);
        premiumIcon = findViewById(R.id.premiumIcon);
        drawerLayout = findViewById(R.id.navigation_drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        gridView = findViewById(R.id.photosGroupGridView);
        menuIcon.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        premiumIcon.setOnClickListener(this);
        // The order matters: setupViewPager builds the auto-scroll runnable that onResume posts.
        setupRecentList();
        setupEffectList();
        setupToolList();
        setupViewPager();
    }


    public final void setupToolList() {
        // With AI tools switched off only the section is hidden; the list below is still built and
        // bound.
        if (!AppConfig.SHOW_AI_TOOLS) {
            findViewById(R.id.body3).setVisibility(View.GONE);
        }
        RecyclerView toolList = findViewById(R.id.toolList);
        toolList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<FeatureItem> data = AiFeatures.getFeatures(this);
        // Types with their own screen or dialog are matched one by one; any other type (for
        // example one of the photo effects) goes through the photo picker.
        ToolAdapter adapter = new ToolAdapter(this, data, item -> {
            if (item.getType() == FeatureType.CREATE_AI_IMAGE) {
                AiFeatures.showCreateImageAfterAd(MainActivity.this);
            } else if (item.getType() == FeatureType.FACE_SWAP) {
                AiFeatures.showFaceSwapAfterAd(MainActivity.this);
            } else if (item.getType() == FeatureType.BABY_PREDICT) {
                AiFeatures.showBabyPredictDialog(MainActivity.this);
            } else if (item.getType() == FeatureType.SKETCH_2_IMAGE) {
                AiFeatures.showSketchDialog(MainActivity.this);
            } else if (item.getType() == FeatureType.NATURE_TRANSFER) {
                AiFeatures.showPromptListDialog(MainActivity.this);
            } else if (item.getType() == FeatureType.ART_WORK) {
                AiFeatures.showTypeChangeDialog(MainActivity.this);
            } else if (item.getType() == FeatureType.AVATAR_RETAKE) {
                AiFeatures.showPromptDialog(MainActivity.this);
            } else if (item.getType() == FeatureType.PORTRAIT_AI) {
                AiFeatures.showPortraitDialog(MainActivity.this);
            } else {
                pickPhoto(item.getType());
            }
        });
        toolList.setAdapter(adapter);
    }

    public final void setupViewPager() {
        titleView = findViewById(R.id.titleView);
        viewPager = findViewById(R.id.viewPager3);
        indicatorListView = findViewById(R.id.styleList);
        // Slide order fixes the meaning of positions elsewhere: getEffectTitle maps 0 to 5 to
        // these effects, and updateIconColorsForTab treats 2 (DOUBLE) and 4 (STICKER) differently.
        slideItems.add(new PhotoSlide(R.drawable.img_mirror_selfie, FeatureType.MIRROR, "", ""));
        slideItems.add(new PhotoSlide(R.drawable.img_drip_selfie, FeatureType.DRIP, "", ""));
        slideItems.add(new PhotoSlide(R.drawable.img_double_selfie, FeatureType.DOUBLE, "", ""));
        slideItems.add(new PhotoSlide(R.drawable.img_motion_selfie, FeatureType.MOTION, "", ""));
        slideItems.add(new PhotoSlide(R.drawable.img_sticker_selfie, FeatureType.STICKER, "", ""));
        slideItems.add(new PhotoSlide(R.drawable.img_splash_selfie, FeatureType.SPLASH, "", ""));

        indicatorItems.clear();

        for (int i = 0; i < slideItems.size(); i++) {
            indicatorItems.add(new IndicatorItem(R.drawable.ic_active_dot, R.drawable.ic_inactive_dot));
        }

        // Tapping a dot moves the pager, which then fires onPageSelected below and updates the
        // rest of the header.
        tabAdapter = new IndicatorAdapter(this, indicatorItems, "TYPE_MAIN", position -> {
            viewPager.setCurrentItem(position);
        });

        indicatorListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        indicatorListView.setAdapter(tabAdapter);
        PhotoSlideAdapter photoSlideAdapter = new PhotoSlideAdapter(this, slideItems, this::pickPhoto);

        viewPager.setAdapter(photoSlideAdapter);
        // Keeps one page on each side of the current slide built, so the page transformer has
        // neighbours to animate.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageTransformer(new PagerTransformer());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // Keeps the dots, the title and the icon tints in step with the current page, whether
            // the change came from a swipe, a dot tap or the auto-scroll.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicatorListView.scrollToPosition(position);
                tabAdapter.setSelectedPosition(position);
                titleView.setText(getEffectTitle(position));
                updateIconColorsForTab(position);
            }
        });
        // Passes 6 here, so the runnable wraps from position 5 back to 0.
        startAutoScroll(slideItems.size());
    }

    /** A slide restored with this screen picks a photo for its effect, as a new one does. */
    @Override
    public void onSelected(FeatureType type) {
        pickPhoto(type);
    }

    /**
     * Allows a single photo, no camera tile and no editing; the result comes back to
     * onActivityResult under request code 233 with the type's ordinal.
     */
    public final void pickPhoto(FeatureType type) {
        PhotoPicker.getInstance().setMaxCount(1)
                .setShowCamera(false)
                .setAllowEdit(false)
                .start(MainActivity.this, 233, type.ordinal());
    }

    public final String getEffectTitle(int position) {
        // Positions follow the slide order in setupViewPager; any position outside 0 to 5 falls
        // back to the generic effect title.
        if (position == 0) {
            return getResources().getString(R.string.mirror);
        } else if (position == 1) {
            return getResources().getString(R.string.drip);
        } else if (position == 2) {
            return getResources().getString(R.string.title_option2_selfie);
        } else if (position == 3) {
            return getResources().getString(R.string.motion);
        } else if (position == 4) {
            return getResources().getString(R.string.sticker);
        } else if (position == 5) {
            return getResources().getString(R.string.title_option6_selfie);
        } else {
            return getResources().getString(R.string.effect);
        }
    }


    private void setupDrawer() {
        navigationView.setNavigationItemSelectedListener(this);
        drawerLayout.setViewScale(GravityCompat.START, 0.96f);
        drawerLayout.setViewElevation(GravityCompat.START, 8f);
        drawerLayout.setViewRotation(GravityCompat.START, 15f);
        drawerLayout.useCustomBehavior(GravityCompat.END);
    }

    /**
     * Same six effects in the same order as the slider; each tap calls pickPhoto with the item's
     * type.
     */
    public final ArrayList<SimpleFeatureItem> createEffectItems() {
        ArrayList<SimpleFeatureItem> effects = new ArrayList<>();
        effects.add(new SimpleFeatureItem(FeatureType.MIRROR, getString(R.string.mirror), R.drawable.ic_mirror_selfie));
        effects.add(new SimpleFeatureItem(FeatureType.DRIP, getString(R.string.drip), R.drawable.ic_drip_selfie));
        effects.add(new SimpleFeatureItem(FeatureType.DOUBLE, getString(R.string.title_option2_selfie), R.drawable.ic_double_selfie));
        effects.add(new SimpleFeatureItem(FeatureType.MOTION, getString(R.string.motion), R.drawable.ic_motion_selfie));
        effects.add(new SimpleFeatureItem(FeatureType.STICKER, getString(R.string.sticker), R.drawable.ic_sticker_selfie));
        effects.add(new SimpleFeatureItem(FeatureType.SPLASH, getString(R.string.splash), R.drawable.ic_splash_selfie));
        return effects;
    }

    public final void setupEffectList() {
        effectsView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        EffectAdapter adapter = new EffectAdapter(this, createEffectItems(), this::pickPhoto);
        effectsView.setAdapter(adapter);
    }

    public final void setupRecentList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recentPhotosView.setLayoutManager(layoutManager);
        // Any tapped thumbnail opens the album screen; the position is not used.
        recentPhotosAdapter = new RecentPhotosAdapter(this, recentPhotoPaths, new RecentPhotosAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(MainActivity.this, Dalrezo_PhotoAlbumActivity.class));
            }
        });
        recentPhotosView.setAdapter(recentPhotosAdapter);
    }

    private void onGridItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Publishes the grid's list through a static field so the album screen can read it, then
        // opens that screen through the ad manager.
        PriceTextHelper.selectedPhotoPaths = photoPaths;
        AdManager.showAdAndStart(this, new Intent(this, Dalrezo_PhotoAlbumActivity.class));
    }

    public final void loadRecentPhotos(String folderPath) {
        // Both lists are cleared first, so each call shows only what is in the folder now.
        photoPaths.clear();
        recentPhotoPaths.clear();
        File folder = new File(folderPath);
        // listFiles returns null when the folder is missing or not a directory. That case, and a
        // folder that holds no photo, show the empty state. Entry order is whatever the file
        // system returns.
        File[] files = folder.listFiles();
        if (files != null) {
            if (files.length != 0) {
                List<File> fileList = Arrays.asList(files);
                if (fileList.isEmpty()) return;
                for (File file : fileList) {
                    // Subfolders and entries that vanished since listing are skipped. Every
                    // accepted file switches the grid and strip on and the empty state off.
                    if (file.exists() && file.isFile()) {
                        photoPaths.add(file.getAbsolutePath());
                        recentPhotoPaths.add(file.getAbsolutePath());
                        gridView.setVisibility(View.VISIBLE);
                        recentPhotosView.setVisibility(View.VISIBLE);
                        recentPhotosAdapter.notifyDataSetChanged();
                        emptyStateLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Reached with an empty list when the folder is missing, unreadable or holds only
        // subfolders; the adapter is still notified so the strip drops any old items.
        if (photoPaths.isEmpty()) {
            recentPhotosAdapter.notifyDataSetChanged();
            gridView.setVisibility(View.GONE);
            recentPhotosView.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private void sendFeedbackEmail(String email, String subject, String body) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            String[] addressees = {email};
            emailIntent.putExtra(Intent.EXTRA_EMAIL, addressees);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, body);
            // The message/rfc822 type limits the chooser to apps that handle mail. Any failure to
            // start one, such as no matching app, is only printed.
            emailIntent.setType("message/rfc822");
            startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openCameraWithPermission() {
        // The camera mode flags are recorded before the permission check, so
        // onRequestPermissionsResult can resume the same action after a grant.
        PriceTextHelper.showCameraSwitch = true;
        PriceTextHelper.liveStickerMode = false;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(this, SweetCameraActivity.class);
            // Request code 2 goes to the ad manager together with the camera intent.
            AdManager.showAdAndStartForResult(activity, intent, 2);
        } else {
            // Request code 100 is the one onRequestPermissionsResult checks before resuming.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
        }
    }

    public final void openLiveStickersWithPermission() {
        // Same permission and target as openCameraWithPermission. Only the mode flags differ.
        PriceTextHelper.showCameraSwitch = false;
        PriceTextHelper.liveStickerMode = true;
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MainActivity.this, SweetCameraActivity.class);
            AdManager.showAdAndStartForResult(activity, intent, 2);
        } else {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA}, 100);
        }
    }

    public final void updateIconColorsForTab(int currentItem) {
        // Positions 2 and 4 get black icons, black title and dark dots; every other position
        // clears the tint and uses a white title.
        if (currentItem == 2 || currentItem == 4) {
            menuIcon.setColorFilter(ContextCompat.getColor(this, R.color.black));
            premiumIcon.setColorFilter(ContextCompat.getColor(this, R.color.black));
            titleView.setTextColor(ContextCompat.getColor(this, R.color.black));
            tabAdapter.setDarkMode(true);
        } else {
            menuIcon.clearColorFilter();
            premiumIcon.clearColorFilter();
            titleView.setTextColor(ContextCompat.getColor(this, R.color.white));
            tabAdapter.setDarkMode(false);
        }
    }

    // Moves the slider to the next page every 5 seconds, wrapping around to the first one
    public final void startAutoScroll(int itemCount) {
        // Example with itemCount 6: at position 4 the next page is 5; at 5, pos becomes 6, which
        // is not below 6, so it wraps to 0. Each run posts itself again, so it keeps going until
        // removeCallbacks drops it.
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                int pos = viewPager.getCurrentItem();
                pos++;
                if (pos >= itemCount) {
                    pos = 0;
                }
                viewPager.setCurrentItem(pos);
                handler.postDelayed(autoScrollRunnable, 5000);
            }
        };
    }

    private void openWebPage(String url) {
        Intent intent = new Intent();
        // The URL travels in the LOAD_WEB_SERVICE extra; the policy and terms pages are local
        // asset files.
        intent.setClass(this, WebViewActivity.class);
        intent.putExtra("LOAD_WEB_SERVICE", url);
        startActivity(intent);
    }

    public final void toggleDrawer() {
        // The click is logged before the drawer state is checked.
        FirebaseAnalytics.getInstance(this).logEvent("IV_MENU_CLICK_EVENT", null);
        // When the start drawer is already open, this opens the end drawer rather than closing it;
        // otherwise it opens the start drawer.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.openDrawer(GravityCompat.END);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public final void openPremium() {
        Intent intent = new Intent(MainActivity.this, PremiumMemberActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // The start drawer closes first whatever item was chosen, and the method returns true for
        // every item so it shows as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (menuItem.getItemId()) {
            case R.id.nav_rate:
                FirebaseAnalytics.getInstance(this).logEvent("BTN_RATE_APP_ITEM_MENU_CLICK_EVENT", null);
                rateApp();
                break;
            case R.id.nav_feedback:
                FirebaseAnalytics.getInstance(this)
                        .logEvent("BTN_FEEDBACK_ITEM_MENU_CLICK_EVENT", null);
                String subject = getString(R.string.feedback_subject);
                String content = getString(R.string.feedback_content);
                String sendTo = getString(R.string.contact_email);
                sendFeedbackEmail(sendTo, subject, content);
                break;
            case R.id.nav_policy:
                FirebaseAnalytics.getInstance(this).logEvent("BTN_POLICY_ITEM_MENU_CLICK_EVENT", null);
                openWebPage("file:///android_asset/pol.html");
                break;
            case R.id.nav_term:
                FirebaseAnalytics.getInstance(this).logEvent("MENU_TERM_OF_SERVICE_CLICK", null);
                openWebPage("file:///android_asset/tos.html");
                break;
            case R.id.nav_share:
                FirebaseAnalytics.getInstance(this).logEvent("BTN_SHARE_ITEM_MENU_CLICK_EVENT", null);
                // The package name is appended straight after the share text string.
                shareText(getString(R.string.text_share) + getPackageName());
                break;
            case R.id.nav_gmail:
                // Unlike the other items, this one logs no analytics event.
                Intent settingIntent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(settingIntent);
                break;
            case R.id.nav_about:
                FirebaseAnalytics.getInstance(this).logEvent("BTN_ABOUT_ITEM_MENU_CLICK_EVENT", null);
                Intent intent = new Intent(this, AboutActivity.class);
                // The about screen opens through the ad manager with request code 3.
                AdManager.showAdAndStartForResult(activity, intent, 3);
                break;
        }
        return true;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photoButton:
                // The photo button starts the camera in live sticker mode; the camera button below
                // starts it with the camera switch shown.
                openLiveStickersWithPermission();
                break;
            case R.id.cameraButton:
                openCameraWithPermission();
                break;
            case R.id.menuIcon:
                toggleDrawer();
                break;
            case R.id.premiumIcon:
                openPremium();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An open start drawer takes the back press; only with it closed does the exit dialog
        // appear.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            ExitDialogHelper.showExitDialog(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or an empty result does nothing. After a grant, the static flag stored before
        // the request chooses which camera action to repeat; both succeed now because the
        // permission is held.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 100) {
                if (PriceTextHelper.showCameraSwitch) {
                    openCameraWithPermission();
                } else {
                    openLiveStickersWithPermission();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so photos saved on other screens show up on return.
        loadRecentPhotos(PremiumStatus.getPhotoDirectory());
        // Restarts the slider; onPause and onStop remove the same runnable, so it never runs twice
        // at once. Removing a callback that is not pending does nothing.
        handler.post(autoScrollRunnable);
        // Built after loadRecentPhotos so the new adapter reads the list just filled; the grid is
        // rebound on every resume.
        gridAdapter = new GridAdapter(this, photoPaths);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener((adapterView, view, i, l) -> onGridItemClick(adapterView, view, i, l));
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls release on the SessionManager singleton after the base teardown.
        SessionManager.getInstance().release();
    }
}
