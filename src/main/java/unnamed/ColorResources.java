/*
 * Declares one table of 1358 public static int fields, each naming a color entry and holding a
 * distinct identifier, with no methods and no state beyond these fields. The values climb by
 * exactly one in declaration order, from 0x7f060000 to 0x7f06054d. The names are declared in
 * ascending character order, so a field's position, its value and its name all sort the same way.
 * Fields are reached statically through the class name, and nothing here turns an identifier into
 * an actual color. Reading any field first initializes the class, which assigns every field in
 * textual order before the read completes.
 */
package unnamed;

/**
 * Abstract and without instance members, so it cannot be created with new; its implicit
 * constructor could only be reached from a subclass, and every field is read through the class
 * name. The fields are static but not final, so none is a compile-time constant. The compiler
 * therefore does not copy their values into other classes, they cannot serve as switch case
 * labels, and any assignment made at run time replaces the value that every later reader sees.
 */
public abstract class ColorResources {

	/**
	 * First entry, at index 0, so its value is exactly the shared base 0x7f060000. Every later
	 * field is one more than the field before it. A value v therefore sits at zero-based position
	 * v - 0x7f060000 in declaration order, and no two fields share a value. For example,
	 * 0x7f060018 is position 24, the last of the twenty-five abc_ names that open the table.
	 */
	public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;
	/**
	 * Two names that differ only in a trailing dark or light end up adjacent, dark first, because
	 * "dark" sorts before "light"; this pair takes 0x7f060000 and 0x7f060001. That holds only when
	 * no other name sorts between them, and the background_ names further down show it is not
	 * guaranteed.
	 */
	public static int abc_background_cache_hint_selector_material_light = 0x7f060001;
	public static int abc_btn_colored_borderless_text_material = 0x7f060002;
	public static int abc_btn_colored_text_material = 0x7f060003;
	public static int abc_color_highlight_material = 0x7f060004;
	/**
	 * The bare name is a prefix of the next one, and a prefix sorts before any longer name that
	 * starts with it. So abc_decor_view_status_guard takes 0x7f060005 and its _light form takes
	 * 0x7f060006; no _dark partner is declared for this one.
	 */
	public static int abc_decor_view_status_guard = 0x7f060005;
	public static int abc_decor_view_status_guard_light = 0x7f060006;
	public static int abc_hint_foreground_material_dark = 0x7f060007;
	public static int abc_hint_foreground_material_light = 0x7f060008;
	public static int abc_primary_text_disable_only_material_dark = 0x7f060009;
	public static int abc_primary_text_disable_only_material_light = 0x7f06000a;
	public static int abc_primary_text_material_dark = 0x7f06000b;
	public static int abc_primary_text_material_light = 0x7f06000c;
	/**
	 * The bare abc_search_url_text at 0x7f06000d comes before its three suffixed forms, which
	 * follow in letter order (normal, pressed, selected) at 0x7f06000e to 0x7f060010.
	 */
	public static int abc_search_url_text = 0x7f06000d;
	public static int abc_search_url_text_normal = 0x7f06000e;
	public static int abc_search_url_text_pressed = 0x7f06000f;
	public static int abc_search_url_text_selected = 0x7f060010;
	public static int abc_secondary_text_material_dark = 0x7f060011;
	public static int abc_secondary_text_material_light = 0x7f060012;
	/**
	 * Six abc_tint_ names fill 0x7f060013 through 0x7f060018. The last of them closes the abc_
	 * run, so the abc_ fields are exactly positions 0 to 24.
	 */
	public static int abc_tint_btn_checkable = 0x7f060013;
	public static int abc_tint_default = 0x7f060014;
	public static int abc_tint_edittext = 0x7f060015;
	public static int abc_tint_seek_thumb = 0x7f060016;
	public static int abc_tint_spinner = 0x7f060017;
	public static int abc_tint_switch_track = 0x7f060018;
	/**
	 * accent_material_ sorts ahead of accented_color_ because the underscore after "accent" (0x5F)
	 * is lower than the letter e (0x65). That is why these two take 0x7f060019 and 0x7f06001a,
	 * before the four accented names.
	 */
	public static int accent_material_dark = 0x7f060019;
	public static int accent_material_light = 0x7f06001a;
	/**
	 * The four accented_color_ fields run from 0x7f06001b to 0x7f06001e. Their colour words
	 * reappear under primary_color_ near the end of the table, but text order keeps the two sets
	 * over a thousand positions apart.
	 */
	public static int accented_color_bluegray = 0x7f06001b;
	public static int accented_color_bluegray_lighter = 0x7f06001c;
	public static int accented_color_gray = 0x7f06001d;
	public static int accented_color_pink = 0x7f06001e;
	/**
	 * 0x7f06001f plus one carries into the second hex digit to give 0x7f060020, which are decimal
	 * positions 31 and 32. No boundary of this kind is treated differently anywhere in the table;
	 * each step is a plain increment.
	 */
	public static int androidx_core_ripple_material_light = 0x7f06001f;
	public static int androidx_core_secondary_text_default_material_light = 0x7f060020;
	/**
	 * Eight background_ names occupy 0x7f060021 to 0x7f060028. A dark and light pair need not be
	 * adjacent: background_dark is 0x7f060023 and background_light is 0x7f060026, three apart,
	 * because the two background_floating_material_ names sort between them.
	 */
	public static int background_color_dark = 0x7f060021;
	public static int background_color_light = 0x7f060022;
	public static int background_dark = 0x7f060023;
	public static int background_floating_material_dark = 0x7f060024;
	public static int background_floating_material_light = 0x7f060025;
	public static int background_light = 0x7f060026;
	public static int background_material_dark = 0x7f060027;
	public static int background_material_light = 0x7f060028;
	/**
	 * black_color, at position 41 (0x29), is the only b-name between background_ and bright_,
	 * since "bl" sorts after "ba" and before "br".
	 */
	public static int black_color = 0x7f060029;
	/**
	 * Six bright_foreground_ names span 0x7f06002a to 0x7f06002f. They are grouped by the word
	 * after the prefix in letter order (disabled, inverse, material), and each dark form is one
	 * below its light form.
	 */
	public static int bright_foreground_disabled_material_dark = 0x7f06002a;
	public static int bright_foreground_disabled_material_light = 0x7f06002b;
	public static int bright_foreground_inverse_material_dark = 0x7f06002c;
	public static int bright_foreground_inverse_material_light = 0x7f06002d;
	public static int bright_foreground_material_dark = 0x7f06002e;
	public static int bright_foreground_material_light = 0x7f06002f;
	/**
	 * Four browser_actions_ names take 0x7f060030 to 0x7f060033. The button_material_ and
	 * call_notification_ names follow in two-field pairs, up to 0x7f060037.
	 */
	public static int browser_actions_bg_grey = 0x7f060030;
	public static int browser_actions_divider_color = 0x7f060031;
	public static int browser_actions_text_color = 0x7f060032;
	public static int browser_actions_title_color = 0x7f060033;
	public static int button_material_dark = 0x7f060034;
	public static int button_material_light = 0x7f060035;
	public static int call_notification_answer_color = 0x7f060036;
	public static int call_notification_decline_color = 0x7f060037;
	/**
	 * Within cardview_, the two shadow names are ordered by their next word, end before start,
	 * giving 0x7f06003a and 0x7f06003b whatever the words mean.
	 */
	public static int cardview_dark_background = 0x7f060038;
	public static int cardview_light_background = 0x7f060039;
	public static int cardview_shadow_end_color = 0x7f06003a;
	public static int cardview_shadow_start_color = 0x7f06003b;
	/**
	 * chartLine1 to chartLine5 take 0x7f06003c to 0x7f060040, positions 60 to 64. Their text order
	 * matches numeric order only because each suffix is a single digit; a name chartLine10 would
	 * sort between chartLine1 and chartLine2.
	 */
	public static int chartLine1 = 0x7f06003c;
	public static int chartLine2 = 0x7f06003d;
	public static int chartLine3 = 0x7f06003e;
	public static int chartLine4 = 0x7f06003f;
	public static int chartLine5 = 0x7f060040;
	/**
	 * Eleven common_ names fill 0x7f060041 to 0x7f06004b. Each bare dark or light name is followed
	 * by its four suffixed states, so the dark set spans 0x41 to 0x45 and the light set 0x46 to
	 * 0x4a. A state in the light set is therefore its dark counterpart plus five; for _default
	 * these are 0x42 and 0x47.
	 */
	public static int common_google_signin_btn_text_dark = 0x7f060041;
	public static int common_google_signin_btn_text_dark_default = 0x7f060042;
	public static int common_google_signin_btn_text_dark_disabled = 0x7f060043;
	public static int common_google_signin_btn_text_dark_focused = 0x7f060044;
	public static int common_google_signin_btn_text_dark_pressed = 0x7f060045;
	public static int common_google_signin_btn_text_light = 0x7f060046;
	public static int common_google_signin_btn_text_light_default = 0x7f060047;
	public static int common_google_signin_btn_text_light_disabled = 0x7f060048;
	public static int common_google_signin_btn_text_light_focused = 0x7f060049;
	public static int common_google_signin_btn_text_light_pressed = 0x7f06004a;
	public static int common_google_signin_btn_tint = 0x7f06004b;
	/**
	 * dark_gray, at 0x7f06004c (position 76), sorts before design_ because its second letter, a,
	 * is lower than e.
	 */
	public static int dark_gray = 0x7f06004c;
	/**
	 * The design_ prefix covers thirty-eight names, 0x7f06004d to 0x7f060072. Two single names
	 * come first, ahead of the two default-color sets.
	 */
	public static int design_bottom_navigation_shadow_color = 0x7f06004d;
	public static int design_box_stroke_color = 0x7f06004e;
	/**
	 * Thirteen design_dark_default_color_ names take 0x7f06004f to 0x7f06005b. The same thirteen
	 * suffixes recur, in the same order, under design_default_color_ at 0x7f06005c to 0x7f060068.
	 * Since "dark" sorts before "default" (a is lower than e), a suffix's value in the second set
	 * is its first-set value plus 13, as 0x56 and 0x63 show for _primary.
	 */
	public static int design_dark_default_color_background = 0x7f06004f;
	public static int design_dark_default_color_error = 0x7f060050;
	public static int design_dark_default_color_on_background = 0x7f060051;
	public static int design_dark_default_color_on_error = 0x7f060052;
	public static int design_dark_default_color_on_primary = 0x7f060053;
	public static int design_dark_default_color_on_secondary = 0x7f060054;
	public static int design_dark_default_color_on_surface = 0x7f060055;
	public static int design_dark_default_color_primary = 0x7f060056;
	public static int design_dark_default_color_primary_dark = 0x7f060057;
	public static int design_dark_default_color_primary_variant = 0x7f060058;
	public static int design_dark_default_color_secondary = 0x7f060059;
	public static int design_dark_default_color_secondary_variant = 0x7f06005a;
	public static int design_dark_default_color_surface = 0x7f06005b;
	public static int design_default_color_background = 0x7f06005c;
	public static int design_default_color_error = 0x7f06005d;
	public static int design_default_color_on_background = 0x7f06005e;
	public static int design_default_color_on_error = 0x7f06005f;
	public static int design_default_color_on_primary = 0x7f060060;
	public static int design_default_color_on_secondary = 0x7f060061;
	public static int design_default_color_on_surface = 0x7f060062;
	public static int design_default_color_primary = 0x7f060063;
	public static int design_default_color_primary_dark = 0x7f060064;
	public static int design_default_color_primary_variant = 0x7f060065;
	public static int design_default_color_secondary = 0x7f060066;
	public static int design_default_color_secondary_variant = 0x7f060067;
	public static int design_default_color_surface = 0x7f060068;
	/**
	 * design_error, at 0x7f060069, follows every design_default_ name because e is higher than d.
	 * It comes before the seven design_fab_ names at 0x6a to 0x70.
	 */
	public static int design_error = 0x7f060069;
	/**
	 * The fab names split by their third word. Three shadow_ names (end, mid, start) come first,
	 * then four stroke_ names, where end_ precedes top_ and inner precedes outer, filling
	 * 0x7f06006a through 0x7f060070.
	 */
	public static int design_fab_shadow_end_color = 0x7f06006a;
	public static int design_fab_shadow_mid_color = 0x7f06006b;
	public static int design_fab_shadow_start_color = 0x7f06006c;
	public static int design_fab_stroke_end_inner_color = 0x7f06006d;
	public static int design_fab_stroke_end_outer_color = 0x7f06006e;
	public static int design_fab_stroke_top_inner_color = 0x7f06006f;
	public static int design_fab_stroke_top_outer_color = 0x7f060070;
	public static int design_icon_tint = 0x7f060071;
	public static int design_snackbar_background_color = 0x7f060072;
	/**
	 * dim_foreground_ sorts after design_ and before dismiss_ because "dim" falls between "des"
	 * and "dis". Its four names hold 0x7f060073 to 0x7f060076.
	 */
	public static int dim_foreground_disabled_material_dark = 0x7f060073;
	public static int dim_foreground_disabled_material_light = 0x7f060074;
	public static int dim_foreground_material_dark = 0x7f060075;
	public static int dim_foreground_material_light = 0x7f060076;
	/**
	 * The two dismiss_icon_ names differ only in numbers of equal length, so text order and
	 * numeric order agree: 500 comes before 700, at 0x7f060077 and 0x7f060078.
	 */
	public static int dismiss_icon_grey_500 = 0x7f060077;
	public static int dismiss_icon_grey_700 = 0x7f060078;
	/**
	 * Four dsb_ names take 0x7f060079 to 0x7f06007c, in letter order of their last word.
	 */
	public static int dsb_amber = 0x7f060079;
	public static int dsb_bluegray = 0x7f06007a;
	public static int dsb_pink = 0x7f06007b;
	public static int dsb_teal = 0x7f06007c;
	public static int error_color_material_dark = 0x7f06007d;
	public static int error_color_material_light = 0x7f06007e;
	/**
	 * foreground_material_dark takes 0x7f06007f (127) and _light takes 0x7f060080 (128). Crossing
	 * from 0x7f to 0x80 in the low byte has no effect on the sign, because the top byte 0x7f keeps
	 * the int's sign bit clear.
	 */
	public static int foreground_material_dark = 0x7f06007f;
	public static int foreground_material_light = 0x7f060080;
	public static int highlighted_text_material_dark = 0x7f060081;
	public static int highlighted_text_material_light = 0x7f060082;
	/**
	 * im_browser_bg comes before im_browser_loader_bg because, after the shared prefix, b sorts
	 * before l. They take 0x7f060083 and 0x7f060084, the last values before the m3_ run.
	 */
	public static int im_browser_bg = 0x7f060083;
	public static int im_browser_loader_bg = 0x7f060084;
	/**
	 * The m3_ prefix begins here at 0x7f060085 (position 133) and ends at 0x7f0602e9 (position
	 * 745). It holds 745 - 133 + 1 = 613 consecutive fields, the largest single prefix in the
	 * table.
	 */
	public static int m3_appbar_overlay_color = 0x7f060085;
	public static int m3_assist_chip_icon_tint_color = 0x7f060086;
	public static int m3_assist_chip_stroke_color = 0x7f060087;
	public static int m3_bottom_sheet_drag_handle_color = 0x7f060088;
	/**
	 * Five m3_button_ names take 0x7f060089 to 0x7f06008d. m3_button_ripple_color comes before
	 * m3_button_ripple_color_selector because a name sorts before any longer name it prefixes.
	 */
	public static int m3_button_background_color_selector = 0x7f060089;
	public static int m3_button_foreground_color_selector = 0x7f06008a;
	public static int m3_button_outline_color_selector = 0x7f06008b;
	public static int m3_button_ripple_color = 0x7f06008c;
	public static int m3_button_ripple_color_selector = 0x7f06008d;
	public static int m3_calendar_item_disabled_text = 0x7f06008e;
	public static int m3_calendar_item_stroke_color = 0x7f06008f;
	public static int m3_card_foreground_color = 0x7f060090;
	public static int m3_card_ripple_color = 0x7f060091;
	public static int m3_card_stroke_color = 0x7f060092;
	public static int m3_checkbox_button_icon_tint = 0x7f060093;
	public static int m3_checkbox_button_tint = 0x7f060094;
	public static int m3_chip_assist_text_color = 0x7f060095;
	public static int m3_chip_background_color = 0x7f060096;
	public static int m3_chip_ripple_color = 0x7f060097;
	public static int m3_chip_stroke_color = 0x7f060098;
	public static int m3_chip_text_color = 0x7f060099;
	public static int m3_control_highlight = 0x7f06009a;
	public static int m3_control_ripple_color_selector = 0x7f06009b;
	/**
	 * m3_dark_ holds five names at 0x9c to 0xa0. The same five suffixes appear again under
	 * m3_dynamic_dark_ at 0xa3 to 0xa7, seven positions later, because only the two
	 * m3_default_color_ names sort between the sets. For example, m3_dark_hint_foreground is 0x9f
	 * and its dynamic dark counterpart is 0xa6.
	 */
	public static int m3_dark_default_color_primary_text = 0x7f06009c;
	public static int m3_dark_default_color_secondary_text = 0x7f06009d;
	public static int m3_dark_highlighted_text = 0x7f06009e;
	public static int m3_dark_hint_foreground = 0x7f06009f;
	public static int m3_dark_primary_text_disable_only = 0x7f0600a0;
	public static int m3_default_color_primary_text = 0x7f0600a1;
	public static int m3_default_color_secondary_text = 0x7f0600a2;
	public static int m3_dynamic_dark_default_color_primary_text = 0x7f0600a3;
	public static int m3_dynamic_dark_default_color_secondary_text = 0x7f0600a4;
	public static int m3_dynamic_dark_highlighted_text = 0x7f0600a5;
	public static int m3_dynamic_dark_hint_foreground = 0x7f0600a6;
	public static int m3_dynamic_dark_primary_text_disable_only = 0x7f0600a7;
	/**
	 * m3_dynamic_ without dark repeats the five suffixes once more at 0xa8 to 0xac. It sits
	 * directly after the dynamic dark set because "dynamic_dark" sorts before "dynamic_default" (a
	 * before e). Each name is exactly five above its dynamic dark counterpart, as 0xa5 and 0xaa
	 * show for highlighted_text.
	 */
	public static int m3_dynamic_default_color_primary_text = 0x7f0600a8;
	public static int m3_dynamic_default_color_secondary_text = 0x7f0600a9;
	public static int m3_dynamic_highlighted_text = 0x7f0600aa;
	public static int m3_dynamic_hint_foreground = 0x7f0600ab;
	public static int m3_dynamic_primary_text_disable_only = 0x7f0600ac;
	public static int m3_efab_ripple_color_selector = 0x7f0600ad;
	public static int m3_elevated_chip_background_color = 0x7f0600ae;
	public static int m3_fab_efab_background_color_selector = 0x7f0600af;
	public static int m3_fab_efab_foreground_color_selector = 0x7f0600b0;
	public static int m3_fab_ripple_color_selector = 0x7f0600b1;
	public static int m3_filled_icon_button_container_color_selector = 0x7f0600b2;
	public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 0x7f0600b3;
	public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 0x7f0600b4;
	/**
	 * m3_highlighted_text, m3_hint_foreground and m3_primary_text_disable_only share suffixes with
	 * the m3_dark_ set, but text order scatters them. The first two are at 0xb5 and 0xb6; the
	 * third is at 0xcf, after the list and navigation names.
	 */
	public static int m3_highlighted_text = 0x7f0600b5;
	public static int m3_hint_foreground = 0x7f0600b6;
	public static int m3_icon_button_icon_color_selector = 0x7f0600b7;
	/**
	 * m3_list_highlight, at 0xb8, comes before the eleven m3_list_item_ names at 0xb9 to 0xc3
	 * because h sorts before i.
	 */
	public static int m3_list_highlight = 0x7f0600b8;
	public static int m3_list_item_background_color_selector = 0x7f0600b9;
	public static int m3_list_item_checkbox_button_tint_selector = 0x7f0600ba;
	public static int m3_list_item_label_text_color_selector = 0x7f0600bb;
	public static int m3_list_item_leading_icon_color_selector = 0x7f0600bc;
	public static int m3_list_item_overline_color_selector = 0x7f0600bd;
	public static int m3_list_item_radio_button_tint_selector = 0x7f0600be;
	public static int m3_list_item_ripple_color_selector = 0x7f0600bf;
	public static int m3_list_item_supporting_text_color_selector = 0x7f0600c0;
	public static int m3_list_item_switch_track_tint_selector = 0x7f0600c1;
	public static int m3_list_item_trailing_icon_color_selector = 0x7f0600c2;
	public static int m3_list_item_trailing_supporting_text_color_selector = 0x7f0600c3;
	/**
	 * The ten m3_navigation_ names take 0xc4 to 0xcd: three bar names, four item names, then three
	 * rail names, ordered by the word after navigation_.
	 */
	public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0600c4;
	public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0600c5;
	public static int m3_navigation_bar_ripple_color_selector = 0x7f0600c6;
	public static int m3_navigation_item_background_color = 0x7f0600c7;
	public static int m3_navigation_item_icon_tint = 0x7f0600c8;
	public static int m3_navigation_item_ripple_color = 0x7f0600c9;
	public static int m3_navigation_item_text_color = 0x7f0600ca;
	public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f0600cb;
	public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f0600cc;
	public static int m3_navigation_rail_ripple_color_selector = 0x7f0600cd;
	public static int m3_popupmenu_overlay_color = 0x7f0600ce;
	public static int m3_primary_text_disable_only = 0x7f0600cf;
	public static int m3_radiobutton_button_tint = 0x7f0600d0;
	public static int m3_radiobutton_ripple_tint = 0x7f0600d1;
	/**
	 * m3_ref_palette_ starts here with black at 0x7f0600d2 (position 210) and runs to the last
	 * yellow tone at 0x7f06021a (position 538), 329 fields in all. Tone families have 13, 14 or 24
	 * members, so the distance between the same tone in two families changes from family to
	 * family. It has to be read from the values rather than computed.
	 */
	public static int m3_ref_palette_black = 0x7f0600d2;
	/**
	 * Tone suffixes sort as text, not as numbers: blue0 is 0xd3, blue10 is 0xd4, blue100 is 0xd5
	 * and blue20 is 0xd6. So blue100 minus blue10 is 1, while blue20 minus blue10 is 2. The blue
	 * family holds thirteen tones, 0xd3 to 0xdf, ending at 98.
	 */
	public static int m3_ref_palette_blue0 = 0x7f0600d3;
	public static int m3_ref_palette_blue10 = 0x7f0600d4;
	public static int m3_ref_palette_blue100 = 0x7f0600d5;
	public static int m3_ref_palette_blue20 = 0x7f0600d6;
	public static int m3_ref_palette_blue30 = 0x7f0600d7;
	public static int m3_ref_palette_blue40 = 0x7f0600d8;
	public static int m3_ref_palette_blue50 = 0x7f0600d9;
	public static int m3_ref_palette_blue60 = 0x7f0600da;
	public static int m3_ref_palette_blue70 = 0x7f0600db;
	public static int m3_ref_palette_blue80 = 0x7f0600dc;
	public static int m3_ref_palette_blue90 = 0x7f0600dd;
	public static int m3_ref_palette_blue95 = 0x7f0600de;
	public static int m3_ref_palette_blue98 = 0x7f0600df;
	/**
	 * blue_variant follows every blue tone because the underscore (0x5F) is higher than any digit
	 * (0x30 to 0x39). Its thirteen tones take 0xe0 to 0xec, each 13 above the same blue tone, as
	 * blue40 at 0xd8 and blue_variant40 at 0xe5 show.
	 */
	public static int m3_ref_palette_blue_variant0 = 0x7f0600e0;
	public static int m3_ref_palette_blue_variant10 = 0x7f0600e1;
	public static int m3_ref_palette_blue_variant100 = 0x7f0600e2;
	public static int m3_ref_palette_blue_variant20 = 0x7f0600e3;
	public static int m3_ref_palette_blue_variant30 = 0x7f0600e4;
	public static int m3_ref_palette_blue_variant40 = 0x7f0600e5;
	public static int m3_ref_palette_blue_variant50 = 0x7f0600e6;
	public static int m3_ref_palette_blue_variant60 = 0x7f0600e7;
	public static int m3_ref_palette_blue_variant70 = 0x7f0600e8;
	public static int m3_ref_palette_blue_variant80 = 0x7f0600e9;
	public static int m3_ref_palette_blue_variant90 = 0x7f0600ea;
	public static int m3_ref_palette_blue_variant95 = 0x7f0600eb;
	public static int m3_ref_palette_blue_variant98 = 0x7f0600ec;
	/**
	 * cyan holds the same thirteen tones at 0xed to 0xf9. cyan40 is therefore 0xf2, again 13 above
	 * blue_variant40.
	 */
	public static int m3_ref_palette_cyan0 = 0x7f0600ed;
	public static int m3_ref_palette_cyan10 = 0x7f0600ee;
	public static int m3_ref_palette_cyan100 = 0x7f0600ef;
	public static int m3_ref_palette_cyan20 = 0x7f0600f0;
	public static int m3_ref_palette_cyan30 = 0x7f0600f1;
	public static int m3_ref_palette_cyan40 = 0x7f0600f2;
	public static int m3_ref_palette_cyan50 = 0x7f0600f3;
	public static int m3_ref_palette_cyan60 = 0x7f0600f4;
	public static int m3_ref_palette_cyan70 = 0x7f0600f5;
	public static int m3_ref_palette_cyan80 = 0x7f0600f6;
	public static int m3_ref_palette_cyan90 = 0x7f0600f7;
	public static int m3_ref_palette_cyan95 = 0x7f0600f8;
	public static int m3_ref_palette_cyan98 = 0x7f0600f9;
	/**
	 * The dynamic_neutral family has twenty-four tones, 0xfa to 0x111, including single-digit ones
	 * that sort by their first character. dynamic_neutral30 is 0x102, dynamic_neutral4 is 0x103
	 * and dynamic_neutral40 is 0x104; likewise dynamic_neutral6 sits between 50 and 60.
	 */
	public static int m3_ref_palette_dynamic_neutral0 = 0x7f0600fa;
	public static int m3_ref_palette_dynamic_neutral10 = 0x7f0600fb;
	public static int m3_ref_palette_dynamic_neutral100 = 0x7f0600fc;
	public static int m3_ref_palette_dynamic_neutral12 = 0x7f0600fd;
	public static int m3_ref_palette_dynamic_neutral17 = 0x7f0600fe;
	/**
	 * 0x7f0600ff plus one is 0x7f060100. From here on the low part needs more than one byte, while
	 * the upper half, 0x7f06, stays the same to the end of the table.
	 */
	public static int m3_ref_palette_dynamic_neutral20 = 0x7f0600ff;
	public static int m3_ref_palette_dynamic_neutral22 = 0x7f060100;
	public static int m3_ref_palette_dynamic_neutral24 = 0x7f060101;
	public static int m3_ref_palette_dynamic_neutral30 = 0x7f060102;
	public static int m3_ref_palette_dynamic_neutral4 = 0x7f060103;
	public static int m3_ref_palette_dynamic_neutral40 = 0x7f060104;
	public static int m3_ref_palette_dynamic_neutral50 = 0x7f060105;
	public static int m3_ref_palette_dynamic_neutral6 = 0x7f060106;
	public static int m3_ref_palette_dynamic_neutral60 = 0x7f060107;
	public static int m3_ref_palette_dynamic_neutral70 = 0x7f060108;
	public static int m3_ref_palette_dynamic_neutral80 = 0x7f060109;
	public static int m3_ref_palette_dynamic_neutral87 = 0x7f06010a;
	public static int m3_ref_palette_dynamic_neutral90 = 0x7f06010b;
	public static int m3_ref_palette_dynamic_neutral92 = 0x7f06010c;
	public static int m3_ref_palette_dynamic_neutral94 = 0x7f06010d;
	public static int m3_ref_palette_dynamic_neutral95 = 0x7f06010e;
	public static int m3_ref_palette_dynamic_neutral96 = 0x7f06010f;
	public static int m3_ref_palette_dynamic_neutral98 = 0x7f060110;
	public static int m3_ref_palette_dynamic_neutral99 = 0x7f060111;
	/**
	 * dynamic_neutral_variant repeats the twenty-four tones at 0x112 to 0x129, so each is exactly
	 * 24 above its dynamic_neutral counterpart; for tone 40 these are 0x104 and 0x11c.
	 */
	public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060112;
	public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060113;
	public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060114;
	public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f060115;
	public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f060116;
	public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060117;
	public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f060118;
	public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f060119;
	public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06011a;
	public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f06011b;
	public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06011c;
	public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06011d;
	public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f06011e;
	public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06011f;
	public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060120;
	public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060121;
	public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f060122;
	public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060123;
	public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f060124;
	public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f060125;
	public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060126;
	public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f060127;
	public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f060128;
	public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060129;
	/**
	 * The dynamic primary, secondary and tertiary families each hold fourteen tones ending at 99,
	 * laid back to back from 0x12a to 0x153. A tone in one family is 14 above the same tone in the
	 * family before it, as 0x12f, 0x13d and 0x14b show for tone 40.
	 */
	public static int m3_ref_palette_dynamic_primary0 = 0x7f06012a;
	public static int m3_ref_palette_dynamic_primary10 = 0x7f06012b;
	public static int m3_ref_palette_dynamic_primary100 = 0x7f06012c;
	public static int m3_ref_palette_dynamic_primary20 = 0x7f06012d;
	public static int m3_ref_palette_dynamic_primary30 = 0x7f06012e;
	public static int m3_ref_palette_dynamic_primary40 = 0x7f06012f;
	public static int m3_ref_palette_dynamic_primary50 = 0x7f060130;
	public static int m3_ref_palette_dynamic_primary60 = 0x7f060131;
	public static int m3_ref_palette_dynamic_primary70 = 0x7f060132;
	public static int m3_ref_palette_dynamic_primary80 = 0x7f060133;
	public static int m3_ref_palette_dynamic_primary90 = 0x7f060134;
	public static int m3_ref_palette_dynamic_primary95 = 0x7f060135;
	public static int m3_ref_palette_dynamic_primary98 = 0x7f060136;
	public static int m3_ref_palette_dynamic_primary99 = 0x7f060137;
	public static int m3_ref_palette_dynamic_secondary0 = 0x7f060138;
	public static int m3_ref_palette_dynamic_secondary10 = 0x7f060139;
	public static int m3_ref_palette_dynamic_secondary100 = 0x7f06013a;
	public static int m3_ref_palette_dynamic_secondary20 = 0x7f06013b;
	public static int m3_ref_palette_dynamic_secondary30 = 0x7f06013c;
	public static int m3_ref_palette_dynamic_secondary40 = 0x7f06013d;
	public static int m3_ref_palette_dynamic_secondary50 = 0x7f06013e;
	public static int m3_ref_palette_dynamic_secondary60 = 0x7f06013f;
	public static int m3_ref_palette_dynamic_secondary70 = 0x7f060140;
	public static int m3_ref_palette_dynamic_secondary80 = 0x7f060141;
	public static int m3_ref_palette_dynamic_secondary90 = 0x7f060142;
	public static int m3_ref_palette_dynamic_secondary95 = 0x7f060143;
	public static int m3_ref_palette_dynamic_secondary98 = 0x7f060144;
	public static int m3_ref_palette_dynamic_secondary99 = 0x7f060145;
	public static int m3_ref_palette_dynamic_tertiary0 = 0x7f060146;
	public static int m3_ref_palette_dynamic_tertiary10 = 0x7f060147;
	public static int m3_ref_palette_dynamic_tertiary100 = 0x7f060148;
	public static int m3_ref_palette_dynamic_tertiary20 = 0x7f060149;
	public static int m3_ref_palette_dynamic_tertiary30 = 0x7f06014a;
	public static int m3_ref_palette_dynamic_tertiary40 = 0x7f06014b;
	public static int m3_ref_palette_dynamic_tertiary50 = 0x7f06014c;
	public static int m3_ref_palette_dynamic_tertiary60 = 0x7f06014d;
	public static int m3_ref_palette_dynamic_tertiary70 = 0x7f06014e;
	public static int m3_ref_palette_dynamic_tertiary80 = 0x7f06014f;
	public static int m3_ref_palette_dynamic_tertiary90 = 0x7f060150;
	public static int m3_ref_palette_dynamic_tertiary95 = 0x7f060151;
	public static int m3_ref_palette_dynamic_tertiary98 = 0x7f060152;
	public static int m3_ref_palette_dynamic_tertiary99 = 0x7f060153;
	/**
	 * error has the same fourteen tones, 0x154 to 0x161. error40 is 0x159, so the 14-step stride
	 * from the dynamic families carries across this boundary.
	 */
	public static int m3_ref_palette_error0 = 0x7f060154;
	public static int m3_ref_palette_error10 = 0x7f060155;
	public static int m3_ref_palette_error100 = 0x7f060156;
	public static int m3_ref_palette_error20 = 0x7f060157;
	public static int m3_ref_palette_error30 = 0x7f060158;
	public static int m3_ref_palette_error40 = 0x7f060159;
	public static int m3_ref_palette_error50 = 0x7f06015a;
	public static int m3_ref_palette_error60 = 0x7f06015b;
	public static int m3_ref_palette_error70 = 0x7f06015c;
	public static int m3_ref_palette_error80 = 0x7f06015d;
	public static int m3_ref_palette_error90 = 0x7f06015e;
	public static int m3_ref_palette_error95 = 0x7f06015f;
	public static int m3_ref_palette_error98 = 0x7f060160;
	public static int m3_ref_palette_error99 = 0x7f060161;
	/**
	 * green has no tone 99 and so only thirteen tones, 0x162 to 0x16e. From here the stride to the
	 * next family shrinks to 13, which is why the offset between families cannot be assumed.
	 */
	public static int m3_ref_palette_green0 = 0x7f060162;
	public static int m3_ref_palette_green10 = 0x7f060163;
	public static int m3_ref_palette_green100 = 0x7f060164;
	public static int m3_ref_palette_green20 = 0x7f060165;
	public static int m3_ref_palette_green30 = 0x7f060166;
	public static int m3_ref_palette_green40 = 0x7f060167;
	public static int m3_ref_palette_green50 = 0x7f060168;
	public static int m3_ref_palette_green60 = 0x7f060169;
	public static int m3_ref_palette_green70 = 0x7f06016a;
	public static int m3_ref_palette_green80 = 0x7f06016b;
	public static int m3_ref_palette_green90 = 0x7f06016c;
	public static int m3_ref_palette_green95 = 0x7f06016d;
	public static int m3_ref_palette_green98 = 0x7f06016e;
	/**
	 * grey and grey_variant hold thirteen tones each, 0x16f to 0x17b and 0x17c to 0x188.
	 * grey_variant follows grey98 because the underscore sorts above digits.
	 */
	public static int m3_ref_palette_grey0 = 0x7f06016f;
	public static int m3_ref_palette_grey10 = 0x7f060170;
	public static int m3_ref_palette_grey100 = 0x7f060171;
	public static int m3_ref_palette_grey20 = 0x7f060172;
	public static int m3_ref_palette_grey30 = 0x7f060173;
	public static int m3_ref_palette_grey40 = 0x7f060174;
	public static int m3_ref_palette_grey50 = 0x7f060175;
	public static int m3_ref_palette_grey60 = 0x7f060176;
	public static int m3_ref_palette_grey70 = 0x7f060177;
	public static int m3_ref_palette_grey80 = 0x7f060178;
	public static int m3_ref_palette_grey90 = 0x7f060179;
	public static int m3_ref_palette_grey95 = 0x7f06017a;
	public static int m3_ref_palette_grey98 = 0x7f06017b;
	public static int m3_ref_palette_grey_variant0 = 0x7f06017c;
	public static int m3_ref_palette_grey_variant10 = 0x7f06017d;
	public static int m3_ref_palette_grey_variant100 = 0x7f06017e;
	public static int m3_ref_palette_grey_variant20 = 0x7f06017f;
	public static int m3_ref_palette_grey_variant30 = 0x7f060180;
	public static int m3_ref_palette_grey_variant40 = 0x7f060181;
	public static int m3_ref_palette_grey_variant50 = 0x7f060182;
	public static int m3_ref_palette_grey_variant60 = 0x7f060183;
	public static int m3_ref_palette_grey_variant70 = 0x7f060184;
	public static int m3_ref_palette_grey_variant80 = 0x7f060185;
	public static int m3_ref_palette_grey_variant90 = 0x7f060186;
	public static int m3_ref_palette_grey_variant95 = 0x7f060187;
	public static int m3_ref_palette_grey_variant98 = 0x7f060188;
	/**
	 * neutral has twenty-four tones at 0x189 to 0x1a0, the same list as dynamic_neutral. The
	 * neutral_variant family that follows has only fourteen, 0x1a1 to 0x1ae, so neutral_variant0
	 * is 24 above neutral0 but neutral_variant99 is only 14 above neutral99.
	 */
	public static int m3_ref_palette_neutral0 = 0x7f060189;
	public static int m3_ref_palette_neutral10 = 0x7f06018a;
	public static int m3_ref_palette_neutral100 = 0x7f06018b;
	public static int m3_ref_palette_neutral12 = 0x7f06018c;
	public static int m3_ref_palette_neutral17 = 0x7f06018d;
	public static int m3_ref_palette_neutral20 = 0x7f06018e;
	public static int m3_ref_palette_neutral22 = 0x7f06018f;
	public static int m3_ref_palette_neutral24 = 0x7f060190;
	public static int m3_ref_palette_neutral30 = 0x7f060191;
	public static int m3_ref_palette_neutral4 = 0x7f060192;
	public static int m3_ref_palette_neutral40 = 0x7f060193;
	public static int m3_ref_palette_neutral50 = 0x7f060194;
	public static int m3_ref_palette_neutral6 = 0x7f060195;
	public static int m3_ref_palette_neutral60 = 0x7f060196;
	public static int m3_ref_palette_neutral70 = 0x7f060197;
	public static int m3_ref_palette_neutral80 = 0x7f060198;
	public static int m3_ref_palette_neutral87 = 0x7f060199;
	public static int m3_ref_palette_neutral90 = 0x7f06019a;
	public static int m3_ref_palette_neutral92 = 0x7f06019b;
	public static int m3_ref_palette_neutral94 = 0x7f06019c;
	public static int m3_ref_palette_neutral95 = 0x7f06019d;
	public static int m3_ref_palette_neutral96 = 0x7f06019e;
	public static int m3_ref_palette_neutral98 = 0x7f06019f;
	public static int m3_ref_palette_neutral99 = 0x7f0601a0;
	public static int m3_ref_palette_neutral_variant0 = 0x7f0601a1;
	public static int m3_ref_palette_neutral_variant10 = 0x7f0601a2;
	public static int m3_ref_palette_neutral_variant100 = 0x7f0601a3;
	public static int m3_ref_palette_neutral_variant20 = 0x7f0601a4;
	public static int m3_ref_palette_neutral_variant30 = 0x7f0601a5;
	public static int m3_ref_palette_neutral_variant40 = 0x7f0601a6;
	public static int m3_ref_palette_neutral_variant50 = 0x7f0601a7;
	public static int m3_ref_palette_neutral_variant60 = 0x7f0601a8;
	public static int m3_ref_palette_neutral_variant70 = 0x7f0601a9;
	public static int m3_ref_palette_neutral_variant80 = 0x7f0601aa;
	public static int m3_ref_palette_neutral_variant90 = 0x7f0601ab;
	public static int m3_ref_palette_neutral_variant95 = 0x7f0601ac;
	public static int m3_ref_palette_neutral_variant98 = 0x7f0601ad;
	public static int m3_ref_palette_neutral_variant99 = 0x7f0601ae;
	/**
	 * orange and pink hold thirteen tones each, 0x1af to 0x1bb and 0x1bc to 0x1c8.
	 */
	public static int m3_ref_palette_orange0 = 0x7f0601af;
	public static int m3_ref_palette_orange10 = 0x7f0601b0;
	public static int m3_ref_palette_orange100 = 0x7f0601b1;
	public static int m3_ref_palette_orange20 = 0x7f0601b2;
	public static int m3_ref_palette_orange30 = 0x7f0601b3;
	public static int m3_ref_palette_orange40 = 0x7f0601b4;
	public static int m3_ref_palette_orange50 = 0x7f0601b5;
	public static int m3_ref_palette_orange60 = 0x7f0601b6;
	public static int m3_ref_palette_orange70 = 0x7f0601b7;
	public static int m3_ref_palette_orange80 = 0x7f0601b8;
	public static int m3_ref_palette_orange90 = 0x7f0601b9;
	public static int m3_ref_palette_orange95 = 0x7f0601ba;
	public static int m3_ref_palette_orange98 = 0x7f0601bb;
	public static int m3_ref_palette_pink0 = 0x7f0601bc;
	public static int m3_ref_palette_pink10 = 0x7f0601bd;
	public static int m3_ref_palette_pink100 = 0x7f0601be;
	public static int m3_ref_palette_pink20 = 0x7f0601bf;
	public static int m3_ref_palette_pink30 = 0x7f0601c0;
	public static int m3_ref_palette_pink40 = 0x7f0601c1;
	public static int m3_ref_palette_pink50 = 0x7f0601c2;
	public static int m3_ref_palette_pink60 = 0x7f0601c3;
	public static int m3_ref_palette_pink70 = 0x7f0601c4;
	public static int m3_ref_palette_pink80 = 0x7f0601c5;
	public static int m3_ref_palette_pink90 = 0x7f0601c6;
	public static int m3_ref_palette_pink95 = 0x7f0601c7;
	public static int m3_ref_palette_pink98 = 0x7f0601c8;
	/**
	 * From primary to tertiary the families alternate in size. primary, secondary and tertiary
	 * have fourteen tones ending at 99; purple and red have thirteen ending at 98. Together they
	 * fill 0x1c9 to 0x20c.
	 */
	public static int m3_ref_palette_primary0 = 0x7f0601c9;
	public static int m3_ref_palette_primary10 = 0x7f0601ca;
	public static int m3_ref_palette_primary100 = 0x7f0601cb;
	public static int m3_ref_palette_primary20 = 0x7f0601cc;
	public static int m3_ref_palette_primary30 = 0x7f0601cd;
	public static int m3_ref_palette_primary40 = 0x7f0601ce;
	public static int m3_ref_palette_primary50 = 0x7f0601cf;
	public static int m3_ref_palette_primary60 = 0x7f0601d0;
	public static int m3_ref_palette_primary70 = 0x7f0601d1;
	public static int m3_ref_palette_primary80 = 0x7f0601d2;
	public static int m3_ref_palette_primary90 = 0x7f0601d3;
	public static int m3_ref_palette_primary95 = 0x7f0601d4;
	public static int m3_ref_palette_primary98 = 0x7f0601d5;
	public static int m3_ref_palette_primary99 = 0x7f0601d6;
	public static int m3_ref_palette_purple0 = 0x7f0601d7;
	public static int m3_ref_palette_purple10 = 0x7f0601d8;
	public static int m3_ref_palette_purple100 = 0x7f0601d9;
	public static int m3_ref_palette_purple20 = 0x7f0601da;
	public static int m3_ref_palette_purple30 = 0x7f0601db;
	public static int m3_ref_palette_purple40 = 0x7f0601dc;
	public static int m3_ref_palette_purple50 = 0x7f0601dd;
	public static int m3_ref_palette_purple60 = 0x7f0601de;
	public static int m3_ref_palette_purple70 = 0x7f0601df;
	public static int m3_ref_palette_purple80 = 0x7f0601e0;
	public static int m3_ref_palette_purple90 = 0x7f0601e1;
	public static int m3_ref_palette_purple95 = 0x7f0601e2;
	public static int m3_ref_palette_purple98 = 0x7f0601e3;
	public static int m3_ref_palette_red0 = 0x7f0601e4;
	public static int m3_ref_palette_red10 = 0x7f0601e5;
	public static int m3_ref_palette_red100 = 0x7f0601e6;
	public static int m3_ref_palette_red20 = 0x7f0601e7;
	public static int m3_ref_palette_red30 = 0x7f0601e8;
	public static int m3_ref_palette_red40 = 0x7f0601e9;
	public static int m3_ref_palette_red50 = 0x7f0601ea;
	public static int m3_ref_palette_red60 = 0x7f0601eb;
	public static int m3_ref_palette_red70 = 0x7f0601ec;
	public static int m3_ref_palette_red80 = 0x7f0601ed;
	public static int m3_ref_palette_red90 = 0x7f0601ee;
	public static int m3_ref_palette_red95 = 0x7f0601ef;
	public static int m3_ref_palette_red98 = 0x7f0601f0;
	public static int m3_ref_palette_secondary0 = 0x7f0601f1;
	public static int m3_ref_palette_secondary10 = 0x7f0601f2;
	public static int m3_ref_palette_secondary100 = 0x7f0601f3;
	public static int m3_ref_palette_secondary20 = 0x7f0601f4;
	public static int m3_ref_palette_secondary30 = 0x7f0601f5;
	public static int m3_ref_palette_secondary40 = 0x7f0601f6;
	public static int m3_ref_palette_secondary50 = 0x7f0601f7;
	public static int m3_ref_palette_secondary60 = 0x7f0601f8;
	public static int m3_ref_palette_secondary70 = 0x7f0601f9;
	public static int m3_ref_palette_secondary80 = 0x7f0601fa;
	public static int m3_ref_palette_secondary90 = 0x7f0601fb;
	public static int m3_ref_palette_secondary95 = 0x7f0601fc;
	public static int m3_ref_palette_secondary98 = 0x7f0601fd;
	public static int m3_ref_palette_secondary99 = 0x7f0601fe;
	public static int m3_ref_palette_tertiary0 = 0x7f0601ff;
	/**
	 * tertiary0 at 0x1ff and tertiary10 at 0x200 cross another byte boundary; as before, only the
	 * low half of the value changes.
	 */
	public static int m3_ref_palette_tertiary10 = 0x7f060200;
	public static int m3_ref_palette_tertiary100 = 0x7f060201;
	public static int m3_ref_palette_tertiary20 = 0x7f060202;
	public static int m3_ref_palette_tertiary30 = 0x7f060203;
	public static int m3_ref_palette_tertiary40 = 0x7f060204;
	public static int m3_ref_palette_tertiary50 = 0x7f060205;
	public static int m3_ref_palette_tertiary60 = 0x7f060206;
	public static int m3_ref_palette_tertiary70 = 0x7f060207;
	public static int m3_ref_palette_tertiary80 = 0x7f060208;
	public static int m3_ref_palette_tertiary90 = 0x7f060209;
	public static int m3_ref_palette_tertiary95 = 0x7f06020a;
	public static int m3_ref_palette_tertiary98 = 0x7f06020b;
	public static int m3_ref_palette_tertiary99 = 0x7f06020c;
	/**
	 * white is a single name at 0x20d, between tertiary99 and yellow0, because w sorts before y.
	 * The palette therefore does not end with white; yellow's thirteen tones close it at 0x21a.
	 */
	public static int m3_ref_palette_white = 0x7f06020d;
	public static int m3_ref_palette_yellow0 = 0x7f06020e;
	public static int m3_ref_palette_yellow10 = 0x7f06020f;
	public static int m3_ref_palette_yellow100 = 0x7f060210;
	public static int m3_ref_palette_yellow20 = 0x7f060211;
	public static int m3_ref_palette_yellow30 = 0x7f060212;
	public static int m3_ref_palette_yellow40 = 0x7f060213;
	public static int m3_ref_palette_yellow50 = 0x7f060214;
	public static int m3_ref_palette_yellow60 = 0x7f060215;
	public static int m3_ref_palette_yellow70 = 0x7f060216;
	public static int m3_ref_palette_yellow80 = 0x7f060217;
	public static int m3_ref_palette_yellow90 = 0x7f060218;
	public static int m3_ref_palette_yellow95 = 0x7f060219;
	public static int m3_ref_palette_yellow98 = 0x7f06021a;
	/**
	 * After the palette, the m3_ names resume with three single selector names at 0x21b to 0x21d,
	 * ahead of the slider group.
	 */
	public static int m3_segmented_list_item_background_color_selector = 0x7f06021b;
	public static int m3_selection_control_ripple_color_selector = 0x7f06021c;
	public static int m3_simple_item_ripple_color = 0x7f06021d;
	/**
	 * Nine m3_slider_ names take 0x21e to 0x226. Each _legacy form sorts directly after its base
	 * name, as active_track_color at 0x21f and active_track_color_legacy at 0x220 show.
	 */
	public static int m3_slider_active_tick_marks_color = 0x7f06021e;
	public static int m3_slider_active_track_color = 0x7f06021f;
	public static int m3_slider_active_track_color_legacy = 0x7f060220;
	public static int m3_slider_halo_color_legacy = 0x7f060221;
	public static int m3_slider_inactive_tick_marks_color = 0x7f060222;
	public static int m3_slider_inactive_track_color = 0x7f060223;
	public static int m3_slider_inactive_track_color_legacy = 0x7f060224;
	public static int m3_slider_thumb_color = 0x7f060225;
	public static int m3_slider_thumb_color_legacy = 0x7f060226;
	/**
	 * Four m3_standard_toolbar_ names take 0x227 to 0x22a. The two m3_switch_ tints follow at
	 * 0x22b and 0x22c, just before the m3_sys_color_ block.
	 */
	public static int m3_standard_toolbar_button_text_color_selector = 0x7f060227;
	public static int m3_standard_toolbar_icon_button_container_color_selector = 0x7f060228;
	public static int m3_standard_toolbar_icon_button_icon_color_selector = 0x7f060229;
	public static int m3_standard_toolbar_icon_button_ripple_color_selector = 0x7f06022a;
	public static int m3_switch_thumb_tint = 0x7f06022b;
	public static int m3_switch_track_tint = 0x7f06022c;
	/**
	 * m3_sys_color_ spans 0x22d to 0x2cc, 160 fields in all. It is made of four sets of
	 * thirty-four (dark, dynamic dark, dynamic light, light) and two sets of twelve fixed names.
	 * The dark set runs from 0x22d to 0x24e.
	 */
	public static int m3_sys_color_dark_background = 0x7f06022d;
	public static int m3_sys_color_dark_error = 0x7f06022e;
	public static int m3_sys_color_dark_error_container = 0x7f06022f;
	public static int m3_sys_color_dark_inverse_on_surface = 0x7f060230;
	public static int m3_sys_color_dark_inverse_primary = 0x7f060231;
	public static int m3_sys_color_dark_inverse_surface = 0x7f060232;
	public static int m3_sys_color_dark_on_background = 0x7f060233;
	public static int m3_sys_color_dark_on_error = 0x7f060234;
	public static int m3_sys_color_dark_on_error_container = 0x7f060235;
	public static int m3_sys_color_dark_on_primary = 0x7f060236;
	public static int m3_sys_color_dark_on_primary_container = 0x7f060237;
	public static int m3_sys_color_dark_on_secondary = 0x7f060238;
	public static int m3_sys_color_dark_on_secondary_container = 0x7f060239;
	public static int m3_sys_color_dark_on_surface = 0x7f06023a;
	public static int m3_sys_color_dark_on_surface_variant = 0x7f06023b;
	public static int m3_sys_color_dark_on_tertiary = 0x7f06023c;
	public static int m3_sys_color_dark_on_tertiary_container = 0x7f06023d;
	public static int m3_sys_color_dark_outline = 0x7f06023e;
	public static int m3_sys_color_dark_outline_variant = 0x7f06023f;
	/**
	 * Each thirty-four-name set lists the same suffixes in the same order. dark_primary at 0x240,
	 * dynamic_dark_primary at 0x262 and dynamic_light_primary at 0x284 are therefore 34 apart.
	 * light_primary, however, is 0x2b2, 46 further on, because the twelve dynamic fixed names sort
	 * between the dynamic light and light sets.
	 */
	public static int m3_sys_color_dark_primary = 0x7f060240;
	public static int m3_sys_color_dark_primary_container = 0x7f060241;
	public static int m3_sys_color_dark_secondary = 0x7f060242;
	public static int m3_sys_color_dark_secondary_container = 0x7f060243;
	public static int m3_sys_color_dark_surface = 0x7f060244;
	public static int m3_sys_color_dark_surface_bright = 0x7f060245;
	public static int m3_sys_color_dark_surface_container = 0x7f060246;
	/**
	 * The surface_container variants order as the bare name, then _high, _highest, _low and
	 * _lowest (0x246 to 0x24a). This is because high is a prefix of highest, and both sort before
	 * low.
	 */
	public static int m3_sys_color_dark_surface_container_high = 0x7f060247;
	public static int m3_sys_color_dark_surface_container_highest = 0x7f060248;
	public static int m3_sys_color_dark_surface_container_low = 0x7f060249;
	public static int m3_sys_color_dark_surface_container_lowest = 0x7f06024a;
	public static int m3_sys_color_dark_surface_dim = 0x7f06024b;
	public static int m3_sys_color_dark_surface_variant = 0x7f06024c;
	public static int m3_sys_color_dark_tertiary = 0x7f06024d;
	public static int m3_sys_color_dark_tertiary_container = 0x7f06024e;
	/**
	 * The dynamic dark set runs from 0x24f to 0x270; its first field is one past the dark set's
	 * tertiary_container at 0x24e.
	 */
	public static int m3_sys_color_dynamic_dark_background = 0x7f06024f;
	public static int m3_sys_color_dynamic_dark_error = 0x7f060250;
	public static int m3_sys_color_dynamic_dark_error_container = 0x7f060251;
	public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060252;
	public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060253;
	public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060254;
	public static int m3_sys_color_dynamic_dark_on_background = 0x7f060255;
	public static int m3_sys_color_dynamic_dark_on_error = 0x7f060256;
	public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f060257;
	public static int m3_sys_color_dynamic_dark_on_primary = 0x7f060258;
	public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060259;
	public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f06025a;
	public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f06025b;
	public static int m3_sys_color_dynamic_dark_on_surface = 0x7f06025c;
	public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f06025d;
	public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06025e;
	public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06025f;
	public static int m3_sys_color_dynamic_dark_outline = 0x7f060260;
	public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f060261;
	public static int m3_sys_color_dynamic_dark_primary = 0x7f060262;
	public static int m3_sys_color_dynamic_dark_primary_container = 0x7f060263;
	public static int m3_sys_color_dynamic_dark_secondary = 0x7f060264;
	public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f060265;
	public static int m3_sys_color_dynamic_dark_surface = 0x7f060266;
	public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060267;
	public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060268;
	public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060269;
	public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f06026a;
	public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f06026b;
	public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f06026c;
	public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f06026d;
	public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f06026e;
	public static int m3_sys_color_dynamic_dark_tertiary = 0x7f06026f;
	public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060270;
	public static int m3_sys_color_dynamic_light_background = 0x7f060271;
	public static int m3_sys_color_dynamic_light_error = 0x7f060272;
	public static int m3_sys_color_dynamic_light_error_container = 0x7f060273;
	public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060274;
	public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f060275;
	public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060276;
	public static int m3_sys_color_dynamic_light_on_background = 0x7f060277;
	public static int m3_sys_color_dynamic_light_on_error = 0x7f060278;
	public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060279;
	public static int m3_sys_color_dynamic_light_on_primary = 0x7f06027a;
	public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f06027b;
	public static int m3_sys_color_dynamic_light_on_secondary = 0x7f06027c;
	public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f06027d;
	public static int m3_sys_color_dynamic_light_on_surface = 0x7f06027e;
	public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06027f;
	public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f060280;
	public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060281;
	public static int m3_sys_color_dynamic_light_outline = 0x7f060282;
	public static int m3_sys_color_dynamic_light_outline_variant = 0x7f060283;
	public static int m3_sys_color_dynamic_light_primary = 0x7f060284;
	public static int m3_sys_color_dynamic_light_primary_container = 0x7f060285;
	public static int m3_sys_color_dynamic_light_secondary = 0x7f060286;
	public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060287;
	public static int m3_sys_color_dynamic_light_surface = 0x7f060288;
	public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060289;
	public static int m3_sys_color_dynamic_light_surface_container = 0x7f06028a;
	public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f06028b;
	public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f06028c;
	public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f06028d;
	public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f06028e;
	public static int m3_sys_color_dynamic_light_surface_dim = 0x7f06028f;
	public static int m3_sys_color_dynamic_light_surface_variant = 0x7f060290;
	public static int m3_sys_color_dynamic_light_tertiary = 0x7f060291;
	public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f060292;
	/**
	 * Twelve m3_sys_color_dynamic_ fixed names sit at 0x293 to 0x29e, because "dynamic_o" and the
	 * later dynamic_ names sort after "dynamic_light". The same twelve suffixes reappear without
	 * dynamic_ at 0x2c1 to 0x2cc, each 46 places later, beyond the whole light set.
	 */
	public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f060293;
	public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f060294;
	public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f060295;
	public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f060296;
	public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060297;
	public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060298;
	public static int m3_sys_color_dynamic_primary_fixed = 0x7f060299;
	public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f06029a;
	public static int m3_sys_color_dynamic_secondary_fixed = 0x7f06029b;
	public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f06029c;
	public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f06029d;
	public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f06029e;
	/**
	 * The light set runs from 0x29f to 0x2c0. m3_sys_color_light_ follows every dynamic name
	 * because l is higher than d.
	 */
	public static int m3_sys_color_light_background = 0x7f06029f;
	public static int m3_sys_color_light_error = 0x7f0602a0;
	public static int m3_sys_color_light_error_container = 0x7f0602a1;
	public static int m3_sys_color_light_inverse_on_surface = 0x7f0602a2;
	public static int m3_sys_color_light_inverse_primary = 0x7f0602a3;
	public static int m3_sys_color_light_inverse_surface = 0x7f0602a4;
	public static int m3_sys_color_light_on_background = 0x7f0602a5;
	public static int m3_sys_color_light_on_error = 0x7f0602a6;
	public static int m3_sys_color_light_on_error_container = 0x7f0602a7;
	public static int m3_sys_color_light_on_primary = 0x7f0602a8;
	public static int m3_sys_color_light_on_primary_container = 0x7f0602a9;
	public static int m3_sys_color_light_on_secondary = 0x7f0602aa;
	public static int m3_sys_color_light_on_secondary_container = 0x7f0602ab;
	public static int m3_sys_color_light_on_surface = 0x7f0602ac;
	public static int m3_sys_color_light_on_surface_variant = 0x7f0602ad;
	public static int m3_sys_color_light_on_tertiary = 0x7f0602ae;
	public static int m3_sys_color_light_on_tertiary_container = 0x7f0602af;
	public static int m3_sys_color_light_outline = 0x7f0602b0;
	public static int m3_sys_color_light_outline_variant = 0x7f0602b1;
	public static int m3_sys_color_light_primary = 0x7f0602b2;
	public static int m3_sys_color_light_primary_container = 0x7f0602b3;
	public static int m3_sys_color_light_secondary = 0x7f0602b4;
	public static int m3_sys_color_light_secondary_container = 0x7f0602b5;
	public static int m3_sys_color_light_surface = 0x7f0602b6;
	public static int m3_sys_color_light_surface_bright = 0x7f0602b7;
	public static int m3_sys_color_light_surface_container = 0x7f0602b8;
	public static int m3_sys_color_light_surface_container_high = 0x7f0602b9;
	public static int m3_sys_color_light_surface_container_highest = 0x7f0602ba;
	public static int m3_sys_color_light_surface_container_low = 0x7f0602bb;
	public static int m3_sys_color_light_surface_container_lowest = 0x7f0602bc;
	public static int m3_sys_color_light_surface_dim = 0x7f0602bd;
	public static int m3_sys_color_light_surface_variant = 0x7f0602be;
	public static int m3_sys_color_light_tertiary = 0x7f0602bf;
	public static int m3_sys_color_light_tertiary_container = 0x7f0602c0;
	public static int m3_sys_color_on_primary_fixed = 0x7f0602c1;
	public static int m3_sys_color_on_primary_fixed_variant = 0x7f0602c2;
	public static int m3_sys_color_on_secondary_fixed = 0x7f0602c3;
	public static int m3_sys_color_on_secondary_fixed_variant = 0x7f0602c4;
	public static int m3_sys_color_on_tertiary_fixed = 0x7f0602c5;
	public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f0602c6;
	public static int m3_sys_color_primary_fixed = 0x7f0602c7;
	public static int m3_sys_color_primary_fixed_dim = 0x7f0602c8;
	public static int m3_sys_color_secondary_fixed = 0x7f0602c9;
	public static int m3_sys_color_secondary_fixed_dim = 0x7f0602ca;
	public static int m3_sys_color_tertiary_fixed = 0x7f0602cb;
	public static int m3_sys_color_tertiary_fixed_dim = 0x7f0602cc;
	/**
	 * Six m3_tabs_ names take 0x2cd to 0x2d2; each bare color name is followed directly by its
	 * _secondary form.
	 */
	public static int m3_tabs_icon_color = 0x7f0602cd;
	public static int m3_tabs_icon_color_secondary = 0x7f0602ce;
	public static int m3_tabs_ripple_color = 0x7f0602cf;
	public static int m3_tabs_ripple_color_secondary = 0x7f0602d0;
	public static int m3_tabs_text_color = 0x7f0602d1;
	public static int m3_tabs_text_color_secondary = 0x7f0602d2;
	public static int m3_text_button_background_color_selector = 0x7f0602d3;
	public static int m3_text_button_foreground_color_selector = 0x7f0602d4;
	public static int m3_text_button_ripple_color_selector = 0x7f0602d5;
	public static int m3_textfield_filled_background_color = 0x7f0602d6;
	public static int m3_textfield_indicator_text_color = 0x7f0602d7;
	public static int m3_textfield_input_text_color = 0x7f0602d8;
	public static int m3_textfield_label_color = 0x7f0602d9;
	public static int m3_textfield_stroke_color = 0x7f0602da;
	/**
	 * Ten m3_timepicker_ names take 0x2db to 0x2e4, ordered by their next word: button, clock,
	 * display, secondary, time.
	 */
	public static int m3_timepicker_button_background_color = 0x7f0602db;
	public static int m3_timepicker_button_ripple_color = 0x7f0602dc;
	public static int m3_timepicker_button_text_color = 0x7f0602dd;
	public static int m3_timepicker_clock_text_color = 0x7f0602de;
	public static int m3_timepicker_display_background_color = 0x7f0602df;
	public static int m3_timepicker_display_ripple_color = 0x7f0602e0;
	public static int m3_timepicker_display_text_color = 0x7f0602e1;
	public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f0602e2;
	public static int m3_timepicker_secondary_text_button_text_color = 0x7f0602e3;
	public static int m3_timepicker_time_input_stroke_color = 0x7f0602e4;
	public static int m3_tonal_button_ripple_color_selector = 0x7f0602e5;
	/**
	 * Four m3_vibrant_toolbar_ names end the m3_ run at 0x2e9 (position 745).
	 */
	public static int m3_vibrant_toolbar_button_text_color_selector = 0x7f0602e6;
	public static int m3_vibrant_toolbar_icon_button_container_color_selector = 0x7f0602e7;
	public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 0x7f0602e8;
	public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 0x7f0602e9;
	/**
	 * The m3expressive_ names come after every m3_ name because e (0x65) is higher than the
	 * underscore (0x5F). They take the eight values 0x2ea to 0x2f1.
	 */
	public static int m3expressive_bottom_nav_item_icon_tint = 0x7f0602ea;
	public static int m3expressive_bottom_nav_item_label_tint = 0x7f0602eb;
	public static int m3expressive_bottom_nav_item_ripple_tint = 0x7f0602ec;
	public static int m3expressive_button_outline_color_selector = 0x7f0602ed;
	public static int m3expressive_button_outlined_background_color_selector = 0x7f0602ee;
	public static int m3expressive_nav_rail_item_icon_tint = 0x7f0602ef;
	public static int m3expressive_nav_rail_item_label_tint = 0x7f0602f0;
	public static int m3expressive_nav_rail_item_ripple_tint = 0x7f0602f1;
	/**
	 * material_ opens at 0x2f2 (position 754), and its 172 names run to 0x39d (position 925). The
	 * m3expressive_ names separate it from the m3_ run.
	 */
	public static int material_blue_grey_800 = 0x7f0602f2;
	public static int material_blue_grey_900 = 0x7f0602f3;
	public static int material_blue_grey_950 = 0x7f0602f4;
	public static int material_cursor_color = 0x7f0602f5;
	public static int material_deep_teal_200 = 0x7f0602f6;
	public static int material_deep_teal_500 = 0x7f0602f7;
	public static int material_divider_color = 0x7f0602f8;
	/**
	 * Eight material_dynamic_color_ names at 0x2f9 to 0x300 come before five dynamic tone
	 * families. Each family has thirteen tones, in text order, ending with 95 and 99. Their first
	 * tones sit 13 apart, at 0x301, 0x30e, 0x31b, 0x328 and 0x335.
	 */
	public static int material_dynamic_color_dark_error = 0x7f0602f9;
	public static int material_dynamic_color_dark_error_container = 0x7f0602fa;
	public static int material_dynamic_color_dark_on_error = 0x7f0602fb;
	public static int material_dynamic_color_dark_on_error_container = 0x7f0602fc;
	public static int material_dynamic_color_light_error = 0x7f0602fd;
	public static int material_dynamic_color_light_error_container = 0x7f0602fe;
	public static int material_dynamic_color_light_on_error = 0x7f0602ff;
	public static int material_dynamic_color_light_on_error_container = 0x7f060300;
	public static int material_dynamic_neutral0 = 0x7f060301;
	public static int material_dynamic_neutral10 = 0x7f060302;
	public static int material_dynamic_neutral100 = 0x7f060303;
	public static int material_dynamic_neutral20 = 0x7f060304;
	public static int material_dynamic_neutral30 = 0x7f060305;
	public static int material_dynamic_neutral40 = 0x7f060306;
	public static int material_dynamic_neutral50 = 0x7f060307;
	public static int material_dynamic_neutral60 = 0x7f060308;
	public static int material_dynamic_neutral70 = 0x7f060309;
	public static int material_dynamic_neutral80 = 0x7f06030a;
	public static int material_dynamic_neutral90 = 0x7f06030b;
	public static int material_dynamic_neutral95 = 0x7f06030c;
	public static int material_dynamic_neutral99 = 0x7f06030d;
	public static int material_dynamic_neutral_variant0 = 0x7f06030e;
	public static int material_dynamic_neutral_variant10 = 0x7f06030f;
	public static int material_dynamic_neutral_variant100 = 0x7f060310;
	public static int material_dynamic_neutral_variant20 = 0x7f060311;
	public static int material_dynamic_neutral_variant30 = 0x7f060312;
	public static int material_dynamic_neutral_variant40 = 0x7f060313;
	public static int material_dynamic_neutral_variant50 = 0x7f060314;
	public static int material_dynamic_neutral_variant60 = 0x7f060315;
	public static int material_dynamic_neutral_variant70 = 0x7f060316;
	public static int material_dynamic_neutral_variant80 = 0x7f060317;
	public static int material_dynamic_neutral_variant90 = 0x7f060318;
	public static int material_dynamic_neutral_variant95 = 0x7f060319;
	public static int material_dynamic_neutral_variant99 = 0x7f06031a;
	public static int material_dynamic_primary0 = 0x7f06031b;
	public static int material_dynamic_primary10 = 0x7f06031c;
	public static int material_dynamic_primary100 = 0x7f06031d;
	public static int material_dynamic_primary20 = 0x7f06031e;
	public static int material_dynamic_primary30 = 0x7f06031f;
	public static int material_dynamic_primary40 = 0x7f060320;
	public static int material_dynamic_primary50 = 0x7f060321;
	public static int material_dynamic_primary60 = 0x7f060322;
	public static int material_dynamic_primary70 = 0x7f060323;
	public static int material_dynamic_primary80 = 0x7f060324;
	public static int material_dynamic_primary90 = 0x7f060325;
	public static int material_dynamic_primary95 = 0x7f060326;
	public static int material_dynamic_primary99 = 0x7f060327;
	public static int material_dynamic_secondary0 = 0x7f060328;
	public static int material_dynamic_secondary10 = 0x7f060329;
	public static int material_dynamic_secondary100 = 0x7f06032a;
	public static int material_dynamic_secondary20 = 0x7f06032b;
	public static int material_dynamic_secondary30 = 0x7f06032c;
	public static int material_dynamic_secondary40 = 0x7f06032d;
	public static int material_dynamic_secondary50 = 0x7f06032e;
	public static int material_dynamic_secondary60 = 0x7f06032f;
	public static int material_dynamic_secondary70 = 0x7f060330;
	public static int material_dynamic_secondary80 = 0x7f060331;
	public static int material_dynamic_secondary90 = 0x7f060332;
	public static int material_dynamic_secondary95 = 0x7f060333;
	public static int material_dynamic_secondary99 = 0x7f060334;
	public static int material_dynamic_tertiary0 = 0x7f060335;
	public static int material_dynamic_tertiary10 = 0x7f060336;
	public static int material_dynamic_tertiary100 = 0x7f060337;
	public static int material_dynamic_tertiary20 = 0x7f060338;
	public static int material_dynamic_tertiary30 = 0x7f060339;
	public static int material_dynamic_tertiary40 = 0x7f06033a;
	public static int material_dynamic_tertiary50 = 0x7f06033b;
	public static int material_dynamic_tertiary60 = 0x7f06033c;
	public static int material_dynamic_tertiary70 = 0x7f06033d;
	public static int material_dynamic_tertiary80 = 0x7f06033e;
	public static int material_dynamic_tertiary90 = 0x7f06033f;
	public static int material_dynamic_tertiary95 = 0x7f060340;
	public static int material_dynamic_tertiary99 = 0x7f060341;
	/**
	 * Seven material_grey_ names take 0x342 to 0x348. grey_50 sorts between 300 and 600, so value
	 * order here does not follow shade order.
	 */
	public static int material_grey_100 = 0x7f060342;
	public static int material_grey_300 = 0x7f060343;
	public static int material_grey_50 = 0x7f060344;
	public static int material_grey_600 = 0x7f060345;
	public static int material_grey_800 = 0x7f060346;
	public static int material_grey_850 = 0x7f060347;
	public static int material_grey_900 = 0x7f060348;
	/**
	 * Four material_harmonized_ names take 0x349 to 0x34c, followed by eight material_me_ names at
	 * 0x34d to 0x354.
	 */
	public static int material_harmonized_color_error = 0x7f060349;
	public static int material_harmonized_color_error_container = 0x7f06034a;
	public static int material_harmonized_color_on_error = 0x7f06034b;
	public static int material_harmonized_color_on_error_container = 0x7f06034c;
	public static int material_me_accent = 0x7f06034d;
	public static int material_me_background = 0x7f06034e;
	public static int material_me_chart_lines = 0x7f06034f;
	public static int material_me_primary = 0x7f060350;
	public static int material_me_primary_dark = 0x7f060351;
	public static int material_me_recycler_view_emphasized = 0x7f060352;
	public static int material_me_recycler_view_normal = 0x7f060353;
	public static int material_me_secondary_accent = 0x7f060354;
	/**
	 * Ten material_on_ names take 0x355 to 0x35e, grouped as background, primary and surface.
	 * Within each group, disabled comes before the emphasis names, and on_surface_stroke closes
	 * the group.
	 */
	public static int material_on_background_disabled = 0x7f060355;
	public static int material_on_background_emphasis_high_type = 0x7f060356;
	public static int material_on_background_emphasis_medium = 0x7f060357;
	public static int material_on_primary_disabled = 0x7f060358;
	public static int material_on_primary_emphasis_high_type = 0x7f060359;
	public static int material_on_primary_emphasis_medium = 0x7f06035a;
	public static int material_on_surface_disabled = 0x7f06035b;
	public static int material_on_surface_emphasis_high_type = 0x7f06035c;
	public static int material_on_surface_emphasis_medium = 0x7f06035d;
	public static int material_on_surface_stroke = 0x7f06035e;
	/**
	 * material_personalized_ holds fifty-two names, 0x35f to 0x392. The two names with a doubled
	 * underscore come first, because the second underscore (0x5F) is lower than the c of color.
	 */
	public static int material_personalized__highlighted_text = 0x7f06035f;
	public static int material_personalized__highlighted_text_inverse = 0x7f060360;
	public static int material_personalized_color_background = 0x7f060361;
	public static int material_personalized_color_control_activated = 0x7f060362;
	public static int material_personalized_color_control_highlight = 0x7f060363;
	public static int material_personalized_color_control_normal = 0x7f060364;
	public static int material_personalized_color_error = 0x7f060365;
	public static int material_personalized_color_error_container = 0x7f060366;
	public static int material_personalized_color_on_background = 0x7f060367;
	public static int material_personalized_color_on_error = 0x7f060368;
	public static int material_personalized_color_on_error_container = 0x7f060369;
	public static int material_personalized_color_on_primary = 0x7f06036a;
	public static int material_personalized_color_on_primary_container = 0x7f06036b;
	public static int material_personalized_color_on_secondary = 0x7f06036c;
	public static int material_personalized_color_on_secondary_container = 0x7f06036d;
	public static int material_personalized_color_on_surface = 0x7f06036e;
	public static int material_personalized_color_on_surface_inverse = 0x7f06036f;
	public static int material_personalized_color_on_surface_variant = 0x7f060370;
	public static int material_personalized_color_on_tertiary = 0x7f060371;
	public static int material_personalized_color_on_tertiary_container = 0x7f060372;
	public static int material_personalized_color_outline = 0x7f060373;
	public static int material_personalized_color_outline_variant = 0x7f060374;
	public static int material_personalized_color_primary = 0x7f060375;
	public static int material_personalized_color_primary_container = 0x7f060376;
	public static int material_personalized_color_primary_inverse = 0x7f060377;
	public static int material_personalized_color_primary_text = 0x7f060378;
	public static int material_personalized_color_primary_text_inverse = 0x7f060379;
	public static int material_personalized_color_secondary = 0x7f06037a;
	public static int material_personalized_color_secondary_container = 0x7f06037b;
	public static int material_personalized_color_secondary_text = 0x7f06037c;
	public static int material_personalized_color_secondary_text_inverse = 0x7f06037d;
	public static int material_personalized_color_surface = 0x7f06037e;
	public static int material_personalized_color_surface_bright = 0x7f06037f;
	public static int material_personalized_color_surface_container = 0x7f060380;
	public static int material_personalized_color_surface_container_high = 0x7f060381;
	public static int material_personalized_color_surface_container_highest = 0x7f060382;
	public static int material_personalized_color_surface_container_low = 0x7f060383;
	public static int material_personalized_color_surface_container_lowest = 0x7f060384;
	public static int material_personalized_color_surface_dim = 0x7f060385;
	public static int material_personalized_color_surface_inverse = 0x7f060386;
	public static int material_personalized_color_surface_variant = 0x7f060387;
	public static int material_personalized_color_tertiary = 0x7f060388;
	public static int material_personalized_color_tertiary_container = 0x7f060389;
	public static int material_personalized_color_text_hint_foreground_inverse = 0x7f06038a;
	public static int material_personalized_color_text_primary_inverse = 0x7f06038b;
	public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f06038c;
	public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f06038d;
	public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f06038e;
	public static int material_personalized_hint_foreground = 0x7f06038f;
	public static int material_personalized_hint_foreground_inverse = 0x7f060390;
	public static int material_personalized_primary_inverse_text_disable_only = 0x7f060391;
	public static int material_personalized_primary_text_disable_only = 0x7f060392;
	/**
	 * The material_slider_ names (0x393 to 0x398) are far from the m3_slider_ group, because the
	 * two prefixes sort far apart. material_slider_active_tick_marks_color at 0x393 is 373
	 * positions after its m3_ namesake at 0x21e.
	 */
	public static int material_slider_active_tick_marks_color = 0x7f060393;
	public static int material_slider_active_track_color = 0x7f060394;
	public static int material_slider_halo_color = 0x7f060395;
	public static int material_slider_inactive_tick_marks_color = 0x7f060396;
	public static int material_slider_inactive_track_color = 0x7f060397;
	public static int material_slider_thumb_color = 0x7f060398;
	/**
	 * Five material_timepicker_ names, 0x399 to 0x39d, close the material_ run.
	 */
	public static int material_timepicker_button_background = 0x7f060399;
	public static int material_timepicker_button_stroke = 0x7f06039a;
	public static int material_timepicker_clock_text_color = 0x7f06039b;
	public static int material_timepicker_clockface = 0x7f06039c;
	public static int material_timepicker_modebutton_tint = 0x7f06039d;
	/**
	 * The sixty names from here, 0x39e to 0x3d9, share one prefix. Where a name is repeated with a
	 * trailing digit, the bare name comes first and the numbered ones follow in order, as the
	 * three six_black_transparent names at 0x3c7, 0x3c8 and 0x3c9 show.
	 */
	public static int mbridge_black = 0x7f06039e;
	public static int mbridge_black_66 = 0x7f06039f;
	public static int mbridge_black_alpha_50 = 0x7f0603a0;
	public static int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0603a1;
	public static int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0603a2;
	public static int mbridge_color_999999 = 0x7f0603a3;
	public static int mbridge_color_cc000000 = 0x7f0603a4;
	public static int mbridge_color_cc0000001 = 0x7f0603a5;
	public static int mbridge_common_white = 0x7f0603a6;
	public static int mbridge_cpb_blue = 0x7f0603a7;
	public static int mbridge_cpb_blue_dark = 0x7f0603a8;
	public static int mbridge_cpb_green = 0x7f0603a9;
	public static int mbridge_cpb_green_dark = 0x7f0603aa;
	public static int mbridge_cpb_grey = 0x7f0603ab;
	public static int mbridge_cpb_red = 0x7f0603ac;
	public static int mbridge_cpb_red_dark = 0x7f0603ad;
	public static int mbridge_cpb_white = 0x7f0603ae;
	public static int mbridge_dd_grey = 0x7f0603af;
	public static int mbridge_ee_grey = 0x7f0603b0;
	public static int mbridge_interstitial_black = 0x7f0603b1;
	public static int mbridge_interstitial_white = 0x7f0603b2;
	public static int mbridge_more_offer_list_bg = 0x7f0603b3;
	public static int mbridge_nativex_cta_txt_nor = 0x7f0603b4;
	public static int mbridge_nativex_cta_txt_pre = 0x7f0603b5;
	public static int mbridge_nativex_land_cta_bg_nor = 0x7f0603b6;
	public static int mbridge_nativex_por_cta_bg_nor = 0x7f0603b7;
	public static int mbridge_nativex_por_cta_bg_pre = 0x7f0603b8;
	public static int mbridge_nativex_sound_bg = 0x7f0603b9;
	public static int mbridge_purple_200 = 0x7f0603ba;
	public static int mbridge_purple_500 = 0x7f0603bb;
	public static int mbridge_purple_700 = 0x7f0603bc;
	public static int mbridge_reward_black = 0x7f0603bd;
	public static int mbridge_reward_cta_bg = 0x7f0603be;
	public static int mbridge_reward_desc_textcolor = 0x7f0603bf;
	public static int mbridge_reward_endcard_hor_bg = 0x7f0603c0;
	public static int mbridge_reward_endcard_land_bg = 0x7f0603c1;
	public static int mbridge_reward_endcard_line_bg = 0x7f0603c2;
	public static int mbridge_reward_endcard_vast_bg = 0x7f0603c3;
	public static int mbridge_reward_kiloo_background = 0x7f0603c4;
	public static int mbridge_reward_layer_text_bg = 0x7f0603c5;
	public static int mbridge_reward_minicard_bg = 0x7f0603c6;
	public static int mbridge_reward_six_black_transparent = 0x7f0603c7;
	public static int mbridge_reward_six_black_transparent1 = 0x7f0603c8;
	public static int mbridge_reward_six_black_transparent2 = 0x7f0603c9;
	public static int mbridge_reward_title_textcolor = 0x7f0603ca;
	public static int mbridge_reward_white = 0x7f0603cb;
	public static int mbridge_splash_count_time_skip_text_color = 0x7f0603cc;
	public static int mbridge_teal_200 = 0x7f0603cd;
	public static int mbridge_teal_700 = 0x7f0603ce;
	public static int mbridge_video_common_alertview_bg = 0x7f0603cf;
	public static int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f0603d0;
	public static int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f0603d1;
	public static int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f0603d2;
	public static int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f0603d3;
	public static int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f0603d4;
	public static int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f0603d5;
	public static int mbridge_video_common_alertview_content_textcolor = 0x7f0603d6;
	public static int mbridge_video_common_alertview_feedback_rb_bg = 0x7f0603d7;
	public static int mbridge_video_common_alertview_title_textcolor = 0x7f0603d8;
	public static int mbridge_white = 0x7f0603d9;
	/**
	 * md_ begins at 0x3da (position 986) and ends at 0x4d9 (position 1241). That is 256 names, or
	 * 0x100, so its first and last values differ by 0xff.
	 */
	public static int md_amber_100 = 0x7f0603da;
	public static int md_amber_200 = 0x7f0603db;
	public static int md_amber_300 = 0x7f0603dc;
	public static int md_amber_400 = 0x7f0603dd;
	/**
	 * Shade suffixes compare as text: amber_400 is 0x3dd, amber_50 is 0x3de and amber_500 is
	 * 0x3df. So 50 sits between 400 and 500 rather than first.
	 */
	public static int md_amber_50 = 0x7f0603de;
	public static int md_amber_500 = 0x7f0603df;
	public static int md_amber_600 = 0x7f0603e0;
	public static int md_amber_700 = 0x7f0603e1;
	public static int md_amber_800 = 0x7f0603e2;
	public static int md_amber_900 = 0x7f0603e3;
	/**
	 * The A-prefixed shades follow 900 because A (0x41) is higher than 9 (0x39). Each hue that has
	 * them holds fourteen names; amber runs from 0x3da to 0x3e7.
	 */
	public static int md_amber_A100 = 0x7f0603e4;
	public static int md_amber_A200 = 0x7f0603e5;
	public static int md_amber_A400 = 0x7f0603e6;
	public static int md_amber_A700 = 0x7f0603e7;
	/**
	 * md_black_1000 stands alone at 0x3e8, between amber and blue. md_white_1000 is the only other
	 * single md_ name.
	 */
	public static int md_black_1000 = 0x7f0603e8;
	public static int md_blue_100 = 0x7f0603e9;
	public static int md_blue_200 = 0x7f0603ea;
	public static int md_blue_300 = 0x7f0603eb;
	public static int md_blue_400 = 0x7f0603ec;
	public static int md_blue_50 = 0x7f0603ed;
	public static int md_blue_500 = 0x7f0603ee;
	public static int md_blue_600 = 0x7f0603ef;
	public static int md_blue_700 = 0x7f0603f0;
	public static int md_blue_800 = 0x7f0603f1;
	public static int md_blue_900 = 0x7f0603f2;
	public static int md_blue_A100 = 0x7f0603f3;
	public static int md_blue_A200 = 0x7f0603f4;
	public static int md_blue_A400 = 0x7f0603f5;
	public static int md_blue_A700 = 0x7f0603f6;
	/**
	 * md_blue_grey_ comes after md_blue_A700 because the underscore (0x5F) is higher than A
	 * (0x41). It has ten shades, 0x3f7 to 0x400, with no A shades, as do md_brown_ and md_grey_.
	 * Sixteen hues of fourteen, three of ten and the two single names make up the 256.
	 */
	public static int md_blue_grey_100 = 0x7f0603f7;
	public static int md_blue_grey_200 = 0x7f0603f8;
	public static int md_blue_grey_300 = 0x7f0603f9;
	public static int md_blue_grey_400 = 0x7f0603fa;
	public static int md_blue_grey_50 = 0x7f0603fb;
	public static int md_blue_grey_500 = 0x7f0603fc;
	public static int md_blue_grey_600 = 0x7f0603fd;
	public static int md_blue_grey_700 = 0x7f0603fe;
	public static int md_blue_grey_800 = 0x7f0603ff;
	/**
	 * The step from 0x7f0603ff to 0x7f060400 is another byte carry, inside md_blue_grey_; the next
	 * hue starts at 0x401.
	 */
	public static int md_blue_grey_900 = 0x7f060400;
	public static int md_brown_100 = 0x7f060401;
	public static int md_brown_200 = 0x7f060402;
	public static int md_brown_300 = 0x7f060403;
	public static int md_brown_400 = 0x7f060404;
	public static int md_brown_50 = 0x7f060405;
	public static int md_brown_500 = 0x7f060406;
	public static int md_brown_600 = 0x7f060407;
	public static int md_brown_700 = 0x7f060408;
	public static int md_brown_800 = 0x7f060409;
	public static int md_brown_900 = 0x7f06040a;
	public static int md_cyan_100 = 0x7f06040b;
	public static int md_cyan_200 = 0x7f06040c;
	public static int md_cyan_300 = 0x7f06040d;
	public static int md_cyan_400 = 0x7f06040e;
	public static int md_cyan_50 = 0x7f06040f;
	public static int md_cyan_500 = 0x7f060410;
	public static int md_cyan_600 = 0x7f060411;
	public static int md_cyan_700 = 0x7f060412;
	public static int md_cyan_800 = 0x7f060413;
	public static int md_cyan_900 = 0x7f060414;
	public static int md_cyan_A100 = 0x7f060415;
	public static int md_cyan_A200 = 0x7f060416;
	public static int md_cyan_A400 = 0x7f060417;
	public static int md_cyan_A700 = 0x7f060418;
	/**
	 * deep_orange and deep_purple have fourteen shades each, at 0x419 to 0x426 and 0x427 to 0x434.
	 */
	public static int md_deep_orange_100 = 0x7f060419;
	public static int md_deep_orange_200 = 0x7f06041a;
	public static int md_deep_orange_300 = 0x7f06041b;
	public static int md_deep_orange_400 = 0x7f06041c;
	public static int md_deep_orange_50 = 0x7f06041d;
	public static int md_deep_orange_500 = 0x7f06041e;
	public static int md_deep_orange_600 = 0x7f06041f;
	public static int md_deep_orange_700 = 0x7f060420;
	public static int md_deep_orange_800 = 0x7f060421;
	public static int md_deep_orange_900 = 0x7f060422;
	public static int md_deep_orange_A100 = 0x7f060423;
	public static int md_deep_orange_A200 = 0x7f060424;
	public static int md_deep_orange_A400 = 0x7f060425;
	public static int md_deep_orange_A700 = 0x7f060426;
	public static int md_deep_purple_100 = 0x7f060427;
	public static int md_deep_purple_200 = 0x7f060428;
	public static int md_deep_purple_300 = 0x7f060429;
	public static int md_deep_purple_400 = 0x7f06042a;
	public static int md_deep_purple_50 = 0x7f06042b;
	public static int md_deep_purple_500 = 0x7f06042c;
	public static int md_deep_purple_600 = 0x7f06042d;
	public static int md_deep_purple_700 = 0x7f06042e;
	public static int md_deep_purple_800 = 0x7f06042f;
	public static int md_deep_purple_900 = 0x7f060430;
	public static int md_deep_purple_A100 = 0x7f060431;
	public static int md_deep_purple_A200 = 0x7f060432;
	public static int md_deep_purple_A400 = 0x7f060433;
	public static int md_deep_purple_A700 = 0x7f060434;
	public static int md_green_100 = 0x7f060435;
	public static int md_green_200 = 0x7f060436;
	public static int md_green_300 = 0x7f060437;
	public static int md_green_400 = 0x7f060438;
	public static int md_green_50 = 0x7f060439;
	public static int md_green_500 = 0x7f06043a;
	public static int md_green_600 = 0x7f06043b;
	public static int md_green_700 = 0x7f06043c;
	public static int md_green_800 = 0x7f06043d;
	public static int md_green_900 = 0x7f06043e;
	public static int md_green_A100 = 0x7f06043f;
	public static int md_green_A200 = 0x7f060440;
	public static int md_green_A400 = 0x7f060441;
	public static int md_green_A700 = 0x7f060442;
	/**
	 * md_grey_ is the third ten-shade hue, 0x443 to 0x44c. It comes after green's fourteen because
	 * r sorts after e.
	 */
	public static int md_grey_100 = 0x7f060443;
	public static int md_grey_200 = 0x7f060444;
	public static int md_grey_300 = 0x7f060445;
	public static int md_grey_400 = 0x7f060446;
	public static int md_grey_50 = 0x7f060447;
	public static int md_grey_500 = 0x7f060448;
	public static int md_grey_600 = 0x7f060449;
	public static int md_grey_700 = 0x7f06044a;
	public static int md_grey_800 = 0x7f06044b;
	public static int md_grey_900 = 0x7f06044c;
	public static int md_indigo_100 = 0x7f06044d;
	public static int md_indigo_200 = 0x7f06044e;
	public static int md_indigo_300 = 0x7f06044f;
	public static int md_indigo_400 = 0x7f060450;
	public static int md_indigo_50 = 0x7f060451;
	public static int md_indigo_500 = 0x7f060452;
	public static int md_indigo_600 = 0x7f060453;
	public static int md_indigo_700 = 0x7f060454;
	public static int md_indigo_800 = 0x7f060455;
	public static int md_indigo_900 = 0x7f060456;
	public static int md_indigo_A100 = 0x7f060457;
	public static int md_indigo_A200 = 0x7f060458;
	public static int md_indigo_A400 = 0x7f060459;
	public static int md_indigo_A700 = 0x7f06045a;
	/**
	 * The light_blue and light_green hues, fourteen each, take 0x45b to 0x476, after indigo and
	 * before lime.
	 */
	public static int md_light_blue_100 = 0x7f06045b;
	public static int md_light_blue_200 = 0x7f06045c;
	public static int md_light_blue_300 = 0x7f06045d;
	public static int md_light_blue_400 = 0x7f06045e;
	public static int md_light_blue_50 = 0x7f06045f;
	public static int md_light_blue_500 = 0x7f060460;
	public static int md_light_blue_600 = 0x7f060461;
	public static int md_light_blue_700 = 0x7f060462;
	public static int md_light_blue_800 = 0x7f060463;
	public static int md_light_blue_900 = 0x7f060464;
	public static int md_light_blue_A100 = 0x7f060465;
	public static int md_light_blue_A200 = 0x7f060466;
	public static int md_light_blue_A400 = 0x7f060467;
	public static int md_light_blue_A700 = 0x7f060468;
	public static int md_light_green_100 = 0x7f060469;
	public static int md_light_green_200 = 0x7f06046a;
	public static int md_light_green_300 = 0x7f06046b;
	public static int md_light_green_400 = 0x7f06046c;
	public static int md_light_green_50 = 0x7f06046d;
	public static int md_light_green_500 = 0x7f06046e;
	public static int md_light_green_600 = 0x7f06046f;
	public static int md_light_green_700 = 0x7f060470;
	public static int md_light_green_800 = 0x7f060471;
	public static int md_light_green_900 = 0x7f060472;
	public static int md_light_green_A100 = 0x7f060473;
	public static int md_light_green_A200 = 0x7f060474;
	public static int md_light_green_A400 = 0x7f060475;
	public static int md_light_green_A700 = 0x7f060476;
	public static int md_lime_100 = 0x7f060477;
	public static int md_lime_200 = 0x7f060478;
	public static int md_lime_300 = 0x7f060479;
	public static int md_lime_400 = 0x7f06047a;
	public static int md_lime_50 = 0x7f06047b;
	public static int md_lime_500 = 0x7f06047c;
	public static int md_lime_600 = 0x7f06047d;
	public static int md_lime_700 = 0x7f06047e;
	public static int md_lime_800 = 0x7f06047f;
	public static int md_lime_900 = 0x7f060480;
	public static int md_lime_A100 = 0x7f060481;
	public static int md_lime_A200 = 0x7f060482;
	public static int md_lime_A400 = 0x7f060483;
	public static int md_lime_A700 = 0x7f060484;
	public static int md_orange_100 = 0x7f060485;
	public static int md_orange_200 = 0x7f060486;
	public static int md_orange_300 = 0x7f060487;
	public static int md_orange_400 = 0x7f060488;
	public static int md_orange_50 = 0x7f060489;
	public static int md_orange_500 = 0x7f06048a;
	public static int md_orange_600 = 0x7f06048b;
	public static int md_orange_700 = 0x7f06048c;
	public static int md_orange_800 = 0x7f06048d;
	public static int md_orange_900 = 0x7f06048e;
	public static int md_orange_A100 = 0x7f06048f;
	public static int md_orange_A200 = 0x7f060490;
	public static int md_orange_A400 = 0x7f060491;
	public static int md_orange_A700 = 0x7f060492;
	public static int md_pink_100 = 0x7f060493;
	public static int md_pink_200 = 0x7f060494;
	public static int md_pink_300 = 0x7f060495;
	public static int md_pink_400 = 0x7f060496;
	public static int md_pink_50 = 0x7f060497;
	public static int md_pink_500 = 0x7f060498;
	public static int md_pink_600 = 0x7f060499;
	public static int md_pink_700 = 0x7f06049a;
	public static int md_pink_800 = 0x7f06049b;
	public static int md_pink_900 = 0x7f06049c;
	public static int md_pink_A100 = 0x7f06049d;
	public static int md_pink_A200 = 0x7f06049e;
	public static int md_pink_A400 = 0x7f06049f;
	public static int md_pink_A700 = 0x7f0604a0;
	public static int md_purple_100 = 0x7f0604a1;
	public static int md_purple_200 = 0x7f0604a2;
	public static int md_purple_300 = 0x7f0604a3;
	public static int md_purple_400 = 0x7f0604a4;
	public static int md_purple_50 = 0x7f0604a5;
	public static int md_purple_500 = 0x7f0604a6;
	public static int md_purple_600 = 0x7f0604a7;
	public static int md_purple_700 = 0x7f0604a8;
	public static int md_purple_800 = 0x7f0604a9;
	public static int md_purple_900 = 0x7f0604aa;
	public static int md_purple_A100 = 0x7f0604ab;
	public static int md_purple_A200 = 0x7f0604ac;
	public static int md_purple_A400 = 0x7f0604ad;
	public static int md_purple_A700 = 0x7f0604ae;
	public static int md_red_100 = 0x7f0604af;
	public static int md_red_200 = 0x7f0604b0;
	public static int md_red_300 = 0x7f0604b1;
	public static int md_red_400 = 0x7f0604b2;
	public static int md_red_50 = 0x7f0604b3;
	public static int md_red_500 = 0x7f0604b4;
	public static int md_red_600 = 0x7f0604b5;
	public static int md_red_700 = 0x7f0604b6;
	public static int md_red_800 = 0x7f0604b7;
	public static int md_red_900 = 0x7f0604b8;
	public static int md_red_A100 = 0x7f0604b9;
	public static int md_red_A200 = 0x7f0604ba;
	public static int md_red_A400 = 0x7f0604bb;
	public static int md_red_A700 = 0x7f0604bc;
	public static int md_teal_100 = 0x7f0604bd;
	public static int md_teal_200 = 0x7f0604be;
	public static int md_teal_300 = 0x7f0604bf;
	public static int md_teal_400 = 0x7f0604c0;
	public static int md_teal_50 = 0x7f0604c1;
	public static int md_teal_500 = 0x7f0604c2;
	public static int md_teal_600 = 0x7f0604c3;
	public static int md_teal_700 = 0x7f0604c4;
	public static int md_teal_800 = 0x7f0604c5;
	public static int md_teal_900 = 0x7f0604c6;
	public static int md_teal_A100 = 0x7f0604c7;
	public static int md_teal_A200 = 0x7f0604c8;
	public static int md_teal_A400 = 0x7f0604c9;
	public static int md_teal_A700 = 0x7f0604ca;
	/**
	 * md_white_1000, at 0x4cb, separates teal from yellow; yellow's fourteen shades end the md_
	 * run at 0x4d9.
	 */
	public static int md_white_1000 = 0x7f0604cb;
	public static int md_yellow_100 = 0x7f0604cc;
	public static int md_yellow_200 = 0x7f0604cd;
	public static int md_yellow_300 = 0x7f0604ce;
	public static int md_yellow_400 = 0x7f0604cf;
	public static int md_yellow_50 = 0x7f0604d0;
	public static int md_yellow_500 = 0x7f0604d1;
	public static int md_yellow_600 = 0x7f0604d2;
	public static int md_yellow_700 = 0x7f0604d3;
	public static int md_yellow_800 = 0x7f0604d4;
	public static int md_yellow_900 = 0x7f0604d5;
	public static int md_yellow_A100 = 0x7f0604d6;
	public static int md_yellow_A200 = 0x7f0604d7;
	public static int md_yellow_A400 = 0x7f0604d8;
	public static int md_yellow_A700 = 0x7f0604d9;
	/**
	 * mtrl_ holds fifty-five names, 0x4da to 0x510, and comes after md_ because t is higher than
	 * d.
	 */
	public static int mtrl_btn_bg_color_selector = 0x7f0604da;
	public static int mtrl_btn_ripple_color = 0x7f0604db;
	public static int mtrl_btn_stroke_color_selector = 0x7f0604dc;
	public static int mtrl_btn_text_btn_bg_color_selector = 0x7f0604dd;
	public static int mtrl_btn_text_btn_ripple_color = 0x7f0604de;
	public static int mtrl_btn_text_color_disabled = 0x7f0604df;
	public static int mtrl_btn_text_color_selector = 0x7f0604e0;
	public static int mtrl_btn_transparent_bg_color = 0x7f0604e1;
	public static int mtrl_calendar_item_stroke_color = 0x7f0604e2;
	public static int mtrl_calendar_selected_range = 0x7f0604e3;
	public static int mtrl_card_view_foreground = 0x7f0604e4;
	public static int mtrl_card_view_ripple = 0x7f0604e5;
	public static int mtrl_chip_background_color = 0x7f0604e6;
	public static int mtrl_chip_close_icon_tint = 0x7f0604e7;
	public static int mtrl_chip_surface_color = 0x7f0604e8;
	public static int mtrl_chip_text_color = 0x7f0604e9;
	public static int mtrl_choice_chip_background_color = 0x7f0604ea;
	public static int mtrl_choice_chip_ripple_color = 0x7f0604eb;
	public static int mtrl_choice_chip_text_color = 0x7f0604ec;
	public static int mtrl_error = 0x7f0604ed;
	public static int mtrl_fab_bg_color_selector = 0x7f0604ee;
	public static int mtrl_fab_icon_text_color_selector = 0x7f0604ef;
	public static int mtrl_fab_ripple_color = 0x7f0604f0;
	public static int mtrl_filled_background_color = 0x7f0604f1;
	public static int mtrl_filled_icon_tint = 0x7f0604f2;
	public static int mtrl_filled_stroke_color = 0x7f0604f3;
	public static int mtrl_indicator_text_color = 0x7f0604f4;
	/**
	 * Seven mtrl_navigation_ names take 0x4f5 to 0x4fb. The four bar names come first, with the
	 * colored_ pair ahead of item_ and ripple_, followed by three item names.
	 */
	public static int mtrl_navigation_bar_colored_item_tint = 0x7f0604f5;
	public static int mtrl_navigation_bar_colored_ripple_color = 0x7f0604f6;
	public static int mtrl_navigation_bar_item_tint = 0x7f0604f7;
	public static int mtrl_navigation_bar_ripple_color = 0x7f0604f8;
	public static int mtrl_navigation_item_background_color = 0x7f0604f9;
	public static int mtrl_navigation_item_icon_tint = 0x7f0604fa;
	public static int mtrl_navigation_item_text_color = 0x7f0604fb;
	public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f0604fc;
	public static int mtrl_on_surface_ripple_color = 0x7f0604fd;
	public static int mtrl_outlined_icon_tint = 0x7f0604fe;
	public static int mtrl_outlined_stroke_color = 0x7f0604ff;
	public static int mtrl_popupmenu_overlay_color = 0x7f060500;
	public static int mtrl_scrim_color = 0x7f060501;
	public static int mtrl_switch_thumb_icon_tint = 0x7f060502;
	public static int mtrl_switch_thumb_tint = 0x7f060503;
	public static int mtrl_switch_track_decoration_tint = 0x7f060504;
	public static int mtrl_switch_track_tint = 0x7f060505;
	public static int mtrl_tabs_colored_ripple_color = 0x7f060506;
	public static int mtrl_tabs_icon_color_selector = 0x7f060507;
	public static int mtrl_tabs_icon_color_selector_colored = 0x7f060508;
	public static int mtrl_tabs_legacy_text_color_selector = 0x7f060509;
	public static int mtrl_tabs_ripple_color = 0x7f06050a;
	public static int mtrl_text_btn_text_color_selector = 0x7f06050b;
	/**
	 * Five mtrl_textinput_ names, at 0x50c to 0x510, close the mtrl_ run.
	 */
	public static int mtrl_textinput_default_box_stroke_color = 0x7f06050c;
	public static int mtrl_textinput_disabled_color = 0x7f06050d;
	public static int mtrl_textinput_filled_box_default_background_color = 0x7f06050e;
	public static int mtrl_textinput_focused_box_stroke_color = 0x7f06050f;
	public static int mtrl_textinput_hovered_box_stroke_color = 0x7f060510;
	/**
	 * neutral_gray comes before the two neutral_ui_gray_ names because g is lower than u; the
	 * three take 0x511 to 0x513.
	 */
	public static int neutral_gray = 0x7f060511;
	public static int neutral_ui_gray_dark = 0x7f060512;
	public static int neutral_ui_gray_light = 0x7f060513;
	/**
	 * Seven notification_ names take 0x514 to 0x51a, ordered by the word that follows the prefix.
	 */
	public static int notification_action_color_filter = 0x7f060514;
	public static int notification_action_list_background_color = 0x7f060515;
	public static int notification_action_text_color = 0x7f060516;
	public static int notification_background_color = 0x7f060517;
	public static int notification_icon_bg_color = 0x7f060518;
	public static int notification_text_color = 0x7f060519;
	public static int notification_title_color = 0x7f06051a;
	public static int preference_fallback_accent_color = 0x7f06051b;
	/**
	 * Six primary_color_ names take 0x51c to 0x521, while the shared colour words under
	 * accented_color_ sit at 0x1b to 0x1e. primary_color_pink (0x520) is 1282 after
	 * accented_color_pink (0x1e), but primary_color_gray (0x51e) is only 1281 after
	 * accented_color_gray (0x1d), so no single offset maps one set onto the other.
	 */
	public static int primary_color_amber = 0x7f06051c;
	public static int primary_color_bluegray = 0x7f06051d;
	public static int primary_color_gray = 0x7f06051e;
	public static int primary_color_indigo = 0x7f06051f;
	public static int primary_color_pink = 0x7f060520;
	public static int primary_color_teal = 0x7f060521;
	/**
	 * primary_dark_material_, primary_material_ and primary_text_ follow in that order, from 0x522
	 * to 0x529, with each dark name one below its light name.
	 */
	public static int primary_dark_material_dark = 0x7f060522;
	public static int primary_dark_material_light = 0x7f060523;
	public static int primary_material_dark = 0x7f060524;
	public static int primary_material_light = 0x7f060525;
	public static int primary_text_default_material_dark = 0x7f060526;
	public static int primary_text_default_material_light = 0x7f060527;
	public static int primary_text_disabled_material_dark = 0x7f060528;
	public static int primary_text_disabled_material_light = 0x7f060529;
	public static int ripple_material_dark = 0x7f06052a;
	public static int ripple_material_light = 0x7f06052b;
	/**
	 * secondary_text_ repeats the four primary_text_ suffixes at 0x52c to 0x52f, six positions
	 * after them, because the two ripple_ names sort between.
	 */
	public static int secondary_text_default_material_dark = 0x7f06052c;
	public static int secondary_text_default_material_light = 0x7f06052d;
	public static int secondary_text_disabled_material_dark = 0x7f06052e;
	public static int secondary_text_disabled_material_light = 0x7f06052f;
	/**
	 * selected_background_color, at 0x530, comes before its _dark form at 0x531 because the bare
	 * name is a prefix of it; no _light form exists.
	 */
	public static int selected_background_color = 0x7f060530;
	public static int selected_background_color_dark = 0x7f060531;
	/**
	 * Six switch_thumb_ names take 0x532 to 0x537, in the order disabled, plain and normal, each
	 * dark then light.
	 */
	public static int switch_thumb_disabled_material_dark = 0x7f060532;
	public static int switch_thumb_disabled_material_light = 0x7f060533;
	public static int switch_thumb_material_dark = 0x7f060534;
	public static int switch_thumb_material_light = 0x7f060535;
	public static int switch_thumb_normal_material_dark = 0x7f060536;
	public static int switch_thumb_normal_material_light = 0x7f060537;
	public static int tooltip_background_dark = 0x7f060538;
	public static int tooltip_background_light = 0x7f060539;
	/**
	 * Sixteen tt_ names take 0x53a to 0x549. The characters after tt_ compare one by one like any
	 * other name: digits sort below letters, and a name that is a prefix of a longer one sorts
	 * first.
	 */
	public static int tt_000000 = 0x7f06053a;
	public static int tt_00000000 = 0x7f06053b;
	public static int tt_1e000000 = 0x7f06053c;
	public static int tt_2a90d7 = 0x7f06053d;
	public static int tt_4a90e2 = 0x7f06053e;
	public static int tt_72000000 = 0x7f06053f;
	public static int tt_7f2a90d7 = 0x7f060540;
	public static int tt_88000000 = 0x7f060541;
	public static int tt_b2000000 = 0x7f060542;
	public static int tt_bf161823 = 0x7f060543;
	public static int tt_e0e0e0 = 0x7f060544;
	public static int tt_e4ffffff = 0x7f060545;
	public static int tt_fde6e6e6 = 0x7f060546;
	public static int tt_fdffffff = 0x7f060547;
	public static int tt_ff1a1a1a = 0x7f060548;
	public static int tt_ffffff = 0x7f060549;
	/**
	 * uilib_delete_button_background_color takes 0x54a. Only the u and w names follow the tt_
	 * block, so they close the table.
	 */
	public static int uilib_delete_button_background_color = 0x7f06054a;
	/**
	 * white_color is 0x7f06054b (position 1355). Adding a name in its sorted place while keeping
	 * the step of one moves every later value up by one; a new name between uilib_ and white_color
	 * would turn white_color into 0x7f06054c.
	 */
	public static int white_color = 0x7f06054b;
	/**
	 * window_background_color and its _dark form take the last two values, 0x7f06054c and
	 * 0x7f06054d. The final value is 0x7f060000 + 1357 = 2131099648 + 1357 = 2131101005, well
	 * below Integer.MAX_VALUE (2147483647), so every value in the table is a positive int.
	 */
	public static int window_background_color = 0x7f06054c;
	public static int window_background_color_dark = 0x7f06054d;
}
