package gpufilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;

/**
 * Lays the second picture's texture over the image (overlay blend).
 */
public class OverlayFilter extends TwoInputFilter {

    public OverlayFilter() {
        super(new GPUImageOverlayBlendFilter());
    }
}
