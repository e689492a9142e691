package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The options of a config that set a CaptureRequest key (their token), read by key.
 */
public final class CaptureRequestOptions {
    private final Storage config;

    public CaptureRequestOptions(Storage config) {
        this.config = config;
    }

    public Set<Key> keys() {
        Set<Key> keys = new LinkedHashSet<>();
        for (Object key : config.getValue()) {
            if (((Key) key).id.startsWith("camera2.captureRequest.option.")) {
                keys.add((Key) key);
            }
        }
        return keys;
    }

    public Object get(Key key) {
        return config.find(key);
    }
}
