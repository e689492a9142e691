/*
 * A Runnable that writes a token through BaseList.store under the key the session's statLogger
 * derives from the product tag.
 */
package unnamed;

import android.content.Context;

/**
 * Stores a product's statistics token off the calling thread.
 */
public final class StatTask implements Runnable {
    public final Context context;
    public final BridgeSession session;
    public final String productTag;
    public final String token;
    public final int kind;
    public final boolean flag;

    public StatTask(Context context, BridgeSession session, String productTag, String token, int kind, boolean flag) {
        this.context = context;
        this.session = session;
        this.productTag = productTag;
        this.token = token;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Any Throwable, including one from a null session or logger, is logged and not rethrown,
        // so the thread running the task carries on.
        try {
            BaseList.store(context, session.statLogger.getKey(productTag), token);
        } catch (Throwable t) {
            DebugLog.logThrowable(t);
        }
    }
}
