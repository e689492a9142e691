/*
 * Holds a single view id resource in a non-final static int.
 */
package unnamed;

public abstract class ViewTreeIds {
    public static int view_tree_disjoint_parent = 2131297094;

}
