/*
 * Table of named public static int values, not final, so any code may reassign them. Values rise
 * with the names' text order, with gaps between some runs.
 */
package unnamed;

public abstract class IdRes {
    /**
     * The 32 custom-action fields use values 2131296284 to 2131296315 in text order, not numeric
     * order: _2 is 2131296296, while base plus 2 (2131296286) is _10. Index into them by name, not
     * by arithmetic.
     */
    public static int accessibility_action_clickable_span = 2131296283;
    public static int accessibility_custom_action_0 = 2131296284;
    public static int accessibility_custom_action_1 = 2131296285;
    public static int accessibility_custom_action_10 = 2131296286;
    public static int accessibility_custom_action_11 = 2131296287;
    public static int accessibility_custom_action_12 = 2131296288;
    public static int accessibility_custom_action_13 = 2131296289;
    public static int accessibility_custom_action_14 = 2131296290;
    public static int accessibility_custom_action_15 = 2131296291;
    public static int accessibility_custom_action_16 = 2131296292;
    public static int accessibility_custom_action_17 = 2131296293;
    public static int accessibility_custom_action_18 = 2131296294;
    public static int accessibility_custom_action_19 = 2131296295;
    public static int accessibility_custom_action_2 = 2131296296;
    public static int accessibility_custom_action_20 = 2131296297;
    public static int accessibility_custom_action_21 = 2131296298;
    public static int accessibility_custom_action_22 = 2131296299;
    public static int accessibility_custom_action_23 = 2131296300;
    public static int accessibility_custom_action_24 = 2131296301;
    public static int accessibility_custom_action_25 = 2131296302;
    public static int accessibility_custom_action_26 = 2131296303;
    public static int accessibility_custom_action_27 = 2131296304;
    public static int accessibility_custom_action_28 = 2131296305;
    public static int accessibility_custom_action_29 = 2131296306;
    public static int accessibility_custom_action_3 = 2131296307;
    public static int accessibility_custom_action_30 = 2131296308;
    public static int accessibility_custom_action_31 = 2131296309;
    public static int accessibility_custom_action_4 = 2131296310;
    public static int accessibility_custom_action_5 = 2131296311;
    public static int accessibility_custom_action_6 = 2131296312;
    public static int accessibility_custom_action_7 = 2131296313;
    public static int accessibility_custom_action_8 = 2131296314;
    public static int accessibility_custom_action_9 = 2131296315;
    /**
     * Values skip ahead from here on, for example 2131296326 to 2131296328, so neighbors need not
     * differ by one.
     */
    public static int action_container = 2131296326;
    public static int action_divider = 2131296328;
    public static int action_image = 2131296329;
    public static int action_text = 2131296335;
    public static int actions = 2131296336;
    public static int async = 2131296370;
    public static int blocking = 2131296392;
    public static int chronometer = 2131296435;
    public static int dialog_button = 2131296498;
    public static int edit_text_id = 2131296525;
    public static int forever = 2131296565;
    public static int hide_ime_id = 2131296591;
    public static int icon = 2131296599;
    public static int icon_group = 2131296601;
    public static int info = 2131296612;
    public static int italic = 2131296619;
    public static int line1 = 2131296643;
    public static int line3 = 2131296644;
    public static int normal = 2131296748;
    public static int notification_background = 2131296750;
    public static int notification_main_column = 2131296751;
    public static int notification_main_column_container = 2131296752;
    public static int right_icon = 2131296871;
    public static int right_side = 2131296872;
    public static int tag_accessibility_actions = 2131296977;
    public static int tag_accessibility_clickable_spans = 2131296978;
    public static int tag_accessibility_heading = 2131296979;
    public static int tag_accessibility_pane_title = 2131296980;
    public static int tag_compat_insets_dispatch = 2131296981;
    public static int tag_on_apply_window_listener = 2131296982;
    public static int tag_on_receive_content_listener = 2131296983;
    public static int tag_on_receive_content_mime_types = 2131296984;
    public static int tag_screen_reader_focusable = 2131296985;
    public static int tag_state_description = 2131296986;
    public static int tag_system_bar_state_monitor = 2131296987;
    public static int tag_transition_group = 2131296988;
    public static int tag_unhandled_key_event_manager = 2131296989;
    public static int tag_unhandled_key_listeners = 2131296990;
    public static int tag_window_insets_animation_callback = 2131296991;
    public static int text = 2131296993;
    public static int text2 = 2131296994;
    public static int time = 2131297010;
    public static int title = 2131297011;
}
