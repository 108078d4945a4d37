/*
 * One white-balance step at temperature 4000 with tint 0.0, the counterpart of Preset11Filter.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * Daylight: cooler white balance.
 */
public class Preset12Filter extends ImageFilter {

    public Preset12Filter() {
        super(new GPUImageWhiteBalanceFilter(4000.0f, 0.0f));
    }
}
