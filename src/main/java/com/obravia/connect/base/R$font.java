/*
 * Holds integer identifiers for font resources, one constant per font name, for Android code that
 * loads a typeface by ID. Like the animation IDs, these are inlined compile-time constants with no
 * run-time state.
 */
package com.obravia.connect.base;

public final class R$font {
    /**
     * Written in decimal, 2131296257 equals 0x7f090001: package byte 0x7f, type byte 0x09 and
     * entry index 1, so the type byte differs from the 0x01 used for animations.
     */
    public static final int monetization_ads_internal_font_bold = 2131296257;
    public static final int monetization_ads_internal_font_light = 2131296258;
    public static final int monetization_ads_internal_font_medium = 2131296259;
    public static final int monetization_ads_internal_font_regular = 2131296260;
    public static final int monetization_ads_internal_font_text_bold = 2131296261;
    public static final int monetization_ads_internal_font_text_light = 2131296262;
    public static final int monetization_ads_internal_font_text_medium = 2131296263;
    public static final int monetization_ads_internal_font_text_regular = 2131296264;
    public static final int monetization_ads_internal_font_text_regular_italic = 2131296265;
    public static final int op1_font_roboto = 2131296266;
    public static final int pacifico_regular = 2131296267;
    public static final int poppins_black = 2131296268;
    public static final int poppins_bolditalic = 2131296269;
    public static final int poppins_light = 2131296270;
    public static final int poppins_medium = 2131296271;
    public static final int poppins_regular = 2131296272;
    public static final int poppins_semi_bold = 2131296273;
    public static final int rancho_regular = 2131296274;
    /**
     * The index jumps here from 0x12 (2131296274) to 0x15 (2131296277), so font IDs are not
     * consecutive either.
     */
    public static final int roboto_medium_numbers = 2131296277;
}
