/*
 * Callback that receives one long value on each update.
 */
package unnamed;

public interface TimeListener {
    void onUpdate(long value);
}
