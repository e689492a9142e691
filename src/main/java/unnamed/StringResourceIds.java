/*
 * Android string resource ids kept as plain ints, to be passed to resource lookups such as
 * getString. The fields are static but not final, so they are not compile-time constants: the
 * compiler reads them at run time instead of inlining them, and code can reassign them. Changing a
 * value here does not change any resource. It only points the caller at whatever resource has the
 * new id, or makes the lookup throw Resources.NotFoundException if none does.
 */
package unnamed;

/**
 * String resource id constants.
 */
public abstract class StringResourceIds {

	/**
	 * The abc_ ids run without a break from 2131820544 to 2131820570, one per field, in the order
	 * the fields are listed.
	 */
	public static int abc_action_bar_home_description = 2131820544;
	public static int abc_action_bar_up_description = 2131820545;
	public static int abc_action_menu_overflow_description = 2131820546;
	public static int abc_action_mode_done = 2131820547;
	public static int abc_activity_chooser_view_see_all = 2131820548;
	public static int abc_activitychooserview_choose_application = 2131820549;
	public static int abc_capital_off = 2131820550;
	public static int abc_capital_on = 2131820551;
	/**
	 * The menu shortcut label ids form a consecutive run from 2131820552 to 2131820560. Callers
	 * must still use each field by name rather than adding offsets to the first one.
	 */
	public static int abc_menu_alt_shortcut_label = 2131820552;
	public static int abc_menu_ctrl_shortcut_label = 2131820553;
	public static int abc_menu_delete_shortcut_label = 2131820554;
	public static int abc_menu_enter_shortcut_label = 2131820555;
	public static int abc_menu_function_shortcut_label = 2131820556;
	public static int abc_menu_meta_shortcut_label = 2131820557;
	public static int abc_menu_shift_shortcut_label = 2131820558;
	public static int abc_menu_space_shortcut_label = 2131820559;
	public static int abc_menu_sym_shortcut_label = 2131820560;
	public static int abc_prepend_shortcut_label = 2131820561;
	public static int abc_search_hint = 2131820562;
	public static int abc_searchview_description_clear = 2131820563;
	public static int abc_searchview_description_query = 2131820564;
	public static int abc_searchview_description_search = 2131820565;
	public static int abc_searchview_description_submit = 2131820566;
	public static int abc_searchview_description_voice = 2131820567;
	public static int abc_shareactionprovider_share_with = 2131820568;
	public static int abc_shareactionprovider_share_with_application = 2131820569;
	public static int abc_toolbar_collapse_description = 2131820570;
	/**
	 * The alipay_face_ run starts at 2131820572, not 2131820571, so ids are not contiguous across
	 * groups. Computing a neighbour by arithmetic, such as abc_toolbar_collapse_description + 1,
	 * would give an id that no field here names.
	 */
	public static int alipay_face_bad_brightness = 2131820572;
	public static int alipay_face_bad_eye_openness = 2131820573;
	public static int alipay_face_bad_pitch = 2131820574;
	public static int alipay_face_bad_quality = 2131820575;
	public static int alipay_face_bad_yaw = 2131820576;
	public static int alipay_face_blink_openness = 2131820577;
	public static int alipay_face_captcha_is_required = 2131820578;
	public static int alipay_face_distance_too_close = 2131820579;
	public static int alipay_face_distance_too_far = 2131820580;
	public static int alipay_face_face_init_text = 2131820581;
	public static int alipay_face_face_not_in_center = 2131820582;
	public static int alipay_face_is_blur = 2131820583;
	public static int alipay_face_is_moving = 2131820584;
	public static int alipay_face_message_body_failed = 2131820585;
	public static int alipay_face_message_body_network = 2131820586;
	public static int alipay_face_message_body_not_support = 2131820587;
	public static int alipay_face_message_body_quit = 2131820588;
	public static int alipay_face_message_body_timeout = 2131820589;
	public static int alipay_face_message_box_btn_exit = 2131820590;
	public static int alipay_face_message_box_btn_i_know = 2131820591;
	public static int alipay_face_message_box_message_sys_error = 2131820592;
	public static int alipay_face_message_box_title_sys_error = 2131820593;
	public static int alipay_face_message_caption_failed = 2131820594;
	public static int alipay_face_message_caption_interrupted = 2131820595;
	public static int alipay_face_message_caption_network = 2131820596;
	public static int alipay_face_message_caption_not_support = 2131820597;
	public static int alipay_face_message_caption_quit = 2131820598;
	public static int alipay_face_message_caption_timeout = 2131820599;
	public static int alipay_face_message_ok_failed = 2131820600;
	public static int alipay_face_message_ok_timeout = 2131820601;
	public static int alipay_face_message_send_again = 2131820602;
	public static int alipay_face_message_send_phone_code = 2131820603;
	public static int alipay_face_no_face = 2131820604;
	public static int alipay_face_phone_number_is_required = 2131820605;
	public static int alipay_face_photinus = 2131820606;
	public static int alipay_face_please_input_captcha = 2131820607;
	public static int alipay_face_please_input_phone_number = 2131820608;
	public static int alipay_face_processing = 2131820609;
	public static int alipay_face_send_captcha = 2131820610;
	public static int alipay_face_stack_time = 2131820611;
	public static int alipay_face_tips_left_yaw = 2131820612;
	public static int alipay_face_tips_mouth_open = 2131820613;
	public static int alipay_face_tips_right_yaw = 2131820614;
	public static int alipay_face_verify = 2131820615;
	public static int alipay_face_verify_caption = 2131820616;
	/**
	 * A large jump follows the previous run: 2131820616 is followed by 2131820946, then
	 * 2131821032. The values grow with field order but are spaced unevenly.
	 */
	public static int search_menu_title = 2131820946;
	public static int status_bar_notification_info_overflow = 2131821032;

}
