/*
 * Holds one eagerly created SHARED instance and a separate settable static instance.
 */
package unnamed;

public final class SharedInstances implements ResourceHolder2, Disposable {
    public static final SharedInstances SHARED;
    public static SharedInstances instance;

    static {
        SHARED = new SharedInstances();
    }
}
