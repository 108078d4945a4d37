/*
 * One highlight-shadow step: shadows lifted by 0.4, highlights kept at their neutral 1.0.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;

/**
 * Soft: lifted shadows.
 */
public class Preset14Filter extends ImageFilter {

    public Preset14Filter() {
        super(new GPUImageHighlightShadowFilter(0.4f, 1.0f));
    }
}
