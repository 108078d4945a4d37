/*
 * Declares a table of named int identifiers for drawables, each a compile-time constant that other
 * code refers to by name instead of writing the number. The class holds no state beyond these
 * constants and has no methods, so there is no call order to keep. Every value shares the upper
 * half 0x7f08 and differs only in the lower 16 bits, and the values rise strictly in the order the
 * fields are declared. Because every field is static final and set from an int literal, the Java
 * compiler copies each number into any class that uses it rather than reading the field at run
 * time.
 */
package com.google.android.material;

/**
 * The class is final, so nothing can subclass it to add or shadow identifiers; callers only read
 * its static fields and have no reason to create an instance.
 */
public final class R$drawable {
  /**
   * Every identifier here starts with 0x7f, which keeps it below 0x80000000 and so positive as a
   * signed Java int; comparing or sorting these as ints therefore gives the same order as their
   * hex values.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800b9;

  public static final int abc_action_bar_item_background_material = 0x7f0800ba;

  public static final int abc_btn_borderless_material = 0x7f0800bb;

  public static final int abc_btn_check_material = 0x7f0800bc;

  /**
   * This value, 0x7f0800bd, sits exactly one above abc_btn_check_material at 0x7f0800bc, but that
   * adjacency comes only from declaration order; code must look each identifier up by name and
   * never derive one from another by adding 1, because later gaps break such arithmetic.
   */
  public static final int abc_btn_check_material_anim = 0x7f0800bd;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800be;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800bf;

  public static final int abc_btn_colored_material = 0x7f0800c0;

  public static final int abc_btn_default_mtrl_shape = 0x7f0800c1;

  public static final int abc_btn_radio_material = 0x7f0800c2;

  public static final int abc_btn_radio_material_anim = 0x7f0800c3;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800c4;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800c5;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800c6;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800c7;

  public static final int abc_cab_background_internal_bg = 0x7f0800c8;

  public static final int abc_cab_background_top_material = 0x7f0800c9;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800ca;

  public static final int abc_control_background_material = 0x7f0800cb;

  public static final int abc_dialog_material_background = 0x7f0800cc;

  public static final int abc_edit_text_material = 0x7f0800cd;

  public static final int abc_ic_ab_back_material = 0x7f0800ce;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800cf;

  public static final int abc_ic_clear_material = 0x7f0800d0;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800d1;

  public static final int abc_ic_go_search_api_material = 0x7f0800d2;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800d3;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800d4;

  /**
   * Identifiers are plain ints with no type of their own, so the compiler will accept this value
   * anywhere an int is expected; nothing here stops it from being passed where a different kind of
   * identifier is needed.
   */
  public static final int abc_ic_menu_overflow_material = 0x7f0800d5;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800d6;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800d7;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800d8;

  public static final int abc_ic_search_api_material = 0x7f0800d9;

  public static final int abc_ic_voice_search_api_material = 0x7f0800da;

  public static final int abc_item_background_holo_dark = 0x7f0800db;

  public static final int abc_item_background_holo_light = 0x7f0800dc;

  public static final int abc_list_divider_material = 0x7f0800dd;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0800de;

  public static final int abc_list_focused_holo = 0x7f0800df;

  public static final int abc_list_longpressed_holo = 0x7f0800e0;

  public static final int abc_list_pressed_holo_dark = 0x7f0800e1;

  public static final int abc_list_pressed_holo_light = 0x7f0800e2;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800e3;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800e4;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800e5;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800e6;

  public static final int abc_list_selector_holo_dark = 0x7f0800e7;

  public static final int abc_list_selector_holo_light = 0x7f0800e8;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800e9;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800ea;

  public static final int abc_ratingbar_indicator_material = 0x7f0800eb;

  public static final int abc_ratingbar_material = 0x7f0800ec;

  public static final int abc_ratingbar_small_material = 0x7f0800ed;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800ee;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800ef;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800f0;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800f1;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800f2;

  /**
   * As constant expressions, these fields can serve as case labels in a Java switch, and the
   * compiler rejects a switch that lists two names with the same value; within this class no two
   * fields share a value.
   */
  public static final int abc_seekbar_thumb_material = 0x7f0800f3;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800f4;

