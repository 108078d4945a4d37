/*
 * Holds int constants that identify font resources, encoded as package byte 0x7f, type byte 0x09
 * and a 16-bit entry index, for framework calls that load a font by ID.
 */
package com.beldarex.faceswap;

public final class R$font {
    /**
     * Entries start at index 0x0001 and later jump from 0x0012 to 0x0015, so indices can't be
     * inferred from neighbours; use the names.
     */
    public static final int monetization_ads_internal_font_bold = 0x7f090001;
    public static final int monetization_ads_internal_font_light = 0x7f090002;
    public static final int monetization_ads_internal_font_medium = 0x7f090003;
    public static final int monetization_ads_internal_font_regular = 0x7f090004;
    public static final int monetization_ads_internal_font_text_bold = 0x7f090005;
    public static final int monetization_ads_internal_font_text_light = 0x7f090006;
    public static final int monetization_ads_internal_font_text_medium = 0x7f090007;
    public static final int monetization_ads_internal_font_text_regular = 0x7f090008;
    public static final int monetization_ads_internal_font_text_regular_italic = 0x7f090009;
    public static final int op1_font_roboto = 0x7f09000a;
    public static final int pacifico_regular = 0x7f09000b;
    public static final int poppins_black = 0x7f09000c;
    public static final int poppins_bolditalic = 0x7f09000d;
    public static final int poppins_light = 0x7f09000e;
    public static final int poppins_medium = 0x7f09000f;
    public static final int poppins_regular = 0x7f090010;
    public static final int poppins_semi_bold = 0x7f090011;
    public static final int rancho_regular = 0x7f090012;
    public static final int roboto_medium_numbers = 0x7f090015;
}
