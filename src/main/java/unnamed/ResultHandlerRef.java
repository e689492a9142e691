/*
 * Holds a ResultHandler only weakly, so the handler can still be garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ResultHandlerRef {
    public final WeakReference handlerRef;

    public ResultHandlerRef(ResultHandler handler) {
        this.handlerRef = new WeakReference(handler);
    }
}
