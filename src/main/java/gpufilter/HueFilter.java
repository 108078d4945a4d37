package gpufilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

/**
 * Turns every hue by 90 degrees.
 */
public class HueFilter extends ImageFilter {

    public HueFilter() {
        super(new GPUImageHueFilter());
    }
}
