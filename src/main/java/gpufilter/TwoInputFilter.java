package gpufilter;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

/**
 * An effect that mixes the camera image with a second picture (setBitmap).
 */
public class TwoInputFilter extends ImageFilter {
    private final GPUImageTwoInputFilter mix;

    public TwoInputFilter(GPUImageTwoInputFilter mix) {
        super(mix);
        this.mix = mix;
    }

    public void setBitmap(Bitmap bitmap) {
        mix.setBitmap(bitmap);
    }
}
