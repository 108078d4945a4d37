/*
 * Runs two steps in order: saturation raised to 1.6, then contrast raised to 1.2, where 1.0 leaves
 * each unchanged.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * Vivid: stronger colours and contrast.
 */
public class Preset04Filter extends ImageFilter {

    public Preset04Filter() {
        super(new GPUImageSaturationFilter(1.6f), new GPUImageContrastFilter(1.2f));
    }
}
