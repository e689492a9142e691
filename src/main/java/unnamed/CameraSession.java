/*
 * Holds a capture session, its surfaces and registered callbacks, plus the latest submitted
 * frame's timing; callback adds and frame updates lock the same object.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class CameraSession {
    public final Object lock = new Object();
    public final LinkedHashSet callbacks = new LinkedHashSet();
    public List surfaces;
    public CameraCaptureSession captureSession;
    public final AtomicInteger frameIndex = new AtomicInteger();
    public long lastFrameTimestamp;
    public long lastFrameDuration;
    /**
     * Highest frame index seen plus one; submitFrame only ever raises it, even when frames arrive
     * out of order.
     */
    public int submittedFrames;
    public boolean lastFrameKey;

    public void addCallback(CaptureCallback callback) {
        synchronized (lock) {
            callbacks.add(callback);
        }
    }

    public static void submitFrame(CameraSession session, long timestamp, long duration, int index, boolean keyFrame) {
        synchronized (session.lock) {
            session.lastFrameTimestamp = timestamp;
            session.lastFrameDuration = duration;
            session.lastFrameKey = keyFrame;
            // Example: after index 9 then index 4, submittedFrames stays 10.
            session.submittedFrames = Math.max(session.submittedFrames, index + 1);
        }
    }
}
