package gpufilter;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * An effect for the camera's GPUImage: one or more GPUImage filter steps run in order. Each effect
 * is its own class, so the camera screen can tell effects apart by class.
 */
public class ImageFilter extends GPUImageFilterGroup {

    public ImageFilter(GPUImageFilter... steps) {
        super(Arrays.asList(steps));
    }
}
