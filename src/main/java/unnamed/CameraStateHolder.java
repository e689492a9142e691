/*
 * Holds a failure cause with its elapsed time, plus mutable camera state: pending release futures,
 * a state number, an error code and the open device.
 */
package unnamed;

public final class CameraStateHolder {
    public final Object cause;
    public final long elapsedMillis;

    public CameraStateHolder(Object cause, long elapsedMillis) {
        this.cause = cause;
        this.elapsedMillis = elapsedMillis;
    }

    /**
     * A plain HashSet with no locking of its own.
     */
    public final java.util.Set<ReleaseFuture> releaseFutures = new java.util.HashSet<>();
    /**
     * The camera's state, as an R8-unboxed enum value (1 is the first state).
     */
    public int state = 1;
    public int errorCode;
    public android.hardware.camera2.CameraDevice device;

    public void debugLog(String message) {
        android.util.Log.d("Camera2CameraImpl", message);
    }
}
