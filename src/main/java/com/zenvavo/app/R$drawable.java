/*
 * Maps each drawable resource name to its integer ID, so code can refer to an image or shape by
 * field instead of by string. Each value has 0x7f in the top byte, 0x07 as the type byte and an
 * entry index in the low 16 bits. For example, df_bg_splash = 0x7f0700b1 has index 0xb1. Indices
 * rise with the names in character-code order, from 0x95 for the first df_ name to 0x17b for the
 * last ic_ name. Names that share a prefix form runs of indices, but the runs are not always back
 * to back.
 */
package com.zenvavo.app;

public final class R$drawable {
    /**
     * The private constructor blocks instances, so code reads only the static fields.
     */
    private R$drawable() { }

    /**
     * This entry has the lowest index in the class, 0x95. All df_ names come before all ic_ names
     * because 'd' sorts before 'i'.
     */
    public static int df_bg_bind_code_edittext_cursor = 0x7f070095;

    public static int df_bg_bind_code_edittext_selector = 0x7f070096;

    public static int df_bg_character_choose_selector = 0x7f070097;

    public static int df_bg_health_auth_guide = 0x7f070098;

    public static int df_bg_hrv_pressure_distribution_item = 0x7f070099;

    public static int df_bg_hrv_status_me = 0x7f07009a;

    public static int df_bg_hrv_status_partner = 0x7f07009b;

    /**
     * df_bg_interact at 0x9c comes before df_bg_interact_bottom_sheet at 0x9d. Then
     * df_bg_interaction_switch_bottom_sheet lands at 0xa4, after all the df_bg_interact_ entries,
     * because '_' sorts before 'i'.
     */
    public static int df_bg_interact = 0x7f07009c;

    public static int df_bg_interact_bottom_sheet = 0x7f07009d;

    public static int df_bg_interact_comment_container = 0x7f07009e;

    public static int df_bg_interact_danmu = 0x7f07009f;

    public static int df_bg_interact_tip_dialog = 0x7f0700a0;

    public static int df_bg_interact_view_button = 0x7f0700a1;

    public static int df_bg_interact_view_button_disable = 0x7f0700a2;

    public static int df_bg_interact_view_button_enable = 0x7f0700a3;

    public static int df_bg_interaction_switch_bottom_sheet = 0x7f0700a4;

    public static int df_bg_login_intro = 0x7f0700a5;

    public static int df_bg_notification_permission_guide = 0x7f0700a6;

    public static int df_bg_pk_avatar_me = 0x7f0700a7;

    public static int df_bg_pk_avatar_partner = 0x7f0700a8;

    public static int df_bg_pk_top = 0x7f0700a9;

    public static int df_bg_pk_top_avatar = 0x7f0700aa;

    public static int df_bg_simple_button_selector = 0x7f0700ab;

    /**
     * df_bg_simple_button_selector_12 takes 0xac right after df_bg_simple_button_selector at 0xab,
     * since a name sorts just after the shorter name it extends.
     */
    public static int df_bg_simple_button_selector_12 = 0x7f0700ac;

    public static int df_bg_simple_edittext_cursor = 0x7f0700ad;

    public static int df_bg_simple_edittext_selector = 0x7f0700ae;

    public static int df_bg_simple_page = 0x7f0700af;

    public static int df_bg_simple_page_1 = 0x7f0700b0;

    public static int df_bg_splash = 0x7f0700b1;

    public static int df_bg_splash_drawable = 0x7f0700b2;

    public static int df_bg_twelve_meridians_time_icon = 0x7f0700b3;

    public static int df_bg_verify_code_status_selector = 0x7f0700b4;

    public static int df_bg_vip_banner = 0x7f0700b5;

    public static int df_bg_vip_button = 0x7f0700b6;

    public static int df_bg_vip_center_banner_shadow = 0x7f0700b7;

    public static int df_bg_vip_center_pay_button = 0x7f0700b8;

    public static int df_bg_vip_center_product_description_selector = 0x7f0700b9;

    public static int df_bg_vip_center_product_selector = 0x7f0700ba;

