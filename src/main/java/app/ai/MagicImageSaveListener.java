package app.ai;

import android.app.Activity;

import com.ai.photo.libmagicimage.ui.FragmentMagicAiImage;

/**
 * Holds a strong reference to the activity for as long as the dialog keeps this listener.
 */
public final class MagicImageSaveListener implements FragmentMagicAiImage.SaveListener {
    public final Activity activity;

    public MagicImageSaveListener(Activity activity) {
        this.activity = activity;
    }
}
