/*
 * Owns one PauseLock, made with the host and never replaced.
 */
package unnamed;

public final class ScrollHost {
    public final PauseLock pauseLock = new PauseLock();
}
