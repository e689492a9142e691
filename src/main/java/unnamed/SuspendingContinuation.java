/*
 * Continuation frame for a suspending Flow collect. When resumed, it stores the result, sets the
 * sign bit of label to mark the resumption, and calls the owner's collect again with itself, so
 * the state machine picks up from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public FlowCollector collector;
    public int label;
    public final Flow owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect((FlowCollector) null, this);
    }

    public SuspendingContinuation(Flow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
