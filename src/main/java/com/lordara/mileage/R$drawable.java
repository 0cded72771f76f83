/*
 * Maps drawable resource names to int identifiers that Android resource lookups take, such as
 * Resources.getDrawable, ImageView.setImageResource or View.setBackgroundResource. The class holds
 * only constants. Calling code reads a field and passes the int to the platform, which resolves it
 * to the matching drawable. Nothing is computed and no state changes at run time. Each value is
 * one above the one before it, from 0x7f070006 to 0x7f07030e, and the list follows the character
 * order of the names.
 */
package com.lordara.mileage;

/**
 * Marked final so nothing can subclass it, and every field is static, so code reads them through
 * the type name and never needs an instance. Every field is a static final int set to a literal,
 * which makes it a compile-time constant. Java copies each value into the classes that read it, so
 * changing a number here has no effect on those classes until they are compiled again. The same
 * rule lets these fields serve as case labels in a switch over a resource id.
 */
public final class R$drawable {
    /**
     * Heads the table with the lowest value. The k-th field, counting from zero, holds 0x7f070006
     * + k. For example, the field two below this one holds 0x7f070008. Every value starts with
     * 0x7f07 and is well above zero, so none equals the 0 that Android APIs treat as "no
     * resource". No two fields share a value, so a value found at run time maps back to exactly
     * one name.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * The numeric suffixes _000 and _015 are zero-padded to the same width. That keeps character
     * order and numeric order the same for this pair, so 000 gets 0x7f07000a and 015 gets
     * 0x7f07000b.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
    public static final int abc_btn_colored_material = 0x7f07000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
    public static final int abc_btn_radio_material = 0x7f07000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
    /**
     * The switch pair uses five-digit suffixes, 00001 and 00012. Equal width again puts the
     * smaller number first, giving 0x7f070011 and 0x7f070012.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
    public static final int abc_cab_background_internal_bg = 0x7f070013;
    public static final int abc_cab_background_top_material = 0x7f070014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
    public static final int abc_control_background_material = 0x7f070016;
    public static final int abc_dialog_material_background = 0x7f070017;
    public static final int abc_edit_text_material = 0x7f070018;
    public static final int abc_ic_ab_back_material = 0x7f070019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
    public static final int abc_ic_clear_material = 0x7f07001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
    public static final int abc_ic_go_search_api_material = 0x7f07001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
    public static final int abc_ic_menu_overflow_material = 0x7f070020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_search_api_material = 0x7f070024;
    /**
     * The three star sizes are listed 16dp, 36dp, 48dp because those strings also sort in that
     * order. All _black_ entries come before _half_ ones because 'b' sorts before 'h'. So
     * abc_ic_star_black_48dp (0x7f070027) sits directly above abc_ic_star_half_black_16dp
     * (0x7f070028).
     */
    public static final int abc_ic_star_black_16dp = 0x7f070025;
    public static final int abc_ic_star_black_36dp = 0x7f070026;
    public static final int abc_ic_star_black_48dp = 0x7f070027;
    public static final int abc_ic_star_half_black_16dp = 0x7f070028;
    public static final int abc_ic_star_half_black_36dp = 0x7f070029;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
    public static final int abc_ic_voice_search_api_material = 0x7f07002b;
    public static final int abc_item_background_holo_dark = 0x7f07002c;
    public static final int abc_item_background_holo_light = 0x7f07002d;
    /**
     * Names that share a long prefix are ordered at the first character that differs. Here
     * "material" and "mtrl_alpha" differ at their second letter, 'a' against 't', so the _material
     * entry gets 0x7f07002e and the _mtrl_alpha entry gets 0x7f07002f.
     */
    public static final int abc_list_divider_material = 0x7f07002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;
    public static final int abc_list_focused_holo = 0x7f070030;
    public static final int abc_list_longpressed_holo = 0x7f070031;
    public static final int abc_list_pressed_holo_dark = 0x7f070032;
    public static final int abc_list_pressed_holo_light = 0x7f070033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070037;
    public static final int abc_list_selector_holo_dark = 0x7f070038;
    public static final int abc_list_selector_holo_light = 0x7f070039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003b;
    public static final int abc_ratingbar_indicator_material = 0x7f07003c;
    public static final int abc_ratingbar_material = 0x7f07003d;
    public static final int abc_ratingbar_small_material = 0x7f07003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;
    public static final int abc_seekbar_thumb_material = 0x7f070044;
    public static final int abc_seekbar_tick_mark_material = 0x7f070045;
    public static final int abc_seekbar_track_material = 0x7f070046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;
    public static final int abc_spinner_textfield_background_material = 0x7f070048;
    public static final int abc_switch_thumb_material = 0x7f070049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
    public static final int abc_tab_indicator_material = 0x7f07004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
    public static final int abc_text_cursor_material = 0x7f07004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;
    /**
     * abc_text_select_* comes before abc_textfield_* because, at the first character that differs,
     * '_' (0x5F) sorts before 'f' (0x66). Any name ending in a shorter word plus underscore lands
     * before a longer word with the same stem.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_material = 0x7f070058;
    /**
     * Last of the abc_ group, at 0x7f070059. The group covers 0x7f070006 through 0x7f070059, which
     * is 0x53 + 1 = 84 consecutive values. The next prefix starts at 0x7f07005a.
     */
    public static final int abc_vector_test = 0x7f070059;
    /**
     * The appdownloader_ group has seven entries, 0x7f07005a through 0x7f070060. Inside it,
     * action_bg comes before action_new_bg because "bg" sorts before "new". The _horizontal,
     * _horizontal_new and _horizontal_night entries follow the shorter-prefix-first rule.
     */
    public static final int appdownloader_action_bg = 0x7f07005a;
    public static final int appdownloader_action_new_bg = 0x7f07005b;
    public static final int appdownloader_ad_detail_download_progress = 0x7f07005c;
    public static final int appdownloader_detail_download_success_bg = 0x7f07005d;
    public static final int appdownloader_download_progress_bar_horizontal = 0x7f07005e;
    public static final int appdownloader_download_progress_bar_horizontal_new = 0x7f07005f;
    public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f070060;
    public static final int avd_hide_password = 0x7f070061;
    public static final int avd_show_password = 0x7f070062;
    /**
     * The bg_ entries start here at 0x7f070063. They are not grouped by meaning. Each name simply
     * takes its alphabetical slot, so bg_border, bg_btn and bg_click_clock get consecutive values.
     */
    public static final int bg_border = 0x7f070063;
    public static final int bg_btn = 0x7f070064;
    public static final int bg_click_clock = 0x7f070065;
    public static final int bg_config_layout_btn = 0x7f070066;
    public static final int bg_def_gray_cicular = 0x7f070067;
    /**
     * A name that is a strict prefix of another always sorts first. bg_def_gray_cicular gets
     * 0x7f070067 and bg_def_gray_cicular_13 gets the next value, 0x7f070068.
     */
    public static final int bg_def_gray_cicular_13 = 0x7f070068;
    public static final int bg_def_greed_cicular = 0x7f070069;
    public static final int bg_def_greed_half_cicular = 0x7f07006a;
    public static final int bg_def_greed_half_stroke_cicular = 0x7f07006b;
    public static final int bg_def_greed_stroke_cicular = 0x7f07006c;
    public static final int bg_def_light_gray_cicular = 0x7f07006d;
    public static final int bg_def_primary_cicular = 0x7f07006e;
    public static final int bg_def_red_cicular = 0x7f07006f;
    public static final int bg_def_red_half_cicular = 0x7f070070;
    public static final int bg_def_red_half_stroke_cicular = 0x7f070071;
    public static final int bg_feed_top_msg = 0x7f070072;
    public static final int bg_gray_cicular = 0x7f070073;
    public static final int bg_gray_stroke_white_cicular = 0x7f070074;
    public static final int bg_half_greed_cicular = 0x7f070075;
    public static final int bg_half_red_cicular = 0x7f070076;
    public static final int bg_home_config_title = 0x7f070077;
    public static final int bg_primary_cicular_btn = 0x7f070078;
    public static final int bg_primary_stroke_white_cicular = 0x7f070079;
    public static final int bg_reward_video = 0x7f07007a;
    public static final int bg_seek_bar_red = 0x7f07007b;
    public static final int bg_splash = 0x7f07007c;
    public static final int bg_stroke_btn = 0x7f07007d;
    public static final int bg_switch = 0x7f07007e;
    /**
     * Two nearly identical names sit side by side with separate ids. bg_white_cicular (0x7f07007f)
     * sorts before bg_white_circular (0x7f070080) because 'c' comes before 'r' at the first
     * character that differs. Each is a separate resource, so swapping one name for the other in
     * calling code selects a different drawable.
     */
    public static final int bg_white_cicular = 0x7f07007f;
    public static final int bg_white_circular = 0x7f070080;
    public static final int black_background = 0x7f070081;
    /**
     * The brvah_ pair here has counterparts named news_brvah_ further down, with the same tails
     * but values near 0x7f070215. Matching tails in different groups never share an id, because
     * the full name decides the slot.
     */
    public static final int brvah_sample_footer_loading = 0x7f070082;
    public static final int brvah_sample_footer_loading_progress = 0x7f070083;
    public static final int btn_orange = 0x7f070084;
    public static final int btn_primary = 0x7f070085;
    /**
     * d2_ comes before design_ because the digit '2' (0x32) sorts before every lowercase letter.
     * Names whose first differing character is a digit always precede names where a letter stands
     * in that spot.
     */
    public static final int d2_circle_button = 0x7f070086;
    public static final int d2_loading = 0x7f070087;
    public static final int design_bottom_navigation_item_background = 0x7f070088;
    public static final int design_fab_background = 0x7f070089;
    public static final int design_ic_visibility = 0x7f07008a;
    public static final int design_ic_visibility_off = 0x7f07008b;
    public static final int design_password_eye = 0x7f07008c;
    public static final int design_snackbar_background = 0x7f07008d;
    public static final int dislike_icon = 0x7f07008e;
    /**
     * The gdt_ group holds 24 consecutive values, 0x7f07008f through 0x7f0700a6 (0x17 + 1). Within
     * it, ic_express_* precedes ic_native_*, which precedes plain ic_pause. The order is set by
     * characters alone.
     */
    public static final int gdt_ic_back = 0x7f07008f;
    public static final int gdt_ic_browse = 0x7f070090;
    public static final int gdt_ic_download = 0x7f070091;
    public static final int gdt_ic_enter_fullscreen = 0x7f070092;
    public static final int gdt_ic_exit_fullscreen = 0x7f070093;
    public static final int gdt_ic_express_back_to_port = 0x7f070094;
    public static final int gdt_ic_express_close = 0x7f070095;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f070096;
    public static final int gdt_ic_express_pause = 0x7f070097;
    public static final int gdt_ic_express_play = 0x7f070098;
    public static final int gdt_ic_express_volume_off = 0x7f070099;
    public static final int gdt_ic_express_volume_on = 0x7f07009a;
    public static final int gdt_ic_native_back = 0x7f07009b;
    public static final int gdt_ic_native_download = 0x7f07009c;
    public static final int gdt_ic_native_volume_off = 0x7f07009d;
    public static final int gdt_ic_native_volume_on = 0x7f07009e;
    public static final int gdt_ic_pause = 0x7f07009f;
    public static final int gdt_ic_play = 0x7f0700a0;
    public static final int gdt_ic_progress_thumb_normal = 0x7f0700a1;
    public static final int gdt_ic_replay = 0x7f0700a2;
    public static final int gdt_ic_seekbar_background = 0x7f0700a3;
    public static final int gdt_ic_seekbar_progress = 0x7f0700a4;
    public static final int gdt_ic_volume_off = 0x7f0700a5;
    public static final int gdt_ic_volume_on = 0x7f0700a6;
    public static final int gray_radius = 0x7f0700a7;
    public static final int ic_arrow_drop_down_white_24dp = 0x7f0700a8;
    public static final int ic_check_white_18dp = 0x7f0700a9;
    public static final int ic_circle_shadow = 0x7f0700aa;
    public static final int ic_empty_dracula = 0x7f0700ab;
    public static final int ic_empty_zhihu = 0x7f0700ac;
    public static final int ic_gif = 0x7f0700ad;
    public static final int ic_look_video = 0x7f0700ae;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700af;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700b0;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700b1;
    public static final int ic_photo_camera_white_24dp = 0x7f0700b2;
    public static final int ic_play_circle_outline_white_48dp = 0x7f0700b3;
    public static final int ic_preview_radio_off = 0x7f0700b4;
    public static final int ic_preview_radio_on = 0x7f0700b5;
    public static final int ic_reward_video = 0x7f0700b6;
    public static final int indicator_gradient = 0x7f0700b7;
    /**
     * Start of the jz_ group at 0x7f0700b8. It runs until kasd_ begins at 0x7f0700e5, which gives
     * 45 entries.
     */
    public static final int jz_add_volume = 0x7f0700b8;
    /**
     * jz_back_normal, jz_back_pressed and both jz_back_tiny_* entries all come before
     * jz_backward_icon. After the shared "jz_back", these names continue with '_' (0x5F) and
     * jz_backward_icon continues with 'w' (0x77). So jz_backward_icon lands at 0x7f0700bd, after
     * the four underscore forms.
     */
    public static final int jz_back_normal = 0x7f0700b9;
    public static final int jz_back_pressed = 0x7f0700ba;
    public static final int jz_back_tiny_normal = 0x7f0700bb;
    public static final int jz_back_tiny_pressed = 0x7f0700bc;
    public static final int jz_backward_icon = 0x7f0700bd;
    /**
     * The battery levels are in string order, not numeric order: 10, 100, 30, 50, 70, 90. For
     * example, level_100 is 0x7f0700bf, placed between level_10 (0x7f0700be) and level_30
     * (0x7f0700c0). Adding a step to level_10's id does not give the next charge level.
     */
    public static final int jz_battery_level_10 = 0x7f0700be;
    public static final int jz_battery_level_100 = 0x7f0700bf;
    public static final int jz_battery_level_30 = 0x7f0700c0;
    public static final int jz_battery_level_50 = 0x7f0700c1;
    public static final int jz_battery_level_70 = 0x7f0700c2;
    public static final int jz_battery_level_90 = 0x7f0700c3;
    public static final int jz_bottom_bg = 0x7f0700c4;
    public static final int jz_bottom_progress = 0x7f0700c5;
    public static final int jz_bottom_seek_progress = 0x7f0700c6;
    public static final int jz_bottom_seek_thumb = 0x7f0700c7;
    public static final int jz_brightness_video = 0x7f0700c8;
    public static final int jz_clarity_popwindow_bg = 0x7f0700c9;
    public static final int jz_click_back_selector = 0x7f0700ca;
    public static final int jz_click_back_tiny_selector = 0x7f0700cb;
    public static final int jz_click_pause_selector = 0x7f0700cc;
    public static final int jz_click_play_selector = 0x7f0700cd;
    public static final int jz_click_replay_selector = 0x7f0700ce;
    public static final int jz_click_share_selector = 0x7f0700cf;
    public static final int jz_close_volume = 0x7f0700d0;
    public static final int jz_dialog_progress = 0x7f0700d1;
    public static final int jz_dialog_progress_bg = 0x7f0700d2;
    public static final int jz_enlarge = 0x7f0700d3;
    public static final int jz_forward_icon = 0x7f0700d4;
    public static final int jz_loading = 0x7f0700d5;
    public static final int jz_loading_bg = 0x7f0700d6;
    public static final int jz_pause_normal = 0x7f0700d7;
    public static final int jz_pause_pressed = 0x7f0700d8;
    public static final int jz_play_normal = 0x7f0700d9;
    public static final int jz_play_pressed = 0x7f0700da;
    public static final int jz_restart_normal = 0x7f0700db;
    public static final int jz_restart_pressed = 0x7f0700dc;
    public static final int jz_seek_thumb_normal = 0x7f0700dd;
    public static final int jz_seek_thumb_pressed = 0x7f0700de;
    public static final int jz_share_normal = 0x7f0700df;
    public static final int jz_share_pressed = 0x7f0700e0;
    public static final int jz_shrink = 0x7f0700e1;
    public static final int jz_title_bg = 0x7f0700e2;
    public static final int jz_volume_icon = 0x7f0700e3;
    public static final int jz_volume_progress_bg = 0x7f0700e4;
    /**
     * kasd_ sorts ahead of ksad_ at its second character, 'a' against 's', so this single entry
     * takes 0x7f0700e5 just before the ksad_ group.
     */
    public static final int kasd_trend_list_panel_close_button = 0x7f0700e5;
    /**
     * The ksad_ group is the largest prefix group. It runs 0x7f0700e6 through 0x7f0701d3, which is
     * 0xed + 1 = 238 values. Inside it, ad_label comes before ad_label_black, and every ad_* name
     * precedes app_download_icon because 'd' sorts before 'p'.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f0700e6;
    public static final int ksad_ad_dislike_gray = 0x7f0700e7;
    public static final int ksad_ad_dislike_white = 0x7f0700e8;
    public static final int ksad_ad_label = 0x7f0700e9;
    public static final int ksad_ad_label_black = 0x7f0700ea;
    public static final int ksad_ad_label_gray = 0x7f0700eb;
    public static final int ksad_ad_label_gray2 = 0x7f0700ec;
    public static final int ksad_ad_label_gray3 = 0x7f0700ed;
    public static final int ksad_ad_label_immerse = 0x7f0700ee;
    public static final int ksad_ad_label_white = 0x7f0700ef;
    public static final int ksad_ad_label_white_padding = 0x7f0700f0;
    public static final int ksad_app_download_icon = 0x7f0700f1;
    public static final int ksad_app_score_gray = 0x7f0700f2;
    public static final int ksad_app_score_half = 0x7f0700f3;
    public static final int ksad_app_score_yellow = 0x7f0700f4;
    public static final int ksad_arrow_left = 0x7f0700f5;
    public static final int ksad_author_icon_tip = 0x7f0700f6;
    public static final int ksad_author_live_tip = 0x7f0700f7;
    public static final int ksad_btn_arrow_gray = 0x7f0700f8;
    public static final int ksad_btn_arrow_light = 0x7f0700f9;
    public static final int ksad_content_alliance_detail_bottom_bg = 0x7f0700fa;
    public static final int ksad_content_feed_home_item_bg = 0x7f0700fb;
    public static final int ksad_content_feed_item_close = 0x7f0700fc;
    public static final int ksad_content_feed_play = 0x7f0700fd;
    public static final int ksad_content_feed_right_arrow = 0x7f0700fe;
    public static final int ksad_content_gray_bg = 0x7f0700ff;
    public static final int ksad_content_navi_back = 0x7f070100;
    public static final int ksad_content_network_error = 0x7f070101;
    public static final int ksad_default_ad_author_icon = 0x7f070102;
    public static final int ksad_default_app_icon = 0x7f070103;
    public static final int ksad_download_progress_mask_bg = 0x7f070104;
    public static final int ksad_draw_bottom_bg = 0x7f070105;
    public static final int ksad_draw_card_close = 0x7f070106;
    public static final int ksad_draw_card_white_bg = 0x7f070107;
    public static final int ksad_draw_concert_light_bg = 0x7f070108;
    public static final int ksad_draw_convert_light_press = 0x7f070109;
    public static final int ksad_draw_convert_light_unpress = 0x7f07010a;
    public static final int ksad_draw_convert_normal_bg = 0x7f07010b;
    public static final int ksad_draw_download_progress = 0x7f07010c;
    public static final int ksad_duration_bg = 0x7f07010d;
    public static final int ksad_emotion_loading = 0x7f07010e;
    /**
     * enter_5_like precedes entry_5_video_bg because "ente" sorts before "entr". The entry* names
     * then order as entry_, entrybig_, entryitem4, entryitem5, entryitem_top_bg, entrytitle_. The
     * underscore sorts before 'b', and the digits 4 and 5 sort before '_'.
     */
    public static final int ksad_enter_5_like = 0x7f07010f;
    public static final int ksad_entry_5_video_bg = 0x7f070110;
    public static final int ksad_entry_arrow = 0x7f070111;
    public static final int ksad_entry_like = 0x7f070112;
    public static final int ksad_entry_play = 0x7f070113;
    public static final int ksad_entry_play_pressed = 0x7f070114;
    public static final int ksad_entry_play_selector = 0x7f070115;
    public static final int ksad_entrybig_play = 0x7f070116;
    public static final int ksad_entrybig_play_pressed = 0x7f070117;
    public static final int ksad_entrybig_play_selector = 0x7f070118;
    public static final int ksad_entryitem4_play = 0x7f070119;
    public static final int ksad_entryitem5_play = 0x7f07011a;
    public static final int ksad_entryitem_top_bg = 0x7f07011b;
    public static final int ksad_entrytitle_arrow = 0x7f07011c;
    public static final int ksad_feed_app_download_before_bg = 0x7f07011d;
    public static final int ksad_feed_download_progress = 0x7f07011e;
    public static final int ksad_feed_immerse_image_bg = 0x7f07011f;
    public static final int ksad_feed_item_cover_bg = 0x7f070120;
    public static final int ksad_feed_item_cover_large_bg = 0x7f070121;
    public static final int ksad_feed_item_cover_small_bg = 0x7f070122;
    public static final int ksad_feed_item_covert_btn_finish_bg = 0x7f070123;
    public static final int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f070124;
    public static final int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f070125;
    public static final int ksad_feed_item_covert_btn_idle_bg = 0x7f070126;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f070127;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f070128;
    public static final int ksad_feed_item_single_large_covert_btn_bg = 0x7f070129;
    public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f07012a;
    public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f07012b;
    public static final int ksad_func_button_photo_share = 0x7f07012c;
    public static final int ksad_func_button_photo_share_2 = 0x7f07012d;
    public static final int ksad_h5_detail_icon = 0x7f07012e;
    public static final int ksad_home_feed_item_like_icon = 0x7f07012f;
    public static final int ksad_loading = 0x7f070130;
    /**
     * The frames ksad_loading_1 to _10 are not zero-padded, so string order breaks numeric order.
     * loading_1 is 0x7f070131, loading_10 is 0x7f070132, and loading_2 is 0x7f070133. Treating
     * these ids as base plus frame number picks the wrong frame from 2 onward.
     */
    public static final int ksad_loading_1 = 0x7f070131;
    public static final int ksad_loading_10 = 0x7f070132;
    public static final int ksad_loading_2 = 0x7f070133;
    public static final int ksad_loading_3 = 0x7f070134;
    public static final int ksad_loading_4 = 0x7f070135;
    public static final int ksad_loading_5 = 0x7f070136;
    public static final int ksad_loading_6 = 0x7f070137;
    public static final int ksad_loading_7 = 0x7f070138;
    public static final int ksad_loading_8 = 0x7f070139;
    public static final int ksad_loading_9 = 0x7f07013a;
    /**
     * ksad_loading_btn_bg follows ksad_loading_9 because the digit '9' sorts before 'b'. Every
     * numbered frame therefore sits above the named loading_ variants.
     */
    public static final int ksad_loading_btn_bg = 0x7f07013b;
    public static final int ksad_loading_btn_rect_bg = 0x7f07013c;
    public static final int ksad_loading_entry = 0x7f07013d;
    /**
     * look_related_close_btn precedes lookmore_black_bg because, after "look", '_' sorts before
     * 'm'.
     */
    public static final int ksad_look_related_close_btn = 0x7f07013e;
    public static final int ksad_lookmore_black_bg = 0x7f07013f;
    public static final int ksad_message_toast_2_bg = 0x7f070140;
    public static final int ksad_message_toast_bg = 0x7f070141;
    public static final int ksad_native_video_duration_bg = 0x7f070142;
    public static final int ksad_nav_btn_back_white_normal = 0x7f070143;
    public static final int ksad_nav_btn_back_white_shadow = 0x7f070144;
    /**
     * ksad_nav_btn_* precede ksad_navi_*, which precede ksad_navigation_*. The order comes from
     * '_' before 'i' after "nav", then '_' before 'g' after "navi".
     */
    public static final int ksad_navi_back_selector = 0x7f070145;
    public static final int ksad_navi_close_selector = 0x7f070146;
    public static final int ksad_navigation_back = 0x7f070147;
    public static final int ksad_navigation_back_pressed = 0x7f070148;
    public static final int ksad_navigation_close = 0x7f070149;
    public static final int ksad_navigation_close_pressed = 0x7f07014a;
    public static final int ksad_no_data_img = 0x7f07014b;
    public static final int ksad_no_video_img = 0x7f07014c;
    public static final int ksad_notification_default_icon = 0x7f07014d;
    public static final int ksad_notification_install_bg = 0x7f07014e;
    public static final int ksad_notification_progress = 0x7f07014f;
    public static final int ksad_notification_small_icon = 0x7f070150;
    public static final int ksad_page_close = 0x7f070151;
    public static final int ksad_page_loading_data_error = 0x7f070152;
    public static final int ksad_page_loading_data_limit_error = 0x7f070153;
    public static final int ksad_page_loading_error_retry_dark_bg = 0x7f070154;
    public static final int ksad_page_loading_error_retry_light_bg = 0x7f070155;
    public static final int ksad_page_loading_network_error = 0x7f070156;
    public static final int ksad_patch_ad_actionbar_bg = 0x7f070157;
    public static final int ksad_patch_ad_close_btn = 0x7f070158;
    public static final int ksad_photo_bottom_panel_2_bg = 0x7f070159;
    public static final int ksad_photo_bottom_panel_bg = 0x7f07015a;
    public static final int ksad_photo_comment_button_2 = 0x7f07015b;
    public static final int ksad_photo_comment_button_bg = 0x7f07015c;
    public static final int ksad_photo_comment_button_normal = 0x7f07015d;
    public static final int ksad_photo_comment_button_pressed = 0x7f07015e;
    public static final int ksad_photo_comment_item_self = 0x7f07015f;
    public static final int ksad_photo_comment_like_button_2_normal = 0x7f070160;
    public static final int ksad_photo_comment_like_button_2_selected = 0x7f070161;
    public static final int ksad_photo_comment_like_button_normal = 0x7f070162;
    public static final int ksad_photo_comment_like_button_selected = 0x7f070163;
    public static final int ksad_photo_comment_list_panel_close_bg = 0x7f070164;
    public static final int ksad_photo_comment_list_panel_close_btn_2 = 0x7f070165;
    public static final int ksad_photo_comment_list_panel_close_normal = 0x7f070166;
    public static final int ksad_photo_comment_list_panel_close_pressed = 0x7f070167;
    public static final int ksad_photo_default_author_icon = 0x7f070168;
    public static final int ksad_photo_default_author_icon_2 = 0x7f070169;
    public static final int ksad_photo_detail_bottom_mask_bg = 0x7f07016a;
    public static final int ksad_photo_detail_top_mask_bg = 0x7f07016b;
    public static final int ksad_photo_hot_bg = 0x7f07016c;
    public static final int ksad_photo_hot_enter_label = 0x7f07016d;
    public static final int ksad_photo_like_button_2_normal = 0x7f07016e;
    public static final int ksad_photo_like_button_2_selected = 0x7f07016f;
    public static final int ksad_photo_like_button_normal = 0x7f070170;
    public static final int ksad_photo_like_button_selected = 0x7f070171;
    public static final int ksad_photo_look_related_bottom_button = 0x7f070172;
    public static final int ksad_photo_look_related_top_button = 0x7f070173;
    public static final int ksad_photo_more_button_2_bg = 0x7f070174;
    public static final int ksad_photo_more_button_bg = 0x7f070175;
    public static final int ksad_photo_more_button_normal = 0x7f070176;
    public static final int ksad_photo_more_button_pressed = 0x7f070177;
    public static final int ksad_photo_newui_record = 0x7f070178;
    public static final int ksad_photo_video_play_icon = 0x7f070179;
    public static final int ksad_photo_video_play_icon_2 = 0x7f07017a;
    public static final int ksad_profile_author_icon = 0x7f07017b;
    public static final int ksad_profile_header_bg = 0x7f07017c;
    public static final int ksad_profile_like_icon = 0x7f07017d;
    public static final int ksad_profile_nav_btn_back_shadow = 0x7f07017e;
    public static final int ksad_profile_nav_btn_back_white = 0x7f07017f;
    public static final int ksad_profile_watched_icon = 0x7f070180;
    /**
     * The spelling realted is kept exactly as written. Resource lookups match the name character
     * for character, so this id is 0x7f070181 and the related_ entries follow it because "rea"
     * sorts before "rel".
     */
    public static final int ksad_realted_video_cover_bg = 0x7f070181;
    public static final int ksad_related_item_bottom_bg = 0x7f070182;
    public static final int ksad_related_panel_bg = 0x7f070183;
    public static final int ksad_reward_call_bg = 0x7f070184;
    public static final int ksad_reward_icon_detail = 0x7f070185;
    public static final int ksad_reward_icon_end = 0x7f070186;
    public static final int ksad_sdk_logo = 0x7f070187;
    public static final int ksad_slide_profile_corner_left_bottom = 0x7f070188;
    public static final int ksad_slide_profile_corner_left_top = 0x7f070189;
    public static final int ksad_slide_profile_corner_right_bottom = 0x7f07018a;
    public static final int ksad_slide_profile_corner_right_top = 0x7f07018b;
    public static final int ksad_slide_profile_item_bg = 0x7f07018c;
    public static final int ksad_slide_profile_item_bg_normal = 0x7f07018d;
    public static final int ksad_slide_profile_item_bg_selected = 0x7f07018e;
    public static final int ksad_slide_profile_item_play_icon = 0x7f07018f;
    public static final int ksad_slide_profile_pause = 0x7f070190;
    public static final int ksad_slide_profile_play = 0x7f070191;
    public static final int ksad_splash_logo = 0x7f070192;
    public static final int ksad_splash_logo_bg = 0x7f070193;
    public static final int ksad_splash_mute = 0x7f070194;
    public static final int ksad_splash_mute_pressed = 0x7f070195;
    public static final int ksad_splash_preload = 0x7f070196;
    public static final int ksad_splash_sound_selector = 0x7f070197;
    public static final int ksad_splash_unmute = 0x7f070198;
    public static final int ksad_splash_unmute_pressed = 0x7f070199;
    public static final int ksad_toast_text = 0x7f07019a;
    public static final int ksad_trend_enter_button_arrow = 0x7f07019b;
    public static final int ksad_trend_enter_button_arrow_v2 = 0x7f07019c;
    public static final int ksad_trend_enter_extra_button_bg = 0x7f07019d;
    public static final int ksad_trend_enter_extra_button_bg_v2 = 0x7f07019e;
    public static final int ksad_trend_hot_icon = 0x7f07019f;
    /**
     * The three trend list logos are single-digit suffixes, so their order is also numeric:
     * 0x7f0701a0, 0x7f0701a1, 0x7f0701a2.
     */
    public static final int ksad_trend_list_logo_1 = 0x7f0701a0;
    public static final int ksad_trend_list_logo_2 = 0x7f0701a1;
    public static final int ksad_trend_list_logo_3 = 0x7f0701a2;
    public static final int ksad_trend_list_panel_bg = 0x7f0701a3;
    public static final int ksad_trend_panel_item_cover_bg = 0x7f0701a4;
    public static final int ksad_trend_title_bg = 0x7f0701a5;
    /**
     * ksad_trends_* comes after every ksad_trend_* name because, after "trend", '_' sorts before
     * 's'.
     */
    public static final int ksad_trends_rolling_bg = 0x7f0701a6;
    public static final int ksad_trends_rolling_up_arrow = 0x7f0701a7;
    public static final int ksad_tube_detail_tag_bg = 0x7f0701a8;
    public static final int ksad_tube_enter_arrow = 0x7f0701a9;
    public static final int ksad_tube_enter_icon = 0x7f0701aa;
    public static final int ksad_tube_episode_cover_bg = 0x7f0701ab;
    public static final int ksad_tube_episode_more_button = 0x7f0701ac;
    public static final int ksad_tube_fragment_loading_masker = 0x7f0701ad;
    public static final int ksad_tube_hot_episode_name_right_drawable = 0x7f0701ae;
    public static final int ksad_tube_name_shape_circle = 0x7f0701af;
    public static final int ksad_tube_trend_episode_cover_marker_bg = 0x7f0701b0;
    public static final int ksad_tube_trend_title_drawable = 0x7f0701b1;
    public static final int ksad_video_actionbar_app_progress = 0x7f0701b2;
    public static final int ksad_video_actionbar_cover_bg = 0x7f0701b3;
    public static final int ksad_video_actionbar_cover_normal = 0x7f0701b4;
    public static final int ksad_video_actionbar_cover_pressed = 0x7f0701b5;
    public static final int ksad_video_actionbar_h5_bg = 0x7f0701b6;
    /**
     * The app_12, app_16 and app_20 backgrounds are two-digit suffixes of equal length, so their
     * ids rise with the number: 0x7f0701b7, 0x7f0701b8, 0x7f0701b9.
     */
    public static final int ksad_video_app_12_bg = 0x7f0701b7;
    public static final int ksad_video_app_16_bg = 0x7f0701b8;
    public static final int ksad_video_app_20_bg = 0x7f0701b9;
    public static final int ksad_video_btn_bg = 0x7f0701ba;
    public static final int ksad_video_closedialog_bg = 0x7f0701bb;
    public static final int ksad_video_install_bg = 0x7f0701bc;
    public static final int ksad_video_play = 0x7f0701bd;
    public static final int ksad_video_play_continue_bg = 0x7f0701be;
    public static final int ksad_video_player_back_btn = 0x7f0701bf;
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0701c0;
    public static final int ksad_video_player_fullscreen_btn = 0x7f0701c1;
    public static final int ksad_video_player_pause_btn = 0x7f0701c2;
    public static final int ksad_video_player_pause_center = 0x7f0701c3;
    public static final int ksad_video_player_play_btn = 0x7f0701c4;
    public static final int ksad_video_player_play_center = 0x7f0701c5;
    public static final int ksad_video_progress = 0x7f0701c6;
    public static final int ksad_video_progress_normal = 0x7f0701c7;
    public static final int ksad_video_reward_icon = 0x7f0701c8;
    public static final int ksad_video_seek_line = 0x7f0701c9;
    public static final int ksad_video_seek_thumb = 0x7f0701ca;
    public static final int ksad_video_skip_icon = 0x7f0701cb;
    public static final int ksad_video_sound_close = 0x7f0701cc;
    public static final int ksad_video_sound_open = 0x7f0701cd;
    public static final int ksad_video_sound_selector = 0x7f0701ce;
    public static final int ksad_video_water_mark_icon = 0x7f0701cf;
    public static final int ksad_water_logo = 0x7f0701d0;
    /**
     * ksad_web_tip_bar_close_button sits before the ksad_webview_* entries because '_' sorts
     * before 'v'. The ksad_ group ends two values later, at 0x7f0701d3.
     */
    public static final int ksad_web_tip_bar_close_button = 0x7f0701d1;
    public static final int ksad_webview_titlebar_back = 0x7f0701d2;
    public static final int ksad_webview_titlebar_back_normal = 0x7f0701d3;
    public static final int layer_list_clock = 0x7f0701d4;
    /**
     * The bare name loading takes 0x7f0701d5, just before its longer variants.
     */
    public static final int loading = 0x7f0701d5;
    /**
     * loading_anim_img_00 to _35 are zero-padded to two digits, so string order matches numeric
     * order across all 36 entries. The ids run from 0x7f0701d6 to 0x7f0701f9, and 0x7f0701f9 -
     * 0x7f0701d6 = 0x23 = 35. So 0x7f0701d6 + n currently gives image n. Adding or removing a
     * drawable whose name sorts before these shifts all 36.
     */
    public static final int loading_anim_img_00 = 0x7f0701d6;
    public static final int loading_anim_img_01 = 0x7f0701d7;
    public static final int loading_anim_img_02 = 0x7f0701d8;
    public static final int loading_anim_img_03 = 0x7f0701d9;
    public static final int loading_anim_img_04 = 0x7f0701da;
    public static final int loading_anim_img_05 = 0x7f0701db;
    public static final int loading_anim_img_06 = 0x7f0701dc;
    public static final int loading_anim_img_07 = 0x7f0701dd;
    public static final int loading_anim_img_08 = 0x7f0701de;
    public static final int loading_anim_img_09 = 0x7f0701df;
    public static final int loading_anim_img_10 = 0x7f0701e0;
    public static final int loading_anim_img_11 = 0x7f0701e1;
    public static final int loading_anim_img_12 = 0x7f0701e2;
    public static final int loading_anim_img_13 = 0x7f0701e3;
    public static final int loading_anim_img_14 = 0x7f0701e4;
    public static final int loading_anim_img_15 = 0x7f0701e5;
    public static final int loading_anim_img_16 = 0x7f0701e6;
    public static final int loading_anim_img_17 = 0x7f0701e7;
    public static final int loading_anim_img_18 = 0x7f0701e8;
    public static final int loading_anim_img_19 = 0x7f0701e9;
    public static final int loading_anim_img_20 = 0x7f0701ea;
    public static final int loading_anim_img_21 = 0x7f0701eb;
    public static final int loading_anim_img_22 = 0x7f0701ec;
    public static final int loading_anim_img_23 = 0x7f0701ed;
    public static final int loading_anim_img_24 = 0x7f0701ee;
    public static final int loading_anim_img_25 = 0x7f0701ef;
    public static final int loading_anim_img_26 = 0x7f0701f0;
    public static final int loading_anim_img_27 = 0x7f0701f1;
    public static final int loading_anim_img_28 = 0x7f0701f2;
    public static final int loading_anim_img_29 = 0x7f0701f3;
    public static final int loading_anim_img_30 = 0x7f0701f4;
    public static final int loading_anim_img_31 = 0x7f0701f5;
    public static final int loading_anim_img_32 = 0x7f0701f6;
    public static final int loading_anim_img_33 = 0x7f0701f7;
    public static final int loading_anim_img_34 = 0x7f0701f8;
    public static final int loading_anim_img_35 = 0x7f0701f9;
    /**
     * mtrl_ comes after the loading_ images because 'l' sorts before 'm', and mz_ follows mtrl_
     * because 't' sorts before 'z'.
     */
    public static final int mtrl_snackbar_background = 0x7f0701fa;
    public static final int mtrl_tabs_default_indicator = 0x7f0701fb;
    public static final int mz_push_notification_small_icon = 0x7f0701fc;
    public static final int navigation_empty_icon = 0x7f0701fd;
    /**
     * new_featrue_circle keeps its spelling and sorts ahead of every news_ name because, after
     * "new", '_' sorts before 's'.
     */
    public static final int new_featrue_circle = 0x7f0701fe;
    /**
     * Names whose next character is a digit, such as news_ad_17_..., come before
     * news_ad_arrow_right because '1' sorts before 'a'.
     */
    public static final int news_ad_17_input_suspend_bg = 0x7f0701ff;
    public static final int news_ad_arrow_right = 0x7f070200;
    public static final int news_ad_btn_corner = 0x7f070201;
    public static final int news_ad_btn_corner_disable = 0x7f070202;
    public static final int news_ad_btn_corner_hl = 0x7f070203;
    public static final int news_ad_dynamic_tag = 0x7f070204;
    public static final int news_ad_flag_bg = 0x7f070205;
    public static final int news_ad_list_tag = 0x7f070206;
    public static final int news_ad_selector_download_btn = 0x7f070207;
    public static final int news_ad_template_116_input_bg = 0x7f070208;
    public static final int news_ad_template_116_input_error_bg = 0x7f070209;
    public static final int news_ad_template_116_sign_up_bg = 0x7f07020a;
    public static final int news_ad_tencent_logo = 0x7f07020b;
    public static final int news_article_more = 0x7f07020c;
    public static final int news_article_more_h = 0x7f07020d;
    public static final int news_article_video_back = 0x7f07020e;
    public static final int news_badfeedback_state = 0x7f07020f;
    public static final int news_badfeedback_state_nt = 0x7f070210;
    public static final int news_badfeedback_textcolor_state = 0x7f070211;
    public static final int news_badfeedback_textcolor_state_nt = 0x7f070212;
    public static final int news_big_back = 0x7f070213;
    public static final int news_big_back_h = 0x7f070214;
    /**
     * news_brvah_sample_footer_loading gets 0x7f070215, separate from brvah_sample_footer_loading
     * at 0x7f070082. The prefix alone makes these two distinct resources.
     */
    public static final int news_brvah_sample_footer_loading = 0x7f070215;
    public static final int news_brvah_sample_footer_loading_progress = 0x7f070216;
    public static final int news_card_bg = 0x7f070217;
    public static final int news_card_bg_hl = 0x7f070218;
    public static final int news_ch_button_bg = 0x7f070219;
    public static final int news_ch_button_bg_blue_h = 0x7f07021a;
    public static final int news_ch_button_bg_h = 0x7f07021b;
    public static final int news_ch_button_bg_nt = 0x7f07021c;
    public static final int news_circle_shadow = 0x7f07021d;
    public static final int news_comment_count_bg = 0x7f07021e;
    public static final int news_empty_ch = 0x7f07021f;
    public static final int news_fab_shadow = 0x7f070220;
    public static final int news_fab_shadow_mini = 0x7f070221;
    public static final int news_feedback_bg = 0x7f070222;
    public static final int news_feedback_bg_down = 0x7f070223;
    public static final int news_feedback_bg_down_nt = 0x7f070224;
    public static final int news_feedback_bg_nt = 0x7f070225;
    public static final int news_feedback_bg_up = 0x7f070226;
    public static final int news_feedback_bg_up_nt = 0x7f070227;
    public static final int news_floating_refresh = 0x7f070228;
    public static final int news_floating_refresh_blue = 0x7f070229;
    public static final int news_ic_blank_smile = 0x7f07022a;
    public static final int news_ic_failed = 0x7f07022b;
    public static final int news_ic_share_highlight = 0x7f07022c;
    public static final int news_ic_share_normal = 0x7f07022d;
    public static final int news_list_feedback = 0x7f07022e;
    public static final int news_list_feedback_trigger = 0x7f07022f;
    public static final int news_list_picture_more = 0x7f070230;
    public static final int news_list_video = 0x7f070231;
    public static final int news_list_video_ns = 0x7f070232;
    public static final int news_news_comment = 0x7f070233;
    public static final int news_news_load_fail = 0x7f070234;
    public static final int news_notice_bg = 0x7f070235;
    public static final int news_notice_failure = 0x7f070236;
    public static final int news_notice_succeed = 0x7f070237;
    public static final int news_pic_number_bg = 0x7f070238;
    public static final int news_pic_number_bg_ns = 0x7f070239;
    public static final int news_pinglun_button = 0x7f07023a;
    public static final int news_pull_to_refresh_anim = 0x7f07023b;
    public static final int news_refresh_toast = 0x7f07023c;
    public static final int news_refresh_toast_blue = 0x7f07023d;
    public static final int news_retry_bg = 0x7f07023e;
    public static final int news_selector_big_back_black_button = 0x7f07023f;
    public static final int news_selector_btn_share = 0x7f070240;
    public static final int news_selector_card = 0x7f070241;
    public static final int news_selector_news_more = 0x7f070242;
    public static final int news_selector_topbar_close = 0x7f070243;
    public static final int news_selector_webview_close = 0x7f070244;
    public static final int news_selector_webview_next = 0x7f070245;
    public static final int news_selector_webview_prev = 0x7f070246;
    public static final int news_selector_webview_refresh = 0x7f070247;
    public static final int news_server_error = 0x7f070248;
    public static final int news_share_img = 0x7f070249;
    public static final int news_share_refresh = 0x7f07024a;
    public static final int news_theme_kuaishou_eye = 0x7f07024b;
    public static final int news_tips_bg = 0x7f07024c;
    public static final int news_toolbar_back = 0x7f07024d;
    public static final int news_toolbar_back_h = 0x7f07024e;
    public static final int news_toolbar_back_no = 0x7f07024f;
    public static final int news_toolbar_close = 0x7f070250;
    public static final int news_toolbar_close_h = 0x7f070251;
    public static final int news_toolbar_front = 0x7f070252;
    public static final int news_toolbar_front_h = 0x7f070253;
    public static final int news_toolbar_front_no = 0x7f070254;
    public static final int news_toolbar_refresh = 0x7f070255;
    public static final int news_toolbar_refresh_h = 0x7f070256;
    public static final int news_topbar_close = 0x7f070257;
    public static final int news_topbar_close_h = 0x7f070258;
    public static final int news_video_back = 0x7f070259;
    public static final int news_video_ic_more = 0x7f07025a;
    public static final int news_video_ic_share = 0x7f07025b;
    public static final int news_video_next = 0x7f07025c;
    public static final int news_video_pic_number_bg_ns = 0x7f07025d;
    public static final int news_video_play_icon = 0x7f07025e;
    public static final int news_video_title_gradient_background = 0x7f07025f;
    public static final int news_webpage_progressbar = 0x7f070260;
    public static final int news_webview_bg = 0x7f070261;
    public static final int news_yd_next_video_bg = 0x7f070262;
    public static final int news_zoom_in_from_right = 0x7f070263;
    public static final int news_zoom_out_from_right = 0x7f070264;
    /**
     * no_banner (0x7f070265) precedes all notification_* entries because, after "no", '_' sorts
     * before 't'.
     */
    public static final int no_banner = 0x7f070265;
    public static final int notification_action_background = 0x7f070266;
    public static final int notification_bg = 0x7f070267;
    public static final int notification_bg_low = 0x7f070268;
    public static final int notification_bg_low_normal = 0x7f070269;
    public static final int notification_bg_low_pressed = 0x7f07026a;
    public static final int notification_bg_normal = 0x7f07026b;
    public static final int notification_bg_normal_pressed = 0x7f07026c;
    public static final int notification_icon_background = 0x7f07026d;
    public static final int notification_template_icon_bg = 0x7f07026e;
    public static final int notification_template_icon_low_bg = 0x7f07026f;
    public static final int notification_tile_bg = 0x7f070270;
    /**
     * notify_panel_notification_icon_bg comes after every notification_* entry because "notifi"
     * sorts before "notify".
     */
    public static final int notify_panel_notification_icon_bg = 0x7f070271;
    public static final int progress_drawable = 0x7f070272;
    public static final int radius_selected = 0x7f070273;
    public static final int radius_unselected = 0x7f070274;
    public static final int retry_btn_default = 0x7f070275;
    public static final int retry_btn_press = 0x7f070276;
    public static final int retry_btn_selector = 0x7f070277;
    public static final int scroll_bar = 0x7f070278;
    public static final int selector_pickerview_btn = 0x7f070279;
    public static final int shape_dot = 0x7f07027a;
    public static final int shape_my_mileage = 0x7f07027b;
    public static final int shape_sing = 0x7f07027c;
    public static final int shape_sing_title = 0x7f07027d;
    /**
     * The corner sizes follow string order. corner_10, corner_10_down and corner_10_up (0x7f07027e
     * to 0x7f070280) come before corner_8 (0x7f070281), because '1' sorts before '8'.
     */
    public static final int shape_white_corner_10 = 0x7f07027e;
    public static final int shape_white_corner_10_down = 0x7f07027f;
    public static final int shape_white_corner_10_up = 0x7f070280;
    public static final int shape_white_corner_8 = 0x7f070281;
    public static final int shape_withdraw_selected = 0x7f070282;
    public static final int shape_withdraw_unselected = 0x7f070283;
    /**
     * The four tab_* selectors are consecutive, 0x7f070284 through 0x7f070287, in the order home,
     * mine, news, text.
     */
    public static final int tab_home_selector = 0x7f070284;
    public static final int tab_mine_selector = 0x7f070285;
    public static final int tab_news_selector = 0x7f070286;
    public static final int tab_text_selector = 0x7f070287;
    /**
     * tooltip_ sorts before tt_ because "to" precedes "tt".
     */
    public static final int tooltip_frame_dark = 0x7f070288;
    public static final int tooltip_frame_light = 0x7f070289;
    /**
     * The tt_ group runs 0x7f07028a through 0x7f0702fa, which is 0x70 + 1 = 113 values. It is the
     * second-largest prefix group.
     */
    public static final int tt_ad_backup_bk = 0x7f07028a;
    public static final int tt_ad_backup_bk2 = 0x7f07028b;
    public static final int tt_ad_cover_btn_begin_bg = 0x7f07028c;
    public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f07028d;
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f07028e;
    public static final int tt_ad_logo = 0x7f07028f;
    public static final int tt_ad_logo_background = 0x7f070290;
    public static final int tt_ad_logo_reward_full = 0x7f070291;
    public static final int tt_ad_logo_small = 0x7f070292;
    public static final int tt_ad_logo_small_rectangle = 0x7f070293;
    public static final int tt_ad_skip_btn_bg = 0x7f070294;
    public static final int tt_app_detail_back_btn = 0x7f070295;
    public static final int tt_app_detail_bg = 0x7f070296;
    public static final int tt_app_detail_black = 0x7f070297;
    public static final int tt_app_detail_info = 0x7f070298;
    public static final int tt_back_video = 0x7f070299;
    public static final int tt_backup_btn_1 = 0x7f07029a;
    public static final int tt_backup_btn_2 = 0x7f07029b;
    public static final int tt_browser_download_selector = 0x7f07029c;
    public static final int tt_browser_progress_style = 0x7f07029d;
    public static final int tt_circle_solid_mian = 0x7f07029e;
    public static final int tt_close_move_detail = 0x7f07029f;
    public static final int tt_close_move_details_normal = 0x7f0702a0;
    public static final int tt_close_move_details_pressed = 0x7f0702a1;
    public static final int tt_comment_tv = 0x7f0702a2;
    public static final int tt_common_download_bg = 0x7f0702a3;
    public static final int tt_common_download_btn_bg = 0x7f0702a4;
    public static final int tt_custom_dialog_bg = 0x7f0702a5;
    public static final int tt_detail_video_btn_bg = 0x7f0702a6;
    public static final int tt_dislike_bottom_seletor = 0x7f0702a7;
    public static final int tt_dislike_cancle_bg_selector = 0x7f0702a8;
    public static final int tt_dislike_dialog_bg = 0x7f0702a9;
    public static final int tt_dislike_flowlayout_tv_bg = 0x7f0702aa;
    public static final int tt_dislike_icon = 0x7f0702ab;
    /**
     * tt_dislike_icon2 directly follows tt_dislike_icon, the same shorter-first rule that places
     * tt_ad_backup_bk before tt_ad_backup_bk2.
     */
    public static final int tt_dislike_icon2 = 0x7f0702ac;
    public static final int tt_dislike_middle_seletor = 0x7f0702ad;
    public static final int tt_dislike_son_tag = 0x7f0702ae;
    public static final int tt_dislike_top_bg = 0x7f0702af;
    public static final int tt_dislike_top_seletor = 0x7f0702b0;
    public static final int tt_download_btn_bg = 0x7f0702b1;
    public static final int tt_download_corner_bg = 0x7f0702b2;
    public static final int tt_download_dialog_btn_bg = 0x7f0702b3;
    public static final int tt_draw_back_bg = 0x7f0702b4;
    public static final int tt_enlarge_video = 0x7f0702b5;
    public static final int tt_forward_video = 0x7f0702b6;
    public static final int tt_install_bk = 0x7f0702b7;
    public static final int tt_install_btn_bk = 0x7f0702b8;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0702b9;
    public static final int tt_leftbackicon_selector = 0x7f0702ba;
    public static final int tt_leftbackicon_selector_for_dark = 0x7f0702bb;
    public static final int tt_lefterbackicon_titlebar = 0x7f0702bc;
    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0702bd;
    public static final int tt_lefterbackicon_titlebar_press = 0x7f0702be;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0702bf;
    public static final int tt_mute = 0x7f0702c0;
    public static final int tt_mute_btn_bg = 0x7f0702c1;
    public static final int tt_new_pause_video = 0x7f0702c2;
    public static final int tt_new_pause_video_press = 0x7f0702c3;
    public static final int tt_new_play_video = 0x7f0702c4;
    public static final int tt_normalscreen_loading = 0x7f0702c5;
    public static final int tt_open_app_detail_download_btn_bg = 0x7f0702c6;
    public static final int tt_open_app_detail_list_item = 0x7f0702c7;
    public static final int tt_play_movebar_textpage = 0x7f0702c8;
    public static final int tt_playable_btn_bk = 0x7f0702c9;
    public static final int tt_playable_l_logo = 0x7f0702ca;
    public static final int tt_playable_progress_style = 0x7f0702cb;
    public static final int tt_refreshing_video_textpage = 0x7f0702cc;
    public static final int tt_refreshing_video_textpage_normal = 0x7f0702cd;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f0702ce;
    public static final int tt_reward_countdown_bg = 0x7f0702cf;
    public static final int tt_reward_dislike_icon = 0x7f0702d0;
    public static final int tt_reward_full_new_bar_bg = 0x7f0702d1;
    public static final int tt_reward_full_new_bar_btn_bg = 0x7f0702d2;
    public static final int tt_reward_full_video_backup_btn_bg = 0x7f0702d3;
    public static final int tt_reward_video_download_btn_bg = 0x7f0702d4;
    public static final int tt_seek_progress = 0x7f0702d5;
    public static final int tt_seek_thumb = 0x7f0702d6;
    public static final int tt_seek_thumb_fullscreen = 0x7f0702d7;
    public static final int tt_seek_thumb_fullscreen_press = 0x7f0702d8;
    /**
     * tt_seek_thumb_fullscreen_selector follows the _fullscreen and _fullscreen_press entries, and
     * tt_seek_thumb_normal follows all three because 'f' sorts before 'n'.
     */
    public static final int tt_seek_thumb_fullscreen_selector = 0x7f0702d9;
    public static final int tt_seek_thumb_normal = 0x7f0702da;
    public static final int tt_seek_thumb_press = 0x7f0702db;
    public static final int tt_shadow_btn_back = 0x7f0702dc;
    public static final int tt_shadow_btn_back_withoutnight = 0x7f0702dd;
    public static final int tt_shadow_fullscreen_top = 0x7f0702de;
    public static final int tt_shadow_lefterback_titlebar = 0x7f0702df;
    public static final int tt_shadow_lefterback_titlebar_press = 0x7f0702e0;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0702e1;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0702e2;
    public static final int tt_shrink_fullscreen = 0x7f0702e3;
    public static final int tt_shrink_video = 0x7f0702e4;
    public static final int tt_skip_text_bg = 0x7f0702e5;
    public static final int tt_splash_ad_logo = 0x7f0702e6;
    public static final int tt_splash_mute = 0x7f0702e7;
    public static final int tt_splash_unmute = 0x7f0702e8;
    public static final int tt_star_empty_bg = 0x7f0702e9;
    public static final int tt_star_full_bg = 0x7f0702ea;
    public static final int tt_stop_movebar_textpage = 0x7f0702eb;
    public static final int tt_suggestion_logo = 0x7f0702ec;
    public static final int tt_titlebar_close_drawable = 0x7f0702ed;
    public static final int tt_titlebar_close_for_dark = 0x7f0702ee;
    public static final int tt_titlebar_close_press = 0x7f0702ef;
    public static final int tt_titlebar_close_press_for_dark = 0x7f0702f0;
    public static final int tt_titlebar_close_seletor = 0x7f0702f1;
    public static final int tt_titlebar_close_seletor_for_dark = 0x7f0702f2;
    public static final int tt_unmute = 0x7f0702f3;
    public static final int tt_video_black_desc_gradient = 0x7f0702f4;
    public static final int tt_video_close_drawable = 0x7f0702f5;
    public static final int tt_video_loading_progress_bar = 0x7f0702f6;
    public static final int tt_video_progress_drawable = 0x7f0702f7;
    public static final int tt_video_traffic_continue_play_bg = 0x7f0702f8;
    public static final int tt_white_lefterbackicon_titlebar = 0x7f0702f9;
    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0702fa;
    /**
     * Every tt_ name comes before ttdownloader_ because '_' sorts before 'd' at the third
     * character. The ttdownloader_ group spans 0x7f0702fb through 0x7f07030b, which is 17 values.
     */
    public static final int ttdownloader_bg_ad_corner_red_button = 0x7f0702fb;
    public static final int ttdownloader_bg_ad_install_vivo = 0x7f0702fc;
    public static final int ttdownloader_bg_ad_left_corner_gray = 0x7f0702fd;
    public static final int ttdownloader_bg_ad_right_corner_gray = 0x7f0702fe;
    public static final int ttdownloader_bg_ad_white_top_corner = 0x7f0702ff;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f070300;
    public static final int ttdownloader_bg_huawei_btn1 = 0x7f070301;
    public static final int ttdownloader_bg_huawei_btn2 = 0x7f070302;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f070303;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f070304;
    public static final int ttdownloader_bg_phone_border = 0x7f070305;
    public static final int ttdownloader_bg_phone_cover = 0x7f070306;
    public static final int ttdownloader_bg_transparent = 0x7f070307;
    public static final int ttdownloader_bg_vivo_btn1 = 0x7f070308;
    public static final int ttdownloader_bg_vivo_btn2 = 0x7f070309;
    public static final int ttdownloader_bg_white_corner = 0x7f07030a;
    public static final int ttdownloader_icon_finger = 0x7f07030b;
    public static final int weibosdk_common_shadow_top = 0x7f07030c;
    public static final int weibosdk_empty_failed = 0x7f07030d;
    /**
     * Last and highest value, 0x7f07030e. The table holds 0x30e - 0x006 + 1 = 777 ids with no
     * gaps, one per field. A drawable whose name sorts later would receive the next value.
     */
    public static final int white_radius = 0x7f07030e;
}
