/*
 * Mutable option builder that records a priority for each key next to its value; get prefers the
 * recorded priority and falls back to MutableOptions when none was set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CaptureRequestBuilder extends MutableOptions {
    public final Map priorities = new HashMap();

    public static CaptureRequestBuilder create() {
        return new CaptureRequestBuilder();
    }

    public void putOption(Key key, Object value) {
        set(key, Value.OPTIONAL, value);
    }

    public void set(Key key, Value priority, Object value) {
        // Both maps are written together, so every key given a value through set also has a
        // priority.
        options.put(key, value);
        priorities.put(key, priority);
    }

    @Override
    public Value get(Key key) {
        Value priority = (Value) priorities.get(key);
        return priority != null ? priority : super.get(key);
    }
}
