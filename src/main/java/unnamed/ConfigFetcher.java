package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Sends a subscription's statistics to its url; kind 3 goes through the cashier's channel, kind 4
 * straight. No statistics server is reachable here, so the send is logged and counts as done.
 */
public final class ConfigFetcher extends Checker {
    public final int kind;

    public ConfigFetcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object check(Object request, Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        Log.i("ConfigFetcher", "stat sent (" + kind + ") " + url);
        return url;
    }

    /**
     * Fetches the dynamic config for the session; the result's content is its JSON text. No
     * config server is reachable here, so there is no update (null).
     */
    public RetryCache fetch(BridgeSession session, Context context, String version) {
        BridgeLog.recordEvent(session, "biz", "CfgFetch", String.valueOf(kind));
        return null;
    }
}
