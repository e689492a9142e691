/*
 * Groups four mutable static int style ids that other code reads by name.
 */
package unnamed;

public abstract class CardViewIds {
    public static int Base_CardView = 2131886104;
    public static int CardView = 2131886382;
    public static int CardView_Dark = 2131886383;
    public static int CardView_Light = 2131886384;
}
