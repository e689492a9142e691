/*
 * Wraps a CameraCaptureSession and its handler, passing burst and repeating requests to the
 * session with callbacks delivered through that handler. A second constructor instead holds a
 * context and product tag and has no session. When a session is finished, it is dropped from the
 * repository's closing set under the repository's lock.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class StatStorage {
    /**
     * Kept as Object and cast at each call; the context constructor leaves this and captureHandler
     * null, so the capture methods need the session constructor.
     */
    public final Object captureSession;
    public final CaptureHandler captureHandler;
    public CaptureSessionCompat sessionCompat;
    public OpenIdHelper repository;
    public Executor executor;
    public boolean finished;
    // Report-client use: the data report service and the last result it gave.
    public Object service;
    public static DataReportResult lastResult;

    public StatStorage(CameraCaptureSession captureSession, CaptureHandler captureHandler) {
        this.captureSession = captureSession;
        this.captureHandler = captureHandler;
    }

    public int captureBurstRequests(ArrayList requests, AvailabilityExecutor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Returns the sequence id from captureBurst; callbacks run on captureHandler.handler's
        // thread, not on the passed executor.
        return ((CameraCaptureSession) captureSession).captureBurst(requests, captureCallback, captureHandler.handler);
    }

    public int setSingleRepeatingRequest(CaptureRequest captureRequest, AvailabilityExecutor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession) captureSession).setRepeatingRequest(captureRequest, captureCallback, captureHandler.handler);
    }

    public void onSessionFinished(StatStorage session) {
        session.finished = true;
        // Marks the argument, not this object, as finished; with no repository nothing else
        // happens, otherwise the removal holds repository.lock.
        if (repository != null) {
            synchronized (repository.lock) {
                repository.closingSessions.remove(session);
            }
        }
    }

    public void log(String message) {
        Log.d("SyncCaptureSession", message);
    }

    public static StatStorage instance;
    public Object context;
    public String productTag;

    public StatStorage(android.content.Context context, String productTag) {
        this.captureSession = null;
        this.captureHandler = null;
        this.context = context;
        this.productTag = productTag;
    }
}
