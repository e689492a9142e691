/*
 * Declares a handler that takes a continuation, plus one shared resolver built from Size.ORIGINAL
 * when the interface initializes.
 */
package unnamed;

import coil3.size.Size;

import kotlin.coroutines.Continuation;

public interface ActionHandler {
    RealSizeResolver beginState = createResolver();

    static RealSizeResolver createResolver() {
        Size defaultScheduler = Size.ORIGINAL;
        return new RealSizeResolver(defaultScheduler);
    }

    Object handle(Continuation action);
}
