/*
 * Holds four mutable static int values named for card view background and shadow colors.
 */
package unnamed;

public abstract class CardViewColors {

    public static int cardview_dark_background = 2131099698;
    public static int cardview_light_background = 2131099699;
    public static int cardview_shadow_end_color = 2131099700;
    public static int cardview_shadow_start_color = 2131099701;
}
