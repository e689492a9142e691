/*
 * Table of named public static int values, grouped by name prefix. The fields are not final, so
 * any code can reassign them at run time.
 */
package unnamed;

public abstract class ColorRes2 {
    /**
     * Within a run the values rise by one in the alphabetical order of the names; each _dark field
     * is followed by its _light partner with the next value, as 2131099648 and 2131099649 here.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    /**
     * The sequence jumps from 2131099674 to 2131099680 here, so values cannot be derived from a
     * neighbor's value plus an offset; read each field by name.
     */
    public static int androidx_core_ripple_material_light = 2131099680;
    public static int androidx_core_secondary_text_default_material_light = 2131099681;
    public static int background_floating_material_dark = 2131099682;
    public static int background_floating_material_light = 2131099683;
    public static int background_material_dark = 2131099684;
    public static int background_material_light = 2131099685;

    /**
     * Another gap, from 2131099685 to 2131099688.
     */
    public static int bright_foreground_disabled_material_dark = 2131099688;
    public static int bright_foreground_disabled_material_light = 2131099689;
    public static int bright_foreground_inverse_material_dark = 2131099690;
    public static int bright_foreground_inverse_material_light = 2131099691;
    public static int bright_foreground_material_dark = 2131099692;
    public static int bright_foreground_material_light = 2131099693;
    public static int button_material_dark = 2131099694;
    public static int button_material_light = 2131099695;
    public static int defaultTextColor = 2131099714;
    public static int dim_foreground_disabled_material_dark = 2131099753;
    public static int dim_foreground_disabled_material_light = 2131099754;
    public static int dim_foreground_material_dark = 2131099755;
    public static int dim_foreground_material_light = 2131099756;
    public static int errorColor = 2131099758;
    public static int error_color_material_dark = 2131099759;
    public static int error_color_material_light = 2131099760;
    public static int foreground_material_dark = 2131099761;
    public static int foreground_material_light = 2131099762;
    public static int highlighted_text_material_dark = 2131099768;
    public static int highlighted_text_material_light = 2131099769;
    public static int infoColor = 2131099770;

    /**
     * Large jump from 2131099770 to 2131100377; this run and the next are separate blocks.
     */
    public static int material_blue_grey_800 = 2131100377;
    public static int material_blue_grey_900 = 2131100378;
    public static int material_blue_grey_950 = 2131100379;

    public static int material_deep_teal_200 = 2131100381;
    public static int material_deep_teal_500 = 2131100382;

    /**
     * Gap from 2131100382 to 2131100457; within this block names sort as text, so material_grey_50
     * lies between 300 and 600.
     */
    public static int material_grey_100 = 2131100457;
    public static int material_grey_300 = 2131100458;
    public static int material_grey_50 = 2131100459;
    public static int material_grey_600 = 2131100460;
    public static int material_grey_800 = 2131100461;
    public static int material_grey_850 = 2131100462;
    public static int material_grey_900 = 2131100463;
    public static int normalColor = 2131100626;
    public static int notification_action_color_filter = 2131100627;
    public static int notification_icon_bg_color = 2131100628;
    public static int primary_dark_material_dark = 2131100630;
    public static int primary_dark_material_light = 2131100631;
    public static int primary_material_dark = 2131100632;
    public static int primary_material_light = 2131100633;
    public static int primary_text_default_material_dark = 2131100634;
    public static int primary_text_default_material_light = 2131100635;
    public static int primary_text_disabled_material_dark = 2131100636;
    public static int primary_text_disabled_material_light = 2131100637;
    public static int ripple_material_dark = 2131100686;
    public static int ripple_material_light = 2131100687;
    public static int secondary_text_default_material_dark = 2131100688;
    public static int secondary_text_default_material_light = 2131100689;
    public static int secondary_text_disabled_material_dark = 2131100690;
    public static int secondary_text_disabled_material_light = 2131100691;
    public static int successColor = 2131100694;
    public static int switch_thumb_disabled_material_dark = 2131100695;
    public static int switch_thumb_disabled_material_light = 2131100696;
    public static int switch_thumb_material_dark = 2131100697;
    public static int switch_thumb_material_light = 2131100698;
    public static int switch_thumb_normal_material_dark = 2131100699;
    public static int switch_thumb_normal_material_light = 2131100700;
    public static int tooltip_background_dark = 2131100701;
    public static int tooltip_background_light = 2131100702;
    public static int warningColor = 2131100703;
}
