/*
 * Continuation for a suspended SuspendTask call. On resumption it stores the result, sets the sign
 * bit of label to mark that the call is resuming, and re-enters execute with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl
{
    public final SuspendTask function;
    public int label;
    public SuspendTask owner;
    public Object result;
    public int[] spilledInts;

    public SuspendingContinuation2(SuspendTask task, Continuation continuation)
    {
        super(continuation);
        this.function = task;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return function.execute(null, this);
    }
}
