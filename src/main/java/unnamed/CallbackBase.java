/*
 * Capture callback base whose hooks do nothing unless overridden; deliverCaptureResult forwards to
 * notifyCapture, so overriding notifyCapture covers both.
 */
package unnamed;

public abstract class CallbackBase {
    public void notifyState(int configId) {
    }

    public void notifyUpdate(int configId, CaptureFailureInfo failure) {
    }

    public void notifyCapture(int configId, CaptureResultHolder result) {
    }

    public void deliverDefaults(int configId, Defaults3 failure) {
    }

    public void deliverCaptureResult(int configId, CaptureResultHolder result) {
        notifyCapture(configId, result);
    }
}
