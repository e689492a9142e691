/*
 * Supplies CaptureOptions.DEFAULT as the default storage and keeps a LockHolder built around a new
 * private lock object.
 */
package unnamed;

public final class IdentityHolder implements DefaultStorageProvider {
    public final LockHolder holder;
    public IdentityHolder() {
        Object lock = new Object();
        this.holder = new LockHolder(lock);
    }
    @Override
    public final Storage getDefault() {
        return CaptureOptions.DEFAULT;
    }
}
