/*
 * Sizes hash maps for the 0.75 load factor and copies HintPair pairs into a map.
 */
package unnamed;

import java.util.Map;

public final class MapHelpers {
    private MapHelpers() {
    }

    public static int mapCapacity(int expectedSize) {
        // For example, 2 gives 3, and 12 gives 12/0.75+1 = 17.
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }

    public static void putAll(Map map, HintPair[] pairs) {
        for (HintPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
