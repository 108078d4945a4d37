/*
 * Sets up the AI dialog base for two user-picked photos and no prompt list. generate ignores the
 * prompt and swaps faces between the first and second picture, in that order.
 */
package com.beldarex.faceswap.ui;

import android.graphics.Bitmap;

import com.obravia.photoeditor.collage.R;

import ai.service.AiImageService;
import app.ai.ui.AiDialogFragment;

/**
 * Puts the face of the first picked photo into the second.
 */
public class FragmentFaceSwapAi extends AiDialogFragment {

    public FragmentFaceSwapAi() {
        // Without arguments there is no listener.
        this(null);
    }

    public FragmentFaceSwapAi(OnImageSelectedListener listener) {
        this.listener = listener;
        titleRes = R.string.face_swap;
        pictureCount = 2;
        pickPictures = true;
    }

    @Override
    protected Bitmap generate(String prompt) {
        return AiImageService.swapFace(pictures[0], pictures[1]);
    }
}
