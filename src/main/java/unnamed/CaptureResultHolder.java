/*
 * Keeps one capture result as an opaque Object, returned unchanged by captureResult.
 */
package unnamed;

public final class CaptureResultHolder {
    public final Object result;

    public CaptureResultHolder(Object result) {
        this.result = result;
    }

    public Object captureResult() {
        return result;
    }
}
