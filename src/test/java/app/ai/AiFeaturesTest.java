/*
 * Robolectric tests for the AI tools: the feature list's order and titles, each of the ten entry
 * points opening its own dialog fragment, different inputs giving different results, saving a JPEG
 * into the album, face swap's hand-off to the share screen, and refusal of empty input. A shadow
 * completes media scans at once, and setUp points the public Pictures folder into Robolectric's
 * external storage, so PremiumStatus.getPhotoDirectory resolves there. Helpers act as a user
 * would: shownDialog flushes fragment transactions and the main looper, pick answers the
 * GET_CONTENT request with a temporary PNG, and generate fills whichever inputs are visible.
 */
package app.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ai.avatar.retake.ui.FragmentListPrompt;
import com.ai.baby.ui.FragmentAiBabyPredict;
import com.ai.nature.ui.FragmentListPromt;
import com.ai.photo.libavatarai.ui.FragmentTypeChangeAi;
import com.ai.photo.libextentimage.ui.FragmentExtentImage;
import com.ai.photo.libmagicimage.ui.FragmentMagicAiImage;
import com.ai.sketch.ui.FragmentAiSketch2Image;
import com.alvivel.photo.libcreateimageai.ui.FragmentCreateImageAi;
import com.beldarex.faceswap.ui.FragmentFaceSwapAi;
import com.garreza.portraitai.ui.FragmentPortraitAi;
import com.obravia.photoeditor.collage.R;
import com.obravia.photoeditor.collage.main.activity.SaveAndShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import feature.FeatureType;
import model.FeatureItem;
import y3.PremiumStatus;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AiFeaturesTest.ScanAtOnce.class)
public class AiFeaturesTest {

    // The device's media scanner calls back once the file is indexed; here it does so at once.
    @Implements(MediaScannerConnection.class)
    public static class ScanAtOnce {
        /**
         * scanFile is static on the framework class, so the shadow's method is static too.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            // Only paths[0] is reported back, with a file Uri built from that path.
            callback.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
        }
    }

    // The ten entry points, each with the dialog it opens; the bitmap is the given picture.
    private static final Map<Class<?>, BiConsumer<Activity, Bitmap>> DIALOGS = new LinkedHashMap<>();

    static {
        // Entry points that take no picture ignore b; only extent image and magic image receive
        // it, as their first argument.
        DIALOGS.put(FragmentTypeChangeAi.class, (a, b) -> AiFeatures.showTypeChangeDialog(a));
        DIALOGS.put(FragmentListPrompt.class, (a, b) -> AiFeatures.showPromptDialog(a));
        DIALOGS.put(FragmentAiBabyPredict.class, (a, b) -> AiFeatures.showBabyPredictDialog(a));
        DIALOGS.put(FragmentCreateImageAi.class, (a, b) -> AiFeatures.showCreateImageAfterAd(a));
        DIALOGS.put(FragmentExtentImage.class, (a, b) -> AiFeatures.showExtentImageAfterAd(b, a));
        DIALOGS.put(FragmentFaceSwapAi.class, (a, b) -> AiFeatures.showFaceSwapAfterAd(a));
        DIALOGS.put(FragmentMagicAiImage.class, (a, b) -> AiFeatures.showMagicImageAfterAd(b, a));
        DIALOGS.put(FragmentListPromt.class, (a, b) -> AiFeatures.showPromptListDialog(a));
        DIALOGS.put(FragmentPortraitAi.class, (a, b) -> AiFeatures.showPortraitDialog(a));
        DIALOGS.put(FragmentAiSketch2Image.class, (a, b) -> AiFeatures.showSketchDialog(a));
    }

    /**
     * Rebuilt before every test, so dialogs and started intents do not carry over between tests.
     */
    private AppCompatActivity host;
    private File album;

    @Before
    public void setUp() {
        // PremiumStatus reads through a static preferences field that stays null until init runs.
        PremiumStatus.init(RuntimeEnvironment.getApplication());
        // As on a device, the shared Pictures folder lies in external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // setup() drives the activity through create, start and resume, so fragments can be shown
        // on it.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Resolved after the redirect above, so it names the same folder ImageSaver.saveToFile
        // writes into.
        album = new File(PremiumStatus.getPhotoDirectory());
    }

    @Test
    public void featuresListsTheSixteenToolsInOrderWithTheirTitles() {
        List<FeatureItem> items = AiFeatures.getFeatures(host);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Item i must carry the i-th FeatureType constant, so the list follows the enum's
            // declaration order.
            assertEquals(FeatureType.values()[i], items.get(i).getType());
            // getDrawable throws if an icon resource id does not resolve.
            assertNotNull(host.getDrawable(items.get(i).getIconRes()));
            titles.add(items.get(i).getTitle());
        }
        // Comparing the whole list also fixes the count at sixteen, which the index loop alone
        // does not check.
        assertEquals(Arrays.asList("Restore Old Photo", "Transfer Style", "Sketch to Image", "Art Work",
                "Create AI Image", "Face Swap", "Repair Image", "Magic Image", "Portrait AI", "Extend Image",
                "Enhancer", "Colorize", "Scale Up", "Change Clothes AI", "Baby Predict", "Time Machine"), titles);
    }

