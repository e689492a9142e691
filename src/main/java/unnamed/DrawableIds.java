/*
 * Holds 162 public static int fields, each set to a fixed number, and each value is larger than
 * the one declared before it. Nothing here reads or writes them; other code reads them by name.
 * The fields are not final, so they are not compile-time constants: readers load the current value
 * at run time, and the fields cannot serve as switch case labels. Any code may also reassign them,
 * and values already copied into local variables keep the old number.
 */
package unnamed;

/**
 * Abstract and without a declared constructor, so it cannot be created with new. Every use goes
 * through the static fields, which need no instance.
 */
public abstract class DrawableIds {
  /**
   * Smallest value in the table; the bg_ fields take eight consecutive values, 2131230846 through
   * 2131230853.
   */
  public static int bg_frost_border = 2131230846;

  public static int bg_frost_card = 2131230847;

  public static int bg_frost_glass = 2131230848;

  public static int bg_loading_dialog = 2131230849;

  public static int bg_round_top_20 = 2131230850;

  public static int bg_withdraw_back = 2131230851;

  public static int bg_withdraw_card = 2131230852;

  public static int bg_withdraw_confirm = 2131230853;

  /**
   * The sequence jumps here from 2131230853 to 2131230864, so ten values in between have no field.
   * Code must not assume that neighbouring fields differ by one.
   */
  public static int checkbox_checked = 2131230864;

  public static int checkbox_selector = 2131230865;

  public static int cursor_pink = 2131230866;

  public static int custom_divider = 2131230867;

  /**
   * custom_divider ends at 2131230867, and the seven values from 2131230868 to 2131230874 are
   * skipped before this field.
   */
  public static int glass_card_bg = 2131230875;

  public static int homebg = 2131230876;

  /**
   * The ic_ fields run from here to ic_zhibo_bg at 2131231009 but are not contiguous; for example,
   * ic_add_24dp at 2131230879 is followed by ic_arrow_right at 2131230882.
   */
  public static int ic_about_24dp = 2131230877;

  public static int ic_action_done = 2131230878;

  public static int ic_add_24dp = 2131230879;

  public static int ic_arrow_right = 2131230882;

  public static int ic_authentication = 2131230883;

  public static int ic_back = 2131230884;

  public static int ic_backup_24dp = 2131230885;

  public static int ic_bg = 2131230886;

  public static int ic_btm_bg = 2131230887;

  /**
   * ic_btm_bg ends at 2131230887 and this field starts at 2131230894, so the six values between
   * them are skipped.
   */
  public static int ic_check = 2131230894;

  public static int ic_check_update_24dp = 2131230895;

  public static int ic_chevron_left = 2131230897;

  public static int ic_circle = 2131230898;

  public static int ic_close = 2131230902;

  public static int ic_cloud_download_24dp = 2131230903;

  public static int ic_code_is_send = 2131230904;

  public static int ic_conned = 2131230905;

  public static int ic_conned_bg = 2131230906;

  public static int ic_copy = 2131230907;

  public static int ic_crown_bg = 2131230908;

  public static int ic_delete_24dp = 2131230909;

  public static int ic_description_24dp = 2131230910;

  public static int ic_dot = 2131230911;

  public static int ic_double_arrow = 2131230912;

  public static int ic_down = 2131230913;

  public static int ic_edit_24dp = 2131230914;

  public static int ic_empty = 2131230915;

  public static int ic_enterprise = 2131230916;

  public static int ic_error = 2131230917;

  /**
   * ic_error is at 2131230917, so 2131230918 to 2131230920 have no field.
   */
  public static int ic_eyes = 2131230921;

  public static int ic_fab_check = 2131230922;

  public static int ic_face_pg = 2131230923;

  public static int ic_face_success = 2131230924;

  public static int ic_feedback_24dp = 2131230925;

  public static int ic_file_24dp = 2131230926;

  public static int ic_finish = 2131230927;

  public static int ic_first_avatar = 2131230928;

  public static int ic_image_24dp = 2131230929;

  public static int ic_init = 2131230931;

  public static int ic_init_black = 2131230932;

  public static int ic_key = 2131230933;

  public static int ic_launcher_background = 2131230935;

  public static int ic_launcher_foreground = 2131230936;

  public static int ic_lock_24dp = 2131230937;

  public static int ic_logcat_24dp = 2131230938;

  public static int ic_login_bg = 2131230939;

  public static int ic_logo = 2131230940;

  public static int ic_logout = 2131230941;

  public static int ic_more_vert_24dp = 2131230945;

  /**
   * Five values, 2131230946 to 2131230950, lie between ic_more_vert_24dp and this field.
   */
  public static int ic_my_mony = 2131230951;

  public static int ic_not_conned = 2131230952;

  public static int ic_order = 2131230953;

  public static int ic_outline_filter_alt_24 = 2131230954;

  public static int ic_per_apps_24dp = 2131230955;

  public static int ic_play_24dp = 2131230956;

  public static int ic_price_check = 2131230957;

  public static int ic_price_uncheck = 2131230958;

  public static int ic_privacy_24dp = 2131230959;

  public static int ic_promotion = 2131230960;

  public static int ic_promotion_24dp = 2131230961;

