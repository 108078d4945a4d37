/*
 * Holds integer constants that identify animation and interpolator resources, so Java code can
 * name one when it asks the Android framework to load or play it. Each field is a static final int
 * set from a literal, so the compiler copies the number straight into any class that uses it. A
 * changed value therefore reaches a caller only after that caller is rebuilt. The class keeps no
 * state and has no methods; a value only picks out a resource and means nothing by itself.
 */
package com.obravia.libmirrorimage;

/**
 * Every member is static, so code reaches the constants through the class name and never needs an
 * instance.
 */
public final class R$anim {
  /**
   * Values rise by one per entry in declaration order but sometimes jump, as from abc_tooltip_exit
   * at 2130771979 to applovin_slide_down_animation at 2130771991, a step of 12. One ID can
   * therefore never be found by adding an offset to another.
   */
  public static final int abc_fade_in = 2130771968;

  public static final int abc_fade_out = 2130771969;

  public static final int abc_grow_fade_in_from_bottom = 2130771970;

  /**
   * Enter and exit animations are two separate IDs, 2130771971 and 2130771972 here, and passing
   * one does not bring in the other.
   */
  public static final int abc_popup_enter = 2130771971;

  public static final int abc_popup_exit = 2130771972;

  public static final int abc_shrink_fade_out_from_bottom = 2130771973;

  public static final int abc_slide_in_bottom = 2130771974;

  public static final int abc_slide_in_top = 2130771975;

  public static final int abc_slide_out_bottom = 2130771976;

  public static final int abc_slide_out_top = 2130771977;

  public static final int abc_tooltip_enter = 2130771978;

  public static final int abc_tooltip_exit = 2130771979;

  public static final int applovin_slide_down_animation = 2130771991;

  public static final int applovin_slide_up_animation = 2130771992;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771999;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772000;

  public static final int btn_checkbox_to_checked_icon_null_animation = 2130772001;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772002;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772003;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772004;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772005;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772006;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772007;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772008;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772009;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772010;

  /**
   * This entry's value, 2130772011, falls between the btn_ and cycle_ entries even though its name
   * sorts after them. Lookups go by the number, never by where a name falls alphabetically.
   */
  public static final int dalrezo_photo_show_list_alpha = 2130772011;

  /**
   * Interpolator entries take numbers from the same sequence as the animations around them, so the
   * number alone does not tell the two kinds apart.
   */
  public static final int cycle_interpolator = 2130772012;

  public static final int design_bottom_sheet_slide_in = 2130772013;

  public static final int design_bottom_sheet_slide_out = 2130772014;

  public static final int design_snackbar_in = 2130772015;

  public static final int design_snackbar_out = 2130772016;

  /**
   * The sequence jumps again here, from 2130772016 to 2130772025, which is why entries should not
   * be stepped through as a dense range.
   */
  public static final int fragment_fast_out_extra_slow_in = 2130772025;

  public static final int in_from_up = 2130772032;

  public static final int linear_indeterminate_line1_head_interpolator = 2130772033;

  public static final int linear_indeterminate_line1_tail_interpolator = 2130772034;

  public static final int linear_indeterminate_line2_head_interpolator = 2130772035;

  public static final int linear_indeterminate_line2_tail_interpolator = 2130772036;

  public static final int m3_bottom_sheet_slide_in = 2130772037;

  public static final int m3_bottom_sheet_slide_out = 2130772038;

  public static final int m3_motion_fade_enter = 2130772039;

  public static final int m3_motion_fade_exit = 2130772040;

  public static final int m3_side_sheet_enter_from_left = 2130772041;

  public static final int m3_side_sheet_enter_from_right = 2130772042;

  public static final int m3_side_sheet_exit_to_left = 2130772043;

  public static final int m3_side_sheet_exit_to_right = 2130772044;

  public static final int mbridge_reward_activity_open = 2130772045;

  public static final int mbridge_reward_activity_stay = 2130772046;

  public static final int monetization_ads_internal_bottom_adtune_dialog_animation_in = 2130772047;

  public static final int monetization_ads_internal_bottom_adtune_dialog_animation_out = 2130772048;

  public static final int mtrl_bottom_sheet_slide_in = 2130772049;

  public static final int mtrl_bottom_sheet_slide_out = 2130772050;

  public static final int mtrl_card_lowers_interpolator = 2130772051;

  public static final int powerads_fade_in = 2130772053;

  public static final int powerads_fade_out = 2130772054;

  public static final int rich_ad_anim_out = 2130772057;

  public static final int rich_ad_shake = 2130772058;

  public static final int rich_ad_slide_up = 2130772059;

  public static final int slide_down = 2130772065;

  public static final int slide_in_bottom = 2130772067;

  public static final int slide_in_left = 2130772068;

  public static final int slide_in_right = 2130772069;

  public static final int slide_left = 2130772070;

  public static final int slide_out_bottom = 2130772071;

  public static final int slide_out_left = 2130772072;

  public static final int slide_out_right = 2130772073;

  public static final int slide_right = 2130772074;

  public static final int slide_up = 2130772075;

  public static final int top_defaults_view_color_picker_popup_hide = 2130772083;

  public static final int top_defaults_view_color_picker_popup_show = 2130772084;

  public static final int tt_dislike_animation_dismiss = 2130772085;

  public static final int tt_dislike_animation_show = 2130772086;

  public static final int tt_fade_out = 2130772087;

  public static final int tt_loading_two_icon_scale = 2130772088;

  public static final int tt_text_animation_x_in = 2130772089;

  public static final int tt_text_animation_y_in = 2130772090;

  /**
   * This is the largest value in the class, 2130772091. The font IDs start at 2131296257, so no
   * animation ID equals any font ID shown.
   */
  public static final int tt_text_animation_y_out = 2130772091;
}
