/*
 * Holds the integer resource ids of the two launcher icons.
 */
package unnamed;

public abstract class LauncherIcons {
    public static int ic_launcher = 2131623937;
    public static int ic_launcher_round = 2131623938;
}
