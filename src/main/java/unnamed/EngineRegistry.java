package unnamed;

import java.lang.ref.WeakReference;

/**
 * Knows the shared engine through a weak reference.
 */
public final class EngineRegistry {
    public static final EngineRegistry instance = new EngineRegistry();
    public WeakReference engineRef;
}
