/*
 * Holds a fixed table of named int constants and no behaviour; other code reads a value by naming
 * the field, such as AppCompatResourceIds.abc_vector_test. Each field is a compile-time constant,
 * so the Java compiler copies the literal into every class that uses it, and a changed value only
 * reaches those classes once they are recompiled too. Sorted by value, the numbers form four runs
 * of consecutive integers with gaps between them, and no two fields share a value.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java still supplies
 * an implicit public no-argument one, but an instance adds nothing because every field is static.
 */
public final class AppCompatResourceIds {
    /**
     * Declared first, but its value 2131165228 is one above the next field's. Declaration order
     * does not follow value order here, so look a field up by value rather than assume the line
     * above holds the next lower number.
     */
    public static final int abc_action_bar_item_background_material = 2131165228;
    /**
     * 2131165227 is the lowest value in the table. From abc_btn_borderless_material (2131165229)
     * on, each declared value is one more than the one before it, up to abc_vector_test.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165227;
    public static final int abc_btn_borderless_material = 2131165229;
    public static final int abc_btn_check_material = 2131165230;
    public static final int abc_btn_check_material_anim = 2131165231;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165232;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165233;
    public static final int abc_btn_colored_material = 2131165234;
    public static final int abc_btn_default_mtrl_shape = 2131165235;
    public static final int abc_btn_radio_material = 2131165236;
    public static final int abc_btn_radio_material_anim = 2131165237;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165238;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165239;
    /**
     * These two switch fields are consecutive (2131165240 and 2131165241) even though the digits
     * in their names jump from 00001 to 00012, so the numbers cannot be worked out from a name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165240;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165241;
    public static final int abc_cab_background_internal_bg = 2131165242;
    public static final int abc_cab_background_top_material = 2131165243;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165244;
    public static final int abc_control_background_material = 2131165245;
    public static final int abc_dialog_material_background = 2131165246;
    public static final int abc_edit_text_material = 2131165247;
    public static final int abc_ic_ab_back_material = 2131165248;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165249;
    public static final int abc_ic_clear_material = 2131165250;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165251;
    public static final int abc_ic_go_search_api_material = 2131165252;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165253;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165254;
    public static final int abc_ic_menu_overflow_material = 2131165255;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165256;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165257;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165258;
    public static final int abc_ic_search_api_material = 2131165259;
    public static final int abc_ic_star_black_16dp = 2131165260;
    public static final int abc_ic_star_black_36dp = 2131165261;
    public static final int abc_ic_star_black_48dp = 2131165262;
    public static final int abc_ic_star_half_black_16dp = 2131165263;
    public static final int abc_ic_star_half_black_36dp = 2131165264;
    public static final int abc_ic_star_half_black_48dp = 2131165265;
    public static final int abc_ic_voice_search_api_material = 2131165266;
    public static final int abc_item_background_holo_dark = 2131165267;
    public static final int abc_item_background_holo_light = 2131165268;
    public static final int abc_list_divider_material = 2131165269;
    public static final int abc_list_divider_mtrl_alpha = 2131165270;
    public static final int abc_list_focused_holo = 2131165271;
    public static final int abc_list_longpressed_holo = 2131165272;
    public static final int abc_list_pressed_holo_dark = 2131165273;
    public static final int abc_list_pressed_holo_light = 2131165274;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165275;
    public static final int abc_list_selector_background_transition_holo_light = 2131165276;
    public static final int abc_list_selector_disabled_holo_dark = 2131165277;
    public static final int abc_list_selector_disabled_holo_light = 2131165278;
    public static final int abc_list_selector_holo_dark = 2131165279;
    public static final int abc_list_selector_holo_light = 2131165280;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165281;
    public static final int abc_popup_background_mtrl_mult = 2131165282;
    public static final int abc_ratingbar_indicator_material = 2131165283;
    public static final int abc_ratingbar_material = 2131165284;
    public static final int abc_ratingbar_small_material = 2131165285;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165286;
    /**
     * As with the switch pair, the suffixes 000 and 005 sit on consecutive values, 2131165287 and
     * 2131165288.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165287;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165288;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165289;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165290;
    public static final int abc_seekbar_thumb_material = 2131165291;
    public static final int abc_seekbar_tick_mark_material = 2131165292;
    public static final int abc_seekbar_track_material = 2131165293;
    public static final int abc_spinner_mtrl_am_alpha = 2131165294;
    public static final int abc_spinner_textfield_background_material = 2131165295;
    public static final int abc_switch_thumb_material = 2131165296;
    public static final int abc_switch_track_mtrl_alpha = 2131165297;
    public static final int abc_tab_indicator_material = 2131165298;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165299;
    public static final int abc_text_cursor_material = 2131165300;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165301;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165302;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165303;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165304;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165305;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165306;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165307;
    public static final int abc_textfield_default_mtrl_alpha = 2131165308;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165309;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165310;
    public static final int abc_textfield_search_material = 2131165311;
    /**
     * Ends the first run: 2131165227 through 2131165312 are 86 consecutive values with no gap, one
     * per field declared so far.
     */
    public static final int abc_vector_test = 2131165312;
    /**
     * Starts the second run at 2131165323, eleven above abc_vector_test, so 2131165313 to
     * 2131165322 have no name in this class. The run then rises by one per field to 2131165330,
     * eight fields in all.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165323;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165324;
    public static final int btn_checkbox_unchecked_mtrl = 2131165325;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165326;
    public static final int btn_radio_off_mtrl = 2131165327;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165328;
    public static final int btn_radio_on_mtrl = 2131165329;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165330;
    /**
     * Third run, after 168 values (2131165331 to 2131165498) that no field here uses. It covers
     * twelve consecutive numbers, from 2131165499 to 2131165510.
     */
    public static final int notification_action_background = 2131165499;
    public static final int notification_bg = 2131165500;
    public static final int notification_bg_low = 2131165501;
    public static final int notification_bg_low_normal = 2131165502;
    public static final int notification_bg_low_pressed = 2131165503;
    public static final int notification_bg_normal = 2131165504;
    public static final int notification_bg_normal_pressed = 2131165505;
    public static final int notification_icon_background = 2131165506;
    public static final int notification_template_icon_bg = 2131165507;
    public static final int notification_template_icon_low_bg = 2131165508;
    public static final int notification_tile_bg = 2131165509;
    public static final int notify_panel_notification_icon_bg = 2131165510;
    /**
     * The last two fields, 2131165514 and 2131165515, start four above
     * notify_panel_notification_icon_bg, leaving 2131165511 to 2131165513 without a name here. A
     * new field placed in a gap must not reuse a value already taken.
     */
    public static final int tooltip_frame_dark = 2131165514;
    public static final int tooltip_frame_light = 2131165515;
}
