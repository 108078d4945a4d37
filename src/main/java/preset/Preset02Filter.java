/*
 * One RGB step: red times 0.85, green unchanged, blue times 1.15.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/**
 * Cool: less red, more blue.
 */
public class Preset02Filter extends ImageFilter {

    public Preset02Filter() {
        super(new GPUImageRGBFilter(0.85f, 1.0f, 1.15f));
    }
}
