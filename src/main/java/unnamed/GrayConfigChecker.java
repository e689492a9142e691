package unnamed;

import java.util.LinkedHashMap;

/**
 * The CDN gray-release config: URL prefixes (host and path) and the switch value of each.
 */
public final class GrayConfigChecker {
    public static GrayConfigChecker instance;
    public final LinkedHashMap<String, String> domainKeys = new LinkedHashMap<>();

    public static synchronized GrayConfigChecker getInstance() {
        if (instance == null) {
            instance = new GrayConfigChecker();
        }
        return instance;
    }
}
