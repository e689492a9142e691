/*
 * Receives camera device state callbacks in one of two modes set by the constructor. With kind 0,
 * delegate is a list of callbacks and each event is forwarded to all of them in list order. With
 * kind 1, delegate is an OpenIdHelper that tracks sessions in pending, active and closing sets
 * under its lock. There, close, disconnect and error first hand copies of the pending and active
 * sessions to its executor, then release every tracked session, while open is ignored.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraStateDispatcher extends CameraDevice.StateCallback {
    /**
     * Holds an ArrayList for kind 0 and an OpenIdHelper for kind 1; the session methods cast it to
     * OpenIdHelper, so they need a kind 1 instance.
     */
    public final Object delegate;
    public final int kind;

    public CameraStateDispatcher(ArrayList arrayList) {
        this.kind = 0;
        this.delegate = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) it.next();
            // SessionStateCallback instances are left out, so only the other callbacks receive
            // forwarded events.
            if (!(stateCallback instanceof SessionStateCallback)) {
                ((ArrayList) this.delegate).add(stateCallback);
            }
        }
    }

    private final void notifyDeviceChanged(CameraDevice cameraDevice) {
    }

    public void releaseSessions() {
        ArrayList snapshotSessions;
        // The snapshot and the clearing of all three sets happen in one lock hold, so by the time
        // the loop runs the helper no longer tracks the sessions being released.
        synchronized (((OpenIdHelper) this.delegate).lock) {
            snapshotSessions = ((OpenIdHelper) this.delegate).snapshotSessions();
            ((LinkedHashSet) ((OpenIdHelper) this.delegate).pendingSessions).clear();
            ((LinkedHashSet) ((OpenIdHelper) this.delegate).activeSessions).clear();
            ((LinkedHashSet) ((OpenIdHelper) this.delegate).closingSessions).clear();
        }
        Iterator it = snapshotSessions.iterator();
        while (it.hasNext()) {
            CameraSession cameraSession = (CameraSession) it.next();
            // Surfaces are released under the session's own lock and the list is set to null, so a
            // later pass over the same session skips them; the capture session is closed only
            // after that lock is let go.
            synchronized (cameraSession.lock) {
                List list = cameraSession.surfaces;
                if (list != null) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        ((DeferrableSurface) it2.next()).release();
                    }
                    cameraSession.surfaces = null;
                }
            }
            cameraSession.captureSession.close();
        }
    }

    public void collectPendingSessions() {
        // Pending sessions, then active ones, are copied into a new set under the lock, which
        // merges any session found in both, so the executor's closer works on a copy that later
        // clearing does not touch.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        synchronized (((OpenIdHelper) this.delegate).lock) {
            linkedHashSet.addAll((LinkedHashSet) ((OpenIdHelper) this.delegate).pendingSessions);
            linkedHashSet.addAll((LinkedHashSet) ((OpenIdHelper) this.delegate).activeSessions);
        }
        ((AvailabilityExecutor) ((OpenIdHelper) this.delegate).executor).execute(new SessionCloser(linkedHashSet, 12));
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onClosed(CameraDevice cameraDevice) {
        switch (this.kind) {
            case 0:
                Iterator it = ((ArrayList) this.delegate).iterator();
                while (it.hasNext()) {
                    ((CameraDevice.StateCallback) it.next()).onClosed(cameraDevice);
                }
                return;
            default:
                // Collecting must come before releaseSessions, which empties the sets; in the
                // other order the closer would receive nothing.
                collectPendingSessions();
                releaseSessions();
                return;
        }
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice cameraDevice) {
        switch (this.kind) {
            case 0:
                Iterator it = ((ArrayList) this.delegate).iterator();
                while (it.hasNext()) {
                    ((CameraDevice.StateCallback) it.next()).onDisconnected(cameraDevice);
                }
                return;
            default:
                collectPendingSessions();
                releaseSessions();
                return;
        }
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice cameraDevice, int errorCode) {
        switch (this.kind) {
            case 0:
                Iterator it = ((ArrayList) this.delegate).iterator();
                while (it.hasNext()) {
                    ((CameraDevice.StateCallback) it.next()).onError(cameraDevice, errorCode);
                }
                return;
            default:
                collectPendingSessions();
                // The error task gets its own copy of the pending and active sessions along with
                // the error code, taken before releaseSessions clears the sets, like the closer's
                // copy.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                synchronized (((OpenIdHelper) this.delegate).lock) {
                    linkedHashSet.addAll((LinkedHashSet) ((OpenIdHelper) this.delegate).pendingSessions);
                    linkedHashSet.addAll((LinkedHashSet) ((OpenIdHelper) this.delegate).activeSessions);
                }
                ((AvailabilityExecutor) ((OpenIdHelper) this.delegate).executor).execute(new SessionErrorTask(errorCode, 1, linkedHashSet));
                releaseSessions();
                return;
        }
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice cameraDevice) {
        switch (this.kind) {
            case 0:
                Iterator it = ((ArrayList) this.delegate).iterator();
                while (it.hasNext()) {
                    ((CameraDevice.StateCallback) it.next()).onOpened(cameraDevice);
                }
                return;
            default:
                return;
        }
    }

    public CameraStateDispatcher(OpenIdHelper openIdHelper) {
        this.kind = 1;
        this.delegate = openIdHelper;
    }
}
