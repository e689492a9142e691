/*
 * Only records that stop was called; nothing here resets stopped to false.
 */
package unnamed;

public class FocusManager {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
