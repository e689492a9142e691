package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public final class MonitorUploader {
    private MonitorUploader() {
    }

    // No monitor service is reachable here: the event goes to the log.
    public static void upload(MonitorEvent event) {
        Log.i("MonitorUploader", event.bizType + "/" + event.subType + " " + event.caseId + " " + event.level + " " + event.extParams);
    }

    private static final HashMap<String, String> PENDING = new HashMap<>();

    /**
     * Keeps a subscription's statistics until they are sent.
     */
    public static void put(Context context, String key, String value) {
        synchronized (PENDING) {
            PENDING.put(key, value);
        }
    }

    public static void remove(Context context, String key) {
        synchronized (PENDING) {
            PENDING.remove(key);
        }
    }
}
