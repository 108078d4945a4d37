/*
 * Sets up the AI dialog base for one user-picked photo and the avatar types in ai_avatar_types.
 * generate restyles the first picture with the type it receives as its prompt.
 */
package com.ai.photo.libavatarai.ui;

import android.graphics.Bitmap;

import com.obravia.photoeditor.collage.R;

import ai.service.AiImageService;
import app.ai.ui.AiDialogFragment;

/**
 * Turns a picked photo into the avatar type chosen from the list.
 */
public class FragmentTypeChangeAi extends AiDialogFragment {

    public FragmentTypeChangeAi() {
        // Without arguments there is no listener.
        this(null);
    }

    public FragmentTypeChangeAi(OnImageSelectedListener listener) {
        this.listener = listener;
        titleRes = R.string.ai_type_change;
        pictureCount = 1;
        pickPictures = true;
        choicesRes = R.array.ai_avatar_types;
    }

    @Override
    protected Bitmap generate(String prompt) {
        return AiImageService.restyle(pictures[0], prompt);
    }
}
