/*
 * Joins an event's type, name and detail into one pipe-separated line, adds it to the session when
 * one is given, and writes it to Android's info log; the other three methods all funnel into
 * recordEvent.
 */
package unnamed;

import android.util.Log;

/**
 * Records a session's events: type, name and detail, into the session and the log.
 */
public final class BridgeLog {
    private BridgeLog() {
    }

    public static void i(BridgeSession session, String type, String name, String detail) {
        recordEvent(session, type, name, detail);
    }

    public static void recordEvent(BridgeSession session, String type, String name, String detail) {
        // Example: type "biz", name "BizEvent", detail "x" gives "biz|BizEvent|x".
        String event = type + "|" + name + "|" + detail;
        if (session != null) {
            session.add(event);
        }
        Log.i("BridgeLog", event);
    }

    public static void reportError(BridgeSession session, String type, String name, Throwable t) {
        recordEvent(session, type, name, ErrorLogger.formatStackTrace(t));
    }

    public static void reportBizEvent(BridgeSession session, String bizEvent) {
        recordEvent(session, "biz", "BizEvent", bizEvent);
    }
}
