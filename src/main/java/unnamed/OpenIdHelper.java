/*
 * A lazily created singleton with three lock-guarded session sets, a cached flag for whether the
 * open-id content provider exists, and a static cursor parser. snapshotSessions copies all three
 * sets under lock into one list. isSupported and resetSupport synchronize on the instance, which
 * guards supported. launch only forwards its arguments to the request. parseCursor turns the first
 * row of an open-id query into a QueryResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class OpenIdHelper {
    /**
     * Guards the three session sets; snapshotSessions reads them only while holding it.
     */
    public final Object lock = new Object();
    public final LinkedHashSet pendingSessions = new LinkedHashSet();
    public final LinkedHashSet activeSessions = new LinkedHashSet();
    public final LinkedHashSet closingSessions = new LinkedHashSet();
    public final Object executor;
    // Open-id use: the last id read and whether the provider is there (null until checked).
    public final Object cache = new CachedIdEntry("oaid");
    /**
     * null means the provider has not been checked yet; isSupported fills it and resetSupport
     * clears it.
     */
    public Boolean supported;
    private static OpenIdHelper instance;

    public OpenIdHelper(AvailabilityExecutor executor) {
        this.executor = executor;
    }

    /**
     * The result is a new list: pending, then active, then closing, each in insertion order. An
     * element that sits in more than one set appears more than once.
     */
    public ArrayList snapshotSessions() {
        ArrayList sessions = new ArrayList();
        synchronized (lock) {
            sessions.addAll(pendingSessions);
            sessions.addAll(activeSessions);
            sessions.addAll(closingSessions);
        }
        return sessions;
    }

    public static void launch(Activity activity, List permissions, OpenIdRequest request,
            OpenIdListener listener, OpenIdCallback callback) {
        request.launch(activity, permissions, listener, callback);
    }

    /**
     * The shared instance is built with a null executor.
     */
    public static synchronized OpenIdHelper getInstance() {
        if (instance == null) {
            instance = new OpenIdHelper(null);
        }
        return instance;
    }

    // The open id provider is there when its content provider resolves; force checks again.
    public synchronized boolean isSupported(Context context, boolean force) {
        // The package manager is queried only on first use or when force is true, and other calls
        // return the cached answer.
        if (supported == null || force) {
            supported = context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
        }
        return supported;
    }

    public synchronized void resetSupport(Context context) {
        supported = null;
    }

    /**
     * Reads only the first row and leaves the cursor open for its caller. A null or empty cursor
     * yields a QueryResult with default fields.
     */
    public static QueryResult parseCursor(Cursor cursor) {
        QueryResult result = new QueryResult();
        if (cursor != null && cursor.moveToFirst()) {
            // getColumnIndex returns -1 for an absent column, so each missing column leaves its
            // field at the default.
            int value = cursor.getColumnIndex("value");
            if (value >= 0) {
                result.id = cursor.getString(value);
            }
            int code = cursor.getColumnIndex("code");
            if (code >= 0) {
                result.code = cursor.getInt(code);
            }
            int expired = cursor.getColumnIndex("expired");
            if (expired >= 0) {
                result.timestamp = cursor.getLong(expired);
            }
        }
        return result;
    }
}
