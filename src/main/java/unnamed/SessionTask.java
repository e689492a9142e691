/*
 * A Runnable that performs one of two steps on a capture session, chosen by kind. Kind 0 reports
 * the session as finished. Any other kind adds the session to the repository's closing set under
 * its lock, closes the underlying camera session, and then queues a kind 0 task on the session's
 * executor.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.LinkedHashSet;

public final class SessionTask implements Runnable {
    public final int kind;
    public final CaptureSessionImpl session;

    public SessionTask(CaptureSessionImpl session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        CaptureSessionImpl session = this.session;
        // Kind 0 reports the session as finished; any other kind closes it first.
        switch (kind) {
            case 0:
                session.onSessionFinished(session);
                return;
            default:
                session.log("Session call super.close()");
                StringUtils3.checkNotNull(session.sessionCompat, "Need to call openCaptureSession before using this API.");
                OpenIdHelper repository = session.repository;
                // The shared closing set is only modified while holding the repository lock.
                synchronized (repository.lock) {
                    ((LinkedHashSet) repository.closingSessions).add(session);
                }
                ((CameraCaptureSession) ((StatStorage) session.sessionCompat.impl).captureSession).close();
                // Finishing is posted rather than called inline, so it runs on the executor after
                // close has returned.
                session.executor.execute(new SessionTask(session, 0));
                return;
        }
    }
}
