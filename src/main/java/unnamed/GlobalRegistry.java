/*
 * Holds one shared lock object and one raw global hash map.
 */
package unnamed;

import java.util.HashMap;

public abstract class GlobalRegistry {

    public static final Object LOCK = new Object();

    public static final HashMap REGISTRY = new HashMap<>();
}
