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

    public AttrStore(Context context, Object user, LinkedHashSet adapters) throws SdkException {
        if (context == null) {
            throw new SdkException("context is null");
        }
        this.context = context;
        this.user = user;
        this.adapters = adapters;
    }
}
