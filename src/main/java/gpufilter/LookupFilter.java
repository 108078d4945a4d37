package gpufilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * Maps each colour through a 512x512 lookup picture (setBitmap).
 */
public class LookupFilter extends TwoInputFilter {

    public LookupFilter() {
        super(new GPUImageLookupFilter());
    }
}
