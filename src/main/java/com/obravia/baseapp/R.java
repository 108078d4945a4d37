package com.obravia.baseapp;

public final class R {
  public static final class anim {
    public static final int abc_fade_in = 0x7f010000;

    public static final int abc_fade_out = 0x7f010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static final int abc_popup_enter = 0x7f010003;

    public static final int abc_popup_exit = 0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    public static final int abc_tooltip_enter = 0x7f01000a;

    public static final int abc_tooltip_exit = 0x7f01000b;

    public static final int applovin_slide_down_animation = 0x7f010017;

    public static final int applovin_slide_up_animation = 0x7f010018;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001f;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010020;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010021;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010022;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010023;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010024;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010025;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010026;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010027;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010028;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010029;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002a;

    public static final int dalrezo_photo_show_list_alpha = 0x7f01002b;

    public static final int cycle_interpolator = 0x7f01002c;

    public static final int design_bottom_sheet_slide_in = 0x7f01002d;

    public static final int design_bottom_sheet_slide_out = 0x7f01002e;

    public static final int design_snackbar_in = 0x7f01002f;

    public static final int design_snackbar_out = 0x7f010030;

    public static final int fragment_fast_out_extra_slow_in = 0x7f010039;

    public static final int in_from_up = 0x7f010040;

    public static final int linear_indeterminate_line1_head_interpolator = 0x7f010041;

    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010042;

    public static final int linear_indeterminate_line2_head_interpolator = 0x7f010043;

    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010044;

    public static final int m3_bottom_sheet_slide_in = 0x7f010045;

    public static final int m3_bottom_sheet_slide_out = 0x7f010046;

    public static final int m3_motion_fade_enter = 0x7f010047;

    public static final int m3_motion_fade_exit = 0x7f010048;

    public static final int m3_side_sheet_enter_from_left = 0x7f010049;

    public static final int m3_side_sheet_enter_from_right = 0x7f01004a;

    public static final int m3_side_sheet_exit_to_left = 0x7f01004b;

    public static final int m3_side_sheet_exit_to_right = 0x7f01004c;

    public static final int mbridge_reward_activity_open = 0x7f01004d;

    public static final int mbridge_reward_activity_stay = 0x7f01004e;

    public static final int monetization_ads_internal_bottom_adtune_dialog_animation_in = 0x7f01004f;

    public static final int monetization_ads_internal_bottom_adtune_dialog_animation_out = 0x7f010050;

    public static final int mtrl_bottom_sheet_slide_in = 0x7f010051;

    public static final int mtrl_bottom_sheet_slide_out = 0x7f010052;

    public static final int mtrl_card_lowers_interpolator = 0x7f010053;

    public static final int powerads_fade_in = 0x7f010055;

    public static final int powerads_fade_out = 0x7f010056;

    public static final int rich_ad_anim_out = 0x7f010059;

    public static final int rich_ad_shake = 0x7f01005a;

    public static final int rich_ad_slide_up = 0x7f01005b;

    public static final int slide_down = 0x7f010061;

    public static final int slide_in_bottom = 0x7f010063;

    public static final int slide_left = 0x7f010066;

    public static final int slide_out_bottom = 0x7f010067;

    public static final int slide_right = 0x7f01006a;

    public static final int slide_up = 0x7f01006b;

    public static final int tt_dislike_animation_dismiss = 0x7f010075;

    public static final int tt_dislike_animation_show = 0x7f010076;

    public static final int tt_fade_out = 0x7f010077;

    public static final int tt_loading_two_icon_scale = 0x7f010078;

    public static final int tt_text_animation_x_in = 0x7f010079;

    public static final int tt_text_animation_y_in = 0x7f01007a;

    public static final int tt_text_animation_y_out = 0x7f01007b;
  }

  public static final class font {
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

  public static final class string {
    public static final int base_link_sub = 0x7f130800;

    public static final int cannot_restore = 0x7f130801;

    public static final int start_exactly_day_free_trial = 0x7f130802;

    public static final int txt_note_internet = 0x7f130803;

    public static final int txt_note_premium_member = 0x7f130804;

    public static final int txt_price_per_week = 0x7f130805;
  }

  private R() {}
}
