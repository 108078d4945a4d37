/*
 * One brightness step adding 0.15 to each colour channel, where 0.0 would change nothing.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;

/**
 * Bright.
 */
public class Preset09Filter extends ImageFilter {

    public Preset09Filter() {
        super(new GPUImageBrightnessFilter(0.15f));
    }
}
