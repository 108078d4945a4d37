/*
 * Wires the app's AI image features into the UI. getFeatures builds the menu entries, and the show
 * methods open each feature as a dialog fragment on an AppCompatActivity's support fragment
 * manager. Each dialog gets a listener that sends the result bitmap either to ImageSaver.save or,
 * for face swap, to shareBitmap. shareBitmap writes a file, waits for the media scan and then
 * starts SaveAndShareActivity through AdManager. Methods ending in AfterAd first request an
 * interstitial and build their dialog only in onAdClosed. All members are static and nothing is
 * kept between calls.
 */
package app.ai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ai.avatar.retake.ui.FragmentListPrompt;
import com.ai.baby.ui.FragmentAiBabyPredict;
import com.ai.nature.ui.FragmentListPromt;
import com.ai.photo.libavatarai.ui.FragmentTypeChangeAi;
import com.ai.photo.libextentimage.ui.FragmentExtentImage;
import com.ai.photo.libmagicimage.ui.FragmentMagicAiImage;
import com.ai.sketch.ui.FragmentAiSketch2Image;
import com.garreza.portraitai.ui.FragmentPortraitAi;
import com.beldarex.faceswap.ui.FragmentFaceSwapAi;
import com.obravia.photoeditor.collage.R;
import com.obravia.photoeditor.collage.main.activity.SaveAndShareActivity;
import com.alvivel.photo.libcreateimageai.ui.FragmentCreateImageAi;

import java.io.File;
import java.util.ArrayList;

import jc.ImageSaver;

import model.FeatureItem;

import t3.AdManager;

import feature.FeatureType;

