/*
 * Holds the CaptureResultHandler it was built with; the class is open to subclassing.
 */
package unnamed;

public class CaptureSession {
    public final CaptureResultHandler resultHandler;

    public CaptureSession(CaptureResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }
}
