/*
 * Selection callbacks by index; both defaults are empty, so implementers override either.
 */
package unnamed;

public interface IndexListener {
    default void onItemSelected(int index) {
    }

    default void onItemDeselected(int index) {
    }
}
