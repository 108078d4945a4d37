/*
 * Sets up the AI dialog base with a caller-given picture and a prompt field. generate restyles the
 * picture with the typed prompt. save hands the result to the SaveListener given at construction.
 */
package com.ai.photo.libmagicimage.ui;

import android.graphics.Bitmap;

import com.obravia.photoeditor.collage.R;

import ai.service.AiImageService;
import app.ai.ui.AiDialogFragment;

/**
 * Changes the given picture as the typed prompt asks.
 */
public class FragmentMagicAiImage extends AiDialogFragment {

    /**
     * The one mode only picks the dialog's title.
     */
    public enum Mode {
        CHANGE_ANY(R.string.magic_image);

        final int titleRes;

        Mode(int titleRes) {
            this.titleRes = titleRes;
        }
    }

    public interface SaveListener {
        void onSaveImage(Bitmap bitmap);
    }

    /**
     * It receives the result in save, and there is no OnImageSelectedListener here.
     */
    private final SaveListener saveListener;

    public FragmentMagicAiImage() {
        // Without arguments there is no picture and no SaveListener.
        this(null, Mode.CHANGE_ANY, null);
    }

    public FragmentMagicAiImage(Bitmap bitmap, Mode mode, SaveListener saveListener) {
        this.saveListener = saveListener;
        titleRes = mode.titleRes;
        pictureCount = 1;
        pictures[0] = bitmap;
        promptField = true;
    }

    @Override
    protected Bitmap generate(String prompt) {
        return AiImageService.restyle(pictures[0], prompt);
    }

    @Override
    protected void save(Bitmap image) {
        saveListener.onSaveImage(image);
    }
}
