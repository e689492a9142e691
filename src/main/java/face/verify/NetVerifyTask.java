/*
 * Runs the network verification step for a face-capture activity. It logs the start, builds a
 * video when the shared state asks for one, and optionally loads two attached files. It then hands
 * everything to VerifyLauncher with a VerifyCallback that wraps the same activity. Every input
 * comes from the VerifyState singleton, so that state must be filled before the task runs.
 */
package face.verify;

import com.alipay.face.log.RecordLevel;
import com.alipay.face.ui.ToygerActivity;

import java.util.Iterator;

public final class NetVerifyTask implements Runnable {
    public final ToygerActivity activity;

    public NetVerifyTask(ToygerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToygerActivity activity = this.activity;
        String zimId = VerifyState.INSTANCE.zimId;
        activity.j.recordEvent(RecordLevel.LOG_INFO, "startNetVerify", "status", "start net verify");
        // The result of makeVideo only decides which event gets logged; a failed video does not
        // stop the verification.
        if (VerifyState.INSTANCE.recordVideo) {
            if (!VerifyState.INSTANCE.makeVideo()) {
                activity.j.recordEvent(RecordLevel.LOG_ERROR, "makeVideo", "status", "false");
            } else {
                activity.j.recordEvent(RecordLevel.LOG_INFO, "makeVideo", "status", "true");
            }
        }

        ListenerRegistry registry = ListenerRegistry.INSTANCE;
        // The iteration holds the registry's lock, which guards its listener list.
        synchronized (registry.lock) {
            Iterator<ListenerRegistry.Listener> iterator = registry.listeners.iterator();
            if (iterator.hasNext()) {
                // Only the first registered listener is null-checked.
                iterator.next().getClass();
            }
        }

        byte[] readFileBytes = null;
        byte[] readFileBytes2 = null;
        // When attachFiles is false, both arrays stay null. When it is true, an unreadable file
        // also gives null, because readFileBytes swallows its errors.
        if (VerifyState.INSTANCE.attachFiles) {
            readFileBytes = AppUtil.readFileBytes(VerifyState.INSTANCE.firstFilePath);
            readFileBytes2 = AppUtil.readFileBytes(VerifyState.INSTANCE.secondFilePath);
        }
        VerifyLauncher.verify(this.activity, zimId, readFileBytes, readFileBytes2, new VerifyCallback(this.activity));
    }
}
