/*
 * Subclass whose decrementUseCount is another name for release.
 */
package unnamed;

public class DeferredSurface extends DeferrableSurface {
    public void decrementUseCount() {
        release();
    }
}
