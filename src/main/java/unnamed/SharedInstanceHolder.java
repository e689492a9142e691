/*
 * Lazily creates one shared SharedInstanceHolder with double-checked locking; only creation takes
 * the class lock, and later calls skip it.
 */
package unnamed;

public final class SharedInstanceHolder extends HolderBase {

    public static SharedInstanceHolder instance;

    public static SharedInstanceHolder getInstance() {
        if (instance == null) {
            synchronized (SharedInstanceHolder.class) {
                if (instance == null) {
                    instance = new SharedInstanceHolder();
                }
            }
        }
        return instance;
    }
}
