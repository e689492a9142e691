/*
 * Immutable carrier of one integer reason for a failed capture.
 */
package unnamed;

public final class CaptureFailureInfo {
    public final int reason;

    public CaptureFailureInfo(int reason) {
        this.reason = reason;
    }
}
