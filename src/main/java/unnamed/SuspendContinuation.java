/*
 * Continuation frame for SuspendHost.process, keeping the resume label, the last result and the
 * pending and nextStep values across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final SuspendHost owner;

    public SuspendHost pending;

    public ScriptRunner nextStep;

    public SuspendContinuation(SuspendHost host, Continuation baseContinuation) {
        super(baseContinuation);
        owner = host;
    }

    // Stores the result, marks the continuation as resumed and re-enters the owner.
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is set, so the lower bits that number the resume point stay intact.
        label |= Integer.MIN_VALUE;
        return owner.process(this);

    }
}
