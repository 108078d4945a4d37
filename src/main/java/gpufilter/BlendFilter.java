package gpufilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;

/**
 * Lightens the image with the second picture (screen blend); a transparent picture leaves the
 * image as it is.
 */
public class BlendFilter extends TwoInputFilter {

    public BlendFilter() {
        super(new GPUImageScreenBlendFilter());
    }
}
