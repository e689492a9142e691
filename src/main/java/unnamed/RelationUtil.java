/*
 * Copies the source cache's entries into one reusable chunk and calls the action on each full
 * chunk of 999 entries, then once more on any rest.
 */
package unnamed;

public final class RelationUtil {
    private RelationUtil() {
    }

    public static void forEachInChunks(Cache source, UnaryFunction action) {
        Cache chunk = new Cache(999);
        int count = 0;
        // For example, 2000 entries give two calls of 999 entries and a last call of 2.
        for (int i = 0; i < source.size(); i++) {
            chunk.put(source.keyAt(i), source.valueAt(i));
            count++;
            if (count == 999) {
                action.invoke(chunk);
                // The same chunk object is cleared after each call, so the action must copy
                // anything it keeps.
                chunk.clear();
                count = 0;
            }
        }
        if (count > 0) {
            action.invoke(chunk);
        }
    }
}
