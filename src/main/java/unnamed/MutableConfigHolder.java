/*
 * Exposes a mutable CaptureRequestBuilder for callers to change.
 */
package unnamed;

public interface MutableConfigHolder {
    CaptureRequestBuilder getMutableConfig();
}
