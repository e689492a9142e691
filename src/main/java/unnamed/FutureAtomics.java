/*
 * Compare-and-set of a future's value under the future's own monitor; the match is by reference
 * (!=), not by equals.
 */
package unnamed;

public final class FutureAtomics {
    public final boolean casValue(BaseFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }
}
