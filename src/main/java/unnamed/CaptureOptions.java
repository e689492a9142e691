/*
 * Read-only option storage backed by a map from Key to value, reporting every present key at
 * OPTIONAL priority. from copies another Storage's keys and values into a new map, and fromKey
 * wraps a camera2 request key in a ConfigOption with a recognisable id prefix. find, findWith,
 * retrieveOption and get throw IllegalArgumentException for an absent key, while getOrDefault,
 * contains and getValues answer without throwing.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CaptureOptions implements Storage {
    public static final CaptureOptions DEFAULT = new CaptureOptions(new HashMap());
    public final Map options;

    public static ConfigOption fromKey(CaptureRequest.Key key) {
        // The prefix is what CaptureRequestOptions filters on; a key named android.control.aeMode
        // gets the id camera2.captureRequest.option.android.control.aeMode.
        return new ConfigOption("camera2.captureRequest.option." + key.getName(), Object.class, key);
    }

    public static CaptureOptions from(Storage config) {
        HashMap copy = new HashMap();
        // Each listed key is looked up through find, so the source must be able to return a value
        // for every key it lists.
        for (Object key : config.getValue()) {
            copy.put(key, config.find((Key) key));
        }
        return new CaptureOptions(copy);
    }

    public CaptureOptions(Map options) {
        this.options = options;
    }

    @Override
    public Object find(Key key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key.id);
        }
        return options.get(key);
    }

    @Override
    public Set getValue() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Object getOrDefault(Key key, Object defaultValue) {
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }

    @Override
    public Object findWith(Key key, Value value) {
        return find(key);
    }

    @Override
    public Set getValues(Key key) {
        // A present key yields a one-element set holding OPTIONAL; an absent key yields an empty
        // set.
        return options.containsKey(key) ? Collections.singleton(Value.OPTIONAL) : Collections.emptySet();
    }

    @Override
    public boolean contains(Key key) {
        return options.containsKey(key);
    }

    @Override
    public void replace(Listener listener) {
        // Stops at the first key the listener rejects; HashMap order means the visiting order is
        // not fixed.
        for (Object key : options.keySet()) {
            if (!listener.onOptionMatched((Key) key)) {
                return;
            }
        }
    }

    @Override
    public Value get(Key key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key.id);
        }
        return Value.OPTIONAL;
    }

    public Map getParameterKeys() {
        return options;
    }

    public Object retrieveOption(Key key) {
        return find(key);
    }
}
