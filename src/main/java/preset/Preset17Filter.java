/*
 * One RGB step: red 1.05, green unchanged, blue cut to 0.8.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/**
 * Golden: a yellow tint.
 */
public class Preset17Filter extends ImageFilter {

    public Preset17Filter() {
        super(new GPUImageRGBFilter(1.05f, 1.0f, 0.8f));
    }
}
