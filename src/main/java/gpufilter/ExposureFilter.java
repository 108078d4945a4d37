package gpufilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;

/**
 * Brighter by one stop of exposure.
 */
public class ExposureFilter extends ImageFilter {

    public ExposureFilter() {
        super(new GPUImageExposureFilter(1.0f));
    }
}
