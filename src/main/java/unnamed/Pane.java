/*
 * Holds a volatile stop flag that any thread can read through isStopped, plus an untyped
 * interrupted value.
 */
package unnamed;

public class Pane {
    public volatile boolean stopped;
    public Object interrupted;

    public boolean isStopped() {
        return stopped;
    }
}