    /**
     * The df_ic_ run starts at 0xbb, directly after the last df_bg_ entry at 0xba.
     */
    public static int df_ic_activity_burn_physical_training = 0x7f0700bb;

    public static int df_ic_activity_burn_trend = 0x7f0700bc;

    public static int df_ic_ali_pay = 0x7f0700bd;

    public static int df_ic_app_brand_logo = 0x7f0700be;

    public static int df_ic_bind_code_copy = 0x7f0700bf;

    public static int df_ic_bind_next = 0x7f0700c0;

    public static int df_ic_bind_title_line = 0x7f0700c1;

    public static int df_ic_bottom_sheet_close = 0x7f0700c2;

    /**
     * The cat entries run through thirteen consecutive indices, 0xc3 to 0xcf, in suffix order:
     * energetic, energetic_small, normal and so on up to sleep_normal.
     */
    public static int df_ic_character_cat_energetic = 0x7f0700c3;

    public static int df_ic_character_cat_energetic_small = 0x7f0700c4;

    public static int df_ic_character_cat_normal = 0x7f0700c5;

    public static int df_ic_character_cat_normal_full_body = 0x7f0700c6;

    public static int df_ic_character_cat_normal_small = 0x7f0700c7;

    public static int df_ic_character_cat_overload = 0x7f0700c8;

    public static int df_ic_character_cat_overload_small = 0x7f0700c9;

    public static int df_ic_character_cat_pressure_energetic = 0x7f0700ca;

    public static int df_ic_character_cat_pressure_normal = 0x7f0700cb;

    public static int df_ic_character_cat_pressure_overload = 0x7f0700cc;

    public static int df_ic_character_cat_sleep_great = 0x7f0700cd;

    public static int df_ic_character_cat_sleep_low = 0x7f0700ce;

    public static int df_ic_character_cat_sleep_normal = 0x7f0700cf;

    /**
     * df_ic_character_choose_flag sorts between "cat" and "dog" because 'h' falls between 'a' and
     * 'o', so it splits the two character runs.
     */
    public static int df_ic_character_choose_flag = 0x7f0700d0;

    /**
     * Each dog entry sits 0x0e above its cat counterpart; df_ic_character_cat_energetic is 0xc3
     * and this one is 0xd1. The gap is 0x0e rather than 0x0d only because the choose flag lies in
     * between. Select a character's drawable by field, never by adding that offset.
     */
    public static int df_ic_character_dog_energetic = 0x7f0700d1;

    public static int df_ic_character_dog_energetic_small = 0x7f0700d2;

    public static int df_ic_character_dog_normal = 0x7f0700d3;

    public static int df_ic_character_dog_normal_full_body = 0x7f0700d4;

    public static int df_ic_character_dog_normal_small = 0x7f0700d5;

    public static int df_ic_character_dog_overload = 0x7f0700d6;

    public static int df_ic_character_dog_overload_small = 0x7f0700d7;

    public static int df_ic_character_dog_pressure_energetic = 0x7f0700d8;

    public static int df_ic_character_dog_pressure_normal = 0x7f0700d9;

    public static int df_ic_character_dog_pressure_overload = 0x7f0700da;

    public static int df_ic_character_dog_sleep_great = 0x7f0700db;

    public static int df_ic_character_dog_sleep_low = 0x7f0700dc;

    public static int df_ic_character_dog_sleep_normal = 0x7f0700dd;

    public static int df_ic_daily_activity_calories = 0x7f0700de;

    public static int df_ic_date_range_arrow_disabled = 0x7f0700df;

    public static int df_ic_date_range_arrow_enabled = 0x7f0700e0;

    public static int df_ic_hand_long_click = 0x7f0700e1;

    /**
     * The four metric card entries run 0xe2 to 0xe5 in text order. heart_rate precedes hrv because
     * 'e' sorts before 'r'.
     */
    public static int df_ic_health_metric_card_heart_rate = 0x7f0700e2;

    public static int df_ic_health_metric_card_hrv = 0x7f0700e3;

