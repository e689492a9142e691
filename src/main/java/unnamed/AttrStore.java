package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The application context, the user and the adapters a connection is made with, and its
 * attributes.
 */
public final class AttrStore {
    public final Context context;
    public final Object user;
    public final LinkedHashSet adapters;
    public final ConcurrentHashMap attributes = new ConcurrentHashMap();

    private static AttrStore shared;
    public final ConcurrentHashMap nullEntries = new ConcurrentHashMap();
    public final ConcurrentHashMap encodedAttrs = new ConcurrentHashMap();

    private AttrStore() {
        this.context = null;
        this.user = null;
        this.adapters = new LinkedHashSet();
    }

    /**
     * The process's RPC attributes, by AppId and API name.
     */
    public static synchronized AttrStore getInstance() {
        if (shared == null) {
            shared = new AttrStore();
        }
        return shared;
    }

    public AttrStore(Context context, Object user, LinkedHashSet adapters) throws SdkException {
        if (context == null) {
            throw new SdkException("context is null");
        }
        this.context = context;
        this.user = user;
        this.adapters = adapters;
    }
}
