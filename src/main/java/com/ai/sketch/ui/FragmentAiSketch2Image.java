/*
 * Sets up the AI dialog base in sketch mode with no picked or given picture. generate ignores the
 * prompt and turns the first picture, the sketch, into an image.
 */
package com.ai.sketch.ui;

import android.graphics.Bitmap;

import com.obravia.photoeditor.collage.R;

import ai.service.AiImageService;
import app.ai.ui.AiDialogFragment;

/**
 * Turns a sketch drawn on its canvas into a coloured picture.
 */
public class FragmentAiSketch2Image extends AiDialogFragment {

    public FragmentAiSketch2Image() {
        // Without arguments there is no listener.
        this(null);
    }

    public FragmentAiSketch2Image(OnImageSelectedListener listener) {
        this.listener = listener;
        titleRes = R.string.sketch_to_image;
        sketch = true;
    }

    @Override
    protected Bitmap generate(String prompt) {
        return AiImageService.sketchToImage(pictures[0]);
    }
}
