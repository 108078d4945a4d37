/*
 * Robolectric tests drive MainActivity through its real views and check what it starts or shows:
 * the six-page slider with its indicator dots and timed auto-scroll, the effect strip and AI tool
 * list that either open a dialog fragment or start the photo picker with request code 233, the
 * recent-photos views fed by files written to the photo directory, the camera permission flow, the
 * navigation drawer's items and the premium screen's close button. Robolectric's main looper is
 * paused, so nothing a click, fragment commit or delayed post queues runs until idle or pass
 * drains it; every helper that acts ends by draining. Started intents are read from the activity's
 * shadow queue, and each read removes one entry, so every assertion sees the next start in order.
 */
package com.obravia.selfie.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.retake.ui.FragmentListPrompt;
import com.ai.baby.ui.FragmentAiBabyPredict;
import com.ai.nature.ui.FragmentListPromt;
import com.ai.photo.libavatarai.ui.FragmentTypeChangeAi;
import com.ai.photo.libextentimage.ui.FragmentExtentImage;
import com.ai.photo.libmagicimage.ui.FragmentMagicAiImage;
import com.ai.sketch.ui.FragmentAiSketch2Image;
import com.alvivel.photo.libcreateimageai.ui.FragmentCreateImageAi;
import com.beldarex.faceswap.ui.FragmentFaceSwapAi;
import com.drarerix.selfiechipo.activities.SweetCameraActivity;
import com.garreza.portraitai.ui.FragmentPortraitAi;
import com.ironsource.sdk.mediation.R;
import com.obravia.photoeditor.collage.editor.fotoprocess.picker.PhotoPickerActivity;
import com.obravia.photoeditor.collage.main.activity.Dalrezo_PhotoAlbumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ai.AiFeatures;
import billing.PriceTextHelper;
import feature.FeatureType;
import m9.LanguageManager;
import model.FeatureItem;
import utils.SessionManager;
import y3.PremiumStatus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application, fetched again before each test; used to build intents and to
     * grant permissions.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Called before any activity is built, since savePhoto and the recent-photos assertions
        // read PremiumStatus.getPhotoDirectory().
        PremiumStatus.init(app);
    }

    /**
     * Runs every task already due on the main looper without moving the clock, so delayed posts
     * such as the next slider step stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper's clock forward by millis, running each task that falls due on the way;
     * pass(5000) fires exactly one slider step.
     */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible; the idle after it runs
        // whatever those callbacks posted before any assertion.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private MainActivity openMain() {
        return open(MainActivity.class, new Intent(app, MainActivity.class));
    }

    /**
     * Writes a blank 40 by 30 PNG into the photo directory, creating the folders first; the picker
     * test later checks for those exact dimensions.
     */
    private static void savePhoto(String name) throws IOException {
        File folder = new File(PremiumStatus.getPhotoDirectory());
        folder.mkdirs();
        File file = new File(folder, name);
        // try-with-resources closes the stream even when compress fails; an unopenable file throws
        // IOException out of the test.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void tapItem(RecyclerView list, int position) {
        // A RecyclerView binds holders only for laid-out positions, so without the scroll and idle
        // the holder lookup can return null and the click throws NullPointerException.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the click handler's posted work, such as dialog commits or page changes.
        idle();
    }

    // The picker intent MainActivity started, checked for request 233 and the type; returns it.
    private static Intent assertPickerStarted(Activity activity, FeatureType type) {
        // Fails with NullPointerException on the next line when nothing was started for result.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(233, started.requestCode);
        // The default of -1 cannot match any ordinal, so a missing extra fails.
        assertEquals(type.ordinal(), started.intent.getIntExtra("type_shape", -1));
        return started.intent;
    }

    /**
     * The drawer's slide only advances when computeScroll is called; 100 frames of 16 ms (1.6 s of
     * fake time) let an open or close finish.
     */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 100; i++) {
            pass(16);
            drawer.computeScroll();
        }
    }

    @Test
    public void sliderShowsSixSlidesFollowsPagesAutoScrollsAndPicks() {
        // The controller is kept so the test can later pause and recreate this same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity activity = controller.get();
        RecyclerView dots = activity.findViewById(R.id.styleList);
        // Both the slide adapter and the dot adapter hold six items.
        assertEquals(6, activity.viewPager.getAdapter().getItemCount());
        assertEquals(6, dots.getAdapter().getItemCount());
        // onResume's first auto-scroll step has run.
        assertEquals(1, activity.viewPager.getCurrentItem());
        // "Drip" is titles[1], matching the current item after the first step.
        assertEquals("Drip", activity.titleView.getText().toString());

        // Every 5 s the next page; from the last one back to the first.
        String[] titles = {"Mirror", "Drip", "Double Exposure", "Motion", "Sticker", "Color Splash"};
        // Five steps of 5 s each; after page 5 the slider wraps to page 0.
        for (int page : new int[]{2, 3, 4, 5, 0}) {
            pass(5000);
            assertEquals(page, activity.viewPager.getCurrentItem());
            assertEquals(titles[page], activity.titleView.getText().toString());
            // Pages 2 and 4 (Double Exposure, Sticker) expect a black title and a black filter on
            // the menu icon; the rest expect white text and no menu-icon filter.
            boolean dark = page == 2 || page == 4;
            int colour = dark ? Color.BLACK : Color.WHITE;
            assertEquals(colour, activity.titleView.getCurrentTextColor());
            // Compared with equals, so a filter of the same colour and mode passes; null means the
            // filter was cleared.
            assertEquals(dark ? new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP) : null,
                    activity.menuIcon.getColorFilter());
            ImageView dot = dots.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.indicatorDot);
            assertTrue(dot.isSelected());
            assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP), dot.getColorFilter());
            // Checks only the next dot; for page 5 that is dot 0, for page 0 it is dot 1.
            assertFalse(dots.findViewHolderForAdapterPosition((page + 1) % 6).itemView.findViewById(R.id.indicatorDot).isSelected());
        }
        // Index 6 is past the six titles and yields "Effect".
        assertEquals("Effect", activity.getEffectTitle(6));

        // A dot moves the slider; the slide's select button picks a photo for its effect.
        tapItem(dots, 3);
        assertEquals(3, activity.viewPager.getCurrentItem());
        // The fragment tagged "f3" is looked up for the slide at page 3 to reach its button.
        View page = activity.getSupportFragmentManager().findFragmentByTag("f3").getView();
        assertNotNull(((ImageView) page.findViewById(R.id.image)).getDrawable());
        page.findViewById(R.id.main_slide_select).performClick();
        // Page 3 is "Motion", so the picker carries FeatureType.MOTION.
        assertPickerStarted(activity, FeatureType.MOTION);

        // Paused, the slider stays put.
        controller.pause();
        // Ten seconds would be two steps if the timer still ran while paused.
        pass(10000);
        assertEquals(3, activity.viewPager.getCurrentItem());

        // Rebuilt, as when the screen turns, an open AI dialog closes and the restored slides
        // still pick.
        tapItem(activity.findViewById(R.id.toolList), 2);
        // Tool item 2 opens a dialog fragment, which must not survive the rebuild.
        assertNotNull(shownDialog(activity));
        // recreate destroys this instance and builds a new one from saved state; `activity` is
        // stale after this line.
        MainActivity rebuilt = controller.recreate().get();
        idle();
        assertNull(shownDialog(rebuilt));
        rebuilt.getSupportFragmentManager().findFragmentByTag("f3").getView().findViewById(R.id.main_slide_select).performClick();
        // The restored "f3" fragment's button still starts the picker for MOTION.
        assertPickerStarted(rebuilt, FeatureType.MOTION);
    }

    @Test
    public void effectStripListsSixEffectsAndStartsPicker() {
        MainActivity activity = openMain();
        RecyclerView effects = activity.findViewById(R.id.addAdditionsRecyclerView);
        // Positions 5 and 0 are tapped below, covering both ends of the strip.
        assertEquals(6, effects.getAdapter().getItemCount());
        tapItem(effects, 5);
        assertPickerStarted(activity, FeatureType.SPLASH);
        // The previous start was consumed, so this check sees only the new one.
        tapItem(effects, 0);
        assertPickerStarted(activity, FeatureType.MIRROR);
    }

    /**
     * Returns the first added DialogFragment in the manager's order, or null when none is added;
     * the idle first applies pending show and dismiss commits.
     */
    private static DialogFragment shownDialog(MainActivity activity) {
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void aiToolsOpenTheirDialogsOrPickAPhotoWhoseResultOpensMagicOrExtend() throws Exception {
        MainActivity activity = openMain();
        RecyclerView tools = activity.findViewById(R.id.toolList);
        // The expected list comes from AiFeatures for this activity; the adapter must hold the
        // same number of items.
        List<FeatureItem> features = AiFeatures.getFeatures(activity);
        assertEquals(features.size(), tools.getAdapter().getItemCount());
        // These eight types must open their dialog fragment; every other type must start the
        // picker instead.
        Map<FeatureType, Class<?>> dialogs = new HashMap<>();
        dialogs.put(FeatureType.CREATE_AI_IMAGE, FragmentCreateImageAi.class);
        dialogs.put(FeatureType.FACE_SWAP, FragmentFaceSwapAi.class);
        dialogs.put(FeatureType.BABY_PREDICT, FragmentAiBabyPredict.class);
        dialogs.put(FeatureType.SKETCH_2_IMAGE, FragmentAiSketch2Image.class);
        dialogs.put(FeatureType.NATURE_TRANSFER, FragmentListPromt.class);
        dialogs.put(FeatureType.ART_WORK, FragmentTypeChangeAi.class);
        dialogs.put(FeatureType.AVATAR_RETAKE, FragmentListPrompt.class);
        dialogs.put(FeatureType.PORTRAIT_AI, FragmentPortraitAi.class);
        Map<FeatureType, Intent> pickers = new HashMap<>();
        for (int i = 0; i < features.size(); i++) {
            FeatureType type = features.get(i).getType();
            tapItem(tools, i);
            // The title is read after tapItem, which has already scrolled the holder into view.
            TextView title = tools.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.toolTitle);
            assertEquals(features.get(i).getTitle(), title.getText().toString());
            DialogFragment dialog = shownDialog(activity);
            if (dialogs.containsKey(type)) {
                assertEquals(dialogs.get(type), dialog.getClass());
                dialog.dismiss();
                // A dialog tool must not also start the picker.
                assertNull(shadowOf(activity).getNextStartedActivityForResult());
            } else {
                // The type's name is the failure message, naming the tool that wrongly opened a
                // dialog.
                assertNull(type.name(), dialog);
                pickers.put(type, assertPickerStarted(activity, type));
            }
        }
        // Eight distinct types reached the picker; the map keeps one intent per type.
        assertEquals(8, pickers.size());

        // The real picker hands back the photo; magic and extend open on its bitmap, others nothing.
        savePhoto("pick.png");
        // Paired by index with opened: ENHANCER expects no dialog, MAGIC_IMAGE the magic fragment,
        // EXTENT_IMAGE the extend fragment.
        FeatureType[] results = {FeatureType.ENHANCER, FeatureType.MAGIC_IMAGE, FeatureType.EXTENT_IMAGE};
        Class<?>[] opened = {null, FragmentMagicAiImage.class, FragmentExtentImage.class};
        for (int i = 0; i < results.length; i++) {
            Intent pickerIntent = pickers.get(results[i]);
            // Built from the exact intent MainActivity started, so the picker sees the same
            // type_shape extra.
            PhotoPickerActivity picker = open(PhotoPickerActivity.class, pickerIntent);
            ((GridView) picker.findViewById(R.id.pickerGrid)).performItemClick(null, 0, 0);
            assertTrue(picker.isFinishing());
            // receiveResult looks up the request code recorded for this intent (233) and delivers
            // the picker's result code and data to MainActivity's onActivityResult.
            shadowOf(activity).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // Glide decodes on its own thread: wait for the dialog (up to 5 s; 1 s where none comes).
            DialogFragment dialog = null;
            // Real sleeps rather than pass, because the fake clock does not move work on another
            // thread; 50 tries of 20 ms is 1 s, 250 is 5 s, and each shownDialog idles so posted
            // results land.
            for (int wait = 0; wait < (opened[i] == null ? 50 : 250) && dialog == null; wait++) {
                Thread.sleep(20);
                dialog = shownDialog(activity);
            }
            if (opened[i] == null) {
                assertNull(dialog);
                continue;
            }
            assertEquals(opened[i], dialog.getClass());
            // The picture view's id comes from the collage library's R.
            ImageView picture = dialog.requireView().findViewById(com.obravia.photoeditor.collage.R.id.ai_picture_1);
            Bitmap given = ((BitmapDrawable) picture.getDrawable()).getBitmap();
            // 40 by 30 matches savePhoto, showing the dialog got the picked file's bitmap at its
            // own size.
            assertEquals(40, given.getWidth());
            assertEquals(30, given.getHeight());
            // Dismissed so the next round's shownDialog cannot return this dialog.
            dialog.dismiss();
        }
    }

    // Native graphics decode the saved photos for real (the thumbnails, the album).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recentPhotosShowFolderOrEmptyStateAndOpenAlbum() throws IOException {
        // Built before any photo is saved in this test.
        MainActivity empty = openMain();
        assertEquals(View.VISIBLE, empty.emptyStateLayout.getVisibility());
        assertEquals(View.GONE, empty.gridView.getVisibility());
        assertEquals(View.GONE, empty.recentPhotosView.getVisibility());

        savePhoto("a.png");
        savePhoto("b.png");
        // Subfolders are not photos.
        new File(PremiumStatus.getPhotoDirectory(), "sub").mkdirs();
        // A second activity built after the files exist, since `empty` already chose its state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity activity = controller.get();
        assertEquals(View.GONE, activity.emptyStateLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.gridView.getVisibility());
        assertEquals(View.VISIBLE, activity.recentPhotosView.getVisibility());
        // Two, not three, so the "sub" folder is left out of both the list and the grid.
        assertEquals(2, activity.recentPhotosView.getAdapter().getItemCount());
        assertEquals(2, activity.gridView.getAdapter().getCount());
        ImageView thumbnail = activity.recentPhotosView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recentPhoto);
        assertNotNull(thumbnail.getDrawable());

        tapItem(activity.recentPhotosView, 1);
        // Started plainly, not for result; kept to build the album below.
        Intent albumIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dalrezo_PhotoAlbumActivity.class.getName(), albumIntent.getComponent().getClassName());

        // The grid hands its photos to the album.
        activity.gridView.performItemClick(null, 0, 0);
        // The very same list object, not a copy; the teardown check below relies on it.
        assertSame(activity.photoPaths, PriceTextHelper.selectedPhotoPaths);
        assertEquals(Dalrezo_PhotoAlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The album lists the saved photos and opens one full size; back closes it, then the album.
        Dalrezo_PhotoAlbumActivity album = open(Dalrezo_PhotoAlbumActivity.class, albumIntent);
        GridView grid = album.findViewById(R.id.albumGrid);
        assertEquals(2, grid.getCount());
        grid.performItemClick(null, 1, 1);
        ImageView full = album.findViewById(R.id.albumFullImage);
        assertEquals(View.VISIBLE, full.getVisibility());
        assertNotNull(full.getDrawable());
        // The first back only hides the full image; the second finishes the album.
        album.onBackPressed();
        assertEquals(View.GONE, full.getVisibility());
        assertFalse(album.isFinishing());
        album.onBackPressed();
        assertTrue(album.isFinishing());

        // Every photo deleted: back on the main screen, the empty state and no stale photo.
        for (Object path : new ArrayList<>(activity.photoPaths)) {
            new File((String) path).delete();
        }
        // No new activity is built: the pause and resume alone must reread the folder and switch
        // to the empty state.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.emptyStateLayout.getVisibility());
        assertEquals(View.GONE, activity.gridView.getVisibility());
        assertEquals(View.GONE, activity.recentPhotosView.getVisibility());
        assertEquals(0, activity.recentPhotosView.getAdapter().getItemCount());

        // Leaving the main screen lets go of its thumbnails and of the list handed to the album.
        controller.pause().stop().destroy();
        assertTrue(SessionManager.getInstance().thumbnails.isEmpty());
        assertTrue(PriceTextHelper.selectedPhotoPaths.isEmpty());
    }

    @Test
    public void cameraAndPhotoAskPermissionThenStartCamera() {
        MainActivity activity = openMain();
        activity.findViewById(R.id.cameraButton).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code 100 is reused below when the grant is delivered.
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Only the permission request went out, no camera.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // The grant resumes what was asked for.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SweetCameraActivity.class.getName(), started.intent.getComponent().getClassName());
        // The camera is started for result with request code 2.
        assertEquals(2, started.requestCode);

        // With the permission already granted, the photo button's first start is the camera
        // itself; a permission request first would fail the class check.
        activity.findViewById(R.id.photoButton).performClick();
        started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SweetCameraActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.requestCode);
        // Only the photo button's path is shown setting liveStickerMode.
        assertTrue(PriceTextHelper.liveStickerMode);
    }

    @Test
    public void menuOpensDrawerBackClosesItThenAsksToExit() {
        MainActivity activity = openMain();
        // The click only starts the slide; settle runs it to the end.
        activity.menuIcon.performClick();
        settle(activity.drawerLayout);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        activity.onBackPressed();
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Closing the drawer takes the back press, so no exit dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button dismisses the dialog and keeps the activity.
        assertFalse(activity.isFinishing());
        // Each back press shows a new dialog, so getLatestDialog returns this one.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Fires a drawer menu item as if chosen, drains the looper and returns the next plainly
     * started intent, consuming it.
     */
    private Intent choose(MainActivity activity, int itemId) {
        activity.navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsRateFeedbackPagesAndShare() throws IOException {
        MainActivity activity = openMain();
        String pkg = app.getPackageName();

        Intent rate = choose(activity, R.id.nav_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // A market URI built from the app's own package name.
        assertEquals("market://details?id=" + pkg, rate.getDataString());

        Intent mail = choose(activity, R.id.nav_feedback);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        // Address, subject and body all come from string resources.
        assertArrayEquals(new String[]{activity.getString(R.string.contact_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.feedback_content), mail.getStringExtra(Intent.EXTRA_TEXT));

        String[] pages = {"pol.html", "tos.html"};
        int[] items = {R.id.nav_policy, R.id.nav_term};
        for (int i = 0; i < items.length; i++) {
            Intent web = choose(activity, items[i]);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            // Both pages are served from the APK assets through this URL.
            String url = "file:///android_asset/" + pages[i];
            assertEquals(url, web.getStringExtra("LOAD_WEB_SERVICE"));
            // Opening the asset proves the file ships with the app; a missing page throws
            // IOException. The WebView check below only records the URL.
            activity.getAssets().open(pages[i]).close();
            WebViewActivity page = open(WebViewActivity.class, web);
            // The shadow records the last URL passed to loadUrl without rendering it.
            assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }

        Intent chooser = choose(activity, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(pkg));
    }

    @Test
    public void drawerSettingsChangesLanguageAndAboutGoesBack() {
        MainActivity activity = openMain();
        // The nav_gmail item is the one that opens SettingActivity.
        Intent settingsIntent = choose(activity, R.id.nav_gmail);
        assertEquals(SettingActivity.class.getName(), settingsIntent.getComponent().getClassName());
        SettingActivity settings = open(SettingActivity.class, settingsIntent);
        TextView value = settings.findViewById(R.id.settingLanguageValue);
        assertEquals("English", value.getText().toString());

        settings.findViewById(R.id.settingLanguage).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("language");
        ListView languages = dialog.getView().findViewById(R.id.languageList);
        // English starts checked at row 0.
        assertEquals(0, languages.getCheckedItemPosition());
        // Row 6 selects French; Done then applies it.
        languages.performItemClick(null, 6, 6);
        dialog.getView().findViewById(R.id.languageDone).performClick();
        idle();
        assertEquals("fr", LanguageManager.getCurrentLanguage());
        // The same TextView is updated in place, and the "language" dialog is gone.
        assertEquals("français", value.getText().toString());
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("language"));

        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_about, 0);
        // About is started for result with request code 3.
        ShadowActivity.IntentForResult about = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AboutActivity.class.getName(), about.intent.getComponent().getClassName());
        assertEquals(3, about.requestCode);
        AboutActivity aboutScreen = open(AboutActivity.class, about.intent);
        aboutScreen.findViewById(R.id.btnBackAbout).performClick();
        assertTrue(aboutScreen.isFinishing());
    }

    @Test
    public void premiumIconOpensPremiumAndItsCloseFromSplashOpensMain() {
        MainActivity activity = openMain();
        activity.premiumIcon.performClick();
        Intent premiumIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumMemberActivity.class.getName(), premiumIntent.getComponent().getClassName());

        PremiumMemberActivity premium = open(PremiumMemberActivity.class, premiumIntent);
        premium.findViewById(R.id.premium_close).performClick();
        assertTrue(premium.isFinishing());
        // Without the MAIN_INTENT extra, close just finishes and starts nothing.
        assertNull(shadowOf(premium).getNextStartedActivity());

        premium = open(PremiumMemberActivity.class, new Intent(app, PremiumMemberActivity.class).putExtra("MAIN_INTENT", true));
        premium.findViewById(R.id.premium_close).performClick();
        assertTrue(premium.isFinishing());
        // With MAIN_INTENT set to true, close also starts MainActivity before finishing.
        assertEquals(MainActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
    }
}