    @Test
    public void eachEntryPointOpensItsDialogOnlyOnALiveActivity() {
        for (Map.Entry<Class<?>, BiConsumer<Activity, Bitmap>> entry : DIALOGS.entrySet()) {
            entry.getValue().accept(host, picture(0));
            DialogFragment dialog = shownDialog();
            assertEquals(entry.getKey(), dialog.getClass());
            assertTrue(dialog.getDialog().isShowing());
            // Closing before the next entry keeps the newest fragment the one just opened.
            close(dialog);
            // With a null activity the call must return without throwing or opening anything.
            entry.getValue().accept(null, picture(0));
        }
        // After finish(), every entry point runs again and must leave the fragment manager empty.
        host.finish();
        for (BiConsumer<Activity, Bitmap> open : DIALOGS.values()) {
            open.accept(host, picture(0));
        }
        // Flushes pending transactions first, so a commit queued by any entry point would show up
        // in the check.
        host.getSupportFragmentManager().executePendingTransactions();
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void eachDialogGeneratesFromItsInputAndSavesAJpegToTheAlbum() throws Exception {
        for (Map.Entry<Class<?>, BiConsumer<Activity, Bitmap>> entry : DIALOGS.entrySet()) {
            String name = entry.getKey().getSimpleName();
            entry.getValue().accept(host, picture(0));
            DialogFragment first = shownDialog();
            // Variant 0 and variant 1 run on fresh dialogs; different inputs must give different
            // result bitmaps.
            Bitmap one = generate(first, 0);
            close(first);
            entry.getValue().accept(host, picture(1));
            DialogFragment second = shownDialog();
            Bitmap other = generate(second, 1);
            // sameAs compares size, config and every pixel.
            assertFalse(name, one.sameAs(other));

            // Diffing the album's jpg listing before and after isolates the file this save wrote,
            // even with files left by earlier iterations.
            List<File> before = jpegs();
            second.requireView().findViewById(R.id.ai_save).performClick();
            // Lets any work the click posted to the main thread, such as the scan callback, finish
            // before the folder is listed again.
            shadowOf(Looper.getMainLooper()).idle();
            List<File> after = jpegs();
            after.removeAll(before);
            assertEquals(name, 1, after.size());
            File saved = after.get(0);
            byte[] bytes = Files.readAllBytes(saved.toPath());
            // A JPEG starts with the marker bytes FF D8; masking with 255 undoes sign extension,
            // e.g. (byte) 0xFF is -1, and -1 & 255 is 255.
            assertEquals(name, 0xFFD8, (bytes[0] & 255) << 8 | (bytes[1] & 255));
            // The saved file must hold the result at its full width, not a scaled copy.
            assertEquals(name, other.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
            // Saving must also close the dialog, either while it is being removed or once it is
            // detached.
            assertTrue(name, second.isRemoving() || !second.isAdded());

            // Every tool except face swap only toasts and starts nothing; face swap must open the
            // share screen instead.
            Intent started = shadowOf(host).getNextStartedActivity();
            if (entry.getKey() != FragmentFaceSwapAi.class) {
                assertEquals(name, "Saved to the album", ShadowToast.getTextOfLatestToast());
                assertNull(name, started);
                continue;
            }
            // Face swap shares: the share screen opens on the scanned file and hands it out.
            assertEquals(SaveAndShareActivity.class.getName(), started.getComponent().getClassName());
            // The share screen receives the saved file's absolute path as the path extra.
            assertEquals(saved.getAbsolutePath(), started.getStringExtra("path"));
            // Building the share activity from the captured intent checks that it loads that file
            // into its preview.
            SaveAndShareActivity share = Robolectric.buildActivity(SaveAndShareActivity.class, started).setup().get();
            assertNotNull(((ImageView) share.findViewById(R.id.ai_share_image)).getDrawable());
            share.findViewById(R.id.ai_share).performClick();
            // Sharing goes through a chooser that wraps an ACTION_SEND intent.
            Intent chooser = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream must be a content Uri from the app's file provider, not a file path,
            // ending in the album's relative path and the saved file's name.
            assertEquals("content://com.camera.selfie.beauty.photoeditor.ai.fileprovider/pictures/BeautyCameraSelfie4/Album/"
                    + saved.getName(), stream.toString());
        }
    }

    @Test
    public void anEmptyPromptOrAMissingPictureIsRefused() throws Exception {
        // Create image opens with an empty prompt, so generating at once must be refused.
        AiFeatures.showCreateImageAfterAd(host);
        assertRefused(shownDialog(), "Enter a prompt first");

        AiFeatures.showFaceSwapAfterAd(host);
        DialogFragment faceSwap = shownDialog();
        // Face swap gets only the first of its two pictures, so the second is missing.
        pick(faceSwap.requireView(), R.id.ai_pick_1, picture(0));
        assertRefused(faceSwap, "A picture is missing");

        // Extent image is opened with no picture at all.
        AiFeatures.showExtentImageAfterAd(null, host);
        assertRefused(shownDialog(), "A picture is missing");

        // No stroke is drawn on the sketch pad before generating.
        AiFeatures.showSketchDialog(host);
        assertRefused(shownDialog(), "Draw a sketch first");
    }

    private void assertRefused(DialogFragment dialog, String message) {
        View view = dialog.requireView();
        view.findViewById(R.id.ai_generate).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // A refusal must leave the result empty and the save button disabled, so nothing can be
        // saved.
        assertNull(((ImageView) view.findViewById(R.id.ai_result)).getDrawable());
        assertFalse(view.findViewById(R.id.ai_save).isEnabled());
        close(dialog);
    }

    private void close(DialogFragment dialog) {
        dialog.dismiss();
        // dismiss() commits its removal asynchronously, and executing pending transactions removes
        // the fragment before the next lookup.
        host.getSupportFragmentManager().executePendingTransactions();
    }

    private DialogFragment shownDialog() {
        FragmentManager fm = host.getSupportFragmentManager();
        fm.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the most recently added fragment, which is the dialog just opened because callers
        // close each dialog before opening the next.
        return (DialogFragment) fm.getFragments().get(fm.getFragments().size() - 1);
    }

    // Feeds the dialog's visible inputs: the variant's prompt, choice or strokes, else its pictures.
    private Bitmap generate(DialogFragment dialog, int variant) throws Exception {
        View view = dialog.requireView();
        boolean prompted = view.findViewById(R.id.ai_prompt).isShown() || view.findViewById(R.id.ai_choices).isShown()
                || view.findViewById(R.id.ai_sketch).isShown();
        // When a prompt, choice or sketch steers the tool, only that input differs and both runs
        // use the same pictures; otherwise the pictures differ. E.g. variant 1 with a visible
        // prompt picks pictures 0 and 2, and without one picks 1 and 3.
        int p = prompted ? 0 : variant;
        if (view.findViewById(R.id.ai_pick_1).isShown()) {
            pick(view, R.id.ai_pick_1, picture(p));
        }
        if (view.findViewById(R.id.ai_pick_2).isShown()) {
            // p + 2 keeps the second slot's picture different from the first: 0 and 2, or 1 and 3.
            pick(view, R.id.ai_pick_2, picture(p + 2));
        }
        if (view.findViewById(R.id.ai_prompt).isShown()) {
            ((EditText) view.findViewById(R.id.ai_prompt)).setText(variant == 0 ? "a red fox in the snow" : "a castle at night");
        }
        // setSelection(variant) picks the first or the second choice.
        if (view.findViewById(R.id.ai_choices).isShown()) {
            ((Spinner) view.findViewById(R.id.ai_choices)).setSelection(variant);
        }
        View sketch = view.findViewById(R.id.ai_sketch);
        if (sketch.isShown()) {
            // The stroke crosses the pad at a third of its height for variant 0 and at two thirds
            // for variant 1, and variant 1's stroke also slopes down 40 pixels. E.g. a height of
            // 300 gives y 100 or 200.
            float y = sketch.getHeight() * (variant + 1) / 3f;
            touch(sketch, MotionEvent.ACTION_DOWN, 5, y);
            touch(sketch, MotionEvent.ACTION_MOVE, sketch.getWidth() - 5, y + variant * 40);
            touch(sketch, MotionEvent.ACTION_UP, sketch.getWidth() - 5, y + variant * 40);
        }
        view.findViewById(R.id.ai_generate).performClick();
        // The result view must hold a BitmapDrawable, and its bitmap is what the callers compare.
        return ((BitmapDrawable) ((ImageView) view.findViewById(R.id.ai_result)).getDrawable()).getBitmap();
    }

    // Picks the picture through the system picker, as the user would from the gallery.
    private void pick(View view, int buttonId, Bitmap picture) throws Exception {
        // Written as lossless PNG into the cache, so the dialog decodes exactly these pixels.
        File file = File.createTempFile("pick", ".png", host.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        view.findViewById(buttonId).performClick();
        // The click must start a GET_CONTENT request, which the test then answers as if the user
        // had picked the file.
        Intent request = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // The result reaches the host activity with the temporary file's Uri as its data.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the final argument is a meta state of 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    // A small picture whose colours depend on n.
    private static Bitmap picture(int n) {
        int w = 24;
        int h = 16;
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            // Each pixel is opaque; red grows with n and the column (n * 70 + column * 5), green
            // with the row (row * 12), and blue falls with n (200 - n * 45). E.g. n = 1 at column
            // 3, row 2 gives red 85, green 24, blue 155.
            px[i] = 0xFF000000 | (n * 70 + i % w * 5) << 16 | (i / w * 12) << 8 | (200 - n * 45);
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private List<File> jpegs() {
        File[] files = album.listFiles((dir, name) -> name.endsWith(".jpg"));
        // listFiles gives null when the folder does not exist yet, and that becomes an empty list;
        // the copy is mutable so callers can call removeAll on it.
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
