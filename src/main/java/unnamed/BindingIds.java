/*
 * Holds one mutable static int id that other code reads by name.
 */
package unnamed;

public abstract class BindingIds {
    public static int dataBinding = 2131296485;
}
