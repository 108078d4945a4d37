/*
 * Maps font resource names to int IDs that all share type byte 0x09, for Android calls that take a
 * font resource ID; values are compile-time constants inlined into callers.
 */
package com.obravia.sell.viewtemplace;

public final class R$font {
  /**
   * Entry indexes here begin at 1, not 0, so the first listed ID is 0x7F090001.
   */
  public static final int monetization_ads_internal_font_bold = 0x7F090001;

  public static final int monetization_ads_internal_font_light = 0x7F090002;

  public static final int monetization_ads_internal_font_medium = 0x7F090003;

  public static final int monetization_ads_internal_font_regular = 0x7F090004;

  public static final int monetization_ads_internal_font_text_bold = 0x7F090005;

  public static final int monetization_ads_internal_font_text_light = 0x7F090006;

  public static final int monetization_ads_internal_font_text_medium = 0x7F090007;

  public static final int monetization_ads_internal_font_text_regular = 0x7F090008;

  public static final int monetization_ads_internal_font_text_regular_italic = 0x7F090009;

  public static final int op1_font_roboto = 0x7F09000A;

  public static final int pacifico_regular = 0x7F09000B;

  public static final int poppins_black = 0x7F09000C;

  public static final int poppins_bolditalic = 0x7F09000D;

  public static final int poppins_light = 0x7F09000E;

  public static final int poppins_medium = 0x7F09000F;

  public static final int poppins_regular = 0x7F090010;

  public static final int poppins_semi_bold = 0x7F090011;

  public static final int rancho_regular = 0x7F090012;

  /**
   * The index jumps from 0x12 to 0x15, so font IDs are not contiguous either and must not be
   * derived by arithmetic.
   */
  public static final int roboto_medium_numbers = 0x7F090015;
}
