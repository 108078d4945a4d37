/*
 * Builds fixed name arrays for camera filters and stickers when the class loads. Filter arrays
 * hold bare file names, six per kind, which getFilterPath joins to FILTER_BASE; sticker arrays
 * hold full asset URLs, three per category, with STICKER_BASE already in front. The two helpers
 * fix both the counts and the naming patterns, so the asset files must follow them.
 */
package constants;

/**
 * Names of the camera's filter pictures and the sticker pictures of each category, all shipped in
 * the app's assets.
 */
public class AppConstants {
    public static final String FILTER_BASE = "file:///android_asset/camera_filters/";
    public static final String STICKER_BASE = "file:///android_asset/camera_stickers/";

    public static final String[] BLEND_FILTERS = filters("blend");
    public static final String[] GRADIENT_FILTERS = filters("gradient");
    public static final String[] OVERLAY_FILTERS = filters("overlay");

    public static final String[] ANIMAL_STICKERS = stickers("animal");
    public static final String[] GLASS_STICKERS = stickers("glass");
    public static final String[] HEADBAND_STICKERS = stickers("headband");
    public static final String[] CROWN_STICKERS = stickers("crown");
    public static final String[] MASK_STICKERS = stickers("mask");
    public static final String[] HORN_STICKERS = stickers("horn");
    public static final String[] DOG_STICKERS = stickers("dog");
    public static final String[] EAR_STICKERS = stickers("ear");
    public static final String[] NOSE_STICKERS = stickers("nose");
    public static final String[] TONGLE_STICKERS = stickers("tongle");
    public static final String[] OTHER_STICKERS = stickers("other");
    public static final String[] WINGS_STICKERS = stickers("wings");
    public static final String[] WHEATHER_STICKERS = stickers("wheather");
    public static final String[] TYPO_STICKERS = stickers("typo");
    public static final String[] TIE_STICKERS = stickers("tie");
    public static final String[] SPACE_STICKERS = stickers("space");
    public static final String[] LOVE_STICKERS = stickers("love");
    public static final String[] JEWELRY_STICKERS = stickers("jewelry");
    public static final String[] HEART2_STICKERS = stickers("heart2");
    public static final String[] HEART1_STICKERS = stickers("heart1");
    public static final String[] HAIR_STICKERS = stickers("hair");
    public static final String[] HAT_STICKERS = stickers("hat");
    public static final String[] FLOWER_STICKERS = stickers("flower");
    public static final String[] EYE_STICKERS = stickers("eye");
    public static final String[] CROWN2_STICKERS = stickers("crown2");
    public static final String[] CHEEK_STICKERS = stickers("cheek");
    public static final String[] CAT_STICKERS = stickers("cat");

    /** Where Glide loads a filter's picture from. */
    public static String getFilterPath(String name) {
        return FILTER_BASE + name;
    }

    // "blend_01.png" ... "blend_06.png"
    private static String[] filters(String kind) {
        String[] names = new String[6];
        for (int i = 0; i < names.length; i++) {
            // The "_0" is written literally: i from 0 to 5 gives suffixes 01 to 06.
            names[i] = kind + "_0" + (i + 1) + ".png";
        }
        return names;
    }

    // Three stickers a category: "animal_1.png" ... "animal_3.png".
    private static String[] stickers(String category) {
        String[] paths = new String[3];
        for (int i = 0; i < paths.length; i++) {
            // Numbering starts at 1 with no zero padding: stickers("cat") gives
            // .../camera_stickers/cat_1.png, cat_2.png and cat_3.png.
            paths[i] = STICKER_BASE + category + "_" + (i + 1) + ".png";
        }
        return paths;
    }
}
