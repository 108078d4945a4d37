package effect;

import gpufilter.ImageFilter;

/**
 * The effect the camera applies now.
 */
public class EffectTask {
    public final ImageFilter filter;

    public EffectTask(ImageFilter filter) {
        this.filter = filter;
    }
}
