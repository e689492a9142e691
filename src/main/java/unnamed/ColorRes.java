/*
 * Table of named color integers, one public static int per name, with no behavior of its own; the
 * class is abstract and has no instance members, so it is only read through its static fields.
 */
package unnamed;

public abstract class ColorRes {
    /**
     * Fields are not final, so they are not compile-time constants: they cannot serve as switch
     * case labels, each read goes through the field, and any code may reassign them. Values rise
     * in the same order as the names sort.
     */
    public static int black = 2131099686;
    public static int black_aa = 2131099687;
    /**
     * colorConfigType through color_fab_inactive run in consecutive steps of one.
     */
    public static int colorConfigType = 2131099702;
    public static int colorIndicator = 2131099703;
    public static int colorOverlay = 2131099704;
    public static int colorPing = 2131099705;
    public static int colorPingRed = 2131099706;
    public static int colorWhite = 2131099707;
    public static int color_1296db = 2131099708;
    public static int color_9F9FA7 = 2131099709;
    public static int color_b3b3b3 = 2131099710;
    public static int color_d81b60 = 2131099711;
    public static int color_fab_active = 2131099712;
    public static int color_fab_inactive = 2131099713;
    public static int divider_color_light = 2131099757;
    /**
     * The four glass entries and the green entry after them are consecutive too.
     */
    public static int glass_background = 2131099763;
    public static int glass_border = 2131099764;
    public static int glass_overlay = 2131099765;
    public static int glass_selected = 2131099766;
    public static int green = 2131099767;
    /**
     * The md_theme block is contiguous: each value is exactly one more than the one before, from
     * background through tertiaryContainer, in name order.
     */
    public static int md_theme_background = 2131100541;
    public static int md_theme_error = 2131100542;
    public static int md_theme_errorContainer = 2131100543;
    public static int md_theme_inverseOnSurface = 2131100544;
    public static int md_theme_inversePrimary = 2131100545;
    public static int md_theme_inverseSurface = 2131100546;
    public static int md_theme_onBackground = 2131100547;
    public static int md_theme_onError = 2131100548;
    public static int md_theme_onErrorContainer = 2131100549;
    public static int md_theme_onPrimary = 2131100550;
    public static int md_theme_onPrimaryContainer = 2131100551;
    public static int md_theme_onSecondary = 2131100552;
    public static int md_theme_onSecondaryContainer = 2131100553;
    public static int md_theme_onSurface = 2131100554;
    public static int md_theme_onSurfaceVariant = 2131100555;
    public static int md_theme_onTertiary = 2131100556;
    public static int md_theme_onTertiaryContainer = 2131100557;
    public static int md_theme_outline = 2131100558;
    public static int md_theme_outlineVariant = 2131100559;
    public static int md_theme_primary = 2131100560;
    public static int md_theme_primaryContainer = 2131100561;
    public static int md_theme_scrim = 2131100562;
    public static int md_theme_secondary = 2131100563;
    public static int md_theme_secondaryContainer = 2131100564;
    public static int md_theme_shadow = 2131100565;
    public static int md_theme_surface = 2131100566;
    public static int md_theme_surfaceTint = 2131100567;
    public static int md_theme_surfaceVariant = 2131100568;
    public static int md_theme_tertiary = 2131100569;
    public static int md_theme_tertiaryContainer = 2131100570;
    public static int red = 2131100685;
    /**
     * The two slidetoact values are adjacent.
     */
    public static int slidetoact_defaultAccent = 2131100692;
    public static int slidetoact_white = 2131100693;
    public static int white = 2131100704;
}
