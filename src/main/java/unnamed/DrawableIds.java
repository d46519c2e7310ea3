/*
 * Holds a flat table of named int values with no methods; other code reads them as
 * DrawableIds.name. The fields are public static but not final, so they are not compile-time
 * constants: they cannot be switch case labels, and any class can reassign one, after which every
 * reader sees the new value. Declaration order follows both the alphabetical order of the names
 * and strictly rising values, so no two fields share a value. The values still jump at several
 * places instead of counting by one throughout.
 */
package unnamed;

/**
 * Declared abstract with no abstract members, so it cannot be created with new and only its static
 * fields are used.
 */
public abstract class DrawableIds {
    /**
     * From here through abc_vector_test the values rise by exactly one per line: 2131230760 plus
     * 78 gives 2131230838 on the seventy-ninth entry, so in this run an entry's value can be
     * checked against its position.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    public static int abc_vector_test = 2131230838;
    /**
     * The first run ends here: abc_vector_test is 2131230838 and this entry is 2131230842, a step
     * of four, and no field in this class holds the values in between.
     */
    public static int avd_hide_password = 2131230842;
    public static int avd_show_password = 2131230843;
    /**
     * A jump of 115 above avd_show_password at 2131230843; the btn_ entries that follow count up
     * by one again, ending at 2131230965.
     */
    public static int btn_checkbox_checked_mtrl = 2131230958;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230959;
    public static int btn_checkbox_unchecked_mtrl = 2131230960;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230961;
    public static int btn_radio_off_mtrl = 2131230962;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230963;
    public static int btn_radio_on_mtrl = 2131230964;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230965;
    /**
     * Steps by 22 from the last btn_ value, then the design_ entries run one apart up to
     * 2131230991.
     */
    public static int design_fab_background = 2131230987;
    public static int design_ic_visibility = 2131230988;
    public static int design_ic_visibility_off = 2131230989;
    public static int design_password_eye = 2131230990;
    public static int design_snackbar_background = 2131230991;
    /**
     * From here to the last ic_ entry, neighbouring names cannot be assumed to be one apart:
     * 2131230991 to 2131231003 is a step of 12, and the next entry jumps another 65 to 2131231068.
     */
    public static int ic_alarm_white_36dp = 2131231003;
    public static int ic_arrow_back_black_24 = 2131231068;
    /**
     * The six call entries run one apart from 2131231082 to 2131231087. The next entry,
     * ic_clear_black_24, is 4 higher, and ic_clock_black_24dp is 2 above that.
     */
    public static int ic_call_answer = 2131231082;
    public static int ic_call_answer_low = 2131231083;
    public static int ic_call_answer_video = 2131231084;
    public static int ic_call_answer_video_low = 2131231085;
    public static int ic_call_decline = 2131231086;
    public static int ic_call_decline_low = 2131231087;
    public static int ic_clear_black_24 = 2131231091;
    public static int ic_clock_black_24dp = 2131231093;
    /**
     * Nine above ic_clock_black_24dp, then the expand pair is consecutive, and
     * ic_keyboard_black_24dp lands 4 higher at 2131231107.
     */
    public static int ic_expand_less_22px = 2131231102;
    public static int ic_expand_more_22px = 2131231103;
    public static int ic_keyboard_black_24dp = 2131231107;
    /**
     * Three above the keyboard entry; the three ic_m3_chip_ values are consecutive, then
     * ic_mtrl_arrow_circle skips 4 to 2131231116 and the ic_mtrl_ group runs one apart to
     * 2131231120.
     */
    public static int ic_m3_chip_check = 2131231110;
    public static int ic_m3_chip_checked_circle = 2131231111;
    public static int ic_m3_chip_close = 2131231112;
    public static int ic_mtrl_arrow_circle = 2131231116;
    public static int ic_mtrl_checked_circle = 2131231117;
    public static int ic_mtrl_chip_checked_black = 2131231118;
    public static int ic_mtrl_chip_checked_circle = 2131231119;
    public static int ic_mtrl_chip_close_circle = 2131231120;
    /**
     * Three above ic_mtrl_chip_close_circle. The next three entries follow by one to 2131231126,
     * ic_smartphone_white_36dp jumps 3 and ic_volume_up_white_36dp jumps 7 more to 2131231136.
     */
    public static int ic_notifications_white_36dp = 2131231123;
    public static int ic_phone_in_talk_white_36dp = 2131231124;
    public static int ic_ring_volume_white_36dp = 2131231125;
    public static int ic_search_black_24 = 2131231126;
    public static int ic_smartphone_white_36dp = 2131231129;
    public static int ic_volume_up_white_36dp = 2131231136;
    /**
     * Twenty above ic_volume_up_white_36dp; the m3_ entries through
     * m3_toolbar_navigation_circle_background then count by one, 35 entries from 2131231156 to
     * 2131231190.
     */
    public static int m3_action_bar_item_background = 2131231156;
    public static int m3_avd_hide_password = 2131231157;
    public static int m3_avd_show_password = 2131231158;
    public static int m3_bottom_sheet_drag_handle = 2131231159;
    public static int m3_default_action_bar_item_background = 2131231160;
    public static int m3_default_control_background = 2131231161;
    public static int m3_default_item_background = 2131231162;
    public static int m3_default_item_background_borderless = 2131231163;
    public static int m3_default_list_selector_background = 2131231164;
    public static int m3_focus_ring_action_bar_item_background = 2131231165;
    public static int m3_focus_ring_control_background = 2131231166;
    public static int m3_focus_ring_framework_button_background = 2131231167;
    public static int m3_focus_ring_framework_button_background_borderless = 2131231168;
    public static int m3_focus_ring_framework_button_background_shape = 2131231169;
    public static int m3_focus_ring_framework_checkbox_background = 2131231170;
    public static int m3_focus_ring_item_background = 2131231171;
    public static int m3_focus_ring_item_background_borderless = 2131231172;
    public static int m3_focus_ring_list_selector_background = 2131231173;
    public static int m3_focus_ring_toolbar_action_bar_item_background = 2131231174;
    public static int m3_focus_ring_toolbar_selectable_item_background = 2131231175;
    public static int m3_focus_ring_toolbar_selectable_item_background_borderless = 2131231176;
    public static int m3_ic_check_24px = 2131231177;
    public static int m3_overflow_item_checkbox = 2131231178;
    public static int m3_password_eye = 2131231179;
    public static int m3_popupmenu_background_overlay = 2131231180;
    public static int m3_radiobutton_ripple = 2131231181;
    public static int m3_selectable_item_background = 2131231182;
    public static int m3_selectable_item_background_borderless = 2131231183;
    public static int m3_selection_control_ripple = 2131231184;
    public static int m3_split_button_chevron_avd = 2131231185;
    public static int m3_tabs_background = 2131231186;
    public static int m3_tabs_line_indicator = 2131231187;
    public static int m3_tabs_rounded_line_indicator = 2131231188;
    public static int m3_tabs_transparent_background = 2131231189;
    public static int m3_toolbar_navigation_circle_background = 2131231190;
    /**
     * Resumes two above the last m3_ value; the material_ entries run without gaps for 45 entries,
     * ending at 2131231236 on material_shape_very_sunny.
     */
    public static int material_cursor_drawable = 2131231192;
    public static int material_ic_calendar_black_24dp = 2131231193;
    public static int material_ic_clear_black_24dp = 2131231194;
    public static int material_ic_edit_black_24dp = 2131231195;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231196;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231197;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231198;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231199;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231200;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231201;
    public static int material_shape_arch = 2131231202;
    public static int material_shape_arrow = 2131231203;
    public static int material_shape_boom = 2131231204;
    public static int material_shape_bun = 2131231205;
    public static int material_shape_burst = 2131231206;
    public static int material_shape_circle = 2131231207;
    public static int material_shape_clover_4 = 2131231208;
    public static int material_shape_clover_8 = 2131231209;
    public static int material_shape_cookie_12 = 2131231210;
    public static int material_shape_cookie_4 = 2131231211;
    public static int material_shape_cookie_6 = 2131231212;
    public static int material_shape_cookie_7 = 2131231213;
    public static int material_shape_cookie_9 = 2131231214;
    public static int material_shape_diamond = 2131231215;
    public static int material_shape_fan = 2131231216;
    public static int material_shape_flower = 2131231217;
    public static int material_shape_gem = 2131231218;
    public static int material_shape_ghostish = 2131231219;
    public static int material_shape_heart = 2131231220;
    public static int material_shape_hexagon = 2131231221;
    public static int material_shape_oval = 2131231222;
    public static int material_shape_pentagon = 2131231223;
    public static int material_shape_pill = 2131231224;
    public static int material_shape_pixel_circle = 2131231225;
    public static int material_shape_pixel_triangle = 2131231226;
    public static int material_shape_puffy = 2131231227;
    public static int material_shape_puffy_diamond = 2131231228;
    public static int material_shape_semicircle = 2131231229;
    public static int material_shape_slanted_square = 2131231230;
    public static int material_shape_soft_boom = 2131231231;
    public static int material_shape_soft_burst = 2131231232;
    public static int material_shape_square = 2131231233;
    public static int material_shape_sunny = 2131231234;
    public static int material_shape_triangle = 2131231235;
    public static int material_shape_very_sunny = 2131231236;
    /**
     * The largest jump in the table, 159, separates material_shape_very_sunny from this entry; the
     * run that starts here stays contiguous up to navigation_empty_icon at 2131231433.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231395;
    public static int mtrl_checkbox_button = 2131231396;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231397;
    public static int mtrl_checkbox_button_icon = 2131231398;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231399;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231400;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231401;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231402;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231403;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231404;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231405;
    public static int mtrl_close_24px = 2131231406;
    public static int mtrl_dialog_background = 2131231407;
    public static int mtrl_dropdown_arrow = 2131231408;
    public static int mtrl_ic_arrow_drop_down = 2131231409;
    public static int mtrl_ic_arrow_drop_up = 2131231410;
    public static int mtrl_ic_cancel = 2131231411;
    public static int mtrl_ic_check_mark = 2131231412;
    public static int mtrl_ic_checkbox_checked = 2131231413;
    public static int mtrl_ic_checkbox_unchecked = 2131231414;
    public static int mtrl_ic_error = 2131231415;
    public static int mtrl_ic_indeterminate = 2131231416;
    public static int mtrl_navigation_bar_item_background = 2131231417;
    public static int mtrl_popupmenu_background = 2131231418;
    public static int mtrl_popupmenu_background_overlay = 2131231419;
    public static int mtrl_switch_thumb = 2131231420;
    public static int mtrl_switch_thumb_checked = 2131231421;
    public static int mtrl_switch_thumb_checked_pressed = 2131231422;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231423;
    public static int mtrl_switch_thumb_pressed = 2131231424;
    public static int mtrl_switch_thumb_pressed_checked = 2131231425;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231426;
    public static int mtrl_switch_thumb_unchecked = 2131231427;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231428;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231429;
    public static int mtrl_switch_track = 2131231430;
    public static int mtrl_switch_track_decoration = 2131231431;
    public static int mtrl_tabs_default_indicator = 2131231432;
    public static int navigation_empty_icon = 2131231433;
    public static int notification_action_background = 2131231434;
    /**
     * The notification_ entries are not contiguous: this one is 3 above
     * notification_action_background, and notification_icon_background and
     * notification_oversize_large_icon_bg each sit 2 above their predecessor.
     */
    public static int notification_bg = 2131231437;
    public static int notification_bg_low = 2131231438;
    public static int notification_bg_low_normal = 2131231439;
    public static int notification_bg_low_pressed = 2131231440;
    public static int notification_bg_normal = 2131231441;
    public static int notification_bg_normal_pressed = 2131231442;
    public static int notification_icon_background = 2131231444;
    public static int notification_oversize_large_icon_bg = 2131231446;
    public static int notification_template_icon_bg = 2131231447;
    public static int notification_template_icon_low_bg = 2131231448;
    public static int notification_tile_bg = 2131231449;
    public static int notify_panel_notification_icon_bg = 2131231450;
    /**
     * Another jump, 116 above notify_panel_notification_icon_bg at 2131231450, and the two tooltip
     * entries after it start 2 higher.
     */
    public static int test_level_drawable = 2131231566;
    public static int tooltip_frame_dark = 2131231568;
    /**
     * The largest value in the table, 2131231569, is still 16252078 below Integer.MAX_VALUE, so
     * every entry is a positive int with no overflow.
     */
    public static int tooltip_frame_light = 2131231569;
}