  public static int ic_qrcode_bg = 2131230962;

  public static int ic_qu_scan_24dp = 2131230963;

  public static int ic_qu_switch_24dp = 2131230964;

  public static int ic_repay_check = 2131230965;

  public static int ic_repay_un_check = 2131230966;

  public static int ic_restore_24dp = 2131230967;

  public static int ic_result_fail = 2131230968;

  public static int ic_rounded_corner_active = 2131230969;

  public static int ic_rounded_corner_inactive = 2131230970;

  public static int ic_routing_24dp = 2131230971;

  public static int ic_save_24dp = 2131230972;

  public static int ic_scan_24dp = 2131230973;

  /**
   * 2131230974 is skipped between ic_scan_24dp and this field.
   */
  public static int ic_seconed_avatar = 2131230975;

  public static int ic_select = 2131230976;

  public static int ic_select_all_24dp = 2131230977;

  public static int ic_settings_24dp = 2131230978;

  public static int ic_share = 2131230979;

  public static int ic_share_24dp = 2131230980;

  public static int ic_share_bg = 2131230981;

  public static int ic_share_bottom = 2131230982;

  public static int ic_share_peo = 2131230983;

  public static int ic_share_top_mony = 2131230984;

  public static int ic_share_topbg = 2131230985;

  public static int ic_shop = 2131230986;

  public static int ic_source_code_24dp = 2131230987;

  public static int ic_speed = 2131230988;

  public static int ic_stat_direct = 2131230989;

  public static int ic_stat_name = 2131230990;

  public static int ic_stat_name_black = 2131230991;

  public static int ic_stat_proxy = 2131230992;

  public static int ic_stop_24dp = 2131230993;

  public static int ic_subscriptions_24dp = 2131230994;

  public static int ic_success = 2131230995;

  public static int ic_telegram_24dp = 2131230996;

  public static int ic_third_avatar = 2131230997;

  public static int ic_u_pg = 2131230998;

  public static int ic_un_check = 2131230999;

  public static int ic_un_conned_bg = 2131231000;

  public static int ic_up = 2131231001;

  public static int ic_user_bg = 2131231002;

  public static int ic_user_info_bg = 2131231003;

  public static int ic_vip = 2131231004;

  public static int ic_welcome = 2131231005;

  public static int ic_white_back = 2131231006;

  public static int ic_yinsi_select = 2131231007;

  public static int ic_zhib = 2131231008;

  public static int ic_zhibo_bg = 2131231009;

  public static int is_no_eyes = 2131231010;

  public static int license_24px = 2131231011;

  /**
   * Largest gap in the table: the step from 2131231011 to 2131231077 leaves 65 values without a
   * field.
   */
  public static int nav_header_bg = 2131231077;

  /**
   * Follows nav_header_bg after 15 unused values, 2131231078 to 2131231092.
   */
  public static int progress_bar_horizontal = 2131231093;

  /**
   * progress_bar_horizontal at 2131231093 is followed here by 2131231162, which skips 68 values.
   */
  public static int set_pwd = 2131231162;

  /**
   * From here through tab_background_selector the values are consecutive, 2131231163 to
   * 2131231197, with one per field across 35 fields.
   */
  public static int shape_16_9f9fa7 = 2131231163;

  public static int shape_16_d81b60 = 2131231164;

  public static int shape_16_ededed = 2131231165;

  public static int shape_16_f5f5f5 = 2131231166;

  public static int shape_16_white = 2131231167;

  public static int shape_20_white = 2131231168;

  public static int shape_2_d81b60 = 2131231169;

  public static int shape_2_dddddd = 2131231170;

  public static int shape_30_eaf8f1 = 2131231171;

  public static int shape_4_fef1eb = 2131231172;

  public static int shape_8_d81b60 = 2131231173;

  public static int shape_8_gray = 2131231174;

  public static int shape_8_raido_d81b60 = 2131231175;

  public static int shape_back_button = 2131231176;

  public static int shape_circle_stroke = 2131231177;

  public static int shape_circle_stroke_2 = 2131231178;

  public static int shape_d81b60_stroke = 2131231179;

  public static int shape_logo_rounded = 2131231180;

  public static int shape_oval_d81b60 = 2131231181;

  public static int shape_price_card = 2131231182;

  public static int shape_price_card_selector = 2131231183;

  public static int shape_price_selector = 2131231184;

  public static int shape_status_applying = 2131231185;

  public static int shape_status_failed = 2131231186;

  public static int shape_status_withdrawing = 2131231187;

  public static int shape_status_withdrawn = 2131231188;

  public static int shape_top_16_white = 2131231189;

  public static int shape_top_30_white = 2131231190;

  public static int shape_top_round_white = 2131231191;

  public static int shape_trial_button = 2131231192;

  public static int share_qr_bg = 2131231193;

  public static int slidetoact_animated_ic_check = 2131231194;

  public static int slidetoact_ic_arrow = 2131231195;

  public static int slidetoact_ic_check = 2131231196;

  public static int tab_background_selector = 2131231197;

  /**
   * Largest value; it follows tab_background_selector after a gap of five, 2131231198 to
   * 2131231202.
   */
  public static int user = 2131231203;
}
