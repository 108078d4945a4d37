/*
 * A single GPUImage RGB step scales red by 1.15, keeps green, and scales blue by 0.85.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/**
 * Warm: more red, less blue.
 */
public class Preset01Filter extends ImageFilter {

    public Preset01Filter() {
        super(new GPUImageRGBFilter(1.15f, 1.0f, 0.85f));
    }
}
