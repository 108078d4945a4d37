/*
 * One white-balance step at temperature 6500 with tint 0.0, so the tint stays neutral.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * Sunset: warmer white balance.
 */
public class Preset11Filter extends ImageFilter {

    public Preset11Filter() {
        super(new GPUImageWhiteBalanceFilter(6500.0f, 0.0f));
    }
}
