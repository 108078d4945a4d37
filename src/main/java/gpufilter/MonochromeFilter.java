package gpufilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;

/**
 * One tone: the image's brightness in a warm brown.
 */
public class MonochromeFilter extends ImageFilter {

    public MonochromeFilter() {
        super(new GPUImageMonochromeFilter());
    }
}
