/*
 * Wraps GPUImage's colour-invert step as its own effect class for the camera.
 */
package gpufilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;

/**
 * Inverts every colour.
 */
public class InvertFilter extends ImageFilter {

    public InvertFilter() {
        super(new GPUImageColorInvertFilter());
    }
}
