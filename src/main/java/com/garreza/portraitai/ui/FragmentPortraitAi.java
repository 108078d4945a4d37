package com.garreza.portraitai.ui;

import android.graphics.Bitmap;

import com.obravia.photoeditor.collage.R;

import ai.service.AiImageService;
import app.ai.ui.AiDialogFragment;

/**
 * Paints a picked photo as a portrait in the style chosen from the list.
 */
public class FragmentPortraitAi extends AiDialogFragment {

    public FragmentPortraitAi() {
        this(null);
    }

    public FragmentPortraitAi(OnImageSelectedListener listener) {
        this.listener = listener;
        titleRes = R.string.potrait_ai;
        pictureCount = 1;
        pickPictures = true;
        choicesRes = R.array.ai_portrait_styles;
    }

    @Override
    protected Bitmap generate(String prompt) {
        return AiImageService.restyle(pictures[0], prompt);
    }
}
