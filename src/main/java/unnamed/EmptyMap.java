/*
 * Exposes Kotlin's shared, immutable empty map as a static field.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    /**
     * Kotlin's empty map.
     */
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
