/*
 * Maps color resource names to the int identifiers that Android resource lookups take, as a flat
 * table of 417 public static final int fields with no methods, no state and no call order to
 * respect. Each number follows the platform's 0xPPTTEEEE layout. Every field here has package byte
 * 0x7f and type byte 0x05, and the low 16 bits run without a gap from 0x0000 to 0x01a0. The ids
 * climb in the same order as the field names sort by raw character code, so position in the list
 * and id go together, while the color values themselves live in the compiled resource table.
 */
package com.lordara.mileage;

/**
 * Final, with only static constants and the implicit no-argument constructor, so an instance
 * carries nothing and reads go through the class name. Its binary name com.lordara.mileage.R$color
 * is also the one a member class color nested in a class R of this package would receive, so the
 * two could not both be compiled into one program.
 */
public final class R$color {
    /**
     * Entry index 0, as a worked example of the layout: 0x7f050000 splits into 0x7f, 0x05 and
     * 0x0000. Each later line adds exactly one, so the k-th field counting from zero has id
     * 0x7f050000 + k. For instance, black is field 51, which gives 0x7f050000 + 0x33 = 0x7f050033,
     * matching its line below.
     */
    public static final int _22 = 0x7f050000;
    public static final int _33 = 0x7f050001;
    public static final int _51 = 0x7f050002;
    /**
     * _6fd700 sorts before _7f because names are compared one character at a time and '6' (code
     * 54) is below '7' (code 55). Length and later characters only matter when the earlier ones
     * are equal.
     */
    public static final int _6fd700 = 0x7f050003;
    public static final int _7f = 0x7f050004;
    public static final int _85 = 0x7f050005;
    public static final int _97 = 0x7f050006;
    public static final int _9e = 0x7f050007;
    public static final int _d9 = 0x7f050008;
    public static final int _e8 = 0x7f050009;
    /**
     * The abc_ names start at entry 0x0a, right after the ten names that begin with an underscore,
     * because the underscore (code 95) sorts below every lowercase letter (97 to 122).
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f05000a;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f05000b;
    public static final int abc_btn_colored_borderless_text_material = 0x7f05000c;
    public static final int abc_btn_colored_text_material = 0x7f05000d;
    public static final int abc_color_highlight_material = 0x7f05000e;
    public static final int abc_hint_foreground_material_dark = 0x7f05000f;
    public static final int abc_hint_foreground_material_light = 0x7f050010;
    public static final int abc_input_method_navigation_guard = 0x7f050011;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f050012;
    public static final int abc_primary_text_disable_only_material_light = 0x7f050013;
    public static final int abc_primary_text_material_dark = 0x7f050014;
    public static final int abc_primary_text_material_light = 0x7f050015;
    public static final int abc_search_url_text = 0x7f050016;
    public static final int abc_search_url_text_normal = 0x7f050017;
    public static final int abc_search_url_text_pressed = 0x7f050018;
    public static final int abc_search_url_text_selected = 0x7f050019;
    public static final int abc_secondary_text_material_dark = 0x7f05001a;
    public static final int abc_secondary_text_material_light = 0x7f05001b;
    public static final int abc_tint_btn_checkable = 0x7f05001c;
    public static final int abc_tint_default = 0x7f05001d;
    public static final int abc_tint_edittext = 0x7f05001e;
    public static final int abc_tint_seek_thumb = 0x7f05001f;
    public static final int abc_tint_spinner = 0x7f050020;
    public static final int abc_tint_switch_track = 0x7f050021;
    public static final int accent_material_dark = 0x7f050022;
    public static final int accent_material_light = 0x7f050023;
    /**
     * ad takes entry 0x24 and comes before appdownloader_notification_material_background_color
     * because 'd' is below 'p' at the second character. A shorter name goes first only when it is
     * a prefix of the longer one, as bg_kline at 0x7f050031 does before bg_kline_info at
     * 0x7f050032.
     */
    public static final int ad = 0x7f050024;
    public static final int appdownloader_notification_material_background_color = 0x7f050025;
    public static final int appdownloader_notification_title_color = 0x7f050026;
    /**
     * Numeric suffixes are ordered as text, not as numbers: s1, s13, s18, s4, s8. s13 precedes s4
     * because '1' is below '4', so a larger number in a name does not imply a larger id.
     */
    public static final int appdownloader_s1 = 0x7f050027;
    public static final int appdownloader_s13 = 0x7f050028;
    public static final int appdownloader_s18 = 0x7f050029;
    public static final int appdownloader_s4 = 0x7f05002a;
    public static final int appdownloader_s8 = 0x7f05002b;
    public static final int average_price_fill = 0x7f05002c;
    public static final int background_floating_material_dark = 0x7f05002d;
    public static final int background_floating_material_light = 0x7f05002e;
    public static final int background_material_dark = 0x7f05002f;
    public static final int background_material_light = 0x7f050030;
    public static final int bg_kline = 0x7f050031;
    public static final int bg_kline_info = 0x7f050032;
    /**
     * Each field is a constant variable in the Java sense, being static final with a constant
     * initializer. Compiled callers therefore hold their own copy of the number, and these fields
     * can serve as switch case labels. If this table is regenerated with shifted ids, any class
     * compiled against the old table keeps the old numbers until it is recompiled.
     */
    public static final int black = 0x7f050033;
    public static final int blue_market = 0x7f050034;
    public static final int bright_foreground_disabled_material_dark = 0x7f050035;
    public static final int bright_foreground_disabled_material_light = 0x7f050036;
    public static final int bright_foreground_inverse_material_dark = 0x7f050037;
    public static final int bright_foreground_inverse_material_light = 0x7f050038;
    public static final int bright_foreground_material_dark = 0x7f050039;
    public static final int bright_foreground_material_light = 0x7f05003a;
    public static final int button_material_dark = 0x7f05003b;
    public static final int button_material_light = 0x7f05003c;
    public static final int cardview_dark_background = 0x7f05003d;
    public static final int cardview_light_background = 0x7f05003e;
    public static final int cardview_shadow_end_color = 0x7f05003f;
    public static final int cardview_shadow_start_color = 0x7f050040;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark sit before color_bg because uppercase letters
     * (65 to 90) sort below the underscore (95). The order is by raw character code, not
     * case-insensitive, so a capital letter at a given position always moves a name ahead of an
     * underscore there.
     */
    public static final int colorAccent = 0x7f050041;
    public static final int colorPrimary = 0x7f050042;
    public static final int colorPrimaryDark = 0x7f050043;
    public static final int color_bg = 0x7f050044;
    public static final int color_gray_text = 0x7f050045;
    public static final int color_halving_line = 0x7f050046;
    public static final int color_hint_gray = 0x7f050047;
    /**
     * d8 and d9 (0x7f050048 and 0x7f050049) come before dark because digits (48 to 57) sort below
     * letters.
     */
    public static final int d8 = 0x7f050048;
    public static final int d9 = 0x7f050049;
    public static final int dark = 0x7f05004a;
    public static final int def_black = 0x7f05004b;
    public static final int def_gray = 0x7f05004c;
    public static final int def_greed = 0x7f05004d;
    public static final int def_light_gray = 0x7f05004e;
    public static final int def_red = 0x7f05004f;
    public static final int design_bottom_navigation_shadow_color = 0x7f050050;
    public static final int design_default_color_primary = 0x7f050051;
    public static final int design_default_color_primary_dark = 0x7f050052;
    public static final int design_error = 0x7f050053;
    public static final int design_fab_shadow_end_color = 0x7f050054;
    public static final int design_fab_shadow_mid_color = 0x7f050055;
    public static final int design_fab_shadow_start_color = 0x7f050056;
    public static final int design_fab_stroke_end_inner_color = 0x7f050057;
    public static final int design_fab_stroke_end_outer_color = 0x7f050058;
    public static final int design_fab_stroke_top_inner_color = 0x7f050059;
    public static final int design_fab_stroke_top_outer_color = 0x7f05005a;
    public static final int design_snackbar_background_color = 0x7f05005b;
    public static final int design_tint_password_toggle = 0x7f05005c;
    public static final int dim_foreground_disabled_material_dark = 0x7f05005d;
    public static final int dim_foreground_disabled_material_light = 0x7f05005e;
    public static final int dim_foreground_material_dark = 0x7f05005f;
    public static final int dim_foreground_material_light = 0x7f050060;
    /**
     * The 23 names from here through 0x7f050077 carry the same suffixes, in the same order, as the
     * block from 0x7f05017f to 0x7f050196, which has one extra, check_original_radio_disable at
     * 0x7f05018c. Because that extra name falls between partners, the gap from each id here to its
     * partner's id is 0x11e up to the capture entries and 0x11f after them.
     */
    public static final int dracula_album_dropdown_count_text = 0x7f050061;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f050062;
    public static final int dracula_album_dropdown_title_text = 0x7f050063;
    public static final int dracula_album_empty_view = 0x7f050064;
    public static final int dracula_album_popup_bg = 0x7f050065;
    public static final int dracula_bottom_toolbar_apply = 0x7f050066;
    public static final int dracula_bottom_toolbar_apply_text = 0x7f050067;
    public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f050068;
    public static final int dracula_bottom_toolbar_bg = 0x7f050069;
    public static final int dracula_bottom_toolbar_preview = 0x7f05006a;
    public static final int dracula_bottom_toolbar_preview_text = 0x7f05006b;
    public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f05006c;
    public static final int dracula_capture = 0x7f05006d;
    public static final int dracula_item_checkCircle_backgroundColor = 0x7f05006e;
    public static final int dracula_item_checkCircle_borderColor = 0x7f05006f;
    public static final int dracula_item_placeholder = 0x7f050070;
    public static final int dracula_page_bg = 0x7f050071;
    public static final int dracula_preview_bottom_toolbar_apply = 0x7f050072;
    public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f050073;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f050074;
    public static final int dracula_preview_bottom_toolbar_back_text = 0x7f050075;
    public static final int dracula_primary = 0x7f050076;
    public static final int dracula_primary_dark = 0x7f050077;
    /**
     * e5, e8 and ed hold entries 0x78 to 0x7a. ed comes after e8 because 'd' (100) is above '8'
     * (56), and all three precede error_color_material_dark because their second character is
     * below 'r'.
     */
    public static final int e5 = 0x7f050078;
    public static final int e8 = 0x7f050079;
    public static final int ed = 0x7f05007a;
    public static final int error_color_material_dark = 0x7f05007b;
    public static final int error_color_material_light = 0x7f05007c;
    public static final int f4 = 0x7f05007d;
    public static final int f5 = 0x7f05007e;
    /**
     * ff6632 follows f5 because 'f' (102) is above '5' (53), and it precedes
     * foreground_material_dark because 'f' is below 'o'.
     */
    public static final int ff6632 = 0x7f05007f;
    public static final int foreground_material_dark = 0x7f050080;
    public static final int foreground_material_light = 0x7f050081;
    public static final int gray = 0x7f050082;
    public static final int green_market = 0x7f050083;
    public static final int green_market_alpha = 0x7f050084;
    public static final int green_market_not_enable = 0x7f050085;
    public static final int high_light_line = 0x7f050086;
    public static final int highlighted_text_material_dark = 0x7f050087;
    public static final int highlighted_text_material_light = 0x7f050088;
    public static final int kline_blue = 0x7f050089;
    public static final int kline_grid = 0x7f05008a;
    public static final int kline_light_blue = 0x7f05008b;
    public static final int ksad_black_alpha20 = 0x7f05008c;
    public static final int ksad_black_alpha50 = 0x7f05008d;
    public static final int ksad_feed_covert_finish = 0x7f05008e;
    public static final int ksad_feed_covert_idle = 0x7f05008f;
    /**
     * Names that differ only in a dark or light part, such as the pairs from here on, land on
     * adjacent ids with dark first because 'd' sorts below 'l'. That adjacency holds only when no
     * other name sorts between the two.
     */
    public static final int ksad_hale_page_loading_error_title_dark_color = 0x7f050090;
    public static final int ksad_hale_page_loading_error_title_light_color = 0x7f050091;
    public static final int ksad_page_loading_error_container_dark_color = 0x7f050092;
    public static final int ksad_page_loading_error_container_light_color = 0x7f050093;
    public static final int ksad_page_loading_error_retry_dark_color = 0x7f050094;
    public static final int ksad_page_loading_error_retry_light_color = 0x7f050095;
    public static final int ksad_page_loading_error_sub_title_dark_color = 0x7f050096;
    public static final int ksad_page_loading_error_sub_title_light_color = 0x7f050097;
    public static final int ksad_page_loading_error_title_dark_color = 0x7f050098;
    public static final int ksad_page_loading_error_title_light_color = 0x7f050099;
    public static final int ksad_photo_hot_enter_bg = 0x7f05009a;
    public static final int ksad_photo_hot_enter_text = 0x7f05009b;
    public static final int ksad_photo_hot_list_item_count_text = 0x7f05009c;
    public static final int ksad_photo_hot_list_item_name_text = 0x7f05009d;
    public static final int ksad_profile_home_bg = 0x7f05009e;
    public static final int ksad_translucent = 0x7f05009f;
    public static final int ksad_tube_activity_bg = 0x7f0500a0;
    public static final int ksad_tube_detail_description_text = 0x7f0500a1;
    public static final int ksad_tube_detail_name_text = 0x7f0500a2;
    public static final int ksad_tube_detail_no_more_text = 0x7f0500a3;
    public static final int ksad_tube_enter_bg = 0x7f0500a4;
    public static final int ksad_tube_enter_text = 0x7f0500a5;
    public static final int ksad_tube_episode_photo_bg = 0x7f0500a6;
    public static final int ksad_tube_episode_title = 0x7f0500a7;
    public static final int ksad_tube_net_error_text = 0x7f0500a8;
    public static final int ksad_tube_profile_no_more_text = 0x7f0500a9;
    public static final int ksad_tube_trend_item_divider = 0x7f0500aa;
    /**
     * ma_5 gets the highest id of these three, 0x7f0500ad, even though 5 is the smallest number,
     * for the same text-order reason as the s-suffixes above.
     */
    public static final int ma_10 = 0x7f0500ab;
    public static final int ma_20 = 0x7f0500ac;
    public static final int ma_5 = 0x7f0500ad;
    public static final int material_blue_grey_800 = 0x7f0500ae;
    public static final int material_blue_grey_900 = 0x7f0500af;
    public static final int material_blue_grey_950 = 0x7f0500b0;
    public static final int material_deep_teal_200 = 0x7f0500b1;
    public static final int material_deep_teal_500 = 0x7f0500b2;
    public static final int material_grey_100 = 0x7f0500b3;
    public static final int material_grey_300 = 0x7f0500b4;
    public static final int material_grey_50 = 0x7f0500b5;
    public static final int material_grey_600 = 0x7f0500b6;
    public static final int material_grey_800 = 0x7f0500b7;
    public static final int material_grey_850 = 0x7f0500b8;
    public static final int material_grey_900 = 0x7f0500b9;
    /**
     * The mtrl_ run begins at 0x7f0500ba, after every material_ name, because at the second
     * character 'a' (97) is below 't' (116).
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0500ba;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0500bb;
    public static final int mtrl_btn_bg_color_disabled = 0x7f0500bc;
    public static final int mtrl_btn_bg_color_selector = 0x7f0500bd;
    public static final int mtrl_btn_ripple_color = 0x7f0500be;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0500bf;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0500c0;
    public static final int mtrl_btn_text_color_disabled = 0x7f0500c1;
    public static final int mtrl_btn_text_color_selector = 0x7f0500c2;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0500c3;
    public static final int mtrl_chip_background_color = 0x7f0500c4;
    public static final int mtrl_chip_close_icon_tint = 0x7f0500c5;
    public static final int mtrl_chip_ripple_color = 0x7f0500c6;
    public static final int mtrl_chip_text_color = 0x7f0500c7;
    public static final int mtrl_fab_ripple_color = 0x7f0500c8;
    public static final int mtrl_scrim_color = 0x7f0500c9;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0500ca;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0500cb;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0500cc;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0500cd;
    public static final int mtrl_tabs_ripple_color = 0x7f0500ce;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0500cf;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0500d0;
    public static final int mtrl_textinput_disabled_color = 0x7f0500d1;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0500d2;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0500d3;
    /**
     * news_ is a prefix of every name in the run that follows, so it takes the run's first id,
     * 0x7f0500d4 (212). The run ends at news_yellow_color, 0x7f050110 (272), giving 272 - 212 + 1
     * = 61 entries.
     */
    public static final int news_ = 0x7f0500d4;
    public static final int news_ad_116_input = 0x7f0500d5;
    public static final int news_ad_116_input_bg = 0x7f0500d6;
    public static final int news_ad_116_input_error_divider = 0x7f0500d7;
    public static final int news_ad_116_sign_up = 0x7f0500d8;
    public static final int news_ad_116_sign_up_bg = 0x7f0500d9;
    public static final int news_ad_116_title = 0x7f0500da;
    public static final int news_ad_17_input_suspend_divider = 0x7f0500db;
    public static final int news_ad_download_btn = 0x7f0500dc;
    public static final int news_ad_half_alpha_black = 0x7f0500dd;
    public static final int news_ad_other_text = 0x7f0500de;
    public static final int news_ad_tag_text = 0x7f0500df;
    public static final int news_ad_tag_text_ns = 0x7f0500e0;
    public static final int news_ad_title = 0x7f0500e1;
    public static final int news_ad_white = 0x7f0500e2;
    public static final int news_black_222222 = 0x7f0500e3;
    public static final int news_blank_error_view_text_color_alpha50 = 0x7f0500e4;
    public static final int news_blue_in_news_list_card = 0x7f0500e5;
    public static final int news_card_bg_hl = 0x7f0500e6;
    public static final int news_card_img_bg = 0x7f0500e7;
    public static final int news_card_img_bg_nt = 0x7f0500e8;
    public static final int news_content_other_text = 0x7f0500e9;
    public static final int news_content_other_text_nt = 0x7f0500ea;
    public static final int news_content_text_hl_nt = 0x7f0500eb;
    public static final int news_content_text_readed = 0x7f0500ec;
    public static final int news_content_text_readed_nt = 0x7f0500ed;
    public static final int news_divider_bg = 0x7f0500ee;
    public static final int news_empty_tip = 0x7f0500ef;
    public static final int news_f5 = 0x7f0500f0;
    public static final int news_ff004e = 0x7f0500f1;
    public static final int news_gray_999999 = 0x7f0500f2;
    public static final int news_indicator_color = 0x7f0500f3;
    public static final int news_list_item_other_text = 0x7f0500f4;
    public static final int news_live_panel_bg = 0x7f0500f5;
    public static final int news_material_blue_500 = 0x7f0500f6;
    public static final int news_navi_channel_bg = 0x7f0500f7;
    public static final int news_navi_tab_color = 0x7f0500f8;
    public static final int news_navi_tab_color_h = 0x7f0500f9;
    public static final int news_news_list_line_under_indicator = 0x7f0500fa;
    public static final int news_notice_bg = 0x7f0500fb;
    public static final int news_package_choose_selected = 0x7f0500fc;
    public static final int news_panel_bg = 0x7f0500fd;
    public static final int news_picture_gallery_background = 0x7f0500fe;
    public static final int news_red_a400 = 0x7f0500ff;
    public static final int news_red_da3838 = 0x7f050100;
    public static final int news_search_box_font = 0x7f050101;
    public static final int news_skin_primary_red = 0x7f050102;
    /**
     * news_textSelectColor and news_textUnselectColor precede news_text_black because 'S' (83) and
     * 'U' (85) are both below the underscore at that position.
     */
    public static final int news_textSelectColor = 0x7f050103;
    public static final int news_textUnselectColor = 0x7f050104;
    public static final int news_text_black = 0x7f050105;
    public static final int news_text_blue = 0x7f050106;
    /**
     * news_text_gray and news_text_grey are separate fields with separate ids, 0x7f050107 and
     * 0x7f050108, and a lookup resolves whichever one the caller names.
     */
    public static final int news_text_gray = 0x7f050107;
    public static final int news_text_grey = 0x7f050108;
    public static final int news_text_white = 0x7f050109;
    public static final int news_title_text = 0x7f05010a;
    public static final int news_title_text_nt = 0x7f05010b;
    public static final int news_topbar_bg = 0x7f05010c;
    public static final int news_transparent = 0x7f05010d;
    public static final int news_txt_color = 0x7f05010e;
    public static final int news_white = 0x7f05010f;
    public static final int news_yellow_color = 0x7f050110;
    public static final int notification_action_color_filter = 0x7f050111;
    public static final int notification_icon_bg_color = 0x7f050112;
    public static final int notification_material_background_media_default_color = 0x7f050113;
    public static final int orange = 0x7f050114;
    public static final int pickerview_bgColor_default = 0x7f050115;
    public static final int pickerview_bgColor_overlay = 0x7f050116;
    public static final int pickerview_bg_topbar = 0x7f050117;
    public static final int pickerview_timebtn_nor = 0x7f050118;
    public static final int pickerview_timebtn_pre = 0x7f050119;
    public static final int pickerview_topbar_title = 0x7f05011a;
    public static final int pickerview_wheelview_textcolor_center = 0x7f05011b;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f05011c;
    public static final int pickerview_wheelview_textcolor_out = 0x7f05011d;
    /**
     * preview_bottom_size and preview_bottom_toolbar_bg come before primary because at the third
     * character 'e' is below 'i'.
     */
    public static final int preview_bottom_size = 0x7f05011e;
    public static final int preview_bottom_toolbar_bg = 0x7f05011f;
    public static final int primary = 0x7f050120;
    public static final int primary_dark_material_dark = 0x7f050121;
    public static final int primary_dark_material_light = 0x7f050122;
    public static final int primary_material_dark = 0x7f050123;
    public static final int primary_material_light = 0x7f050124;
    public static final int primary_text_default_material_dark = 0x7f050125;
    public static final int primary_text_default_material_light = 0x7f050126;
    public static final int primary_text_disabled_material_dark = 0x7f050127;
    public static final int primary_text_disabled_material_light = 0x7f050128;
    /**
     * An id is only a key. It is resolved through the platform Resources class against the
     * resource table packaged with the app. Resources throws Resources.NotFoundException when that
     * table has no entry for the number, as can happen with a value held over from an older build
     * of this table.
     */
    public static final int red_dot = 0x7f050129;
    public static final int red_market = 0x7f05012a;
    public static final int red_market_alpha = 0x7f05012b;
    public static final int red_market_not_enable = 0x7f05012c;
    public static final int ripple_material_dark = 0x7f05012d;
    public static final int ripple_material_light = 0x7f05012e;
    public static final int secondary_text_default_material_dark = 0x7f05012f;
    public static final int secondary_text_default_material_light = 0x7f050130;
    public static final int secondary_text_disabled_material_dark = 0x7f050131;
    public static final int secondary_text_disabled_material_light = 0x7f050132;
    public static final int switch_thumb_disabled_material_dark = 0x7f050133;
    public static final int switch_thumb_disabled_material_light = 0x7f050134;
    public static final int switch_thumb_material_dark = 0x7f050135;
    public static final int switch_thumb_material_light = 0x7f050136;
    public static final int switch_thumb_normal_material_dark = 0x7f050137;
    public static final int switch_thumb_normal_material_light = 0x7f050138;
    public static final int tab_divider_color = 0x7f050139;
    public static final int tab_text_color = 0x7f05013a;
    public static final int tab_text_sel_color = 0x7f05013b;
    public static final int tab_unselected = 0x7f05013c;
    /**
     * tool_bar_right_color precedes tooltip_background_dark because the underscore (95) is below
     * 't' (116) at the fifth character.
     */
    public static final int tool_bar_right_color = 0x7f05013d;
    public static final int tooltip_background_dark = 0x7f05013e;
    public static final int tooltip_background_light = 0x7f05013f;
    public static final int translucent = 0x7f050140;
    /**
     * translucent precedes transparent: the two agree through "trans", and 'l' is below 'p'.
     */
    public static final int transparent = 0x7f050141;
    public static final int tt_app_detail_bg = 0x7f050142;
    public static final int tt_app_detail_line_bg = 0x7f050143;
    public static final int tt_app_detail_privacy_text_bg = 0x7f050144;
    public static final int tt_app_detail_stroke_bg = 0x7f050145;
    public static final int tt_cancle_bg = 0x7f050146;
    public static final int tt_common_download_bg = 0x7f050147;
    public static final int tt_common_download_btn_bg = 0x7f050148;
    public static final int tt_dislike_dialog_background = 0x7f050149;
    public static final int tt_dislike_transparent = 0x7f05014a;
    public static final int tt_divider = 0x7f05014b;
    public static final int tt_download_app_name = 0x7f05014c;
    public static final int tt_download_bar_background = 0x7f05014d;
    public static final int tt_download_bar_background_new = 0x7f05014e;
    public static final int tt_download_text_background = 0x7f05014f;
    public static final int tt_draw_btn_back = 0x7f050150;
    public static final int tt_full_screen_skip_bg = 0x7f050151;
    public static final int tt_header_font = 0x7f050152;
    public static final int tt_heise3 = 0x7f050153;
    public static final int tt_listview = 0x7f050154;
    public static final int tt_listview_press = 0x7f050155;
    public static final int tt_rating_comment = 0x7f050156;
    public static final int tt_rating_comment_vertical = 0x7f050157;
    public static final int tt_rating_star = 0x7f050158;
    public static final int tt_skip_red = 0x7f050159;
    public static final int tt_ssxinbaise4 = 0x7f05015a;
    public static final int tt_ssxinbaise4_press = 0x7f05015b;
    public static final int tt_ssxinheihui3 = 0x7f05015c;
    public static final int tt_ssxinhongse1 = 0x7f05015d;
    public static final int tt_ssxinmian1 = 0x7f05015e;
    public static final int tt_ssxinmian11 = 0x7f05015f;
    public static final int tt_ssxinmian15 = 0x7f050160;
    public static final int tt_ssxinmian6 = 0x7f050161;
    public static final int tt_ssxinmian7 = 0x7f050162;
    public static final int tt_ssxinmian8 = 0x7f050163;
    public static final int tt_ssxinxian11 = 0x7f050164;
    /**
     * tt_ssxinxian11_selected lands between tt_ssxinxian11 and tt_ssxinxian3. A name extended with
     * a suffix follows its stem directly unless some other name sorts between them, and '1' being
     * below '3' keeps both 11 names ahead.
     */
    public static final int tt_ssxinxian11_selected = 0x7f050165;
    public static final int tt_ssxinxian3 = 0x7f050166;
    public static final int tt_ssxinxian3_press = 0x7f050167;
    public static final int tt_ssxinzi12 = 0x7f050168;
    public static final int tt_ssxinzi15 = 0x7f050169;
    public static final int tt_ssxinzi4 = 0x7f05016a;
    public static final int tt_ssxinzi9 = 0x7f05016b;
    public static final int tt_text_font = 0x7f05016c;
    /**
     * Here the dark and light entries are not adjacent: tt_titlebar_background_ffffff at
     * 0x7f05016e falls between dark at 0x7f05016d and light at 0x7f05016f, since 'f' sorts between
     * 'd' and 'l'.
     */
    public static final int tt_titlebar_background_dark = 0x7f05016d;
    public static final int tt_titlebar_background_ffffff = 0x7f05016e;
    public static final int tt_titlebar_background_light = 0x7f05016f;
    public static final int tt_trans_black = 0x7f050170;
    public static final int tt_trans_half_black = 0x7f050171;
    public static final int tt_transparent = 0x7f050172;
    public static final int tt_video_player_text = 0x7f050173;
    public static final int tt_video_player_text_withoutnight = 0x7f050174;
    public static final int tt_video_playerbg_color = 0x7f050175;
    public static final int tt_video_shadow_color = 0x7f050176;
    public static final int tt_video_shaoow_color_fullscreen = 0x7f050177;
    public static final int tt_video_time_color = 0x7f050178;
    public static final int tt_video_traffic_tip_background_color = 0x7f050179;
    public static final int tt_video_transparent = 0x7f05017a;
    public static final int tt_white = 0x7f05017b;
    /**
     * ttdownloader_transparent follows every tt_ name because at the third character the
     * underscore (95) is below 'd' (100).
     */
    public static final int ttdownloader_transparent = 0x7f05017c;
    /**
     * white precedes white_50 because it is a prefix of it.
     */
    public static final int white = 0x7f05017d;
    public static final int white_50 = 0x7f05017e;
    public static final int zhihu_album_dropdown_count_text = 0x7f05017f;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f050180;
    public static final int zhihu_album_dropdown_title_text = 0x7f050181;
    public static final int zhihu_album_empty_view = 0x7f050182;
    public static final int zhihu_album_popup_bg = 0x7f050183;
    public static final int zhihu_bottom_toolbar_apply = 0x7f050184;
    public static final int zhihu_bottom_toolbar_apply_text = 0x7f050185;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f050186;
    public static final int zhihu_bottom_toolbar_bg = 0x7f050187;
    public static final int zhihu_bottom_toolbar_preview = 0x7f050188;
    public static final int zhihu_bottom_toolbar_preview_text = 0x7f050189;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f05018a;
    public static final int zhihu_capture = 0x7f05018b;
    public static final int zhihu_check_original_radio_disable = 0x7f05018c;
    public static final int zhihu_item_checkCircle_backgroundColor = 0x7f05018d;
    public static final int zhihu_item_checkCircle_borderColor = 0x7f05018e;
    public static final int zhihu_item_placeholder = 0x7f05018f;
    public static final int zhihu_page_bg = 0x7f050190;
    public static final int zhihu_preview_bottom_toolbar_apply = 0x7f050191;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f050192;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f050193;
    public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f050194;
    public static final int zhihu_primary = 0x7f050195;
    public static final int zhihu_primary_dark = 0x7f050196;
    /**
     * The last ten entries, 0x7f050197 to 0x7f0501a0, share the zxing_ prefix. The custom_
     * variants come first because 'c' is below 'p', 'r', 's', 't' and 'v', the letters that start
     * the other suffixes.
     */
    public static final int zxing_custom_possible_result_points = 0x7f050197;
    public static final int zxing_custom_result_view = 0x7f050198;
    public static final int zxing_custom_viewfinder_laser = 0x7f050199;
    public static final int zxing_custom_viewfinder_mask = 0x7f05019a;
    public static final int zxing_possible_result_points = 0x7f05019b;
    public static final int zxing_result_view = 0x7f05019c;
    public static final int zxing_status_text = 0x7f05019d;
    public static final int zxing_transparent = 0x7f05019e;
    public static final int zxing_viewfinder_laser = 0x7f05019f;
    /**
     * This is the highest entry, 0x1a0 = 416, so there are 417 entries and the table covers
     * 0x7f050000 through 0x7f0501a0 only. Any other number with type byte 0x05 matches no field in
     * this class.
     */
    public static final int zxing_viewfinder_mask = 0x7f0501a0;
}
