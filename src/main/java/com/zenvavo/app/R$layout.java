/*
 * Maps each layout name to an int through public static fields. No method here reads or changes
 * them, and the private constructor rules out instances, so the class serves only as a namespace
 * of values. The fields are not final, so any code with access could reassign one, and every
 * reader would then see the new value.
 */
package com.zenvavo.app;

public final class R$layout {
    /**
     * Fields are grouped by name prefix, and values climb with alphabetical order across the whole
     * class, starting here with the activity_ entries.
     */
    public static int activity_bind = 2131492892;
    public static int activity_character_choose = 2131492893;
    public static int activity_character_setting = 2131492894;
    public static int activity_config = 2131492895;
    /**
     * Values are not contiguous: activity_config is 2131492895 and this one is 2131492897, so an
     * entry's value cannot be found by adding one to its neighbour's.
     */
    public static int activity_health_auth_guide = 2131492897;
    public static int activity_health_auth_web = 2131492898;
    public static int activity_home = 2131492900;
    public static int activity_interact = 2131492901;
    public static int activity_interaction_switch = 2131492902;
    public static int activity_login = 2131492903;
    public static int activity_login_intro = 2131492904;
    public static int activity_notification_permission_guide = 2131492905;
    public static int activity_setting = 2131492906;
    public static int activity_splash = 2131492907;
    public static int activity_subscription_manage = 2131492908;
    public static int activity_vip_center = 2131492909;
    public static int activity_web_view = 2131492910;
    /**
     * The bottom_sheet_ entries follow on from the last activity_ value, 2131492910, with this one
     * at 2131492911.
     */
    public static int bottom_sheet_delete_account = 2131492911;
    public static int bottom_sheet_health_summary_metric = 2131492912;
    public static int bottom_sheet_hrv_measure = 2131492913;
    public static int bottom_sheet_interact = 2131492914;
    public static int bottom_sheet_interaction_switch = 2131492915;
    public static int bottom_sheet_option = 2131492916;
    /**
     * A wider jump here, from 2131492916 to 2131492933, starts the dialog_ group.
     */
    public static int dialog_confirm = 2131492933;
    public static int dialog_interact_tip = 2131492934;
    public static int dialog_terms = 2131492935;
    public static int dialog_update_nickname = 2131492936;
    public static int fragment_analysis = 2131492937;
    public static int fragment_analysis_activity_burn = 2131492938;
    public static int fragment_analysis_hrv = 2131492939;
    public static int fragment_analysis_sleep = 2131492940;
    public static int fragment_pk = 2131492944;
    public static int fragment_profile = 2131492945;
    public static int fragment_status = 2131492946;
    public static int item_hrv_pressure_distribution = 2131492951;
    public static int item_pk_record = 2131492952;
    public static int item_subscription_product = 2131492953;
    public static int item_vip_center_banner = 2131492954;
    public static int item_vip_center_product = 2131492955;
    /**
     * The view_ entries begin after a jump from 2131492955 to 2131493024, then run one apart to
     * the end of the class.
     */
    public static int view_activity_burn_ring = 2131493024;
    public static int view_activity_burn_stats_card = 2131493025;
    public static int view_average_hrv = 2131493026;
    public static int view_average_sleep = 2131493027;
    public static int view_character_setting_desc = 2131493028;
    public static int view_chart_marker = 2131493029;
    public static int view_daily_activity_card = 2131493030;
    public static int view_date_range_pick = 2131493031;
    public static int view_health_metric_card_title = 2131493032;
    public static int view_health_summary_metric = 2131493033;
    public static int view_heart_rate_card = 2131493034;
    public static int view_home_tab = 2131493035;
    public static int view_hrv_pressure_distribution = 2131493036;
    public static int view_hrv_status = 2131493037;
    public static int view_hrv_status_text = 2131493038;
    public static int view_interact_action = 2131493039;
    public static int view_interact_comment = 2131493040;
    public static int view_interact_danmu = 2131493041;
    public static int view_interact_guide = 2131493042;
    public static int view_navigation = 2131493043;
    public static int view_pk_guide = 2131493044;
    public static int view_pk_today_compare_item = 2131493045;
    public static int view_setting_item = 2131493046;
    public static int view_sleep_card = 2131493047;
    public static int view_twelve_meridians_time = 2131493048;
    public static int view_vip_unlock = 2131493049;

    /**
     * Private and empty, so the class cannot be instantiated from outside and only hosts the
     * static values.
     */
    private R$layout() {
    }
}