  public static final int abc_seekbar_track_material = 0x7f0800f5;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800f6;

  public static final int abc_spinner_textfield_background_material = 0x7f0800f7;

  public static final int abc_star_black_48dp = 0x7f0800f8;

  public static final int abc_star_half_black_48dp = 0x7f0800f9;

  public static final int abc_switch_thumb_material = 0x7f0800fa;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800fb;

  public static final int abc_tab_indicator_material = 0x7f0800fc;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800fd;

  public static final int abc_text_cursor_material = 0x7f0800fe;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800ff;

  /**
   * At 0x7f080100 this follows 0x7f0800ff: the low byte rolls over into the next one while the
   * whole int still rises by exactly one, so order should be judged on the full value, not on the
   * last byte alone.
   */
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080100;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080101;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080102;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080103;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080104;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080105;

  public static final int abc_textfield_search_material = 0x7f080106;

  public static final int abc_vector_test = 0x7f080107;

  /**
   * This value, 0x7f0801a7, comes 0xa0 (160) after abc_vector_test at 0x7f080107, so the
   * identifiers in this class do not form one contiguous range; a loop from the first value to the
   * last would step through many numbers that no field here names.
   */
  public static final int avd_hide_password = 0x7f0801a7;

  public static final int avd_show_password = 0x7f0801a8;

  public static final int btn_checkbox_checked_mtrl = 0x7f08023c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08023d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08023e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08023f;

  public static final int btn_radio_off_mtrl = 0x7f080247;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080248;

  public static final int btn_radio_on_mtrl = 0x7f080249;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08024a;

  /**
   * Another jump: 0x7f08031b minus btn_radio_on_to_off_mtrl_animation at 0x7f08024a is 0xd1, or
   * 209, which again rules out computing neighbours by offset.
   */
  public static final int design_fab_background = 0x7f08031b;

  public static final int design_ic_visibility = 0x7f08031c;

  public static final int design_ic_visibility_off = 0x7f08031d;

  public static final int design_password_eye = 0x7f08031e;

  public static final int design_snackbar_background = 0x7f08031f;

  public static final int ic_arrow_back_black_24 = 0x7f08042d;

  public static final int ic_call_answer = 0x7f080450;

  public static final int ic_call_answer_low = 0x7f080451;

  public static final int ic_call_answer_video = 0x7f080452;

  public static final int ic_call_answer_video_low = 0x7f080453;

  public static final int ic_call_decline = 0x7f080454;

  public static final int ic_call_decline_low = 0x7f080455;

  public static final int ic_clear_black_24 = 0x7f08046c;

  public static final int ic_clock_black_24dp = 0x7f08046e;

  public static final int ic_keyboard_black_24dp = 0x7f0804f3;

  public static final int ic_m3_chip_check = 0x7f0804fe;

  public static final int ic_m3_chip_checked_circle = 0x7f0804ff;

  public static final int ic_m3_chip_close = 0x7f080500;

  public static final int ic_mtrl_checked_circle = 0x7f080537;

  public static final int ic_mtrl_chip_checked_black = 0x7f080538;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080539;

  public static final int ic_mtrl_chip_close_circle = 0x7f08053a;

  public static final int ic_search_black_24 = 0x7f080571;

  public static final int indeterminate_static = 0x7f080663;

  /**
   * This name and avd_hide_password above hold distinct values, 0x7f08068a and 0x7f0801a7, so a
   * test for one will never match the other even though the names overlap. Since the value is a
   * constant expression, a class compiled against this field embeds 0x7f08068a itself; if the
   * number here changes, every class that uses it must be recompiled or it keeps the old one.
   */
  public static final int m3_avd_hide_password = 0x7f08068a;

  public static final int m3_avd_show_password = 0x7f08068b;

  public static final int m3_bottom_sheet_drag_handle = 0x7f08068c;

  public static final int m3_password_eye = 0x7f08068d;

  public static final int m3_popupmenu_background_overlay = 0x7f08068e;

  public static final int m3_radiobutton_ripple = 0x7f08068f;

  public static final int m3_selection_control_ripple = 0x7f080690;

  public static final int m3_tabs_background = 0x7f080691;

  public static final int m3_tabs_line_indicator = 0x7f080692;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080693;

  public static final int m3_tabs_transparent_background = 0x7f080694;

