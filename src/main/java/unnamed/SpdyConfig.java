package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The APIs that failed on the plain connection and go over spdy.
 */
public final class SpdyConfig {
    public static final Set errorApis = Collections.synchronizedSet(new HashSet());

    private SpdyConfig() {
    }
}
