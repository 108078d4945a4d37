/*
 * Sets up the shared AI dialog base for one user-picked photo and the prompt list in
 * ai_avatar_prompts. generate restyles the first picture with whatever prompt the base passes in.
 */
package com.ai.avatar.retake.ui;

import android.graphics.Bitmap;

import com.obravia.photoeditor.collage.R;

import ai.service.AiImageService;
import app.ai.ui.AiDialogFragment;

/**
 * Retakes a picked photo in the prompt chosen from the list.
 */
public class FragmentListPrompt extends AiDialogFragment {

    public FragmentListPrompt() {
        // Without arguments there is no listener.
        this(null);
    }

    public FragmentListPrompt(OnImageSelectedListener listener) {
        this.listener = listener;
        titleRes = R.string.ai_avatar_retake;
        pictureCount = 1;
        pickPictures = true;
        choicesRes = R.array.ai_avatar_prompts;
    }

    @Override
    protected Bitmap generate(String prompt) {
        return AiImageService.restyle(pictures[0], prompt);
    }
}
