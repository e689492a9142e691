/*
 * Keeps one process-wide list of registered resources.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The resources registered for deserializing.
 */
public final class AnnotationRegistry {
    public static final ArrayList ALL = new ArrayList();

    private AnnotationRegistry() {
    }

    /**
     * Ignores null and keeps each resource once, checking and adding under the list's lock. The
     * check is a linear contains, so registering costs more as the list grows.
     */
    public static void register(Object resource) {
        if (resource == null) {
            return;
        }
        synchronized (ALL) {
            if (!ALL.contains(resource)) {
                ALL.add(resource);
            }
        }
    }
}
