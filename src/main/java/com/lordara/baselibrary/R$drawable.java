/*
 * Maps drawable resource names to int IDs in the form Android's resource APIs accept, so code can
 * name an image or shape by constant instead of by raw number. Apart from the empty constructor,
 * every member is a public static final int that callers read directly; no method does work and no
 * state changes. The values strictly rise in the same order as the field names, which are
 * alphabetical, so no two fields share an ID. Each field is a compile-time constant, so any class
 * compiled against it copies the number into its own bytecode instead of reading this class at run
 * time; a changed value reaches a caller only when that caller is compiled again.
 */
package com.lordara.baselibrary;

/**
 * Final and holding only static constants, it works as a read-only lookup table that callers reach
 * through the class name and never through an instance.
 */
public final class R$drawable {
    /**
     * In Android's package-type-entry layout, 2131165190 is 0x7F070006: the top byte 0x7F marks
     * the app package, the next byte 0x07 is the drawable type shared by every field here, and the
     * low 16 bits give entry 6. Neighbouring fields often differ by one entry, so 2131165191 on
     * the next line is entry 7.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * Names ending in _000 and _015 sit next to each other as 2131165194 and 2131165195, but
     * nothing in this class ties one to the other, so each must be referenced on its own.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
    public static final int abc_btn_colored_material = 2131165196;
    public static final int abc_btn_default_mtrl_shape = 2131165197;
    public static final int abc_btn_radio_material = 2131165198;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
    public static final int abc_cab_background_internal_bg = 2131165203;
    public static final int abc_cab_background_top_material = 2131165204;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
    public static final int abc_control_background_material = 2131165206;
    public static final int abc_dialog_material_background = 2131165207;
    public static final int abc_edit_text_material = 2131165208;
    public static final int abc_ic_ab_back_material = 2131165209;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
    public static final int abc_ic_clear_material = 2131165211;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
    public static final int abc_ic_go_search_api_material = 2131165213;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
    public static final int abc_ic_menu_overflow_material = 2131165216;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
    public static final int abc_ic_search_api_material = 2131165220;
    public static final int abc_ic_star_black_16dp = 2131165221;
    public static final int abc_ic_star_black_36dp = 2131165222;
    public static final int abc_ic_star_black_48dp = 2131165223;
    public static final int abc_ic_star_half_black_16dp = 2131165224;
    public static final int abc_ic_star_half_black_36dp = 2131165225;
    public static final int abc_ic_star_half_black_48dp = 2131165226;
    public static final int abc_ic_voice_search_api_material = 2131165227;
    public static final int abc_item_background_holo_dark = 2131165228;
    public static final int abc_item_background_holo_light = 2131165229;
    public static final int abc_list_divider_material = 2131165230;
    public static final int abc_list_divider_mtrl_alpha = 2131165231;
    public static final int abc_list_focused_holo = 2131165232;
    public static final int abc_list_longpressed_holo = 2131165233;
    public static final int abc_list_pressed_holo_dark = 2131165234;
    public static final int abc_list_pressed_holo_light = 2131165235;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165236;
    public static final int abc_list_selector_background_transition_holo_light = 2131165237;
    public static final int abc_list_selector_disabled_holo_dark = 2131165238;
    public static final int abc_list_selector_disabled_holo_light = 2131165239;
    public static final int abc_list_selector_holo_dark = 2131165240;
    public static final int abc_list_selector_holo_light = 2131165241;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165242;
    public static final int abc_popup_background_mtrl_mult = 2131165243;
    public static final int abc_ratingbar_indicator_material = 2131165244;
    public static final int abc_ratingbar_material = 2131165245;
    public static final int abc_ratingbar_small_material = 2131165246;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165247;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165248;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165249;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165250;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165251;
    public static final int abc_seekbar_thumb_material = 2131165252;
    public static final int abc_seekbar_tick_mark_material = 2131165253;
    public static final int abc_seekbar_track_material = 2131165254;
    public static final int abc_spinner_mtrl_am_alpha = 2131165255;
    public static final int abc_spinner_textfield_background_material = 2131165256;
    public static final int abc_switch_thumb_material = 2131165257;
    public static final int abc_switch_track_mtrl_alpha = 2131165258;
    public static final int abc_tab_indicator_material = 2131165259;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165260;
    public static final int abc_text_cursor_material = 2131165261;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165262;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165263;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165267;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165268;
    public static final int abc_textfield_default_mtrl_alpha = 2131165269;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_material = 2131165272;
    public static final int abc_vector_test = 2131165273;
    /**
     * The step from 2131165273 above to 2131165281 here skips seven entry numbers, 274 through
     * 280, that no field in this class names, so IDs cannot be assumed contiguous or used as array
     * indexes.
     */
    public static final int avd_hide_password = 2131165281;
    public static final int avd_show_password = 2131165282;
    /**
     * The bg_ fields must be referenced by their exact spellings as written; renaming one here
     * breaks every caller that names it, even though the int value stays the same.
     */
    public static final int bg_def_gray_cicular = 2131165287;
    public static final int bg_def_gray_cicular_13 = 2131165288;
    public static final int bg_def_greed_cicular = 2131165289;
    public static final int bg_def_greed_half_cicular = 2131165290;
    public static final int bg_def_greed_half_stroke_cicular = 2131165291;
    public static final int bg_def_greed_stroke_cicular = 2131165292;
    public static final int bg_def_light_gray_cicular = 2131165293;
    public static final int bg_def_primary_cicular = 2131165294;
    public static final int bg_def_red_cicular = 2131165295;
    public static final int bg_def_red_half_cicular = 2131165296;
    public static final int bg_def_red_half_stroke_cicular = 2131165297;
    public static final int bg_feed_top_msg = 2131165298;
    public static final int bg_gray_cicular = 2131165299;
    public static final int bg_gray_stroke_white_cicular = 2131165300;
    public static final int bg_half_greed_cicular = 2131165301;
    public static final int bg_half_red_cicular = 2131165302;
    public static final int bg_primary_cicular_btn = 2131165304;
    public static final int bg_primary_stroke_white_cicular = 2131165305;
    public static final int bg_seek_bar_red = 2131165307;
    public static final int bg_switch = 2131165310;
    public static final int bg_white_cicular = 2131165311;
    /**
     * bg_white_cicular is 2131165311 and bg_white_circular is 2131165312, so the two spellings
     * select two separate entries and are not interchangeable.
     */
    public static final int bg_white_circular = 2131165312;
    public static final int black_background = 2131165313;
    public static final int brvah_sample_footer_loading = 2131165314;
    public static final int brvah_sample_footer_loading_progress = 2131165315;
    public static final int design_bottom_navigation_item_background = 2131165320;
    public static final int design_fab_background = 2131165321;
    public static final int design_ic_visibility = 2131165322;
    public static final int design_ic_visibility_off = 2131165323;
    public static final int design_password_eye = 2131165324;
    public static final int design_snackbar_background = 2131165325;
    public static final int gray_radius = 2131165351;
    public static final int ic_arrow_drop_down_white_24dp = 2131165352;
    public static final int ic_check_white_18dp = 2131165353;
    public static final int ic_empty_dracula = 2131165355;
    public static final int ic_empty_zhihu = 2131165356;
    public static final int ic_gif = 2131165357;
    public static final int ic_mtrl_chip_checked_black = 2131165359;
    public static final int ic_mtrl_chip_checked_circle = 2131165360;
    public static final int ic_mtrl_chip_close_circle = 2131165361;
    public static final int ic_photo_camera_white_24dp = 2131165362;
    public static final int ic_play_circle_outline_white_48dp = 2131165363;
    public static final int ic_preview_radio_off = 2131165364;
    public static final int ic_preview_radio_on = 2131165365;
    public static final int indicator_gradient = 2131165367;
    /**
     * loading jumps from 2131165367 to 2131165653, a gap of 286 entries, so a field's position in
     * this list says nothing about the numeric distance between IDs.
     */
    public static final int loading = 2131165653;
    public static final int mtrl_snackbar_background = 2131165690;
    public static final int mtrl_tabs_default_indicator = 2131165691;
    public static final int navigation_empty_icon = 2131165693;
    public static final int new_featrue_circle = 2131165694;
    public static final int no_banner = 2131165797;
    /**
     * From notification_action_background down to progress_drawable, the values run without gaps
     * from 2131165798 to 2131165810, thirteen consecutive entries, before retry_btn_default skips
     * to 2131165813.
     */
    public static final int notification_action_background = 2131165798;
    public static final int notification_bg = 2131165799;
    public static final int notification_bg_low = 2131165800;
    public static final int notification_bg_low_normal = 2131165801;
    public static final int notification_bg_low_pressed = 2131165802;
    public static final int notification_bg_normal = 2131165803;
    public static final int notification_bg_normal_pressed = 2131165804;
    public static final int notification_icon_background = 2131165805;
    public static final int notification_template_icon_bg = 2131165806;
    public static final int notification_template_icon_low_bg = 2131165807;
    public static final int notification_tile_bg = 2131165808;
    public static final int notify_panel_notification_icon_bg = 2131165809;
    public static final int progress_drawable = 2131165810;
    public static final int retry_btn_default = 2131165813;
    public static final int retry_btn_press = 2131165814;
    public static final int retry_btn_selector = 2131165815;
    public static final int scroll_bar = 2131165816;
    public static final int selector_pickerview_btn = 2131165817;
    /**
     * shape_white_corner_10 (2131165822) comes before shape_white_corner_8 (2131165825) because
     * names sort as text, character by character, where '1' precedes '8', not by the number they
     * end in.
     */
    public static final int shape_white_corner_10 = 2131165822;
    public static final int shape_white_corner_8 = 2131165825;
    public static final int tooltip_frame_dark = 2131165832;
    public static final int tooltip_frame_light = 2131165833;
    /**
     * The last three values, 2131165964 to 2131165966, are the largest here; 2131165966 is
     * 0x7F07030E, entry 782, still under type byte 0x07, so every field in the class stays within
     * one type.
     */
    public static final int weibosdk_common_shadow_top = 2131165964;
    public static final int weibosdk_empty_failed = 2131165965;
    public static final int white_radius = 2131165966;

    /**
     * Has no body and sets no fields; every other member is static, so an instance gives a caller
     * nothing beyond what the class name already reaches.
     */
    public R$drawable() {
    }
}
