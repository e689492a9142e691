/*
 * Maps each business scope name to the URL prefixes it covers, held in one lazily created instance
 * for the process. A URL is in scope when it starts with any prefix of that scope.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The URL prefixes each business scope covers.
 */
public final class BizScopeManager {
    private static BizScopeManager instance;
    public final ConcurrentHashMap<String, String[]> scopes = new ConcurrentHashMap<>();

    public static synchronized BizScopeManager getInstance() {
        if (instance == null) {
            instance = new BizScopeManager();
        }
        return instance;
    }

    public boolean isInScope(String bizScope, String url) {
        // Empty or unknown scopes and null URLs are never in scope, while an empty prefix matches
        // every URL.
        String[] prefixes = TextUtils.isEmpty(bizScope) ? null : scopes.get(bizScope);
        if (prefixes == null || url == null) {
            return false;
        }
        for (String prefix : prefixes) {
            if (url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
