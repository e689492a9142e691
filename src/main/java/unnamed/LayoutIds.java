/*
 * Holds the app's layout resource ids in static fields, each copied from R.layout once when the
 * class is first initialized. Code that needs a layout reads the field here; because the fields
 * can be assigned, a write replaces the id for every later reader in the process, while R.layout
 * itself keeps its value. The class is abstract and has no members besides the fields, so it
 * serves only as a static holder.
 */
package unnamed;

import com.example.tools.R;

/**
 * Layout resource ids. The fields are non-final, so readers get the runtime value rather than an
 * inlined constant.
 */
public abstract class LayoutIds {
    /**
     * Fields are grouped by resource name prefix and ordered alphabetically within each group:
     * activity_ here, then dialog_, the single empty_state and fragment_ entries, and item_ last.
     */
    public static int activity_all_order_list = R.layout.activity_all_order_list;
    public static int activity_commission_list = R.layout.activity_commission_list;
    public static int activity_face_certification = R.layout.activity_face_certification;
    public static int activity_face_result = R.layout.activity_face_result;
    public static int activity_home = R.layout.activity_home;
    public static int activity_login = R.layout.activity_login;
    public static int activity_pwd_login = R.layout.activity_pwd_login;
    public static int activity_real_name_verification = R.layout.activity_real_name_verification;
    public static int activity_register = R.layout.activity_register;
    public static int activity_renew_repay = R.layout.activity_renew_repay;
    public static int activity_repay = R.layout.activity_repay;
    public static int activity_reset_pwd = R.layout.activity_reset_pwd;
    public static int activity_setting = R.layout.activity_setting;
    public static int activity_share_page = R.layout.activity_share_page;
    public static int activity_shopping = R.layout.activity_shopping;
    public static int activity_suc_real_name_verification = R.layout.activity_suc_real_name_verification;
    public static int activity_user_info = R.layout.activity_user_info;
    public static int activity_verification_code = R.layout.activity_verification_code;
    public static int activity_video_list = R.layout.activity_video_list;
    public static int activity_web_view = R.layout.activity_web_view;
    public static int activity_welcome = R.layout.activity_welcome;
    public static int activity_withdraw = R.layout.activity_withdraw;
    public static int activity_withdraw_record = R.layout.activity_withdraw_record;
    /**
     * A layout added to the resources needs its own field here before code can read it through
     * this class.
     */
    public static int dialog_enterprise_info = R.layout.dialog_enterprise_info;
    public static int dialog_gender_picker = R.layout.dialog_gender_picker;
    public static int dialog_image_picker = R.layout.dialog_image_picker;
    public static int dialog_login_expired = R.layout.dialog_login_expired;
    public static int dialog_pay_qrcode = R.layout.dialog_pay_qrcode;
    public static int dialog_pay_result = R.layout.dialog_pay_result;
    public static int dialog_reset_password = R.layout.dialog_reset_password;
    public static int dialog_slider_verification = R.layout.dialog_slider_verification;
    public static int empty_state = R.layout.empty_state;
    public static int fragment_order_list = R.layout.fragment_order_list;
    /**
     * Each field name is identical to its R.layout name, so lookups stay one to one.
     */
    public static int item_all_order_list = R.layout.item_all_order_list;
    public static int item_commission = R.layout.item_commission;
    public static int item_price = R.layout.item_price;
    public static int item_video = R.layout.item_video;
    public static int item_withdraw_record = R.layout.item_withdraw_record;
}