    public static int df_ic_health_metric_card_sleep = 0x7f0700e4;

    public static int df_ic_health_metric_card_spo2 = 0x7f0700e5;

    public static int df_ic_health_metric_result_great = 0x7f0700e6;

    public static int df_ic_health_metric_result_low = 0x7f0700e7;

    public static int df_ic_health_metric_result_normal = 0x7f0700e8;

    public static int df_ic_health_progress_bar_bad_indicator = 0x7f0700e9;

    public static int df_ic_health_progress_bar_good_indicator = 0x7f0700ea;

    public static int df_ic_health_progress_bar_normal_indicator = 0x7f0700eb;

    public static int df_ic_home_tab_analysis_selector = 0x7f0700ec;

    public static int df_ic_home_tab_pk_selector = 0x7f0700ed;

    public static int df_ic_home_tab_profile_selector = 0x7f0700ee;

    public static int df_ic_home_tab_status_selector = 0x7f0700ef;

    public static int df_ic_hrv_pressure_distribution = 0x7f0700f0;

    public static int df_ic_hrv_status_text_energetic_prefix = 0x7f0700f1;

    public static int df_ic_hrv_status_text_overload_prefix = 0x7f0700f2;

    public static int df_ic_hrv_trend = 0x7f0700f3;

    /**
     * df_ic_interact_action_lock at 0xf4 comes before the action entries that follow. Each action
     * then has a disable, enable and hand entry in that order: poke at 0xf5 to 0xf7, punch at 0xf8
     * to 0xfa and think_about_ta at 0xfb to 0xfd.
     */
    public static int df_ic_interact_action_lock = 0x7f0700f4;

    public static int df_ic_interact_action_poke_disable = 0x7f0700f5;

    public static int df_ic_interact_action_poke_enable = 0x7f0700f6;

    public static int df_ic_interact_action_poke_hand = 0x7f0700f7;

    public static int df_ic_interact_action_punch_disable = 0x7f0700f8;

    public static int df_ic_interact_action_punch_enable = 0x7f0700f9;

    public static int df_ic_interact_action_punch_hand = 0x7f0700fa;

    public static int df_ic_interact_action_think_about_ta_disable = 0x7f0700fb;

    public static int df_ic_interact_action_think_about_ta_enable = 0x7f0700fc;

    public static int df_ic_interact_action_think_about_ta_hand = 0x7f0700fd;

    public static int df_ic_interact_bind = 0x7f0700fe;

    public static int df_ic_interact_comment_flag = 0x7f0700ff;

    public static int df_ic_interact_float_window = 0x7f070100;

    public static int df_ic_interact_line = 0x7f070101;

    public static int df_ic_interact_with_me = 0x7f070102;

    /**
     * The df_ic_interaction_ entries come after every df_ic_interact_ entry, since '_' sorts
     * before 'i'. Here df_ic_interact_with_me is 0x102 and this one is 0x103.
     */
    public static int df_ic_interaction_switch_arrow = 0x7f070103;

    public static int df_ic_interaction_switch_blue_arrow = 0x7f070104;

    public static int df_ic_item_hrv_pressure_distribution_no_data_icon = 0x7f070105;

    public static int df_ic_nav_back = 0x7f070106;

    public static int df_ic_pk_activity_record = 0x7f070107;

    public static int df_ic_pk_me_win = 0x7f070108;

    public static int df_ic_pk_partner_unbind_avatar = 0x7f070109;

    public static int df_ic_pk_partner_win = 0x7f07010a;

    public static int df_ic_pk_standing_time = 0x7f07010b;

    public static int df_ic_pk_tie = 0x7f07010c;

    public static int df_ic_pk_today_step = 0x7f07010d;

    public static int df_ic_pk_vs = 0x7f07010e;

    public static int df_ic_pk_winner_avatar_ring = 0x7f07010f;

    public static int df_ic_profile_avatar_placeholder = 0x7f070110;

    public static int df_ic_profile_watch = 0x7f070111;

    public static int df_ic_setting_item_next_arrow = 0x7f070112;

    public static int df_ic_simple_edittext_input_clear = 0x7f070113;

