/*
 * Holds six string resource ids in non-final static ints: five with the x_recycler prefix and one
 * for notification overflow text.
 */
package unnamed;

public abstract class StringResourceIds2 {

    public static int x_recycler_click_load_more = 2131821206;

    public static int x_recycler_data_empty = 2131821207;

    public static int x_recycler_load_error = 2131821208;

    public static int x_recycler_load_more_message = 2131821209;

    public static int x_recycler_more_not = 2131821210;

    public static int status_bar_notification_info_overflow = 2131821032;

}
