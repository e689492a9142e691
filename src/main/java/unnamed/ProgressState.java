package unnamed;

import java.util.HashMap;

/**
 * Values kept per view and per attribute name between frames: map holds, for each view, a map from
 * name to its values.
 */
public final class ProgressState {
    public final HashMap<Object, HashMap<String, float[]>> map = new HashMap<>();

    /**
     * The first value stored for view and name, or NaN when there is none.
     */
    public final float getProgress(Object view, String name) {
        HashMap<String, float[]> values = map.get(view);
        if (values == null) {
            return Float.NaN;
        }
        float[] stored = values.get(name);
        if (stored == null || stored.length == 0) {
            return Float.NaN;
        }
        return stored[0];
    }
}
