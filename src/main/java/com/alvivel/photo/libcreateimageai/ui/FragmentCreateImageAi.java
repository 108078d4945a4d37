/*
 * Sets up the AI dialog base with only a prompt field and no pictures. generate builds an image
 * from the typed text, and save writes it through ImageSaver using the host activity.
 */
package com.alvivel.photo.libcreateimageai.ui;

import android.graphics.Bitmap;

import com.obravia.photoeditor.collage.R;

import ai.service.AiImageService;
import app.ai.ui.AiDialogFragment;
import jc.ImageSaver;

/**
 * Creates a picture from the typed prompt and saves it to the album itself.
 */
public class FragmentCreateImageAi extends AiDialogFragment {

    public enum Mode {
        /**
         * The one mode only picks the dialog's title.
         */
        TEXT_TO_IMAGE(R.string.create_ai_image);

        final int titleRes;

        Mode(int titleRes) {
            this.titleRes = titleRes;
        }
    }

    public FragmentCreateImageAi() {
        this(Mode.TEXT_TO_IMAGE);
    }

    public FragmentCreateImageAi(Mode mode) {
        titleRes = mode.titleRes;
        promptField = true;
    }

    @Override
    protected Bitmap generate(String prompt) {
        return AiImageService.textToImage(prompt);
    }

    @Override
    protected void save(Bitmap image) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        ImageSaver.save(image, requireActivity());
    }
}
