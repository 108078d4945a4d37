/*
 * Wraps GPUImage's grayscale filter unchanged, turning each pixel's colour into grey.
 */
package gpufilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

/**
 * Shades of grey.
 */
public class GrayscaleFilter extends ImageFilter {

    public GrayscaleFilter() {
        super(new GPUImageGrayscaleFilter());
    }
}
