/*
 * One RGB step raising green to 1.12 while red and blue drop to 0.95.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/**
 * Green tint.
 */
public class Preset08Filter extends ImageFilter {

    public Preset08Filter() {
        super(new GPUImageRGBFilter(0.95f, 1.12f, 0.95f));
    }
}
