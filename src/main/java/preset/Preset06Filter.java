/*
 * One contrast step at 1.6, stretching tones away from middle grey.
 */
package preset;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;

/**
 * High contrast.
 */
public class Preset06Filter extends ImageFilter {

    public Preset06Filter() {
        super(new GPUImageContrastFilter(1.6f));
    }
}