    public static int df_ic_sleep_distribution = 0x7f070114;

    public static int df_ic_sleep_trend = 0x7f070115;

    public static int df_ic_status_avatar_placeholder = 0x7f070116;

    public static int df_ic_subscription_manage = 0x7f070117;

    public static int df_ic_terms_checked = 0x7f070118;

    public static int df_ic_terms_unchecked = 0x7f070119;

    public static int df_ic_title_logo = 0x7f07011a;

    /**
     * The twelve df_ic_twelve_meridians_time_ entries fill 0x11b to 0x126 in alphabetical order of
     * their suffixes. Code that needs them in any other sequence must list the fields itself
     * rather than count up from the first ID.
     */
    public static int df_ic_twelve_meridians_time_chen = 0x7f07011b;

    public static int df_ic_twelve_meridians_time_chou = 0x7f07011c;

    public static int df_ic_twelve_meridians_time_hai = 0x7f07011d;

    public static int df_ic_twelve_meridians_time_mao = 0x7f07011e;

    public static int df_ic_twelve_meridians_time_shen = 0x7f07011f;

    public static int df_ic_twelve_meridians_time_si = 0x7f070120;

    public static int df_ic_twelve_meridians_time_wei = 0x7f070121;

    public static int df_ic_twelve_meridians_time_wu = 0x7f070122;

    public static int df_ic_twelve_meridians_time_xu = 0x7f070123;

    public static int df_ic_twelve_meridians_time_yin = 0x7f070124;

    public static int df_ic_twelve_meridians_time_you = 0x7f070125;

    public static int df_ic_twelve_meridians_time_zi = 0x7f070126;

    public static int df_ic_unlock_vip = 0x7f070127;

    public static int df_ic_user_analysis_switch_iv = 0x7f070128;

    public static int df_ic_vip_benefit_arrow = 0x7f070129;

    public static int df_ic_vip_big_flag = 0x7f07012a;

    public static int df_ic_vip_small_flag = 0x7f07012b;

    public static int df_ic_white_next_arrow = 0x7f07012c;

    /**
     * The df_img_ run starts at 0x12d, right after the last df_ic_ entry, df_ic_white_next_arrow,
     * at 0x12c.
     */
    public static int df_img_bind_title = 0x7f07012d;

    public static int df_img_home_vip_center_banner = 0x7f07012e;

    public static int df_img_hrv_measure = 0x7f07012f;

    public static int df_img_interaction_miss = 0x7f070130;

    public static int df_img_interaction_poke = 0x7f070131;

    public static int df_img_interaction_punch = 0x7f070132;

    public static int df_img_interaction_switch = 0x7f070133;

    public static int df_img_interaction_tip = 0x7f070134;

    public static int df_img_login_disable = 0x7f070135;

    public static int df_img_login_enable = 0x7f070136;

    public static int df_img_partner_vip_banner = 0x7f070137;

    public static int df_img_status_item_divider = 0x7f070138;

    public static int df_img_unlock_chart = 0x7f070139;

    /**
     * df_indicator_analysis follows df_img_unlock_chart because "ind" sorts after "img" ('n' after
     * 'm').
     */
    public static int df_indicator_analysis = 0x7f07013a;

    /**
     * df_oval_896cdc_stroke_1 takes the next index, 0x13c, because it extends this name. The other
     * oval entries follow in suffix order, with digits before letters.
     */
    public static int df_oval_896cdc = 0x7f07013b;

    public static int df_oval_896cdc_stroke_1 = 0x7f07013c;

    public static int df_oval_aae4ff = 0x7f07013d;

    public static int df_oval_b3f495 = 0x7f07013e;

    public static int df_oval_f3c3ff = 0x7f07013f;

    public static int df_oval_ff8080 = 0x7f070140;

    public static int df_oval_ffa1a1 = 0x7f070141;

    public static int df_oval_ffd183 = 0x7f070142;

    /**
     * df_rect_ entries order by the text after the prefix. df_rect_00ffffff_r_16 comes first at
     * 0x143 because '0' sorts lowest.
     */
    public static int df_rect_00ffffff_r_16 = 0x7f070143;

