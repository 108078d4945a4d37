/*
 * Holds integer constants that identify font resources, which Android code passes to font-loading
 * calls to get a typeface. Like the animation IDs, each is a literal constant that the compiler
 * copies into the classes that use it.
 */
package com.obravia.libmirrorimage;

public final class R$font {
  /**
   * Values rise by one from 2131296257 to 2131296277, then skip 2131296278 before
   * roboto_slab_regular at 2131296279, so the IDs cannot be looped over as an unbroken range.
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

  public static final int roboto = 2131296275;

  public static final int roboto_medium = 2131296276;

  public static final int roboto_medium_numbers = 2131296277;

  public static final int roboto_slab_regular = 2131296279;
}
