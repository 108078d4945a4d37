package gpufilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The image as it is.
 */
public class NormalFilter extends ImageFilter {

    public NormalFilter() {
        super(new GPUImageFilter());
    }
}
