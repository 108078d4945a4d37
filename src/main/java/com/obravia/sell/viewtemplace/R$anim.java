/*
 * Holds compile-time int constants that name animation resources for this package, so code can
 * hand an int ID to Android calls that take an anim resource instead of looking it up by string
 * name. Each value follows the Android resource ID layout: the high byte 0x7F is the package, the
 * next byte 0x01 is the resource type shared by every field here, and the low 16 bits are the
 * entry index. Because the fields are static final ints with constant initializers, Java inlines
 * them into every caller at compile time.
 */
package com.obravia.sell.viewtemplace;

/**
 * The class is final and holds only static fields, so it works purely as a namespace and nothing
 * ever needs an instance of it.
 */
public final class R$anim {
  /**
   * Worked example of the layout: 0x7F010000 splits into package 0x7F, type 0x01 and entry 0,
   * which makes it the lowest index in this class.
   */
  public static final int abc_fade_in = 0x7F010000;

  public static final int abc_fade_out = 0x7F010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7F010002;

  public static final int abc_popup_enter = 0x7F010003;

  public static final int abc_popup_exit = 0x7F010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7F010005;

  public static final int abc_slide_in_bottom = 0x7F010006;

  public static final int abc_slide_in_top = 0x7F010007;

  public static final int abc_slide_out_bottom = 0x7F010008;

  public static final int abc_slide_out_top = 0x7F010009;

  public static final int abc_tooltip_enter = 0x7F01000A;

  public static final int abc_tooltip_exit = 0x7F01000B;

  /**
   * Entry indexes jump here from 0x0B to 0x17, so IDs are not contiguous, and code must never
   * compute one ID by adding an offset to another.
   */
  public static final int applovin_slide_down_animation = 0x7F010017;

  public static final int applovin_slide_up_animation = 0x7F010018;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7F01001F;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7F010020;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7F010021;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7F010022;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7F010023;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7F010024;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7F010025;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F010026;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F010027;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7F010028;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F010029;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F01002A;

  /**
   * Fields are listed in ascending ID order, which here also follows alphabetical order of the
   * names, and each value is unique within the class.
   */
  public static final int dalrezo_photo_show_list_alpha = 0x7F01002B;

  public static final int cycle_interpolator = 0x7F01002C;

  public static final int design_bottom_sheet_slide_in = 0x7F01002D;

  public static final int design_bottom_sheet_slide_out = 0x7F01002E;

  public static final int design_snackbar_in = 0x7F01002F;

  public static final int design_snackbar_out = 0x7F010030;

  /**
   * Another gap, from 0x30 to 0x39, shows once more that only the named constants are valid IDs.
   */
  public static final int fragment_fast_out_extra_slow_in = 0x7F010039;

  public static final int in_from_up = 0x7F010040;

  public static final int linear_indeterminate_line1_head_interpolator = 0x7F010041;

  public static final int linear_indeterminate_line1_tail_interpolator = 0x7F010042;

  public static final int linear_indeterminate_line2_head_interpolator = 0x7F010043;

  public static final int linear_indeterminate_line2_tail_interpolator = 0x7F010044;

  public static final int m3_bottom_sheet_slide_in = 0x7F010045;

  public static final int m3_bottom_sheet_slide_out = 0x7F010046;

  public static final int m3_motion_fade_enter = 0x7F010047;

  public static final int m3_motion_fade_exit = 0x7F010048;

  public static final int m3_side_sheet_enter_from_left = 0x7F010049;

  public static final int m3_side_sheet_enter_from_right = 0x7F01004A;

  public static final int m3_side_sheet_exit_to_left = 0x7F01004B;

  public static final int m3_side_sheet_exit_to_right = 0x7F01004C;

  public static final int mbridge_reward_activity_open = 0x7F01004D;

  public static final int mbridge_reward_activity_stay = 0x7F01004E;

  /**
   * Long names are kept exactly as declared, because a resource is referenced by this identifier
   * and renaming it would break every caller that uses the constant.
   */
  public static final int monetization_ads_internal_bottom_adtune_dialog_animation_in = 0x7F01004F;

  public static final int monetization_ads_internal_bottom_adtune_dialog_animation_out = 0x7F010050;

  public static final int mtrl_bottom_sheet_slide_in = 0x7F010051;

  public static final int mtrl_bottom_sheet_slide_out = 0x7F010052;

  public static final int mtrl_card_lowers_interpolator = 0x7F010053;

  public static final int powerads_fade_in = 0x7F010055;

  public static final int powerads_fade_out = 0x7F010056;

  public static final int rich_ad_anim_out = 0x7F010059;

  public static final int rich_ad_shake = 0x7F01005A;

  public static final int rich_ad_slide_up = 0x7F01005B;

  /**
   * Example: 0x7F010061 has entry index 0x61, which is 97 in decimal.
   */
  public static final int slide_down = 0x7F010061;

  public static final int slide_in_bottom = 0x7F010063;

  public static final int slide_left = 0x7F010066;

  public static final int slide_out_bottom = 0x7F010067;

  public static final int slide_right = 0x7F01006A;

  public static final int slide_up = 0x7F01006B;

  public static final int tt_dislike_animation_dismiss = 0x7F010075;

  public static final int tt_dislike_animation_show = 0x7F010076;

  public static final int tt_fade_out = 0x7F010077;

  public static final int tt_loading_two_icon_scale = 0x7F010078;

  public static final int tt_text_animation_x_in = 0x7F010079;

  public static final int tt_text_animation_y_in = 0x7F01007A;

  /**
   * 0x7F01007B carries entry index 0x7B, or 123, the highest index in this class.
   */
  public static final int tt_text_animation_y_out = 0x7F01007B;
}
