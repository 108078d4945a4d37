/*
 * Sets up the AI dialog base for one user-picked photo and the nature prompts in
 * ai_nature_prompts. generate restyles the first picture with the prompt it receives.
 */
package com.ai.nature.ui;

import android.graphics.Bitmap;

import com.obravia.photoeditor.collage.R;

import ai.service.AiImageService;
import app.ai.ui.AiDialogFragment;

/**
 * Moves a picked photo into the nature scene chosen from the list.
 */
public class FragmentListPromt extends AiDialogFragment {

    public FragmentListPromt() {
        // Without arguments there is no listener.
        this(null);
    }

    public FragmentListPromt(OnImageSelectedListener listener) {
        this.listener = listener;
        titleRes = R.string.transfer_style;
        pictureCount = 1;
        pickPictures = true;
        choicesRes = R.array.ai_nature_prompts;
    }

    @Override
    protected Bitmap generate(String prompt) {
        return AiImageService.restyle(pictures[0], prompt);
    }
}
