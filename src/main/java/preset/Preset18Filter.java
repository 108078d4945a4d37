/*
 * Two steps in order: grayscale first, then contrast 1.4 on the grey image, so contrast adds no
 * colour.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

/**
 * Noir: grey with strong contrast.
 */
public class Preset18Filter extends ImageFilter {

    public Preset18Filter() {
        super(new GPUImageGrayscaleFilter(), new GPUImageContrastFilter(1.4f));
    }
}
