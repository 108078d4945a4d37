/*
 * One RGB step scaling red by 1.15, green by 0.95 and blue by 1.05.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/**
 * Rose: a pink tint.
 */
public class Preset07Filter extends ImageFilter {

    public Preset07Filter() {
        super(new GPUImageRGBFilter(1.15f, 0.95f, 1.05f));
    }
}
