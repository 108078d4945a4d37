package constants;

/**
 * The camera's filter lists: colour filters, blends and gradients mixed in by a second picture,
 * and overlay textures.
 */
public enum FilterType {
    NORMAL,
    BLEND,
    GRADIENT,
    OVERLAY
}
