/*
 * Consumes a result in one of three ways, chosen by kind. Kind 0 forwards it to a wrapped
 * ResultConsumer, and kind 1 passes it to a CallbackWrapper. Any other kind treats the target as a
 * string key: it drains the consumers waiting under that key in PendingCallbacks and hands the
 * same result to each of them.
 */
package unnamed;

import java.util.ArrayList;

public final  class CallbackDispatcher implements ResultConsumer {
    public final int kind;
    public Object target;

    @Override
    public final void accept(Object value) {
        int currentKind = this.kind;
        switch(currentKind) {
            case 0: {
                ((ResultConsumer)this.target).getClass();
                ((ResultConsumer)this.target).accept(value);
                return;
            }
            case 1: {
                OperationResult result = (OperationResult)value;
                if (result == null) {
                    // A missing result becomes an OperationResult with code -3, so the wrapper
                    // never receives null.
                    result = new OperationResult(-3);
                }

                ((CallbackWrapper)this.target).dispatchResult(result);
                return;
            }
            default: {
                OperationResult result = (OperationResult)value;
                ArrayList callbacks;
                // The list is looked up and removed under the shared lock, so each key's waiters
                // are delivered at most once even if two dispatchers race; the consumers run after
                // the lock is released.
                synchronized(PendingCallbacks.lock) {
                    callbacks = (ArrayList)PendingCallbacks.callbacksByKey.get((String)this.target);
                    if (callbacks == null) {
                        return;
                    }

                    PendingCallbacks.callbacksByKey.remove((String)this.target);
                }

                for(int i = 0; i < callbacks.size(); ++i) {
                    ((ResultConsumer)callbacks.get(i)).accept(result);
                }
                return;
            }
        }
    }

    public CallbackDispatcher(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null with kind 0, so target must be set before accept is called.
     */
    public CallbackDispatcher() {
        super();
        this.kind = 0;
    }
}
