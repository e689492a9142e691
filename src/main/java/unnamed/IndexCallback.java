/*
 * Callback with two notifications that each take an int index: one when it changes and one when it
 * is selected.
 */
package unnamed;

public interface IndexCallback {
    void onIndexChanged(int index);
    void onIndexSelected(int index);
}
