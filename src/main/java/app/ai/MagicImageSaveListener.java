/*
 * Adapts the magic-image fragment's save callback to ImageSaver.save, keeping the activity given
 * by showMagicImageAfterAd so each saved bitmap uses it.
 */
package app.ai;

import android.app.Activity;
import android.graphics.Bitmap;

import com.ai.photo.libmagicimage.ui.FragmentMagicAiImage;

import jc.ImageSaver;

public final class MagicImageSaveListener implements FragmentMagicAiImage.SaveListener {
    public final Activity activity;

    public MagicImageSaveListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaveImage(Bitmap bitmap) {
        ImageSaver.save(bitmap, activity);
    }
}
