/*
 * Holds integer identifiers for layout resources, one public static final int per layout name, so
 * code can refer to a layout by name instead of by number. The class has no methods or state;
 * callers read the constants directly and pass them to whatever inflates or looks up the layout.
 */
package com.bumptech.glide;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant that
 * Java copies into any class that reads it. Changing a value here has no effect on those callers
 * until they are recompiled too.
 */
public final class R$layout {
    /**
     * Within the abc_ group the values rise in declaration order, each one greater than the entry
     * before it.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0008;
    public static final int abc_action_bar_up_container = 0x7f0d0009;
    public static final int abc_action_menu_item_layout = 0x7f0d000a;
    public static final int abc_action_menu_layout = 0x7f0d000b;
    public static final int abc_action_mode_bar = 0x7f0d000c;
    public static final int abc_action_mode_close_item_material = 0x7f0d000d;
    public static final int abc_activity_chooser_view = 0x7f0d000e;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d000f;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0010;
    public static final int abc_alert_dialog_material = 0x7f0d0011;
    public static final int abc_alert_dialog_title_material = 0x7f0d0012;
    public static final int abc_cascading_menu_item_layout = 0x7f0d0013;
    public static final int abc_dialog_title_material = 0x7f0d0014;
    public static final int abc_expanded_menu_layout = 0x7f0d0015;
    public static final int abc_list_menu_item_checkbox = 0x7f0d0016;
    public static final int abc_list_menu_item_icon = 0x7f0d0017;
    public static final int abc_list_menu_item_layout = 0x7f0d0018;
    public static final int abc_list_menu_item_radio = 0x7f0d0019;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d001a;
    public static final int abc_popup_menu_item_layout = 0x7f0d001b;
    public static final int abc_screen_content_include = 0x7f0d001c;
    public static final int abc_screen_simple = 0x7f0d001d;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d001e;
    public static final int abc_screen_toolbar = 0x7f0d001f;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0020;
    public static final int abc_search_view = 0x7f0d0021;
    public static final int abc_select_dialog_material = 0x7f0d0022;
    public static final int abc_tooltip = 0x7f0d0023;
    /**
     * The values jump here, for example from 0x7f0d0023 to 0x7f0d0071. The identifiers are not a
     * contiguous range, so never compute one by adding an offset to another constant.
     */
    public static final int custom_dialog = 0x7f0d0071;
    public static final int notification_action = 0x7f0d0209;
    public static final int notification_action_tombstone = 0x7f0d020a;
    public static final int notification_template_custom_big = 0x7f0d0211;
    public static final int notification_template_icon_group = 0x7f0d0212;
    public static final int notification_template_part_chronometer = 0x7f0d0216;
    public static final int notification_template_part_time = 0x7f0d0217;
    public static final int select_dialog_item_material = 0x7f0d024d;
    public static final int select_dialog_multichoice_material = 0x7f0d024e;
    public static final int select_dialog_singlechoice_material = 0x7f0d024f;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d025d;
}
