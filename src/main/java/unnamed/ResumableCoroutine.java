/*
 * Continuation object that holds saved fields for RpcIdLock.process and re-enters it when resumed.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCoroutine extends ContinuationImpl {
    public StateSource source;
    public StateHandle handle;
    public StateEntry entry;
    public StateTarget target;
    public List items;
    public int count;
    public int index;
    public Object result;
    public int suspendState;

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of suspendState, then calls process again
        // with null arguments and this continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return RpcIdLock.process(null, null, null, null, this);
    }

    public ResumableCoroutine(Continuation callback) {
        super(callback);
    }
}
