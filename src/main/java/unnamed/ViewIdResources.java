/*
 * Android view ids kept as non-final static ints, for calls such as findViewById or view tags. The
 * listed fields are in name order, and each id is larger than the one before it, but with gaps:
 * action_container is 2131296326 and action_divider is 2131296328. Each value must match the id of
 * the view it is used on, or the lookup returns nothing or the wrong view.
 */
package unnamed;

/**
 * View id constants.
 */
public abstract class ViewIdResources {

   public static int action_container = 2131296326;
   public static int action_divider = 2131296328;
   public static int action_image = 2131296329;
   public static int action_text = 2131296335;
   public static int actions = 2131296336;
   public static int async = 2131296370;
   public static int blocking = 2131296392;
   public static int bottom = 2131296394;
   public static int chronometer = 2131296435;
   public static int end = 2131296528;
   public static int forever = 2131296565;
   public static int icon = 2131296599;
   public static int icon_group = 2131296601;
   public static int info = 2131296612;
   public static int italic = 2131296619;
   public static int item_touch_helper_previous_elevation = 2131296621;
   public static int left = 2131296637;
   public static int line1 = 2131296643;
   public static int line3 = 2131296644;
   public static int none = 2131296747;
   public static int normal = 2131296748;
   public static int notification_background = 2131296750;
   public static int notification_main_column = 2131296751;
   public static int notification_main_column_container = 2131296752;
   public static int progress_bar = 2131296826;
   public static int right = 2131296869;
   public static int right_icon = 2131296871;
   public static int right_side = 2131296872;
   public static int start = 2131296956;
   public static int swipe_content = 2131296971;
   public static int swipe_left = 2131296972;
   public static int swipe_right = 2131296973;
   public static int tag_transition_group = 2131296988;
   public static int tag_unhandled_key_event_manager = 2131296989;
   public static int tag_unhandled_key_listeners = 2131296990;
   public static int text = 2131296993;
   public static int text2 = 2131296994;
   public static int time = 2131297010;

   public static int title = 2131297011;

   public static int top = 2131297023;
   public static int tv_load_more_message = 2131297062;
}
