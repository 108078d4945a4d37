package feature;

/**
 * The AI tools, in AiFeatures' order, then the six selfie effects of the main screen's slider.
 * MainActivity passes ordinals through the photo picker, so the order is fixed.
 */
public enum FeatureType {
    AVATAR_RETAKE,
    NATURE_TRANSFER,
    SKETCH_2_IMAGE,
    ART_WORK,
    CREATE_AI_IMAGE,
    FACE_SWAP,
    REPAIR_IMAGE,
    MAGIC_IMAGE,
    PORTRAIT_AI,
    EXTENT_IMAGE,
    ENHANCER,
    COLORIZE,
    SCALE_UP,
    CHANGE_CLOTHES_AI,
    BABY_PREDICT,
    TIME_TUNNEL_AI,
    MIRROR,
    DRIP,
    DOUBLE,
    MOTION,
    STICKER,
    SPLASH
}