    public static int df_rect_896cdc_r_12 = 0x7f070144;

    public static int df_rect_896cdc_r_16 = 0x7f070145;

    public static int df_rect_896cdc_r_20 = 0x7f070146;

    public static int df_rect_896cdc_r_24 = 0x7f070147;

    public static int df_rect_896cdc_r_32 = 0x7f070148;

    public static int df_rect_ae91ff_r_20 = 0x7f070149;

    public static int df_rect_d8d4e6_r_12 = 0x7f07014a;

    public static int df_rect_d8d4e6_r_20 = 0x7f07014b;

    public static int df_rect_ede8fa_r_8 = 0x7f07014c;

    public static int df_rect_f6f5fa_r_12 = 0x7f07014d;

    public static int df_rect_f6f5fa_r_16 = 0x7f07014e;

    public static int df_rect_f6f5fa_r_24 = 0x7f07014f;

    public static int df_rect_f6f5fa_r_26 = 0x7f070150;

    public static int df_rect_f7a9f4_r_16 = 0x7f070151;

    public static int df_rect_f7f7f7_r_24 = 0x7f070152;

    /**
     * df_rect_f7f7f7_r_8 sorts after df_rect_f7f7f7_r_24 because '8' follows '2'. The trailing
     * number is compared as text.
     */
    public static int df_rect_f7f7f7_r_8 = 0x7f070153;

    public static int df_rect_ffc554_r_12 = 0x7f070154;

    public static int df_rect_ffc554_r_24 = 0x7f070155;

    public static int df_rect_ffc554_r_4 = 0x7f070156;

    public static int df_rect_ffffff_r_16 = 0x7f070157;

    /**
     * df_rect_ffffff_r_16t follows df_rect_ffffff_r_16 directly because it extends that name.
     */
    public static int df_rect_ffffff_r_16t = 0x7f070158;

    public static int df_rect_ffffff_r_20 = 0x7f070159;

    public static int df_rect_ffffff_r_24 = 0x7f07015a;

    public static int df_rect_ffffff_r_32 = 0x7f07015b;

    public static int df_rect_ffffff_r_32t = 0x7f07015c;

    /**
     * df_rect_ffffff_r_7 is last among the rect entries at 0x15d because '7' sorts after '3' in
     * df_rect_ffffff_r_32t.
     */
    public static int df_rect_ffffff_r_7 = 0x7f07015d;

    /**
     * The next index is 0x16e, 0x11 above df_rect_ffffff_r_7 at 0x15d. IDs in this class are not
     * contiguous, so stepping from one field's value never reliably reaches another.
     */
    public static int ic_health_summary_metric_position_green = 0x7f07016e;

    public static int ic_health_summary_metric_position_purple = 0x7f07016f;

    public static int ic_health_summary_metric_position_red = 0x7f070170;

    /**
     * Each home tab pair places selected before unselected, at 0x171 and 0x172 for analysis,
     * because 's' sorts before 'u'.
     */
    public static int ic_home_tab_analysis_selected = 0x7f070171;

    public static int ic_home_tab_analysis_unselected = 0x7f070172;

    public static int ic_home_tab_pk_selected = 0x7f070173;

    public static int ic_home_tab_pk_unselected = 0x7f070174;

    public static int ic_home_tab_profile_selected = 0x7f070175;

    public static int ic_home_tab_profile_unselected = 0x7f070176;

    public static int ic_home_tab_status_selected = 0x7f070177;

    public static int ic_home_tab_status_unselected = 0x7f070178;

    /**
     * Index 0x179 is skipped here, after ic_home_tab_status_unselected at 0x178. R$color declares
     * a field with this same name holding 0x7f05006d, so the enclosing class, not the name alone,
     * decides which resource an ID means.
     */
    public static int ic_launcher_background = 0x7f07017a;

    /**
     * This is the highest ID in the class, 0x7f07017b.
     */
    public static int ic_launcher_foreground = 0x7f07017b;
}
