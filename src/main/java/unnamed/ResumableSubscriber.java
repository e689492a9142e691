package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableSubscriber extends ContinuationImpl {
    public Object result;
    public final EventSubscriber owner;
    public int suspendState;

    public ResumableSubscriber(EventSubscriber subscriber, Continuation continuation) {
        super(continuation);
        this.owner = subscriber;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        // Re-enters receive with this continuation to resume. The result of receive is passed
        // on to the caller.
        return this.owner.receive(null, this);
    }
}