public abstract class AiFeatures {
    /**
     * Builds a new list on every call, so callers may reorder or trim it freely. Labels are read
     * from string resources through the given context at call time, so they follow that context's
     * current locale. The sixteen entries appear in the order of the add calls, from restore old
     * photo to time machine.
     */
    public static ArrayList<FeatureItem> getFeatures(Context context) {
        ArrayList<FeatureItem> features = new ArrayList<>();
        // Each entry pairs an icon drawable, a localized label and a FeatureType; the drawable
        // numbers do not follow list position.
        features.add(new FeatureItem(R.drawable.adver_ic_feature_1, context.getResources().getString(R.string.restore_old_photo), FeatureType.AVATAR_RETAKE));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_6, context.getResources().getString(R.string.transfer_style), FeatureType.NATURE_TRANSFER));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_9, context.getResources().getString(R.string.sketch_to_image), FeatureType.SKETCH_2_IMAGE));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_13, context.getResources().getString(R.string.art_work), FeatureType.ART_WORK));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_5, context.getResources().getString(R.string.create_ai_image), FeatureType.CREATE_AI_IMAGE));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_4, context.getResources().getString(R.string.face_swap), FeatureType.FACE_SWAP));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_8, context.getResources().getString(R.string.repair_image), FeatureType.REPAIR_IMAGE));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_7, context.getResources().getString(R.string.magic_image), FeatureType.MAGIC_IMAGE));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_11, context.getResources().getString(R.string.potrait_ai), FeatureType.PORTRAIT_AI));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_3, context.getResources().getString(R.string.extend_image), FeatureType.EXTENT_IMAGE));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_2, context.getResources().getString(R.string.enhancer), FeatureType.ENHANCER));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_17, context.getResources().getString(R.string.colorize), FeatureType.COLORIZE));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_10, context.getResources().getString(R.string.scale_up), FeatureType.SCALE_UP));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_14, context.getResources().getString(R.string.change_clothes_ai), FeatureType.CHANGE_CLOTHES_AI));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_12, context.getResources().getString(R.string.baby_predict), FeatureType.BABY_PREDICT));
        features.add(new FeatureItem(R.drawable.adver_ic_feature_15, context.getResources().getString(R.string.time_machine), FeatureType.TIME_TUNNEL_AI));
        return features;
    }

    /**
     * Used as the result handler by showTypeChangeDialog's lambda; it only forwards to
     * ImageSaver.save with the activity.
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        ImageSaver.save(bitmap, activity);
    }

    // Saves the bitmap, then opens the share screen once the media scanner has indexed the file.
    public static void shareBitmap(Bitmap bitmap, final Activity activity) {
        // Returns before any file is written when there is no live activity, since the scan
        // callback needs it to build the Intent.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // saveToFile gives back the written file or null; on null nothing further happens here.
        File imageFile = ImageSaver.saveToFile(bitmap, ImageSaver.ImageQuality.HIGH_QUALITY);
        if (imageFile != null) {
            // The mime type array is null, so the scanner infers the type from the file extension.
            // The share screen is started only from the completion callback, after the scanner
            // reports the path.
            MediaScannerConnection.scanFile(activity, new String[]{imageFile.getAbsolutePath()}, null, new MediaScannerConnection.MediaScannerConnectionClient() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Intent intent = new Intent(activity, SaveAndShareActivity.class);
                    // The scanned path travels under the extra key "path"; renaming it means
                    // changing it wherever SaveAndShareActivity reads it.
                    intent.putExtra("path", path);
                    AdManager.startWithAd(activity, intent);
                }

                @Override
                public void onMediaScannerConnected() {
                }
            });
        }
    }

    public static void showTypeChangeDialog(Activity activity) {
        // A finishing or destroyed activity is skipped. The instanceof test guards the cast needed
        // for getSupportFragmentManager, which would otherwise throw ClassCastException.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !(activity instanceof AppCompatActivity)) {
            return;
        }
        FragmentTypeChangeAi dialog = new FragmentTypeChangeAi(bitmap -> AiFeatures.saveBitmap(activity, bitmap));
        FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
        // getTag is read before the fragment is added, so it is null here and the dialog is shown
        // without a tag that findFragmentByTag could match.
        dialog.show(fm, dialog.getTag());
    }

    /**
     * Opens FragmentListPrompt from the avatar retake package; showPromptListDialog opens a
     * different, similarly spelled FragmentListPromt from the nature package, so check the import
     * before editing either.
     */
    public static void showPromptDialog(final Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !(activity instanceof AppCompatActivity)) {
            return;
        }
        FragmentListPrompt dialog = new FragmentListPrompt(new FragmentListPrompt.OnImageSelectedListener() {
            @Override
            public void onImageSelected(Bitmap bitmap) {
                ImageSaver.save(bitmap, activity);
            }
        });
        FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
        dialog.show(fm, dialog.getTag());
    }

    public static void showBabyPredictDialog(final Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !(activity instanceof AppCompatActivity)) {
            return;
        }
        FragmentAiBabyPredict dialog = new FragmentAiBabyPredict(new FragmentAiBabyPredict.OnImageSelectedListener() {
            @Override
            public void onImageSelected(Bitmap bitmap) {
                ImageSaver.save(bitmap, activity);
            }
        });
        FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
        dialog.show(fm, dialog.getTag());
    }

    /**
     * The text-to-image dialog is deferred to onAdClosed, so if that callback is not delivered the
     * dialog does not open; onAdShowed does nothing.
     */
    public static void showCreateImageAfterAd(final Activity activity) {
        AdManager.showInterstitial(activity, new AdManager.AdListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClosed() {
                // The activity is checked here rather than before the ad because it can finish or
                // be destroyed while the interstitial is on screen.
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || !(activity instanceof AppCompatActivity)) {
                    return;
                }
                // TEXT_TO_IMAGE mode gets no source bitmap and no result listener, so nothing in
                // this class saves its output.
                FragmentCreateImageAi dialog = new FragmentCreateImageAi(FragmentCreateImageAi.Mode.TEXT_TO_IMAGE);
                FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
                dialog.show(fm, dialog.getTag());
            }
        });
    }

    /**
     * sourceBitmap is captured by the listener and reaches the dialog only after the ad closes, so
     * it has to stay usable, not recycled, until then.
     */
    public static void showExtentImageAfterAd(final Bitmap sourceBitmap, final Activity activity) {
        AdManager.showInterstitial(activity, new AdManager.AdListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClosed() {
                // Unlike the other AfterAd methods, any exception while building or showing the
                // dialog is caught and printed, leaving the user on the current screen without it.
                try {
                    if (activity == null || activity.isFinishing() || activity.isDestroyed() || !(activity instanceof AppCompatActivity)) {
                        return;
                    }
                    FragmentExtentImage dialog = new FragmentExtentImage(sourceBitmap, new FragmentExtentImage.OnImageSelectedListener() {
                        @Override
                        public void onImageSelected(Bitmap bitmap) {
                            ImageSaver.save(bitmap, activity);
                        }
                    });
                    FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
                    dialog.show(fm, dialog.getTag());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Face swap is the only feature here whose result goes to shareBitmap, so its output is
     * written, scanned and opened in SaveAndShareActivity.
     */
    public static void showFaceSwapAfterAd(final Activity activity) {
        AdManager.showInterstitial(activity, new AdManager.AdListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClosed() {
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || !(activity instanceof AppCompatActivity)) {
                    return;
                }
                FragmentFaceSwapAi dialog = new FragmentFaceSwapAi(new FragmentFaceSwapAi.OnImageSelectedListener() {
                    @Override
                    public void onImageSelected(Bitmap bitmap) {
                        AiFeatures.shareBitmap(bitmap, activity);
                    }
                });
                FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
                dialog.show(fm, dialog.getTag());
            }
        });
    }

    public static void showMagicImageAfterAd(final Bitmap sourceBitmap, final Activity activity) {
        AdManager.showInterstitial(activity, new AdManager.AdListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClosed() {
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || !(activity instanceof AppCompatActivity)) {
                    return;
                }
                // CHANGE_ANY mode on the held source bitmap; saving goes through
                // MagicImageSaveListener, which keeps the activity for ImageSaver.save.
                FragmentMagicAiImage dialog = new FragmentMagicAiImage(sourceBitmap, FragmentMagicAiImage.Mode.CHANGE_ANY, new MagicImageSaveListener(activity));
                FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
                dialog.show(fm, dialog.getTag());
            }
        });
    }

    /**
     * The class name is spelled FragmentListPromt and comes from the nature package, not the
     * FragmentListPrompt used by showPromptDialog.
     */
    public static void showPromptListDialog(final Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !(activity instanceof AppCompatActivity)) {
            return;
        }
        FragmentListPromt dialog = new FragmentListPromt(new FragmentListPromt.OnImageSelectedListener() {
            @Override
            public void onImageSelected(Bitmap bitmap) {
                ImageSaver.save(bitmap, activity);
            }
        });
        FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
        dialog.show(fm, dialog.getTag());
    }

    public static void showPortraitDialog(final Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !(activity instanceof AppCompatActivity)) {
            return;
        }
        FragmentPortraitAi dialog = new FragmentPortraitAi(new FragmentPortraitAi.OnImageSelectedListener() {
            @Override
            public void onImageSelected(Bitmap bitmap) {
                ImageSaver.save(bitmap, activity);
            }
        });
        FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
        dialog.show(fm, dialog.getTag());
    }

    public static void showSketchDialog(final Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !(activity instanceof AppCompatActivity)) {
            return;
        }
        FragmentAiSketch2Image dialog = new FragmentAiSketch2Image(new FragmentAiSketch2Image.OnImageSelectedListener() {
            @Override
            public void onImageSelected(Bitmap bitmap) {
                ImageSaver.save(bitmap, activity);
            }
        });
        FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
        dialog.show(fm, dialog.getTag());
    }
}
