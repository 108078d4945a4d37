/*
 * Sets up the AI dialog base with a picture given by the caller instead of a picked one. generate
 * ignores the prompt and extends that picture.
 */
package com.ai.photo.libextentimage.ui;

import android.graphics.Bitmap;

import com.obravia.photoeditor.collage.R;

import ai.service.AiImageService;
import app.ai.ui.AiDialogFragment;

/**
 * Extends the given picture beyond its borders.
 */
public class FragmentExtentImage extends AiDialogFragment {

    public FragmentExtentImage() {
        // Without arguments there is neither a picture nor a listener.
        this(null, null);
    }

    public FragmentExtentImage(Bitmap bitmap, OnImageSelectedListener listener) {
        this.listener = listener;
        titleRes = R.string.extend_image;
        pictureCount = 1;
        pictures[0] = bitmap;
    }

    @Override
    protected Bitmap generate(String prompt) {
        return AiImageService.extend(pictures[0]);
    }
}
