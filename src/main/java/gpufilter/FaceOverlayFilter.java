package gpufilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;

/**
 * Draws the second picture (the face stickers) over the photo, keeping the photo where the
 * picture is transparent (normal blend).
 */
public class FaceOverlayFilter extends TwoInputFilter {

    public FaceOverlayFilter() {
        super(new GPUImageNormalBlendFilter());
    }
}
