package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;

/**
 * Vibrant: strengthens the weak colours most.
 */
public class Preset13Filter extends ImageFilter {

    public Preset13Filter() {
        super(new GPUImageVibranceFilter(1.0f));
    }
}
