/*
 * Chains three steps in order: saturation down to 0.6, contrast down to 0.8, then brightness up by
 * 0.1, against neutral values of 1.0, 1.0 and 0.0.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * Faded: weaker colours and contrast, a little brighter.
 */
public class Preset05Filter extends ImageFilter {

    public Preset05Filter() {
        super(new GPUImageSaturationFilter(0.6f), new GPUImageContrastFilter(0.8f),
                new GPUImageBrightnessFilter(0.1f));
    }
}
