/*
 * Two steps in order: gamma 1.4, which raises each channel to that power and so darkens mid-tones,
 * then saturation cut to 0.8.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * Moody: darker mid-tones, weaker colours.
 */
public class Preset10Filter extends ImageFilter {

    public Preset10Filter() {
        super(new GPUImageGammaFilter(1.4f), new GPUImageSaturationFilter(0.8f));
    }
}