  public static final int material_cursor_drawable = 0x7f08069f;

  public static final int material_ic_calendar_black_24dp = 0x7f0806a2;

  public static final int material_ic_clear_black_24dp = 0x7f0806a3;

  public static final int material_ic_edit_black_24dp = 0x7f0806a4;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0806a5;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0806a6;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0806a7;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0806a8;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0806a9;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0806aa;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f0807b6;

  /**
   * The mtrl_checkbox_button fields through mtrl_checkbox_button_unchecked_checked take ten
   * consecutive values, 0x7f0807b7 to 0x7f0807c0, one apart in declaration order.
   */
  public static final int mtrl_checkbox_button = 0x7f0807b7;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0807b8;

  public static final int mtrl_checkbox_button_icon = 0x7f0807b9;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0807ba;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0807bb;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0807bc;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0807bd;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0807be;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0807bf;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0807c0;

  public static final int mtrl_dialog_background = 0x7f0807c1;

  public static final int mtrl_dropdown_arrow = 0x7f0807c2;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0807c3;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0807c4;

  public static final int mtrl_ic_cancel = 0x7f0807c5;

  public static final int mtrl_ic_check_mark = 0x7f0807c6;

  public static final int mtrl_ic_checkbox_checked = 0x7f0807c7;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0807c8;

  public static final int mtrl_ic_error = 0x7f0807c9;

  public static final int mtrl_ic_indeterminate = 0x7f0807ca;

  public static final int mtrl_navigation_bar_item_background = 0x7f0807cb;

  public static final int mtrl_popupmenu_background = 0x7f0807cc;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0807cd;

  /**
   * The ten mtrl_switch_thumb fields run from 0x7f0807ce to 0x7f0807d7 without a break, and
   * mtrl_switch_track and its decoration continue at 0x7f0807d8 and 0x7f0807d9.
   */
  public static final int mtrl_switch_thumb = 0x7f0807ce;

  public static final int mtrl_switch_thumb_checked = 0x7f0807cf;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0807d0;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0807d1;

  public static final int mtrl_switch_thumb_pressed = 0x7f0807d2;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0807d3;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0807d4;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0807d5;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0807d6;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0807d7;

  public static final int mtrl_switch_track = 0x7f0807d8;

  public static final int mtrl_switch_track_decoration = 0x7f0807d9;

  public static final int mtrl_tabs_default_indicator = 0x7f0807da;

  /**
   * At 0x7f0807dc this skips 0x7f0807db, which no field here holds, so a reverse lookup of that
   * number would find no name in this class.
   */
  public static final int navigation_empty_icon = 0x7f0807dc;

  /**
   * The thirteen fields from here to notify_panel_notification_icon_bg take consecutive values
   * 0x7f0807e2 through 0x7f0807ee.
   */
  public static final int notification_action_background = 0x7f0807e2;

  public static final int notification_bg = 0x7f0807e3;

  public static final int notification_bg_low = 0x7f0807e4;

  public static final int notification_bg_low_normal = 0x7f0807e5;

  public static final int notification_bg_low_pressed = 0x7f0807e6;

  public static final int notification_bg_normal = 0x7f0807e7;

  public static final int notification_bg_normal_pressed = 0x7f0807e8;

  public static final int notification_icon_background = 0x7f0807e9;

  public static final int notification_oversize_large_icon_bg = 0x7f0807ea;

  public static final int notification_template_icon_bg = 0x7f0807eb;

  public static final int notification_template_icon_low_bg = 0x7f0807ec;

  public static final int notification_tile_bg = 0x7f0807ed;

  public static final int notify_panel_notification_icon_bg = 0x7f0807ee;

  /**
   * This value, 0x7f0808c1, lies 0xd3 (211) above the previous field at 0x7f0807ee, one more gap
   * in the sequence.
   */
  public static final int test_level_drawable = 0x7f0808c1;

  public static final int tooltip_frame_dark = 0x7f0808cd;

  /**
   * At 0x7f0808ce this is the largest value in the class, one above tooltip_frame_dark at
   * 0x7f0808cd; a field placed after it keeps the rising order only if its value is higher still.
   */
  public static final int tooltip_frame_light = 0x7f0808ce;
}
