/*
 * Carries a single object reference, set once by the constructor.
 */
package unnamed;

public final class LockHolder {
    public final Object lock;

    public LockHolder(Object lock) {
        this.lock = lock;
    }
}
