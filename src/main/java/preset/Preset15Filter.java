/*
 * One posterize step that rounds each colour channel to eight levels, giving flat bands.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;

/**
 * Poster: eight levels a colour.
 */
public class Preset15Filter extends ImageFilter {

    public Preset15Filter() {
        super(new GPUImagePosterizeFilter(8));
    }
}
