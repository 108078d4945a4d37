/*
 * Sets up the AI dialog base for two user-picked photos and no prompt list. generate ignores the
 * prompt and sends the first two pictures, in that order, to the baby prediction.
 */
package com.ai.baby.ui;

import android.graphics.Bitmap;

import com.obravia.photoeditor.collage.R;

import ai.service.AiImageService;
import app.ai.ui.AiDialogFragment;

/**
 * Predicts a baby's face from the two parents' photos.
 */
public class FragmentAiBabyPredict extends AiDialogFragment {

    public FragmentAiBabyPredict() {
        // Without arguments there is no listener.
        this(null);
    }

    public FragmentAiBabyPredict(OnImageSelectedListener listener) {
        this.listener = listener;
        titleRes = R.string.baby_predict;
        pictureCount = 2;
        pickPictures = true;
    }

    @Override
    protected Bitmap generate(String prompt) {
        return AiImageService.predictBaby(pictures[0], pictures[1]);
    }
}
