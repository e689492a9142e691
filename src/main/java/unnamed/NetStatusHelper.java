/*
 * Keeps one shared instance that turns network exceptions into throttled monitor events.
 * reportNetException finds the root cause and reacts only to messages mentioning permission denial
 * or an unreachable network. It stores a status code for the case, then uploads at most one FATAL
 * NetStatus event per five minutes, using the last report time kept on the instance.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class NetStatusHelper {
    public long lastReportTime;
    public int netStatusCode;
    public static NetStatusHelper instance = null;

    /**
     * Lazy creation with a double check: the fast path reads instance without locking, and the
     * check inside the lock stops two threads from both assigning a new helper.
     */
    public static NetStatusHelper getInstance() {
        if (instance != null)
            return instance;

        synchronized (NetStatusHelper.class) {
            if (instance == null) {
                NetStatusHelper helper = new NetStatusHelper();
                helper.lastReportTime = 0l;
                helper.netStatusCode = 0;
                instance = helper;
            }
        }
        return instance;
    }

    /**
     * Report exception from Network.
     */
    public void reportNetException(@NonNull Throwable caller) {
        try {
            Throwable exp = StringUtils2.getRootCause(caller);
            String message = exp.getMessage();
            if (!TextUtils.isEmpty(message)) {
                // Any other message ends here with no report and no change to netStatusCode; an
                // empty or null message was already skipped above.
                if (!message.contains("Permission denied") && !message.contains("Network is unreachable")) {
                    return;
                }
                //Network error code.
                netStatusCode = 0;
                if (message.contains("Permission denied"))
                    netStatusCode = 1;
                if (message.contains("Network is unreachable"))
                    netStatusCode = 2;

                long currentTime = System.currentTimeMillis();
                /**
                 * Report at most once every five minutes.
                 */
                if (currentTime - lastReportTime >= 5 * 60 * 1000) {
                    lastReportTime = System.currentTimeMillis();
                    MonitorEvent ev = new MonitorEvent(2);
                    ev.bizType = "MISC";
                    ev.subType = "NetStatus";
                    ev.caseId = MonitorKeys.buildCaseId("NetStatus");
                    ev.level = "FATAL";
                    ((HashMap) ev.extParams).put("NS_CODE", String.valueOf(netStatusCode));
                    ((HashMap) ev.extParams).put("exception", caller.toString());
                    ((HashMap) ev.extParams).put("detailMessage", message);
                    MonitorUploader.upload(ev);
                    ev.toString();
                    LogUtils.info("NetStatusHelper");
                }
            }
        } catch (Throwable t) {
            t.toString();
            // A failure while building or uploading the event is swallowed and logged as a
            // warning, so it does not reach the caller.
            LogUtils.warn("NetStatusHelper");
        }
    }
}
