package unnamed;

import android.os.IBinder;

import kotlin.coroutines.Continuation;

public final class BindingHelper {
    private BindingHelper() {
    }

    /**
     * A resumed call passes no connector and finishes with what its continuation holds.
     */
    public static Object bind(ServiceConnector connector, IBinder binder, Continuation continuation) {
        if (connector == null && continuation instanceof ServiceBindContinuation) {
            ServiceBindContinuation state = (ServiceBindContinuation) continuation;
            connector = state.connection;
            binder = state.binder;
        }
        return connector == null || binder == null ? null : connector.asInterface(binder);
    }
}
