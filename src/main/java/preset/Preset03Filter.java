/*
 * Applies GPUImage's sepia tone as one step, with its intensity set to 1.0.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/**
 * Sepia.
 */
public class Preset03Filter extends ImageFilter {

    public Preset03Filter() {
        super(new GPUImageSepiaToneFilter(1.0f));
    }
}
