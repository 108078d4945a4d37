/*
 * One haze step with distance 0.2 and slope 0.0, so the veil is even.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;

/**
 * Haze: a light veil.
 */
public class Preset16Filter extends ImageFilter {

    public Preset16Filter() {
        super(new GPUImageHazeFilter(0.2f, 0.0f));
    }
}
